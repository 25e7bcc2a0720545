/*
 * Declares Retrofit GET endpoints for the find-order workflow: publishing and searching orders,
 * buyer and seller messages, seller profile and pricing, quotes and competing for orders,
 * order-hall messages, income, invoices and virtual phone numbers. Each request goes to
 * manager.json, where the businessCode fixed in the annotation selects the server operation and
 * the @Query or @QueryMap arguments are appended to that query string. The interface holds no
 * state and needs no call order, and each returned Observable sends its request once subscribed.
 * Each endpoint returns one of three wrappers, QfcBCodeResponse, QfcSucByBCodeResponse or
 * QfcCodeResponse, so each caller must unwrap the type its method declares.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.findcloth.BroAddress;
import com.midarel.model.findcloth.CategoryUseInfo;
import com.midarel.model.findcloth.FindClothAds;
import com.midarel.model.findcloth.FindClothOrderInfo;
import com.midarel.model.findcloth.FlBroDataStatistics;
import com.midarel.model.findcloth.FlBroDataView;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlBroMoreInfo;
import com.midarel.model.findcloth.FlInvoiceOrderItem;
import com.midarel.model.findcloth.FlInvoiceSelectAll;
import com.midarel.model.findcloth.FlLeaveMsgInfo;
import com.midarel.model.findcloth.FlOrderCollectItem;
import com.midarel.model.findcloth.FlOrderPriMsg;
import com.midarel.model.findcloth.FlQuoteDetail;
import com.midarel.model.findcloth.FlQuoteItem;
import com.midarel.model.findcloth.FlSendMainIndexMsgSubject;
import com.midarel.model.findcloth.FlSendMainIndexSubjectV2;
import com.midarel.model.findcloth.FlVirtualMobile;
import com.midarel.model.findcloth.OrderCouponInfo;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.findcloth.QuestionInfo;
import com.midarel.model.findcloth.RevOrderHallDetail;
import com.midarel.model.findcloth.SaveOrderInfo;
import com.midarel.model.findcloth.SendOrderHallDetail;
import com.midarel.model.findcloth.SendOrderMessageInfo;
import com.midarel.model.findcloth.SnatchOrderItem;
import com.midarel.model.main.IdentityType;
import com.midarel.model.push.PushUnReadInfo;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.model.trade.AccountBalanceInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 查询&展示推荐服务
 */
public interface FindClothService {

    /**
     * 首页
     */
    @GET("manager.json?businessCode=openapi.find.order.index.new")
    Observable<QfcBCodeResponse<FlSendMainIndexSubjectV2>> flSendIndexV2();

    /**
     * 发布订单
     */
    @GET("manager.json?businessCode=openapi.find.order.save" + "&appSystem=android")
    Observable<QfcSucByBCodeResponse<SaveOrderInfo>> saveFindOrder(@QueryMap HashMap<String, String> map);


    /**
     * 地址下拉
     */
    @GET("manager.json?businessCode=openapi.find.order.address.list")
    Observable<QfcBCodeResponse<ArrayList<BroAddress>>> getBroAddress();


