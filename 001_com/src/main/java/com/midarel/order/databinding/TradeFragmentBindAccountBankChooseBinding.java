/*
 * Declares the views and the two bindable values of the bank-choice screen, which has a search
 * keyword field with a delete icon, labels and a ListView of results. The layout is
 * trade_fragment_bind_account_bank_choose. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass created for the layout
 * passes the located views to the protected constructor. setOperator and setInfo are abstract, so
 * the subclass decides how each new value reaches the views. The getters only return the stored
 * fields.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.brilaria.base.ui.account.ChooseBranchFragment;

public abstract class TradeFragmentBindAccountBankChooseBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView bankLabel;
  
  @NonNull
  public final ImageView delete;
  
  @NonNull
  public final TextView hiddenSearchLabel;
  
  @NonNull
  public final EditText keyword;
  
  @NonNull
  public final View label;
  
  @NonNull
  public final ListView listView;
  
  @NonNull
  public final LinearLayout searchLabel;
  
  @Bindable
  protected ChooseBranchFragment.Operator mOperator;
  
  /**
   * Holds the OpenTransactionInfo last given to setInfo, also exposed to setVariable through its
   * BR id.
   */
  @Bindable
  protected OpenTransactionInfo mInfo;
  
  protected TradeFragmentBindAccountBankChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankLabel, ImageView delete, TextView hiddenSearchLabel,
      EditText keyword, View label, ListView listView, LinearLayout searchLabel) {
    // _localFieldCount is the number of observable fields the subclass watches; this class only
    // stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLabel = bankLabel;
    this.delete = delete;
    this.hiddenSearchLabel = hiddenSearchLabel;
    this.keyword = keyword;
    this.label = label;
    this.listView = listView;
    this.searchLabel = searchLabel;
  }
  
  /**
   * The parameter name mirrors the field it is stored in.
   */
  public abstract void setOperator(@Nullable ChooseBranchFragment.Operator mOperator);
  
  public abstract void setInfo(@Nullable OpenTransactionInfo mInfo);
  
  @Nullable
  public ChooseBranchFragment.Operator getOperator() {
    return mOperator;
  }
  
  @Nullable
  public OpenTransactionInfo getInfo() {
    return mInfo;
  }
  
  @NonNull
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TradeFragmentBindAccountBankChooseBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_choose, root, attachToRoot, component);
  }
  
  @NonNull
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root element of the XML are not
    // applied.
    return ViewDataBinding.<TradeFragmentBindAccountBankChooseBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_choose, null, false, component);
  }
  
  public static TradeFragmentBindAccountBankChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static TradeFragmentBindAccountBankChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from trade_fragment_bind_account_bank_choose.
    return (TradeFragmentBindAccountBankChooseBinding)bind(component, view, R.layout.trade_fragment_bind_account_bank_choose);
  }
}
