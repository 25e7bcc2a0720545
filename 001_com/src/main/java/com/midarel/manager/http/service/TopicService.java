package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.topic.TopicInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 收藏
 */
public interface TopicService {

    // 收藏专题列表
    @GET("manager.json?businessCode=openapi.member.collect.topic.page")
    Observable<ObjResponse<PageData<TopicInfo>>> getFavTopicList(@Query("accountId") String accountId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 取消收藏专题
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=6")
    Observable<ObjResponse<String>> disFavTopic(@Query("accountId") String accountId, @Query("fromIds") String fromIds);


}
