/*
 * Binds the carousel banner item layout, made of one ShapeableImageView that is both the root and
 * the image field. inflate creates it and bind wraps it. No child is looked up, so the only
 * failures are a null root and a root of another class.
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

public final class MainItemImageAdvCarouselBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as getRoot, so changes applied through either reference affect the one view.
   */
  @NonNull
  public final ShapeableImageView image;

  private MainItemImageAdvCarouselBannerBinding(@NonNull ShapeableImageView rootView,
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
  public static MainItemImageAdvCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemImageAdvCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_image_adv_carousel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemImageAdvCarouselBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any class other than ShapeableImageView or
    // a subclass of it.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new MainItemImageAdvCarouselBannerBinding((ShapeableImageView) rootView, image);
  }
}
