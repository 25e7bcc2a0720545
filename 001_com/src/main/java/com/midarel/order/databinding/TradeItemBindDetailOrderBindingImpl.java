/*
 * Writes a product's name and its amount text into the order detail row from proInfo when the
 * library runs executeBindings. Nothing is observed: the constructor passes zero observed slots,
 * setProInfo registers no listener and onFieldChange always returns false. Only setProInfo (bit
 * 0x1) or invalidateAll (bit 0x2) leads to a rebind, and either one rewrites both texts.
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
 * Binds proInfo into a curtain order product row: name, and the amount after the multiple sign.
 */
public class TradeItemBindDetailOrderBindingImpl extends TradeItemBindDetailOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 8 hold views that have only an id. The bound name and amount use slots 1 and 2,
    // and the root uses slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_curtain, 3);
    sViewsWithIds.put(R.id.tv_prop, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.ll_service, 6);
    sViewsWithIds.put(R.id.tv_before, 7);
    sViewsWithIds.put(R.id.tv_after, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeItemBindDetailOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots, 0 to 8, are filled by mapBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TradeItemBindDetailOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots, since proInfo is read but never listened to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 test, so the first pass sets both texts even with no product.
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
    if (BR.proInfo == variableId) {
      setProInfo((com.midarel.model.trade.ProductInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProInfo(@Nullable com.midarel.model.trade.ProductInfo ProInfo) {
    // No updateRegistration here, so changes to the product's fields go unseen until this is
    // called again.
    this.mProInfo = ProInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.proInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is ever registered, so no change notification can reach this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.ProductInfo proInfo = mProInfo;

    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String proInfoProductName = null;
      java.lang.String proInfoProductNumber = null;
      // For example, productNumber "3" gives the multiple string followed by 3. With no product
      // the number stays null, and Java string concatenation appends the word null after the
      // multiple string.
      if (proInfo != null) {
        // read proInfo.productName, proInfo.productNumber
        proInfoProductName = proInfo.getProductName();
        proInfoProductNumber = proInfo.getProductNumber();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, proInfoProductName);
      // @string/multiple + proInfo.productNumber
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, (tvAmount.getResources().getString(R.string.multiple)) + proInfoProductNumber);
    }
  }

  /**
   * Every bit is set at construction until invalidateAll assigns 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): proInfo
      flag 1 (0x2L): null
  flag mapping end*/
}
