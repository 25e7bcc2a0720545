/*
 * Declares live-streaming, translation and member-list endpoints whose replies are wrapped in the
 * library's ObjResponse instead of ExhibitionResponse. The live/start, services and member/viplist
 * paths also appear in ExhibitionService. Here they differ in the wrapper type, and for live/start
 * in taking only a title and an image code.
 */
package com.midarel.exhibition.service;

import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.model.MyLiveInfo;
import com.midarel.exhibition.model.TranslateInfo;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveService {

    @GET("live/mylive")
    Observable<ObjResponse<MyLiveInfo>> getMyLiveInfo();

    @POST("live/start")
    Observable<ObjResponse<MyLiveInfo>> goLiveStart(@Query("title") String title, @Query("imgcode") String imgcode);

    /**
     * Quitting a live session is a GET, with the id and type sent as query parameters.
     */
    @GET("live/detail/quit")
    Observable<ObjResponse<String>> quitLive(@Query("id") String id, @Query("type") String type);

    //translate
    @POST("translate")
    Observable<ObjResponse<TranslateInfo>> translate(@Query("to") String to, @Query("translate_str") String translate_str);

    @GET("services")
    Observable<ObjResponse<ExhibitionListSubject<ExhibitionNimInfo>>> getServiceList();

    @GET("member/viplist")
    Observable<ObjResponse<ExhibitionListSubject<ExhibitionNimInfo>>> getVipList();
}
