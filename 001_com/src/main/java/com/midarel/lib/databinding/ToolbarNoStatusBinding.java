/*
 * Binds the toolbar_no_status layout: the root Toolbar and one required text view, toolbar_mid_tv.
 * inflate builds the tree and forwards the root to bind, which checks for the child and then
 * constructs the immutable holder.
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

public final class ToolbarNoStatusBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView toolbarMidTv;

    private ToolbarNoStatusBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
                                   @NonNull TextView toolbarMidTv) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.toolbarMidTv = toolbarMidTv;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarNoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarNoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching so the root's layout attributes are read against parent. When
        // attachToParent is true, parent must exist for the addView that follows.
        View root = inflater.inflate(R.layout.toolbar_no_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarNoStatusBinding bind(@NonNull View rootView) {
        // myToolbar is the root itself, not a separate child, so both fields refer to one object.
        Toolbar myToolbar = (Toolbar) rootView;

        int id = R.id.toolbar_mid_tv;
        // If the view is missing, the thrown message gives the resource name for toolbar_mid_tv
        // instead of its integer value.
        TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
        if (toolbarMidTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToolbarNoStatusBinding((Toolbar) rootView, myToolbar, toolbarMidTv);
    }
}
