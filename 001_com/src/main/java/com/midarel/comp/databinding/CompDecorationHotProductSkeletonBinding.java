/*
 * Binds the comp_decoration_hot_product_skeleton layout: a LinearLayout root, stored as rootView
 * and rl, holding three ShapeableImageView descendants with IDs siv1, siv2 and siv3. inflate
 * builds the tree and bind checks the image views one by one, returning a binding only when all
 * three are present.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompDecorationHotProductSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final ShapeableImageView siv1;

  @NonNull
  public final ShapeableImageView siv2;

  @NonNull
  public final ShapeableImageView siv3;

  private CompDecorationHotProductSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rl, @NonNull ShapeableImageView siv1,
      @NonNull ShapeableImageView siv2, @NonNull ShapeableImageView siv3) {
    this.rootView = rootView;
    this.rl = rl;
    this.siv1 = siv1;
    this.siv2 = siv2;
    this.siv3 = siv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationHotProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationHotProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the new view, so false
    // is passed and the view is added by hand below.
    View root = inflater.inflate(R.layout.comp_decoration_hot_product_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationHotProductSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one exit: a break skips the constructor call and
    // goes to the shared throw.
    missingId: {
      LinearLayout rl = (LinearLayout) rootView;

      // Order matters for error reporting. With siv1 and siv3 both missing, bind stops at siv1, so
      // only siv1 appears in the message.
      id = R.id.siv1;
      ShapeableImageView siv1 = ViewBindings.findChildViewById(rootView, id);
      if (siv1 == null) {
        break missingId;
      }

      id = R.id.siv2;
      ShapeableImageView siv2 = ViewBindings.findChildViewById(rootView, id);
      if (siv2 == null) {
        break missingId;
      }

      id = R.id.siv3;
      ShapeableImageView siv3 = ViewBindings.findChildViewById(rootView, id);
      if (siv3 == null) {
        break missingId;
      }

      return new CompDecorationHotProductSkeletonBinding((LinearLayout) rootView, rl, siv1, siv2,
          siv3);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
