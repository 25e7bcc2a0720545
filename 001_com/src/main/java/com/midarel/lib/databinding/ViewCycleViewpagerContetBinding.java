/*
 * Binds the view_cycle_viewpager_contet layout, a FrameLayout root holding a LinearLayout and a
 * BaseViewPager, to typed fields. inflate builds the tree and passes it to bind. bind casts the
 * root and then finds the two children by ID in a fixed order. Any missing child stops binding
 * with a NullPointerException that names its resource. The root FrameLayout appears as both
 * rootView and layoutViewagerContent, so code using either field is working on one view.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.banner.BaseViewPager;

public final class ViewCycleViewpagerContetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutViewagerContent;

    @NonNull
    public final LinearLayout layoutViewpagerIndicator;

    @NonNull
    public final BaseViewPager viewPager;

    private ViewCycleViewpagerContetBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutViewagerContent,
            @NonNull LinearLayout layoutViewpagerIndicator, @NonNull BaseViewPager viewPager) {
        this.rootView = rootView;
        this.layoutViewagerContent = layoutViewagerContent;
        this.layoutViewpagerIndicator = layoutViewpagerIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view comes back detached, and its root layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root. When attachToParent
        // is set, addView then attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_cycle_viewpager_contet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // The cast runs first, so a root that is not a FrameLayout throws ClassCastException
            // before any missing-child check.
            FrameLayout layoutViewagerContent = (FrameLayout) rootView;

            // The indicator container is checked before viewPager, so if both are missing the
            // exception reports layout_viewpager_indicator.
            id = R.id.layout_viewpager_indicator;
            LinearLayout layoutViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewpagerIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ViewCycleViewpagerContetBinding((FrameLayout) rootView,
                    layoutViewagerContent, layoutViewpagerIndicator, viewPager);
        }
        // id holds whichever lookup returned null, because every path that reaches this line comes
        // from a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
