/*
 * Binds a layout whose only bound view is its LinearLayout root. bind does no child lookup: it
 * casts the given view once and stores the same object both as the root and as
 * llMainFeedbackFloorChoose, so the two fields always refer to one view.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketFragmentFeedbackFloorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainFeedbackFloorChoose;

  private PhysicalMarketFragmentFeedbackFloorChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainFeedbackFloorChoose) {
    this.rootView = rootView;
    this.llMainFeedbackFloorChoose = llMainFeedbackFloorChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_market_fragment_feedback_floor_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding bind(@NonNull View rootView) {
    // With no ID lookup to fail, this is the one null check, and its message names the parameter
    // instead of a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llMainFeedbackFloorChoose = (LinearLayout) rootView;

    return new PhysicalMarketFragmentFeedbackFloorChooseBinding((LinearLayout) rootView,
        llMainFeedbackFloorChoose);
  }
}
