/*
 * Wraps the fl_fragment_invoice_order_list layout, whose root is itself a
 * PullToRefreshRecycleView: inflate builds the view tree and hands it to bind, which exposes that
 * one root view under two names.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

/**
 * Auto-generated view binding wrapper for [fl_fragment_invoice_order_list].
 */
public final class FlFragmentInvoiceOrderListBinding implements ViewBinding {
    /**
     * Holds the same object as rv, because the layout root is the list itself, so getRoot and rv
     * return one view.
     */
    @NonNull
    private final PullToRefreshRecycleView rootView;

    /**
     * [rv] view, IDed `rv`
     */
    @NonNull
    public final PullToRefreshRecycleView rv;

    private FlFragmentInvoiceOrderListBinding(
            @NonNull PullToRefreshRecycleView rootView,
            @NonNull PullToRefreshRecycleView rv
    ) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public PullToRefreshRecycleView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlFragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlFragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but is told not to attach, so the returned view is the layout
        // root rather than parent; attaching happens in the step below. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fl_fragment_invoice_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlFragmentInvoiceOrderListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is done because the root is the list; a root of any other type throws
        // ClassCastException here.
        PullToRefreshRecycleView rv = (PullToRefreshRecycleView) rootView;

        return new FlFragmentInvoiceOrderListBinding((PullToRefreshRecycleView) rootView, rv);
    }
}
