/*
 * Binds the item_image_carousel_banner_not_round layout, whose single root view is a
 * ShapeableImageView, so the image field and getRoot return the same object. Both inflate
 * overloads pass the inflated view to bind, which needs no child search and only null-checks and
 * casts.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.R;

public final class ItemImageCarouselBannerNotRoundBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private ItemImageCarouselBannerNotRoundBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCarouselBannerNotRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCarouselBannerNotRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the image view itself comes back for bind. It joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_carousel_banner_not_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCarouselBannerNotRoundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed, hence the check above; a wrong view type throws
    // ClassCastException.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemImageCarouselBannerNotRoundBinding((ShapeableImageView) rootView, image);
  }
}
