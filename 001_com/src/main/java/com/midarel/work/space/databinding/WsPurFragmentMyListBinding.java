/*
 * Binds the ws_pur_fragment_my_list layout. The inflate methods create the hierarchy and pass it
 * to bind, which looks up seven child views by id in a fixed order and builds the binding only
 * when all of them are present. Two PullToRefreshListView fields and three Button fields come from
 * those lookups. purchaseListLoading is not looked up but set to the root FrameLayout itself, so
 * it and getRoot refer to the same view. The first absent id ends binding with an exception naming
 * it.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.work.space.R;

public final class WsPurFragmentMyListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final Button pubPic;

    @NonNull
    public final Button pubPurchase;

    @NonNull
    public final Button pubPurchaseQfc;

    @NonNull
    public final PullToRefreshListView purchaseList;

    /**
     * Same object as rootView, taken from the root in bind rather than found by id; changing it,
     * for example its visibility, affects the whole layout.
     */
    @NonNull
    public final FrameLayout purchaseListLoading;

    @NonNull
    public final PullToRefreshListView purchaseListQfc;

    private WsPurFragmentMyListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLinear,
            @NonNull LinearLayout llBottom, @NonNull Button pubPic, @NonNull Button pubPurchase,
            @NonNull Button pubPurchaseQfc, @NonNull PullToRefreshListView purchaseList,
            @NonNull FrameLayout purchaseListLoading, @NonNull PullToRefreshListView purchaseListQfc) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.llBottom = llBottom;
        this.pubPic = pubPic;
        this.pubPurchase = pubPurchase;
        this.pubPurchaseQfc = pubPurchaseQfc;
        this.purchaseList = purchaseList;
        this.purchaseListLoading = purchaseListLoading;
        this.purchaseListQfc = purchaseListQfc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WsPurFragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WsPurFragmentMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the inflater returns the layout root; attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ws_pur_fragment_my_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WsPurFragmentMyListBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id holding the id of the failed lookup and skips the
        // constructor.
        missingId: {
            id = R.id.empty_linear;
            LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, id);
            if (emptyLinear == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.pub_pic;
            Button pubPic = ViewBindings.findChildViewById(rootView, id);
            if (pubPic == null) {
                break missingId;
            }

            id = R.id.pub_purchase;
            Button pubPurchase = ViewBindings.findChildViewById(rootView, id);
            if (pubPurchase == null) {
                break missingId;
            }

            id = R.id.pub_purchase_qfc;
            Button pubPurchaseQfc = ViewBindings.findChildViewById(rootView, id);
            if (pubPurchaseQfc == null) {
                break missingId;
            }

            id = R.id.purchase_list;
            PullToRefreshListView purchaseList = ViewBindings.findChildViewById(rootView, id);
            if (purchaseList == null) {
                break missingId;
            }

            // The root view itself is the loading container
            FrameLayout purchaseListLoading = (FrameLayout) rootView;

            // Looked up after the loading container is taken from the root, so a missing
            // purchase_list_qfc is reported only when the six lookups before it have succeeded.
            id = R.id.purchase_list_qfc;
            PullToRefreshListView purchaseListQfc = ViewBindings.findChildViewById(rootView, id);
            if (purchaseListQfc == null) {
                break missingId;
            }

            // Both the first argument and purchaseListLoading come from casting the root to
            // FrameLayout, so a root of any other type fails at the earlier cast with
            // ClassCastException.
            return new WsPurFragmentMyListBinding((FrameLayout) rootView, emptyLinear, llBottom, pubPic, pubPurchase,
                    pubPurchaseQfc, purchaseList, purchaseListLoading, purchaseListQfc);
        }
        // getResourceName gives the package:id/entry name of the id left set by the break, and the
        // message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
