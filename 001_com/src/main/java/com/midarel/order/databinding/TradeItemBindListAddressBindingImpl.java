/*
 * Fills the name, phone and address texts of an address row from a ContactInfo and keeps them in
 * step with it. setItem registers the item as observable slot 0. A property change on the item
 * then comes back through onFieldChange and onChangeItem, which set the same dirty bit that
 * setItem sets. executeBindings clears the flags inside the lock before it reads mItem, so a
 * change made during a pass is kept for the next pass.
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
 * Binds the ContactInfo item: receiver name, phone and address.
 */
public class TradeItemBindListAddressBindingImpl extends TradeItemBindListAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions, so they sit after the bound ones at indices 4
    // to 6.
    sViewsWithIds.put(R.id.rl_item, 4);
    sViewsWithIds.put(R.id.item_address_list_view_default, 5);
    sViewsWithIds.put(R.id.tv_default, 6);
  }
  // views

  public TradeItemBindListAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TradeItemBindListAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the SwipeLayout root, 1 to 3 hold name, phone and address, and the id-mapped
    // views fill 4 to 6.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.brilaria.base.ui.view.SwipeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    this.swipeLayout.setTag(null);
    this.itemAddressListViewName.setTag(null);
    this.itemAddressListViewPhone.setTag(null);
    this.itemAddressListViewAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is outside item's bit but inside the 0x3 mask, so it forces a full rebind.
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
      setItem((com.midarel.model.trade.ContactInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.midarel.model.trade.ContactInfo Item) {
    // Moves the property-change listener from the previous item to this one under slot 0; a null
    // item just drops it.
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
    // Slot 0 is the only registration, so every other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.midarel.model.trade.ContactInfo) object, fieldId);
    }
    return false;
  }

  /**
   * Any property change of item (a single @Bindable property or the whole object) rebinds it.
   */
  private boolean onChangeItem(com.midarel.model.trade.ContactInfo Item, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.midarel.model.trade.ContactInfo item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String itemRealName = null;
      java.lang.String itemMobile = null;
      java.lang.String itemAddress = null;
      // With a null item all three views get null text, which clears them.
      if (item != null) {
        // read item.realName, item.mobile, item.address
        itemRealName = item.getRealName();
        itemMobile = item.getMobile();
        itemAddress = item.getAddress();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressListViewName, itemRealName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressListViewPhone, itemMobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressListViewAddress, itemAddress);
    }
  }

  /**
   * This all-ones start value is replaced by 0x2 in the constructor before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
