/*
 * Declares the data binding type for trade_item_bind_address_order, exposing four views and a
 * bindable AddressInfo variable. The class is abstract: setAddressInfo has no body here, so a
 * concrete subclass decides how a new value reaches the views. getAddressInfo only returns the
 * stored field. The inflate and bind overloads without a component argument fall through to the
 * deprecated ones, passing DataBindingUtil's default component, and those delegate to
 * ViewDataBinding.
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

public abstract class TradeItemBindAddressOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView recMobile;

  @NonNull
  public final TextView receiver;

  /**
   * Backing value for the AddressInfo variable. It is null until set, and only this class or its
   * subclasses can write it.
   */
  @Bindable
  protected AddressInfo mAddressInfo;

  /**
   * The root, component and _localFieldCount go straight to ViewDataBinding; only the four view
   * references are stored here.
   */
  protected TradeItemBindAddressOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, ImageView arrow, TextView recMobile,
      TextView receiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.arrow = arrow;
    this.recMobile = recMobile;
    this.receiver = receiver;
  }

  /**
   * Abstract, so how the value is stored and pushed into address, recMobile and receiver is left
   * to the subclass.
   */
  public abstract void setAddressInfo(@Nullable AddressInfo addressInfo);

  @Nullable
  public AddressInfo getAddressInfo() {
    return mAddressInfo;
  }

  @NonNull
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot is handed over unchanged to inflateInternal
    // along with the layout ID and component.
    return ViewDataBinding.<TradeItemBindAddressOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_address_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<TradeItemBindAddressOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_address_order, null, false, component);
  }

  public static TradeItemBindAddressOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindAddressOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID, and casts the result to
    // this type.
    return (TradeItemBindAddressOrderBinding)bind(component, view, R.layout.trade_item_bind_address_order);
  }
}
