/*
 * Declares Retrofit calls for real-name verification: reading the stored detail, its flow status
 * and a token, and saving personal or company results, plus one fetch of market home buttons. The
 * reads are GETs with a fixed businessCode in the URL. The two saves POST form-encoded fields to a
 * bare manager.json.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.ocrauth.OcrDetailInfo;
import com.midarel.model.ocrauth.OnlyFlowStatusInfo;
import com.midarel.model.ocrauth.QfcIndexBusinessConfigInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OCRService {

    /**
     * 获取ocr认证信息
     */
    @GET("manager.json?businessCode=openapi.member.realNameAuth.detail")
    Observable<QfcSucByBCodeResponse<OcrDetailInfo>> getAuthDetail(@Query("checkRecertifyFlag") Boolean checkRecertifyFlag);

    /**
     * 获取ocr认证状态
     */
    @GET("manager.json?businessCode=openapi.member.realNameAuth.check")
    Observable<QfcSucByBCodeResponse<OnlyFlowStatusInfo>> checkAuthStatus();

    /**
     * 获取ocr认证token
     */
    @GET("manager.json?businessCode=openapi.member.realNameAuth.token")
    Observable<QfcSucByBCodeResponse<String>> getAuthToken();

    //  保存认证结果
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcSucByBCodeResponse<OcrDetailInfo>> savePersonalAuth(@FieldMap HashMap<String, String> businessData);

    /**
     * Matches savePersonalAuth in URL, encoding and result type, so the two differ on the wire
     * only by the contents of businessData. No businessCode is in the URL, so any such selector
     * has to be a field in the map. Retrofit rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcSucByBCodeResponse<OcrDetailInfo>> saveCompanyAuth(@FieldMap HashMap<String, String> businessData);

    /**
     * 获取市场首页功能按钮
     */
    @GET("manager.json?businessCode=openapi.system.common.market.functionButtons")
    Observable<QfcSucByBCodeResponse<ArrayList<QfcIndexBusinessConfigInfo>>> getMsMarketIndex();

}
