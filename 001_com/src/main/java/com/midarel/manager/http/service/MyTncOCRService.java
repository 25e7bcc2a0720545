/*
 * Declares one Retrofit GET for face-based real-name verification. It passes the callback URL,
 * context id, mode, id number and name as query parameters and returns FaceInfo through an RxJava
 * Observable, so the id number and name travel in the URL query string.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.company.FaceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyTncOCRService {

    /**
     * 实名认证  ----  生成用于人脸的url
     */
    @GET("manager.json?businessCode=memberapi.realName.person.face")
    Observable<QfcCodeResponse<FaceInfo>> goFaceAuth(@Query("callbackUrl") String callbackUrl,
                                                     @Query("contextId") String contextId,
                                                     @Query("faceauthMode") String faceauthMode,
                                                     @Query("idNo") String idNo,
                                                     @Query("name") String name);
}
