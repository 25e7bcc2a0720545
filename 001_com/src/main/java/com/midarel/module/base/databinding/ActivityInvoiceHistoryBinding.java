/*
 * Binds the invoice history screen's toolbar and its pull-to-refresh list to typed fields. The
 * inflate methods inflate the layout and hand the root to bind. bind finds both views in turn and
 * builds the binding only when both exist; otherwise it throws with the missing view's resource
 * name.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityInvoiceHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final PullToRefreshRecycleView rv;

    private ActivityInvoiceHistoryBinding(@NonNull LinearLayout rootView, @NonNull TncToolBar2 myToolbar,
            @NonNull PullToRefreshRecycleView rv) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, and attaching is done separately below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The toolbar's id is my_toolbar, so if it is missing the error message shows that
            // name rather than myToolbar.
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rv;
            PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout. A root of any other type throws
            // ClassCastException even when both children were found.
            return new ActivityInvoiceHistoryBinding((LinearLayout) rootView, myToolbar, rv);
        }
        // id still holds whichever of the two lookups failed first. If the toolbar is missing, rv
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
