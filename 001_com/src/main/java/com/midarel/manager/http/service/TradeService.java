/*
 * Declares the trade HTTP endpoints as a Retrofit interface: every method is a GET on
 * manager.json, and the fixed businessCode in its path picks the server operation. Arguments are
 * added as extra query parameters, or as whole maps through @QueryMap. The endpoints cover the
 * cart, order placement and status changes, refunds, delivery addresses, bank and trade-account
 * opening, withdrawals, fund and point history, and paged flow searches. Each method returns an
 * RxJava Observable wrapped in ObjResponse, QfcCodeResponse or QfcBCodeResponse, so callers must
 * unwrap the type that each method declares. Some businessCodes are shared by several methods that
 * differ only in parameters or wrapper type, such as addCartItem with sampleType, deliverTrade
 * with deliverCurtainTrade, and confirmRefund with confirmRefund2. Retrofit leaves out a @Query
 * whose value is null, so passing null for an optional value such as couponCode drops that
 * parameter from the request.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.ui.widget.address.AddressNewSheetDialog;
import com.midarel.manager.http.service.model.FinancialOrderListModel;
import com.midarel.model.lxj.LxjRefundOrderDetail;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.AccountPointInfo;
import com.midarel.model.trade.BankInfo;
import com.midarel.model.trade.CartInfo;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.model.trade.ContactInfo;
import com.midarel.model.trade.ExpressInfo;
import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.model.trade.HxWithdrawalInfo;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.PointCostInfo;
import com.midarel.model.trade.PointRechargeInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.subject.trade.BankListSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 交易模块接口
 */
public interface TradeService {

    /**
     * 支付手续费
     * <p/>
     * 文件名称：payFee
     */
    @GET("manager.json?businessCode=openapi.order.pay")
    Observable<ObjResponse<String>> payFee(@Query("orderId") String orderId);

    /**
     * Free样品，直接修改订单状态
     */
    @GET("manager.json?businessCode=openapi.order.updateStatus")
    Observable<ObjResponse<String>> payFreeSample(@Query("orderId") String orderId);

    /**
     * 添加购物车
     */
    @GET("manager.json?businessCode=openapi.cart.add")
    Observable<ObjResponse<String>> addCartItem(
            @Query("productId") String productId,
            @Query("normId") String normId,
            @Query("productNum") String num);


    /**
     * 添加购物车（样品）
     */
    @GET("manager.json?businessCode=openapi.cart.add")
    Observable<ObjResponse<String>> addCartItem(
            @Query("productId") String productId,
            @Query("normId") String normId,
            @Query("productNum") String num,
            @Query("sampleType") String sampleType);


    /**
     * 下单
     */
    @GET("manager.json?businessCode=openapi.order.add")
    Observable<ObjResponse<String>> addOrder(
            @Query("skus") String skus,
            @Query("cartIds") String cartIds,
            @Query("deliveryId") String contactId
            , @Query("couponCode") String couponCode
            , @Query("message") String message
    );

    /**
     * 取消订单
     * <p/>
     * 文件名称：cancelTrade
     */
    @GET("manager.json?businessCode=openapi.order.cancel")
    Observable<ObjResponse<String>> cancelTrade(@Query("orderId") String orderId, @Query("operateType") String cancelReason);

    /**
     * 删除订单
     * <p/>
     * 文件名称：deleteTrade
     */
    @GET("manager.json?businessCode=openapi.order.remove")
    Observable<ObjResponse<String>> deleteTrade(@Query("orderId") String orderId);

    /**
     * 修改订单（优惠金额、运费）
     */
    @GET("manager.json?businessCode=openapi.order.edit.update")
    Observable<ObjResponse<String>> updateTrade(@Query("orderId") String orderId,
                                                @Query("orderDiscount") String orderDiscount,
                                                @Query("shipFee") String shipFee);


    /**
     * 获取购物车列表
     * <p/>
     * 文件名称：getCartList
     */
    @GET("manager.json?businessCode=openapi.cart.list")
    Observable<ObjResponse<List<CartInfo>>> getCartList();


    /**
     * 更新购物车中商品数量
     * <p/>
     * 文件名称：updateCartItem
     */
    @GET("manager.json?businessCode=openapi.cart.updateProductNum")
    Observable<ObjResponse<String>> updateCartItem(@Query("prductId") String productId,
                                                   @Query("cartId") String cartId,
                                                   @Query("productNum") String num);

