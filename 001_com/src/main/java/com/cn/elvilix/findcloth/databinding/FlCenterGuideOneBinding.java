/*
 * Binds the fl_center_guide_one layout, whose root view is the only view it exposes.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.findcloth.R;

public final class FlCenterGuideOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind stores the single root under both names.
   */
  @NonNull
  public final RelativeLayout flCenterGuide;

  private FlCenterGuideOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flCenterGuide) {
    this.rootView = rootView;
    this.flCenterGuide = flCenterGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlCenterGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlCenterGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_center_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlCenterGuideOneBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check and the cast below are the only checks on the
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to RelativeLayout, so a root of any other type throws a ClassCastException
    // here.
    RelativeLayout flCenterGuide = (RelativeLayout) rootView;

    return new FlCenterGuideOneBinding((RelativeLayout) rootView, flCenterGuide);
  }
}
