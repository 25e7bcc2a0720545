/*
 * Holds typed references to the item_pro_detail_comp_metal_grid layout's LinearLayout root, an
 * ImageView and a TextView. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds the two children by id and throws, naming the first missing one, so a returned
 * instance has both set.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemProDetailCompMetalGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMetal;

  @NonNull
  public final TextView tvMetalTitle;

  private ItemProDetailCompMetalGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMetal, @NonNull TextView tvMetalTitle) {
    this.rootView = rootView;
    this.imgMetal = imgMetal;
    this.tvMetalTitle = tvMetalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailCompMetalGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailCompMetalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the item root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_pro_detail_comp_metal_grid, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailCompMetalGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // img_metal is checked before tv_metal_title, so if both are missing the message names
    // img_metal.
    missingId: {
      id = R.id.img_metal;
      ImageView imgMetal = ViewBindings.findChildViewById(rootView, id);
      if (imgMetal == null) {
        break missingId;
      }

      id = R.id.tv_metal_title;
      TextView tvMetalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMetalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemProDetailCompMetalGridBinding((LinearLayout) rootView, imgMetal, tvMetalTitle);
    }
    // For example, with img_metal present and tv_metal_title absent, id holds R.id.tv_metal_title,
    // whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
