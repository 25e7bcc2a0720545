/*
 * Holds typed references to the views of an inflated fl_item_snatch_order layout: a RelativeLayout
 * root and thirteen required children, namely a ShapeableImageView, three LinearLayouts and nine
 * TextViews. Callers go through either inflate overload, which delegates to bind, or call bind on
 * an existing view. bind looks up the children in the alphabetical order of their ID names and
 * throws naming the first one absent. A returned instance therefore has every field set. The root
 * is exposed only through getRoot, with no separate alias field.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemSnatchOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivImg;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llRequire;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderInvalid;

    @NonNull
    public final TextView tvOrderReved;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRequire;

    @NonNull
    public final TextView tvSnathOrder;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidity;

    /**
     * The constructor is private and only reached from bind after all thirteen lookups succeed.
     * The parameter order must match the call at the end of bind.
     */
    private FlItemSnatchOrderBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivImg,
            @NonNull LinearLayout llNum, @NonNull LinearLayout llRequire, @NonNull LinearLayout llTitle,
            @NonNull TextView tvNum, @NonNull TextView tvOrderInvalid, @NonNull TextView tvOrderReved,
            @NonNull TextView tvPrice, @NonNull TextView tvRequire, @NonNull TextView tvSnathOrder,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llNum = llNum;
        this.llRequire = llRequire;
        this.llTitle = llTitle;
        this.tvNum = tvNum;
        this.tvOrderInvalid = tvOrderInvalid;
        this.tvOrderReved = tvOrderReved;
        this.tvPrice = tvPrice;
        this.tvRequire = tvRequire;
        this.tvSnathOrder = tvSnathOrder;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root has no container layout params and is not attached.
     */
    @NonNull
    public static FlItemSnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlItemSnatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater. The addView below does it when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fl_item_snatch_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlItemSnatchOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // Each step assigns id before the lookup, so when a break occurs id still holds the ID
            // that failed.
            id = R.id.iv_img;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.ll_require;
            LinearLayout llRequire = ViewBindings.findChildViewById(rootView, id);
            if (llRequire == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Example: if tv_order_invalid is absent, the five earlier lookups (iv_img through
            // tv_num) succeed and the break leaves id at R.id.tv_order_invalid. The seven later
            // IDs are never searched.
            id = R.id.tv_order_invalid;
            TextView tvOrderInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInvalid == null) {
                break missingId;
            }

            id = R.id.tv_order_reved;
            TextView tvOrderReved = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderReved == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_require;
            TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
            if (tvRequire == null) {
                break missingId;
            }

            id = R.id.tv_snath_order;
            TextView tvSnathOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSnathOrder == null) {
                break missingId;
            }

            // The remaining lookups follow the same pattern; only the first gap in a layout is
            // reported on any one call.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_validity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // rootView is cast only here. A root of another type throws ClassCastException after
            // every child has been found.
            return new FlItemSnatchOrderBinding((RelativeLayout) rootView, ivImg, llNum, llRequire, llTitle, tvNum,
                    tvOrderInvalid, tvOrderReved, tvPrice, tvRequire, tvSnathOrder, tvTime, tvTitle, tvValidity);
        }
        // getResourceName yields the package:type/entry form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
