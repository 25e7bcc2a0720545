/*
 * Popup that lists saved invoice titles for the user to pick one. A tapped item goes back through
 * OnInvoiceHeadSelectListener and the window closes. The add button instead closes the window and
 * opens the edit screen. A null or empty list shows the empty-state text in place of the list, and
 * the currently selected title is handed to the adapter.
 */
package com.cn.elvilix.module.base.invoice.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.elvilix.module.base.invoice.activity.MyInvoiceEditActivity;
import com.cn.elvilix.module.base.invoice.adapter.InvoiceTitleSelectAdapter;
import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.module.base.databinding.WindowInvoiceHeadSelectBinding;

import java.util.List;

public class InvoiceSelectHeadWindow extends BasePopupWindow {

    List<InvoiceTitleInfo> list;
    InvoiceTitleSelectAdapter adapter;

    OnInvoiceHeadSelectListener listener;

    WindowInvoiceHeadSelectBinding binding;

    //已选中的
    InvoiceTitleInfo selectInfo;

    /**
     * Callback for a picked title. It receives the element of the list passed to the constructor
     * at the tapped position.
     */
    public interface OnInvoiceHeadSelectListener {
        void onInvoiceHeadSelect(InvoiceTitleInfo info);
    }

    public InvoiceSelectHeadWindow(@NonNull Activity activity, int width, int height, List<InvoiceTitleInfo> list, OnInvoiceHeadSelectListener listener, InvoiceTitleInfo selectInfo) {
        super(activity, width, height);
        this.list = list;
        this.listener = listener;
        this.selectInfo = selectInfo;
    }

    @Override
    protected View initUI() {
        binding = WindowInvoiceHeadSelectBinding.inflate(LayoutInflater.from(activity));
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvAdd.setOnClickListener(view -> {
            dismiss();
            CommonUtils.jumpTo(activity, MyInvoiceEditActivity.class);
        });

        // Null and empty lists both count as empty, so exactly one of the list and the empty text
        // is visible.
        binding.rv.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvEmpty.setVisibility(list != null && !list.isEmpty() ? View.GONE : View.VISIBLE);

        // The adapter and layout manager are set up only when there are items, so adapter stays
        // null for an empty list.
        if (list != null && list.size() > 0) {
            adapter = new InvoiceTitleSelectAdapter(selectInfo);
            adapter.addData(list);
            binding.rv.setLayoutManager(new LinearLayoutManager(activity));
            binding.rv.setAdapter(adapter);
            // The position is looked up in the original list, not in the adapter's data. The
            // window closes even when no listener was set.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                if (listener != null) {
                    listener.onInvoiceHeadSelect(list.get(position));
                }
                dismiss();
            });
        }
        return binding.getRoot();
    }
}
