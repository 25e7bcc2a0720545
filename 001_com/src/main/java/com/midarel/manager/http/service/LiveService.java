/*
 * Declares the live-streaming HTTP endpoints as a Retrofit interface. Every method issues a GET
 * against manager.json, with the operation picked by a businessCode query fixed in the annotation
 * and the method's arguments appended as further query parameters. Calls return RxJava
 * Observables, so nothing is sent until a caller subscribes, and each subscription sends its own
 * request. Results arrive in one of several response wrappers chosen per endpoint, so callers
 * unwrap the exact type each method declares. Several methods are overloads that share a
 * businessCode and differ only in the extra parameters sent.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.live.IndexBean;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveDataInfo;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.model.live.MyLiveListInfo;
import com.midarel.model.live.MyLiveNoticeListInfo;
import com.midarel.model.live.PersonNumInfo;
import com.midarel.model.live.PlaybackBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.model.push.WxPushFlagInfo;
import com.midarel.model.thrid.ReverseFlagInfo;
import com.midarel.subject.live.LiveMainPageSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Implementations come from a Retrofit instance's create call, and that instance needs an RxJava2
 * call adapter registered or the Observable return types cannot be built.
 */
public interface LiveService {
    @GET("manager.json?businessCode=openapi.live.reserve")
    Observable<QfcCodeResponse<String>> reserve(@Query("noticeId") String live);//预约直播

    /**
     * 预约直播并由公众号发送提醒：在预约的直播之外带上用户的公众号 openId
     */
    @GET("manager.json?businessCode=openapi.live.reserve")
    Observable<QfcCodeResponse<String>> reserve(@Query("openId") String openId, @Query("noticeId") String live);

    /**
     * tradeReserve and wxReserve are keyed by unionId, unlike the noticeId-keyed live reservation
     * calls, while cancelTradeReserve below sends no identifier at all.
     */
    @GET("manager.json?businessCode=openapi.trade.quote.push.on")
    Observable<QfcCodeResponse<String>> tradeReserve(@Query("unionId") String unionId);//预约交易公告

    @GET("manager.json?businessCode=openapi.member.wechat.mp.follow")
    Observable<QfcCodeResponse<String>> wxReserve(@Query("unionId") String unionId);//关注微信公众号

    /**
     * Undoes reserve but is typed with a QfcBCodeResponse rather than a QfcCodeResponse, so its
     * result must be unwrapped through that other wrapper.
     */
    @GET("manager.json?businessCode=openapi.live.cancel.reservation")
    Observable<QfcBCodeResponse<String>> cancelReserve(@Query("noticeId") String live);//取消预约直播

    @GET("manager.json?businessCode=openapi.trade.quote.push.off")
    Observable<QfcBCodeResponse<String>> cancelTradeReserve();   //取消预约交易公告

    /**
     * Sends nothing but its businessCode. Its ReverseFlagInfo result is the read side of the
     * tradeReserve and cancelTradeReserve toggles, which use the quote.push.on and quote.push.off
     * codes.
     */
    @GET("manager.json?businessCode=openapi.trade.quote.push.check")
    Observable<QfcBCodeResponse<ReverseFlagInfo>> checkReserve();

    /**
     * productIds travels as one query string, so several ids must be joined by the caller before
     * the call; this interface does not fix the joining format.
     */
    @GET("manager.json?businessCode=openapi.complive.products.save")
    Observable<ObjResponse<String>> saveProList(@Query("productIds") String proList);//保存推荐商品

    @GET("manager.json?businessCode=openapi.complive.products.list")
    Observable<ObjResponse<ArrayList<NimProInfo>>> getLiveProList();//实拍商品列表

    /**
     * openWxPush and closeWxPush both send the flag as the type parameter, so the same value must
     * be passed to each to switch one push kind on and off again.
     */
    @GET("manager.json?businessCode=openapi.member.wechat.push.on")
    Observable<QfcBCodeResponse<String>> openWxPush(@Query("type") String flag);//打开微信推送

    @GET("manager.json?businessCode=openapi.member.wechat.push.off")
    Observable<QfcBCodeResponse<String>> closeWxPush(@Query("type") String flag);//关闭微信推送

