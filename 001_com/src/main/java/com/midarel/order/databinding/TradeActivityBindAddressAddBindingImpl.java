/*
 * Keeps three text fields of an address form in step with a ContactInfo item. Setting the item, or
 * any property change it reports, sets bits in mDirtyFlags and asks for a rebind; executeBindings
 * then reads only the getters whose bits are set and writes those values into the views. The
 * constructor maps eleven views into a bindings array, casts slots 0 to 10 into the base fields
 * and calls invalidateAll so the first pass runs. Flags are read and cleared while holding the
 * object's lock, so a change that arrives during a pass is kept for the next pass.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityBindAddressAddBindingImpl extends TradeActivityBindAddressAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids place the views found by id at slots 5 to 10 of the array that mapBindings
        // fills; slots 0 to 4 are the views the constructor casts as bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 5);
        sViewsWithIds.put(R.id.ll_form, 6);
        sViewsWithIds.put(R.id.rl_add_region, 7);
        sViewsWithIds.put(R.id.img_arrow_region, 8);
        sViewsWithIds.put(R.id.rl_address_default, 9);
        sViewsWithIds.put(R.id.sw_default, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TradeActivityBindAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which is the one used by
        // updateRegistration(0, ...) and by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.midarel.uilib.view.TncToolBar2) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Switch) bindings[10]
            );
        this.addressAddAddress.setTag(null);
        this.addressAddConcater.setTag(null);
        this.addressAddMobile.setTag(null);
        this.addressAddRegions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, so the first pass writes all three text fields even while the item is
        // still null; in that case each field gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and the masks 0x13, 0x15 and 0x19 all contain it, so an
                // invalidation refreshes every text field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and nothing is stored.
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
            // Moves the observer on slot 0 from the previous item to the new one, so property
            // changes of the new item reach onFieldChange.
            updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 is part of every field mask, so a new item rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot returns false and
                // causes no rebind.
                return onChangeItem((com.midarel.model.trade.ContactInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.midarel.model.trade.ContactInfo Item, int fieldId) {
        // BR._all sets the item bit, which refreshes every field. A single property sets only its
        // own bit: BR.mobile sets 0x4, only the mask 0x15 then matches, and only addressAddMobile
        // is rewritten. An unknown field id returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.realName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so bits set after this
            // point start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.ContactInfo Item = mItem;

        java.lang.String itemRealName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemMobile = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each mask is the item bit 0x1 plus the invalidate bit 0x10 plus one property bit;
            // for example 0x13 = 0x1 | 0x2 | 0x10 for realName. With a null item the values stay
            // null.
            if ((dirtyFlags & 0x13L) != 0) {
                if (Item != null) {
                    // read item.realName
                    itemRealName = Item.getRealName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (Item != null) {
                    // read item.address
                    itemAddress = Item.getAddress();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (Item != null) {
                    // read item.mobile
                    itemMobile = Item.getMobile();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddAddress, itemAddress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddConcater, itemRealName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddMobile, itemMobile);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.realName
        flag 2 (0x4L): item.mobile
        flag 3 (0x8L): item.address
        flag 4 (0x10L): null
    flag mapping end*/
}
