/*
 * Binds the toolbar_cancel layout: a Toolbar root carrying three text views. Callers inflate
 * through either overload or pass an existing tree to bind. bind checks the children in the order
 * cancel_tv, complete_tv, title_middle and returns a binding only when all three exist.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ToolbarCancelBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView completeTv;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView titleMiddle;

    private ToolbarCancelBinding(@NonNull Toolbar rootView, @NonNull TextView cancelTv,
                                 @NonNull TextView completeTv, @NonNull Toolbar myToolbar, @NonNull TextView titleMiddle) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
        this.myToolbar = myToolbar;
        this.titleMiddle = titleMiddle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The root is inflated against parent but not attached, so it gets layout params suited to
        // that parent. Attaching with addView afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarCancelBinding bind(@NonNull View rootView) {
        int id;
        // Break target for a failed lookup. For example, if cancel_tv and complete_tv resolve but
        // title_middle does not, id equals R.id.title_middle when control lands after the block,
        // and the message names it.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.complete_tv;
            TextView completeTv = ViewBindings.findChildViewById(rootView, id);
            if (completeTv == null) {
                break missingId;
            }

            // Taken from the root by cast rather than searched for, since findChildViewById skips
            // the view it starts from. It is the same object passed as rootView.
            Toolbar myToolbar = (Toolbar) rootView;

            id = R.id.title_middle;
            TextView titleMiddle = ViewBindings.findChildViewById(rootView, id);
            if (titleMiddle == null) {
                break missingId;
            }

            return new ToolbarCancelBinding((Toolbar) rootView, cancelTv, completeTv, myToolbar, titleMiddle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
