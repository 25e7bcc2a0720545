/*
 * Binds the comp_decoration_banner layout. inflate builds the tree and hands it to bind. bind
 * requires a BannerLayout descendant with ID banner_carousel and a RelativeLayout root, which is
 * exposed both by getRoot and as rlBanner.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.banner.BannerLayout;

public final class CompDecorationBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout bannerCarousel;

  @NonNull
  public final RelativeLayout rlBanner;

  private CompDecorationBannerBinding(@NonNull RelativeLayout rootView,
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
  public static CompDecorationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_decoration_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the shared error code after it, with
    // id still holding the ID that was being looked up.
    missingId: {
      id = R.id.banner_carousel;
      // findChildViewById searches the root's descendants, not the root itself, so the carousel
      // must be nested inside the root.
      BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      // rlBanner is the root itself, so both fields point at the same view. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlBanner = (RelativeLayout) rootView;

      return new CompDecorationBannerBinding((RelativeLayout) rootView, bannerCarousel, rlBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
