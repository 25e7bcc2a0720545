/*
 * Wraps the popwindow_linear layout, whose LinearLayout root has no child views bound by ID.
 * inflate loads the layout and optionally adds it to parent, and bind only checks the root for
 * null and casts it.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class PopwindowLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopwindowLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLinearBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this null check is the only failure besides a root that is not a
    // LinearLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopwindowLinearBinding((LinearLayout) rootView);
  }
}
