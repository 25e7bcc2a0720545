/*
 * Exposes the three ShapeableImageView children of the item_module_diy_three_ad layout (ids
 * bl_adv_1, bl_adv_2 and bl_adv_3) as typed fields, held under a RelativeLayout root. A caller can
 * inflate, which loads the layout, optionally attaches it and then calls bind. A caller can also
 * call bind directly on a view it already holds. bind looks the ids up in a fixed order. It either
 * returns an instance with every field set or throws, so a returned binding never carries a null
 * view.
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

public final class ItemModuleDiyThreeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView blAdv1;

  @NonNull
  public final ShapeableImageView blAdv2;

  @NonNull
  public final ShapeableImageView blAdv3;

  private ItemModuleDiyThreeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView blAdv1, @NonNull ShapeableImageView blAdv2,
      @NonNull ShapeableImageView blAdv3) {
    this.rootView = rootView;
    this.blAdv1 = blAdv1;
    this.blAdv2 = blAdv2;
    this.blAdv3 = blAdv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleDiyThreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleDiyThreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so the returned root is the
    // layout's own view and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_module_diy_three_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleDiyThreeAdBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit. A failed lookup breaks out while id still holds
    // the id that was not found, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.bl_adv_1;
      ShapeableImageView blAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv1 == null) {
        break missingId;
      }

      id = R.id.bl_adv_2;
      ShapeableImageView blAdv2 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv2 == null) {
        break missingId;
      }

      id = R.id.bl_adv_3;
      ShapeableImageView blAdv3 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv3 == null) {
        break missingId;
      }

      return new ItemModuleDiyThreeAdBinding((RelativeLayout) rootView, blAdv1, blAdv2, blAdv3);
    }
    // Reached only through a break. getResourceName gives the full resource name, so a missing
    // bl_adv_2 is reported by a name ending in id/bl_adv_2 instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
