/*
 * Bottom sheet listing coupons, with one inflated row per CouponInfo, that lets the user claim
 * coupons not yet collected. builder() creates a full-width dialog whose height is 1.2 times its
 * width, then fills the rows once, so it must run before show() or dismiss(). Each row shows the
 * validity dates, the amount as a discount or a cash value, and a claimed or claimable style.
 * Tapping claim asks CouponManager to collect the coupon. On success the CouponInfo is marked
 * collected in place and the row switches to the claimed style; on failure the server's message is
 * shown as a toast.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.CouponManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.pro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GetCouponDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Width of one fifth of the usable row width; each row's large part gets four units and its
     * small part one.
     */
    private int width;
    private LinearLayout itemLl;
    private ArrayList<CouponInfo> list;
    private SimpleDateFormat format;

    public GetCouponDialog(Context context, ArrayList<CouponInfo> list) {
        this.list = list;
        this.context = context;
        // The screen width minus 60dp is split into five. For example, a 1080px screen at density
        // 3 gives (1080 - 180) / 5 = 180px per unit.
        width = (CommonUtils.getScreenWidth() - CommonUtils.dip2px(context, 60)) / 5;
        // Dates are formatted in the device's default time zone and locale.
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    public GetCouponDialog builder() {

        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.view_get_coupon, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = CommonUtils.getScreenWidth();
        // For example, a width of 1080px gives a height of 1296px.
        lp.height = (int) (lp.width * 1.2);
        window.setAttributes(lp);

        itemLl = view.findViewById(R.id.ll_coupon_item);
        ((ImageView)view.findViewById(R.id.img_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        addItems();

        return this;
    }

    private void addItems() {
        // The list must be non-null. Rows are appended in list order into the scrolling container.
        for (final CouponInfo info : list) {
            View view = LayoutInflater.from(context).inflate(R.layout.pro_item_get_coupon,itemLl,false);

            final TextView timeTv = view.findViewById(R.id.tv_time);
            // Both dates must be numeric strings of epoch milliseconds; parseLong throws on null
            // or non-numeric text. The parsed Long is formatted as a date.
            timeTv.setText("有效期" + format.format(Long.valueOf(Long.parseLong(info.getEffectiveDate()))) + "至" + format.format(Long.valueOf(Long.parseLong(info.getExpireDate()))));

            LinearLayout bigLl = view.findViewById(R.id.ll_big);
            LinearLayout smallLl = view.findViewById(R.id.ll_small);
            ViewGroup.LayoutParams layoutParams = smallLl.getLayoutParams();
            ViewGroup.LayoutParams layoutParams1 = bigLl.getLayoutParams();
            // The layout params are changed in place before the row is added, so the widths apply
            // on first layout without another setLayoutParams call.
            layoutParams1.width = width * 4;
            layoutParams.width = width;
            TextView amountTv = view.findViewById(R.id.tv_amount);
            TextView unitTv = view.findViewById(R.id.tv_unit);
            TextView amountUnitTv = view.findViewById(R.id.tv_amount_unit);
            // Type "1" shows the discount value with the 折 unit and hides the amount-unit label.
            // Any other type shows the off amount with 元.
            if ("1".equals(info.getCouponType())) {
                amountTv.setText(info.getDiscount());
                amountUnitTv.setVisibility(View.GONE);
                unitTv.setText("折");
            } else {
                amountTv.setText(info.getOffAmount());
                amountUnitTv.setVisibility(View.VISIBLE);
                unitTv.setText("元");
            }

            final LinearLayout mainLl = view.findViewById(R.id.ll_get_coupon);
            final ImageView selectImg = view.findViewById(R.id.img_state);
            final TextView tipsTv = view.findViewById(R.id.tv_tips);

            // Collected coupons get the greyed style and no click handler, so only uncollected
            // rows can start a claim.
            if (info.isCollectedFlag()) {
                mainLl.setBackgroundResource(R.drawable.pro_ic_bg_coupon_pro_off);
                selectImg.setImageResource(R.drawable.pro_ic_coupon_already_get);
                timeTv.setBackgroundColor(Color.parseColor("#d9dade"));
                timeTv.setTextColor(Color.parseColor("#ffffff"));
                tipsTv.setTextColor(Color.parseColor("#aeabab"));
            } else {
                mainLl.setBackgroundResource(R.drawable.pro_ic_bg_coupon_pro_on);
                selectImg.setImageResource(R.drawable.pro_ic_coupon_get);
                timeTv.setBackgroundColor(Color.parseColor("#fed200"));
                timeTv.setTextColor(Color.parseColor("#333333"));
                tipsTv.setTextColor(Color.parseColor("#ffffff"));

                selectImg.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         CouponManager.getInstance().getCouponId(context, info.getCouponId(), new ServerResponseListener<String>() {
                             @Override
                             public void onSuccess(String data) {
                                 ToastUtil.showToast("领取成功~");
                                 info.setCollectedFlag(true);
                                 // The handler is removed so that further taps cannot claim the
                                 // same coupon again. The restyle below matches the collected
                                 // branch above.
                                 selectImg.setOnClickListener(null);
                                 mainLl.setBackgroundResource(R.drawable.pro_ic_bg_coupon_pro_off);
                                 selectImg.setImageResource(R.drawable.pro_ic_coupon_already_get);
                                 timeTv.setBackgroundColor(Color.parseColor("#d9dade"));
                                 timeTv.setTextColor(Color.parseColor("#ffffff"));
                                 tipsTv.setTextColor(Color.parseColor("#aeabab"));
                             }

                             @Override
                             public void onFailed(String errorCode, String errorMsg) {
                                 ToastUtil.showToast(errorMsg);
                             }

                             @Override
                             public void onError() {

                             }
                         });
                     }
                });
            }

            // The tip text is set the same way for both states; only its colour differs.
            tipsTv.setText(info.getCouponTip());

            itemLl.addView(view);
        }

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
