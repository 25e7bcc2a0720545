/*
 * Wraps a layout whose root is a single TextView, exposing it both as the root and as tvDate,
 * which point to one object.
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

public final class LibItemWheelCommonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDate;

    private LibItemWheelCommonBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LibItemWheelCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibItemWheelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, so the parent only supplies layout parameters;
        // attachToParent then adds the view by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lib_item_wheel_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibItemWheelCommonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root is cast to TextView, so a root of another type throws
        // ClassCastException.
        TextView tvDate = (TextView) rootView;

        return new LibItemWheelCommonBinding((TextView) rootView, tvDate);
    }
}
