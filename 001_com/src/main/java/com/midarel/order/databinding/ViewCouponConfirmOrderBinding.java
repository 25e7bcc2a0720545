/*
 * Binds the view_coupon_confirm_order layout: a RelativeLayout root with a Button, an ImageView, a
 * LinearLayout, a ScrollView and two TextViews beneath it. Both inflate overloads end in bind.
 * bind looks up btnOk, imgCancel, llCouponItem, svCoupon, tvTitle and tvUnusedTitle in that order
 * and passes them with the root to the private constructor. rlCouponConfirmOrder is the root view
 * itself rather than a child lookup, so getRoot and that field return one object.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

public final class ViewCouponConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final ScrollView svCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusedTitle;

  private ViewCouponConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llCouponItem,
      @NonNull RelativeLayout rlCouponConfirmOrder, @NonNull ScrollView svCoupon,
      @NonNull TextView tvTitle, @NonNull TextView tvUnusedTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCancel = imgCancel;
    this.llCouponItem = llCouponItem;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.svCoupon = svCoupon;
    this.tvTitle = tvTitle;
    this.tvUnusedTitle = tvUnusedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the view comes back
    // detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; attaching is decided by
    // the flag below, not by inflate.
    View root = inflater.inflate(R.layout.view_coupon_confirm_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If a view with this id exists but is not a Button, the implicit cast on assignment throws
      // ClassCastException instead of taking the missing-id path. A null result instead breaks out
      // of the labelled block, and nothing after it is looked up.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item;
      LinearLayout llCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (llCouponItem == null) {
        break missingId;
      }

      // Cast rather than found, because the root is this layout's top view. A root that is not a
      // RelativeLayout throws ClassCastException, and only after btn_ok, img_cancel and
      // ll_coupon_item were all found.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.sv_coupon;
      ScrollView svCoupon = ViewBindings.findChildViewById(rootView, id);
      if (svCoupon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unused_title;
      TextView tvUnusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedTitle == null) {
        break missingId;
      }

      // All six required children were found. The root is cast once more for the private field, so
      // the root and rlCouponConfirmOrder hold the same view.
      return new ViewCouponConfirmOrderBinding((RelativeLayout) rootView, btnOk, imgCancel,
          llCouponItem, rlCouponConfirmOrder, svCoupon, tvTitle, tvUnusedTitle);
    }
    // id is the id that failed. If sv_coupon is missing, id equals R.id.sv_coupon, and the message
    // is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
