/*
 * Keeps the eight views of one product row in the confirmation list and the ProductListInfo it
 * shows. It supplies inflate and bind entry points for trade_item_bind_order_confirm_item through
 * ViewDataBinding. The subclass implements setItem; of the eight views, only title and amount are
 * filled from item, and the other six are plain references.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo;
import com.midarel.order.R;

/**
 * One product of the order confirmation list (trade_item_bind_order_confirm_item): name and amount from item; price, unit, specs and image are set by ConfirmOrderRecyclerViewAdapter.
 */
public abstract class TradeItemBindOrderConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView color;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @Bindable
  protected ProductListInfo mItem;

  /**
   * The subclass passes 1, registering item as its only observable slot.
   */
  protected TradeItemBindOrderConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView color,
      ShapeableImageView image,
      TextView price,
      RelativeLayout rlItem,
      TextView title,
      TextView type,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.color = color;
    this.image = image;
    this.price = price;
    this.rlItem = rlItem;
    this.title = title;
    this.type = type;
    this.unit = unit;
  }

  /**
   * Implementations store item, watch it for property changes and request a rebind.
   */
  public abstract void setItem(@Nullable ProductListInfo item);

  @Nullable
  public ProductListInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; a different layout would not produce this binding
    // type.
    return ViewDataBinding.<TradeItemBindOrderConfirmItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root gets no parent layout params until it is added somewhere.
    return ViewDataBinding.<TradeItemBindOrderConfirmItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_item, null, false, component);
  }

  public static TradeItemBindOrderConfirmItemBinding bind(@NonNull View view) {
    // Binds an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of trade_item_bind_order_confirm_item.
   */
  @Deprecated
  public static TradeItemBindOrderConfirmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBindOrderConfirmItemBinding)bind(component, view, R.layout.trade_item_bind_order_confirm_item);
  }
}
