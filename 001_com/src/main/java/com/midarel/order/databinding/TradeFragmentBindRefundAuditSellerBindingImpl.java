/*
 * Concrete binding that maps the inflated views into its parent's fields and observes the current
 * RefundDetailInfo. On each rebind it copies the order number, price, reason and type into the
 * text views and hands the progress value to RefundDetailInfo.dispatchImg. Dirty bits guarded by
 * synchronized(this) record what changed: setRefundDetail and property changes set 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears them.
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
 * Binds refundDetail into the seller's audit screen: texts from the refund and the progress step image through RefundDetailInfo.dispatchImg.
 */
public class TradeFragmentBindRefundAuditSellerBindingImpl extends TradeFragmentBindRefundAuditSellerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id and stored at indexes 6 to 11; the bound
    // views sit at 1 to 5 and the root at 0.
    sViewsWithIds.put(R.id.img1, 6);
    sViewsWithIds.put(R.id.img2, 7);
    sViewsWithIds.put(R.id.img3, 8);
    sViewsWithIds.put(R.id.img4, 9);
    sViewsWithIds.put(R.id.bt_agree, 10);
    sViewsWithIds.put(R.id.bt_disagress, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeFragmentBindRefundAuditSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven views passed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TradeFragmentBindRefundAuditSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed object, refundDetail, registered as local field 0 by setRefundDetail.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivRefundProgress.setTag(null);
    this.tvOrderNo.setTag(null);
    this.tvRefundPrice.setTag(null);
    this.tvRefundReason.setTag(null);
    this.tvRefundType.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views show the empty state until a refundDetail is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.refundDetail == variableId) {
      setRefundDetail((com.midarel.model.trade.RefundDetailInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefundDetail(@Nullable com.midarel.model.trade.RefundDetailInfo RefundDetail) {
    // Moves the change listener from the previous object to the new one, or removes it for null,
    // before the field is replaced, so later property changes of this object reach onFieldChange.
    updateRegistration(0, RefundDetail);
    this.mRefundDetail = RefundDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refundDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRefundDetail((com.midarel.model.trade.RefundDetailInfo) object, fieldId);
    }
    return false;
  }

  /**
   * Any property change of refundDetail (a single @Bindable property or the whole object) rebinds it.
   */
  private boolean onChangeRefundDetail(com.midarel.model.trade.RefundDetailInfo RefundDetail, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock: a change arriving during binding sets a bit again and is
    // picked up in the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.RefundDetailInfo refundDetail = mRefundDetail;

    // 0x3 covers both a new or changed refundDetail (0x1) and a full invalidate (0x2); either way
    // all five views are refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String refundDetailOrderNo = null;
      java.lang.String refundDetailRefundPrice = null;
      java.lang.String refundDetailRefundReason = null;
      java.lang.String refundDetailRefundType = null;
      java.lang.String refundDetailRefundProgress = null;
      // With no refundDetail every value stays null, so the four text views are set to null and
      // show no text, and dispatchImg receives null.
      if (refundDetail != null) {
        refundDetailOrderNo = refundDetail.getOrderNo();
        refundDetailRefundPrice = refundDetail.getRefundPrice();
        refundDetailRefundReason = refundDetail.getRefundReason();
        refundDetailRefundType = refundDetail.getRefundType();
        refundDetailRefundProgress = refundDetail.getRefundProgress();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, refundDetailOrderNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, refundDetailRefundPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundReason, refundDetailRefundReason);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundType, refundDetailRefundType);
      // The step image of refundProgress "1", "2" or "3"; any other value clears it.
      com.midarel.model.trade.RefundDetailInfo.dispatchImg(this.ivRefundProgress, refundDetailRefundProgress);
    }
  }

  /**
   * All bits are set at the start, so hasPendingBindings reports work even before the
   * constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refundDetail
      flag 1 (0x2L): null
  flag mapping end*/
}
