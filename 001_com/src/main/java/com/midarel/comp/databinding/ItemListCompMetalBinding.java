/*
 * Holds the views of one inflated item layout: a LinearLayout root with an ImageView and a
 * TextView child. The inflate overloads create the view and pass it to bind, which looks up both
 * children by ID and builds the holder only when both exist.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class ItemListCompMetalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMetal;

  @NonNull
  public final TextView tvMetalTitle;

  private ItemListCompMetalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMetal,
      @NonNull TextView tvMetalTitle) {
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
  public static ItemListCompMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_comp_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompMetalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The image is checked first, so if both children are absent the error names img_metal.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemListCompMetalBinding((LinearLayout) rootView, imgMetal, tvMetalTitle);
    }
    // The ID of the failed lookup is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
