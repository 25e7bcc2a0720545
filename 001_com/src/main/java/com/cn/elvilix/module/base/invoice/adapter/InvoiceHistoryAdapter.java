/*
 * Fills invoice history rows: the apply time is parsed from a string, the title comes from the
 * business code, and the amount and status are formatted through helpers. Each row's views are
 * reached through a binding created once per holder.
 */
package com.cn.elvilix.module.base.invoice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.invoice.util.InvoiceUtil;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.util.TimeUtil;
import com.midarel.model.invoice.InvoiceHistoryItem;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ItemInvoiceHistoryBinding;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryItem, InvoiceHistoryAdapter.VH> {
    public InvoiceHistoryAdapter() {
        super(R.layout.item_invoice_history);
    }

    @Override
    protected void convert(VH holder, InvoiceHistoryItem item) {
        //设置系统申请日期
        try {
            // Long.parseLong throws NumberFormatException on null or non-numeric text. For
            // example, "abc" is caught below and leaves the time blank rather than failing the
            // bind.
            long applytime = Long.parseLong(item.getCreateTime());
            holder.binding.tvTime.setText(TimeUtil.getTimeShowString(applytime, false));
        } catch (Exception e) {
            holder.binding.tvTime.setText("");
        }
        //设置标题
        holder.binding.tvTitle.setText(InvoiceUtil.getInvoiceBusindessCodeText(item.getInvoiceBusiCode()));
        //设置可开票金额
        holder.binding.tvPrice.setText(PriceUtil.get_11_14_Price(item.getOrderAmount()));
        //设置当前状态
        holder.binding.tvMsg.setText(InvoiceUtil.getInvoiceStatusText(item.getInvoiceStatus()));
    }

    /**
     * VH is the adapter's second type argument, so rows are built as VH and each binds its layout
     * once in the constructor, which convert then reuses.
     */
    static class VH extends BaseViewHolder {
        ItemInvoiceHistoryBinding binding;

        public VH(View itemView) {
            super(itemView);
            binding = ItemInvoiceHistoryBinding.bind(itemView);
        }
    }


}
