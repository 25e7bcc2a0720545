/*
 * Draws a list of invoice titles to pick from and highlights the one whose invoiceId matches the
 * title given at construction. While binding, it also writes that match back into each item's
 * select flag. Data is not passed to the constructor.
 */
package com.cn.elvilix.module.base.invoice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ItemInvoiceTitleSelectBinding;

public class InvoiceTitleSelectAdapter extends BaseQuickAdapter<InvoiceTitleInfo, InvoiceTitleSelectAdapter.VH> {
    /**
     * Set once in the constructor and not reassigned in this file. If it is null, no row is
     * highlighted.
     */
    InvoiceTitleInfo selectInfo;

    public InvoiceTitleSelectAdapter(InvoiceTitleInfo selectInfo) {
        super(R.layout.item_invoice_title_select);
        this.selectInfo = selectInfo;
    }


    @Override
    protected void convert(VH holder, InvoiceTitleInfo item) {
        holder.binding.tvTitle.setText(item.getInvoiceTitle());
        // TextUtils.isEmpty is true for both null and "", so either one hides the tax number row.
        if (TextUtils.isEmpty(item.getTaxNo())) {
            holder.binding.tvNum.setVisibility(View.GONE);
        } else {
            holder.binding.tvNum.setVisibility(View.VISIBLE);
            holder.binding.tvNum.setText(item.getTaxNo());
        }
        // When selectInfo is set, its invoiceId must not be null or this throws. An item with a
        // null id simply does not match. The select flag is updated only for rows that have been
        // bound.
        if (selectInfo != null && selectInfo.getInvoiceId().equals(item.getInvoiceId())) {
            item.setSelect(true);
            holder.binding.tvTitle.setTextColor(Color.parseColor("#ff6600"));
            holder.binding.tvNum.setTextColor(Color.parseColor("#ff6600"));
            holder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            // Recycled rows keep their old colors and icon, so the unselected branch must reset
            // all of them.
            holder.binding.tvTitle.setTextColor(Color.parseColor("#666666"));
            holder.binding.tvNum.setTextColor(Color.parseColor("#666666"));
            item.setSelect(false);
            holder.binding.ivSelect.setVisibility(View.GONE);
        }
    }

    protected static class VH extends BaseViewHolder {
        ItemInvoiceTitleSelectBinding binding;

        public VH(View view) {
            super(view);
            binding = ItemInvoiceTitleSelectBinding.bind(view);
        }
    }
}
