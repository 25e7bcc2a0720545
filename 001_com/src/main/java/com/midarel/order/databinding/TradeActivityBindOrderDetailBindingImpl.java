/*
 * Fills the order-detail layout from one observable OrderInfo. It sets the order number, times,
 * message, currency-prefixed prices, remaining-time text, shipping fee, the embedded address item
 * and a refund tip chosen by the logged-in role. Setters and change callbacks only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and recomputes only the groups of views they select. Bit 0x1 (whole info)
 * refreshes the info-derived texts, 0x2 (shipping change) refreshes just the delivery price, and
 * 0x4 (full invalidation) refreshes everything, including the role-based tip.
 */
package com.midarel.order.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.trade.AddressInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.BR;
import com.midarel.order.R;

/**
 * Observes one object, local field 0, which is the OrderInfo passed to setInfo; every view
 * reference comes from a 45-slot array filled by mapBindings.
 */
public class TradeActivityBindOrderDetailBindingImpl extends TradeActivityBindOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4, the LinearLayout, hosts the included address-item layout, whose binding is
        // placed in slot 14 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(4, 
            new String[] {"trade_item_bind_address_order"},
            new int[] {14},
            new int[] {R.layout.trade_item_bind_address_order});
        // Maps view ids to fixed slots 15 to 44 so those views are found by id even though nothing
        // here binds data to them; each slot number must match a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status_tv, 15);
        sViewsWithIds.put(R.id.tips_tv, 16);
        sViewsWithIds.put(R.id.refund_tips_tv, 17);
        sViewsWithIds.put(R.id.tips_line, 18);
        sViewsWithIds.put(R.id.refund_tips_linear, 19);
        sViewsWithIds.put(R.id.scroll_v, 20);
        sViewsWithIds.put(R.id.tv_order_comp, 21);
        sViewsWithIds.put(R.id.list_pro, 22);
        sViewsWithIds.put(R.id.refund_btn_linear, 23);
        sViewsWithIds.put(R.id.btn_order_refund, 24);
        sViewsWithIds.put(R.id.btn_order_refunding, 25);
        sViewsWithIds.put(R.id.tv_order_coupon_price, 26);
        sViewsWithIds.put(R.id.tv_title_coupon_num, 27);
        sViewsWithIds.put(R.id.tv_coupon_num, 28);
        sViewsWithIds.put(R.id.chat_linear, 29);
        sViewsWithIds.put(R.id.chat_tv, 30);
        sViewsWithIds.put(R.id.call_linear, 31);
        sViewsWithIds.put(R.id.btn_order_chat, 32);
        sViewsWithIds.put(R.id.btn_order_edit, 33);
        sViewsWithIds.put(R.id.btn_order_del, 34);
        sViewsWithIds.put(R.id.btn_order_cancel, 35);
        sViewsWithIds.put(R.id.btn_order_edit_agreement, 36);
        sViewsWithIds.put(R.id.btn_order_view_account, 37);
        sViewsWithIds.put(R.id.btn_order_deliver, 38);
        sViewsWithIds.put(R.id.btn_order_view, 39);
        sViewsWithIds.put(R.id.btn_order_confirm, 40);
        sViewsWithIds.put(R.id.btn_order_refund_cancel, 41);
        sViewsWithIds.put(R.id.btn_order_logistics_info, 42);
        sViewsWithIds.put(R.id.btn_order_confirm_rev, 43);
        sViewsWithIds.put(R.id.btn_order_pay, 44);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Wrapper for the toolbar include; null when slot 13 holds no view.
     */
    @Nullable
    private final ToolbarBinding mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Binding of the address item included in mboundView4; it receives info.addressData and is
     * executed at the end of every executeBindings pass.
     */
    @Nullable
    private final TradeItemBindAddressOrderBinding mboundView41;
    @NonNull
    private final TextView mboundView9;

    public TradeActivityBindOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 45 entries indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 used by
        // setInfo; the view arguments must stay in the order the parent constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.midarel.lib.ui.widget.ListViewForScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.loadLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is wrapped only if slot 13 was filled, so a layout without it leaves this
        // field null.
        this.mboundView1 = bindings[13] != null ? ToolbarBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (TradeItemBindAddressOrderBinding) bindings[14];
        // Registers the address binding as a child of this one.
        setContainedBinding(this.mboundView41);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.remainTimeTv.setTag(null);
        this.tvDeliverPrice.setTag(null);
        this.tvProCouponPrice.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // Schedules a first full pass, so the views get values, including the role-based refund
        // tip, even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both the 0x5 and 0x7 masks, so on its
                // own it selects every group in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any flag set or the included address binding reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.info is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable OrderInfo Info) {
        // Moves the change listener from the previous OrderInfo to this one, so later property
        // changes on it arrive through onFieldChange with local field id 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 recomputes every info-derived view except the role-based refund tip, which only
            // 0x4 refreshes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // Only schedules the rebind; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included address binding uses the same lifecycle owner.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered object; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(OrderInfo Info, int fieldId) {
        // BR._all means the whole object changed, so it is handled like a new info; returning true
        // tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shipping) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info is read once per pass, so every derived value comes from the same object.
        OrderInfo info = mInfo;
        java.lang.String infoOrderNo = null;
        java.lang.String infoPayTimeString = null;
        java.lang.String infoTotalPrice = null;
        AddressInfo infoAddressData = null;
        java.lang.String infoMessage = null;
        java.lang.String infoCreateTimeString = null;
        java.lang.String infoTipInvalidTimeintervalString = null;
        java.lang.String infoFinalPrice = null;
        java.lang.String infoProductDiscount = null;
        java.lang.String infoShipping = null;
        boolean infoPayTimeStringIsEmpty = false;
        boolean infoTotalPriceIsEmpty = false;
        boolean infoProductDiscountIsEmpty = false;
        boolean infoMessageIsEmpty = false;
        boolean infoShippingIsEmpty = false;
        int infoPayTimeStringVisibility = 0;
        java.lang.String javaLangStringMboundView10mInfoOrderNoAndroidStringOrderNo = null;
        java.lang.String orderPayTimeText = null;
        java.lang.String orderTimeText = null;
        java.lang.String realPriceText = null;
        java.lang.String messageText = null;
        java.lang.String productDiscountText = null;
        java.lang.String totalPriceText = null;
        java.lang.String proCouponPriceText = null;
        java.lang.String totalPriceWithCurrencyText = null;
        java.lang.String shippingText = null;
        java.lang.String deliverPriceText = null;

        // 0x7 covers info, shipping or full invalidation; with no bits set, nothing is computed.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is info or full invalidation; a shipping-only change (0x2) skips all these
            // reads.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null info all these locals stay null, yet the labels below are still
                // concatenated, and Java renders null as the text null after the label.
                if (info != null) {
                    // read info.orderNo
                    infoOrderNo = info.getOrderNo();
                    // read info.payTimeString
                    infoPayTimeString = info.getPayTimeString();
                    // read info.totalPrice
                    infoTotalPrice = info.getTotalPrice();
                    // read info.addressData
                    infoAddressData = info.getAddressData();
                    // read info.message
                    infoMessage = info.getMessage();
                    // read info.createTimeString
                    infoCreateTimeString = info.getCreateTimeString();
                    // read info.tipInvalidTimeintervalString
                    infoTipInvalidTimeintervalString = info.getTipInvalidTimeintervalString();
                    // read info.finalPrice
                    infoFinalPrice = info.getFinalPrice();
                    // read info.productDiscount
                    infoProductDiscount = info.getProductDiscount();
                }

                // read @string/order_no + info.orderNo
                javaLangStringMboundView10mInfoOrderNoAndroidStringOrderNo = mboundView10.getResources().getString(R.string.order_no) + infoOrderNo;
                // read TextUtils.isEmpty(info.payTimeString)
                infoPayTimeStringIsEmpty = TextUtils.isEmpty(infoPayTimeString);
                // read @string/order_pay_time + info.payTimeString
                orderPayTimeText = mboundView12.getResources().getString(R.string.order_pay_time) + infoPayTimeString;
                // read TextUtils.isEmpty(info.totalPrice)
                infoTotalPriceIsEmpty = TextUtils.isEmpty(infoTotalPrice);
                // read @string/order_time + info.createTimeString
                orderTimeText = mboundView11.getResources().getString(R.string.order_time) + infoCreateTimeString;
                // read @string/currency_type + info.finalPrice
                realPriceText = tvRealPrice.getResources().getString(R.string.currency_type) + infoFinalPrice;
                // read TextUtils.isEmpty(info.productDiscount)
                infoProductDiscountIsEmpty = TextUtils.isEmpty(infoProductDiscount);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoPayTimeStringIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoTotalPriceIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoProductDiscountIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A null message keeps infoMessageIsEmpty false, so the message text stays null;
                // only an empty string selects the empty_message placeholder.
                if (infoMessage != null) {
                    // read info.message.isEmpty()
                    infoMessageIsEmpty = infoMessage.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoMessageIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(info.payTimeString) ? View.GONE : View.VISIBLE
                infoPayTimeStringVisibility = infoPayTimeStringIsEmpty ? View.GONE : View.VISIBLE;
            }
                // Shipping is read whenever any of the three bits is set, so both a whole-info
                // change and a shipping-only change refresh it.
                if (info != null) {
                    // read info.shipping
                    infoShipping = info.getShipping();
                }

                // read TextUtils.isEmpty(info.shipping)
                infoShippingIsEmpty = TextUtils.isEmpty(infoShipping);
            if((dirtyFlags & 0x7L) != 0) {
                if(infoShippingIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The buyer check runs only on full invalidation (0x4); setInfo and property changes never
        // re-evaluate it, so a role change appears only after invalidateAll.
        if((dirtyFlags & 0x4L) != 0) {

            if(LoginManager.isBuyer()) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        // An empty message shows empty_message. An empty or null discount becomes
        // String.format("%.2f", 0.0), for example "0.00" in a dot-decimal locale. An empty or null
        // total becomes String.valueOf(0.0), which is "0.0".
        if((dirtyFlags & 0x5L) != 0) {

                // read isEmpty() ? @string/empty_message : info.message
                messageText = (infoMessageIsEmpty) ? mboundView9.getResources().getString(R.string.empty_message) : infoMessage;
                // read isEmpty() ? String.format("%.2f", 0.0) : info.productDiscount
                productDiscountText = (infoProductDiscountIsEmpty) ? String.format("%.2f", 0.0) : infoProductDiscount;
                // read isEmpty() ? String.valueOf(0.0) : info.totalPrice
                totalPriceText = (infoTotalPriceIsEmpty) ? String.valueOf(0.0) : infoTotalPrice;
                // read @string/currency_type + product discount
                proCouponPriceText = tvProCouponPrice.getResources().getString(R.string.currency_type) + productDiscountText;
                // read @string/currency_type + total price
                totalPriceWithCurrencyText = tvTotalPrice.getResources().getString(R.string.currency_type) + totalPriceText;
        }
        // Example: a shipping value of "12.50" gives the currency_type string followed by "12.50";
        // a null or empty value gives it followed by "0.00" in a dot-decimal locale.
        if((dirtyFlags & 0x7L) != 0) {

                // read isEmpty() ? String.format("%.2f", 0.0) : info.shipping
                shippingText = (infoShippingIsEmpty) ? String.format("%.2f", 0.0) : infoShipping;
                // read @string/currency_type + shipping
                deliverPriceText = tvDeliverPrice.getResources().getString(R.string.currency_type) + shippingText;
        }
        if((dirtyFlags & 0x5L) != 0) {

            // The writes use the same 0x5 mask as the reads, so the views are set only from values
            // computed in this pass.
            TextViewBindingAdapter.setText(this.mboundView10, javaLangStringMboundView10mInfoOrderNoAndroidStringOrderNo);
            TextViewBindingAdapter.setText(this.mboundView11, orderTimeText);
            TextViewBindingAdapter.setText(this.mboundView12, orderPayTimeText);
            // The pay-time row is GONE, taking no space, when payTimeString is null or empty, and
            // VISIBLE otherwise.
            this.mboundView12.setVisibility(infoPayTimeStringVisibility);
            // Hands the address to the included binding; its views change only when
            // executeBindingsOn below runs that binding's pass.
            this.mboundView41.setAddressInfo(infoAddressData);
            TextViewBindingAdapter.setText(this.mboundView9, messageText);
            // The remaining-time text is shown as supplied, with no prefix or fallback.
            TextViewBindingAdapter.setText(this.remainTimeTv, infoTipInvalidTimeintervalString);
            TextViewBindingAdapter.setText(this.tvProCouponPrice, proCouponPriceText);
            // The final price gets the currency prefix but no empty fallback, unlike the total and
            // the discount.
            TextViewBindingAdapter.setText(this.tvRealPrice, realPriceText);
            TextViewBindingAdapter.setText(this.tvTotalPrice, totalPriceWithCurrencyText);
        }
        if((dirtyFlags & 0x4L) != 0) {

                // Picks buyer_refund_tips or seller_refund_tips from the login role at the time of
                // the full pass.
                TextViewBindingAdapter.setText(this.mboundView3, LoginManager.isBuyer() ? mboundView3.getResources().getString(R.string.buyer_refund_tips) : mboundView3.getResources().getString(R.string.seller_refund_tips));
        }
        if((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; this is the only view a shipping-only change
            // refreshes.
            TextViewBindingAdapter.setText(this.tvDeliverPrice, deliverPriceText);
        }
        // Runs the included address binding's pending work after its address was set above, on
        // every pass.
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.shipping
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(info.payTimeString) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(info.payTimeString) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): info.message.isEmpty() ? @string/empty_message : info.message
        flag 6 (0x40L): info.message.isEmpty() ? @string/empty_message : info.message
        flag 7 (0x80L): TextUtils.isEmpty(info.productDiscount) ? "%.2f" of 0.0 : info.productDiscount
        flag 8 (0x100L): TextUtils.isEmpty(info.productDiscount) ? "%.2f" of 0.0 : info.productDiscount
        flag 9 (0x200L): TextUtils.isEmpty(info.totalPrice) ? String.valueOf(0.0) : info.totalPrice
        flag 10 (0x400L): TextUtils.isEmpty(info.totalPrice) ? String.valueOf(0.0) : info.totalPrice
        flag 11 (0x800L): LoginManager.isBuyer() ? @string/buyer_refund_tips : @string/seller_refund_tips
        flag 12 (0x1000L): LoginManager.isBuyer() ? @string/buyer_refund_tips : @string/seller_refund_tips
        flag 13 (0x2000L): TextUtils.isEmpty(info.shipping) ? "%.2f" of 0.0 : info.shipping
        flag 14 (0x4000L): TextUtils.isEmpty(info.shipping) ? "%.2f" of 0.0 : info.shipping
    flag mapping end*/
}
