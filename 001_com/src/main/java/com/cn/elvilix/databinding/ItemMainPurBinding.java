/*
 * Binds the item_main_pur layout, a RelativeLayout root holding eleven required child views, among
 * them a PurchaseOrderTextView, a LinearLayout and a nested RelativeLayout. Callers get an
 * instance only from inflate or bind: inflate creates the view tree and delegates to bind, and
 * bind resolves every child id in a fixed order. The first id that is not found stops the lookups
 * and ends in a NullPointerException carrying that id's resource name. A returned binding
 * therefore has every public field set to a view inside the same root, and the fields never change
 * afterwards.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * item_main_pur.xml 对应的Binder
 */
public final class ItemMainPurBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is assigned once by the private constructor from a view that
     * bind has already found, so none is null in a returned instance.
     */
    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivExpress;

    @NonNull
    public final ImageView ivTagFind;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final PurchaseOrderTextView title;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; the argument order here must match the order bind passes the found views.
     */
    private ItemMainPurBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv,
            @NonNull ImageView ivDone, @NonNull ImageView ivExpress,
            @NonNull ImageView ivTagFind, @NonNull ImageView ivVideo,
            @NonNull LinearLayout llAddress, @NonNull RelativeLayout rlTitle,
            @NonNull PurchaseOrderTextView title, @NonNull TextView tvAddress,
            @NonNull TextView tvSum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivDone = ivDone;
        this.ivExpress = ivExpress;
        this.ivTagFind = ivTagFind;
        this.ivVideo = ivVideo;
        this.llAddress = llAddress;
        this.rlTitle = rlTitle;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvSum = tvSum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainPurBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no LayoutParams until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so it can build LayoutParams for the root; attachToRoot stays false
        // so adding is done explicitly below.
        View root = inflater.inflate(R.layout.item_main_pur, parent, false);
        // A true flag with a null parent throws at addView. Because the view is added before bind,
        // a binding failure still leaves it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks all eleven ids, so a layout that lacks any of them fails here, after
        // inflation.
        return bind(root);
    }

    @NonNull
    public static ItemMainPurBinding bind(@NonNull View rootView) {
        // Finds each required child in turn; the first missing id is reported below.
        int id;
        missingId: {
            // id is updated before each lookup so the label break carries the failing id out of
            // the block.
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The checks run in declaration order, which decides what gets reported. With both
            // iv_video and tv_time missing, the break happens at iv_video and tv_time is never
            // looked up.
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

            id = R.id.iv_tag_find;
            ImageView ivTagFind = ViewBindings.findChildViewById(rootView, id);
            if (ivTagFind == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException rather
            // than the missing-view error.
            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // The same applies to the custom PurchaseOrderTextView: the view under R.id.title must
            // be that class or a subclass, or the assignment throws.
            id = R.id.title;
            PurchaseOrderTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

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

            // The cast requires the layout root to be a RelativeLayout; this is checked only after
            // all eleven children were found.
            return new ItemMainPurBinding((RelativeLayout) rootView, iv, ivDone, ivExpress,
                    ivTagFind, ivVideo, llAddress, rlTitle, title, tvAddress, tvSum, tvTime);
        }
        // Reached only by a break; id holds the last id tried, which is the one that was not
        // found, and getResourceName turns it into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
