/*
 * Lists CouponInfo entries for the order's coupon step. Each coupon gets one of two row types
 * depending on whether it is eligible for areaCode and the order price. Eligible rows show a radio
 * icon and can be picked; ineligible rows show the same details but cannot be picked. selPos holds
 * the picked position, starts at the position given to the constructor and is read through
 * getSelPos. Each pick redraws the previously picked row and reports the coupon's off amount to
 * the hosting FLSendOrderStepTwoCouponActivity through setPrice.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FLSendOrderStepTwoCouponActivity;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.model.coupon.CouponInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class FlOrderCouponAdapter extends RecyclerView.Adapter {
    private List<CouponInfo> mList;
    private Context context;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than VIEW_YES builds an ineligible row.
     */
    private static int VIEW_YES = 0;
    private static int VIEW_NO = 1;
    /**
     * Formats expiry timestamps in the device's default time zone and locale.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Both positions start at the constructor's lastpos, so a coupon picked earlier appears
     * selected when the list opens; -1 means nothing is picked.
     */
    private int lastPos = -1;
    private int selPos = -1;
    private String areaCode;
    private String price;

    public FlOrderCouponAdapter(Context context, List<CouponInfo> couponList, String price, int lastpos, String areaCode) {
        this.context = context;
        mList = couponList;
        // The price goes through BigDecimalUtil.round with scale 2 before it is stored, and every
        // eligibility check receives this stored string.
        this.price = BigDecimalUtil.round(price, 2);
        lastPos = lastpos;
        selPos = lastpos;
        this.areaCode = areaCode;
    }

    public int getSelPos() {
        return selPos;
    }

    @Override
    public int getItemViewType(int position) {
        // Eligibility is checked on every call. The result decides both the layout inflated and
        // the holder class used for the row.
        if (mList.get(position).isEligibility(areaCode, price)) {
            return VIEW_YES;
        } else {
            return VIEW_NO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_YES) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fl_item_order_coupon_yes, viewGroup, false);
            return new EligibleHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fl_item_order_coupon_no, viewGroup, false);
            return new IneligibleHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CouponInfo couponInfo = mList.get(position);
        if (holder instanceof EligibleHolder) {
            final EligibleHolder eligibleHolder = (EligibleHolder) holder;
            eligibleHolder.title.setText(couponInfo.getCouponName());
            // The row is compared with selPos by its layout position. The selected flag and the
            // radio icon are both set on every bind, so a recycled row never keeps a stale choice.
            holder.itemView.setSelected(holder.getLayoutPosition() == selPos);
            if (holder.getLayoutPosition() == selPos) {
                eligibleHolder.iv.setImageResource(R.drawable.vector_ic_btn_radio_selected);
            } else {
                eligibleHolder.iv.setImageResource(R.drawable.vector_ic_btn_radio_unselected);
            }

            eligibleHolder.lowTv.setText(PriceUtil.priceRemoveInvalidZero(couponInfo.getOffAmount()));
            eligibleHolder.priceTv.setText("满" + PriceUtil.priceRemoveInvalidZero(couponInfo.getLimitAmount()) + "可用");
            if (!TextUtils.isEmpty(couponInfo.getExpireDate())) {
                // getExpireDate must be a numeric millisecond timestamp: format.format treats the
                // Long as epoch millis, and a non-numeric string throws NumberFormatException.
                eligibleHolder.date.setText("有效期至 " + format.format(Long.parseLong(couponInfo.getExpireDate())));
            } else {
                eligibleHolder.date.setText("");
            }
            eligibleHolder.itemView.setOnClickListener(v -> {
                // The tapped icon changes at once rather than waiting for a rebind. The old
                // selection is kept in lastPos so notifyItemChanged can redraw that row as
                // unselected.
                eligibleHolder.iv.setImageResource(R.drawable.vector_ic_btn_radio_selected);
                lastPos = selPos;
                selPos = eligibleHolder.getLayoutPosition();
                notifyItemChanged(lastPos);
                // getLayoutPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // layout position, and the host is then told the discount is 0. The cast requires
                // context to be a FLSendOrderStepTwoCouponActivity, otherwise it throws
                // ClassCastException.
                if (selPos != -1) {
                    ((FLSendOrderStepTwoCouponActivity) context).setPrice(PriceUtil.priceRemoveInvalidZero(couponInfo.getOffAmount()));
                } else {
                    ((FLSendOrderStepTwoCouponActivity) context).setPrice("0");
                }
            });
            eligibleHolder.areaTv.setText("使用地区：" + couponInfo.getArea());
        } else {
            // Ineligible rows get no click listener and no radio icon, so they can never change
            // selPos.
            IneligibleHolder ineligibleHolder = (IneligibleHolder) holder;
            ineligibleHolder.title.setText(couponInfo.getCouponName());
            ineligibleHolder.lowTv.setText(PriceUtil.priceRemoveInvalidZero(couponInfo.getOffAmount()));
            ineligibleHolder.priceTv.setText("满" + PriceUtil.priceRemoveInvalidZero(couponInfo.getLimitAmount()) + "可用");
            if (!TextUtils.isEmpty(couponInfo.getExpireDate())) {
                ineligibleHolder.date.setText("有效期至 " + format.format(Long.parseLong(couponInfo.getExpireDate())));
            } else {
                ineligibleHolder.date.setText("");
            }
            ineligibleHolder.areaTv.setText("使用地区：" + couponInfo.getArea());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for selectable rows; it adds the radio icon iv, which IneligibleHolder lacks.
     */
    public class EligibleHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView lowTv;
        private TextView priceTv;
        private TextView date;
        private ImageView iv;
        private RelativeLayout rl;
        private TextView areaTv;

        public EligibleHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.date = (TextView) itemView.findViewById(R.id.date);
            this.rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            this.iv = (ImageView) itemView.findViewById(R.id.iv);
            this.lowTv = (TextView) itemView.findViewById(R.id.tv_price_yh);
            this.priceTv = (TextView) itemView.findViewById(R.id.tv_price_price);
            this.areaTv = (TextView) itemView.findViewById(R.id.tv_area);
        }
    }

    /**
     * Same view lookups as EligibleHolder apart from the radio icon, matching the
     * fl_item_order_coupon_no layout.
     */
    public class IneligibleHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView lowTv;
        private TextView priceTv;
        private TextView date;
        private RelativeLayout rl;
        private TextView areaTv;

        public IneligibleHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.date = (TextView) itemView.findViewById(R.id.date);
            this.rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            this.lowTv = (TextView) itemView.findViewById(R.id.tv_price_yh);
            this.priceTv = (TextView) itemView.findViewById(R.id.tv_price_price);
            this.areaTv = (TextView) itemView.findViewById(R.id.tv_area);
        }
    }
}
