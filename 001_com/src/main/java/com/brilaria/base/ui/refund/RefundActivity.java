/*
 * Hosts the refund application screen by adding a RefundApplyFragment, built from this activity's
 * extras, into the refund container, and forwards activity results to it. initData must run before
 * initBaseUI, because the fragment is added through mFm.
 */
package com.brilaria.base.ui.refund;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class RefundActivity extends BaseActivity {

    private FragmentManager mFm;
    private RefundApplyFragment mRefundApplyFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_refund;
    }

    @Override
    public void initData() {
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        // Passes the launching Intent's extras straight through as fragment arguments, so the
        // caller must supply keys such as refundAmount, cargostatus and orderId.
        mRefundApplyFragment = RefundApplyFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm,R.id.refund_fragment_container,mRefundApplyFragment ,"refundApplyFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment, which acts only on request code 16 with
        // RESULT_OK; this relies on initBaseUI having already created mRefundApplyFragment.
        mRefundApplyFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public String getTrackerName() {
        return "退款退货申请页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
