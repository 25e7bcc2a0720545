/*
 * Hosts LogisticDetailFragment. initData keeps the support FragmentManager, and initBaseUI passes
 * the intent extras on as the fragment's arguments and adds it to the container. initBaseUI relies
 * on initData having run first, since mFm is null until then.
 */
package com.brilaria.base.ui.logitic;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class LogisticInfoActivity extends BaseActivity {

    private FragmentManager mFm;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_logistic_info;
    }

    @Override
    public void initData() {
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        // The extras must carry an "orderId" string for the fragment to load anything.
        LogisticDetailFragment detailFragment = LogisticDetailFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm, R.id.logistic_info_container, detailFragment, "logisticDetailFragment");

    }

    @Override
    public String getTrackerName() {
        return "查看物流页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
