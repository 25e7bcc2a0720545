/*
 * Binds the item_module_banner layout: a RelativeLayout root that holds a BannerLayout. inflate
 * builds the tree and delegates to bind, which requires the banner child by id and uses the root
 * itself as rlBanner. A missing banner id ends in a NullPointerException naming it, so rlBanner
 * and getRoot always return the same view.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.banner.BannerLayout;

/**
 * item_module_banner.xml 对应的Binder
 */
public final class ItemModuleBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerLayout bannerCarousel;

    /**
     * Holds the same RelativeLayout as rootView, because bind takes it from the root rather than
     * looking it up.
     */
    @NonNull
    public final RelativeLayout rlBanner;

    /**
     * Private; bind passes the root both as rootView and as rlBanner.
     */
    private ItemModuleBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerLayout bannerCarousel, @NonNull RelativeLayout rlBanner) {
        this.rootView = rootView;
        this.bannerCarousel = bannerCarousel;
        this.rlBanner = rlBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModuleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModuleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams; a true attachToParent needs a non-null parent, and
        // addView runs before bind.
        View root = inflater.inflate(R.layout.item_module_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModuleBannerBinding bind(@NonNull View rootView) {
        // Finds the required child; a missing id is reported below.
        int id;
        missingId: {
            // banner_carousel is the only id checked, so a failure always names it.
            id = R.id.banner_carousel;
            BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
            if (bannerCarousel == null) {
                break missingId;
            }

            // rlBanner needs no id check; the cast runs after the banner lookup, so a root that is
            // not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlBanner = (RelativeLayout) rootView;

            return new ItemModuleBannerBinding((RelativeLayout) rootView, bannerCarousel, rlBanner);
        }
        // Only the banner_carousel lookup can break to here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
