/*
 * Binds the pro_pop_list_order layout, a LinearLayout root holding seven text views from tv_create
 * through tv_stock_low. The inflate overloads create the tree and call bind, which resolves all
 * seven children in order and constructs the holder only if every one exists. item is not a
 * separate view but the root itself, so item and getRoot() return the same LinearLayout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProPopListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvPriceHigh;

  @NonNull
  public final TextView tvPriceLow;

  @NonNull
  public final TextView tvStockHigh;

  @NonNull
  public final TextView tvStockLow;

  private ProPopListOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tvCreate, @NonNull TextView tvEditTime, @NonNull TextView tvOn,
      @NonNull TextView tvPriceHigh, @NonNull TextView tvPriceLow, @NonNull TextView tvStockHigh,
      @NonNull TextView tvStockLow) {
    this.rootView = rootView;
    this.item = item;
    this.tvCreate = tvCreate;
    this.tvEditTime = tvEditTime;
    this.tvOn = tvOn;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceLow = tvPriceLow;
    this.tvStockHigh = tvStockHigh;
    this.tvStockLow = tvStockLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProPopListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProPopListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view joins parent only through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_pop_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProPopListOrderBinding bind(@NonNull View rootView) {
    int id;
    // item is cast first with no lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID is checked. The seven lookups then run in declaration
    // order, and the first null breaks to the throw.
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_price_high;
      TextView tvPriceHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tv_price_low;
      TextView tvPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLow == null) {
        break missingId;
      }

      id = R.id.tv_stock_high;
      TextView tvStockHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvStockHigh == null) {
        break missingId;
      }

      id = R.id.tv_stock_low;
      TextView tvStockLow = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLow == null) {
        break missingId;
      }

      return new ProPopListOrderBinding((LinearLayout) rootView, item, tvCreate, tvEditTime, tvOn,
          tvPriceHigh, tvPriceLow, tvStockHigh, tvStockLow);
    }
    // id still holds the last ID assigned, which is the missing one: if tv_on is absent, tv_create
    // and tv_edit_time have passed and the message names tv_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
