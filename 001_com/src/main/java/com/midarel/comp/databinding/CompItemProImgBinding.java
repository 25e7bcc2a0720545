/*
 * Binds comp_item_pro_img, whose whole layout is a single ImageView, so the root and img are the
 * same object.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

import java.util.Objects;

public final class CompItemProImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Identical to rootView; there is no child lookup because the image is the root.
   */
  @NonNull
  public final ImageView img;

  private CompItemProImgBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_item_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, the only checks are a NullPointerException with message rootView for
   * null input and a ClassCastException when the root is not an ImageView. The missing-id path
   * that the other bindings use does not exist here.
   */
  @NonNull
  public static CompItemProImgBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new CompItemProImgBinding((ImageView) rootView, (ImageView) rootView);
  }
}
