/*
 * Declares the typed binding for the logistic-info layout. It exposes the toolbar binding, holds
 * the bindable LogisticInfo, and offers static inflate and bind entry points for the layout. Each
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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.order.R;

public abstract class TradeFragmentBindLogisticInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Backing value for getLogisticInfo; the implementation stores it in setLogisticInfo and reads
   * it when binding.
   */
  @Bindable
  protected LogisticInfo mLogisticInfo;

  protected TradeFragmentBindLogisticInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
  }

  /**
   * The implementation stores the value and schedules a rebind of the text views that show it.
   */
  public abstract void setLogisticInfo(@Nullable LogisticInfo logisticInfo);

  @Nullable
  public LogisticInfo getLogisticInfo() {
    return mLogisticInfo;
  }

  @NonNull
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trade_fragment_bind_logistic_info and returns its binding;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<TradeFragmentBindLogisticInfoBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_logistic_info, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout without a parent and without attaching it.
    return ViewDataBinding.<TradeFragmentBindLogisticInfoBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_logistic_info, null, false, component);
  }

  public static TradeFragmentBindLogisticInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindLogisticInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view came from
    // trade_fragment_bind_logistic_info.
    return (TradeFragmentBindLogisticInfoBinding)bind(component, view, R.layout.trade_fragment_bind_logistic_info);
  }
}
