/*
 * Wraps the view_guide_0 layout, whose only bound view is its RelativeLayout root. rootView and
 * flGuide therefore refer to the same object.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

public final class ViewGuide0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flGuide;

  private ViewGuide0Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flGuide) {
    this.rootView = rootView;
    this.flGuide = flGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide0Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check a null rootView would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because flGuide is the root itself. The cast throws
    // ClassCastException if the root is not a RelativeLayout.
    RelativeLayout flGuide = (RelativeLayout) rootView;

    return new ViewGuide0Binding((RelativeLayout) rootView, flGuide);
  }
}
