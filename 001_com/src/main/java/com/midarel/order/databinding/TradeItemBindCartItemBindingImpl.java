/*
 * Keeps two observed variables, each with its own dirty bit: the product item in slot 0 and its
 * supplier group itemExtra in slot 1. A third bit, 0x4, is set by invalidateAll. Setting either
 * variable, or a property change on either object, sets its bit and schedules a rebind.
 * executeBindings then rereads both objects and rewrites every bound view, because all of them sit
 * behind the single mask 0x7. The group's availability drives three visibilities at once, while
 * the product drives the title, the amount text and the tick image.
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
 * Binds one cart product (item) and its supplier group (itemExtra): name, amount and tick from the product, the invalid mark from the group's availability. Price, specs and image are set by CartRecyclerViewAdapter.
 */
public class TradeItemBindCartItemBindingImpl extends TradeItemBindCartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 6 to 16 hold views that have only an id. The five bound views sit at slots 1 to 5 and
    // the root at slot 0, which the constructor's casts rely on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.img_frame, 8);
    sViewsWithIds.put(R.id.img_pri, 9);
    sViewsWithIds.put(R.id.ll_price, 10);
    sViewsWithIds.put(R.id.price, 11);
    sViewsWithIds.put(R.id.rl_item, 12);
    sViewsWithIds.put(R.id.sku_plus, 13);
    sViewsWithIds.put(R.id.sku_sub, 14);
    sViewsWithIds.put(R.id.type, 15);
    sViewsWithIds.put(R.id.v_line, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TradeItemBindCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the number of slots (0 to 16) that mapBindings fills from the inflated row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private TradeItemBindCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed slots: item at 0 and itemExtra at 1. The casts must follow the order of the
    // superclass constructor's parameters.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkerItem.setTag(null);
    this.checkerItemInvalide.setTag(null);
    this.llSku.setTag(null);
    this.skuAmount.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces the first pass to write every bound view before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone still passes the 0x7 test in executeBindings.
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
    if (BR.item == variableId) {
      setItem((com.midarel.model.trade.CartInfo.ProductListInfo) variable);
    }
    else if (BR.itemExtra == variableId) {
      setItemExtra((com.midarel.model.trade.CartInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.midarel.model.trade.CartInfo.ProductListInfo Item) {
    // Moves the change listener from the old product to this one; passing null just drops it.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setItemExtra(@Nullable com.midarel.model.trade.CartInfo ItemExtra) {
    // Registers the group under slot 1, which keeps its changes apart from the product's in
    // onFieldChange.
    updateRegistration(1, ItemExtra);
    this.mItemExtra = ItemExtra;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemExtra);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.midarel.model.trade.CartInfo.ProductListInfo) object, fieldId);
      case 1 :
        return onChangeItemExtra((com.midarel.model.trade.CartInfo) object, fieldId);
    }
    // Any other slot does not cause a rebind.
    return false;
  }

  /**
   * Any property change of item (a single @Bindable property or the whole object) rebinds it.
   */
  private boolean onChangeItem(com.midarel.model.trade.CartInfo.ProductListInfo Item, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  /**
   * Any property change of itemExtra (a single @Bindable property or the whole object) rebinds it.
   */
  private boolean onChangeItemExtra(com.midarel.model.trade.CartInfo ItemExtra, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    com.midarel.model.trade.CartInfo.ProductListInfo item = mItem;
    com.midarel.model.trade.CartInfo itemExtra = mItemExtra;

    // Any one of the three bits rewrites all views. A change to the group alone therefore also
    // resets the title, the amount and the tick drawable.
    if ((dirtyFlags & 0x7L) != 0) {
      java.lang.String itemProductName = null;
      java.lang.String itemProductNumber = null;
      boolean itemCheck = false;
      // Defaults to false, so with no group set the row shows the invalid layout: tick and amount
      // editor gone, invalid mark shown.
      boolean itemExtraAvailable = false;
      if (item != null) {
        // read item.productName, item.productNumber, item.check
        itemProductName = item.getProductName();
        // With no product, the title and amount are set to null and check stays false, giving the
        // off tick.
        itemProductNumber = item.getProductNumber();
        itemCheck = item.getCheck();
      }
      if (itemExtra != null) {
        // read itemExtra.isAvailable()
        itemExtraAvailable = itemExtra.isAvailable();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuAmount, itemProductNumber);
      // item.check ? @drawable/trade_icon_tick_on : @drawable/trade_icon_tick_off
      this.checkerItem.setImageResource(itemCheck ? R.drawable.trade_icon_tick_on : R.drawable.trade_icon_tick_off);
      // A product of an unavailable (invalid) group cannot be ticked or counted: it shows the
      // invalid mark instead of the tick and the amount editor.
      this.checkerItem.setVisibility(itemExtraAvailable ? android.view.View.VISIBLE : android.view.View.GONE);
      // For example, a group whose isAvailable() is false and a product whose check is true: the
      // tick still gets the on drawable but stays GONE, so only the invalid mark is seen.
      this.checkerItemInvalide.setVisibility(itemExtraAvailable ? android.view.View.GONE : android.view.View.VISIBLE);
      this.llSku.setVisibility(itemExtraAvailable ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * Every bit is set at construction; invalidateAll then replaces them all with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): itemExtra
      flag 2 (0x4L): null
  flag mapping end*/
}
