/*
 * Hosts the purchase-publishing screen as a single PurchasePubFragment placed into the shared
 * fragment container layout. initData stores the support FragmentManager and, when the launching
 * intent carries a non-blank msgId, marks that message as read. initBaseUI then builds the
 * fragment from the intent extras and adds it. Activity results are passed on to that fragment.
 */
package com.midarel.pur.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.util.common.StringUtil;
import com.midarel.work.space.R;

public class AddPurchaseActivity extends BaseActivity {

    private FragmentManager fm;
    private PurchasePubFragment purchasePubFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is null until initBaseUI creates it, so results that arrive earlier are
        // dropped.
        if (purchasePubFragment != null){
            purchasePubFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        if (null != getIntent()) {
            String msgId = getIntent().getStringExtra("msgId");
            if (StringUtil.isNotBlank(msgId)){
                MessageManagerV2.getInstance().readMsg("12", msgId);
            }
        }
    }

    @Override
    public void initBaseUI() {
        // The FragmentManager used on the next line is set in initData, so this relies on initData
        // having run first.
        purchasePubFragment = (PurchasePubFragment) PurchasePubFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, purchasePubFragment, PurchasePubFragment.class.getSimpleName());
    }

    @Override
    public String getTrackerName() {
        return "采购发布页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
