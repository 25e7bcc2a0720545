/*
 * Shows an AddressInfo in a row of three text views: receiver name, mobile number and address.
 * setAddressInfo stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags under the object's lock.
 * When either bit is set, it reads the three fields and writes them to the views. The name and the
 * address each get a string resource as a prefix, but the mobile number is shown as it is.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.AddressInfo;
import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeItemBindAddressOrderBindingImpl extends TradeItemBindAddressOrderBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow image has an id but no binding expression, so it is mapped by id to slot 4,
        // which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll in
     * the constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TradeItemBindAddressOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: the root layout at slot 0, the three text views
        // at slots 1 to 3 and the arrow at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeItemBindAddressOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means AddressInfo is never observed for change events, so only
        // setAddressInfo or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recMobile.setTag(null);
        this.receiver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x2, which still passes the 0x3 mask in
                // executeBindings, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change has not yet been consumed by executeBindings; there are
            // no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addressInfo id is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (BR.addressInfo == variableId) {
            setAddressInfo((AddressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressInfo(@Nullable AddressInfo AddressInfo) {
        this.mAddressInfo = AddressInfo;
        synchronized(this) {
            // OR keeps a 0x2 bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressInfoRealName = null;
        com.midarel.model.trade.AddressInfo addressInfo = mAddressInfo;
        java.lang.String addressInfoAddress = null;
        java.lang.String addressInfoMobile = null;
        java.lang.String textViewReceiverJavaLangStringAddressInfoRealName = null;
        java.lang.String textViewAddressResourcesGetStringRIdReceiverAddressJavaLangStringAddressInfoAddress = null;

        // 0x3 covers both the variable bit and the full-invalidate bit, and either one recomputes
        // all three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (addressInfo != null) {
                    // read addressInfo.realName
                    addressInfoRealName = addressInfo.getRealName();
                    // read addressInfo.address
                    addressInfoAddress = addressInfo.getAddress();
                    // read addressInfo.mobile
                    addressInfoMobile = addressInfo.getMobile();
                }


                // read @{String.valueOf(addressInfo.realName)}::R.string.receiver
                textViewReceiverJavaLangStringAddressInfoRealName = receiver.getResources().getString(R.string.receiver) + addressInfoRealName;
                // read @{String.valueOf(addressInfo.address)}::R.string.receiver_address
                textViewAddressResourcesGetStringRIdReceiverAddressJavaLangStringAddressInfoAddress = address.getResources().getString(R.string.receiver_address) + addressInfoAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, textViewAddressResourcesGetStringRIdReceiverAddressJavaLangStringAddressInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recMobile, addressInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiver, textViewReceiverJavaLangStringAddressInfoRealName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addressInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
