/*
 * Wraps the activity_bind_fragment_common layout, whose root is itself a FrameLayout, in a typed
 * holder. The inflate overloads build the view tree and pass it to bind, which looks up no
 * children: it casts the root and stores it twice, as rootView and as flMain.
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

public final class ActivityBindFragmentCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flMain is the same object as rootView, so views added to it go straight under the layout root.
   */
  @NonNull
  public final FrameLayout flMain;

  private ActivityBindFragmentCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent to compute the root's layout params; the view
    // is added below only when asked, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_bind_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindFragmentCommonBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout flMain = (FrameLayout) rootView;

    return new ActivityBindFragmentCommonBinding((FrameLayout) rootView, flMain);
  }
}
