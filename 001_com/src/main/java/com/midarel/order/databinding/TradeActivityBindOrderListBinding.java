/*
 * Declares the public view fields of the order-list layout (a ViewPager, a LinearLayout root and a
 * TabBarViewPage tab bar) and the static factories that inflate or bind it. Each overload without
 * a component argument forwards with the library's default component. Every path loads
 * R.layout.trade_activity_bind_order_list, and that layout decides which concrete subclass is
 * built.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.order.R;
import com.midarel.uilib.view.TabBarViewPage;

public abstract class TradeActivityBindOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TabBarViewPage tabs;

  /**
   * Stores views that the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected TradeActivityBindOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, LinearLayout rlItem, TabBarViewPage tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.rlItem = rlItem;
    this.tabs = tabs;
  }

  @NonNull
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads the layout into the given parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<TradeActivityBindOrderListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static TradeActivityBindOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindOrderListBinding)bind(component, view, R.layout.trade_activity_bind_order_list);
  }
}
