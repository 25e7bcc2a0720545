/*
 * Shows the online fee step of bro registration. initData loads the bro info and asks the server
 * to create a payment order for its prosetId. Only when that order comes back non-null is it
 * stored and the pay button wired in init. Until then, and for ever when the prosetId is empty or
 * the request fails, tapping pay does nothing. A pay tap sets hasPayClick and opens the pay route
 * with the order's flow code and amount. The host can read and reset that flag through the public
 * accessors.
 */
package com.cn.elvilix.findcloth.activity.bro.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.elvilix.findcloth.databinding.FlFragmentRegisterStep4Binding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;

/**
 * 小哥入驻在线缴费页
 */

public class FlRegisterStep4Fragment extends BaseViewBindingFragment<FlFragmentRegisterStep4Binding> {

    /**
     * 小哥入驻实体
     */
    private FlBroInfo info;

    /**
     * 是否已点击支付按钮
     */
    private boolean hasPayClick = false;

    /**
     * Null until createOrder succeeds, so getPayRecordInfo returns null before then.
     */
    private PayRecordInfo payRecordInfo;

    @Override
    public void initBaseUI() {
        // With no info only the close button stays unwired; the pay button is wired separately,
        // after the order is created.
        if (info == null) {
            return;
        }

        binding.tv.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                context.finish();
            }
        });
    }

    @Override
    public void initData() {
        info = FindClothManager.getInstance().getBroPersonalInfo();
        // Without a prosetId no order can be created, so the method stops and the pay button stays
        // inert.
        if (info == null || TextUtils.isEmpty(info.getProsetId())) {
            return;
        }

        FindClothManager.getInstance().createOrder(context, info.getProsetId(), new ServerResponseListener<PayRecordInfo>() {
            @Override
            public void onSuccess(PayRecordInfo data) {
                // A null order is ignored, leaving the pay button without a listener.
                if (data != null) {
                    payRecordInfo = data;
                    init();
                }
            }

            @Override
            public void onFailed(String key, String errorMessage) {
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Called only from the createOrder success callback after payRecordInfo is set, so the click
     * handler can read it without a null check.
     */
    private void init() {
        binding.tvPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "cloth_mediation_commissioner_settle_in_steps", "settle_in_steps", "平台审核");
                // Set before navigating so the host can tell, for example on return from the pay
                // page, that payment was attempted.
                hasPayClick = true;

                Bundle bundle = new Bundle();
                bundle.putString("payFlowCode", payRecordInfo.getPayFlowCode());
                bundle.putString("amount", payRecordInfo.getPayAmount());
                ARouterHelper.build("/findcloth/register_pay").with(bundle).navigation();
            }
        });
    }

    public PayRecordInfo getPayRecordInfo() {
        return payRecordInfo;
    }

    public boolean isHasPayClick() {
        return hasPayClick;
    }

    /**
     * Lets the host clear the flag after it has handled the return from payment.
     */
    public void setHasPayClick(boolean hasPayClick) {
        this.hasPayClick = hasPayClick;
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块小哥入驻在线缴费页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
