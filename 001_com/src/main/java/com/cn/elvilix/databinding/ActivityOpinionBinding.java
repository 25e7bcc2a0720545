/*
 * Binds the activity_opinion layout, whose FrameLayout root is its only bound view. Unlike the
 * other bindings, bind does no child lookups: it checks rootView for null and casts it.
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

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under this name.
   */
  @NonNull
  public final FrameLayout main;

  private ActivityOpinionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child views to find, bind can fail only on a null root or on a root that is not a
    // FrameLayout.
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Rejects a null root up front; casting null would otherwise pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout main = (FrameLayout) rootView;

    return new ActivityOpinionBinding((FrameLayout) rootView, main);
  }
}
