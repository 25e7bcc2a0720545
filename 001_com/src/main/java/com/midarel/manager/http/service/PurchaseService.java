package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.MyPurchaseDetailModel;
import com.midarel.manager.http.service.model.PurchaseBookModel;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurContactInfo;
import com.midarel.model.purchase.PurContactLogicInfo;
import com.midarel.model.purchase.PurQuoteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 采购
 */
public interface PurchaseService {

    // 采购分享列表
    @GET("manager.json?businessCode=openapi.trade.buy.list")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getPurchaseChannelList(@QueryMap HashMap<String, String> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 最新采购列表
     * @param pageNo
     * @param pageSize
     * @param textileFlag
     * @param tradeInfoType
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.findnew")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getLatestPurchaseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("textileFlag") String textileFlag , @Query("tradeInfoType") String tradeInfoType);

    /**
     * 获取为你推薦
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.findaboutme&order=")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getQfcAboutMePurchaseList(@Query("bookDate") String bookDate, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    // 获取相关订阅采购列表
    @GET("manager.json?businessCode=openapi.trade.buy.findaboutme")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getPurchaseSubscribeList(@Query("cateCodes") String cateCodes, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取热搜关键词列表
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.hot.search.keyword.list")
    Observable<QfcSucByBCodeResponse<ArrayList<String>>> getPurchaseHotKeyword();

    // 金牌搜索采购列表
    /**
     * 按订阅关键词查采购：返回是否已订阅该关键词、是否推送，和一页采购
     */
    @GET("manager.json?businessCode=openapi.trade.buy.keyword.list")
    Observable<QfcSucByBCodeResponse<PurchaseBookModel>> getKeyPurchaseList(@Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.trade.buy.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> searchPurchaseList(@QueryMap HashMap<String, String> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    // 采购详情
    @GET("manager.json?businessCode=openapi.trade.buy.seller.get")
    Observable<QfcSucByBCodeResponse<MyPurchaseDetailModel>> getPurchaseDetail(@Query("tradeInfoId") String tradeInfoId);

    // 获取联系方式
    @GET("manager.json?businessCode=openapi.trade.buy.getcontact")
    Observable<QfcSucByBCodeResponse<PurContactInfo>> getPurchaseContact(@Query("accountId") String accountId, @Query("tradeInfoId") String tradeInfoId, @Query("payway") String payway);
    // 根据采购id与付费方式获取公司的联系信息
    @GET("manager.json?businessCode=openapi.trade.buy.payContact")
    Observable<QfcSucByBCodeResponse<PurContactLogicInfo>> getPurContactV2(@Query("tradeInfoId") String tradeInfoId, @Query("payWay") String payWay);
    // 根据采购id获取该采购支持的联系方式
    @GET("manager.json?businessCode=openapi.trade.buy.getContactPayWay")
    Observable<QfcSucByBCodeResponse<PurContactLogicInfo>> getPurContactLogicV2(@Query("tradeInfoId") String tradeInfoId);

    // 获取是否查看联系方式逻辑
    @GET("manager.json?businessCode=openapi.trade.buy.getcontactlogic")
    Observable<QfcSucByBCodeResponse<String>> getPurchaseContactLogic(@Query("accountId") String accountId, @Query("tradeInfoId") String tradeInfoId);

    // 采购推荐列表
    @GET("manager.json?businessCode=openapi.trade.buy.seller.get.rec")
    Observable<QfcSucByBCodeResponse<ArrayList<OldPurchaseInfo>>> getPurchaseRecList(@Query("tradeInfoId") String tradeInfoId);

    // 收藏采购列表
    @GET("manager.json?businessCode=openapi.member.collect.trade.list")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getFavPurchaseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    // 收藏采购列表(v2)
    @GET("manager.json?businessCode=openapi.member.collect.tradeAndFind.list")
    Observable<QfcCodeResponse<PageData<NewPurchaseInfo>>> getFavPurchaseListV2(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 收藏采购
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=1")
    Observable<QfcSucByBCodeResponse<String>> favPurchase(@Query("accountId") String accountId, @Query("fromId") String fromId, @Query("collectTitle") String collectTitle);
    // 收藏采购(v2)
    @GET("manager.json?businessCode=openapi.member.collect.save")
    Observable<QfcSucByBCodeResponse<String>> favPurchaseV2(@Query("collectType") String collectType, @Query("fromId") String fromId);

    // 取消收藏采购
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=1")
    Observable<QfcSucByBCodeResponse<String>> disFavPurchase(@Query("accountId") String accountId, @Query("fromIds") String fromIds);
    // 取消收藏采购(v2)
    @GET("manager.json?businessCode=openapi.member.collect.cancel")
    Observable<QfcSucByBCodeResponse<String>> disFavPurchaseV2(@Query("collectType") String collectType, @Query("fromIds") String fromIds);
    // 获取订单是否收藏
    @GET("manager.json?businessCode=openapi.member.collect.exist")
    Observable<QfcSucByBCodeResponse<Boolean>> getOrderIsCollect(@Query("fromId") String fromId, @Query("collectType") String collectType);
    // 查看报价列表
    @GET("manager.json?businessCode=openapi.trade.quote.info.list")
    Observable<QfcCodeResponse<ArrayList<PurQuoteInfo>>> getQuoteList(@Query("tradeInfoId") String tradeInfoId);
}
