/*
 * Binds the comp_decoration_item_hot_product layout, a RelativeLayout root with one required
 * ShapeableImageView of ID siv. Besides being inflated on its own, its bind is reused by
 * CompDecorationHotProductBinding for each of the three included item views, so the same checks
 * apply to every item.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompDecorationItemHotProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView siv;

  private CompDecorationItemHotProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.siv = siv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationItemHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationItemHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the new view, so false
    // is passed and the view is added manually.
    View root = inflater.inflate(R.layout.comp_decoration_item_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationItemHotProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      // Unlike several sibling bindings, the root is cast only after the image is found, so a
      // missing siv is reported before a wrong root type would be.
      return new CompDecorationItemHotProductBinding((RelativeLayout) rootView, siv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
