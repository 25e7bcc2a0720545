/*
 * Binds the pro_fragment_list_market layout: a root LinearLayout holding a
 * PullToRefreshRecycleView. inflate delegates to bind, which looks up only the recycler view and
 * reuses the root for the second field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.pro.R;

public final class ProFragmentListMarketBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind casts the root to LinearLayout instead of looking it up, so
     * this view is never reported missing.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final PullToRefreshRecycleView productRecycleview;

    private ProFragmentListMarketBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMain, @NonNull PullToRefreshRecycleView productRecycleview) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.productRecycleview = productRecycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProFragmentListMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProFragmentListMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the root gets LayoutParams from parent and
        // bind receives the layout root; attaching with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.pro_fragment_list_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFragmentListMarketBinding bind(@NonNull View rootView) {
        LinearLayout llMain = (LinearLayout) rootView;

        int id = R.id.product_recycleview;
        // product_recycleview is the only lookup; if the layout has no such child, the exception
        // carries that ID's resource name.
        PullToRefreshRecycleView productRecycleview = ViewBindings.findChildViewById(rootView, id);
        if (productRecycleview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ProFragmentListMarketBinding((LinearLayout) rootView, llMain, productRecycleview
        );
    }
}
