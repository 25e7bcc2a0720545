/*
 * Holds typed references to the views of an inflated fl_item_rv_leave_msg_right layout: its
 * RelativeLayout root and five required children, one more than the left-hand message item has.
 * Both inflate overloads funnel into bind, which finds each child by ID in a fixed order and
 * throws on the first one absent. A returned instance therefore has every field set.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemRvLeaveMsgRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root itself, reached through a cast in bind rather than a child lookup.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ShapeableImageView imgBroLogo;

    @NonNull
    public final RelativeLayout rlLogo;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMsgStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private FlItemRvLeaveMsgRightBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
            @NonNull ShapeableImageView imgBroLogo, @NonNull RelativeLayout rlLogo, @NonNull TextView tvMessage,
            @NonNull TextView tvMsgStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.content = content;
        this.imgBroLogo = imgBroLogo;
        this.rlLogo = rlLogo;
        this.tvMessage = tvMessage;
        this.tvMsgStatus = tvMsgStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root carries no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static FlItemRvLeaveMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlItemRvLeaveMsgRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the addView below
        // attaches the root, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fl_item_rv_leave_msg_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlItemRvLeaveMsgRightBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // A root that is not a RelativeLayout fails here with ClassCastException before any
            // child is checked.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.img_bro_logo;
            ShapeableImageView imgBroLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgBroLogo == null) {
                break missingId;
            }

            id = R.id.rl_logo;
            RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlLogo == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Example: if only tv_msg_status is absent, the three earlier lookups succeed and the
            // break leaves id at R.id.tv_msg_status. The exception names that ID, and tv_time is
            // never looked up.
            id = R.id.tv_msg_status;
            TextView tvMsgStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new FlItemRvLeaveMsgRightBinding((RelativeLayout) rootView, content, imgBroLogo, rlLogo,
                    tvMessage, tvMsgStatus, tvTime);
        }
        // Only the first missing view is reported, so a layout with two gaps shows the second only
        // after the first is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
