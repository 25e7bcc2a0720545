/*
 * Declares the data-binding holder for trade_bind_curtain_order_address: four TextViews and an
 * ImageView plus a bindable AddressInfo variable. The static inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil and return the result as this abstract type. The overloads
 * without a component argument use DataBindingUtil's default component. Pushing an address into
 * the views happens through setAddressInfo, which subclasses implement.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.AddressInfo;
import com.midarel.order.R;

public abstract class TradeBindCurtainOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TextView recMobile;

  @NonNull
  public final TextView receiver;

  /**
   * Backing field for the layout variable; getAddressInfo returns it as stored, and it stays null
   * until a subclass assigns it.
   */
  @Bindable
  protected AddressInfo mAddressInfo;

  protected TradeBindCurtainOrderAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressDetail, ImageView ivAddress,
      TextView recMobile, TextView receiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressDetail = addressDetail;
    this.ivAddress = ivAddress;
    this.recMobile = recMobile;
    this.receiver = receiver;
  }

  public abstract void setAddressInfo(@Nullable AddressInfo addressInfo);

  @Nullable
  public AddressInfo getAddressInfo() {
    return mAddressInfo;
  }

  @NonNull
  public static TradeBindCurtainOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeBindCurtainOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so unlike the view bindings above, attaching is left to
    // the library's inflate.
    return ViewDataBinding.<TradeBindCurtainOrderAddressBinding>inflateInternal(inflater, R.layout.trade_bind_curtain_order_address, root, attachToRoot, component);
  }

  @NonNull
  public static TradeBindCurtainOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeBindCurtainOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeBindCurtainOrderAddressBinding>inflateInternal(inflater, R.layout.trade_bind_curtain_order_address, null, false, component);
  }

  @NonNull
  public static TradeBindCurtainOrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeBindCurtainOrderAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout before the result is
    // cast to this type.
    return (TradeBindCurtainOrderAddressBinding)bind(component, view, R.layout.trade_bind_curtain_order_address);
  }
}
