/*
 * Fills the product name and the amount text of a confirmation row from a ProductListInfo and
 * repaints them when that item changes. setItem registers the item as observable slot 0 and sets
 * the item bit. Property changes reach onChangeItem through onFieldChange and set the same bit.
 * executeBindings takes the bits under the lock, and any set bit in the 0x3 mask rewrites both
 * texts.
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
 * Binds the product item: its name, and its amount after the multiple sign.
 */
public class TradeItemBindOrderConfirmItemBindingImpl extends TradeItemBindOrderConfirmItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The views with ids but no expressions follow the two bound texts, taking indices 3 to 8.
    sViewsWithIds.put(R.id.rl_item, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.type, 5);
    sViewsWithIds.put(R.id.color, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.unit, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeItemBindOrderConfirmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TradeItemBindOrderConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots map as title 1, amount 2, rlItem 3, image 4, type 5, color 6, price 7 and unit 8,
    // with the LinearLayout root at 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the two bound texts carry binding tags that need clearing.
    this.title.setTag(null);
    this.amount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 forces the first full pass through the 0x3 mask.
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
      setItem((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo Item) {
    // Moves the change listener from any previous item to this one under slot 0.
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
        return onChangeItem((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo) object, fieldId);
    }
    return false;
  }

  /**
   * Any property change of item (a single @Bindable property or the whole object) rebinds it.
   */
  private boolean onChangeItem(com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo Item, int fieldId) {
    // A change to any property of item, not only the name or number, marks the row for a rebind.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a set made during the pass is caught by the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String itemProductName = null;
      java.lang.String itemProductNumber = null;
      if (item != null) {
        // read item.productName, item.productNumber
        itemProductName = item.getProductName();
        itemProductNumber = item.getProductNumber();
      }
      // For productNumber "3", the amount shows the multiple string followed by 3; that string is
      // looked up from amount's resources on every pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemProductName);
      // @string/multiple + item.productNumber
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, (amount.getResources().getString(R.string.multiple)) + itemProductNumber);
    }
  }

  /**
   * Replaced by 0x2 in the constructor, so this start value is never tested.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
