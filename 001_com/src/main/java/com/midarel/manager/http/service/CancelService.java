/*
 * Declares the account cancellation endpoints: reading the cancellation detail, sending a
 * verification code, and then submitting the cancellation either with that code or with a proof
 * image. The two submit calls are POSTs with a JSON content-type header but no body. Their single
 * argument travels in the query string, and the QfcNoDataResponse they return carries no payload.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcNoDataResponse;
import com.midarel.model.cancel.CancelDetailInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The parameter of accountCancel is named cancelCode, yet it is sent under the key
 * cancelProofImage.
 */
public interface CancelService {
    /**
     * 获取账户注销详情
     *
     * @return
     */
    @GET("manager.json?businessCode=memberapi.member.security.detail")
    Observable<QfcCodeResponse<CancelDetailInfo>> getCancelDetail();


    /**
     * 发送需要注销所需要的验证码
     *
     * @return
     */
    @GET("manager.json?businessCode=memberapi.member.validcode.send")
    Observable<QfcCodeResponse<Boolean>> sendApplyCancelCode(@Query("type") String type);

    /**
     * 使用验证码提交注销申请
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.member.account.auto-cancel")
    Observable<QfcNoDataResponse> codeCancel(@Query(value = "cancelCode") String cancelCode);

    /**
     * 使用本人提交注销申请
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.member.account.module-cancel")
    Observable<QfcNoDataResponse> accountCancel(@Query("cancelProofImage") String cancelCode);
}
