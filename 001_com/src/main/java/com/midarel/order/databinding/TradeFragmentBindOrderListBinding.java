/*
 * Declares the typed binding for the order-list layout. It exposes the pull-to-refresh recycler,
 * holds the bindable list, and offers static inflate and bind entry points for the layout. Each
 * overload without a component forwards to the matching component overload, passing the default
 * binding component.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.order.R;

import java.util.ArrayList;

public abstract class TradeFragmentBindOrderListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecycleView recycler;

  /**
   * A plain ArrayList, not an observable list, so there are no change callbacks for its contents.
   */
  @Bindable
  protected ArrayList mList;

  protected TradeFragmentBindOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecycleView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The implementation stores the list passed in; declaring the setter abstract leaves what it
   * binds to the implementation.
   */
  public abstract void setList(@Nullable ArrayList list);

  @Nullable
  public ArrayList getList() {
    return mList;
  }

  @NonNull
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trade_fragment_bind_order_list and returns its binding;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<TradeFragmentBindOrderListBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout without a parent and without attaching it.
    return ViewDataBinding.<TradeFragmentBindOrderListBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_order_list, null, false, component);
  }

  public static TradeFragmentBindOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view came from trade_fragment_bind_order_list.
    return (TradeFragmentBindOrderListBinding)bind(component, view, R.layout.trade_fragment_bind_order_list);
  }
}
