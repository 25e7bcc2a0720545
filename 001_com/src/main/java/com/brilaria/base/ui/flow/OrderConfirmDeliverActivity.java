/*
 * Hosts OrderConfirmDeliverFragment, placing it in this activity's container and passing the
 * launching intent's extras through so the fragment can read the order id.
 */
package com.brilaria.base.ui.flow;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class OrderConfirmDeliverActivity extends BaseActivity {

    private FragmentManager mFm;


    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_order_deliver;
    }

    @Override
    public void initData() {
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        // Extras are handed on as the fragment's arguments, using the manager stored in initData.
        OrderConfirmDeliverFragment fragment = OrderConfirmDeliverFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm, R.id.order_confirm_container, fragment, "orderConfirmDeliverFragment");
    }

    @Override
    public String getTrackerName() {
        return "确认发货页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
