/*
 * Holds references to the seven views of one address row and the ContactInfo it shows. Its static
 * inflate and bind entry points all end in ViewDataBinding for the trade_item_bind_list_address
 * layout. Subclasses supply setItem, which stores mItem and drives the text refresh; getItem
 * returns whatever was last set.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilaria.base.ui.view.SwipeLayout;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;

/**
 * One address of the address list (trade_item_bind_list_address), inside a SwipeLayout: receiver, phone and address from item; the selected mark and the default tag are shown by AddressRecyclerViewAdapter.
 */
public abstract class TradeItemBindListAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAddressListViewAddress;

  @NonNull
  public final ImageView itemAddressListViewDefault;

  @NonNull
  public final TextView itemAddressListViewName;

  @NonNull
  public final TextView itemAddressListViewPhone;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  @Bindable
  protected ContactInfo mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 1, for item.
   */
  protected TradeItemBindListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAddressListViewAddress,
      ImageView itemAddressListViewDefault,
      TextView itemAddressListViewName,
      TextView itemAddressListViewPhone,
      RelativeLayout rlItem,
      SwipeLayout swipeLayout,
      TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressListViewAddress = itemAddressListViewAddress;
    this.itemAddressListViewDefault = itemAddressListViewDefault;
    this.itemAddressListViewName = itemAddressListViewName;
    this.itemAddressListViewPhone = itemAddressListViewPhone;
    this.rlItem = rlItem;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
  }

  /**
   * Implementations also register item for property changes and request a rebind.
   */
  public abstract void setItem(@Nullable ContactInfo item);

  @Nullable
  public ContactInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the row to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TradeItemBindListAddressBinding>inflateInternal(inflater, R.layout.trade_item_bind_list_address, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<TradeItemBindListAddressBinding>inflateInternal(inflater, R.layout.trade_item_bind_list_address, null, false, component);
  }

  public static TradeItemBindListAddressBinding bind(@NonNull View view) {
    // Same as the deprecated overload, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of trade_item_bind_list_address.
   */
  @Deprecated
  public static TradeItemBindListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBindListAddressBinding)bind(component, view, R.layout.trade_item_bind_list_address);
  }
}
