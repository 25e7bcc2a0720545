/*
 * Binds the toolbar layout, whose root is itself a Toolbar, exposing that root and one text view
 * found beneath it. inflate creates the tree and may attach it, then leaves the lookup and the
 * null check to bind.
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

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView toolbarMidTv;

    private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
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
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching LayoutParams. The
        // manual addView that follows needs parent to be non-null.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // myToolbar and rootView end up as the same Toolbar. The cast throws ClassCastException if
        // the layout root is another view type.
        Toolbar myToolbar = (Toolbar) rootView;

        int id = R.id.toolbar_mid_tv;
        // This is the only child lookup. If toolbar_mid_tv is absent, the method throws before any
        // binding exists, and the message carries the ID's resource name.
        TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
        if (toolbarMidTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToolbarBinding((Toolbar) rootView, myToolbar, toolbarMidTv);
    }
}
