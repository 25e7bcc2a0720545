/*
 * Base binding for the order-confirm screen. It holds seventeen view fields and four @Bindable
 * variables: the order info, a cart-list entry, a product entry and an address. Each variable can
 * be read through its getter here, while its setter is abstract, so a subclass decides how setting
 * a value updates the views. The static inflate and bind methods use the layout
 * trade_activity_bind_order_confirm, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.order.R;

public abstract class TradeActivityBindOrderConfirmBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RecyclerView cartList;

    @NonNull
    public final ImageView imgForwardCoupon;

    @NonNull
    public final LinearLayout llChooseReceiver;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llToOrder;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView placeOrder;

    @NonNull
    public final TextView recMobile;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final RelativeLayout rlCoupon;

    @NonNull
    public final RelativeLayout rlReceiver;

    @NonNull
    public final TextView shipFee;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView tvCoupnHint;

    @NonNull
    public final TextView tvCoupnNum;

    @NonNull
    public final TextView tvHint;

    @Bindable
    protected ConfirmOrderInfo mConfirmOrderInfo;

    @Bindable
    protected ConfirmOrderInfo.CartListInfo mCartListInfo;

    @Bindable
    protected ConfirmOrderInfo.CartListInfo.ProductListInfo mProductListInfo;

    @Bindable
    protected ConfirmOrderInfo.AddressDataInfo mAddressDataInfo;

    protected TradeActivityBindOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, RecyclerView cartList, ImageView imgForwardCoupon,
        LinearLayout llChooseReceiver, LinearLayout llMessage, LinearLayout llToOrder,
        TextView message, TextView placeOrder, TextView recMobile, TextView receiver,
        RelativeLayout rlCoupon, RelativeLayout rlReceiver, TextView shipFee, TextView totalPrice,
        TextView tvCoupnHint, TextView tvCoupnNum, TextView tvHint) {
        // _localFieldCount is passed straight to ViewDataBinding, which keeps that many observable
        // slots for the subclass to register variables in.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.cartList = cartList;
        this.imgForwardCoupon = imgForwardCoupon;
        this.llChooseReceiver = llChooseReceiver;
        this.llMessage = llMessage;
        this.llToOrder = llToOrder;
        this.message = message;
        this.placeOrder = placeOrder;
        this.recMobile = recMobile;
        this.receiver = receiver;
        this.rlCoupon = rlCoupon;
        this.rlReceiver = rlReceiver;
        this.shipFee = shipFee;
        this.totalPrice = totalPrice;
        this.tvCoupnHint = tvCoupnHint;
        this.tvCoupnNum = tvCoupnNum;
        this.tvHint = tvHint;
    }

    /**
     * Left to the subclass, which stores the value in mConfirmOrderInfo and schedules the views
     * that depend on it.
     */
    public abstract void setConfirmOrderInfo(@Nullable ConfirmOrderInfo confirmOrderInfo);
    @Nullable
    public ConfirmOrderInfo getConfirmOrderInfo() {
        return mConfirmOrderInfo;
    }

    /**
     * The nested CartListInfo type comes from ConfirmOrderInfo; the subclass setter stores it in
     * mCartListInfo.
     */
    public abstract void setCartListInfo(@Nullable ConfirmOrderInfo.CartListInfo cartListInfo);
    @Nullable
    public ConfirmOrderInfo.CartListInfo getCartListInfo() {
        return mCartListInfo;
    }

    /**
     * Takes one ProductListInfo entry nested under CartListInfo; the getter below returns the
     * stored entry, or null.
     */
    public abstract void setProductListInfo(@Nullable ConfirmOrderInfo.CartListInfo.ProductListInfo productListInfo);
    @Nullable
    public ConfirmOrderInfo.CartListInfo.ProductListInfo getProductListInfo() {
        return mProductListInfo;
    }

    /**
     * The subclass setter keeps the address in mAddressDataInfo; getAddressDataInfo reads that
     * field back.
     */
    public abstract void setAddressDataInfo(@Nullable ConfirmOrderInfo.AddressDataInfo addressDataInfo);
    @Nullable
    public ConfirmOrderInfo.AddressDataInfo getAddressDataInfo() {
        return mAddressDataInfo;
    }

    @NonNull
    public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding typed to this class.
        return ViewDataBinding.<TradeActivityBindOrderConfirmBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must add it to a view tree or set it as
        // content.
        return ViewDataBinding.<TradeActivityBindOrderConfirmBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_confirm, null, false, component);
    }
    @NonNull
    public static TradeActivityBindOrderConfirmBinding bind(@NonNull View view) {
        // Fills in the default binding component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeActivityBindOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a ViewDataBinding for this layout id, and the cast narrows it
        // to this type.
        return (TradeActivityBindOrderConfirmBinding)bind(component, view, R.layout.trade_activity_bind_order_confirm);
    }
}
