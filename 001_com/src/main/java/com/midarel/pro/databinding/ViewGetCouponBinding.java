/*
 * Binds the view tree inflated from layout view_get_coupon: a RelativeLayout root with an
 * ImageView, a LinearLayout and two TextViews, looked up by id in that order. Both inflate
 * overloads end in bind. bind returns a binding only when all four lookups find a view; otherwise
 * it throws, naming the first id it could not find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewGetCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlCouponConfirmOrder is assigned the same object in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusedTitle;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private ViewGetCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llCouponItem, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull TextView tvTitle, @NonNull TextView tvUnusedTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llCouponItem = llCouponItem;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvTitle = tvTitle;
    this.tvUnusedTitle = tvUnusedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent and
    // bind would search the parent's tree instead of the new view.
    View root = inflater.inflate(R.layout.view_get_coupon, parent, false);
    // parent is used only when attaching, so a null parent is accepted only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout: it is cast twice, and a mismatch throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ViewGetCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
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

      // Taken from the root, so it has no id lookup and cannot trigger the missing-view branch.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed but tv_unused_title is absent, id is
      // R.id.tv_unused_title at the break, and the message names it.
      id = R.id.tv_unused_title;
      TextView tvUnusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedTitle == null) {
        break missingId;
      }

      return new ViewGetCouponBinding((RelativeLayout) rootView, imgCancel, llCouponItem,
          rlCouponConfirmOrder, tvTitle, tvUnusedTitle);
    }
    // Reached only through a break; id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
