/*
 * Wraps view_guide_3, whose FrameLayout root is its only bound view. rootView and flGuide are
 * therefore one object.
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

public final class ViewGuide3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  private ViewGuide3Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuide) {
    this.rootView = rootView;
    this.flGuide = flGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide3Binding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because flGuide is the root itself. A non-FrameLayout root throws
    // ClassCastException here.
    FrameLayout flGuide = (FrameLayout) rootView;

    return new ViewGuide3Binding((FrameLayout) rootView, flGuide);
  }
}
