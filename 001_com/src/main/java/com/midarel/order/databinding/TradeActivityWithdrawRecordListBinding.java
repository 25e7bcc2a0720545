/*
 * Binds the trade_activity_withdraw_record_list layout, whose root must be a LinearLayout, to a
 * holder with two required children: a TncToolBar under my_toolbar and a PullToRefreshRecycleView
 * under rv_record. The inflate overloads build the tree without attaching it, add it to the parent
 * only on request, and pass it to bind. bind checks both ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar;

public final class TradeActivityWithdrawRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final PullToRefreshRecycleView rvRecord;

  private TradeActivityWithdrawRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar myToolbar, @NonNull PullToRefreshRecycleView rvRecord) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_activity_withdraw_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityWithdrawRecordListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is looked up first, so when both views are absent the message names
      // my_toolbar.
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv_record;
      PullToRefreshRecycleView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another class,
      // even when both children were found.
      return new TradeActivityWithdrawRecordListBinding((LinearLayout) rootView, myToolbar,
          rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