    /**
     * 留言列表
     */
    @GET("manager.json?businessCode=openapi.find.cloth.message.page")
    Observable<QfcBCodeResponse<PageData<FlLeaveMsgInfo>>> getBroLeaveMsgList(@Query("orderId") String orderId,
                                                                              @Query("pageNo") int pageNo,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 采购商的留言列表
     */
    @GET("manager.json?businessCode=openapi.find.order.message.page")
    Observable<QfcBCodeResponse<PageData<FlLeaveMsgInfo>>> getPurLeaveMsgList(@Query("orderId") String orderId,
                                                                              @Query("pageNo") int pageNo,
                                                                              @Query("pageSize") int pageSize);


    /**
     * 回复留言
     */
    @GET("manager.json?businessCode=openapi.find.order.message.reply")
    Observable<QfcBCodeResponse<String>> replyQuestion(@Query("orderId") String orderId,
                                                       @Query("content") String content,
                                                       @Query("prevMsgId") String prevMsgId);


    /**
     * 快捷 发问
     */
    @GET("manager.json?businessCode=openapi.find.cloth.message.quest")
    Observable<QfcBCodeResponse<String>> broGoQuestion(@Query("orderId") String orderId,
                                                       @Query("content") String content);

    /**
     * 提问问题列表
     */
    @GET("manager.json?businessCode=openapi.system.common.simple-cate.get"
            + "&cateCode=find_order_question")
    Observable<QfcBCodeResponse<ArrayList<QuestionInfo>>> getQuestionList();

    /**
     * 通知卖家上线接口
     */
    @GET("manager.json?businessCode=openapi.member.bro.online")
    Observable<QfcBCodeResponse<String>> broOnline();


    /**
     * 通知卖家下线接口
     */
    @GET("manager.json?businessCode=openapi.member.bro.offline")
    Observable<QfcBCodeResponse<String>> broOffline();

    /**
     * 查询当前发布的采购单和抢单大厅消息接口。二合一
     */
    @GET("manager.json?businessCode=openapi.find.order.index.message")
    Observable<QfcBCodeResponse<FlSendMainIndexMsgSubject>> flSendIndexMsg();

    /**
     * 推荐卖家
     */
    @GET("manager.json?businessCode=openapi.find.order.bro.collect.list")
    Observable<QfcBCodeResponse<PageData<FlBroInfo>>> getBroList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询全部卖家
     */
    @GET("manager.json?businessCode=openapi.find.order.bro.search")
    Observable<QfcSucByBCodeResponse<PageData<FlBroInfo>>> getMoreBroList(@Query("order") String order, @Query("cateCode") String cateCode, @Query("fabricUse") String fabricUse, @Query("onlineStatus") String onlineStatus, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 选择卖家列表
     */
    @GET("manager.json?businessCode=openapi.find.order.bro.use.list")
    Observable<QfcBCodeResponse<PageData<FlBroInfo>>> getUseBroList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 寻样详情
     */
    @GET("manager.json?businessCode=openapi.member.bro.buyer.detail")
    Observable<QfcCodeResponse<FlBroMoreInfo>> getBroDetail(@Query("broId") String broId);

    /**
     * 卖家获取注册状态
     */
    @GET("manager.json?businessCode=openapi.member.bro.submit")
    Observable<QfcBCodeResponse<String>> broRegisterSubmit();

    /**
     * 卖家获取私人信息
     */
    @GET("manager.json?businessCode=openapi.member.bro.detail")
    Observable<QfcBCodeResponse<FlBroInfo>> getBroPersonalInfo();

    @GET("manager.json?businessCode=openapi.member.bro.detail")
    Observable<QfcBCodeResponse<FlBroInfo>> getBroPersonalInfo(@Query("cover") String cover);

    /**
     * 卖家获取地址列表
     */
    @GET("manager.json?businessCode=openapi.member.bro.address.list")
    Observable<QfcBCodeResponse<ArrayList<BroAddress>>> getBroPersonalInfoAddress();

    /**
     * 卖家设置业务
     */
    @GET("manager.json?businessCode=openapi.member.bro.save")
    Observable<QfcBCodeResponse<String>> saveBroPersonalInfo(@QueryMap HashMap<String, String> map);

    /**
     * 卖家设置库存价格
     */
    @GET("manager.json?businessCode=openapi.member.bro.priceSave")
    Observable<QfcBCodeResponse<String>> setPrice(@Query("receivePrice") String receivePrice,
                                                  @Query("discountPrice") String discountPrice);

    /**
     * 拒单后设置为推单
     */
    @GET("manager.json?businessCode=openapi.find.order.findBroFlag.set")
    Observable<QfcCodeResponse<String>> setFindCloth();

    /**
     * 获取订单信息对象
     */
    @GET("manager.json?businessCode=openapi.find.order.coupon")
    Observable<QfcCodeResponse<OrderCouponInfo>> getOrderCoupon(@Query("broId") String broId,
                                                                @Query("receiveModel") String receiveModel);

    /**
     * 卖家获取签约业务
     */
    @GET("manager.json?businessCode=openapi.member.bro.marketCategoryWord.list")
    Observable<QfcCodeResponse<ArrayList<CategoryUseInfo>>> getCategoryAndUse(@Query("isBusiness") String isBusiness);

    /**
     * 我的购物单
     */
    @GET("manager.json?businessCode=openapi.find.order.all.search")
    Observable<QfcSucByBCodeResponse<PageData<FlOrderCollectItem>>> getFindOrderSearchList(@Query("keyword") String keyword,
                                                                                           @Query("pageNo") int pageNo,
                                                                                           @Query("pageSize") int pageSize);

    /**
     * 查询寻样订单联系方式
     */
    @GET("manager.json?businessCode=openapi.find.order.getContactPayWay")
    Observable<QfcSucByBCodeResponse<FlOrderPriMsg>> getFindOrderPriMsg(@Query("findOrderId") String id);

    /**
     * 选择付费方式查询寻样订单联系方式
     */
    @GET("manager.json?businessCode=openapi.find.order.payContact")
    Observable<QfcSucByBCodeResponse<FlOrderPriMsg>> getFindOrderPayPriMsg(@Query("findOrderId") String id,
                                                                           @Query("payWay") String payWay);


    /**
     * 发布竞争报价
     */
    @GET("manager.json?businessCode=openapi.find.cloth.quote.save")
    Observable<QfcCodeResponse<Object>> quote(@QueryMap HashMap<String, String> map);


    /**
     * 订单抢单大厅列表
     */
    @GET("manager.json?businessCode=openapi.system.message.find.list")
    Observable<QfcCodeResponse<ArrayList<SendOrderMessageInfo>>> getRevOrderHallList(@Query("category") String category,
                                                                                     @Query("sendTime") String sendTime);

    /**
     * 订单抢单大厅详情
     */
    @GET("manager.json?businessCode=openapi.find.cloth.receive.count")
    Observable<QfcCodeResponse<RevOrderHallDetail>> getRevOrderHallDetail();

    /**
     * 订单发布大厅列表
     */
    @GET("manager.json?businessCode=openapi.system.message.find.list")
    Observable<QfcCodeResponse<ArrayList<SendOrderMessageInfo>>> getSendOrderHallList(@Query("category") String category);

    /**
     * 订单发布大厅详情
     */
    @GET("manager.json?businessCode=openapi.find.order.count")
    Observable<QfcCodeResponse<SendOrderHallDetail>> getSendOrderHallDetail();

    /**
     * 修改发单大厅消息未读通知
     */
    @GET("manager.json?businessCode=openapi.system.message.find.updateRead")
    Observable<QfcCodeResponse<String>> orderMsgRead(@Query("mongoId") String mongoId,
                                                     @Query("category") String category,
                                                     @Query("mcsCategory") String mcsCategory);

    /**
     * 超时发送短信-订单处理中
     */
    @GET("manager.json?businessCode=openapi.system.message.remind.sms")
    Observable<QfcSucByBCodeResponse<Object>> timeOutSendMsg(@Query("toAccid") String toAccid);

    /**
     * 删除发单大厅列表消息
     */
    @GET("manager.json?businessCode=openapi.system.message.find.delete")
    Observable<QfcCodeResponse<String>> delOrderMsg(@Query("mongoId") String mongoId);

    /**
     * 订单抢单
     */
    @GET("manager.json?businessCode=openapi.find.cloth.compete")
    Observable<QfcCodeResponse<PurchaseOrderDetail>> getSnatchOrder(@Query("findOrderId") String findOrderId);

    /**
     * 订单抢单列表
     */
    @GET("manager.json?businessCode=openapi.find.cloth.compete.list")
    Observable<QfcCodeResponse<PageData<SnatchOrderItem>>> getSnatchOrderList(@Query("findOrderId") String findOrderId);

    /**
     * 采购订单详情
     */
    @GET("manager.json?businessCode=openapi.find.cloth.order.detail")
    Observable<QfcCodeResponse<PurchaseOrderDetail>> getPurchaseOrderDetail(@Query("findOrderId") String findOrderId);

    /**
     * 获取卖家收到业务订单收入入账详情
     */
    @GET("manager.json?businessCode=openapi.find.cloth.receive.income")
    Observable<QfcBCodeResponse<ArrayList<FlBroDataView>>> getIncome(@Query("yearMonth") String yearMonth);

    /**
     * 获取卖家收到业务订单收入统计信息
     */
    @GET("manager.json?businessCode=openapi.find.cloth.receive.income.statistics")
    Observable<QfcBCodeResponse<FlBroDataStatistics>> getIncomeStatistics();

    /**
     * 查询样品服务置顶消息
     */
    @GET("manager.json?businessCode=openapi.find.order.first.come")
    Observable<QfcBCodeResponse<String>> getServiceMsg(@Query("category") String category);

    /**
     * 寻版详单完成
     */
    @GET("manager.json?businessCode=openapi.find.order.complete")
    Observable<QfcCodeResponse<FindClothOrderInfo>> completeOrder(@Query("findOrderId") String findOrderId);

    /**
     * 查询寻落详单付款费用
     */
    @GET("manager.json?businessCode=openapi.shop.pay.info")
    Observable<QfcBCodeResponse<PayRecordInfo>> createOrder(@Query("prosetId") String prosetId);


    /**
     * 订单搜索
     */
    @GET("manager.json?businessCode=openapi.find.order.search")
    Observable<QfcSucByBCodeResponse<PageData<FindClothOrderInfo>>> findOrderSearch(@QueryMap HashMap<String, String> map,
                                                                                    @Query("pageNo") int pageNo,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * 寻落E发票
     */
    @GET("manager.json?businessCode=openapi.find.order.invoice.search")
    Observable<QfcCodeResponse<PageData<FlInvoiceOrderItem>>> getFlInvoiceOrderList(@Query("invoiceIssueId") String invoiceIssueId,
                                                                                    @Query("type") String type,
                                                                                    @Query("pageNo") int pageNo,
                                                                                    @Query("pageSize") int pageSize);


    /**
     * 查询寻落E发票全选
     */
    @GET("manager.json?businessCode=openapi.find.order.invoice.count")
    Observable<QfcCodeResponse<FlInvoiceSelectAll>> invoiceSelectAll();

    /**
     * 获取我抢的寻落详情
     */
    @GET("manager.json?businessCode=openapi.find.cloth.seller.find.detail")
    Observable<QfcCodeResponse<FlQuoteDetail>> getFlQuoteDetail(@Query("intentSupplierId") String intentSupplierId);

    /**
     * 获取我抢的寻落列表
     */
    @GET("manager.json?businessCode=openapi.find.cloth.seller.find.list")
    Observable<QfcCodeResponse<PageData<FlQuoteItem>>> getFlQuoteList(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 获取查询寻落E的未读消息条数
     */
    @GET("manager.json?businessCode=openapi.system.message.find.notReadCount")
    Observable<QfcCodeResponse<UnReadNumInfo<PushUnReadInfo>>> getFlUnReadNum(@Query("category") String category,
                                                                              @Query("mcsCategory") String mcsCategory);

    /**
     * 获取虚拟手机号码
     */
    @GET("manager.json?businessCode=openapi.find.order.virtual.mobile")
    Observable<QfcCodeResponse<FlVirtualMobile>> getFlVirtualPhone(@Query("findOrderId") String findOrderId,
                                                                   @Query("identity") String identity);

    /**
     * 查询寻找卖家要求的身份列表
     */
    @GET("manager.json?businessCode=openapi.system.common.simple-cate.get")
    Observable<QfcBCodeResponse<ArrayList<IdentityType>>> getIdentity(@Query("cateCode") String cateCode);

    /**
     * 寻落E第三方广告
     */
    @GET("manager.json?businessCode=openapi.find.order.ad")
    Observable<QfcCodeResponse<ArrayList<AdvertiseInfo>>> getAdv(@Query("tradeInfoId") String tradeInfoId);

    /**
     * 查询寻落E账户余额
     */
    @GET("manager.json?businessCode=memberapi.transaction.open.detail")
    Observable<QfcBCodeResponse<AccountBalanceInfo>> getTransactAccountInfo();


    /**
     * 获取首页推荐广告
     */
    @GET("manager.json?businessCode=openapi.find.order.coupon.adv")
    Observable<QfcCodeResponse<FindClothAds>> getFindClothAd();


    /**
     * 寻落列表收藏接口
     */
    @GET("manager.json?businessCode=openapi.member.collect.find.cloth.page")
    Observable<QfcSucByBCodeResponse<PageData<FlOrderCollectItem>>> getFindOrderCollectList(@Query("pageNo") int pageNo,
                                                                                            @Query("pageSize") int pageSize);
}
