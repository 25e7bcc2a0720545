/*
 * Holds typed references to the views of an inflated fl_item_rv_withdraw_record layout: a
 * RelativeLayout root, one ImageView and four TextViews. Unlike several sibling bindings, it has
 * no field that aliases the root, so the root is reached only through getRoot. Both inflate
 * overloads end in bind, which checks each child ID in a fixed order and throws at the first one
 * missing.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;

public final class FlItemRvWithdrawRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOp;

    @NonNull
    public final TextView tvStatus;

    /**
     * The constructor is private; instances come only from bind once all five children are found.
     */
    private FlItemRvWithdrawRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStatus,
            @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvOp, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvOp = tvOp;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, giving a detached root with no container layout params.
     */
    @NonNull
    public static FlItemRvWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlItemRvWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; the addView below attaches the root, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fl_item_rv_withdraw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlItemRvWithdrawRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // No cast of the root happens before these lookups, so a missing child is reported
            // even when the root type is also wrong.
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_op;
            TextView tvOp = ViewBindings.findChildViewById(rootView, id);
            if (tvOp == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // This is the only place rootView is cast. A non-RelativeLayout root throws
            // ClassCastException here, after all children were found.
            return new FlItemRvWithdrawRecordBinding((RelativeLayout) rootView, imgStatus, tvDate, tvNum, tvOp,
                    tvStatus);
        }
        // Converts the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
