/*
 * Hosts a single OpenCompanyFragment in the R.id.main container and passes it the launching
 * intent's extras. When the intent carries a non-blank msgId, the message is first reported as
 * read through MessageManagerV2. Activity results are forwarded to the hosted fragments. A back
 * press with an empty back stack is handed to the fragment instead of closing the activity.
 */
package com.midarel.comp.ui.open;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.databinding.ActivityFragmentCommonBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.util.common.StringUtil;
import com.midarel.work.space.R;

import java.util.ArrayList;

public class OpenCompanyActivity extends BaseViewBindingActivity<ActivityFragmentCommonBinding> {
    private OpenCompanyFragment comFragment;
    private FragmentManager fm;
    @Override
    public void initData() {
        if (getIntent() != null) {
            String msgId = getIntent().getStringExtra("msgId");
            if (StringUtil.isNotBlank(msgId)) {
                MessageManagerV2.getInstance().readMsg("12", msgId);
            }
        }
    }

    @Override
    public void initBaseUI() {
        fm = getSupportFragmentManager();
        comFragment = (OpenCompanyFragment) OpenCompanyFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "OpenCompanyFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null fragment the manager holds receives the same result, so the fragment that
        // started a request has to check requestCode itself.
        ArrayList<Fragment> fragments = (ArrayList<Fragment>) fm.getFragments();
        for (Fragment f : fragments) {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only while nothing has been pushed onto the back stack does the fragment decide what
            // back means, and returning true keeps the activity from finishing; otherwise the
            // default back handling runs.
            if (comFragment != null && fm.getBackStackEntryCount() == 0) {
                comFragment.onKeyDown(keyCode, event);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
