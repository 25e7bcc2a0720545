/*
 * Binds the pro_fragment_list_my_pro layout: the root FrameLayout and one pull-to-refresh list
 * inside it. inflate delegates to bind, which checks only for the list, since the other field is
 * the root itself.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;

public final class ProFragmentListMyProBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind casts the root rather than searching for it, so this view can
     * never be reported missing.
     */
    @NonNull
    public final FrameLayout proFragment;

    @NonNull
    public final PullToRefreshListView productList;

    private ProFragmentListMyProBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout proFragment, @NonNull PullToRefreshListView productList) {
        this.rootView = rootView;
        this.proFragment = proFragment;
        this.productList = productList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProFragmentListMyProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProFragmentListMyProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned even when attaching, because the inflater is told not to
        // attach and addView does it; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.pro_fragment_list_my_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFragmentListMyProBinding bind(@NonNull View rootView) {
        FrameLayout proFragment = (FrameLayout) rootView;

        // product_list is the only lookup, so any failure message names it; a root that is not a
        // FrameLayout fails earlier with ClassCastException.
        int id = R.id.product_list;
        PullToRefreshListView productList = ViewBindings.findChildViewById(rootView, id);
        if (productList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ProFragmentListMyProBinding((FrameLayout) rootView, proFragment, productList);
    }
}
