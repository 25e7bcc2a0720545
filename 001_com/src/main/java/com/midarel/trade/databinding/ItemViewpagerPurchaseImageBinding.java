/*
 * Binds the item_viewpager_purchase_image layout: a LinearLayout root holding one ImageView with
 * ID img_start. Either inflate overload builds the view and delegates to bind. bind wraps root and
 * image in an instance, or throws a NullPointerException naming img_start when the image is
 * absent.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

public final class ItemViewpagerPurchaseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStart;

  private ItemViewpagerPurchaseImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStart) {
    this.rootView = rootView;
    this.imgStart = imgStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a non-null parent is required only
    // when attachToParent is true. With the one-argument overload, parent is null and
    // attachToParent is false, so the view comes back detached.
    View root = inflater.inflate(R.layout.item_viewpager_purchase_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      return new ItemViewpagerPurchaseImageBinding((LinearLayout) rootView, imgStart);
    }
    // getResourceName turns the failed numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
