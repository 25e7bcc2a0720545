/*
 * Keeps the two views of a supplier header row, the company name text and its title layout,
 * together with the CartListInfo shown there. Static inflate and bind methods create the binding
 * for trade_item_bind_order_confirm_header through ViewDataBinding. setItem is left to the
 * subclass, which stores mItem and refreshes the name.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midarel.model.trade.ConfirmOrderInfo.CartListInfo;
import com.midarel.order.R;

/**
 * Supplier header of the order confirmation list (trade_item_bind_order_confirm_header): the company name of one cart group.
 */
public abstract class TradeItemBindOrderConfirmHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Set only through setItem and read back unchanged by getItem.
   */
  @Bindable
  protected CartListInfo mItem;

  /**
   * The subclass passes 1 here, the one observable slot it uses for item.
   */
  protected TradeItemBindOrderConfirmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName,
      LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.llTitle = llTitle;
  }

  public abstract void setItem(@Nullable CartListInfo item);

  @Nullable
  public CartListInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, which is null unless the
    // app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the header to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<TradeItemBindOrderConfirmHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_header, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view and give it layout params.
    return ViewDataBinding.<TradeItemBindOrderConfirmHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_header, null, false, component);
  }

  public static TradeItemBindOrderConfirmHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated header using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of trade_item_bind_order_confirm_header.
   */
  @Deprecated
  public static TradeItemBindOrderConfirmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBindOrderConfirmHeaderBinding)bind(component, view, R.layout.trade_item_bind_order_confirm_header);
  }
}
