/*
 * Wraps activity_fragment_common, whose root FrameLayout is the only view exposed. bind checks
 * only that rootView is not null, casts it, and uses the same object for both rootView and main.
 * inflate just builds the tree and calls bind.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

import java.util.Objects;

public final class ActivityFragmentCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * main and getRoot() return the same FrameLayout instance.
   */
  @NonNull
  public final FrameLayout main;

  private ActivityFragmentCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentCommonBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout main = (FrameLayout) rootView;

    return new ActivityFragmentCommonBinding((FrameLayout) rootView, main);
  }
}
