/*
 * Binds the comp_decoration_banner_skeleton layout, whose only bound view is its RelativeLayout
 * root. inflate builds the tree and bind wraps it, storing the root both as rootView and as
 * rlBanner.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompDecorationBannerSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBanner;

  private CompDecorationBannerSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBanner) {
    this.rootView = rootView;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView below is called on null, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.comp_decoration_banner_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationBannerSkeletonBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail right away with a
    // named exception instead of yielding a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlBanner = (RelativeLayout) rootView;

    return new CompDecorationBannerSkeletonBinding((RelativeLayout) rootView, rlBanner);
  }
}
