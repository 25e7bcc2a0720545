/*
 * Holds typed references to the views of the order footer row layout that carry an id or a
 * binding, plus the OrderInfo variable that feeds its texts. Callers get an instance from one of
 * the static inflate methods, which create the layout, or from bind, which wraps a view already
 * inflated from that same layout. Both routes pass the footer layout id to ViewDataBinding and
 * cast what comes back to this type. setInfo is left abstract so the concrete subclass decides how
 * the value is observed and when views are rewritten, while getInfo only reads the stored field
 * back. The view fields are final and set once at construction, so click listeners and visibility
 * can be wired on them directly after inflation.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

public abstract class TradeItemBindOrderFooterBinding extends ViewDataBinding {
    /**
     * Each view field below is non-null for the whole life of the binding. The subclass
     * constructor hands them in and nothing reassigns them, so a listener attached once stays
     * attached for every OrderInfo later bound to the row.
     */
    @NonNull
    public final TextView btnCurtainChat;
    @NonNull
    public final TextView btnCurtainChatBuyer;
    @NonNull
    public final TextView btnCurtainDeliver;
    @NonNull
    public final TextView btnCurtainLogisticsInfo;
    @NonNull
    public final TextView btnCurtainOrderSure;
    @NonNull
    public final LinearLayout btnLinear;
    @NonNull
    public final LinearLayout btnLinearCurtain;
    @NonNull
    public final TextView btnOrderCancel;
    @NonNull
    public final TextView btnOrderChat;
    @NonNull
    public final TextView btnOrderChatBuyer;
    @NonNull
    public final TextView btnOrderChatSeller;
    @NonNull
    public final TextView btnOrderConfirm;
    @NonNull
    public final TextView btnOrderConfirmRev;
    @NonNull
    public final TextView btnOrderContinuePay;
    @NonNull
    public final TextView btnOrderDel;
    @NonNull
    public final TextView btnOrderDeliver;
    @NonNull
    public final TextView btnOrderEdit;
    @NonNull
    public final TextView btnOrderEditAgreement;
    @NonNull
    public final TextView btnOrderLogisticsInfo;
    @NonNull
    public final TextView btnOrderPay;
    @NonNull
    public final TextView btnOrderRefund;
    @NonNull
    public final TextView btnOrderRefundCancel;
    @NonNull
    public final TextView btnOrderRefunding;
    @NonNull
    public final TextView btnOrderView;
    @NonNull
    public final TextView btnOrderViewAccount;
    @NonNull
    public final TextView isTradeTv;
    @NonNull
    public final LinearLayout llCurtain;
    @NonNull
    public final LinearLayout llOld;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final LinearLayout llWaitPayCurtain;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvOrderShip;
    @NonNull
    public final TextView tvOrderTotal;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRefundDetail;
    @NonNull
    public final TextView tvRefundPrice;
    @NonNull
    public final View viewEmpty;

    @Bindable
    protected OrderInfo mInfo;

    /**
     * Receives views the subclass has already located and cast, in exactly this parameter order.
     * The subclass builds its argument list to match, so adding, removing or reordering a
     * parameter means changing both constructors together. _localFieldCount sizes the table of
     * observed objects kept by ViewDataBinding.
     */
    protected TradeItemBindOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCurtainChat, TextView btnCurtainChatBuyer, TextView btnCurtainDeliver,
        TextView btnCurtainLogisticsInfo, TextView btnCurtainOrderSure, LinearLayout btnLinear,
        LinearLayout btnLinearCurtain, TextView btnOrderCancel, TextView btnOrderChat, TextView btnOrderChatBuyer,
        TextView btnOrderChatSeller, TextView btnOrderConfirm, TextView btnOrderConfirmRev,
        TextView btnOrderContinuePay, TextView btnOrderDel, TextView btnOrderDeliver, TextView btnOrderEdit,
        TextView btnOrderEditAgreement, TextView btnOrderLogisticsInfo, TextView btnOrderPay,
        TextView btnOrderRefund, TextView btnOrderRefundCancel, TextView btnOrderRefunding, TextView btnOrderView,
        TextView btnOrderViewAccount, TextView isTradeTv, LinearLayout llCurtain, LinearLayout llOld,
        LinearLayout llRefund, LinearLayout llWaitPayCurtain, RelativeLayout rootLayout, TextView tvOrderPrice,
        TextView tvOrderShip, TextView tvOrderTotal, TextView tvPrice, TextView tvRefundDetail, TextView tvRefundPrice,
        View viewEmpty) {
        // The base class must be set up first because it records the root view and the binding
        // component that later rebinds rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCurtainChat = btnCurtainChat;
        this.btnCurtainChatBuyer = btnCurtainChatBuyer;
        this.btnCurtainDeliver = btnCurtainDeliver;
        this.btnCurtainLogisticsInfo = btnCurtainLogisticsInfo;
        this.btnCurtainOrderSure = btnCurtainOrderSure;
        this.btnLinear = btnLinear;
        this.btnLinearCurtain = btnLinearCurtain;
        this.btnOrderCancel = btnOrderCancel;
        this.btnOrderChat = btnOrderChat;
        this.btnOrderChatBuyer = btnOrderChatBuyer;
        this.btnOrderChatSeller = btnOrderChatSeller;
        this.btnOrderConfirm = btnOrderConfirm;
        this.btnOrderConfirmRev = btnOrderConfirmRev;
        this.btnOrderContinuePay = btnOrderContinuePay;
        this.btnOrderDel = btnOrderDel;
        this.btnOrderDeliver = btnOrderDeliver;
        this.btnOrderEdit = btnOrderEdit;
        this.btnOrderEditAgreement = btnOrderEditAgreement;
        this.btnOrderLogisticsInfo = btnOrderLogisticsInfo;
        this.btnOrderPay = btnOrderPay;
        this.btnOrderRefund = btnOrderRefund;
        this.btnOrderRefundCancel = btnOrderRefundCancel;
        this.btnOrderRefunding = btnOrderRefunding;
        this.btnOrderView = btnOrderView;
        this.btnOrderViewAccount = btnOrderViewAccount;
        this.isTradeTv = isTradeTv;
        this.llCurtain = llCurtain;
        this.llOld = llOld;
        this.llRefund = llRefund;
        this.llWaitPayCurtain = llWaitPayCurtain;
        this.rootLayout = rootLayout;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderShip = tvOrderShip;
        this.tvOrderTotal = tvOrderTotal;
        this.tvPrice = tvPrice;
        this.tvRefundDetail = tvRefundDetail;
        this.tvRefundPrice = tvRefundPrice;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Subclasses store the value in mInfo and choose whether to observe it and schedule a rebind.
     * null is accepted, per the annotation.
     */
    public abstract void setInfo(@Nullable OrderInfo info);

    @Nullable
    public OrderInfo getInfo() {
        return mInfo;
    }

    /**
     * Inflates the footer layout with the process-wide default binding component. When
     * attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. Both parent-aware inflate calls end here and hand the
     * footer layout id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TradeItemBindOrderFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_footer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied and the returned view
     * is left detached.
     */
    @NonNull
    public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent-less form with an explicit component. It passes null and false to inflateInternal, so
     * the view is never attached.
     */
    @NonNull
    @Deprecated
    public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TradeItemBindOrderFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_footer, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from trade_item_bind_order_footer, using the
     * default component.
     */
    public static TradeItemBindOrderFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. The base bind result is cast to this type, so the view must come
     * from the footer layout id passed here.
     */
    @Deprecated
    public static TradeItemBindOrderFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (TradeItemBindOrderFooterBinding)bind(component, view, R.layout.trade_item_bind_order_footer);
    }
}
