/*
 * Binds the toolbar_no_elevation layout, exposing its Toolbar root and the text view
 * toolbar_mid_tv. The inflate overloads create and optionally attach the tree, and bind checks the
 * single required child before building the instance.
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

public final class ToolbarNoElevationBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView toolbarMidTv;

    private ToolbarNoElevationBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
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
    public static ToolbarNoElevationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarNoElevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is inflated with parent only for LayoutParams. If attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.toolbar_no_elevation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarNoElevationBinding bind(@NonNull View rootView) {
        // The root doubles as myToolbar. A root of any other class throws ClassCastException here,
        // before the child lookup runs.
        Toolbar myToolbar = (Toolbar) rootView;

        int id = R.id.toolbar_mid_tv;
        // This search covers only views below the root. A null result ends binding with a
        // NullPointerException naming toolbar_mid_tv's resource.
        TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
        if (toolbarMidTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToolbarNoElevationBinding((Toolbar) rootView, myToolbar, toolbarMidTv);
    }
}
