/*
 * Wraps a layout whose root view is itself a single TextView. There are no children to search, so
 * bind only checks and casts the view it receives.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.module.base.R;

public final class PatternViewFlowlayoutTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PatternViewFlowlayoutTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternViewFlowlayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternViewFlowlayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_view_flowlayout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternViewFlowlayoutTagBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView despite the annotation. A non-null view that
    // is not a TextView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PatternViewFlowlayoutTagBinding((TextView) rootView);
  }
}