    @GET("manager.json?businessCode=openapi.member.wechat.push.status")
    Observable<QfcBCodeResponse<WxPushFlagInfo>> getWxPushStatus();//获取当前微信推送状态


    /**
     * Each map entry becomes its own query parameter next to businessCode. Retrofit throws
     * IllegalArgumentException when the request is built if any key or value is null, so absent
     * fields must be left out of the map.
     */
    @GET("manager.json?businessCode=openapi.complive.notice.save")
    Observable<ObjResponse<String>> saveLiveNotice(@QueryMap HashMap<String, String> map);//保存直播预告

    @GET("manager.json?businessCode=openapi.complive.notice.delete")
    Observable<ObjResponse<String>> delLiveNotice(@Query("noticeId") String liveNoticeId);//删除直播预告
    @GET("manager.json?businessCode=openapi.complive.notice.start")
    Observable<ObjResponse<String>> startLiveNotice(@Query("noticeId") String liveNoticeId);//开始直播预告

    @GET("manager.json?businessCode=openapi.complive.coverimage.save")
    Observable<ObjResponse<String>> saveCoverImage(@Query("imageCode") String imageCode);//保存封面图

    @GET("manager.json?businessCode=openapi.complive.apply")
    Observable<ObjResponse<LiveSettingInfo>> applyLive();//申请实拍直播

    /**
     * Shares its businessCode with saveLive. The two extra integers are always sent, because
     * primitive ints cannot be null and so are never dropped from the query.
     */
    @GET("manager.json?businessCode=openapi.complive.prepare.start")
    Observable<ObjResponse<String>> setLive(@QueryMap HashMap<String, String> map,
                                            @Query("liveRecordFlag") int liveRecordFlag,
                                            @Query("liveQualityLevel") int liveQualityLevel);//我要直播,开启直播

    /**
     * Sends only the map's entries; if the map itself carries liveRecordFlag or liveQualityLevel,
     * those keys go out as given, making the request look like a setLive call.
     */
    @GET("manager.json?businessCode=openapi.complive.prepare.start")
    Observable<ObjResponse<String>> saveLive(@QueryMap HashMap<String, String> map);//准备开启实拍直播
    @GET("manager.json?businessCode=openapi.complive.index")
    Observable<ObjResponse<LiveSettingInfo>> getLiveSetInfo();//获取直播设置信息


    @GET("manager.json?businessCode=openapi.complive.home.detail")
    Observable<ObjResponse<LiveMainPageSubject>> getLiveMainPageInfo();//获取直播间主页数据

