/*
 * Holds typed references to the views of an inflated fl_pop_more_bro_cate layout: a LinearLayout
 * root, a RecyclerView, a SlideBar and a TextView. The inflate overloads delegate to bind, which
 * aliases the root as item and resolves the three children by ID in order. bind throws naming the
 * first one missing, so a returned instance has all fields set.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.SlideBar;

public final class FlPopMoreBroCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself, reached through a cast in bind rather than a lookup.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SlideBar slideBar;

    @NonNull
    public final TextView tvSure;

    /**
     * The constructor is private; bind builds instances only after all three lookups succeed.
     */
    private FlPopMoreBroCateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
            @NonNull RecyclerView rv, @NonNull SlideBar slideBar, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.item = item;
        this.rv = rv;
        this.slideBar = slideBar;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the inflated root carries no container layout params and stays
     * detached.
     */
    @NonNull
    public static FlPopMoreBroCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlPopMoreBroCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by the addView below, not by the inflater, so it needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.fl_pop_more_bro_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlPopMoreBroCateBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout item = (LinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.slideBar;
            // The found view must be a SlideBar. A view of another type with this ID fails at this
            // assignment with ClassCastException rather than being reported as missing.
            SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
            if (slideBar == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // All three children were found when control reaches this line.
            return new FlPopMoreBroCateBinding((LinearLayout) rootView, item, rv, slideBar, tvSure);
        }
        // Only the first missing ID is named; later IDs are not checked once a break occurs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
