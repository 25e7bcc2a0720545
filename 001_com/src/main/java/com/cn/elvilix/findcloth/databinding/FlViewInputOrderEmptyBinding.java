/*
 * Binds the fl_view_input_order_empty layout, which needs no child references, so the holder wraps
 * only its LinearLayout root. inflate builds the tree and passes its root to bind, which checks
 * for null and casts.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.findcloth.R;

public final class FlViewInputOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlViewInputOrderEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewInputOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewInputOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_view_input_order_empty, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewInputOrderEmptyBinding bind(@NonNull View rootView) {
    // No child lookup runs here to dereference rootView, and casting null succeeds silently.
    // Without this check, a null root would yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FlViewInputOrderEmptyBinding((LinearLayout) rootView);
  }
}
