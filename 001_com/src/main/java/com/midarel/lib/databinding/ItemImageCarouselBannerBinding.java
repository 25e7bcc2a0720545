/*
 * Binds the item_image_carousel_banner layout, whose root view is itself a ShapeableImageView, so
 * root and image refer to the same object. bind does no id lookup; it checks for null and casts,
 * and both inflate overloads end there.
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

public final class ItemImageCarouselBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private ItemImageCarouselBannerBinding(@NonNull ShapeableImageView rootView,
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
  public static ItemImageCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_carousel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCarouselBannerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView, since the cast below would otherwise let
    // null through and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ShapeableImageView root fails here with ClassCastException.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemImageCarouselBannerBinding((ShapeableImageView) rootView, image);
  }
}
