/*
 * Gives typed access to the views of the toolbar_cancel_no_status layout: a Toolbar root and three
 * text views under it. The inflate overloads produce the tree, and bind validates it. Construction
 * happens only through bind, so every instance holds non-null references to all four views.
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

public final class ToolbarCancelNoStatusBinding implements ViewBinding {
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

    private ToolbarCancelNoStatusBinding(@NonNull Toolbar rootView, @NonNull TextView cancelTv,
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
    public static ToolbarCancelNoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarCancelNoStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the root's LayoutParams. Adding to the parent is a
        // separate step, taken only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.toolbar_cancel_no_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarCancelNoStatusBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last assigned value survives a break and
        // reaches the error message.
        int id;
        missingId: {
            id = R.id.cancel_tv;
            // Lookups run in a fixed order and stop at the first one that returns null.
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.complete_tv;
            TextView completeTv = ViewBindings.findChildViewById(rootView, id);
            if (completeTv == null) {
                break missingId;
            }

            // The root serves as myToolbar and is cast again for rootView. A non-Toolbar root
            // fails here with ClassCastException before title_middle is searched.
            Toolbar myToolbar = (Toolbar) rootView;

            id = R.id.title_middle;
            TextView titleMiddle = ViewBindings.findChildViewById(rootView, id);
            if (titleMiddle == null) {
                break missingId;
            }

            return new ToolbarCancelNoStatusBinding((Toolbar) rootView, cancelTv, completeTv, myToolbar,
                    titleMiddle);
        }
        // Reached only by a break, so id is always the ID whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
