/*
 * Binds the order items of an invoice detail through a view binding held in a custom holder. Each
 * row shows the creation time, trade content, amount with unit, formatted price and image. A tap
 * opens the order detail page in the web view activity, using the row's find order id.
 */
package com.cn.elvilix.findcloth.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.cn.elvilix.findcloth.databinding.FlItemInvoiceDetailOrderBinding;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.findcloth.FlInvoiceOrderItem;

public class FlInvoiceDetailOrderAdapter extends BaseQuickAdapter<FlInvoiceOrderItem, FlInvoiceDetailOrderAdapter.VH> {
    public FlInvoiceDetailOrderAdapter() {
        super(R.layout.fl_item_invoice_detail_order);
    }

    @Override
    protected void convert(VH helper, FlInvoiceOrderItem item) {
        // The creation time arrives as a numeric string, which is parsed to a long and formatted
        // as year-month-day hour:minute.
        helper.binding.tvTime.setText(TimeUtil.getDateTimeString(Long.parseLong(item.getCreatTime()), "yyyy-MM-dd HH:mm"));
        helper.binding.tvTitle.setText(item.getTradeContent());
        // Amount and unit are joined with no space, so "10" and "m" give "10m".
        helper.binding.tvCount.setText(item.getBuyAmount() + item.getBuyUnit());
        helper.binding.tvPrice.setText(PriceUtil.get_11_14_Price(item.getPrice()));

        ImageLoaderHelper.displayImageFromURL(item.getImg().getBig(), helper.binding.siv);

        helper.binding.getRoot().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.example-shop.example/findcloth/BuyerOrderDetail?findOrderId=" + item.getFindOrderId());
            // The context comes from a bound view, since this adapter is built without one.
            CommonUtils.jumpTo(helper.binding.tvTime.getContext(), FLWebViewActivity.class, bundle);
        });
    }

    /**
     * The binding is created once per holder from its item view, so convert can reach the views
     * without repeated lookups.
     */
    protected static class VH extends BaseViewHolder {
        FlItemInvoiceDetailOrderBinding binding;

        public VH(@NonNull View itemView) {
            super(itemView);

            binding = FlItemInvoiceDetailOrderBinding.bind(itemView);
        }
    }
}
