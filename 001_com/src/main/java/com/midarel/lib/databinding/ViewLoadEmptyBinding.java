/*
 * Binds the view_load_empty layout, a LinearLayout root holding two TextViews and an ImageView, to
 * typed fields. inflate creates the tree and bind resolves children by ID in a fixed order.
 * emptyLinear is the root itself, taken by casting. If a child is missing, bind throws a
 * NullPointerException naming the first absent ID, so a returned binding always has every field
 * set.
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

public final class ViewLoadEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyBtn;

    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final ImageView iv;

    private ViewLoadEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyBtn,
            @NonNull LinearLayout emptyLinear, @NonNull TextView emptyTv, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.emptyBtn = emptyBtn;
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
    public static ViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and its layout_ attributes are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root is always returned. For attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.view_load_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadEmptyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // empty_btn is checked before the root cast, so a missing empty_btn is reported even
            // if the root is the wrong type.
            id = R.id.empty_btn;
            TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
            if (emptyBtn == null) {
                break missingId;
            }

            // A non-LinearLayout root throws ClassCastException here, before empty_tv and iv are
            // looked up.
            LinearLayout emptyLinear = (LinearLayout) rootView;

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

            return new ViewLoadEmptyBinding((LinearLayout) rootView, emptyBtn, emptyLinear, emptyTv,
                    iv);
        }
        // id is whatever lookup returned null, since only a break reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
