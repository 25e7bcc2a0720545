/*
 * Declares the typed binding for the financial-detail layout. It exposes the pull-to-refresh list
 * and tip views, holds the bindable list, and offers static inflate and bind entry points for the
 * layout. Each overload without a component forwards to the matching component overload, passing
 * the default binding component.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.order.R;

public abstract class TradeFragmentBindFinancialDetailBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecycleView recycler;

  @NonNull
  public final TextView tip;

  /**
   * Backing value for getList; the implementation stores it in setList and reads it when binding.
   */
  @Bindable
  protected ObservableArrayList mList;

  protected TradeFragmentBindFinancialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecycleView recycler, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tip = tip;
  }

  /**
   * The implementation stores the list, watches it for changes and switches views based on its
   * size.
   */
  public abstract void setList(@Nullable ObservableArrayList list);

  @Nullable
  public ObservableArrayList getList() {
    return mList;
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trade_fragment_bind_financial_detail and returns the binding
    // created for it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<TradeFragmentBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout is inflated without a parent and is not attached.
    return ViewDataBinding.<TradeFragmentBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail, null, false, component);
  }

  public static TradeFragmentBindFinancialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindFinancialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // trade_fragment_bind_financial_detail.
    return (TradeFragmentBindFinancialDetailBinding)bind(component, view, R.layout.trade_fragment_bind_financial_detail);
  }
}
