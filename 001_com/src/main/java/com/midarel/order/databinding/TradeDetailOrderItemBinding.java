/*
 * Declares the bound views and the bindable ProductInfo of the trade_detail_order_item layout, and
 * provides factory methods that build it. Each inflate overload and each bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and the subclass
 * created for the layout fills the view fields through the protected constructor. The abstract
 * setProInfo leaves to that subclass how a new product reaches the views. getProInfo returns
 * whatever value was last stored in mProInfo.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;

public abstract class TradeDetailOrderItemBinding extends ViewDataBinding {
  
  @NonNull
  public final FrameLayout imgFrame;
  
  @NonNull
  public final ImageView imgPri;
  
  @NonNull
  public final ImageView ivOrderPic;
  
  @NonNull
  public final RelativeLayout rlItem;
  
  @NonNull
  public final TextView tvOrderAmount;
  
  @NonNull
  public final TextView tvOrderColor;
  
  @NonNull
  public final TextView tvOrderName;
  
  @NonNull
  public final TextView tvOrderSymbol;
  
  @NonNull
  public final TextView tvOrderUnitprice;
  
  @Bindable
  protected ProductInfo mProInfo;
  
  protected TradeDetailOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imgFrame, ImageView imgPri, ImageView ivOrderPic, RelativeLayout rlItem,
      TextView tvOrderAmount, TextView tvOrderColor, TextView tvOrderName, TextView tvOrderSymbol,
      TextView tvOrderUnitprice) {
    // Passes the count of observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.ivOrderPic = ivOrderPic;
    this.rlItem = rlItem;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderColor = tvOrderColor;
    this.tvOrderName = tvOrderName;
    this.tvOrderSymbol = tvOrderSymbol;
    this.tvOrderUnitprice = tvOrderUnitprice;
  }
  
  public abstract void setProInfo(@Nullable ProductInfo proInfo);
  
  @Nullable
  public ProductInfo getProInfo() {
    return mProInfo;
  }
  
  @NonNull
  public static TradeDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil; the four-argument overload it
    // delegates to is deprecated but still does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static TradeDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trade_detail_order_item and returns the binding for that layout; it
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.<TradeDetailOrderItemBinding>inflateInternal(inflater, R.layout.trade_detail_order_item, root, attachToRoot, component);
  }
  
  @NonNull
  public static TradeDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static TradeDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root element of the XML are not
    // applied.
    return ViewDataBinding.<TradeDetailOrderItemBinding>inflateInternal(inflater, R.layout.trade_detail_order_item, null, false, component);
  }
  
  public static TradeDetailOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static TradeDetailOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if view was inflated from
    // trade_detail_order_item.
    return (TradeDetailOrderItemBinding)bind(component, view, R.layout.trade_detail_order_item);
  }
}
