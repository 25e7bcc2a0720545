/*
 * Holds typed references to the item_pro_property_dialog layout's RelativeLayout root and its two
 * TextViews, tv_prop_key and tv_prop_value. Either inflate overload inflates the layout and hands
 * it to bind. bind looks up both children and throws on the first absent one, so a returned
 * instance has no null field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemProPropertyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPropKey;

  @NonNull
  public final TextView tvPropValue;

  private ItemProPropertyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPropKey, @NonNull TextView tvPropValue) {
    this.rootView = rootView;
    this.tvPropKey = tvPropKey;
    this.tvPropValue = tvPropValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the item root. The parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.item_pro_property_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProPropertyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tv_prop_key is looked up before tv_prop_value, so only the first absent one is reported.
    missingId: {
      id = R.id.tv_prop_key;
      TextView tvPropKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPropKey == null) {
        break missingId;
      }

      id = R.id.tv_prop_value;
      TextView tvPropValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPropValue == null) {
        break missingId;
      }

      // This throws ClassCastException unless the root is a RelativeLayout.
      return new ItemProPropertyDialogBinding((RelativeLayout) rootView, tvPropKey, tvPropValue);
    }
    // For example, if tv_prop_key is found but tv_prop_value is not, the message carries
    // R.id.tv_prop_value's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
