/*
 * Holds the root RelativeLayout and six views beneath it from the trade_item_union_withdraw_record
 * layout as final fields. inflate builds the view tree and passes it to bind. bind looks up
 * llTime, tvNo, tvNum, tvStatus, tvTime and tvWeekDay in that order and fails on the first one
 * that is absent. rlItem is the root itself, so it needs no lookup and cannot be reported missing.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

public final class TradeItemUnionWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeekDay;

  private TradeItemUnionWithdrawRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlItem, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.rlItem = rlItem;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemUnionWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemUnionWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that inflate does not attach the view itself; the
    // optional attach happens on the next lines. bind then receives the root either way.
    View root = inflater.inflate(R.layout.trade_item_union_withdraw_record, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemUnionWithdrawRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id before searching. When a lookup returns null, the break leaves id
      // naming exactly that view for the error message after the block.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a RelativeLayout, but only after
      // ll_time was found. A layout missing ll_time therefore reports the missing id first.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast again for the rootView field
      // and is the same object as rlItem.
      return new TradeItemUnionWithdrawRecordBinding((RelativeLayout) rootView, llTime, rlItem,
          tvNo, tvNum, tvStatus, tvTime, tvWeekDay);
    }
    // For example, if tv_status is absent, ll_time, tv_no and tv_num were found, id equals
    // R.id.tv_status, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
