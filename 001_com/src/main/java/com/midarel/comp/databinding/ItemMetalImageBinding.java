/*
 * Wraps the item_metal_image layout, a RelativeLayout root holding one ImageView, in a holder;
 * inflate builds the view tree and bind checks for the image before creating the holder.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class ItemMetalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proImg;

  private ItemMetalImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView proImg) {
    this.rootView = rootView;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps the layout root as the bound view. A null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemMetalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetalImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // With one lookup, the only view the exception can ever name is pro_img. findChildViewById
    // skips the root itself, so that id must sit on a descendant.
    missingId: {
      id = R.id.pro_img;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      return new ItemMetalImageBinding((RelativeLayout) rootView, proImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
