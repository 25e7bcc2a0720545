/*
 * Declares a financial detail row's five text views and its two variables: the row data info and
 * the view model vm. Static factories inflate or bind R.layout.trade_item_bind_financial_detail,
 * each returning the concrete binding the library maps to that layout. That subclass implements
 * setInfo and setVm. The getters here just return the protected fields as they stand, which are
 * null until set.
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
import androidx.databinding.ViewDataBinding;
import com.brilaria.base.ui.viewmodel.FinancialDetailsViewModel;
import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.order.R;

/**
 * One row of the financial details list (trade_item_bind_financial_detail): weekday, time, kind of flow, order number and signed amount, from info through the view model vm.
 */
public abstract class TradeItemBindFinancialDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Row data; written only through the subclass's setInfo and returned unchanged by getInfo.
   */
  @Bindable
  protected FinancialDetailsOrderInfo mInfo;

  @Bindable
  protected FinancialDetailsViewModel mVm;

  /**
   * The five views arrive already found in the inflated row and are kept in final fields.
   */
  protected TradeItemBindFinancialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount,
      TextView tvDetails,
      TextView tvOrderNo,
      TextView tvTime,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDetails = tvDetails;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public abstract void setInfo(@Nullable FinancialDetailsOrderInfo info);

  @Nullable
  public FinancialDetailsOrderInfo getInfo() {
    return mInfo;
  }

  public abstract void setVm(@Nullable FinancialDetailsViewModel vm);

  @Nullable
  public FinancialDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches to root only when attachToRoot is true. The component is DataBindingUtil's default.
   */
  @NonNull
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_item_bind_financial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach, so the row comes back standalone for the caller to place.
   */
  @NonNull
  @Deprecated
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_item_bind_financial_detail, null, false, component);
  }

  /**
   * Binds an existing row view using the default component, through the deprecated overload below.
   */
  public static TradeItemBindFinancialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of trade_item_bind_financial_detail.
   */
  @Deprecated
  public static TradeItemBindFinancialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBindFinancialDetailBinding)bind(component, view, R.layout.trade_item_bind_financial_detail);
  }
}
