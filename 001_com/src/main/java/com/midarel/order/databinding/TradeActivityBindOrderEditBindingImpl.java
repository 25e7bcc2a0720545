/*
 * Binds an order-edit layout to an observable OrderInfo, turning its price, discount, shipping,
 * company and address fields into view text. Setting the info, or a property notification from it,
 * raises bits in a shared dirty-flag word under the object's lock. A later executeBindings pass
 * copies and clears that word, then updates only the views whose bits are set. Shipping and order
 * discount each have their own bit, so a change to one refreshes only its text. Totals, company
 * name, product discount and address refresh only when the whole info object is replaced or
 * everything is invalidated. The included address-item binding is kept in step for invalidation,
 * pending checks, lifecycle owner and execution.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityBindOrderEditBindingImpl extends TradeActivityBindOrderEditBinding  {

    /**
     * Layout inclusion table for the 15-slot binding array, filled once in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to fixed slots 10 to 14 of the binding array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 15 must match the array size passed to mapBindings, since slot indexes up to
        // 14 are read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 contains the included address-item layout, and its binding object is
        // placed in slot 9, which the constructor casts to TradeItemBindAddressOrderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"trade_item_bind_address_order"},
            new int[] {9},
            new int[] {R.layout.trade_item_bind_address_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_pro, 10);
        sViewsWithIds.put(R.id.pro_coupon_title_tv, 11);
        sViewsWithIds.put(R.id.tv_coupon_num, 12);
        sViewsWithIds.put(R.id.ship_title_tv, 13);
        sViewsWithIds.put(R.id.ok_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Binding of the included address layout, taken from slot 9 of the mapped array.
     */
    @NonNull
    private final com.midarel.order.databinding.TradeItemBindAddressOrderBinding addressItem;
    /**
     * Null when slot 8 of the mapped array holds no view.
     */
    @Nullable
    private final com.midarel.lib.databinding.ToolbarBinding toolbar;

    /**
     * Walks the root view's hierarchy into a 15-element array using the two tables above, then
     * hands that array to the private constructor.
     */
    public TradeActivityBindOrderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindOrderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the single registration slot 0
        // used by setInfo; slots 0, 2 to 7 and 10 to 14 become the superclass's public view
        // fields.
        super(bindingComponent, root, 1
            , (com.midarel.lib.ui.widget.ListViewForScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that the mapping step used to find this view; the other setTag(null)
        // calls below do the same for their views.
        this.mainLl.setTag(null);
        // Wraps the toolbar view in its own binding only if the mapping step found one.
        this.toolbar = bindings[8] != null ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[8]) : null;
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.addressItem = (com.midarel.order.databinding.TradeItemBindAddressOrderBinding) bindings[9];
        // Registers the included binding as a child so it follows this binding's rebind
        // scheduling.
        setContainedBinding(this.addressItem);
        this.tvDeliverPrice.setTag(null);
        this.tvOrderComp.setTag(null);
        this.tvOrderCouponPrice.setTag(null);
        this.tvProCouponPrice.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit, which every refresh mask below (0x9, 0xb, 0xd) contains, so all bound
     * text is rewritten; the included binding is invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        addressItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's dirty word is nonzero or the included address binding
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the info variable; any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.trade.OrderInfo Info) {
        // Moves the property-change listener at local slot 0 from the previous info to the new
        // one; a null info only removes it.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so replacing the info rewrites all bound
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Property notifications from the object registered at slot 0 arrive here; any other slot is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OrderInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to a dirty bit and returns true only for ids it handles. For example, an
     * orderDiscount notification sets 0x2, which falls inside mask 0xb but not 0xd or 0x9, so only
     * the order coupon text is refreshed. Notifications for any other property return false and
     * change no view.
     */
    private boolean onChangeInfo(com.midarel.model.trade.OrderInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderDiscount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shipping) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty word under the lock, so flags raised while this pass runs are
     * kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoShipping = null;
        java.lang.String stringFormatDoubleInfoOrderDiscountDouble = null;
        boolean infoOrderDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 = false;
        java.lang.String infoOrderDiscount = null;
        boolean infoShippingEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 = false;
        com.midarel.model.trade.OrderInfo info = mInfo;

        // 0xf covers bits 0x1 through 0x8, that is, any reason to recompute shipping or order
        // discount.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the shipping text is recomputed when info is replaced, when
            // shipping changed, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (info != null) {
                        // read info.shipping
                        infoShipping = info.getShipping();
                    }


                    // read TextUtils.isEmpty(info.shipping)
                    infoShippingEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 = android.text.TextUtils.isEmpty(infoShipping);
                // Records in the local copy which side of the empty check was taken; these high
                // bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(infoShippingEmptyMajorD067999F1EC39E891AABB4C1BEA010E239) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            // 0xb is 0x1|0x2|0x8, which applies the same rule to the order discount.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (info != null) {
                        // read info.orderDiscount
                        infoOrderDiscount = info.getOrderDiscount();
                    }


                    // read TextUtils.isEmpty(info.orderDiscount)
                    infoOrderDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 = android.text.TextUtils.isEmpty(infoOrderDiscount);
                if((dirtyFlags & 0xbL) != 0) {
                    if(infoOrderDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // An empty or missing discount is shown as zero with two decimals under the default
        // locale, for example "0.00" where the decimal mark is a dot. A non-empty value such as
        // "5" is shown unchanged, not reformatted.
        if ((dirtyFlags & 0xbL) != 0) {
            // read TextUtils.isEmpty(info.orderDiscount) ? String.format("%.2f", 0d) : info.orderDiscount
            stringFormatDoubleInfoOrderDiscountDouble = ((infoOrderDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239) ? (java.lang.String.format("%.2f", 0d)) : (infoOrderDiscount));
        }
        java.lang.String stringFormatDoubleInfoShippingDouble = null;
        // Applies the same substitution to shipping; a null info gives a null shipping, so the
        // zero text is used.
        if ((dirtyFlags & 0xdL) != 0) {
            // read TextUtils.isEmpty(info.shipping) ? String.format("%.2f", 0d) : info.shipping
            stringFormatDoubleInfoShippingDouble = ((infoShippingEmptyMajorD067999F1EC39E891AABB4C1BEA010E239) ? (java.lang.String.format("%.2f", 0d)) : (infoShipping));
        }
        java.lang.String infoTotalPrice = null;
        com.midarel.model.trade.AddressInfo infoAddressData = null;
        java.lang.String tvRealPriceAndroidStringCurrencyType = null;
        java.lang.String tvTotalPriceAndroidStringCurrencyType = null;
        java.lang.String tvProCouponPriceAndroidStringNegativeCurrencyType = null;
        java.lang.String infoCompName = null;
        java.lang.String infoFinalPrice = null;
        java.lang.String infoProductDiscount = null;
        boolean infoProductDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 = false;

        // 0x9 is 0x1|0x8. These fields have no bits of their own, so a notification for totalPrice
        // alone never reaches this block. Prices get the currency_type string prefix; if info is
        // null, string concatenation appends the text "null".
        if ((dirtyFlags & 0x9L) != 0) {

            if (info != null) {
                // read info.totalPrice
                infoTotalPrice = info.getTotalPrice();
                // read info.finalPrice
                infoFinalPrice = info.getFinalPrice();
                // read info.addressData
                infoAddressData = info.getAddressData();
                // read info.productDiscount
                infoProductDiscount = info.getProductDiscount();
                // read info.compName
                infoCompName = info.getCompName();
            }


            // read tvTotalPrice.getResources().getString(R.string.currency_type) + info.totalPrice
            tvTotalPriceAndroidStringCurrencyType = tvTotalPrice.getResources().getString(R.string.currency_type) + infoTotalPrice;
            // read tvRealPrice.getResources().getString(R.string.currency_type) + info.finalPrice
            tvRealPriceAndroidStringCurrencyType = tvRealPrice.getResources().getString(R.string.currency_type) + infoFinalPrice;

            // read TextUtils.isEmpty(info.productDiscount)
            infoProductDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 = android.text.TextUtils.isEmpty(infoProductDiscount);
            // Records the chosen branch for the product discount in the local copy only, as for
            // the other two fields.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoProductDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read tvProCouponPrice.getResources().getString(R.string.negative_currency_type) + (TextUtils.isEmpty(info.productDiscount) ? String.format("%.2f", 0d) : info.productDiscount)
            tvProCouponPriceAndroidStringNegativeCurrencyType = tvProCouponPrice.getResources().getString(R.string.negative_currency_type) + (infoProductDiscountEmptyMajorD067999F1EC39E891AABB4C1BEA010E239 ? java.lang.String.format("%.2f", 0d) : infoProductDiscount);
        }
        // Pushes the address to the included binding, whose own update then runs through
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            this.addressItem.setAddressInfo(infoAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderComp, infoCompName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProCouponPrice, tvProCouponPriceAndroidStringNegativeCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPrice, tvRealPriceAndroidStringCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, tvTotalPriceAndroidStringCurrencyType);
        }
        // The delivery price text changes only when shipping-related bits are set.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverPrice, stringFormatDoubleInfoShippingDouble);
        }
        // The order coupon text changes only when discount-related bits are set.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCouponPrice, stringFormatDoubleInfoOrderDiscountDouble);
        }
        // Runs the included binding's pending work in this same pass, after its address was set
        // above.
        executeBindingsOn(addressItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.orderDiscount
        flag 2 (0x4L): info.shipping
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(info.orderDiscount) ? String.format("%.2f", 0d) : info.orderDiscount
        flag 5 (0x20L): TextUtils.isEmpty(info.orderDiscount) ? String.format("%.2f", 0d) : info.orderDiscount
        flag 6 (0x40L): TextUtils.isEmpty(info.productDiscount) ? String.format("%.2f", 0d) : info.productDiscount
        flag 7 (0x80L): TextUtils.isEmpty(info.productDiscount) ? String.format("%.2f", 0d) : info.productDiscount
        flag 8 (0x100L): TextUtils.isEmpty(info.shipping) ? String.format("%.2f", 0d) : info.shipping
        flag 9 (0x200L): TextUtils.isEmpty(info.shipping) ? String.format("%.2f", 0d) : info.shipping
    flag mapping end*/
}
