/*
 * Wraps the inflated comp_decoration_window_recommend_skeleton layout, whose root is a
 * LinearLayout and whose only exposed view is that root. inflate builds the view tree and hands it
 * to bind, which casts the root and stores it in both fields.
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

public final class CompDecorationWindowRecommendSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into both fields instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rlBanner;

  private CompDecorationWindowRecommendSkeletonBinding(@NonNull LinearLayout rootView,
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
  public static CompDecorationWindowRecommendSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationWindowRecommendSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_decoration_window_recommend_skeleton, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationWindowRecommendSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout rlBanner = (LinearLayout) rootView;

    return new CompDecorationWindowRecommendSkeletonBinding((LinearLayout) rootView, rlBanner);
  }
}
