/*
 * Gives the invoice price detail screen typed references to its toolbar and four text views. The
 * inflate methods inflate the layout and call bind, which finds the views one by one and
 * constructs the binding only if all five exist. A missing view makes bind throw a
 * NullPointerException that names the view's resource, so a returned binding never holds a null
 * field.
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

public final class ActivityInvoicePriceDetailBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts it to LinearLayout, so the layout root must have that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final TextView tvInvoiceContent;

    @NonNull
    public final TextView tvInvoicePrice;

    @NonNull
    public final TextView tvInvoiceSupport;

    @NonNull
    public final TextView tvPrice;

    private ActivityInvoicePriceDetailBinding(@NonNull LinearLayout rootView, @NonNull TncToolBar2 myToolbar,
            @NonNull TextView tvInvoiceContent, @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceSupport,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.tvInvoiceContent = tvInvoiceContent;
        this.tvInvoicePrice = tvInvoicePrice;
        this.tvInvoiceSupport = tvInvoiceSupport;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoicePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoicePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself. A true
        // attachToParent needs a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.activity_invoice_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoicePriceDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block with id set to the id just tried. Only the
        // return at the end of the block leaves on success.
        missingId: {
            // The toolbar's id is my_toolbar, so that is the name reported if it is missing.
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.tvInvoiceContent;
            TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceContent == null) {
                break missingId;
            }

            id = R.id.tvInvoicePrice;
            TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoicePrice == null) {
                break missingId;
            }

            id = R.id.tvInvoiceSupport;
            TextView tvInvoiceSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceSupport == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityInvoicePriceDetailBinding((LinearLayout) rootView, myToolbar, tvInvoiceContent,
                    tvInvoicePrice, tvInvoiceSupport, tvPrice);
        }
        // For example, if tvInvoiceSupport is missing, the three lookups before it succeed, id is
        // R.id.tvInvoiceSupport, tvPrice is never looked up, and that resource's full name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
