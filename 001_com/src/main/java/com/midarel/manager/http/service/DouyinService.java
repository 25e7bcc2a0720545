package com.midarel.manager.http.service;

import com.midarel.model.login.third.DouyinCommonResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 抖音SDK相关接口
 */
public interface DouyinService {
    /**
     * 获取授权token
     *
     * @param content
     * @return
     */
    @Headers({"Content-Type: application/json", "charset:UTF-8"})
    @POST("/oauth/access_token/")
    Observable<DouyinCommonResult> getAccessToken(@Body RequestBody content);

    /**
     * 获取用户信息
     *
     * @param content
     * @return
     */
    @Headers({"Content-Type: application/json", "charset:UTF-8"})
    @POST("/oauth/userinfo/")
    Observable<DouyinCommonResult> getUserInfo(@Body RequestBody content);
}
