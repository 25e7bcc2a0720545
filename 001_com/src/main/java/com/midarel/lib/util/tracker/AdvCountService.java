/*
 * Retrofit endpoint that reports one advertisement click, sending the ad code as the advertiseId
 * query parameter.
 */
package com.midarel.lib.util.tracker;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdvCountService {
    /**
     * 用于广告统计点击数
     *
     * @param advertiseId 广告编码
     */
    @GET("manager.json?businessCode=openapi.adv.click.count" )
    Observable<String> advCount(@Query("advertiseId") String advertiseId);
}