    /**
     * 删除购物车商品
     * <p/>
     * 文件名称：removeCartItem
     */
    @GET("manager.json?businessCode=openapi.cart.remove")
    Observable<ObjResponse<String>> removeCartItem(@Query("cartIds") String cartIds);


    /**
     * 获取我的订单列表
     * <p/>
     * 文件名称：getMyTradeList
     */
    @GET("manager.json?businessCode=openapi.order.list")
    Observable<ObjResponse<PageData<OrderInfo>>> getMyTradeList(@Query("orderType") String orderType, @Query("searchType") String searchType,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);


    /**
     * 获取交易详情
     * <p/>
     * 文件名称：getMyTradeDetail
     */

    @GET("manager.json?businessCode=openapi.order.get")
    Observable<ObjResponse<OrderInfo>> getMyTradeDetail(@Query("orderId") String orderId, @Query("searchType") String orderType);

    /**
     * 账户余额
     */
    @GET("manager.json?businessCode=openapi.account.fund.balance")
    Observable<ObjResponse<AccountBalanceInfo>> getAccountBalanceInfo();

    /**
     * Fetches the same AccountBalanceInfo as getAccountBalanceInfo, but through the businessCode
     * whose name has v1 in it and wrapped in QfcCodeResponse instead of ObjResponse. Callers
     * switching between the two must change how they read success and data, because the wrappers
     * differ even though the payload type is the same. It takes no parameters, so the request is
     * only the fixed path with its businessCode.
     */
    @GET("manager.json?businessCode=openapi.account.fund.v1.balance")
    Observable<QfcCodeResponse<AccountBalanceInfo>> getAccountBalanceInfoV2();

    /**
     * 账户积分
     */
    @GET("manager.json?businessCode=openapi.account.fund.point")
    Observable<QfcCodeResponse<AccountPointInfo>> getAccountPoint();


    /**
     * 获取地址详情
     * <p/>
     * 文件名称：getAddressInfo
     */
    @GET("manager.json?businessCode=openapi.member.delivery.get")
    Observable<ObjResponse<ContactInfo>> getAddressInfo(@Query("deliveryId") String contactId);

    /**
     * 删除地址
     */
    @GET("manager.json?businessCode=openapi.member.delivery.remove")
    Observable<ObjResponse<String>> deleteAddressInfo(@Query("deliveryId") String contactId);

    /**
     * 获取地址列表
     * <p/>
     * 文件名称：getContactList
     */
    @GET("manager.json?businessCode=openapi.member.delivery.list")
    Observable<ObjResponse<ArrayList<ContactInfo>>> getContactList();

    /**
     * 获取下单预览
     * <p/>
     * 文件名称：getOrderPreview
     */
    @GET("manager.json?businessCode=openapi.order.add.preview")
    Observable<ObjResponse<ConfirmOrderInfo>> getOrderPreview(@Query("skus") String skus, @Query("cartIds") String cardIds);

    /**
     * 保存地址
     */
    @GET("manager.json?businessCode=openapi.member.delivery.update")
    Observable<ObjResponse<ContactInfo>> saveAddressInfo(@QueryMap HashMap<String, String> params);

    /**
     * 退款申请
     */
    @GET("manager.json?businessCode=openapi.order.refund.apply")
    Observable<ObjResponse<String>> saveRefund(@QueryMap HashMap<String, String> params);

    /**
     * 获取退款详情
     */
    @GET("manager.json?businessCode=openapi.order.refund.get")
    Observable<ObjResponse<RefundDetailInfo>> getRefundDetail(@Query("rejectedId") String orderId);


    /**
     * 物流详情
     * <p/>
     * 文件名称：getLogisticInfo
     */
    @GET("manager.json?businessCode=openapi.order.ship.get")
    Observable<ObjResponse<LogisticInfo>> getLogisticInfo(@Query("orderId") String orderId);

    /**
     * 取消退款
     * <p/>
     * 文件名称：cancelRefund
     */
    @GET("manager.json?businessCode=openapi.order.refund.cancel")
    Observable<ObjResponse<String>> cancelRefund(@Query("orderId") String orderId);

    /**
     * 获取所有的省市区
     * <p/>
     * 文件名称：getBankRegion
     */

    @GET("manager.json?businessCode=openapi.trade.region.all")
    Observable<ObjResponse<ArrayList<AddressNewSheetDialog.AddressInfo>>> getBankRegion();


