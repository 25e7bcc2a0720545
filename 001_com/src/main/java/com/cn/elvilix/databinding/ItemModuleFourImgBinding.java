/*
 * Exposes four ShapeableImageViews, img1 to img4, from item_module_four_img under a RelativeLayout
 * root. bind checks them in numeric order and stops at the first one not found, so the thrown
 * message names only that first gap. If all four are found, it returns a binding holding them.
 * Both inflate overloads lead into bind, so the same check applies to a freshly built view and to
 * one the caller supplies.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemModuleFourImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ShapeableImageView img4;

  private ItemModuleFourImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2,
      @NonNull ShapeableImageView img3, @NonNull ShapeableImageView img4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleFourImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleFourImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_module_four_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleFourImgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if img3 is absent, id is R.id.img3
    // when the break leaves the block, and the message is built from that value; img4 is then
    // never searched.
    missingId: {
      id = R.id.img1;
      ShapeableImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ShapeableImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ShapeableImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ShapeableImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new ItemModuleFourImgBinding((RelativeLayout) rootView, img1, img2, img3, img4);
    }
    // Failing with an exception instead of returning null keeps every public field non-null, as
    // the annotations state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
