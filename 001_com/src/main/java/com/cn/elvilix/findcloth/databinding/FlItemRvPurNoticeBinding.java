/*
 * Holds typed references to the views of an inflated fl_item_rv_pur_notice layout: a
 * RelativeLayout root and four required TextViews. Callers either inflate through the overloads,
 * which delegate to bind, or bind an existing view. bind resolves the children by ID in order and
 * throws naming the first that is missing, so a returned instance has all fields set.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlItemRvPurNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the root view itself; bind casts rootView to get it.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvTime;

    /**
     * The constructor is private; bind is the only way to build an instance.
     */
    private FlItemRvPurNoticeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
            @NonNull TextView tvAction, @NonNull TextView tvFlag, @NonNull TextView tvMobile,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.content = content;
        this.tvAction = tvAction;
        this.tvFlag = tvFlag;
        this.tvMobile = tvMobile;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent, so it has no container layout params and is not attached.
     */
    @NonNull
    public static FlItemRvPurNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlItemRvPurNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater; the addView below handles it and needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fl_item_rv_pur_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlItemRvPurNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Every one of the four TextViews was found when control reaches this line.
            return new FlItemRvPurNoticeBinding((RelativeLayout) rootView, content, tvAction, tvFlag, tvMobile,
                    tvTime);
        }
        // The reported name comes from whichever ID was assigned last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
