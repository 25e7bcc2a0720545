/*
 * Binds the comp_decoration_product_recommend_skeleton layout, which has no required child views.
 * bind only checks the root for null and casts it to LinearLayout, storing it as both rootView and
 * rlBanner.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompDecorationProductRecommendSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlBanner;

  private CompDecorationProductRecommendSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlBanner) {
    this.rootView = rootView;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationProductRecommendSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationProductRecommendSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by hand so the returned binding always wraps the inflated view.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.comp_decoration_product_recommend_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationProductRecommendSkeletonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding with null fields,
    // despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rlBanner = (LinearLayout) rootView;

    return new CompDecorationProductRecommendSkeletonBinding((LinearLayout) rootView, rlBanner);
  }
}
