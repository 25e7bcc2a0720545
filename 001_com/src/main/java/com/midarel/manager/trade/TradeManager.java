/*
 * Wraps the trade HTTP calls of TradeService behind one singleton and adds static helpers that
 * turn order status codes into display text. Each network method takes an observable from the
 * shared tradeService and maps it through BaseHttpResultFunc or HttpResultFunc. It runs the
 * request on an RxJava IO thread and delivers the result on the Android main thread to a
 * ProgressSubscriber, whose callbacks forward to the caller's listener. Several success paths post
 * an EventBus event before notifying the listener, so other screens learn of cancellations, edits
 * and receipts. The status helpers are static, hold no state and need no instance.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.lxj.LxjRefundOrderDetail;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.AccountPointInfo;
import com.midarel.model.trade.ExpressInfo;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor is private, so getInstance is the only way to reach these methods.
 * getSellerReceive relies on the inherited doObservable3 from BaseHttpManager rather than building
 * its own chain.
 */
public class TradeManager extends BaseHttpManager {

    /**
     * Created when the class is initialised, so every getInstance call returns this same object
     * and the service proxy below is built exactly once.
     */
    private static TradeManager tradeManager = new TradeManager();

    /**
     * Assigned once in the constructor and shared by every request method. getTradeService hands
     * out this same object.
     */
    private TradeService tradeService;

    /**
     * 获取交易管理类实例
     */
    public static TradeManager getInstance() {
        return tradeManager;
    }

    private TradeManager() {
        // Asks the shared RetrofitServiceManager for a TradeService implementation. Every request
        // method dereferences this field, and the eager static instance guarantees it is set
        // before getInstance can return.
        tradeService = RetrofitServiceManager.getInstance().create(TradeService.class);
    }

    /**
     * 获取请求接口对象
     */
    public TradeService getTradeService() {
        // Lets callers make TradeService calls this class does not wrap. Such callers must then do
        // their own result mapping, thread switching and subscription.
        return tradeService;
    }


