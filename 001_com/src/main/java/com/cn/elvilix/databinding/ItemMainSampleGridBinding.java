/*
 * Binds the item_main_sample_grid layout, whose root is a LinearLayout holding a
 * ShapeableImageView and five TextViews. inflate builds the tree and hands it to bind, which
 * resolves the children in a fixed order and throws a NullPointerException naming the first absent
 * id. The ll field takes no lookup of its own: it is the root view itself, so ll and getRoot
 * return the same object.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * item_main_sample_grid.xml 对应的Binder
 */
public final class ItemMainSampleGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView image;

    /**
     * Holds the same LinearLayout as rootView, since bind passes the root for both.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSampleUnit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes ll for both rootView and ll.
     */
    private ItemMainSampleGridBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView image, @NonNull LinearLayout ll, @NonNull TextView tv,
            @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvSampleUnit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.ll = ll;
        this.tv = tv;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvSampleUnit = tvSampleUnit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainSampleGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a container here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainSampleGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when present, only yields LayoutParams; the view is not attached at this step.
        View root = inflater.inflate(R.layout.item_main_sample_grid, parent, false);
        // Requires a non-null parent when true. The view is added before bind, so a later binding
        // failure leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainSampleGridBinding bind(@NonNull View rootView) {
        // Finds each required child in turn; the first missing id is reported below.
        int id;
        missingId: {
            // id is stored before each lookup so a break carries the failing id to the error
            // below.
            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // ll is taken from the root itself with no id and no null check. The cast runs after
            // the image lookup, so a missing image is reported before a root that is not a
            // LinearLayout, which throws ClassCastException here.
            LinearLayout ll = (LinearLayout) rootView;

            // From here the lookups continue in declaration order; with both tv_price and tv_title
            // missing, only tv_price is reported.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sample_unit;
            TextView tvSampleUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSampleUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ll fills both the rootView and the ll arguments, so the two fields refer to one
            // view.
            return new ItemMainSampleGridBinding(ll, image, ll, tv, tvOldPrice, tvPrice,
                    tvSampleUnit, tvTitle);
        }
        // Only the five id lookups can reach here; the cast of the root never does, because it
        // throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