    /**
     * Returns a plain List, whereas getLiveNoticeList and getMyLiveList wrap results in PageData.
     * Paging values go out unchanged, e.g. pageNo=2 and pageSize=20 become pageNo=2&pageSize=20,
     * and nothing here fixes whether numbering starts at 0 or 1.
     */
    @GET("manager.json?businessCode=openapi.complive.record.search")
    Observable<ObjResponse<List<PlaybackBean>>> getPlaybackSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);//获取直播回放列表


    @GET("manager.json?businessCode=openapi.complive.history.delete")
    Observable<ObjResponse<String>> delMyLive(@Query("recordId") String recordId);//删除我的直播

    @GET("manager.json?businessCode=openapi.complive.notice.search")
    Observable<ObjResponse<PageData<MyLiveNoticeListInfo>>> getLiveNoticeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);//获取我的直播预告列表

    @GET("manager.json?businessCode=openapi.complive.history.search")
    Observable<ObjResponse<PageData<MyLiveListInfo>>> getMyLiveList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);//获取我的直播回放列表

    @GET("manager.json?businessCode=openapi.complive.history.count")
    Observable<ObjResponse<LiveDataInfo>> getMyLiveData(@Query("recordId") String recordId);//获取我的直播数据

    @GET("manager.json?businessCode=openapi.complive.history.detail")
    Observable<ObjResponse<RecordRoomInfo>> getMyLiveDetail(@Query("recordId") String recordId);//获取我的直播录像

    @GET("manager.json?businessCode=openapi.live.notice.detail")
    Observable<ObjResponse<LiveNoticeInfo>> getNoticeDetail(@Query("noticeId") String noticeId);//获取直播预告详情

    /**
     * The two getLivePersonNum overloads share a businessCode but differ in both parameters and
     * result. This one sends roomId and yields PersonNumInfo in a QfcSucByBCodeResponse, while the
     * no-argument one yields a raw String in a QfcBCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.live.room.viewer")
    Observable<QfcSucByBCodeResponse<PersonNumInfo>> getLivePersonNum(@Query("roomId") String roomId);//获取录播 观看人数

    @GET("manager.json?businessCode=openapi.live.room.viewer")
    Observable<QfcBCodeResponse<String>> getLivePersonNum();//获取直播 观看人数

    @GET("manager.json?businessCode=openapi.live.search")
    Observable<ObjResponse<List<LiveBean>>> getLiveSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);//获取直播搜索列表

    @GET("manager.json?businessCode=openapi.live.searchWithNotice")
    Observable<ObjResponse<List<LiveBean>>> getLiveAndNoticeSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);    //获取直播和预告搜索列表

    /**
     * Overloaded with a three-argument getLiveIndex that targets a different businessCode,
     * openapi.live.index, and returns paged VideoInfo rather than an IndexBean, so choosing the
     * overload also chooses the endpoint.
     */
    @GET("manager.json?businessCode=openapi.live.new.index")
    Observable<ObjResponse<IndexBean>> getLiveIndex();//获取直播首页

    @GET("manager.json?businessCode=openapi.live.index")
    Observable<ObjResponse<PageData<VideoInfo>>> getLiveIndex(@Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);//获取直播间主页列表

    /**
     * netAccountId is a primitive int and is always sent. The inviteCode overload shares this
     * businessCode, so passing a null inviteCode reproduces this request; the getLiveInfoByRoomId
     * pair below works the same way.
     */
    @GET("manager.json?businessCode=openapi.live.info")
    Observable<ObjResponse<LiveRoomBean>> getLiveInfo(@Query("netAccountId") int netAccountId);//获取直播间信息

    @GET("manager.json?businessCode=openapi.live.info")
    Observable<ObjResponse<LiveRoomBean>> getLiveInfo(@Query("netAccountId") int netAccountId, @Query("inviteCode") String inviteCode);//获取直播间信息

    @GET("manager.json?businessCode=openapi.live.record.detail")
    Observable<ObjResponse<RecordRoomInfo>> getLiveInfoByRoomId(@Query("roomId") String roomId);//获取回放间信息
    @GET("manager.json?businessCode=openapi.live.record.detail")
    Observable<ObjResponse<RecordRoomInfo>> getLiveInfoByRoomId(@Query("roomId") String roomId, @Query("inviteCode") String inviteCode);//获取回放间信息
    /**
     * cids is a single string and the answer comes back as an unparsed String, so joining the ids
     * and decoding the body both fall to the caller.
     */
    @GET("manager.json?businessCode=openapi.live.list")
    Observable<ObjResponse<String>> getLiveList(@Query("cids") String cids);//根据展馆id获取对应直播间

    @GET("manager.json?businessCode=openapi.live.list.ids")
    Observable<ObjResponse<String>> getLiveIds(@Query("num") int num);//获取直播间id集合

    /**
     * getCompLive and getCompVideo are keyed by companyId, while getProLive and getProVideo send a
     * product id under the key id. The live variants return LiveRoomBean and the video variants
     * VideoInfo.
     */
    @GET("manager.json?businessCode=openapi.company.live")
    Observable<ObjResponse<LiveRoomBean>> getCompLive(@Query("companyId") String comId);//查看直播间信息

    @GET("manager.json?businessCode=openapi.company.video")
    Observable<ObjResponse<VideoInfo>> getCompVideo(@Query("companyId") String comId);//查看录播间信息


    @GET("manager.json?businessCode=openapi.product.live")
    Observable<ObjResponse<LiveRoomBean>> getProLive(@Query("id") String proId);//查看直播间信息

    @GET("manager.json?businessCode=openapi.product.video")
    Observable<ObjResponse<VideoInfo>> getProVideo(@Query("id") String proId);//查看录播间信息


}