    /**
     * 商城/lxj管理后台审核退款退货
     *
     * @param context        上下文
     * @param responseListen 请求回调
     */
    public void refundAudit(final Context context, final ServerResponseListener<String> responseListen, String id, String tradeRefundNo, String businessNote, String imageUrl, String verifyResult) {
        // Sends the five audit values to confirmRefund2 exactly as given, with no checks here.
        // Only a success listener is handed to ProgressSubscriber, so responseListen hears
        // onSuccess with the mapped string and never onFailed or onError from this method.
        Observable observable = tradeService.confirmRefund2(id, tradeRefundNo, businessNote, imageUrl, verifyResult);
        // Reassigned because map returns a new observable. Subscribing to the old reference would
        // deliver the unmapped response.
        observable = observable.map(new BaseHttpResultFunc<String>());
        // subscribeOn runs the HTTP call on an IO thread, and observeOn brings onNext back to the
        // main thread so the listener may update views. The trailing true is the same flag every
        // write call in this class passes, while the read calls pass false.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        responseListen.onSuccess(str);
                    }
                }, context, true));
    }

    /**
     * 商城后台卖家收货
     *
     * @param context        上下文
     * @param responseListen 请求回调
     */
    public void getSellerReceive(Context context, String orderNo, ServerResponseListener<String> responseListen) {
        Observable ob = tradeService.getSellerReceive(orderNo);
        // Subscription and callback wiring are left to the inherited doObservable3 instead of the
        // explicit chain used elsewhere in this class.
        doObservable3(context, ob, responseListen);
    }

    /**
     * 卷帘订单发货
     *
     * @param context        上下文
     * @param responseListen 请求回调
     */
    public void deliverCurtainTrade(final Context context, String orderId, String expressCompanyId, String expressNo, final ServerResponseListener<Boolean> responseListen) {
        // Unlike refundAudit, this also wires a failure listener. Server rejections reach
        // responseListen.onFailed with the code and message, and other errors reach onError.
        Observable observable = tradeService.deliverCurtainTrade(orderId, expressCompanyId, expressNo);
        observable = observable.map(new BaseHttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // The server's string is dropped. The caller only learns that the delivery call
                // succeeded.
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    /**
     * 获取快递公司列表
     *
     * @param context        上下文
     * @param responseListen 请求回调
     */
    public void getDeliveryList(final Context context, final ServerResponseListener<ArrayList<ExpressInfo>> responseListen) {
        Observable ob = tradeService.getDeliveryList();
        // The cast requires context to implement LifecycleProvider<ActivityEvent>, such as an
        // RxAppCompatActivity; any other Context throws ClassCastException before the request
        // starts. bindUntilEvent(DESTROY) ends the stream when that activity is destroyed, so a
        // late response reaches none of the callbacks.
        ob.map(new BaseHttpResultFunc<ArrayList<ExpressInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(((LifecycleProvider<ActivityEvent>) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<ArrayList<ExpressInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ExpressInfo>>() {
            @Override
            public void onNext(ArrayList<ExpressInfo> expressInfos) {
                responseListen.onSuccess(expressInfos);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, false));
    }

    /**
     * 大货立即样品付款
     *
     * @param context        上下文
     * @param responseListen 请求回调
     */
    public void payFreeSample(final Context context, final String orderId, final ServerResponseListener<String> responseListen) {
        Observable ob = tradeService.payFreeSample(orderId);
        // Maps through HttpResultFunc rather than BaseHttpResultFunc. Whatever string that yields
        // is passed to onSuccess unchanged, and all three outcomes are forwarded.
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String url) {
                responseListen.onSuccess(url);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    /**
     * @param userCenterid   用户ID
     * @param roleType    1买家，其他卖家
     * @param page        要获取哪一页，从0开始
     */
    public void getMyTradeList(final Context context, String userCenterid, final Integer roleType, final MspPage page, final MspServerResponseListener<ArrayList<OrderInfo>> responseListen) {
        // Any roleType other than 1 is sent as seller. roleType is an Integer, so a null value
        // throws NullPointerException when it is unboxed for this comparison.
        String roleStr = roleType == 1 ? "buyer" : "seller";
        // MspPage counts pages from 0 and the request asks for one higher. For example,
        // currentPage 0 requests page 1 and currentPage 2 requests page 3. page must not be null.
        Observable ob = tradeService.getMyTradeList(userCenterid, roleStr, page.getCurrentPage() + 1, page.getPageSize());
        ob.map(new HttpResultFunc<PageData<OrderInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<PageData<OrderInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OrderInfo>>() {
            @Override
            public void onNext(PageData<OrderInfo> pageData) {
                // A new MspPage is built from the response's PageData, so the caller's paging
                // state afterwards comes from the server rather than from the page object passed
                // in.
                responseListen.onSuccess(pageData.getList(), new MspPage(pageData));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                // The server message is shown as a toast before the listener hears of it, so
                // callers need not show it again. The onError path shows nothing.
                ToastUtil.showToast(context, msg);
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, false));
    }


    /**
     * 卷帘订单状态汉字转换
     *
     * @param status     订单状态
     * @param roleType 身份
     */
    public static String getCurtainOrderDetailStatusShowString(String status, int roleType) {
        // Starts empty and stays empty for any status not listed, so an unknown code renders as
        // blank text. A null status throws NullPointerException from the String switch.
        String result = "";
        switch (status) {
            case "wait_for_confirm"://待确认
                result = "买家已下单，等待确认";
                break;
            case "wait_for_pay"://待付款
                result = "待付款";
                break;
            case "wait_for_send"://待发货
                result = "买家已付款，等待卖家发货";
                break;
            case "wait_for_receive"://待收货
                result = "卖家已发货，待收货";
                break;
            case "complete"://交易成功
                result = "买家已收货，交易完成";
                break;
            case "canceled"://交易关闭
                result = "交易已取消";
                break;
            case "refund_apply"://退款申请中
            case "return_apply"://退货申请中
                // Only the apply and reject groups look at roleType: 0 picks the first text and
                // any other value the second. For example, refund_apply with 0 gives
                // 买家申请退款，等待卖家确认, while with 1 it gives 买家申请退款/退货，等待卖家确认.
                result = roleType == 0?"买家申请退款，等待卖家确认":"买家申请退款/退货，等待卖家确认";
                break;
            case "return_reject"://退货拒绝
            case "refund_reject"://退款拒绝
                result = roleType == 0?"卖家拒绝退款":"驳回退款/退货";
                break;
            case "return_buyer_send"://买家发送退货
                result = "买家发送退货，等卖家确认";
                break;
            case "return_agree"://退货同意
                result = "同意退款/退货(等待商城审核)";
                break;
            case "return_wait_buyer_send"://等待买家退货
                result = "等待买家退货发货";
                break;
            case "refund_agree"://退款同意
                result = "卖家同意退款，等待系统审核";
                break;
            case "return_part_complete"://部分退货完成
                // return_part_complete and the other statuses below ignore roleType and give the
                // same text for every caller.
                result = "部分退款成功";
                break;
            case "refund_part_wait_send"://部分完成，等待卖家发货
                result = "部分退款成功，等待卖家发货";
                break;
            case "part_has_pay"://部分付款
                result = "已部分付款";
                break;
            case "refund_part_wait_receive"://部分已发货
                result = "部分退款成功，等待买家收货";
                break;
            case "refund_complete"://退款完成
            case "return_complete"://退货完成
                result = "退款成功，交易取消";
                break;
        }
        return result;
    }

    /**
     * 获取订单显示状态文字
     *
     * @param status     订单状态
     * @param roleType 身份  1买家，2卖家
     */
    public static String getOrderListStatusShowString(String status, int roleType, boolean needShow, int returnType) {
        // Only roleType 1 and 2 fill in the text; any other role returns an empty string. In that
        // case status is never switched on, so even a null status returns an empty string without
        // an exception. The two ifs are independent, but at most one can match.
        String result = "";
        if (roleType == 1) {
            // In the buyer block needShow and returnType are ignored. return_buyer_send,
            // return_wait_buyer_send and part_has_pay break out early and keep the empty string.
            switch (status) {
                case "wait_for_confirm"://待确认
                    result = "已下单，等待卖家确认";
                    break;
                case "wait_for_pay"://待付款
                    result = "卖家已确认，等待付款";
                    break;
                case "wait_for_send"://待发货
                    result = "已付款，等待卖家发货";
                    break;
                case "wait_for_receive"://待收货
                    result = "卖家已发货，等待收货";
                    break;
                case "complete"://交易成功
                    result = "已收货，交易完成";
                    break;
                case "canceled"://交易关闭
                    result = "订单已取消，关闭交易";
                    break;
                case "refund_apply"://退款申请中
                case "return_apply"://退货申请中
                    result = "买家申请退款/退货";
                    break;
                case "return_reject"://退货拒绝
                case "refund_reject"://退款拒绝
                    result = "退款/退货申请被驳回";
                    break;
                case "return_buyer_send"://买家发送退货
                    break;
                case "return_agree"://退货同意
                    result = "卖家同意退货，等待系统审核";
                    break;
                case "return_wait_buyer_send"://等待买家退货
                    break;
                case "refund_agree"://退款同意
                    result = "卖家同意退款，等待系统审核";
                    break;
                case "return_part_complete"://部分退货完成
                    result = "部分退款成功";
                    break;
                case "refund_part_wait_send"://部分完成，等待卖家发货
                    result = "部分退款成功，待发货";
                    break;
                case "part_has_pay"://部分付款
                    break;
                case "refund_part_wait_receive"://部分已发货
                    result = "部分退款成功，待收货";
                    break;
                case "refund_complete"://退款完成
                case "return_complete"://退货完成
                    result = "退款成功，订单完成";
                    break;
            }
        }
        if (roleType == 2) {
            switch (status) {
                case "wait_for_confirm"://待确认
                    result = "买家已下单，等待确认";
                    break;
                case "wait_for_pay"://待付款
                    // needShow picks the short label in the seller block. For example,
                    // wait_for_pay gives 待付款 when true and 已确认，等待买家付款 when false.
                    result = needShow ? "待付款" : "已确认，等待买家付款";
                    break;
                case "wait_for_send"://待发货
                    result = needShow ? "待发货" : "买家已付款，等待发货";
                    break;
                case "wait_for_receive"://待收货
                    result = needShow ? "待收货" : "已发货，等待买家收货";
                    break;
                case "complete"://交易成功
                    result = "买家已收货，交易完成";
                    break;
                case "canceled"://交易关闭
                    result = needShow ? "交易已取消" : "订单已取消，关闭交易";
                    break;
                case "refund_apply"://退款申请中
                case "return_apply"://退货申请中
                    // returnType matters only when needShow is true. refund_apply with needShow
                    // true gives 申请退款 for returnType 0 and 申请退货退款 for any other value. With
                    // needShow false it gives 买家申请退款/退货 whatever returnType is.
                    result = needShow ? returnType == 0 ? "申请退款" : "申请退货退款" : "买家申请退款/退货";
                    break;
                case "return_reject"://退货拒绝
                case "refund_reject"://退款拒绝
                    result = needShow ? returnType == 0 ? "卖家拒绝退款" : "驳回退款/退货" : "已驳回退款/退货申请";
                    break;
                case "return_buyer_send"://买家发送退货
                    result = "买家发送退货，等卖家确认";
                    break;
                case "return_agree"://退货同意
                    result = needShow ? "同意退款/退货(等待商城审核) " : "卖家同意退货，等待系统审核";
                    break;
                case "return_wait_buyer_send"://等待买家退货
                    result = "等待买家退货发货";
                    break;
                case "refund_agree"://退款同意
                    result = "卖家同意退款，等待系统审核";
                    break;
                case "return_part_complete"://部分退货完成
                    result = "部分退款成功";
                    break;
                case "refund_part_wait_send"://部分完成，等待卖家发货
                    result = "部分退款成功，待发货";
                    break;
                // part_has_pay is the only status the seller block leaves empty. The seller block
                // fills in return_buyer_send and return_wait_buyer_send, unlike the buyer block.
                case "part_has_pay"://部分付款
                    break;
                case "refund_part_wait_receive"://部分已发货
                    result = "部分退款成功，待收货";
                    break;
                case "refund_complete"://退款完成
                case "return_complete"://退货完成
                    result = needShow ? "退款成功，交易取消" : "退款成功，订单完成";
                    break;
            }
        }
        return result;
    }

    /**
     * 获取订单操作详细说明状态文字
     *
     * @param status     订单状态
     * @param roleType 身份  1买家，2卖家
     */
    public static String getOrderDetailStatusShowString(String status, int roleType) {
        // Follows the same rules as getOrderListStatusShowString: a role other than 1 or 2 returns
        // an empty string without touching status. A null status with role 1 or 2 throws
        // NullPointerException.
        String result = "";
        if (roleType == 1) {
            switch (status) {
                case "wait_for_confirm"://待确认
                    result = "买家已下单，等待卖家确认订单";
                    break;
                case "wait_for_pay"://待付款
                    result = "卖家已确认订单，等待买家付款";
                    break;
                case "wait_for_send"://待发货
                    result = "买家已付款，等待卖家发货";
                    break;
                case "wait_for_receive"://待收货
                    result = "卖家已发货，等待买家收货";
                    break;
                case "complete"://交易成功
                    result = "买家已收货，交易完成";
                    break;
                case "canceled"://交易关闭
                    result = "订单已取消，关闭交易";
                    break;
                case "refund_apply"://退款申请中
                case "return_apply"://退货申请中
                    result = "买家申请退款/退货，等待卖家确认";
                    break;
                case "return_reject"://退货拒绝
                case "refund_reject"://退款拒绝
                    result = "退款/退货申请被驳回";
                    break;
                case "return_buyer_send"://买家发送退货
                    break;
                case "return_agree"://退货同意
                    result = "卖家同意退货，等待系统审核";
                    break;
                case "return_wait_buyer_send"://等待买家退货
                    break;
                case "refund_agree"://退款同意
                    result = "卖家同意退款，等待系统审核";
                    break;
                case "return_part_complete"://部分退货完成
                    result = "部分退款成功";
                    break;
                case "refund_part_wait_send"://部分完成，等待卖家发货
                    result = "部分退款成功，等待卖家发货";
                    break;
                case "part_has_pay"://部分付款
                    break;
                case "refund_part_wait_receive"://部分已发货
                    result = "部分退款成功，等待买家收货";
                    break;
                case "refund_complete"://退款完成
                case "return_complete"://退货完成
                    result = "退款成功，订单完成";
                    break;
            }
        }
        // The seller texts match the buyer texts for every listed status except the reject pair,
        // which reads 已驳回退款/退货申请 here and 退款/退货申请被驳回 for buyers. return_buyer_send,
        // return_wait_buyer_send and part_has_pay stay empty in both blocks.
        if (roleType == 2) {
            switch (status) {
                case "wait_for_confirm"://待确认
                    result = "买家已下单，等待卖家确认订单";
                    break;
                case "wait_for_pay"://待付款
                    result = "卖家已确认订单，等待买家付款";
                    break;
                case "wait_for_send"://待发货
                    result = "买家已付款，等待卖家发货";
                    break;
                case "wait_for_receive"://待收货
                    result = "卖家已发货，等待买家收货";
                    break;
                case "complete"://交易成功
                    result = "买家已收货，交易完成";
                    break;
                case "canceled"://交易关闭
                    result = "订单已取消，关闭交易";
                    break;
                case "refund_apply"://退款申请中
                case "return_apply"://退货申请中
                    result = "买家申请退款/退货，等待卖家确认";
                    break;
                case "return_reject"://退货拒绝
                case "refund_reject"://退款拒绝
                    result = "已驳回退款/退货申请";
                    break;
                case "return_buyer_send"://买家发送退货
                    break;
                case "return_agree"://退货同意
                    result = "卖家同意退货，等待系统审核";
                    break;
                case "return_wait_buyer_send"://等待买家退货
                    break;
                case "refund_agree"://退款同意
                    result = "卖家同意退款，等待系统审核";
                    break;
                case "return_part_complete"://部分退货完成
                    result = "部分退款成功";
                    break;
                case "refund_part_wait_send"://部分完成，等待卖家发货
                    result = "部分退款成功，等待卖家发货";
                    break;
                case "part_has_pay"://部分付款
                    break;
                case "refund_part_wait_receive"://部分已发货
                    result = "部分退款成功，等待买家收货";
                    break;
                case "refund_complete"://退款完成
                case "return_complete"://退货完成
                    result = "退款成功，订单完成";
                    break;
            }
        }
        return result;
    }

    /**
     * 获取商品所属分类文字
     */
    public static String getOrderGoodsType(String goods_sub_type) {
        String type;
        // Codes other than meter, color and sampleDefault, including big_goods and any unknown
        // value, fall to default and read 大货, so this helper never returns an empty string. A null
        // code throws NullPointerException.
        switch (goods_sub_type) {
            case "meter":
                type = "米样";
                break;
            case "color":
                type = "色卡";
                break;
            case "sampleDefault":
                type = "样品";
                break;
            case "big_goods":
            default:
                type = "大货";
                break;
        }
        return type;
    }

    /**
     * 获取退款管理详情
     *
     * @param context        上下文
     * @param id             退款单ID
     * @param responseListen 请求回调
     */
    public void getRefundDetail(Context context, String id, final ServerResponseListener<RefundDetailInfo> responseListen) {
        // Only the success listener is wired, so responseListen gets onSuccess with the mapped
        // RefundDetailInfo and hears nothing when the request fails. The chain is not bound to any
        // activity lifecycle.
        Observable ob = tradeService.getRefundDetail(id);
        ob.map(new HttpResultFunc<RefundDetailInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<RefundDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<RefundDetailInfo>() {
            @Override
            public void onNext(RefundDetailInfo refundDetailInfo) {
                responseListen.onSuccess(refundDetailInfo);
            }
        }, context, false));
    }


    /**
     * 获取系统refund的详情
     *
     * @param context        上下文
     * @param id             退款单ID
     * @param responseListen 请求回调
     */
    public void getLxjRefundDetail(Context context, String id, final ServerResponseListener<LxjRefundOrderDetail> responseListen) {
        // Same chain as getRefundDetail but against the getLxjRefundDetail endpoint and the
        // LxjRefundOrderDetail model. Failures likewise never reach responseListen.
        Observable ob = tradeService.getLxjRefundDetail(id);
        ob.map(new HttpResultFunc<LxjRefundOrderDetail>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<LxjRefundOrderDetail>(new BaseProgressSubscriber.SubscriberOnNextListener<LxjRefundOrderDetail>() {
            @Override
            public void onNext(LxjRefundOrderDetail refundDetailInfo) {
                responseListen.onSuccess(refundDetailInfo);
            }
        }, context, false));
    }

    /**
     * 取消申请退款
     *
     * @param context        上下文
     * @param id             退款单ID
     * @param responseListen 请求回调
     */
    public void cancelRefund(final Context context, String id, final ServerResponseListener<Boolean> responseListen) {
        // The id is the refund record's id, not an order id. Success and both failure paths are
        // forwarded.
        Observable ob = tradeService.cancelRefund(id);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // Posted before onSuccess, so EventBus subscribers hear of the cancellation before
                // the caller does. The event carries no id, so receivers cannot tell which refund
                // was cancelled.
                EventBus.getDefault().post(new CancelRefundEvent());
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    /**
     * 物流信息查询
     *
     * @param context        上下文
     * @param deliveryId     物流单编号
     * @param responseListen 请求回调
     */
    public void getLogisticInfo(Context context, String deliveryId, final ServerResponseListener<LogisticInfo> responseListen) {
        // As with the refund detail calls, only success is forwarded. Unlike getDeliveryList, the
        // chain is not bound to an activity lifecycle.
        Observable ob = tradeService.getLogisticInfo(deliveryId);
        ob.map(new HttpResultFunc<LogisticInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<LogisticInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<LogisticInfo>() {
            @Override
            public void onNext(LogisticInfo logisticInfo) {
                responseListen.onSuccess(logisticInfo);
            }
        }, context, false));

    }

    /**
     * 获得账户信息
     *
     */
    public void getAccountInfo(RxAppCompatActivity context, final ServerResponseListener<AccountBalanceInfo> responseListen, boolean isShowProgress) {
        Observable ob = tradeService.getAccountBalanceInfoV2();
        // Reads the V2 balance endpoint that getBalance's deprecation note points to.
        // isShowProgress is passed straight through as ProgressSubscriber's trailing flag, so each
        // caller chooses it per call. Because context is typed RxAppCompatActivity, bindUntilEvent
        // needs no cast, and the stream ends when that activity is destroyed.
        ob.map(new BaseHttpResultFunc<AccountBalanceInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<AccountBalanceInfo>() {
            @Override
            public void onNext(AccountBalanceInfo balanceInfo) {
                responseListen.onSuccess(balanceInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError(); }
        }, context, isShowProgress));
    }


    /**
     * 获得账户积分
     *
     * @param context          上下文
     * @param responseListen 请求回调
     */
    public void getAccountPointInfo(RxAppCompatActivity context, final ServerResponseListener<AccountPointInfo> responseListen, boolean isShowProgress) {
        Observable ob = tradeService.getAccountPoint();
        // Same shape as getAccountInfo but for the points endpoint. It is bound to the activity's
        // DESTROY event, and success, failure and error are all forwarded.
        ob.map(new BaseHttpResultFunc<AccountPointInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<AccountPointInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<AccountPointInfo>() {
            @Override
            public void onNext(AccountPointInfo balanceInfo) {
                responseListen.onSuccess(balanceInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError(); }
        }, context, isShowProgress));
    }



    /**
     * 获得余额
     *
     * @param context          上下文
     * @param responseListen 请求回调
     * @deprecated 此接口已废弃，请使用  {@link #getAccountInfo(RxAppCompatActivity,ServerResponseListener,boolean)}
     */
    @Deprecated
    public void getBalance(Context context, final ServerResponseListener<AccountBalanceInfo> responseListen, boolean isShowProgress) {
        Observable ob = tradeService.getAccountBalanceInfo();
        // Uses the older balance endpoint with HttpResultFunc, forwards only success and is not
        // bound to any lifecycle, unlike its replacement getAccountInfo.
        ob.map(new HttpResultFunc<AccountBalanceInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<AccountBalanceInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<AccountBalanceInfo>() {
            @Override
            public void onNext(AccountBalanceInfo balanceInfo) {
                responseListen.onSuccess(balanceInfo);
            }
        }, context, isShowProgress));

    }

    /**
     * Fetches one order as buyer when roleType is 1 and as seller for any other value. The int
     * parameter cannot be null, unlike the Integer in getMyTradeList.
     */
    public void getMyTradeDetail(final Context context, String orderId, final int roleType, final ServerResponseListener<OrderInfo> responseListen) {
        String roleStr = roleType == 1 ? "buyer" : "seller";
        Observable ob = tradeService.getMyTradeDetail(orderId, roleStr);
        ob.map(new HttpResultFunc<OrderInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<OrderInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OrderInfo>() {
            @Override
            public void onNext(OrderInfo myTradeList) {
                responseListen.onSuccess(myTradeList);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError(); }
        }, context, false));
    }

    public void cancelTrade(final Context context, final String orderId, final int roleType, final ServerResponseListener<Boolean> responseListen) {
        // The cancel endpoint takes the role as a digit string: roleType 1 sends 0, and any other
        // role sends 1.
        String statusStr = roleType == 1 ? "0" : "1";
        Observable ob = tradeService.cancelTrade(orderId, statusStr);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // CancelOrderEvent carries orderId so receivers can find the cancelled order. It
                // is posted before the caller's onSuccess.
                EventBus.getDefault().post(new CancelOrderEvent(orderId));
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    public void deleteTrade(final Context context, final String orderId, final ServerResponseListener<Boolean> responseListen) {
        // Unlike cancelTrade, no EventBus event is posted, so other screens learn of the deletion
        // only through whatever the caller does in onSuccess.
        Observable ob = tradeService.deleteTrade(orderId);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError(); }
        }, context, true));
    }

    public void updateTrade(final Context context, final String orderId, final String discount, final String shipFee, final ServerResponseListener<Boolean> responseListen) {
        // discount and shipFee are sent to the server as strings, with no parsing or checks here.
        Observable ob = tradeService.updateTrade(orderId, discount, shipFee);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // The event repeats the exact strings that were sent, so receivers can patch their
                // copy of the order without fetching it again.
                EventBus.getDefault().post(new EditOrderEvent(orderId, discount, shipFee));
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    public void deliverTrade(final Context context, final String orderId, String expressKey, String expressNO, final ServerResponseListener<Boolean> responseListen) {
        // Sends the courier key and tracking number as given. Success posts no event and reports
        // only true, dropping the server's string.
        Observable ob = tradeService.deliverTrade(orderId, expressKey, expressNO);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    public void receiveTrade(final Context context, final String orderId, final ServerResponseListener<Boolean> responseListen) {
        Observable ob = tradeService.receiveTrade(orderId);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // ConfirmRevEvent carries no order id, so receivers can tell only that some order
                // was received. It is posted before onSuccess.
                EventBus.getDefault().post(new ConfirmRevEvent());
                responseListen.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }

    public void payYee(final Context context, final String orderId, final ServerResponseListener<String> responseListen) {
        // Calls tradeService.payFee and expects the mapped result string to be a JSON object.
        Observable ob = tradeService.payFee(orderId);
        ob.map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // Parsed with fastjson, and only the payurl field is passed on. getString returns
                // null when that key is absent, so the listener can receive null.
                JSONObject object = JSON.parseObject(str);
                responseListen.onSuccess(object.getString("payurl"));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                responseListen.onFailed(code, msg);
            }

            @Override
            public void onError() {
                responseListen.onError();
            }
        }, context, true));
    }
}
