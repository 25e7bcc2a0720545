/*
 * Declares the exhibition API endpoints as a Retrofit interface, each returning an RxJava
 * Observable of an ExhibitionResponse that wraps the payload type. The paths are relative, so they
 * resolve against the base URL of whichever Retrofit instance creates the service. Token,
 * exhibition id and language travel as headers added by the client's interceptor, not as
 * parameters in these signatures.
 */
package com.midarel.exhibition.retrofit.service;

import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.exhibition.model.ExhibitionImageInfo;
import com.midarel.exhibition.model.ExhibitionJwtInfo;
import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.model.ExhibitionNimProInfo;
import com.midarel.exhibition.model.ExhibitionUserInfo;
import com.midarel.exhibition.model.LiveRecordInfo;
import com.midarel.exhibition.model.MyLiveInfo;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.exhibition.retrofit.subject.ExhibitionResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExhibitionService {

    @GET("member/info")
    Observable<ExhibitionResponse<ExhibitionCompInfo>> getMemberInfoByAccid(@Query("accid") String accid);

    /**
     * The multipart body is sent exactly as given, so the caller builds the parts and chooses
     * their field names.
     */
    @POST("images")
    Observable<ExhibitionResponse<ExhibitionImageInfo>> uploadImg(@Body MultipartBody imageMap);

//  header:Authorization,EXHIBITION-ID
    @GET("live/myvideo/list")
    Observable<ExhibitionResponse<ExhibitionListSubject<LiveRecordInfo>>> getLiveRecordList(@Query("limit") String limit, @Query("page") String page);

    @FormUrlEncoded
    @POST("common/ssoSign2jwt")
    Observable<ExhibitionResponse<ExhibitionJwtInfo>> getExhibitionJwt(@Field("ssoSign") String ssoSign);

    /**
     * All six values go into the URL query string even though this is a POST, so the request
     * carries no body of its own.
     */
    @POST("live/start")
    Observable<ExhibitionResponse<MyLiveInfo>> goLiveStart(@Query("title") String title, @Query("imgcode") String imgcode, @Query("live_summary") String live_summary, @Query("record_flag") String record_flag, @Query("hz_flag") String hz_flag, @Query("imgcode169") String imgcode169);

    @GET("member/myInfo")
    Observable<ExhibitionResponse<ExhibitionUserInfo>> getPersonalInfo();

    /**
     * The product list is paged through the page query parameter, passed as a string like the id.
     */
    @GET("member/product")
    Observable<ExhibitionResponse<ExhibitionListSubject<ExhibitionNimProInfo>>> getProductList(@Query("id") String id, @Query("page") String page);

    @GET("services")
    Observable<ExhibitionResponse<ExhibitionListSubject<ExhibitionNimInfo>>> getServiceList();

    @GET("member/viplist")
    Observable<ExhibitionResponse<ExhibitionListSubject<ExhibitionNimInfo>>> getVipList();

    /**
     * Retrofit substitutes liveId into the {liveId} path segment and URL-encodes it.
     */
    @GET("live/video/detail/{liveId}")
    Observable<ExhibitionResponse<LiveRecordInfo>> getLiverRecordDetail(@Path("liveId") String liveId);

    @GET("live/detail/{liveId}")
    Observable<ExhibitionResponse<MyLiveInfo>> getLiveInfo(@Path("liveId") String liveId);

    @POST("live/video/del")
    Observable<ExhibitionResponse<String>> delRecordInfo(@Query("id") String id);

    /**
     * The path already carries type=1, and Retrofit appends the id parameter after it, giving
     * favorite/add?type=1&id=<id>.
     */
    @POST("favorite/add?type=1")
    Observable<ExhibitionResponse<String>> favComp(@Query("id") String id);
}
