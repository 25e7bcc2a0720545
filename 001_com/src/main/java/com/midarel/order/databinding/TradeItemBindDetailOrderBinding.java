/*
 * Declares the typed view handles and the proInfo variable of a product row in the order detail.
 * Static factories inflate or bind R.layout.trade_item_bind_detail_order and return the library's
 * concrete binding for it. setProInfo is left to that subclass, which stores the value that
 * getProInfo returns and schedules the text update. The image, spec, price and service views are
 * only handles at this level.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;

/**
 * One product row of the curtain order detail (trade_item_bind_detail_order). Its variable is the ProductInfo proInfo; specs, price, image and the measure/install tags are set by the activity's adapter.
 */
public abstract class TradeItemBindDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurtain;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProp;

  /**
   * Held as passed and never observed, so changes inside the product reach the views only when
   * setProInfo is called again.
   */
  @Bindable
  protected ProductInfo mProInfo;

  /**
   * _localFieldCount is the number of observed slots the base class keeps. The views are found
   * once at creation and kept in final fields.
   */
  protected TradeItemBindDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurtain,
      LinearLayout llService,
      TextView tvAfter,
      TextView tvAmount,
      TextView tvBefore,
      TextView tvName,
      TextView tvPrice,
      TextView tvProp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurtain = ivCurtain;
    this.llService = llService;
    this.tvAfter = tvAfter;
    this.tvAmount = tvAmount;
    this.tvBefore = tvBefore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProp = tvProp;
  }

  public abstract void setProInfo(@Nullable ProductInfo proInfo);

  @Nullable
  public ProductInfo getProInfo() {
    return mProInfo;
  }

  /**
   * When attachToRoot is true, the row is added to root. The component is DataBindingUtil's
   * default.
   */
  @NonNull
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindDetailOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the row is returned unattached.
   */
  @NonNull
  @Deprecated
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindDetailOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_detail_order, null, false, component);
  }

  /**
   * Binds an existing row view using the default component, through the deprecated overload below.
   */
  public static TradeItemBindDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of trade_item_bind_detail_order.
   */
  @Deprecated
  public static TradeItemBindDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBindDetailOrderBinding)bind(component, view, R.layout.trade_item_bind_detail_order);
  }
}
