/*
 * Binds the order-confirmation screen's views to the receiver address object. The constructor
 * pulls the views out of the inflated tree by slot. Setters and property callbacks record which
 * inputs changed as bits in mDirtyFlags. executeBindings later reads and clears those bits and
 * rewrites only the affected views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), since setters and callbacks can run on a different thread from the binding
 * pass.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

/**
 * Concrete binding for the order-confirm layout; of its four variables, only AddressDataInfo feeds
 * any view.
 */
public class TradeActivityBindOrderConfirmBindingImpl extends TradeActivityBindOrderConfirmBinding  {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve through
     * this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 7 to 19 of the bindings array;
     * slots 0 to 6 hold the views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.cart_list, 9);
        sViewsWithIds.put(R.id.rl_coupon, 10);
        sViewsWithIds.put(R.id.img_forward_coupon, 11);
        sViewsWithIds.put(R.id.tv_coupn_num, 12);
        sViewsWithIds.put(R.id.tv_coupn_hint, 13);
        sViewsWithIds.put(R.id.ll_message, 14);
        sViewsWithIds.put(R.id.message, 15);
        sViewsWithIds.put(R.id.ll_to_order, 16);
        sViewsWithIds.put(R.id.total_price, 17);
        sViewsWithIds.put(R.id.ship_fee, 18);
        sViewsWithIds.put(R.id.place_order, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView receiverAddressTv;
    @Nullable
    private final com.midarel.lib.databinding.ToolbarBinding toolbarBinding;

    public TradeActivityBindOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed to mapBindings is the size of the bindings array, one past the highest
        // slot, which is 19 for place_order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per observable variable, matching cases 0 to 3 in
        // onFieldChange; the remaining arguments hand the mapped views to the base class in its
        // parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.llChooseReceiver.setTag(null);
        // Slot 6 holds the root of the included toolbar layout; when it is absent, toolbarBinding
        // stays null.
        this.toolbarBinding = bindings[6] != null ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverAddressTv = (android.widget.TextView) bindings[5];
        this.receiverAddressTv.setTag(null);
        this.recMobile.setTag(null);
        this.receiver.setTag(null);
        this.rlReceiver.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones initial value with only
                // bit 7; every mask in executeBindings includes bit 7, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits for variables that drive no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.AddressDataInfo == variableId) {
            setAddressDataInfo((com.midarel.model.trade.ConfirmOrderInfo.AddressDataInfo) variable);
        }
        else if (BR.ProductListInfo == variableId) {
            setProductListInfo((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo) variable);
        }
        else if (BR.CartListInfo == variableId) {
            setCartListInfo((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo) variable);
        }
        else if (BR.ConfirmOrderInfo == variableId) {
            setConfirmOrderInfo((com.midarel.model.trade.ConfirmOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressDataInfo(@Nullable com.midarel.model.trade.ConfirmOrderInfo.AddressDataInfo AddressDataInfo) {
        // Moves the property-change listener in slot 0 from the previous object to this one, so
        // later address, realName and mobile changes reach onFieldChange.
        updateRegistration(0, AddressDataInfo);
        this.mAddressDataInfo = AddressDataInfo;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new address object refreshes all
            // four address-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.AddressDataInfo);
        super.requestRebind();
    }
    public void setProductListInfo(@Nullable com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo ProductListInfo) {
        // executeBindings reads neither this field nor the two set below, so setting any of them
        // changes no view and schedules no pass.
        this.mProductListInfo = ProductListInfo;
    }
    public void setCartListInfo(@Nullable com.midarel.model.trade.ConfirmOrderInfo.CartListInfo CartListInfo) {
        this.mCartListInfo = CartListInfo;
    }
    public void setConfirmOrderInfo(@Nullable com.midarel.model.trade.ConfirmOrderInfo ConfirmOrderInfo) {
        this.mConfirmOrderInfo = ConfirmOrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the change as
        // affecting the views.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressDataInfo((com.midarel.model.trade.ConfirmOrderInfo.AddressDataInfo) object, fieldId);
            case 1 :
                return onChangeProductListInfo((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo) object, fieldId);
            case 2 :
                return onChangeCartListInfo((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo) object, fieldId);
            case 3 :
                return onChangeConfirmOrderInfo((com.midarel.model.trade.ConfirmOrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressDataInfo(com.midarel.model.trade.ConfirmOrderInfo.AddressDataInfo AddressDataInfo, int fieldId) {
        // BR._all means the whole object changed, so bit 0 is set and every address-driven view is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    // A single-property change sets a narrower bit. For example, BR.mobile sets
                    // 0x40, which only the 0xc1 mask matches, so only recMobile is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.realName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductListInfo(com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo ProductListInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListInfo(com.midarel.model.trade.ConfirmOrderInfo.CartListInfo CartListInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmOrderInfo(com.midarel.model.trade.ConfirmOrderInfo ConfirmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the field under the lock means changes that arrive while views
            // are being written set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realName = null;
        java.lang.String address = null;
        java.lang.String mobile = null;
        com.midarel.model.trade.ConfirmOrderInfo.AddressDataInfo AddressDataInfo = mAddressDataInfo;
        java.lang.String receiverString = null;
        java.lang.String receiverText = null;
        boolean addressBlank = false;
        java.lang.String receiverAddressString = null;
        java.lang.String receiverAddressText = null;
        int addressBlankViewGONEViewVISIBLE = 0;
        int addressBlankViewVISIBLEViewGONE = 0;

        // 0xf1 covers bits 0, 4, 5, 6 and 7: the address object itself, its three properties and
        // invalidate all.
        if ((dirtyFlags & 0xf1L) != 0) {
            // 0xa1 is bits 0, 5 and 7: the object was replaced, realName changed, or a full rebind
            // was requested.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // With a null AddressDataInfo, realName stays null, and Java string
                    // concatenation then appends the text null after the receiver label.
                    if (AddressDataInfo != null) {
                        // read AddressDataInfo.realName
                        realName = AddressDataInfo.getRealName();
                    }


                    // read @string/receiver
                    receiverString = receiver.getResources().getString(R.string.receiver);

                    // read @string/receiver + AddressDataInfo.realName
                    receiverText = receiverString + realName;
            }
            // 0x91 is bits 0, 4 and 7, so a change to the address property alone redoes both the
            // address text and the two visibilities that depend on it.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (AddressDataInfo != null) {
                        // read AddressDataInfo.address
                        address = AddressDataInfo.getAddress();
                    }


                    // read @string/receiver_address
                    receiverAddressString = receiverAddressTv.getResources().getString(R.string.receiver_address);

                    // read @string/receiver_address + AddressDataInfo.address
                    receiverAddressText = receiverAddressString + address;


                    // read com.midarel.lib.utils.CommonUtils.isBlank(AddressDataInfo.address)
                    addressBlank = com.midarel.lib.utils.CommonUtils.isBlank(address);
                // Records which branch of the blank test was taken as bits 8 to 11, only in the
                // local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x91L) != 0) {
                    if(addressBlank) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read com.midarel.lib.utils.CommonUtils.isBlank(AddressDataInfo.address) ? View.GONE : View.VISIBLE
                    addressBlankViewGONEViewVISIBLE = ((addressBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read com.midarel.lib.utils.CommonUtils.isBlank(AddressDataInfo.address) ? View.VISIBLE : View.GONE
                    addressBlankViewVISIBLEViewGONE = ((addressBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (AddressDataInfo != null) {
                        // read AddressDataInfo.mobile
                        mobile = AddressDataInfo.getMobile();
                    }
            }
        }
        // Both containers use the same blank result with opposite visibilities. When isBlank
        // returns true, llChooseReceiver shows and rlReceiver is gone; otherwise the reverse. So
        // exactly one of the two is visible.
        if ((dirtyFlags & 0x91L) != 0) {

            this.llChooseReceiver.setVisibility(addressBlankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressTv, receiverAddressText);
            this.rlReceiver.setVisibility(addressBlankViewGONEViewVISIBLE);
        }
        // mobile is written as read, with no label, so a null AddressDataInfo passes null to
        // setText.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recMobile, mobile);
        }
        // Each view is written only when its mask matched above, which is also when its local
        // value was computed, so no unfilled default reaches a view.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiver, receiverText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddressDataInfo
        flag 1 (0x2L): ProductListInfo
        flag 2 (0x4L): CartListInfo
        flag 3 (0x8L): ConfirmOrderInfo
        flag 4 (0x10L): AddressDataInfo.address
        flag 5 (0x20L): AddressDataInfo.realName
        flag 6 (0x40L): AddressDataInfo.mobile
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): address not blank
        flag 9 (0x200L): address blank
        flag 10 (0x400L): address not blank
        flag 11 (0x800L): address blank
    flag mapping end*/
}
