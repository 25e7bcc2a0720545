/*
 * Binds an item layout rooted in a RelativeLayout to its ShapeableImageView and ImageView
 * children. The inflate overloads build the view tree and hand it to bind, and bind also accepts
 * views inflated elsewhere. Unlike the sibling bindings, each child is checked with its own
 * immediate throw rather than a labeled block, but the outcome is the same: a complete holder or a
 * NullPointerException naming the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewBinding wrapper for R.layout.item_month_pro_pic.
 *
 * Contains: iv (ShapeableImageView), iv_fav (ImageView).
 */
public final class ItemMonthProPicBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivFav;

    private ItemMonthProPicBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ShapeableImageView iv,
                                   @NonNull ImageView ivFav) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivFav = ivFav;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout params are not taken from any
     * container.
     */
    @NonNull
    public static ItemMonthProPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthProPicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Supplying the parent with attach false lets the parent produce layout params without
        // adding the view yet.
        View root = inflater.inflate(R.layout.item_month_pro_pic, parent, false);
        // With the flag true, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthProPicBinding bind(@NonNull View rootView) {
        // This child is checked first, so when both children are missing the message names
        // R.id.iv.
        ShapeableImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
        if (iv == null) {
            // getResourceName yields the full package:type/entry name, so the message identifies
            // the id even across library resources.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.iv));
        }

        ImageView ivFav = ViewBindings.findChildViewById(rootView, R.id.iv_fav);
        if (ivFav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.iv_fav));
        }

        // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
        return new ItemMonthProPicBinding((RelativeLayout) rootView, iv, ivFav);
    }
}
