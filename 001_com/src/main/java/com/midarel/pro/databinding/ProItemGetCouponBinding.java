/*
 * Binds the pro_item_get_coupon layout, whose LinearLayout root holds an image, two inner
 * LinearLayouts and five TextViews. inflate builds the tree and hands the root to bind, which
 * finds each child by id and then creates the instance through the private constructor.
 * llGetCoupon is not looked up like the others: it is the root view itself. So llGetCoupon and
 * getRoot() return the same object, and a change made through one shows in the other.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ProItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llBig;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llGetCoupon;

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

  private ProItemGetCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull LinearLayout llBig, @NonNull LinearLayout llGetCoupon, @NonNull LinearLayout llSmall,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.llBig = llBig;
    this.llGetCoupon = llGetCoupon;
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
  public static ProItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemGetCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run img_state, ll_big, ll_small, then the five text views. For example, if ll_big
    // and tv_time are both absent, the break happens at ll_big and only that name appears in the
    // message.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      // Taken from the root itself, since findChildViewById looks only below the root; this step
      // sets no id and can never break out of the block.
      LinearLayout llGetCoupon = (LinearLayout) rootView;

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

      // This cast and the one that fills llGetCoupon apply to the same rootView, so both fields
      // end up pointing at one LinearLayout.
      return new ProItemGetCouponBinding((LinearLayout) rootView, imgState, llBig, llGetCoupon,
          llSmall, tvAmount, tvAmountUnit, tvTime, tvTips, tvUnit);
    }
    // id still holds the last id that was set before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
