/*
 * Declares the abstract binding for the order-detail layout. A concrete subclass maps the inflated
 * views and passes them to the constructor, which stores each one in a public final field for
 * callers to use directly. The static inflate and bind methods all lead to the base library's
 * inflateInternal or bind with this layout's id. The only data variable is the order held in
 * mInfo, read back through getInfo.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Callers declare variables of this type and get a concrete subclass instance from the static
 * factories.
 */
public abstract class  TradeActivityBindOrderDetailBinding
        extends ViewDataBinding {
    // variables
    @Bindable
    protected com.midarel.model.trade.OrderInfo mInfo;

    /**
     * Views arrive already resolved from the layout, in alphabetical order of their field names. A
     * subclass must pass them in exactly this order, because most share a type and a swap would
     * still compile but leave fields holding the wrong views.
     */
    protected TradeActivityBindOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOrderCancel
        , android.widget.Button btnOrderChat
        , android.widget.Button btnOrderConfirm
        , android.widget.Button btnOrderConfirmRev
        , android.widget.Button btnOrderDel
        , android.widget.Button btnOrderDeliver
        , android.widget.Button btnOrderEdit
        , android.widget.Button btnOrderEditAgreement
        , android.widget.Button btnOrderLogisticsInfo
        , android.widget.Button btnOrderPay
        , android.widget.Button btnOrderRefund
        , android.widget.Button btnOrderRefundCancel
        , android.widget.Button btnOrderRefunding
        , android.widget.Button btnOrderView
        , android.widget.Button btnOrderViewAccount
        , android.widget.LinearLayout callLinear
        , android.widget.LinearLayout chatLinear
        , android.widget.TextView chatTv
        , com.midarel.lib.ui.widget.ListViewForScrollView listPro
        , android.widget.LinearLayout loadLl
        , android.widget.TextView orderStatusTv
        , android.widget.LinearLayout refundBtnLinear
        , android.widget.LinearLayout refundTipsLinear
        , android.widget.TextView refundTipsTv
        , android.widget.TextView remainTimeTv
        , android.widget.ScrollView scrollV
        , android.view.View tipsLine
        , android.widget.TextView tipsTv
        , android.widget.TextView tvCouponNum
        , android.widget.TextView tvDeliverPrice
        , android.widget.TextView tvOrderComp
        , android.widget.TextView tvOrderCouponPrice
        , android.widget.TextView tvProCouponPrice
        , android.widget.TextView tvRealPrice
        , android.widget.TextView tvTitleCouponNum
        , android.widget.TextView tvTotalPrice
    ) {
        // The local field count sizes the base class's table of observed objects; the subclass
        // chooses the number.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once here and can never be reassigned, since the fields are final.
        this.btnOrderCancel = btnOrderCancel;
        this.btnOrderChat = btnOrderChat;
        this.btnOrderConfirm = btnOrderConfirm;
        this.btnOrderConfirmRev = btnOrderConfirmRev;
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
        this.callLinear = callLinear;
        this.chatLinear = chatLinear;
        this.chatTv = chatTv;
        this.listPro = listPro;
        this.loadLl = loadLl;
        this.orderStatusTv = orderStatusTv;
        this.refundBtnLinear = refundBtnLinear;
        this.refundTipsLinear = refundTipsLinear;
        this.refundTipsTv = refundTipsTv;
        this.remainTimeTv = remainTimeTv;
        this.scrollV = scrollV;
        this.tipsLine = tipsLine;
        this.tipsTv = tipsTv;
        this.tvCouponNum = tvCouponNum;
        this.tvDeliverPrice = tvDeliverPrice;
        this.tvOrderComp = tvOrderComp;
        this.tvOrderCouponPrice = tvOrderCouponPrice;
        this.tvProCouponPrice = tvProCouponPrice;
        this.tvRealPrice = tvRealPrice;
        this.tvTitleCouponNum = tvTitleCouponNum;
        this.tvTotalPrice = tvTotalPrice;
    }
    /**
     * Left to the subclass; callers supply the order through this method rather than writing
     * mInfo.
     */
    public abstract void setInfo(@Nullable com.midarel.model.trade.OrderInfo Info);
    @Nullable
    public com.midarel.model.trade.OrderInfo getInfo() {
        // Returns whatever was last stored in mInfo, which is null until something sets it.
        return mInfo;
    }
    @NonNull
    public static TradeActivityBindOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TradeActivityBindOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeActivityBindOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout by its id and returns its binding; the cast relies
        // on this layout producing this binding type.
        return androidx.databinding.ViewDataBinding.<TradeActivityBindOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TradeActivityBindOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attach gives a detached view tree, so no parent layout
        // params are applied to its root.
        return androidx.databinding.ViewDataBinding.<TradeActivityBindOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_detail, null, false, component);
    }
    public static TradeActivityBindOrderDetailBinding bind(@NonNull android.view.View view) {
        // Intended for a view already inflated from this layout without data binding, for example
        // through setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeActivityBindOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view; the result is then cast
        // to this type.
        return (TradeActivityBindOrderDetailBinding)bind(component, view, R.layout.trade_activity_bind_order_detail);
    }

    /**
     * Public final views let callers reach any element of the layout directly, for example to set
     * click listeners, without findViewById.
     */
    public final android.widget.Button btnOrderCancel;
  @NonNull
  public final android.widget.Button btnOrderChat;
  @NonNull
  public final android.widget.Button btnOrderConfirm;
  @NonNull
  public final android.widget.Button btnOrderConfirmRev;
  @NonNull
  public final android.widget.Button btnOrderDel;
  @NonNull
  public final android.widget.Button btnOrderDeliver;
  @NonNull
  public final android.widget.Button btnOrderEdit;
  @NonNull
  public final android.widget.Button btnOrderEditAgreement;
  @NonNull
  public final android.widget.Button btnOrderLogisticsInfo;
  @NonNull
  public final android.widget.Button btnOrderPay;
  @NonNull
  public final android.widget.Button btnOrderRefund;
  @NonNull
  public final android.widget.Button btnOrderRefundCancel;
  @NonNull
  public final android.widget.Button btnOrderRefunding;
  @NonNull
  public final android.widget.Button btnOrderView;
  @NonNull
  public final android.widget.Button btnOrderViewAccount;
  @NonNull
  public final android.widget.LinearLayout callLinear;
  @NonNull
  public final android.widget.LinearLayout chatLinear;
  @NonNull
  public final android.widget.TextView chatTv;
  @NonNull
  public final com.midarel.lib.ui.widget.ListViewForScrollView listPro;
  @NonNull
  public final android.widget.LinearLayout loadLl;
  @NonNull
  public final android.widget.TextView orderStatusTv;
  @NonNull
  public final android.widget.LinearLayout refundBtnLinear;
  @NonNull
  public final android.widget.LinearLayout refundTipsLinear;
  @NonNull
  public final android.widget.TextView refundTipsTv;
  @NonNull
  public final android.widget.TextView remainTimeTv;
  @NonNull
  public final android.widget.ScrollView scrollV;
  @NonNull
  public final android.view.View tipsLine;
  @NonNull
  public final android.widget.TextView tipsTv;
  @NonNull
  public final android.widget.TextView tvCouponNum;
  @NonNull
  public final android.widget.TextView tvDeliverPrice;
  @NonNull
  public final android.widget.TextView tvOrderComp;
  @NonNull
  public final android.widget.TextView tvOrderCouponPrice;
  @NonNull
  public final android.widget.TextView tvProCouponPrice;
  @NonNull
  public final android.widget.TextView tvRealPrice;
  @NonNull
  public final android.widget.TextView tvTitleCouponNum;
  @NonNull
  public final android.widget.TextView tvTotalPrice;
}
