package com.midarel.manager.http.service;

import com.midarel.model.login.third.UserInfo;
import com.midarel.model.login.third.WeChatAccessTokenInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc 微信相关
 */
public interface WeChatService {

    /**
     * 获取 access_token
     * @return
     */
    @Headers({"Content-Type: application/json", "charset:UTF-8"})
    @GET("/cgi-bin/token")
    Observable<WeChatAccessTokenInfo> getAccessToken(@Query("appid") String app_id,
                                                     @Query("secret") String secret,
                                                     @Query("grant_type") String grant_type);

    /**
     * 获取微信用户信息
     * @param access_token
     * @param openid
     * @return
     */
    @Headers({"Content-Type: application/json", "charset:UTF-8"})
    @GET("/sns/userinfo")
    Observable<UserInfo> getUserInfo(@Query("access_token") String access_token,
                                     @Query("openid") String openid);

    /**
     *  消息推送
     * @param accessToken
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/cgi-bin/message/template/subscribe")
    Observable<WeChatAccessTokenInfo> sendSubscribeMsg(@Query("access_token") String accessToken,
                                                            @Body RequestBody body);

}
