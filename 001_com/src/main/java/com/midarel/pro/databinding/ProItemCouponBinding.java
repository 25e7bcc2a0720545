/*
 * Holds direct references to the eleven child views of the pro_item_coupon layout, which sits
 * under a FrameLayout root, so callers can read and set them without repeated lookups. Either
 * inflate overload builds the layout and hands the new root to bind. bind can also wrap a view
 * that is already inflated. It looks up each child by id and builds the instance through the
 * private constructor. A missing child makes bind throw instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete FrameLayout type, so callers need no cast to use
   * FrameLayout methods on the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView imgToBeExpired;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  private ProItemCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgState,
      @NonNull ImageView imgToBeExpired, @NonNull LinearLayout llBig,
      @NonNull LinearLayout llGetCoupon, @NonNull LinearLayout llSmall, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvCouponCode, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so none of
    // these assignments ever stores null.
    this.rootView = rootView;
    this.imgState = imgState;
    this.imgToBeExpired = imgToBeExpired;
    this.llBig = llBig;
    this.llGetCoupon = llGetCoupon;
    this.llSmall = llSmall;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCouponCode = tvCouponCode;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; the false
    // flag keeps the inflater from attaching the root. Attaching is done once, by addView, and
    // only when asked, so attachToParent true needs a non-null parent or this fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.pro_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ProItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, from img_state through to tv_unit. For example, if img_state
    // is found but img_to_be_expired and tv_time are both absent, the break leaves id at
    // R.id.img_to_be_expired, and only that name reaches the message.
    missingId: {
      id = R.id.img_state;
      // findChildViewById searches the views below rootView, not rootView itself, so each id here
      // must belong to a descendant of the root.
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.img_to_be_expired;
      ImageView imgToBeExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgToBeExpired == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      LinearLayout llGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupon == null) {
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

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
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

      // The cast to FrameLayout runs only after all eleven lookups pass, so a root of another type
      // shows up as a ClassCastException only when no child is missing.
      return new ProItemCouponBinding((FrameLayout) rootView, imgState, imgToBeExpired, llBig,
          llGetCoupon, llSmall, tvAmount, tvAmountUnit, tvCouponCode, tvTime, tvTips, tvUnit);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the absent child instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
