/*
 * Binds invoice title rows: the name is always set, the tax number is shown only for head type
 * "1", and the default badge is shown only when isDefault is "1". Both flags are compared as
 * strings.
 */
package com.cn.elvilix.module.base.invoice.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.module.base.R;

import java.util.List;

public class InvoiceTitleAdapter extends BaseQuickAdapter<InvoiceTitleInfo, BaseViewHolder> {
    private List<InvoiceTitleInfo> list;

    public InvoiceTitleAdapter(List<InvoiceTitleInfo> data) {
        super(R.layout.base_item_invoice_title, data);
        this.list = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, InvoiceTitleInfo item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_default = holder.getView(R.id.tv_default);
        TextView tv_tax = holder.getView(R.id.tv_tax);

        tv_name.setText(item.getInvoiceTitle());
        // The constant is on the left, so a null type gives false and hides the tax row instead of
        // throwing. Both branches set visibility because recycled rows keep their last state.
        if ("1".equals(item.getInvoiceHeadType())) {
            //抬头类型为1时展示税号
            tv_tax.setVisibility(View.VISIBLE);
            tv_tax.setText(item.getTaxNo());
        } else {
            tv_tax.setVisibility(View.GONE);
        }
        // Same check for the default badge. Any value other than "1", null included, hides it.
        if ("1".equals(item.getIsDefault())) {
            tv_default.setVisibility(View.VISIBLE);
        } else {
            tv_default.setVisibility(View.GONE);
        }
    }
}
