/*
 * Writes the company name of a CartListInfo into the header text and rewrites it when that item
 * changes. setItem and onChangeItem both mark the single item bit, and setItem also asks for a
 * rebind. executeBindings reads the bits once and clears them; if any bit is set, it copies
 * compName into companyName.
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
 * Binds the cart group item: its company name.
 */
public class TradeItemBindOrderConfirmHeaderBindingImpl extends TradeItemBindOrderConfirmHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }
  // views

  public TradeItemBindOrderConfirmHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the LinearLayout root at 0 and the name text at 1, both located by binding tag
    // because no ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TradeItemBindOrderConfirmHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.llTitle.setTag(null);
    this.companyName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 triggers a full pass only through the 0x3 mask; setItem never sets it.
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
    if (BR.item == variableId) {
      setItem((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.midarel.model.trade.ConfirmOrderInfo.CartListInfo Item) {
    // Registers the new item as observable slot 0 and drops the listener on the previous one.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo) object, fieldId);
    }
    return false;
  }

  /**
   * Any property change of item (a single @Bindable property or the whole object) rebinds it.
   */
  private boolean onChangeItem(com.midarel.model.trade.ConfirmOrderInfo.CartListInfo Item, int fieldId) {
    // Every field id counts, so even an unrelated property change repaints the name.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing in one locked block lets a change made during the pass schedule
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.ConfirmOrderInfo.CartListInfo item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String itemCompName = null;
      // A null item sets a null name, which clears the text.
      if (item != null) {
        // read item.compName
        itemCompName = item.getCompName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, itemCompName);
    }
  }

  /**
   * The constructor overwrites this with 0x2, so this start value never reaches a pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
