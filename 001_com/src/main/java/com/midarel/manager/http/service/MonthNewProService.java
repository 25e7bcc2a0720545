/*
 * Declares monthly-recommendation endpoints for Retrofit. perMonth sends its first argument as
 * keyword and its second as category, while the collect and cancel calls share collectType=6 fixed
 * in their paths.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.month.MonthNewProInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MonthNewProService {
    //获取每月推荐抢先主页数据
    @GET("manager.json?businessCode=openapi.topic.perMonthCount")
    Observable<QfcCodeResponse<MonthNewProInfo>> perMonth(@Query("keyword") String category1, @Query("category") String category2);


    /**
     * Saving sends the id as fromId, but cancelling sends it as fromIds, so the two keys differ
     * and must stay as they are.
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=6")
    Observable<QfcCodeResponse<String>> favMonthPro(@Query("fromId") String proId);


    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=6")
    Observable<QfcCodeResponse<String>> disFavMonthPro(@Query("fromIds") String proId);
}
