/*
 * Gives typed access to the eight required child views of the pro_item_coupon_confirm_order
 * layout, whose root is a LinearLayout. inflate builds the layout, optionally adds it to a parent,
 * and hands the root to bind. bind resolves the children by id in a fixed order and throws on the
 * first one missing, so a returned instance always has all its fields non-null.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

public final class ProItemCouponConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  private ProItemCouponConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayout llBig, @NonNull LinearLayout llSmall,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llBig = llBig;
    this.llSmall = llSmall;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemCouponConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemCouponConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view, which bind needs; a
    // given parent still supplies layout parameters and is added to only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pro_item_coupon_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemCouponConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order img_select, ll_big, ll_small, tv_amount, tv_amount_unit, tv_time,
    // tv_tips, tv_unit, with id holding the one being searched, so the exception reports the
    // earliest missing view even if later ones are also missing.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProItemCouponConfirmOrderBinding((LinearLayout) rootView, imgSelect, llBig, llSmall,
          tvAmount, tvAmountUnit, tvTime, tvTips, tvUnit);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
