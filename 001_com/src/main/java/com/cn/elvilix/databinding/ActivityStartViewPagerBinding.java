/*
 * Wraps the activity_start_view_pager layout, whose root is a Banner exposed both through getRoot
 * and the banner field. bind does no lookups: it rejects only a null root and casts the root to
 * Banner.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;
import com.midarel.uilib.view.Banner;

public final class ActivityStartViewPagerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ActivityStartViewPagerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartViewPagerBinding bind(@NonNull View rootView) {
    // This check is the only null guard, since casting null below would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root itself, so both fields hold the same object.
    Banner banner = (Banner) rootView;

    // A root of another type raises ClassCastException instead of the missing-view error.
    return new ActivityStartViewPagerBinding((Banner) rootView, banner);
  }
}
