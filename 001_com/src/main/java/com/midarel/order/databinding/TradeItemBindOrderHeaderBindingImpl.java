/*
 * Builds the concrete header binding: it finds the root and four id-bearing views and stores an
 * OrderInfo, but its executeBindings writes nothing into any view and only clears the dirty bits.
 * setInfo keeps the reference without observing it or requesting a rebind. mDirtyFlags is still
 * kept under synchronized(this) by invalidateAll, onChangeInfo and executeBindings.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeItemBindOrderHeaderBindingImpl extends TradeItemBindOrderHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4. Slot 0, the root RelativeLayout, has no entry and is found by
        // mapBindings through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_company, 1);
        sViewsWithIds.put(R.id.tv_comp, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
    }

    public TradeItemBindOrderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot is reserved, matching case 0 in onFieldChange. Arguments follow
        // the base constructor's order, so slot 3 becomes ivArrow and slot 1 becomes ivCompany.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root needs its tag cleared after mapping. setRootTag then links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag map's invalidate-all bit. It replaces pending bits and keeps
                // hasPendingBindings true until the next pass.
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
        // Only BR.info is recognized and cast to OrderInfo. Other ids return false.
        if (BR.info == variableId) {
            setInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable OrderInfo Info) {
        // Stores the value only. No updateRegistration, dirty bit or rebind request follows, so
        // this call schedules no pass.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(OrderInfo Info, int fieldId) {
        // BR._all from the observed info sets bit 0x1. Any other property id returns false.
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
        // No expressions are bound, so the pass just resets the flags to zero under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
