/*
 * Binds the cart footer layout, whose only view is the root LinearLayout in bindings slot 0. It
 * reserves one observer slot for the CartInfo item and keeps pending work in a dirty-flag long:
 * 0x1 for a change reported by the item and 0x2 for a full invalidation. executeBindings only
 * clears these flags, because no view here takes a value from the item.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.CartInfo;
import com.midarel.order.BR;

public class TradeItemBindCartFooterBindingImpl extends TradeItemBindCartFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no extra views with ids and no includes, so the bindings array holds only
        // the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TradeItemBindCartFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 1: the root LinearLayout, exposed as llTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradeItemBindCartFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llTitle.setTag(null);
        setRootTag(root);
        // The 0x2 bit keeps hasPendingBindings true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; other ids return false.
        if (BR.item == variableId) {
            setItem((CartInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CartInfo Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CartInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CartInfo Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; changes to single properties
        // return false and are ignored.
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
        // The reset happens under the same lock the other flag writers use, so flag updates stay
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
