/*
 * Concrete binding for the curtain order detail layout. It resolves every view once, copies fields
 * of an OrderInfo into text and visibility on each rebind, and passes the order's address to an
 * included address binding. The static tables tell mapBindings where each view sits in a 35-slot
 * array, and the constructor hands those slots to the parent's fields. setInfo, invalidateAll and
 * change callbacks from the observed OrderInfo only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and writes the views
 * only when bit 0x1 or 0x2 is set.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityCurtainOrderDetailBindingImpl extends TradeActivityCurtainOrderDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor, so a new slot needs both changed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The address layout included in the view at slot 1 gets its own binding object at slot
        // 10, which becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"trade_bind_curtain_order_address"},
            new int[] {10},
            new int[] {com.midarel.order.R.layout.trade_bind_curtain_order_address});
        // Maps view ids to slot 9 and slots 11 to 34. Slots 0 to 8 are not listed here or in
        // sIncludes; mapBindings locates them another way, and they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar sits at slot 9 as a plain View, and the constructor wraps it with
        // ToolbarBinding.bind.
        sViewsWithIds.put(com.midarel.order.R.id.my_toolbar, 9);
        sViewsWithIds.put(com.midarel.order.R.id.ll_top, 11);
        sViewsWithIds.put(com.midarel.order.R.id.order_status_tv, 12);
        sViewsWithIds.put(com.midarel.order.R.id.ll_remain_time, 13);
        sViewsWithIds.put(com.midarel.order.R.id.tv_hour, 14);
        sViewsWithIds.put(com.midarel.order.R.id.tv_min, 15);
        sViewsWithIds.put(com.midarel.order.R.id.tv_sec, 16);
        sViewsWithIds.put(com.midarel.order.R.id.tv_receive_time, 17);
        sViewsWithIds.put(com.midarel.order.R.id.scroll_v, 18);
        sViewsWithIds.put(com.midarel.order.R.id.iv_curtain_company, 19);
        sViewsWithIds.put(com.midarel.order.R.id.tv_curtain_comp, 20);
        sViewsWithIds.put(com.midarel.order.R.id.iv_arrow, 21);
        sViewsWithIds.put(com.midarel.order.R.id.list_pro, 22);
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_no, 23);
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_time, 24);
        sViewsWithIds.put(com.midarel.order.R.id.tv_ship_time, 25);
        sViewsWithIds.put(com.midarel.order.R.id.tv_ship_time_value, 26);
        sViewsWithIds.put(com.midarel.order.R.id.tv_title_coupon_num, 27);
        sViewsWithIds.put(com.midarel.order.R.id.tv_coupon_num, 28);
        sViewsWithIds.put(com.midarel.order.R.id.ll_btm, 29);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_chat, 30);
        sViewsWithIds.put(com.midarel.order.R.id.chat_tv, 31);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_deliver, 32);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_logistics_info, 33);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_view, 34);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included address layout. Its lifecycle owner, invalidation, pending state and
     * execution are all driven from this class.
     */
    private final com.midarel.order.databinding.TradeBindCurtainOrderAddressBinding mboundView11;
    /**
     * Text views at slots 2, 3 and 6; executeBindings writes orderNo, createTimeString and the
     * message text into them.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Builds the 35-slot array of views and included bindings for root, then delegates to the
     * private constructor.
     */
    public TradeActivityCurtainOrderDetailBindingImpl(@Nullable  DataBindingComponent  bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TradeActivityCurtainOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the OrderInfo registered in
        // setInfo. Each parent field takes the slot given in the static tables; for example,
        // btnOrderChat reads slot 30 because btn_order_chat maps to 30.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.midarel.lib.ui.widget.ListViewForScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , bindings[9] != null ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the root and on the views this binding writes, now that each is held
        // in a field.
        this.loadLl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.midarel.order.databinding.TradeBindCurtainOrderAddressBinding) bindings[10];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPayTimeValue.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a first full pass: it replaces the initial all-ones flags with 0x2 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
                // every view, so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, since this object's flags do not cover its views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setInfo, invalidateAll or OrderInfo change has not been
            // applied yet. The include is asked as well because its views are updated in the same
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // info is the only variable this layout knows; any other id returns false and changes
        // nothing. A value that is not an OrderInfo fails the cast.
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.midarel.model.trade.OrderInfo Info) {
        // Drops the listener on the previous OrderInfo and listens to the new one as local field
        // 0, so onFieldChange hears about later changes; a null info only drops the old listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 means info changed; it is ORed in so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own info property, then schedules executeBindings
        // instead of updating the views now.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the OrderInfo, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OrderInfo Info, int fieldId) {
        // Only a whole-object notification (BR._all) marks the views stale. A change reported for
        // one property returns false and leaves the views as they are until setInfo or
        // invalidateAll.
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
            // Takes and clears the flags in one locked step. A setInfo running during this pass
            // then sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoOrderNo = null;
        java.lang.String infoTotalPrice = null;
        java.lang.String infoMessage = null;
        android.content.res.Resources tvTotalPriceResources = null;
        java.lang.String infoPayTimeString = null;
        com.midarel.model.trade.AddressInfo infoAddressData = null;
        java.lang.String infoFinalPrice = null;
        boolean isEmptyInfoMessageJavaLangStringInfoMessage = false;
        java.lang.String infoCreateTimeString = null;
        int infoPayTimeStringVisibility = 0;
        boolean isEmptyInfoPayTimeStringJavaLangStringInfoPayTimeString = false;
        java.lang.String infoTotalPriceJavaLangObjectNull = null;
        boolean isEmptyInfoTotalPriceJavaLangStringInfoTotalPrice = false;
        java.lang.String tvRealPriceAndroidStringCurrency_typeInfoFinalPrice = null;
        android.content.res.Resources tvRealPriceResources = null;
        java.lang.String infoMessageJavaLangObjectNull = null;
        java.lang.String tvTotalPriceAndroidStringCurrency_typeInfoTotalPrice = null;
        // Reads mInfo once, so the whole pass works on one object even if setInfo runs meanwhile.
        com.midarel.model.trade.OrderInfo info = mInfo;

        // 0x3 covers both a new info (0x1) and a full invalidate (0x2). With a null info, every
        // value read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {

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
                    // read info.finalPrice
                    infoFinalPrice = info.getFinalPrice();
                }


                // read TextUtils.isEmpty(info.payTimeString)
                isEmptyInfoPayTimeStringJavaLangStringInfoPayTimeString = android.text.TextUtils.isEmpty(infoPayTimeString);
                // read TextUtils.isEmpty(info.totalPrice)
                isEmptyInfoTotalPriceJavaLangStringInfoTotalPrice = android.text.TextUtils.isEmpty(infoTotalPrice);
            // read tvRealPrice.getResources()
            tvRealPriceResources = tvRealPrice.getResources();
            // read tvRealPrice.getResources().getString(R.string.currency_type) + info.finalPrice
            tvRealPriceAndroidStringCurrency_typeInfoFinalPrice = tvRealPriceResources.getString(R.string.currency_type) + infoFinalPrice;
        // TextUtils.isEmpty treats null as empty, so a missing pay time hides both tvPayTime and
        // tvPayTimeValue with View.GONE, and any text shows them. The bits set here only record
        // the chosen branch in the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(isEmptyInfoPayTimeStringJavaLangStringInfoPayTimeString) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // An empty or null totalPrice becomes String.valueOf(0.0), the text "0.0", so tvTotalPrice
        // shows the currency_type string followed by 0.0. A totalPrice of "12.5" shows the
        // currency_type string followed by 12.5.
        if((dirtyFlags & 0x3L) != 0) {
            if(isEmptyInfoTotalPriceJavaLangStringInfoTotalPrice) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read info.message.isEmpty()
                isEmptyInfoMessageJavaLangStringInfoMessage = infoMessage != null ? infoMessage.isEmpty() : false;
            // Unlike the other checks, a null message counts as not empty and goes to setText as
            // null. Only an empty string is replaced by the empty_message resource, read through
            // mboundView6's resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyInfoMessageJavaLangStringInfoMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(info.totalPrice) ? String.valueOf(0.0) : info.totalPrice
                infoTotalPriceJavaLangObjectNull = isEmptyInfoTotalPriceJavaLangStringInfoTotalPrice ? String.valueOf(0.0) : infoTotalPrice;
                // read info.message.isEmpty() ? @string/empty_message : info.message
                infoMessageJavaLangObjectNull = isEmptyInfoMessageJavaLangStringInfoMessage ? mboundView6.getResources().getString(R.string.empty_message) : infoMessage;
            // read tvTotalPrice.getResources()
            tvTotalPriceResources = tvTotalPrice.getResources();
            // read tvTotalPrice.getResources().getString(R.string.currency_type) + (TextUtils.isEmpty(info.totalPrice) ? String.valueOf(0.0) : info.totalPrice)
            tvTotalPriceAndroidStringCurrency_typeInfoTotalPrice = tvTotalPriceResources.getString(R.string.currency_type) + infoTotalPriceJavaLangObjectNull;

                // read isEmpty(info.payTimeString) ? View.GONE : View.VISIBLE
                infoPayTimeStringVisibility = isEmptyInfoPayTimeStringJavaLangStringInfoPayTimeString ? View.GONE : View.VISIBLE;
        }

        // Views are written only when a 0x3 bit is set. The address goes to the include, which
        // applies it in its own pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setAddressInfo(infoAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoMessageJavaLangObjectNull);
            this.tvPayTime.setVisibility(infoPayTimeStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTimeValue, infoPayTimeString);
            this.tvPayTimeValue.setVisibility(infoPayTimeStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPrice, tvRealPriceAndroidStringCurrency_typeInfoFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, tvTotalPriceAndroidStringCurrency_typeInfoTotalPrice);
        }
        // Runs outside the check, so the include's own pending changes, such as the address set
        // above or its invalidateAll, are applied in this same pass.
        executeBindingsOn(mboundView11);
    }
}
