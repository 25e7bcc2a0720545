/*
 * Shows one trade order's detail page for either the buyer or the seller and turns the server's
 * list of button codes into visible action buttons. initData reads the order id and role from the
 * launching intent and registers on EventBus; bindUI then shows a loading state and calls
 * bindDetailInfo, which fetches the order and, on success, fills the binding, toggles buttons,
 * wires their handlers and builds the product list adapter. Order events posted elsewhere re-run
 * bindDetailInfo, so the page refetches after any change. The fetched orderInfo is the shared
 * state every click handler and the adapter read.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmOrderEvent;
import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderDetailBinding;
import com.midarel.order.databinding.TradeDetailOrderItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.flow.OrderConfirmDeliverActivity;
import com.brilaria.base.ui.logitic.LogisticInfoActivity;
import com.brilaria.base.ui.pay.PayWebActivity;
import com.brilaria.base.ui.pay.TradeUnionPayActivity;
import com.brilaria.base.ui.refund.RefundActivity;
import com.brilaria.base.ui.refund.RefundDetailActivity;
import com.brilaria.base.ui.refund.RefundSellerAuditActivity;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc : 订单详情
 */
public class MyTradeDetailActivity extends SimpleTitleBindActivity {

    /**
     * Order key read from the intent extras in initData; bindDetailInfo sends it to the server on
     * every load and reload.
     */
    private String orderId;

    /**
     * Set in bindUI and used by every later step, so bindDetailInfo must not complete before
     * bindUI has stored it.
     */
    private TradeActivityBindOrderDetailBinding acBinding;
    /**
     * Latest order returned by the server; null until the first successful fetch, and every button
     * handler and the adapter dereference it.
     */
    private OrderInfo orderInfo;
    private FragmentManager fm;
    //用户类型(1:买家 2:卖家)
    private int userType;
    /**
     * Wraps the loading container; bindUI shows it as loading, bindDetailInfo restores it on
     * success or failure and switches it to its error view on onError.
     */
    private QfcLoadView loadView;

