/*
 * Binds the item_skeleton_grid_pro layout, a LinearLayout root with one WHImageView and four
 * TextViews, to public fields. inflate produces the view tree and delegates to bind, and bind
 * resolves the five children by ID in order. A returned instance always has all five present; a
 * missing child makes bind throw instead.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.WHImageView;

public final class ItemSkeletonGridProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WHImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  private ItemSkeletonGridProBinding(@NonNull LinearLayout rootView, @NonNull WHImageView img,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView unit,
      @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.price = price;
    this.unit = unit;
    this.unitYuan = unitYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonGridProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout params; attachment is handled by hand in the
    // next step.
    View root = inflater.inflate(R.layout.item_skeleton_grid_pro, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonGridProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // After a break, id holds the last ID tried; with img and name present but price missing, the
    // error names price.
    missingId: {
      id = R.id.img;
      WHImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_yuan;
      TextView unitYuan = ViewBindings.findChildViewById(rootView, id);
      if (unitYuan == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; a different root type would throw ClassCastException here.
      return new ItemSkeletonGridProBinding((LinearLayout) rootView, img, name, price, unit,
          unitYuan);
    }
    // Reports the missing view by its resource name through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
