/*
 * Holds the views and factory methods for the order-edit layout, whose concrete subclass supplies
 * setInfo and the binding pass. Every inflate and bind path resolves to the
 * trade_activity_bind_order_edit layout and uses the default component when none is given.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

/**
 * Only stores view references and the bound OrderInfo; a concrete subclass decides how mInfo
 * reaches the views.
 */
public abstract class TradeActivityBindOrderEditBinding extends ViewDataBinding {
  @NonNull
  public final ListViewForScrollView listPro;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView proCouponTitleTv;

  @NonNull
  public final TextView shipTitleTv;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * The delivery price and order coupon price are EditText fields, so their values can be typed in
   * on this screen.
   */
  @NonNull
  public final EditText tvDeliverPrice;

  @NonNull
  public final TextView tvOrderComp;

  @NonNull
  public final EditText tvOrderCouponPrice;

  @NonNull
  public final TextView tvProCouponPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Set by the concrete setInfo; getInfo returns it as is and gives null until it is set.
   */
  @Bindable
  protected OrderInfo mInfo;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it;
   * the views arrive already located and are only stored.
   */
  protected TradeActivityBindOrderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListViewForScrollView listPro, LinearLayout mainLl, Button okBtn,
      TextView proCouponTitleTv, TextView shipTitleTv, TextView tvCouponNum,
      EditText tvDeliverPrice, TextView tvOrderComp, EditText tvOrderCouponPrice,
      TextView tvProCouponPrice, TextView tvRealPrice, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPro = listPro;
    this.mainLl = mainLl;
    this.okBtn = okBtn;
    this.proCouponTitleTv = proCouponTitleTv;
    this.shipTitleTv = shipTitleTv;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliverPrice = tvDeliverPrice;
    this.tvOrderComp = tvOrderComp;
    this.tvOrderCouponPrice = tvOrderCouponPrice;
    this.tvProCouponPrice = tvProCouponPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setInfo(@Nullable OrderInfo Info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  /**
   * Delegates with the default component registered through DataBindingUtil.
   */
  @NonNull
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the inflated view is
    // added to root.
    return ViewDataBinding.<TradeActivityBindOrderEditBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<TradeActivityBindOrderEditBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_edit, null, false, component);
  }

  public static TradeActivityBindOrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindOrderEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from trade_activity_bind_order_edit, cast to
    // this type.
    return (TradeActivityBindOrderEditBinding)bind(component, view, R.layout.trade_activity_bind_order_edit);
  }
}
