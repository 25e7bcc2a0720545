/*
 * Declares the Retrofit endpoints for marketing activities: listing activities and reading their
 * detail, listing the products entered in an activity, a company joining or signing up, and
 * removing an entered product. Every method is a GET to manager.json whose fixed businessCode
 * selects the server operation. Every result is an ObjResponse inside an RxJava Observable, and no
 * request is sent until that Observable is subscribed.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.model.activity.ActivityCompInfo;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.model.activity.ActivityProInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ActivityService {

    /**
     * 查询活动列表
     */
    @GET("manager.json?businessCode=openapi.activity.list")
    Observable<ObjResponse<ArrayList<ActivityInfo>>> getActivityList();

    /**
     * 查询活动详情
     *
     * @param activityId
     * @return
     */
    @GET("manager.json?businessCode=openapi.activity.detail")
    Observable<ObjResponse<ActivityInfo>> getActivityDetail(@Query("activityId") String activityId);

    /**
     * 查询指定活动下的产品列表
     *
     * @param activityId
     * @param auditStatus 1-待审核 2-已审核 3-拒绝
     * @return
     */
    @GET("manager.json?businessCode=openapi.activity.product.list")
    Observable<ObjResponse<ArrayList<ActivityProInfo>>> getActivityProList(@Query("activityId") String activityId, @Query("auditStatus") String auditStatus);

    /**
     * 企业参加活动
     *
     * @param activityId
     * @return
     */
    @GET("manager.json?businessCode=openapi.activity.company.join")
    Observable<ObjResponse<String>> joinActivity(@Query("activityId") String activityId);

    /**
     * 查询企业报名准备数据
     */
    @GET("manager.json?businessCode=openapi.activity.signUp.prepare")
    Observable<ObjResponse<ActivityCompInfo>> getPrepareInfo();

    /**
     * 报名参加活动
     */
    @GET("manager.json?businessCode=openapi.activity.signUp.save")
    Observable<ObjResponse<String>> signUpActivity(@QueryMap HashMap<String, String> params);

    /**
     * 移除已参加活动活动的产品
     *
     * @param activityProductId
     * @return
     */
    @GET("manager.json?businessCode=openapi.activity.quit")
    Observable<ObjResponse<String>> quitActivity(@Query("activityProductId") String activityProductId);


}
