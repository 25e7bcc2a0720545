/*
 * Data-binding implementation for the order list layout: the constructor maps the root and the
 * recycler from the inflated views, setList stores the list and flags it dirty, and
 * executeBindings clears the dirty flags without touching any view.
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
 * Holds the order list of trade_fragment_bind_order_list. The recycler gets its rows from the fragment's adapter, so the list variable is only kept for getList().
 */
public class TradeFragmentBindOrderListBindingImpl extends TradeFragmentBindOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler is looked up by id and stored at index 1 of the bindings array; the root is
    // index 0.
    sViewsWithIds.put(R.id.recycler, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeFragmentBindOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, one slot each for the root and the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TradeFragmentBindOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: nothing is registered for change listening, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.midarel.lib.ui.widget.PullToRefreshRecycleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that a bind pass is scheduled right away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind; assigning rather than OR-ing drops the list bit, which
      // the 0x3 mask in executeBindings still covers.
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
    if (BR.list == variableId) {
      setList((java.util.ArrayList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setList(@Nullable java.util.ArrayList List) {
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.list);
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
      // Flags are copied and cleared under the lock, so a setList during binding sets a bit again
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList list = mList;

    if ((dirtyFlags & 0x3L) != 0) {
      // The rows come from the fragment's adapter; list is only held for getList().
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): null
  flag mapping end*/
}
