/*
 * Builds the concrete footer binding: it locates 38 views in one pass and writes OrderInfo prices
 * and a shipping line into four text views when the bound info or its shipping property changes.
 * setInfo registers the info object as observed field 0, sets a dirty bit and requests a rebind.
 * onFieldChange turns later property notifications from that object into more dirty bits.
 * executeBindings, run later by ViewDataBinding, takes and clears the bits under the instance lock
 * and then updates only the views whose inputs changed. mDirtyFlags is the state shared by these
 * paths, and each method that changes it does so inside synchronized(this).
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midarel.model.trade.OrderInfo;
import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeItemBindOrderFooterBindingImpl extends TradeItemBindOrderFooterBinding  {

    /**
     * The footer has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, starting at slot 5. Slots 0 to 4, the root and
     * the four text views written by executeBindings, have no entry here and are filled by
     * mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_old, 5);
        sViewsWithIds.put(R.id.tv_order_total, 6);
        sViewsWithIds.put(R.id.btn_linear, 7);
        sViewsWithIds.put(R.id.is_trade_tv, 8);
        sViewsWithIds.put(R.id.btn_order_chat, 9);
        sViewsWithIds.put(R.id.btn_order_chat_buyer, 10);
        sViewsWithIds.put(R.id.btn_order_chat_seller, 11);
        sViewsWithIds.put(R.id.btn_order_edit, 12);
        sViewsWithIds.put(R.id.btn_order_del, 13);
        sViewsWithIds.put(R.id.btn_order_cancel, 14);
        sViewsWithIds.put(R.id.btn_order_edit_agreement, 15);
        sViewsWithIds.put(R.id.btn_order_view_account, 16);
        sViewsWithIds.put(R.id.btn_order_deliver, 17);
        sViewsWithIds.put(R.id.btn_order_view, 18);
        sViewsWithIds.put(R.id.btn_order_confirm, 19);
        sViewsWithIds.put(R.id.btn_order_confirm_rev, 20);
        sViewsWithIds.put(R.id.btn_order_refund, 21);
        sViewsWithIds.put(R.id.btn_order_refund_cancel, 22);
        sViewsWithIds.put(R.id.btn_order_logistics_info, 23);
        sViewsWithIds.put(R.id.btn_order_refunding, 24);
        sViewsWithIds.put(R.id.btn_order_pay, 25);
        sViewsWithIds.put(R.id.btn_order_continue_pay, 26);
        sViewsWithIds.put(R.id.view_empty, 27);
        sViewsWithIds.put(R.id.ll_curtain, 28);
        sViewsWithIds.put(R.id.ll_wait_pay_curtain, 29);
        sViewsWithIds.put(R.id.ll_refund, 30);
        sViewsWithIds.put(R.id.btn_linear_curtain, 31);
        sViewsWithIds.put(R.id.btn_curtain_order_sure, 32);
        sViewsWithIds.put(R.id.btn_curtain_chat, 33);
        sViewsWithIds.put(R.id.btn_curtain_chat_buyer, 34);
        sViewsWithIds.put(R.id.btn_curtain_deliver, 35);
        sViewsWithIds.put(R.id.btn_curtain_logistics_info, 36);
        sViewsWithIds.put(R.id.tv_refund_detail, 37);
    }

    public TradeItemBindOrderFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 38 slots. The
        // private constructor then unpacks that array into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-object slot, which info uses at index 0.
        // The slots are cast in the base constructor's parameter order, not in slot order; for
        // example, slot 33 becomes btnCurtainChat and slot 0 becomes rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[27]
            );
        // Clears the tags on the five views found through tags rather than ids: the root plus
        // tvOrderPrice, tvOrderShip, tvPrice and tvRefundPrice. Those mapping markers then stay
        // off the views after construction.
        this.rootLayout.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderShip.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRefundPrice.setTag(null);
        // Stores this binding on root so that later bind calls on the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills all four texts even if setInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which no input maps to, and replaces any pending bits. It
                // still drives a full pass: 0x4 & 0x5 = 0x4 and 0x4 & 0x7 = 0x4, so both the price
                // block and the shipping block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 left by invalidateAll, until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.info is accepted and cast to OrderInfo. Any other id returns false and changes
        // nothing. A non-null value of another type under BR.info throws ClassCastException at the
        // cast.
        boolean variableSet = true;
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
        // updateRegistration moves the observer in slot 0 from the previous info to this one, so
        // notifications from a replaced OrderInfo no longer reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 means info itself was replaced. It is set before notifyPropertyChanged and
            // requestRebind so the scheduled pass already sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when an object registered through updateRegistration reports
        // a change. Slot 0 is info, the only slot. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(OrderInfo Info, int fieldId) {
        // BR._all means any property may have changed, so it maps to the same bit as replacing
        // info, and every view is rewritten.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, then works without it. A setInfo
        // arriving during this pass therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoFinalPrice = null;
        java.lang.String infoRefundPrice = null;
        // mInfo is read once into a local so every getter below reads the same object, even if
        // setInfo runs meanwhile.
        com.midarel.model.trade.OrderInfo info = mInfo;
        java.lang.String ShippingZeroFormatInfoShipping = null;
        boolean ShippingEmptyInfoShipping = false;
        java.lang.String infoShipping = null;

        // 0x7 covers info, info.shipping and the invalidateAll bit. Any of them requires
        // recomputing the shipping emptiness test.
        if ((dirtyFlags & 0x7L) != 0) {


                // Prices are read only when info was replaced or everything was invalidated. A
                // null info leaves both price strings null, which clears those texts.
                if ((dirtyFlags & 0x5L) != 0 && info != null) {
                    // read info.refundPrice
                    infoRefundPrice = info.getRefundPrice();
                    // read info.finalPrice
                    infoFinalPrice = info.getFinalPrice();
                }
                if (info != null) {
                    // read info.shipping
                    infoShipping = info.getShipping();
                }


                // read info.shipping.isEmpty
                ShippingEmptyInfoShipping = (infoShipping) != null ? infoShipping.isEmpty() : false;
                // Records which shipping branch was taken, 0x10 for empty and 0x8 for not empty,
                // in the local copy only, following the flag map below.
                if(ShippingEmptyInfoShipping) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // The line is the ship_fee_pay text, then the currency_type text, then the amount. With
        // shipping "" the amount is String.format("%.2f", 0.00), which gives "0.00" under a locale
        // with a dot decimal separator. With shipping "12.5" the value is appended unchanged. The
        // two strings come from tvOrderShip's resources, so they follow the view's current
        // configuration.
        if ((dirtyFlags & 0x7L) != 0) {
                // read @string/ship_fee_pay + @string/currency_type + ((info.shipping.isEmpty) ? (String.format("%.2f", 0.00)) : (info.shipping))
                ShippingZeroFormatInfoShipping = (tvOrderShip.getResources().getString(R.string.ship_fee_pay)) + (tvOrderShip.getResources().getString(R.string.currency_type)) + ((ShippingEmptyInfoShipping) ? (String.format("%.2f", 0.00)) : (infoShipping));
        }
        // Runs only for the 0x1 or 0x4 bits. tvOrderPrice and tvPrice both show finalPrice, and
        // tvRefundPrice shows refundPrice.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderPrice, infoFinalPrice);
            this.tvOrderPrice.setText(infoFinalPrice);
            TextViewBindingAdapter.setText(this.tvPrice, infoFinalPrice);
            TextViewBindingAdapter.setText(this.tvRefundPrice, infoRefundPrice);
        }
        // Also runs for the shipping bit 0x2, so a shipping notification updates this view without
        // touching the prices.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderShip, ShippingZeroFormatInfoShipping);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.shipping
        flag 2 (0x4L): null
        flag 3 (0x8L): info.shipping is not empty
        flag 4 (0x10L): info.shipping is empty
    flag mapping end*/
}
