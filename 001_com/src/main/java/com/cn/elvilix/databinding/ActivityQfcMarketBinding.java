/*
 * Wraps the activity_qfc_market layout, whose ConstraintLayout root is the only view exposed. No
 * child is looked up by id, so binding never fails on a missing view, only on a null or wrongly
 * typed root.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

public final class ActivityQfcMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQfcMarketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQfcMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQfcMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qfc_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQfcMarketBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects null, since casting null
    // below would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout raises ClassCastException.
    return new ActivityQfcMarketBinding((ConstraintLayout) rootView);
  }
}
