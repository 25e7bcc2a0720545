/*
 * Declares two market endpoints as Retrofit GETs on manager.json: a parameterless count returned
 * as a raw String, and a detail lookup whose argument is sent as marketCode.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.market.MarketDetailInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketService {
    @GET("manager.json?businessCode=openapi.market.virtual.count")
    Observable<QfcSucByBCodeResponse<String>> getMarketCount();

    @GET("manager.json?businessCode=openapi.market.detail")
    Observable<QfcSucByBCodeResponse<MarketDetailInfo>> getMarketDetail(@Query("marketCode") String id);
}
