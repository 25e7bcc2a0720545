/*
 * Declares the score network calls as a Retrofit interface. Each method becomes one HTTP request
 * whose result arrives through an RxJava Observable. Most calls hit manager.json and pick the
 * operation with a fixed businessCode query, while the last three POST to foreignApi paths. Each
 * Observable only sends its request once it is subscribed.
 */
package com.midarel.score.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.PageDataPhp;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.score.model.ScoreFriendInfo;
import com.midarel.score.model.ScoreHistoryTaskInfo;
import com.midarel.score.model.ScoreIndexInfo;
import com.midarel.score.model.ScorePhpDetail;
import com.midarel.score.model.ScorePhpPro;
import com.midarel.score.model.ScoreRuleInfo;
import com.midarel.score.model.TaskInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ScoreService {

    @GET("manager.json?businessCode=openapi.member.score.index")
    Observable<QfcCodeResponse<ScoreIndexInfo>> getScoreIndex();

    @GET("manager.json?businessCode=openapi.member.score.get")
    Observable<QfcCodeResponse<ScoreCollectInfo>> getScore(@Query("ruleCode") String ruleCode, @Query("param") String param, @Query("refId") String refId);

    /**
     * Both collectScore overloads call the same collect operation. This one also sends param and
     * refId, and Retrofit leaves out any of these queries whose value is null.
     */
    @GET("manager.json?businessCode=openapi.member.score.collect")
    Observable<QfcCodeResponse<ScoreCollectInfo>> collectScore(@Query("ruleCode") String ruleCode, @Query("param") String param, @Query("refId") String refId);

    @GET("manager.json?businessCode=openapi.member.score.collect")
    Observable<QfcCodeResponse<ScoreCollectInfo>> collectScore(@Query("ruleCode") String ruleCode);


    /**
     * Same collect operation, with a messageFlag query in place of param and refId.
     */
    @GET("manager.json?businessCode=openapi.member.score.collect")
    Observable<QfcCodeResponse<ScoreCollectInfo>> collectScoreByOpenNotice(@Query("ruleCode") String ruleCode, @Query("messageFlag") String messageFlag);

    @GET("manager.json?businessCode=openapi.member.score.getTaskList")
    Observable<QfcCodeResponse<ArrayList<TaskInfo>>> getTaskList();

    @GET("manager.json?businessCode=openapi.member.score.getPartnerList")
    Observable<QfcCodeResponse<ArrayList<ScoreFriendInfo>>> getPartnerList();

    /**
     * pageNo and pageSize are passed through unchanged, and nothing here checks their range.
     */
    @GET("manager.json?businessCode=openapi.member.score.getHistoryTaskList")
    Observable<QfcCodeResponse<PageData<ScoreHistoryTaskInfo>>> getHistoryTaskList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The only call wrapped in QfcBCodeResponse rather than QfcCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.member.score.rule")
    Observable<QfcBCodeResponse<ArrayList<ScoreRuleInfo>>> getScoreRule();

    /**
     * This is a POST, yet the map entries go into the URL query string, not the request body,
     * because they use QueryMap.
     */
    @POST("foreignApi/v1/memberIntegralList")
    Observable<QfcCodeResponse<PageDataPhp<ScorePhpDetail>>> getScoreDetail(@QueryMap HashMap<String, String> map);

    @POST("foreignApi/v1/productList")
    Observable<QfcCodeResponse<PageDataPhp<ScorePhpPro>>> getScoreMailInfo(@QueryMap HashMap<String, String> map);

    /**
     * The member's total points come back as a single string.
     */
    @POST("foreignApi/v1/memberIntegral")
    Observable<QfcCodeResponse<String>> getTotalScore(@QueryMap HashMap<String, String> map);
}
