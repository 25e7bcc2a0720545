/*
 * Wraps the activity_setting layout, whose FrameLayout root is also exposed as mainSetting. bind
 * does no child lookups and fails only on a null root or a root that is not a FrameLayout.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainSetting;

  private ActivitySettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainSetting) {
    this.rootView = rootView;
    this.mainSetting = mainSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is what turns a null root into an error, since casting
    // null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainSetting is the root itself, not a child, so it is taken by a cast rather than an id
    // lookup. Both fields refer to the same FrameLayout.
    FrameLayout mainSetting = (FrameLayout) rootView;

    return new ActivitySettingBinding((FrameLayout) rootView, mainSetting);
  }
}
