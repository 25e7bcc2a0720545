/*
 * Declares the Retrofit endpoints a buyer uses to save, list, fetch, republish and delete purchase
 * requests, and to read and judge the quotes received for them. Each method is a GET on
 * manager.json. A fixed businessCode sits in the URL, and the arguments are appended as query
 * parameters. Each returns an RxJava Observable, which with Retrofit's RxJava2 adapter sends the
 * request when subscribed. Several methods share one businessCode and differ only in which
 * parameters they send, so the method a caller picks decides which values reach the server.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.MyPurchaseDetailModel;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurchaseSaveData;
import com.midarel.model.quote.PurchaseQuoteDetailInfo;
import com.midarel.model.quote.QuoteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The three list methods all use the same search code. Their int parameters are primitives and are
 * sent on every call, so the only way to leave findStatus or checkStatus out of the request is to
 * call a method that lacks that parameter. A null String argument such as cateCode is dropped from
 * the URL by Retrofit. The two saveMyZhaoyangPurchase overloads likewise differ only in whether
 * single is sent.
 */
public interface MyPurchaseService {
    /**
     * 发布采购信息
     *
     * @param userInfo
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.save.img&appSystem=android")
    Observable<QfcSucByBCodeResponse<String>> saveMyZhaoyangPurchase(@QueryMap HashMap<String, String> userInfo,
                                                                     @Query("needServices") String useServices,
                                                                     @Query("serviceType") int serviceType);

    /**
     * 发布采购信息
     *
     * @param params
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.save.img&appSystem=android")
    Observable<QfcSucByBCodeResponse<String>> saveMyZhaoyangPurchase(@QueryMap HashMap<String, String> params,
                                                                     @Query("needServices") String needServices,
                                                                     @Query("serviceType") int serviceType,
                                                                     @Query("single") int single);

    /**
     * Sends the map as query parameters under the same save code as saveMyZhaoyangPurchase,
     * without needServices or serviceType, and reads the result as PurchaseSaveData rather than a
     * String. Retrofit rejects a null map, key or value. A key that repeats one already in the URL
     * is appended a second time rather than replacing it.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.save.img&appSystem=android")
    Observable<QfcSucByBCodeResponse<PurchaseSaveData>> saveMyPurchase(@QueryMap HashMap<String, String> params);

    /**
     * Takes the same accountId and id pair as getMyPurchaseDetail but calls the getnew code and
     * parses the result as NewPurchaseInfo instead of MyPurchaseDetailModel.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.getnew")
    Observable<QfcSucByBCodeResponse<NewPurchaseInfo>> getMyPurchaseDetailNew(@Query("accountId") String accountId,
                                                                              @Query("id") String id);

    /**
     * 获取采购信息详情
     *
     * @param id
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.get")
    Observable<QfcSucByBCodeResponse<MyPurchaseDetailModel>> getMyPurchaseDetail(@Query("accountId") String accountId,
                                                                                 @Query("id") String id);

    /**
     * 获采购列表
     *
     * @param accountId
     * @param findStatus
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getMyPurchaseFindList(@Query("accountId") String accountId,
                                                                                       @Query("cateCode") String cateCode,
                                                                                       @Query("findStatus") int findStatus,
                                                                                       @Query("checkStatus") int checkStatus,
                                                                                       @Query("pageNo") int pageNo,
                                                                                       @Query("pageSize") int pageSize);

    /**
     * 获采购列表
     *
     * @param accountId
     * @param checkStatus
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getMyPurchaseCheckList(@Query("accountId") String accountId,
                                                                                        @Query("cateCode") String cateCode,
                                                                                        @Query("checkStatus") int checkStatus,
                                                                                        @Query("pageNo") int pageNo,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * 获采购列表
     *
     * @param accountId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getMyPurchaseList(@Query("accountId") String accountId,
                                                                                   @Query("cateCode") String cateCode,
                                                                                   @Query("pageNo") int pageNo,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * 删除采购
     *
     * @param tradeInfoIds
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.delete")
    Observable<QfcSucByBCodeResponse<String>> deleteMyPurchase(@Query("accountId") String accountId,
                                                               @Query("tradeInfoIds") String tradeInfoIds);

    /**
     * 重新发布采购
     *
     * @param tradeInfoId
     * @param delay
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.republish")
    Observable<QfcSucByBCodeResponse<String>> repubMyPurchase(@Query("accountId") String accountId,
                                                              @Query("tradeInfoId") String tradeInfoId,
                                                              @Query("delay") String delay);

    /**
     * Unlike the other buyer calls here, it sends no accountId, only the trade info id. A null id
     * drops the parameter from the URL.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.hasfind")
    Observable<QfcSucByBCodeResponse<String>> setMyPurchaseFind(@Query("tradeInfoId") String tradeInfoId);

    /**
     * Takes no arguments, so the request carries only the fixed businessCode, and the answer is
     * read as a Boolean.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.checkVailOrder")
    Observable<QfcSucByBCodeResponse<Boolean>> checkVailOrder();

    /**
     * The quote calls unwrap through QfcCodeResponse rather than QfcSucByBCodeResponse, so callers
     * must handle that wrapper. The same quoteId and quoteSource pair is also passed to addJudge
     * and readMobile.
     */
    @GET("manager.json?businessCode=openapi.trade.quote.buyer.detail")
    Observable<QfcCodeResponse<PurchaseQuoteDetailInfo>> getPurchaseQuoteDetail(@Query("quoteId") String quoteId,
                                                                                @Query("quoteSource") String quoteSource);

    /**
     * Returns the quotes as a plain ArrayList with no pageNo or pageSize, unlike the purchase
     * searches, which wrap results in PageData.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.quoteList")
    Observable<QfcSucByBCodeResponse<ArrayList<QuoteInfo>>> getPurQuoteList(@Query("accountId") String accountId,
                                                                            @Query("id") String id);

    /**
     * checkStatus is a String here, not the int used by the purchase searches. All four values,
     * including the free-text content, travel URL-encoded in the query string of a GET, so long
     * content lengthens the URL.
     */
    @GET("manager.json?businessCode=openapi.trade.quote.buyer.judge")
    Observable<QfcCodeResponse<String>> addJudge(@Query("quoteId") String quoteId,
                                                 @Query("quoteSource") String quoteSource,
                                                 @Query("content") String content,
                                                 @Query("checkStatus") String checkStatus);

    /**
     * Sends the same quote pair under the read.mobile code and reads the result as a String.
     */
    @GET("manager.json?businessCode=openapi.trade.quote.buyer.read.mobile")
    Observable<QfcCodeResponse<String>> readMobile(@Query("quoteId") String quoteId,
                                                   @Query("quoteSource") String quoteSource);
}
