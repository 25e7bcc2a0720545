/*
 * Binds the pro_item_sku_other layout, a RelativeLayout root holding an editable name field plus
 * delete and up images. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up each required child and fails fast on the first absent one, so every field of a
 * returned instance is set.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSkuOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUp;

  /**
   * Refers to the root view itself rather than a child; bind assigns it by cast.
   */
  @NonNull
  public final RelativeLayout llGetCoupon;

  private ProItemSkuOtherBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDelete, @NonNull ImageView ivUp,
      @NonNull RelativeLayout llGetCoupon) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.ivUp = ivUp;
    this.llGetCoupon = llGetCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but without attaching; addView below runs only
    // when attachToParent is true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.pro_item_sku_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuOtherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_name, iv_delete, iv_up; the first null jumps out to the throw with id naming
    // that view. A root that is not a RelativeLayout fails the cast with a ClassCastException
    // instead.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      RelativeLayout llGetCoupon = (RelativeLayout) rootView;

      return new ProItemSkuOtherBinding((RelativeLayout) rootView, etName, ivDelete, ivUp,
          llGetCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
