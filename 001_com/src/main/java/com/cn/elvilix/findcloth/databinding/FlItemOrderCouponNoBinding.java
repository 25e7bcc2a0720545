/*
 * Inflates the layout fl_item_order_coupon_no and binds it, holding typed, final references to the
 * root RelativeLayout, which is exposed both as getRoot() and as rl, and to six child views.
 * inflate creates the view tree and passes the root to bind. bind checks each child ID in a fixed
 * order, then calls the private constructor. If a child is missing, bind throws with the first
 * missing child's ID.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlItemOrderCouponNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iv;

  /**
   * The root view itself, not a child: bind assigns it by casting rootView, so rl and getRoot()
   * are one object.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPricePrice;

  @NonNull
  public final TextView tvPriceYh;

  @NonNull
  public final TextView tvTitle;

  private FlItemOrderCouponNoBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView iv, @NonNull RelativeLayout rl, @NonNull TextView tvArea,
      @NonNull TextView tvPricePrice, @NonNull TextView tvPriceYh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.date = date;
    this.iv = iv;
    this.rl = rl;
    this.tvArea = tvArea;
    this.tvPricePrice = tvPricePrice;
    this.tvPriceYh = tvPriceYh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemOrderCouponNoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemOrderCouponNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fl_item_order_coupon_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemOrderCouponNoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block on a null lookup skips construction; id still names that lookup for the
    // exception.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast happens after the date and iv lookups, so a wrongly typed root with date missing
      // reports the missing ID rather than a ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_price_price;
      TextView tvPricePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_yh;
      TextView tvPriceYh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlItemOrderCouponNoBinding((RelativeLayout) rootView, date, iv, rl, tvArea,
          tvPricePrice, tvPriceYh, tvTitle);
    }
    // For example, if tv_price_yh is absent, the message ends with "id/tv_price_yh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
