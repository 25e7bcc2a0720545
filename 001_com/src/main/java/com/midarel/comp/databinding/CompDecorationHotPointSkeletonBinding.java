/*
 * Binds the comp_decoration_hot_point_skeleton layout, which has the same shape as the hot point
 * binding: a RelativeLayout root, kept as rootView and rl, and one required ShapeableImageView
 * found by ID siv. inflate builds the tree from the layout and delegates to bind, which either
 * returns a complete binding or throws.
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

public final class CompDecorationHotPointSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShapeableImageView siv;

  private CompDecorationHotPointSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.rl = rl;
    this.siv = siv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationHotPointSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationHotPointSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, only on request,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_decoration_hot_point_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationHotPointSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception code, which reads the
    // id left by the last lookup.
    missingId: {
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      return new CompDecorationHotPointSkeletonBinding((RelativeLayout) rootView, rl, siv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
