/*
 * Inflates the layout fl_item_order_coupon_yes and binds it, with the same fields, lookup order
 * and failure handling as the coupon-no binding; only the layout resource differs. The root
 * RelativeLayout is reachable through both getRoot() and rl. inflate builds the view tree and
 * forwards its root to bind. bind fills six children by ID before calling the private constructor,
 * or throws, naming the first ID not found.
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

public final class FlItemOrderCouponYesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the root itself, assigned by casting rootView in bind, so it is the same object that
   * getRoot() returns.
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

  private FlItemOrderCouponYesBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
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
  public static FlItemOrderCouponYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params; attaching getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemOrderCouponYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView below attaches the view; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fl_item_order_coupon_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemOrderCouponYesBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child ends the block early, and id keeps that child's ID for the message.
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

      // Because the cast follows two lookups, a root of the wrong type throws ClassCastException
      // only if date and iv were both found.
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

      return new FlItemOrderCouponYesBinding((RelativeLayout) rootView, date, iv, rl, tvArea,
          tvPricePrice, tvPriceYh, tvTitle);
    }
    // With tv_area missing, for example, this resolves to a name ending in "id/tv_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
