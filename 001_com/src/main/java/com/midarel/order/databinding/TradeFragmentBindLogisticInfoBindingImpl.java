/*
 * Shows three text values from a LogisticInfo: the logistics company, the logistics number and the
 * order number. setLogisticInfo stores the object and sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock. If either bit is set, it reads the
 * three values and writes them into mboundView1 to mboundView3.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.model.trade.LogisticInfo;
import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeFragmentBindLogisticInfoBindingImpl extends TradeFragmentBindLogisticInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no tagged slot, so it is mapped to slot 4, after tagged views 0 to
    // 3.
    sViewsWithIds.put(R.id.my_toolbar, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public TradeFragmentBindLogisticInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 5 slots: 0 root, 1 to 3 text views and 4 toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TradeFragmentBindLogisticInfoBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing inside LogisticInfo is observed. The toolbar view in slot 4 is
    // wrapped in its own ToolbarBinding, or null when it is absent.
    super(bindingComponent, root, 0
        , bindings[4] != null ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[4]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings includes it.
        mDirtyFlags = 0x2L;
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
    if (BR.logisticInfo == variableId) {
      setLogisticInfo((com.midarel.model.trade.LogisticInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLogisticInfo(@Nullable LogisticInfo LogisticInfo) {
    // No observer is registered here, so only calling this setter again refreshes the views; edits
    // made inside the stored object do not.
    this.mLogisticInfo = LogisticInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.logisticInfo);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.LogisticInfo logisticInfo = mLogisticInfo;
    java.lang.String logisticInfoLogisticsCompany = null;
    java.lang.String logisticInfoOrderNo = null;
    java.lang.String logisticInfoLogisticsNo = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null LogisticInfo, all three strings stay null and the text views are cleared.
      if (logisticInfo != null) {
        // read logisticInfo.logisticsNo
        logisticInfoLogisticsNo = logisticInfo.getLogisticsNo();
        // read logisticInfo.logisticsCompany
        logisticInfoLogisticsCompany = logisticInfo.getLogisticsCompany();
        // read logisticInfo.orderNo
        logisticInfoOrderNo = logisticInfo.getOrderNo();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Mapping: mboundView1 shows the company, mboundView2 the logistics number and mboundView3
      // the order number.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, logisticInfoLogisticsCompany);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logisticInfoLogisticsNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logisticInfoOrderNo);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change callback can need a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): logisticInfo
      flag 1 (0x2L): null
  flag mapping end*/

}
