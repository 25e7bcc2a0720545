package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.manager.http.service.model.RevQuoteModel;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.MyQuoteDetailInfo;
import com.midarel.model.quote.MyQuotesInfo;
import com.midarel.model.quote.QuoteListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 报价
 */
public interface QuoteService {

    // 我的报价列表
    @GET("manager.json?businessCode=openapi.trade.quote.seller.search")
    Observable<ObjResponse<PageData<MyQuotesInfo>>> getMyQuoteList(@QueryMap HashMap<String, String> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 我收到的报价
    @GET("manager.json?businessCode=openapi.trade.quote.buyer.search")
    Observable<ObjResponse<RevQuoteModel<NewPurchaseInfo>>> getRevQuoteList(@Query("accountId") String memberId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    // 授权查看我收到的报价
    @GET("manager.json?businessCode=openapi.trade.quote.seller.select.save")
    Observable<ObjResponse<String>> saveSelectQuoteInfo(@QueryMap HashMap<String, String> map);

    // 我的报价详情
    @GET("manager.json?businessCode=openapi.trade.quote.seller.detail")
    Observable<QfcCodeResponse<MyQuoteDetailInfo>> getMyQuoteDetail(@Query("quoteId") String quoteId, @Query("quoteSource") String quoteSource);

    // 创建报价或者保存草稿
    @GET("manager.json?businessCode=openapi.trade.quote.seller.save")
    Observable<ObjResponse<String>> saveQuoteInfo(@QueryMap HashMap<String, String> map);

    // 删除报价
    @GET("manager.json?businessCode=openapi.trade.quote.seller.delete")
    Observable<ObjResponse<String>> deleteQuoteInfo(@Query("accountId") String accountId, @Query("quoteIds") String quoteIds);
    
    
    
     // 获取我的报价List
    @GET("manager.json?businessCode=openapi.trade.quote.seller.list")
    Observable<QfcCodeResponse<ArrayList<QuoteListInfo>>> getMyQuoteListNew();

}
