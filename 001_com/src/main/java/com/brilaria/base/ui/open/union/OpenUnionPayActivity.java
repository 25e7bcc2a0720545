/*
 * Hosts OpenUnionPayImageFragment in the R.id.main container and hands it the launching intent's
 * extras. Activity results are forwarded to whatever fragment occupies that container.
 */
package com.brilaria.base.ui.open.union;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.databinding.ActivityFragmentCommonBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

/**
 * 开通银联支付
 */

public class OpenUnionPayActivity extends BaseViewBindingActivity<ActivityFragmentCommonBinding> {
    private OpenUnionPayImageFragment openUnionPayImageFragment;
    private Bundle bundle;
    private FragmentManager fm;
    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        Intent intent = getIntent();
        if (intent != null) {
            // bundle stays null when there is no intent, and newInstance then receives null.
            bundle = intent.getExtras();
        }
    }

    @Override
    public void initBaseUI() {
        openUnionPayImageFragment = OpenUnionPayImageFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, openUnionPayImageFragment, "OpenUnionPayImageFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive at the activity first, so they are passed on to the fragment in
        // R.id.main; nothing is forwarded when the container is empty.
        Fragment fragment=fm.findFragmentById(R.id.main);
        if(fragment!=null) fragment.onActivityResult(requestCode, resultCode, data);
    }

}
