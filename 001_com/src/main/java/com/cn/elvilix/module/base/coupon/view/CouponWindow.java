/*
 * Coupon popup that shows either the coupons the user just received or a message that the coupons
 * are all gone, depending on the flags in PushCouponInfo. The constructor inflates base_cp_window
 * and calls initView. initView sizes the background, scroll area and tip text from the coupon
 * count, adds one row per coupon through addCoupon, and sets up closing. showAtLocation calls
 * WindowUtil.setWindowBg with 0.3 and the dismiss listener calls it again with 1, so the popup
 * should be shown through this override to keep the two paired. Tapping an effective coupon opens
 * its target link and closes the popup.
 */
package com.cn.elvilix.module.base.coupon.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.util.WindowUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.coupon.PushCouponInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseAlertCouponItemBinding;
import com.midarel.module.base.databinding.BaseCpWindowBinding;
import com.midarel.uilib.util.UIUtil;

/***
 * 领取优惠券PopupWindow
 */
public class CouponWindow extends PopupWindow {
    private Activity activity;
    private PushCouponInfo info;
    BaseCpWindowBinding cpWindowBinding;

    public CouponWindow(Activity activity, PushCouponInfo info) {
        // The content view is inflated here with no parent. The width is qb_px_371, the height
        // wraps the content, and the final true makes the popup focusable.
        super(activity.getLayoutInflater().inflate(R.layout.base_cp_window, null, false), UIUtil.getPxSize(activity, R.dimen.qb_px_371), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.info = info;
        initView();
    }

    private void initView() {
        // With null info the method returns before binding, so cpWindowBinding stays null and no
        // close or dismiss listener is attached.
        if (info == null) {
            return;
        }
        cpWindowBinding = BaseCpWindowBinding.bind(getContentView());
        RelativeLayout.LayoutParams vParams = (RelativeLayout.LayoutParams) cpWindowBinding.v.getLayoutParams();
        RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams) cpWindowBinding.sv.getLayoutParams();
        RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) cpWindowBinding.tv.getLayoutParams();
        // Sizes step with the coupon count: one and two coupons each have their own heights and
        // background, and any other count falls to the largest. For example, two coupons give v
        // the height qb_px_391, sv the height qb_px_192 and the background base_bg_cp_window2.
        if (info.isCouponSuc()) {
            if (info.getList().size() == 1) {
                vParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_290);
                svParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_91);
                cpWindowBinding.v.setBackgroundResource(R.drawable.base_bg_cp_window1);
            } else if (info.getList().size() == 2) {
                vParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_391);
                svParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_192);
                cpWindowBinding.v.setBackgroundResource(R.drawable.base_bg_cp_window2);
            } else {
                vParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_492);
                svParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_293);
                cpWindowBinding.v.setBackgroundResource(R.drawable.base_bg_cp_window3);
            }
            for (CouponInfo couponInfo : info.getList()) {
                addCoupon(couponInfo, info.getMcsHref());
            }
            tvParams.bottomMargin = UIUtil.getPxSize(activity, R.dimen.qb_px_40);
            cpWindowBinding.tv.setVisibility(View.VISIBLE);
            cpWindowBinding.tv.setText("券已放入“个人中心”-“我的优惠券”");
            cpWindowBinding.sv.setVisibility(View.VISIBLE);
        }

        // This is checked separately from the success case, so if both flags are true the failure
        // sizes, margin and text win because they run last.
        if (info.isCouponFailed()) {
            vParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_225);
            svParams.height = UIUtil.getPxSize(activity, R.dimen.qb_px_103);
            cpWindowBinding.v.setBackgroundResource(R.drawable.base_bg_cp_window0);
            tvParams.bottomMargin = UIUtil.getPxSize(activity, R.dimen.qb_px_50);
            cpWindowBinding.sv.setVisibility(View.GONE);
            cpWindowBinding.tv.setText("优惠券已经被领完，感谢参与！");
        }


        // The layout params were edited in place, and setting them back is what makes the views
        // apply the new heights and margin.
        cpWindowBinding.v.setLayoutParams(vParams);
        cpWindowBinding.sv.setLayoutParams(svParams);
        cpWindowBinding.tv.setLayoutParams(tvParams);
        cpWindowBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Restores the host window background however the popup closes, whether by the close icon
        // or a coupon tap, balancing the dimming done in showAtLocation.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtil.setWindowBg(activity, 1f);
            }
        });
    }

    /**
     * Builds one coupon row and appends it to ll. The url is the mcs link shared by every coupon
     * in PushCouponInfo.
     */
    private void addCoupon(CouponInfo couponInfo, String url) {
        BaseAlertCouponItemBinding itemBinding = BaseAlertCouponItemBinding.inflate(LayoutInflater.from(activity));
        itemBinding.tvName.setText(couponInfo.getCouponName());
        itemBinding.tvArea.setText("使用地区：" + couponInfo.getArea());
        itemBinding.tvPrice.setText(PriceUtil.getFlCouponDialogPirce(couponInfo.getOffAmount()));
        itemBinding.tvDate.setText("有效期至 " + couponInfo.getExpireDateFormat("yyyy-MM-dd"));
        // The limit line is shown only when a limit amount exists; for example, a limit of 100
        // reads 满100可用.
        if (!TextUtils.isEmpty(couponInfo.getLimitAmount()))
            itemBinding.tvLimit.setText(String.format("满%s可用", couponInfo.getLimitAmount()));
        itemBinding.tvLimit.setVisibility(TextUtils.isEmpty(couponInfo.getLimitAmount()) ? View.GONE : View.VISIBLE);
        itemBinding.tvUse.setText(couponInfo.isEffective() ? "立即使用" : "未生效");
        itemBinding.tvUse.setBackgroundResource(couponInfo.isEffective() ? R.drawable.shape_bg_ff405a_ff8234_cn_50 : R.drawable.base_shape_bd_ffb772_cn_50
        );
        itemBinding.tvUse.setTextColor(couponInfo.isEffective() ? Color.WHITE : Color.parseColor("#FF785E"));
        // Only effective coupons get a click handler. Others show 未生效 with the bordered background
        // and orange text, and taps on them do nothing.
        if (couponInfo.isEffective()) {
            itemBinding.tvUse.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // With an empty link the tap does nothing and the popup stays open.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    if (TextUtils.isEmpty(couponInfo.getCouponCode())) {
                        bundle.putString("url", url);
                    } else {
                        // The code pair is appended with &, so url is expected to already carry a
                        // query. For example, base?a=1 with code C1 and area A becomes
                        // base?a=1&couponCode=C1&couponAreaCode=A.
                        bundle.putString("url", url + String.format("&couponCode=%s&couponAreaCode=%s", couponInfo.getCouponCode(), couponInfo.getAreaCode()));
                    }
                    TncUrlParseUtil.parseUrlAndJump(activity, bundle);
                    CouponWindow.this.dismiss();
                }
            });
        }

        // Each row gets a fixed qb_px_280 by qb_px_91 size with qb_px_10 of space below it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UIUtil.getPxSize(activity, R.dimen.qb_px_280), UIUtil.getPxSize(activity, R.dimen.qb_px_91));
        lp.bottomMargin = UIUtil.getPxSize(activity, R.dimen.qb_px_10);
        cpWindowBinding.ll.addView(itemBinding.getRoot(), lp);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowUtil.setWindowBg(activity, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }


}
