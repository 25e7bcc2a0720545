/*
 * Binds an AddressInfo to the four text views of a curtain order address row, which sits in a
 * RelativeLayout root. setAddressInfo or setVariable stores the value and marks flag 0x1.
 * invalidateAll sets flag 0x2. Both then ask for a rebind, and executeBindings later reads the
 * flags and copies the name, mobile, region and detail address into the views. mDirtyFlags is
 * shared across threads, so every read or write of it happens under a lock on this binding.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeBindCurtainOrderAddressBindingImpl extends TradeBindCurtainOrderAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_address is located by resource id, at slot 5; the other views are found by their
        // layout tags, and nothing in executeBindings writes to the image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_address, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TradeBindCurtainOrderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the tagged text views and 5 is the image view named
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeBindCurtainOrderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate these views, leaving the root to
        // carry the binding tag set by setRootTag.
        this.address.setTag(null);
        this.addressDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recMobile.setTag(null);
        this.receiver.setTag(null);
        setRootTag(root);
        // Schedules a first bind so that the views show the current mAddressInfo even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 is dropped; that is harmless because
                // the 0x3 test in executeBindings treats both bits alike.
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
        if (BR.addressInfo == variableId) {
            setAddressInfo((com.midarel.model.trade.AddressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressInfo(@Nullable com.midarel.model.trade.AddressInfo AddressInfo) {
        this.mAddressInfo = AddressInfo;
        synchronized(this) {
            // Marks the address as changed; the 0x3 mask in executeBindings picks this bit up on
            // the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressInfo);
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter running after this point
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.AddressInfo addressInfo = mAddressInfo;
        java.lang.String recName = null;
        java.lang.String address1 = null;
        java.lang.String fullAddress = null;
        java.lang.String mobile = null;

        // 0x3 matches either bit, so both a new address (0x1) and a full invalidation (0x2)
        // refresh every text view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address all four strings stay null, and each text view is given null
                // text.
                if (addressInfo != null) {
                    // read addressInfo.realName
                    recName = addressInfo.getRealName();
                    // read addressInfo.addrAddress
                    address1 = addressInfo.getAddrAddress();
                    // read addressInfo.regionAddress
                    fullAddress = addressInfo.getRegionAddress();
                    // read addressInfo.mobile
                    mobile = addressInfo.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetail, address1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recMobile, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiver, recName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
