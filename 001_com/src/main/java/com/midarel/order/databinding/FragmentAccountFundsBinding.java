/*
 * Exposes typed references to the views of the fragment_account_funds layout plus a bindable
 * AccountBalanceInfo, and offers static inflate and bind entry points that all resolve to that one
 * layout id. A concrete subclass supplies setInfo and the view updates. Callers create the object
 * through these factories, pass data with setInfo, and read it back with getInfo.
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

import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.order.R;

public abstract class FragmentAccountFundsBinding extends ViewDataBinding {
  @NonNull
  public final TextView balancePointTv;

  @NonNull
  public final TextView financialDetails;

  @NonNull
  public final TextView freePointTv;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitleYe;

  /**
   * Holds the last value handed to setInfo by the subclass; it is null until then, and getInfo
   * returns it as is.
   */
  @Bindable
  protected AccountBalanceInfo mInfo;

  /**
   * Receives views the subclass has already located and stores them without checks; the local
   * field count is passed on to the base class.
   */
  protected FragmentAccountFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balancePointTv, TextView financialDetails, TextView freePointTv, ImageView imgEye,
      TextView tvBalance, TextView tvTitleYe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePointTv = balancePointTv;
    this.financialDetails = financialDetails;
    this.freePointTv = freePointTv;
    this.imgEye = imgEye;
    this.tvBalance = tvBalance;
    this.tvTitleYe = tvTitleYe;
  }

  public abstract void setInfo(@Nullable AccountBalanceInfo info);

  @Nullable
  public AccountBalanceInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a specific
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountFundsBinding>inflateInternal(inflater, R.layout.fragment_account_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached and no parent supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAccountFundsBinding>inflateInternal(inflater, R.layout.fragment_account_funds, null, false, component);
  }

  public static FragmentAccountFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id; the view is expected to be the root of
    // a fragment_account_funds layout.
    return (FragmentAccountFundsBinding)bind(component, view, R.layout.fragment_account_funds);
  }
}
