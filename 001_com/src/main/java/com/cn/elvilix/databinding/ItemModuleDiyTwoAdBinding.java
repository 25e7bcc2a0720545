/*
 * Exposes the two ShapeableImageView children of item_module_diy_two_ad (ids bl_adv_4 and
 * bl_adv_5) under a RelativeLayout root. Both inflate overloads build the view and hand it to
 * bind, which can also be used on an existing view. bind either returns a binding with both image
 * views set or throws before any instance is constructed.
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

public final class ItemModuleDiyTwoAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView blAdv4;

  @NonNull
  public final ShapeableImageView blAdv5;

  private ItemModuleDiyTwoAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView blAdv4, @NonNull ShapeableImageView blAdv5) {
    this.rootView = rootView;
    this.blAdv4 = blAdv4;
    this.blAdv5 = blAdv5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleDiyTwoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleDiyTwoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce fitting layout params. Attachment happens separately
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_module_diy_two_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleDiyTwoAdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the first absent view. Because
    // bl_adv_4 is checked before bl_adv_5, only bl_adv_4 is reported when both are missing.
    missingId: {
      id = R.id.bl_adv_4;
      ShapeableImageView blAdv4 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv4 == null) {
        break missingId;
      }

      id = R.id.bl_adv_5;
      ShapeableImageView blAdv5 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv5 == null) {
        break missingId;
      }

      return new ItemModuleDiyTwoAdBinding((RelativeLayout) rootView, blAdv4, blAdv5);
    }
    // The message carries the resource name of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
