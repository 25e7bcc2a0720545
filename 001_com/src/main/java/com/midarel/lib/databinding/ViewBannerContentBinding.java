/*
 * Binds the view_banner_content layout to a typed holder. inflate builds the view tree and passes
 * its root to bind. bind resolves the CycleViewPager and LinearLayout children by ID and then
 * constructs the binding. If either child is absent, binding stops with a NullPointerException
 * naming that child's resource, so a returned instance always has every field set. adRl is the
 * root RelativeLayout itself, kept alongside rootView.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.CycleViewPager;

public final class ViewBannerContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adRl;

    @NonNull
    public final CycleViewPager pagerBanner;

    @NonNull
    public final LinearLayout viewGroup;

    private ViewBannerContentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adRl, @NonNull CycleViewPager pagerBanner,
            @NonNull LinearLayout viewGroup) {
        this.rootView = rootView;
        this.adRl = adRl;
        this.pagerBanner = pagerBanner;
        this.viewGroup = viewGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams here. Attaching happens separately
        // through addView, so the returned binding always wraps the layout's root.
        View root = inflater.inflate(R.layout.view_banner_content, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBannerContentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // A root of any type other than RelativeLayout fails here with ClassCastException,
            // before either child lookup.
            RelativeLayout adRl = (RelativeLayout) rootView;

            // pager_banner is searched before viewGroup, so if both are missing the message names
            // pager_banner.
            id = R.id.pager_banner;
            CycleViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
            if (pagerBanner == null) {
                break missingId;
            }

            id = R.id.viewGroup;
            LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup == null) {
                break missingId;
            }

            return new ViewBannerContentBinding((RelativeLayout) rootView, adRl, pagerBanner,
                    viewGroup);
        }
        // Only a failed lookup gets here, and id holds the ID tried last, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
