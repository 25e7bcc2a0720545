/*
 * Popup that shows an invoice title, email and, for company titles, a tax number, all read from a
 * string map, and hands the commit button to a listener supplied by the caller. The keys read are
 * invoiceTitle, invoiceHeadType, taxNo and email.
 */
package com.cn.elvilix.module.base.invoice.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cn.elvilix.module.base.invoice.util.InvoiceUtil;
import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.midarel.module.base.databinding.WindowInvoiceCheckBinding;

import java.util.HashMap;

public class InvoiceCheckWindow extends BasePopupWindow {

    /**
     * Read only in initUI, so it must be non-null by then or the get calls throw.
     */
    HashMap<String, String> param;
    View.OnClickListener listener;

    public InvoiceCheckWindow(@NonNull Activity activity, int width, int height, HashMap<String, String> param, View.OnClickListener listener) {
        super(activity, width, height);
        this.param = param;
        this.listener = listener;
    }

    @Override
    protected View initUI() {
        final WindowInvoiceCheckBinding binding = WindowInvoiceCheckBinding.inflate(LayoutInflater.from(activity));
        binding.tvCompanyName.setText(param.get("invoiceTitle"));
        String headType = param.get("invoiceHeadType");
        // The tax row is shown only for head type "1". A null or missing type hides it, and in
        // that case taxNo is never read.
        binding.llTaxNo.setVisibility(InvoiceUtil.isInvoiceCompany(headType) ? View.VISIBLE : View.GONE);
        if (InvoiceUtil.isInvoiceCompany(headType)) {
            binding.tvTaxNo.setText(param.get("taxNo"));
        }
        binding.tvEmail.setText(param.get("email"));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With a null listener the commit button gets no handler, and only the close icon
        // dismisses the window.
        if (listener != null) {
            dismiss();
            binding.tvCommit.setOnClickListener(listener);
        }
        return binding.getRoot();
    }
}