    /**
     * 获取开通交易接口的账户带给服务器的数据
     * <p/>
     * 文件名称：getTransaction
     */
    @GET("manager.json?businessCode=openapi.seller.trade.get")
    Observable<ObjResponse<String>> getTransaction();

    /**
     * 开通交易
     * <p/>
     * 文件名称：openTransaction
     */
    @GET("manager.json?businessCode=openapi.seller.trade.open")
    Observable<ObjResponse<String>> openTransaction(@QueryMap HashMap<String, String> params);


    /**
     * 获取银行列表
     * <p/>
     * 文件名称：getBankInfoList
     */
    @GET("manager.json?businessCode=openapi.seller.trade.bank.list")
    Observable<ObjResponse<BankListSubject>> getBankInfoList(@QueryMap HashMap<String, String> params);

    /**
     * 搜索银行支行
     */
    @GET("manager.json?businessCode=openapi.system.bank.branch.search")
    Observable<ObjResponse<ArrayList<BankInfo>>> getBranchBankList(@Query("bankId") String bankId,
                                                                   @Query("provinceId") String provinceId,
                                                                   @Query("cityId") String cityId,
                                                                   @Query("shortName") String shortName);


    /**
     * 发送短信验证码
     * <p/>
     * 文件名称：sendTradeValidCode
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.send")
    Observable<ObjResponse<Boolean>> sendTradeValidCode(@Query("type") String mobileCode);

    /**
     * 向指定手机号发送短信验证码
     * <p/>
     * 文件名称：sendNewTradeValidCode
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.send")
    Observable<ObjResponse<Boolean>> sendNewTradeValidCode(@Query("mobile") String mobile, @Query("type") String mobileCode);

    /**
     * 签约更改手机号
     * <p/>
     * 文件名称：updateTradeMobile
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.save")
    Observable<ObjResponse<Boolean>> updateTradeMobile(@Query("mobile") String mobile,
                                                       @Query("mobileCode") String mobileCode);

    /**
     * 该接口用于校验短信验证码是否正确
     * <p/>
     * 文件名称：checkTradeValidCode
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.check")
    Observable<ObjResponse<Boolean>> checkTradeValidCode(@Query("mobileCode") String mobileCode, @Query("type") String type);

    /**
     * 获取支行列表
     */
    @GET("manager.json?businessCode=openapi.seller.trade.branch.search")
    Observable<ObjResponse<ArrayList<BankListSubject.BankInfo>>> getNewYBBranchBankList(
            @Query("headBankCode") String headBankCode,
            @Query("provinceRegionCode") String provinceRegionCode
            , @Query("cityRegionCode") String cityRegionCode
    );

    /**
     * 获取银行列表
     */
    @GET("manager.json?businessCode=openapi.seller.trade.bank.list")
    Observable<ObjResponse<BankListSubject>> getYBBankList(@QueryMap HashMap<String, String> params);


    /**
     * 获取开通交易接口的账户带给服务器的数据
     * <p/>
     * 文件名称：getHxBankTransaction
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.get")
    Observable<ObjResponse<HxOpenTransactionInfo>> getHxBankTransaction();

    /**
     * 开通交易
     * <p/>
     * 文件名称：openHxBankTransaction
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.open")
    Observable<ObjResponse<String>> openHxBankTransaction(@QueryMap HashMap<String, String> params);

    /**
     * 修改银行卡信息
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.bank.update")
    Observable<ObjResponse<String>> changeBankInfo(@QueryMap HashMap<String, String> params);

    /**
     * 保存提现数据
     * <p/>
     * 文件名称：saveWithdrawalInfo
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.drawal.save")
    Observable<ObjResponse<String>> saveWithdrawalInfo(@Query("drawalAmount") String drawalAmount, @Query("verifyCode") String verifyCode);

    /**
     * 获取提现详情
     * <p/>
     * 文件名称： getWithdrawalInfo
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.drawal.info")
    Observable<ObjResponse<HxWithdrawalInfo>> getWithdrawalInfo(@Query("id") String id);

    /**
     * 获取流水详情
     * <p/>
     * 文件名称：getDealFlowDetail
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.record.info")
    Observable<ObjResponse<HxDealFlowInfo>> getDealFlowDetail(@Query("recordId") String tradeLogId);

    /**
     * 获取快递公司列表
     * <p/>
     * 文件名称：getDeliveryList
     */
    @GET("manager.json?businessCode=openapi.order.express-delivery-commpany.list")
    Observable<QfcCodeResponse<ArrayList<ExpressInfo>>> getDeliveryList();

