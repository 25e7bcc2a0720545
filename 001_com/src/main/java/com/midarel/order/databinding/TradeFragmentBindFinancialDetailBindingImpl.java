/*
 * Shows either the refreshable list or the mboundView2 container, depending on whether the bound
 * list has any items. setList registers the list for change callbacks and sets dirty bit 0x1, and
 * list changes set the same bit; invalidateAll sets 0x2. executeBindings copies and clears the
 * bits under the lock. If either bit is set, it recomputes both visibilities from the list size.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeFragmentBindFinancialDetailBindingImpl extends TradeFragmentBindFinancialDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tip view has an id but no tagged slot, so it is mapped to slot 3, after tagged views 0
    // to 2.
    sViewsWithIds.put(R.id.tip, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public TradeFragmentBindFinancialDetailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 4 slots: 0 root, 1 recycler, 2 mboundView2 and 3 tip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TradeFragmentBindFinancialDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: slot 0, the list.
    super(bindingComponent, root, 1
        , (com.midarel.lib.ui.widget.PullToRefreshRecycleView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. The 0x3 mask in executeBindings includes it, so the
        // first pass runs even before setList is called.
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
      setList((androidx.databinding.ObservableArrayList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setList(@Nullable androidx.databinding.ObservableArrayList List) {
    // Registering slot 0 means that changes inside the list trigger onChangeList, not only
    // replacing the list. Passing null drops the registration on the previous list.
    updateRegistration(0, List);
    this.mList = List;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.list);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((androidx.databinding.ObservableArrayList) object, fieldId);
    }
    return false;
  }

  private boolean onChangeList(androidx.databinding.ObservableArrayList List, int fieldId) {
    // Only whole-object notifications set 0x1; other field ids return false and leave the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock keeps changes that arrive during binding for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList list = mList;
    boolean listJavaUtilListIsEmpty = false;
    int listJavaUtilListIsEmpty1 = 0;
    int listJavaUtilListIsEmptyViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // a missing list counts as empty
      listJavaUtilListIsEmpty = (list != null ? list.size() : 0) == 0;
      if ((dirtyFlags & 0x3L) != 0) {
        if (listJavaUtilListIsEmpty) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
      // 8 and 0 are View.GONE and View.VISIBLE. An empty or null list hides the recycler and shows
      // mboundView2; for example, a list of 3 items gives recycler 0 and mboundView2 8.
      listJavaUtilListIsEmpty1 = ((listJavaUtilListIsEmpty) ? (8) : (0));
      listJavaUtilListIsEmptyViewVISIBLEViewGONE = ((listJavaUtilListIsEmpty) ? (0) : (8));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The two views get opposite visibilities, so only one of them shows at a time.
      this.mboundView2.setVisibility(listJavaUtilListIsEmptyViewVISIBLEViewGONE);
      this.recycler.setVisibility(listJavaUtilListIsEmpty1);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): null
      flag 2 (0x4L): listJavaUtilListIsEmpty ? View.GONE : View.VISIBLE
      flag 3 (0x8L): listJavaUtilListIsEmpty ? View.GONE : View.VISIBLE
      flag 4 (0x10L): listJavaUtilListIsEmpty ? View.VISIBLE : View.GONE
      flag 5 (0x20L): listJavaUtilListIsEmpty ? View.VISIBLE : View.GONE
  flag mapping end*/

}
