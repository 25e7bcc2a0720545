/*
 * Holds typed references to the views of an inflated fl_pop_more_bro layout: a LinearLayout root
 * and two required TextViews. The inflate overloads end in bind, which aliases the root as item
 * and looks up tv1 then tv2 by ID. bind throws naming the first ID it cannot find.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlPopMoreBroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view, obtained by a cast in bind.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private FlPopMoreBroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.item = item;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params and is not attached.
     */
    @NonNull
    public static FlPopMoreBroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlPopMoreBroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params; the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.fl_pop_more_bro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlPopMoreBroBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // Throws ClassCastException when the root is not a LinearLayout, before either child
            // is looked up.
            LinearLayout item = (LinearLayout) rootView;

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // If tv1 is already missing, this lookup is skipped and the exception names tv1 only.
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            return new FlPopMoreBroBinding((LinearLayout) rootView, item, tv1, tv2);
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
