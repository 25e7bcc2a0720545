/*
 * Holds the single text view of the pro_item_virtual_prop layout under its RelativeLayout root.
 * Both inflate overloads end in bind, which verifies that child before building the holder.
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

public final class ProItemVirtualPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPropName;

  private ProItemVirtualPropBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPropName) {
    this.rootView = rootView;
    this.tvPropName = tvPropName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemVirtualPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemVirtualPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached to below and so must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_virtual_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemVirtualPropBinding bind(@NonNull View rootView) {
    // A single required child, so the missing case throws directly with tv_prop_name's resource
    // name instead of using a labeled block.
    TextView tvPropName = ViewBindings.findChildViewById(rootView, R.id.tv_prop_name);
    if (tvPropName == null) {
          String missingId =
            rootView.getResources().getResourceName(R.id.tv_prop_name);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the supplied root is not a RelativeLayout.
    return new ProItemVirtualPropBinding((RelativeLayout) rootView, tvPropName);
  }
}
