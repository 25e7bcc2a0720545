/*
 * Wraps an inflated pro_item_series_name layout with a RelativeLayout root and exposes a text view
 * item and an image view iv. Both inflate overloads call bind, which requires both children before
 * it constructs the object.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSeriesNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageView iv;

  private ProItemSeriesNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView item,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.item = item;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSeriesNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSeriesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root itself, which is what bind expects.
    // addView then attaches it only if attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_series_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSeriesNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run item first, then iv. If item is present but iv is not, id equals R.id.iv on
    // exit, and the message names iv.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a RelativeLayout.
      return new ProItemSeriesNameBinding((RelativeLayout) rootView, item, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
