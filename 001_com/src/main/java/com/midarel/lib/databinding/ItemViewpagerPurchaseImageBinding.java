/*
 * Wraps the item_viewpager_purchase_image layout, whose LinearLayout root must contain one
 * ImageView with ID img_start. inflate loads the layout and passes its root to bind. bind looks
 * that view up and either returns a binding holding both views or throws a NullPointerException
 * naming img_start.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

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
    // When attachToParent is true, the view is added to parent by addView after inflation, so the
    // returned binding still wraps the item's own root and not parent.
    View root = inflater.inflate(R.layout.item_viewpager_purchase_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a LinearLayout.
      return new ItemViewpagerPurchaseImageBinding((LinearLayout) rootView, imgStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
