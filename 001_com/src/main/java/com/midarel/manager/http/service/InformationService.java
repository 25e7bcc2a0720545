/*
 * Declares three Retrofit GET endpoints on manager.json for information items: a paged list of the
 * member's collected items, and the detail and the voice data of one item looked up by infoId. The
 * two lookups take the same infoId, so a screen can request both for one item. No call depends on
 * another, and each Observable sends its request when subscribed.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.manager.information.InfomationVoice;
import com.midarel.model.information.InfomationDetail;
import com.midarel.model.information.InformationInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InformationService {
    /**
     * 获取收藏情报列表
     */
    @GET("manager.json?businessCode=openapi.member.collect.contentInfo.page")
    Observable<QfcCodeResponse<PageData<InformationInfo>>> getInformationFavList(@Query("pageNo") int pageNo,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 根据 id 获取情报详情
     */
    @GET("manager.json?businessCode=openapi.info.detail")
    Observable<QfcCodeResponse<InfomationDetail>> getInfoDetail(@Query("infoId") String infoId);

    /**
     * 获取语音列表
     */
    @GET("manager.json?businessCode=openapi.info.voice")
    Observable<QfcCodeResponse<InfomationVoice>> getInfoVoice(@Query("infoId") String infoId);
}
