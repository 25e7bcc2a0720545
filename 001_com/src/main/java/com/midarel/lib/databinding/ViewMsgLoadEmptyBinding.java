/*
 * Binds the view_msg_load_empty layout, a LinearLayout root holding a TextView and an ImageView,
 * to typed fields. inflate builds the tree and bind casts the root, then looks up empty_tv and iv
 * in that order. A missing child stops binding with a NullPointerException naming its resource.
 * emptyLinear is the root itself, so it and rootView are one view.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ViewMsgLoadEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final ImageView iv;

    private ViewMsgLoadEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLinear, @NonNull TextView emptyTv, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.emptyTv = emptyTv;
        this.iv = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMsgLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view stays detached and gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMsgLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root comes back. attachToParent true then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.view_msg_load_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMsgLoadEmptyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // The cast precedes the lookups, so a non-LinearLayout root throws ClassCastException
            // before any missing-child report.
            LinearLayout emptyLinear = (LinearLayout) rootView;

            // empty_tv is checked before iv, so with both missing the exception names empty_tv.
            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            return new ViewMsgLoadEmptyBinding((LinearLayout) rootView, emptyLinear, emptyTv, iv);
        }
        // id holds the ID of the lookup that returned null, because only a break leads here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
