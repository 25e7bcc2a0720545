package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 语音转文字 相关 服务
 */
public interface SpeechTransService {

    // 获取阿里云服务token
    @GET("manager.json?businessCode=openapi.system.common.aliyun.token")
    Observable<QfcCodeResponse<String>> getSpeechTransToken();

}
