/*
 * Binds the pro_item_grid_tag_prop layout, a RelativeLayout root with one TextView, to the field
 * tvName. Both inflate overloads create the tree and end in bind. bind finds tvName below the root
 * and builds the instance, or throws an exception naming the id if the text view is absent.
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

public final class ProItemGridTagPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private ProItemGridTagPropBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemGridTagPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemGridTagPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params, but attaching is left to
    // addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.pro_item_grid_tag_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemGridTagPropBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so on a break id is always R.id.tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after tv_name was found; a root of another type
      // throws ClassCastException here.
      return new ProItemGridTagPropBinding((RelativeLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of tv_name when that child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
