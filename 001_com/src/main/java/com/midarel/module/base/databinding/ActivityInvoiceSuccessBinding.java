/*
 * Gives the invoice success screen typed references to its toolbar and two text views. The inflate
 * methods inflate the layout and call bind. bind finds the three views in order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityInvoiceSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvInvoiceHistory;

    private ActivityInvoiceSuccessBinding(@NonNull LinearLayout rootView, @NonNull TncToolBar2 myToolbar,
            @NonNull TextView tvCenter, @NonNull TextView tvInvoiceHistory) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.tvCenter = tvCenter;
        this.tvInvoiceHistory = tvInvoiceHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching happens
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invoice_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind fails after an attach, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Looked up by the id my_toolbar, which is the name an error message would show.
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.tvCenter;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tvInvoiceHistory;
            TextView tvInvoiceHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceHistory == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new ActivityInvoiceSuccessBinding((LinearLayout) rootView, myToolbar, tvCenter, tvInvoiceHistory);
        }
        // id holds the first id whose lookup returned null. For example, if tvCenter is missing,
        // tvInvoiceHistory is never looked up and only tvCenter is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
