/*
 * Shows one financial detail record in five text views, filled from the info and vm variables
 * whenever either changes. setInfo and setVm store their variable, set its dirty bit and request a
 * rebind. executeBindings later takes the bits under the instance lock, clears them and rewrites
 * all five views in one pass. Nothing is watched for changes, so editing info in place shows
 * nothing until setInfo is called again.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

/**
 * Binds info through vm: vm.formatWeek(opTimeWeek), opTime, vm.getDetails(fundFlowType), orderNo, and opAmount signed by opType.
 */
public class TradeItemBindFinancialDetailBindingImpl extends TradeItemBindFinancialDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeItemBindFinancialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root layout at index 0 and the five text views at 1 to 5. All six are found
    // through their binding tags, since no id is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TradeItemBindFinancialDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange can
    // simply return false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags used to locate the views are cleared, so the views carry no binding marker after
    // mapping.
    this.mboundView0.setTag(null);
    this.tvWeek.setTag(null);
    this.tvTime.setTag(null);
    this.tvDetails.setTag(null);
    this.tvOrderNo.setTag(null);
    this.tvAmount.setTag(null);
    setRootTag(root);
    // Schedules the first full bind once the views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is enough for a full bind, because executeBindings tests against the mask 0x7,
      // which includes it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((com.midarel.model.trade.FinancialDetailsOrderInfo) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.brilaria.base.ui.viewmodel.FinancialDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.midarel.model.trade.FinancialDetailsOrderInfo Info) {
    // The field is written before the dirty bit, so a binding pass that sees the bit also reads
    // the new value.
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.brilaria.base.ui.viewmodel.FinancialDetailsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a setter that runs during the pass
      // sets a fresh bit and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.FinancialDetailsOrderInfo info = mInfo;
    com.brilaria.base.ui.viewmodel.FinancialDetailsViewModel vm = mVm;

    // Any one changed variable rewrites all five views; no view has its own bit check.
    if ((dirtyFlags & 0x7L) != 0) {
      java.lang.String infoOpTimeWeek = null;
      java.lang.String infoOpTime = null;
      java.lang.String infoFundFlowType = null;
      java.lang.String infoOrderNo = null;
      java.lang.String infoOpAmount = null;
      java.lang.String infoOpType = null;
      // A null info leaves every string null, and vm is still asked to format those nulls.
      if (info != null) {
        infoOpTimeWeek = info.getOpTimeWeek();
        infoOpTime = info.getOpTime();
        infoFundFlowType = info.getFundFlowType();
        infoOrderNo = info.getOrderNo();
        infoOpAmount = info.getOpAmount();
        infoOpType = info.getOpType();
      }
      java.lang.String vmFormatWeek = null;
      java.lang.String vmGetDetails = null;
      if (vm != null) {
        // read vm.formatWeek(info.opTimeWeek), vm.getDetails(info.fundFlowType)
        vmFormatWeek = vm.formatWeek(infoOpTimeWeek);
        vmGetDetails = vm.getDetails(infoFundFlowType);
      }
      // The amount text is built from opType and opAmount: opType "-1" with opAmount "25.00" gives
      // "-25.00", while any other opType, null included, gets a plus sign in front.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, vmFormatWeek);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoOpTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, vmGetDetails);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, infoOrderNo);
      // opType "-1" is an expense, "1" an income: the amount carries that sign.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, ("-1".equals(infoOpType) ? "-" : "+") + infoOpAmount);
    }
  }

  /**
   * This all-ones start value is replaced by 0x4 in the constructor's invalidateAll before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
