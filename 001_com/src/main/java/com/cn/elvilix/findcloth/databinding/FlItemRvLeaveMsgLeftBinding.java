/*
 * Holds typed references to the views of an inflated fl_item_rv_leave_msg_left layout: its
 * RelativeLayout root and four required children. Both inflate overloads end in bind, and callers
 * may also call bind with a root view they already have. bind looks up each child ID in turn and
 * throws if one is absent, so a returned instance has every field set.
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

public final class FlItemRvLeaveMsgLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as the root view: bind gets it by casting rootView, not by an ID
     * lookup.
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
    public final TextView tvTime;

    /**
     * The constructor is private, so instances come only from bind, after every child lookup has
     * succeeded.
     */
    private FlItemRvLeaveMsgLeftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
            @NonNull ShapeableImageView imgBroLogo, @NonNull RelativeLayout rlLogo, @NonNull TextView tvMessage,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.content = content;
        this.imgBroLogo = imgBroLogo;
        this.rlLogo = rlLogo;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout params from any container and is
     * left detached.
     */
    @NonNull
    public static FlItemRvLeaveMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlItemRvLeaveMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false lets the inflater use parent for layout params while the
        // addView below does the attaching. attachToParent true with a null parent fails on that
        // call.
        View root = inflater.inflate(R.layout.fl_item_rv_leave_msg_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlItemRvLeaveMsgLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // Throws ClassCastException if the layout root is not a RelativeLayout.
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

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new FlItemRvLeaveMsgLeftBinding((RelativeLayout) rootView, content, imgBroLogo, rlLogo,
                    tvMessage, tvTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the layout ID that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
