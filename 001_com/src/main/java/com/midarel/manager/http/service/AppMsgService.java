/*
 * Declares the Retrofit endpoints for in-app notifications: a paged list per message type, marking
 * a message read, unread counts, and reading or switching the user's push subscription. Each is a
 * GET to manager.json with a fixed businessCode, and each result arrives as a QfcCodeResponse
 * inside an Observable.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.model.push.data.PushOpenStatus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getMsgUnReadNum sends its argument under the plural key messageTypes. pushOn and pushOff send
 * their comma-separated list under the key type, so pushOn("1,2") adds type=1,2 to the URL. A null
 * sendTime is left out of the list request, while pageNo and pageSize are primitives and are
 * always sent.
 */
public interface AppMsgService {

    /**
     * 获取消息通知列表
     */
    @GET("manager.json?businessCode=openapi.system.message.type.list")
    Observable<QfcCodeResponse<PageData<PushMsgInfoV2>>> getMsgListByType(@Query("messageType") String messageType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sendTime") String sendTime);

    /**
     * 标记消息为已读
     */
    @GET("manager.json?businessCode=openapi.system.message.updateRead")
    Observable<QfcCodeResponse<String>> updateMsgRead(@Query("messageType") String messageType, @Query("sendId") String sendId);

    /**
     * 查看未读消息数量
     */
    @GET("manager.json?businessCode=openapi.system.message.notReadCount")
    Observable<QfcCodeResponse<UnReadNumInfo>> getMsgUnReadNum(@Query("messageTypes") String messageType);

    /**
     * 查看用户是否订阅消息
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.system.push.status")
    Observable<QfcCodeResponse<PushOpenStatus>> pushStatus();

    /**
     * 订阅消息
     *
     * @param messageTypes 消息类别,多个消息类别之间以,分隔
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.system.push.on")
    Observable<QfcCodeResponse<String>> pushOn(@Query("type") String messageTypes);

    /**
     * 取消订阅消息
     *
     * @param messageTypes 消息类别,多个消息类别之间以,分隔
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.system.push.off")
    Observable<QfcCodeResponse<String>> pushOff(@Query("type") String messageTypes);
}
