/*
 * Wraps the logistic info layout, whose root is itself a FrameLayout exposed as
 * logisticInfoContainer, so getRoot and the container are the same view. inflate always inflates
 * without attaching and then adds the view to parent itself when asked. bind only checks for null
 * and casts.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.order.R;

public final class TradeActivityLogisticInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout logisticInfoContainer;

  private TradeActivityLogisticInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout logisticInfoContainer) {
    this.rootView = rootView;
    this.logisticInfoContainer = logisticInfoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityLogisticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_activity_logistic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityLogisticInfoBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView, since the annotation alone does not stop a
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container.
    FrameLayout logisticInfoContainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails with ClassCastException before this line is reached.
    return new TradeActivityLogisticInfoBinding((FrameLayout) rootView, logisticInfoContainer);
  }
}