    /**
     * requestWindowFeature has to come before the window gets any content, so it is called before
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_detail;
    }


    /**
     * Reads the launch extras and subscribes to order events; the matching unregister is in
     * onDestroy.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        Bundle data = getIntent().getExtras();
        orderId = data.getString("orderId");
        // When the page was opened with goto set to "order", the message that opened it is marked
        // read, provided a non-blank msgId was passed; with no goto extra the default "" skips
        // this.
        if (data.getString("goto", "").equals("order")) {
            String msgId = getIntent().getStringExtra("msgId");
            if (StringUtil.isNotBlank(msgId)) {
                MessageManagerV2.getInstance().readMsg("9", msgId);
            }
        }
        // An absent userType extra reads as 0, which the checks that test only for 1 treat the
        // same as a seller.
        userType = data.getInt("userType");
        fm = getSupportFragmentManager();
    }

    /**
     * Depends on userType already set by initData to pick the chat label, then starts the first
     * fetch after showing the loading state.
     */
    @Override
    public void bindUI(ViewDataBinding rootBinding) {
        acBinding = (TradeActivityBindOrderDetailBinding) rootBinding;
        if (userType == 1) {
            acBinding.chatTv.setText("联系卖家");
        } else {
            acBinding.chatTv.setText("联系买家");
        }
        loadView = new QfcLoadView(acBinding.loadLl);
        // Tapping the load view's refresh area repeats the same fetch, so a failed first load can
        // be retried without leaving the page.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindDetailInfo();
            }
        });
        loadView.showLoading();
        bindDetailInfo();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "订单详情");
    }


    /**
     * Each button is shown only when its code is in btns and hidden otherwise, so a refetch with a
     * new list fully resets visibility. The codes are compared as strings: for example a list
     * ["1","-11"] shows pay and cancel and hides all others.
     */
    private void initBtns(TradeActivityBindOrderDetailBinding acBinding, List<String> btns) {
        if (btns.contains("1")) {
            acBinding.btnOrderPay.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderPay.setVisibility(View.GONE);
        }

        if (btns.contains("2")) {
            acBinding.btnOrderConfirmRev.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderConfirmRev.setVisibility(View.GONE);
        }

        // Codes "10", "11" and "12" are ignored when orderInfo.isWalan() is true, so those orders
        // never show refund, refund-cancel or refunding buttons.
        if (btns.contains("10") && !orderInfo.isWalan()) {
            // refundBtnLinear is made visible by code "10" or "12" but is not hidden in either
            // else branch, so once shown it stays shown for the activity's life.
            acBinding.refundBtnLinear.setVisibility(View.VISIBLE);
            acBinding.btnOrderRefund.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderRefund.setVisibility(View.GONE);
        }

        if (btns.contains("11") && !orderInfo.isWalan()) {
            acBinding.btnOrderRefundCancel.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderRefundCancel.setVisibility(View.GONE);
        }

        if (btns.contains("-1")) {
            acBinding.btnOrderDel.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderDel.setVisibility(View.GONE);
        }

        if (btns.contains("-11")) {
            acBinding.btnOrderCancel.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderCancel.setVisibility(View.GONE);
        }

        if (btns.contains("20")) {
            acBinding.btnOrderChat.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderChat.setVisibility(View.GONE);
        }

        if (btns.contains("21")) {
            acBinding.btnOrderEditAgreement.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderEditAgreement.setVisibility(View.GONE);
        }

        if (btns.contains("22")) {
            acBinding.btnOrderLogisticsInfo.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderLogisticsInfo.setVisibility(View.GONE);
        }

        if (btns.contains("101")) {
            acBinding.btnOrderConfirm.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderConfirm.setVisibility(View.GONE);
        }

        if (btns.contains("102")) {
            acBinding.btnOrderEdit.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderEdit.setVisibility(View.GONE);
        }

        if (btns.contains("103")) {
            acBinding.btnOrderDeliver.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderDeliver.setVisibility(View.GONE);
        }
        if (btns.contains("105")) {
            acBinding.btnOrderView.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderView.setVisibility(View.GONE);
        }
        if (btns.contains("12") && !orderInfo.isWalan()) {
            acBinding.refundBtnLinear.setVisibility(View.VISIBLE);
            acBinding.btnOrderRefunding.setVisibility(View.VISIBLE);
        } else {
            acBinding.btnOrderRefunding.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches a fresh listener to every action view; it is called after each successful fetch,
     * and each listener reads the orderInfo field when tapped, so taps always use the latest
     * fetched order.
     */
    private void initBtnListeners(TradeActivityBindOrderDetailBinding acBinding) {
        acBinding.chatLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens chat with the im account carried on the order; the bindUI label decides
                // whether the user thinks of it as the buyer or the seller.
                NimIMChatUtil.startChat(context, orderInfo.getIm().getAccid());
            }
        });
        acBinding.callLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "订单详情页");
                PhoneUtil.showPhoneCallDialog(context, orderInfo.getMobile());
            }
        });
        // Only passes the order id; the delivery screen gathers the rest.
        acBinding.btnOrderDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("orderId", orderInfo.getOrderId());

                CommonUtils.jumpTo(context, OrderConfirmDeliverActivity.class, data);
            }
        });
        acBinding.btnOrderConfirmRev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This handler only shows a toast on success or failure; it does not refetch the
                // page, and onError is silent.
                TradeManager.getInstance().receiveTrade(context, orderInfo.getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast("确认收货成功！");
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast("确认收货失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        // Payment takes one of three routes based on the order: a zero final price uses the free
        // sample call and returns; otherwise the pay channel picks the web payment or the union
        // pay screen. Any other channel value does nothing.
        acBinding.btnOrderPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // A blank price skips the free path; for example finalPrice "0.00" or "0" takes
                // it, while "0.01" falls through to the channel checks.
                if (!TextUtils.isEmpty(orderInfo.getFinalPrice()) && judgeZero(orderInfo.getFinalPrice())) {
                    TradeManager.getInstance().payFreeSample(context, orderInfo.getOrderId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showToast("付款成功");
                            // Posting PayOrderEvent lets other subscribers refresh, and finish
                            // closes this page right after.
                            EventBus.getDefault().post(new PayOrderEvent(null));
                            finish();
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(message);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    return;
                } else if ("yeepay".equals(orderInfo.getPayChannel())) {
                    TradeManager.getInstance().payYee(context, orderInfo.getOrderId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The server result is used as the web payment page url; a blank
                            // result opens nothing and shows no message.
                            if (CommonUtils.isNotBlank(result)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", result);
                                bundle.putString("title", "支付页面");
                                CommonUtils.jumpTo(context, PayWebActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(message);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
                // This check sits outside the else-if chain but is only reached when the
                // zero-price branch did not return, and its equals test cannot match together with
                // the "yeepay" one.
                if ("unionpay".equals(orderInfo.getPayChannel())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", orderInfo.getCompName());
                    bundle.putString("orderNo", orderInfo.getOrderNo());
                    bundle.putString("orderId", orderInfo.getOrderId());
                    bundle.putString("amount", orderInfo.getFinalPrice());
                    // The product name is taken from the first product only, and left out when the
                    // list is null or empty.
                    if (orderInfo.getProductList() != null && !orderInfo.getProductList().isEmpty())
                        bundle.putString("proName", orderInfo.getProductList().get(0).getProductName());
                    CommonUtils.jumpTo(context, TradeUnionPayActivity.class, bundle);
                }
            }
        });

        acBinding.btnOrderChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PhoneUtil.showServerPhoneCallDialog(context);
            }
        });


        acBinding.btnOrderEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("orderId", orderInfo.getOrderId());
                CommonUtils.jumpTo(context, MyTradeEditActivity.class, data);
            }
        });

        // Opens the same edit screen as the edit button, and marks the visit with isFrom
        // "confirm".
        acBinding.btnOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("orderId", orderInfo.getOrderId());
                data.putString("isFrom", "confirm");
                CommonUtils.jumpTo(context, MyTradeEditActivity.class, data);
            }
        });

        acBinding.btnOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes userType along with the order id, so the same handler serves both roles.
                TradeManager.getInstance().cancelTrade(context, orderInfo.getOrderId(), userType, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast("取消订单成功！");
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast("取消订单失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        acBinding.btnOrderDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeManager.getInstance().deleteTrade(context, orderInfo.getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast("删除订单成功！");
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast("删除订单失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        acBinding.btnOrderLogisticsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.getOrderId());
                CommonUtils.jumpTo(context, LogisticInfoActivity.class, bundle);
            }
        });

        // Hands the refund screen the order number, id, goods status and the full final price as
        // the default refund amount.
        acBinding.btnOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("orderNo", orderInfo.getOrderNo());
                data.putString("orderId", orderInfo.getOrderId());
                data.putString("cargostatus", orderInfo.getGoodStatus());
                data.putString("refundAmount", orderInfo.getFinalPrice());
                CommonUtils.jumpTo(context, RefundActivity.class, data);
            }
        });


        acBinding.btnOrderRefunding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the refund by the order's current rejected id; a null detail quietly
                // opens nothing, and a failure shows the server's message.
                TradeManager.getInstance().getRefundDetail(context, orderInfo.getCurrentRejected(), new ServerResponseListener<RefundDetailInfo>() {
                    @Override
                    public void onSuccess(RefundDetailInfo refundDetailInfo) {
                        if(refundDetailInfo!=null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("refundDetailInfo", refundDetailInfo);
                            CommonUtils.jumpTo(context, RefundDetailActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });


        acBinding.btnOrderRefundCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the other status actions, only a toast is shown and the page is not
                // refetched here.
                TradeManager.getInstance().cancelRefund(context, orderInfo.getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast("撤销退款成功！");
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast("撤销退款失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        acBinding.btnOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A seller viewing an order whose status is "return_apply" or "refund_apply" goes
                // to the audit screen with the rejected id; every other case fetches the refund
                // detail and opens it read-only, the same as the refunding button.
                if(userType == 2&&(orderInfo.getOrderStatus().equals("return_apply")||orderInfo.getOrderStatus().equals("refund_apply"))){
                    Bundle bundle = new Bundle();
                    bundle.putString("rejectedId", orderInfo.getCurrentRejected());
                    CommonUtils.jumpTo(context, RefundSellerAuditActivity.class, bundle);

                }else {

                    TradeManager.getInstance().getRefundDetail(context, orderInfo.getCurrentRejected(), new ServerResponseListener<RefundDetailInfo>() {
                        @Override
                        public void onSuccess(RefundDetailInfo refundDetailInfo) {
                            if(refundDetailInfo!=null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("refundDetailInfo", refundDetailInfo);
                                CommonUtils.jumpTo(context, RefundDetailActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(message);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Each subscriber below ignores the event's contents and just refetches the order so buttons
     * and status match the server.
     */
    @Subscribe
    public void onEventMainThread(EditOrderEvent orderEvent) {

        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CancelOrderEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmOrderEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CancelRefundEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(DeliverEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundSuccessEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRefundEvent orderEvent) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRevEvent orderEvent) {
        bindDetailInfo();
    }

    /**
     * Unregistering here pairs with the register in initData, so a destroyed page no longer
     * receives order events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the order for the current orderId and role and rebuilds the whole page from the
     * result; a null result leaves the page as it was and only clears the loading state.
     */
    private void bindDetailInfo() {
        TradeManager.getInstance().getMyTradeDetail(context, orderId, userType, new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo result) {
                if (result != null) {
                    orderInfo = result;
                    acBinding.setInfo(result);
                    // The middle button code is added into the same list so initBtns treats it
                    // like any other code; the list is changed in place on the returned object.
                    orderInfo.getOrderButtons().add(orderInfo.getMiddleButtons());
                    initBtns(acBinding, orderInfo.getOrderButtons());
                    // Listeners are set again on every successful fetch, replacing the previous
                    // ones on the same views.
                    initBtnListeners(acBinding);
                    // A new adapter is created each time so the list reads the orderInfo just
                    // stored.
                    acBinding.listPro.setAdapter(new MyAdapter());
                    if (userType == 1) {
                        // For a buyer the coupon line shows coupon amount plus order discount when
                        // both are non-blank, for example "5" and "3.5" summed by
                        // BigDecimalUtil.add; with only a discount it shows the discount, and with
                        // no discount it shows 0.00 even if a coupon amount exists.
                        if(CommonUtils.isNotBlank(orderInfo.getCouponAmount())&&CommonUtils.isNotBlank(orderInfo.getOrderDiscount())){
                            acBinding.tvOrderCouponPrice.setText(getString(R.string.currency_type)+ BigDecimalUtil.add(orderInfo.getCouponAmount(),orderInfo.getOrderDiscount()));
                        }else if(CommonUtils.isNotBlank(orderInfo.getOrderDiscount())){
                            acBinding.tvOrderCouponPrice.setText(getString(R.string.currency_type) + orderInfo.getOrderDiscount());
                        }else {
                            acBinding.tvOrderCouponPrice.setText(getString(R.string.currency_type)+"0.00");
                        }

                    } else {
                        // A seller sees the discount alone on that line, and the coupon amount on
                        // its own line, which is made visible only here.
                        if(CommonUtils.isNotBlank(orderInfo.getOrderDiscount())){
                            acBinding.tvOrderCouponPrice.setText(getString(R.string.currency_type) + orderInfo.getOrderDiscount());
                        }else {
                            acBinding.tvOrderCouponPrice.setText(getString(R.string.currency_type)+"0.00");
                        }
                        acBinding.tvCouponNum.setVisibility(View.VISIBLE);
                        acBinding.tvTitleCouponNum.setVisibility(View.VISIBLE);
                        if(CommonUtils.isNotBlank(orderInfo.getCouponAmount())){
                            acBinding.tvCouponNum.setText(getString(R.string.currency_type) + orderInfo.getCouponAmount());
                        }else {
                            acBinding.tvCouponNum.setText(getString(R.string.currency_type)+"0.00");
                        }

                    }
                    // The company name and its tap target follow the role: a buyer sees and opens
                    // the seller company, a seller sees and opens the buyer's company.
                    if (userType == 1) {
                        acBinding.tvOrderComp.setText(orderInfo.getCompName());
                        acBinding.tvOrderComp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", orderInfo.getCompanyId());
                                ARouterHelper.build("/activity_company/detail")
                                        .with(bundle)
                                        .navigation();
                            }
                        });
                    } else {
                        acBinding.tvOrderComp.setText(orderInfo.getBuyerCompanyName());
                        acBinding.tvOrderComp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", orderInfo.getBuyerCompanyId());
                                ARouterHelper.build("/activity_company/detail")
                                        .with(bundle)
                                        .navigation();
                            }
                        });
                    }
                    // getIsCompany must not be null here; only "1" leaves the name clickable, any
                    // other value disables the tap set above.
                    if (orderInfo.getIsCompany().equals("1")) {
                        acBinding.tvOrderComp.setClickable(true);
                    } else {
                        acBinding.tvOrderComp.setClickable(false);
                    }
                    acBinding.orderStatusTv.setText(TradeManager.getOrderDetailStatusShowString(orderInfo.getOrderStatus(), userType));
                    // The refund tips block is shown only while the order is in "return_apply" or
                    // "refund_apply" and hidden for every other status.
                    if (orderInfo.getOrderStatus().equals("return_apply") || orderInfo.getOrderStatus().equals("refund_apply")) {
                        acBinding.refundTipsLinear.setVisibility(View.VISIBLE);
                        acBinding.refundTipsTv.setVisibility(View.VISIBLE);
                        acBinding.tipsLine.setVisibility(View.VISIBLE);
                    }else {
                        acBinding.refundTipsTv.setVisibility(View.GONE);
                        acBinding.refundTipsLinear.setVisibility(View.GONE);
                        acBinding.tipsLine.setVisibility(View.GONE);
                    }
                    // For a completed order: a buyer on an isWalan order sees the fixed download
                    // tip, a seller never sees the tip, and any other buyer sees tipsTv with its
                    // text unchanged by this code.
                    if (orderInfo.getOrderStatus().equals("complete")) {
                        if (orderInfo.isWalan() && userType == 1) {
                            acBinding.tipsTv.setVisibility(View.VISIBLE);
                            acBinding.tipsTv.setText("请前往电脑端下载花型文件");
                        } else if (userType != 1) {
                            acBinding.tipsTv.setVisibility(View.GONE);
                        } else {
                            acBinding.tipsTv.setVisibility(View.VISIBLE);
                        }

                    } else {
                        acBinding.tipsTv.setVisibility(View.GONE);
                    }

                    // The remaining time view is shown for a buyer waiting to pay or receive and
                    // for a seller (userType 2) waiting to confirm; any other status or role hides
                    // it.
                    if ((orderInfo.getOrderStatus().equals("wait_for_pay") && userType == 1) ||
                            (orderInfo.getOrderStatus().equals("wait_for_receive") && userType == 1) ||
                            (orderInfo.getOrderStatus().equals("wait_for_confirm") && userType == 2)) {
                        acBinding.remainTimeTv.setVisibility(View.VISIBLE);
                    }else {
                        acBinding.remainTimeTv.setVisibility(View.GONE);
                    }

                }
                // Restores the load view even when the result was null, so the spinner never stays
                // up after a reply.
                loadView.restore();
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
                loadView.restore();
            }

            // Only onError switches to the error view with its refresh action; onFailed keeps the
            // current content and shows the message instead.
            @Override
            public void onError() {

                loadView.showError();
            }
        });

    }

    /**
     * Lists the order's products; count and items read orderInfo on each call, so it needs a
     * non-null product list.
     */
    public class MyAdapter extends BaseAdapter {
        /**
         * Holds the binding of the row being filled by the latest getView call; each row also
         * keeps its own binding in its view tag.
         */
        private TradeDetailOrderItemBinding binding;

        @Override
        public int getCount() {
            return orderInfo.getProductList().size();
        }

        @Override
        public Object getItem(int position) {
            return orderInfo.getProductList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the binding stored in their tag, so the layout is inflated only
            // for new rows.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_detail_order_item, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (TradeDetailOrderItemBinding) convertView.getTag();
            }
            // The listener looks the product up again by position when tapped rather than keeping
            // the one bound below.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ProductInfo product = orderInfo.getProductList().get(position);
                    // A product marked private ("1") is treated as locked unless the current user
                    // has a company id equal to the order's company id; a blank company id counts
                    // as not matching.
                    if (product.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {

                        // After the dialog reports back, the product page opens and the product is
                        // flagged "0" locally, and notifyDataSetChanged redraws the row without
                        // the blur and private mark.
                        ProVerifyPsdDialog dialog = new ProVerifyPsdDialog(context, orderInfo.getCompName(), orderInfo.getCompanyId(), new DataResponseListener<Boolean>() {
                            @Override
                            public void response(Boolean response) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", product.getProductId());
                                ARouterHelper.build("/activity_product/detail")
                                        .with(bundle)
                                        .navigation();
                                product.setIsPrivate("0");
                                notifyDataSetChanged();
                            }
                        });
                        dialog.builder().show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", product.getProductId());
                        ARouterHelper.build("/activity_product/detail")
                                .with(bundle)
                                .navigation();
                    }
                }
            });

            final ProductInfo product = orderInfo.getProductList().get(position);
            binding.setProInfo(product);
            // SKU strings are joined with a space after each one, for example ["A","B"] gives "A B
            // " with a trailing space; with null skus the view keeps its previous text.
            if (product.getSkus() != null) {
                String colors = "";
                for (String str : product.getSkus()) {
                    colors = colors + str + " ";
                }
                binding.tvOrderColor.setText(colors);
            }
            // The unit is appended after the price only when it is non-blank, for example price
            // 12.5 with unit "m" gives "12.5元/m".
            if (CommonUtils.isNotBlank(product.getUnit())) {
                binding.tvOrderSymbol.setText(product.getPrice() + "元/" + product.getUnit());
            } else {
                binding.tvOrderSymbol.setText(product.getPrice() + "元");
            }

            // A null image skips both the image and the private mark, leaving whatever a recycled
            // row showed before.
            if (product.getProductImage() != null) {

                // Same lock test as the click handler, so a row that opens the password dialog is
                // also the one shown blurred with the private mark.
                if (product.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {

                    binding.imgPri.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromURLBlur(product.getProductImage().getOrigin(), binding.ivOrderPic);
                } else {
                    binding.imgPri.setVisibility(View.GONE);

                    ImageLoaderHelper.displayImageFromURL(product.getProductImage().getOrigin(), binding.ivOrderPic);
                }
            }
            // The unit price view is hidden for every row of an isWalan order.
            if (orderInfo.isWalan()) {
                binding.tvOrderUnitprice.setVisibility(View.GONE);
            } else {
                binding.tvOrderUnitprice.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    }


    /**
     * 判断价格是否为0或者0.00
     */
    private boolean judgeZero(String num) {
        // The literal "0.00" returns at once; any other text is parsed, and values within 0.000001
        // of zero, such as "0", "-0" or "0.0000001", also count as zero. Text that is not a number
        // makes parseFloat throw, which is caught and gives false, so the caller then tries the
        // pay channels.
        if ("0.00".equals(num)) {
            return true;
        }
        try {
            float data = Math.abs(Float.parseFloat(num));
            if (data < 0.000001) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * This name is the page label reported to tracking, and matches the screen name sent with the
     * phone click event.
     */
    @Override
    public String getTrackerName() {
        return "订单详情页";
    }

    /**
     * Returning true turns on tracking for this page in the base class.
     */
    @Override
    public boolean isTracker() {
        return true;
    }
}
