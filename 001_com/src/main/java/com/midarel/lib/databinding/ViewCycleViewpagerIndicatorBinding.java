/*
 * Binds the view_cycle_viewpager_indicator layout, a LinearLayout root with one ImageView, to
 * typed fields. inflate creates the tree and bind finds the single child by ID. If the child is
 * absent, bind throws a NullPointerException naming its resource.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ViewCycleViewpagerIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIndicator;

    private ViewCycleViewpagerIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageIndicator) {
        this.rootView = rootView;
        this.imageIndicator = imageIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view stays detached and gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the result. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_cycle_viewpager_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding bind(@NonNull View rootView) {
        // With a single child a plain if is enough, and a missing image_indicator is reported by
        // its resource name.
        int id = R.id.image_indicator;
        ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
        if (imageIndicator == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the child check, so a missing child is reported before a wrong
        // root type would raise ClassCastException.
        return new ViewCycleViewpagerIndicatorBinding((LinearLayout) rootView, imageIndicator);
    }
}
