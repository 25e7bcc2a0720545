/*
 * Opens the refund detail screen by placing a RefundDetailFragment in refund_fragment_container
 * with this activity's intent extras, which must carry the refund detail under "refundDetailInfo".
 */
package com.brilaria.base.ui.refund;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class RefundDetailActivity extends BaseActivity {

    private FragmentManager mFm;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_refund;
    }

    @Override
    public void initData() {
        // Read by initBaseUI, so this relies on initData running before it.
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        RefundDetailFragment mRefundDetailFragment = RefundDetailFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(
                mFm,
                R.id.refund_fragment_container,
                mRefundDetailFragment,
                "RefundDetailFragment");
    }

    @Override
    public String getTrackerName() {
        return "退款退货详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
