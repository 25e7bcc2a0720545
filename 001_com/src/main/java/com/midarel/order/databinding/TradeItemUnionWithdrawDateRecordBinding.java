/*
 * Holds direct references to the root RelativeLayout and the tv_date TextView of the
 * trade_item_union_withdraw_date_record layout. Both inflate overloads hand the new view tree to
 * bind. bind finds tvDate and then calls the private constructor, so any instance it returns has
 * every field set. rlItem and the private root are the same RelativeLayout object.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

public final class TradeItemUnionWithdrawDateRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDate;

  private TradeItemUnionWithdrawDateRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemUnionWithdrawDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemUnionWithdrawDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is always false lets the parent supply layout parameters, and
    // attaching is then done separately below. With a null parent, as from the one-argument
    // overload, the view is built detached.
    View root = inflater.inflate(R.layout.trade_item_union_withdraw_date_record, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemUnionWithdrawDateRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a rootView that is not a RelativeLayout throws
      // ClassCastException before tv_date is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new TradeItemUnionWithdrawDateRecordBinding((RelativeLayout) rootView, rlItem, tvDate);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null,
    // in the package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
