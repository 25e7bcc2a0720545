/*
 * Wraps an inflated item layout whose root is a RelativeLayout and hands out typed references to
 * its two image children. Callers either inflate the layout through an inflate overload, which
 * passes the new view to bind, or call bind directly on a view inflated elsewhere. bind resolves
 * each required child in a fixed order and builds the immutable holder. If any child is absent, it
 * throws instead of returning a partial binding.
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
 * ViewBinding wrapper for R.layout.item_month_multi_pro.
 * Contains: img (ShapeableImageView), iv_fav (ImageView); the root itself is exposed as rlPro.
 */
public final class ItemMonthMultiProBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView img;

    @NonNull
    public final ImageView ivFav;

    /**
     * This is the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout rlPro;

    private ItemMonthMultiProBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView img,
            @NonNull ImageView ivFav,
            @NonNull RelativeLayout rlPro) {
        this.rootView = rootView;
        this.img = img;
        this.ivFav = ivFav;
        this.rlPro = rlPro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Use this overload for a standalone view: with no parent, there are no parent-derived layout
     * params and nothing is attached.
     */
    @NonNull
    public static ItemMonthMultiProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthMultiProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false still lets the parent generate the
        // root's layout params, while adding the view is left to the explicit step below.
        View root = inflater.inflate(R.layout.item_month_multi_pro, parent, false);
        // If the flag is true and the parent is null, this reaches parent.addView and throws a
        // NullPointerException, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthMultiProBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of this block leaves the missing
        // child's id available for the error message below.
        missingId: {
            id = R.id.img;
            ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // RelativeLayout.
            RelativeLayout rlPro = (RelativeLayout) rootView;
            return new ItemMonthMultiProBinding((RelativeLayout) rootView, img, ivFav, rlPro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
