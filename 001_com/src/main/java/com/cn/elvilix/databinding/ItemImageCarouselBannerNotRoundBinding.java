/*
 * Binds item_image_carousel_banner_not_round, whose whole layout is one ShapeableImageView. The
 * inflate overloads lead to bind, which skips any id lookup because the root itself is the image.
 * rootView and image end up referring to one object.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the item_image_carousel_banner_not_round layout.
 */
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
    // Inflated with attach set to false so bind always receives the layout's own root. It is added
    // to parent afterwards only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_image_carousel_banner_not_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCarouselBannerNotRoundBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null argument; the message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is any other view type.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemImageCarouselBannerNotRoundBinding((ShapeableImageView) rootView, image);
  }
}
