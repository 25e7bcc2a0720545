/*
 * Declares the single endpoint that fetches the app's share configuration. The type argument is
 * sent under the key code together with refId, and the result comes back as a QfcBCodeResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.model.share.AppShareInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppShareService {

    /**
     * 获取App的分享信息
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.share.app.config")
    Observable<QfcBCodeResponse<AppShareInfo>> getShareInfo(@Query("code") String type,@Query("refId") String refId);
}
