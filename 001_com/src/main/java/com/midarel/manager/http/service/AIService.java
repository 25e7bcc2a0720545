package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.ai.AIKeywordInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 智能服务相关的接口
 */
public interface AIService {
    /**
     * 查询语音分词
     *@param content
     *@param ssoSign
     */
    @Headers({"Content-Type: application/json","charset:UTF-8"})
    @POST("jsonCompletions/")
    Observable<QfcCodeResponse<AIKeywordInfo>> getVoiceKeyword(@Body RequestBody content, @Header("Ssosign")String ssoSign);
}
