/*
 * Holds typed references to the views of the item_main_product_rd layout: a RelativeLayout root
 * with one ShapeableImageView, one ImageView and two TextViews. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then hand the root to bind. The constructor is
 * private, so bind is the only way an instance is built. bind looks up each child by id in a fixed
 * order and either returns a binding whose fields are all set or throws, naming the first id it
 * could not find.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * item_main_product_rd.xml 对应的Binder
 */
public final class ItemMainProductRdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so every instance comes from bind with views that were already found.
     */
    private ItemMainProductRdBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView iv, @NonNull ImageView ivSelect, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainProductRdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes take effect only once whoever adds the view supplies its
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainProductRdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the root gets LayoutParams from parent,
        // while adding the view stays under the caller's attachToParent flag.
        View root = inflater.inflate(R.layout.item_main_product_rd, parent, false);
        // A true flag needs a non-null parent. addView runs before bind, so if bind then throws,
        // the view is left added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainProductRdBinding bind(@NonNull View rootView) {
        // Finds each required child in turn; the first missing id is reported below.
        int id;
        missingId: {
            // id is assigned before each lookup, so a break leaves it holding the id that failed.
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException even when all four children are present.
            return new ItemMainProductRdBinding((RelativeLayout) rootView, iv, ivSelect, tvName,
                    tvPrice);
        }
        // Reached only through a break. Example: if tv_name is absent, id still holds R.id.tv_name
        // and the message ends with that resource name, such as ...:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
