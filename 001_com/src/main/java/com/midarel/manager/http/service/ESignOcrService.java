/*
 * Declares two OCR calls, one that reads a personal ID card and one that reads a business licence.
 * Each POSTs a caller-built JSON RequestBody with the app id and open token as headers, and
 * returns an ESignResponse holding the recognized fields.
 */
package com.midarel.manager.http.service;

import com.midarel.model.ocrauth.ESignCompOcrInfo;
import com.midarel.model.ocrauth.ESignOcrInfo;
import com.midarel.model.ocrauth.ESignResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Both paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path the base URL carries.
 */
public interface ESignOcrService {

    /**
     * 个人身份证识别
     *
     * @param content
     * @return
     */
    @Headers("Content-type:application/json")
    @POST("/v2/identity/auth/api/ocr/idcard")
    Observable<ESignResponse<ESignOcrInfo>> goOcrAuth(@Body RequestBody content,
                                                      @Header("X-Tsign-Open-App-Id") String appId,
                                                      @Header("X-Tsign-Open-Token") String openToken);

    /**
     * 企业营业执照识别
     *
     * @param content
     * @return
     */
    @Headers("Content-type:application/json")
    @POST("/v2/identity/auth/api/ocr/license")
    Observable<ESignResponse<ESignCompOcrInfo>> goOcrCompAuth(@Body RequestBody content,
                                                              @Header("X-Tsign-Open-App-Id") String appId,
                                                              @Header("X-Tsign-Open-Token") String openToken);
}
