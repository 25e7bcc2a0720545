/*
 * Replies to a received message and loads its detail, both as Retrofit GETs on manager.json with
 * memberapi business codes. saveLeaveMsg returns QfcNoDataResponse, which has no type parameter
 * for a payload. getLeaveMsgDetail returns a LeaveMsgInfo wrapped in QfcCodeResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcNoDataResponse;
import com.midarel.model.push.LeaveMsgInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaveMsgService {
    /**
     * 回复消息
     * messageId:String类型，留言消息ID
     * replyTopic:String类型，回复留言消息主题
     * replyContent:String类型，留言消息回复内容
     * return:QfcNoDataResponse
     */
    @GET("manager.json?businessCode=memberapi.member.message.receive.reply")
    Observable<QfcNoDataResponse> saveLeaveMsg(@Query("messageId") String messageId,

                                               @Query("replyTopic") String replyTopic,
                                               @Query("replyContent") String replyContent);

    /**
     * 获取留言消息详情
     * id:String类型，留言消息ID
     * return:LeaveMsgInfo
     */
    @GET("manager.json?businessCode=memberapi.member.message.receive.detail")
    Observable<QfcCodeResponse<LeaveMsgInfo>> getLeaveMsgDetail(@Query("id") String id);
}
