/*
 * Wraps a layout whose root is a lone TextView, exposing it as both the root and tvItem, one and
 * the same object.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.uilib.R;

public final class ViewItemActionsheetBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItem;

    private ViewItemActionsheetBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view detached, without a parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here; attachToParent instead adds the view by hand, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_item_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemActionsheetBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored, since casting
        // null does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by ID: the root itself is cast, so a root of another type throws
        // ClassCastException.
        TextView tvItem = (TextView) rootView;

        return new ViewItemActionsheetBinding((TextView) rootView, tvItem);
    }
}
