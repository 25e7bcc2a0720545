/*
 * Binds coupon entries into list rows. The text fields come from CouponInfo, and the type string
 * given at construction decides, through isAvailable, whether a row gets the active colors and
 * backgrounds or the greyed ones. The use button opens a route with the coupon code and area code
 * only when the list is the available type and the coupon is in effect. In every other case its
 * listener is removed.
 */
package com.cn.elvilix.module.base.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.NumberStrUtil;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.CpItemCouponBinding;
import com.midarel.route.arouter.ARouterHelper;

public class MyCouponListAdapter extends BaseQuickAdapter<CouponInfo, MyCouponListAdapter.VH> {

    private String type;

    public MyCouponListAdapter(String type) {
        super(R.layout.cp_item_coupon);
        this.type = type;
    }

    @Override
    protected void convert(VH h, CouponInfo item) {
        h.binding.tvTitle.setText(item.getCouponName());
        h.binding.tvArea.setText("使用地区： " + item.getArea());
        h.binding.tvTime.setText("有效期至 " + item.getExpireDateFormat("yyyy-MM-dd HH:mm"));
        h.binding.tvDec.setText(item.getCouponTip());
        h.binding.tvPrice.setText(PriceUtil.getFlCouponListPrice(item.getOffAmount()));
        // The limit label is hidden when there is no limit amount. Otherwise it shows the amount
        // after NumberStrUtil.removeZero.
        h.binding.tvLimit.setVisibility(TextUtils.isEmpty(item.getLimitAmount()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getLimitAmount())) {
            h.binding.tvLimit.setText(String.format("满%s可用", NumberStrUtil.removeZero(item.getLimitAmount())));
        }
        // The listener is set or cleared on every bind because holders are recycled; skipping this
        // would leave a previous row's click action on the button. OnMultiClickListener is built
        // with 200 on each bind.
        if (isAvailable() && item.isEffective()) {
            h.binding.tvUse.setOnClickListener(new OnMultiClickListener(200) {
                @Override
                public void onMultiClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("couponCode", item.getCouponCode());
                    bundle.putString("couponAreaCode", item.getAreaCode());
                    ARouterHelper.build("/findcloth/step_one").with(bundle).navigation();
                }
            });
        } else {
            h.binding.tvUse.setOnClickListener(null);
        }
        // In the available list, a coupon that is not yet in effect reads "未生效", and the branch
        // above gives it no click action. Every other case reads "立即使用", including all rows in a
        // greyed list.
        h.binding.tvUse.setText(isAvailable() && !item.isEffective() ? "未生效" : "立即使用");
        // The near-expiry notice shows only in the available list, and only when the coupon's
        // to-expire flag is set.
        h.binding.tvPassDate.setVisibility(isAvailable() && item.isToExpireFlag() ? View.VISIBLE : View.GONE);
        h.binding.rl.setBackgroundResource(isAvailable() ? R.drawable.fl_shape_bg_fdfaf2_bd_e7e7e7_cn_4 : R.drawable.shape_bg_ffffff_bd_e7e7e7_cn_4);
        h.binding.tvTitle.setTextColor(isAvailable() ? Color.parseColor("#7E4B19") : Color.parseColor("#999999"));
        h.binding.tvDec.setTextColor(isAvailable() ? Color.parseColor("#D1A679") : Color.parseColor("#CCCCCC"));
        h.binding.tvArea.setTextColor(isAvailable() ? Color.parseColor("#D1A679") : Color.parseColor("#CCCCCC"));
        h.binding.tvTime.setTextColor(isAvailable() ? Color.parseColor("#D1A679") : Color.parseColor("#CCCCCC"));
        h.binding.tvPrice.setTextColor(isAvailable() ? Color.parseColor("#FF0000") : Color.parseColor("#999999"));
        h.binding.tvLimit.setTextColor(isAvailable() ? Color.parseColor("#FF0000") : Color.parseColor("#C6C6C6"));
        h.binding.tvUse.setBackgroundResource(isAvailable() ? R.drawable.shape_bg_ff405a_ff8234_cn_50 : R.drawable.shape_bg_dddddd_cn_50);
    }

    /**
     * Only the exact string "1" counts as available. null or any other value gives the greyed
     * style.
     */
    private boolean isAvailable() {
        return "1".equals(type);
    }

    class VH extends BaseViewHolder {

        CpItemCouponBinding binding;

        public VH(@NonNull View itemView) {
            super(itemView);
            binding = CpItemCouponBinding.bind(itemView);
        }
    }
}
