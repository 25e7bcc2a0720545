/*
 * Binds the item_main_pur_find layout, a RelativeLayout root with ten required children: a
 * ShapeableImageView, three ImageViews, a nested RelativeLayout, a PurchaseOrderTextView and four
 * TextViews. inflate creates the tree and, when asked, adds it to a parent before delegating to
 * bind. bind resolves the ids one after another; the first one that is not found aborts the
 * remaining lookups and is reported by resource name in a NullPointerException. Only bind calls
 * the private constructor, so a returned instance has every field set and none of them change
 * later.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * item_main_pur_find.xml 对应的Binder
 */
public final class ItemMainPurFindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All public fields are final and filled once from views that bind found under the same root.
     */
    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivExpress;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final PurchaseOrderTextView title;

    @NonNull
    public final TextView tvStockGoods;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValidity;

    /**
     * Private; the parameters follow the same order as the lookups in bind.
     */
    private ItemMainPurFindBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView iv, @NonNull ImageView ivDone, @NonNull ImageView ivExpress,
            @NonNull ImageView ivVideo, @NonNull RelativeLayout rlTitle,
            @NonNull PurchaseOrderTextView title, @NonNull TextView tvStockGoods,
            @NonNull TextView tvSum, @NonNull TextView tvTime, @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivDone = ivDone;
        this.ivExpress = ivExpress;
        this.ivVideo = ivVideo;
        this.rlTitle = rlTitle;
        this.title = title;
        this.tvStockGoods = tvStockGoods;
        this.tvSum = tvSum;
        this.tvTime = tvTime;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainPurFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPurFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to create LayoutParams; attaching is left to the flag
        // below.
        View root = inflater.inflate(R.layout.item_main_pur_find, parent, false);
        // A true flag requires a non-null parent. The view is added before bind runs, so it
        // remains in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainPurFindBinding bind(@NonNull View rootView) {
        // Finds each required child in turn; the first missing id is reported below.
        int id;
        missingId: {
            // Each lookup first stores its id, so when the labelled block is left by break, id
            // names the view that was missing.
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.iv_express;
            ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
            if (ivExpress == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.title;
            // The result of the generic lookup is cast to PurchaseOrderTextView on assignment; a
            // different view class under R.id.title throws ClassCastException instead of reaching
            // the missing-id message.
            PurchaseOrderTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike the underscore ids around it, and the field
            // name matches it as written; the same holds for tvValidity below.
            id = R.id.tvStockGoods;
            TextView tvStockGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvStockGoods == null) {
                break missingId;
            }

            // Lookup order decides the report. For example, if tvStockGoods and tv_sum are both
            // absent, the break happens at tvStockGoods and the message names it.
            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all ten children were found; a root of
            // any other type throws ClassCastException here.
            return new ItemMainPurFindBinding((RelativeLayout) rootView, iv, ivDone, ivExpress,
                    ivVideo, rlTitle, title, tvStockGoods, tvSum, tvTime, tvValidity);
        }
        // Reached only through a break, with id holding the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