    /**
     * 发货
     * <p/>
     * 文件名称：deliverTrade
     */
    @GET("manager.json?businessCode=openapi.order.deliver")
    Observable<ObjResponse<String>> deliverTrade(@Query("orderId") String orderId, @Query("shipCompName") String deliveryCompanyId, @Query("shipNo") String deliveryWey);

    /**
     * 幕帘专用  发货
     */
    @GET("manager.json?businessCode=openapi.order.deliver")
    Observable<QfcCodeResponse<String>> deliverCurtainTrade(@Query("orderId") String orderId, @Query("shipCompanyCode") String deliveryCompanyId, @Query("shipNo") String deliveryWey);


    /**
     * 退款确认
     * <p/>
     * 文件名称：confirmRefund
     */
    @GET("manager.json?businessCode=openapi.order.refund.audit")
    Observable<ObjResponse<String>> confirmRefund(@Query("orderId") String orderId, @Query("agree") String agree);

    /**
     * 退款审核（含拒绝原因、退货收件人信息）
     */
    @GET("manager.json?businessCode=openapi.order.refund.audit")
    Observable<QfcBCodeResponse<String>> confirmRefund2(@Query("orderId") String orderId,
                                                        @Query("agree") String agree,
                                                        @Query("refuseReason") String refuseReason,
                                                        @Query("returnReceiver") String returnReceiver,
                                                        @Query("returnReceiverMobile") String returnReceiverMobile);


    /**
     * 收货
     * <p/>
     * 文件名称：receiveTrade
     */
    @GET("manager.json?businessCode=openapi.order.receive")
    Observable<ObjResponse<String>> receiveTrade(@Query("orderId") String orderId);

    /**
     * 获取交易资金记录列表
     */
    @GET("manager.json?businessCode=openapi.account.fund.history.order")
    Observable<ObjResponse<PageData<FinancialOrderListModel>>> getFinancialDetailOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取结算资金记录列表
     */
    @GET("manager.json?businessCode=openapi.account.fund.history.settlement")
    Observable<ObjResponse<PageData<FinancialDetailsOrderInfo>>> getFinancialDetailSettlementList(@Query("date") String date,
                                                                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取LXJ的详细
     */
    @GET("manager.json?businessCode=openapi.order.refund.get-new")
    Observable<ObjResponse<LxjRefundOrderDetail>> getLxjRefundDetail(@Query("rejectedId") String orderId);

    /**
     * 点卡消费记录
     */
    @GET("manager.json?businessCode=openapi.account.fund.costinfo.get")
    Observable<ObjResponse<PageData<PointCostInfo>>> getPointCostInfoList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Pages through point-card recharge records and is the counterpart of getPointCostInfoList,
     * which takes the same paging parameters and returns cost records instead. pageNo and pageSize
     * are primitive ints, so they can never be null and are always sent; pageNo 2 with pageSize 20
     * becomes businessCode=openapi.account.fund.rechargeinfo.get&pageNo=2&pageSize=20. Retrofit
     * appends these to the query string already in the path. The result arrives as a PageData of
     * PointRechargeInfo inside an ObjResponse.
     */
    @GET("manager.json?businessCode=openapi.account.fund.rechargeinfo.get")
    Observable<ObjResponse<PageData<PointRechargeInfo>>> getPointRechargeInfoList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 卖家收货
     * <p/>
     * 文件名称：getSellerReceive
     */
    @GET("manager.json?businessCode=openapi.order.refund.seller-receive")
    Observable<QfcCodeResponse<String>> getSellerReceive(@Query("orderId") String orderId);

    /**
     * 查询综合资金流水
     * <p/>
     * 文件名称：searchFinancialList
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.account.record")
    Observable<ObjResponse<ArrayList<HxFinancialFlowInfo>>> searchFinancialList(@QueryMap HashMap<String, String> params);

    /**
     * 接口：分页查询流水记录
     * <p/>
     * 文件名称：searchDealFlowList
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.record")
    Observable<ObjResponse<PageData<HxDealFlowInfo>>> searchDealFlowList(@QueryMap HashMap<String, String> params,
                                                                         @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
