package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.im.ReplyModuleInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * im相关接口
 */
public interface IMService {
    /**
     * 离线设置信息查询
     */
    @GET("manager.json?businessCode=openapi.member.im.offlineModuleGet")
    Observable<QfcSucByBCodeResponse<String>> getIMOfflineModule();

    /**
     * 离线设置信息保存
     *
     * @param enableFlag          开启状态
     * @param messageContent      离线信息
     * @param offlineReplyMinutes 离线多少分钟
     * @return 保存后的离线设置信息
     */
    @GET("manager.json?businessCode=openapi.member.im.offlineModuleSave")
    Observable<QfcSucByBCodeResponse<ReplyModuleInfo>> saveIMOfflineModule(@Query("enableFlag") String enableFlag,
                                                                           @Query("messageContent") String messageContent,
                                                                           @Query("offlineReplyMinutes") String offlineReplyMinutes);

    /**
     * 新用户建立快捷回复模板接口
     *
     * @param messageContents 需要初始化的模板信息
     * @return 初始化后的模板信息
     */
    @GET("manager.json?businessCode=openapi.member.im.quickReplayModuleInit")
    Observable<QfcSucByBCodeResponse<ArrayList<Integer>>> initIMQuickReplayModule(@Query("messageContents") String messageContents);

    /**
     * 获取快捷回复模板
     *
     * @return 快捷回复模板信息列表
     */
    @GET("manager.json?businessCode=openapi.member.im.quickReplayModuleFind")
    Observable<QfcSucByBCodeResponse<ArrayList<ReplyModuleInfo>>> getIMQuickReplayModuleList();

    /**
     * 保存新的快捷回复模板
     *
     * @param imModuleId 快捷回复模板信息 id
     * @param content    要保存的快捷回复模板信息
     * @return 保存后的快捷回复模板信息
     */
    @GET("manager.json?businessCode=openapi.member.im.quickReplayModuleSave")
    Observable<QfcSucByBCodeResponse<ReplyModuleInfo>> saveIMQuickReplayModule(@Query("imModuleId") String imModuleId,
                                                                               @Query("messageContent") String content);

    /**
     * 删除快捷回复模板
     *
     * @param imModuleId 快捷回复模板id
     * @return true成功；false失败
     */
    @GET("manager.json?businessCode=openapi.member.im.moduleDelete")
    Observable<QfcSucByBCodeResponse<Boolean>> delImModule(@Query("imModuleId") String imModuleId);
}
