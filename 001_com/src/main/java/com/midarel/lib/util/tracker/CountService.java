/*
 * Retrofit GET endpoints for view counts, click counts, search display counts and recommendation
 * statistics. Every entry of the caller's map becomes a query parameter, added alongside any act
 * value already fixed in the path.
 */
package com.midarel.lib.util.tracker;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CountService {
    /**
     * 用于统计公司和产品的展示量
     *
     * @param parameters
     */
    @GET("count.php")
    Observable<String> count(@QueryMap HashMap<String, String> parameters);

    /***
     * 用于统计产品点击量， 信息点击量等
     * @param parameters
     */
    @GET("count.php?act=clickCount")
    Observable<String> click(@QueryMap HashMap<String, String> parameters);

    /**
     * 展示次数统计
     *
     * @param parameters
     */
    @GET("count.php?act=showCount")
    Observable<String> showCount(@QueryMap HashMap<String, String> parameters);

    /**
     * 用于统计推荐商机数
     *
     * @param parameters
     */
    @GET("stat.php")
    Observable<String> stat(@QueryMap HashMap<String, String> parameters);

}
