/*
 * Shows a CartInfo's company name and shows or hides an inner LinearLayout depending on whether
 * the cart is available. setItem registers the item in observer slot 0, sets dirty bit 0x1 and
 * requests a rebind. onFieldChange sets the same bit when the item reports a whole-object change,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags, and if either bit is
 * set, it reads compName and isAvailable and applies the text and the visibility.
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
import com.midarel.order.R;

public class TradeItemBindCartHeaderBindingImpl extends TradeItemBindCartHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // checker_title has an id but no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.checker_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public TradeItemBindCartHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root llTitle at 0, the inner layout at 1, companyName at 2 and the checker
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeItemBindCartHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 for the CartInfo item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.companyName.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Registering before storing moves the change listener from the old item to the new one;
        // passing null only removes the old listener.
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
                return onChangeItem((CartInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CartInfo Item, int fieldId) {
        // A whole-object change sets bit 0x1 so the next pass rereads both the name and
        // availability.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompName = null;
        // These defaults apply when item is null: no company name and not available, so the inner
        // layout ends up GONE.
        boolean itemIsAvailable = false;
        int mboundView1AndroidVisibility = 0;
        com.midarel.model.trade.CartInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.compName
                    itemCompName = item.getCompName();
                    // read item.isAvailable()
                    itemIsAvailable = item.isAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isAvailable() ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibility = (itemIsAvailable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter skips the write if the name has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, itemCompName);
            this.mboundView1.setVisibility(mboundView1AndroidVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
