/*
 * Wraps the live-streaming HTTP endpoints behind one eagerly created instance that owns a single
 * LiveService proxy. Two upload-credential calls are the exception: they build an
 * UploadVideoService on demand instead of using that proxy. Each public method starts a service
 * request and maps the response with HttpResultFunc or BaseHttpResultFunc into the payload type.
 * The network work runs on the io scheduler, and results arrive on the Android main thread through
 * a ProgressSubscriber that forwards next, failure and error events to the caller's listener. Most
 * methods also end the stream when the calling activity reaches DESTROY. Save methods first copy
 * only non-blank form fields into a string map, and paged lists turn the PageData payload into a
 * list plus a fresh MspPage.
 */
package com.midarel.manager.live;

import android.content.Context;

import com.midarel.form.live.LiveNoticeSaveForm;
import com.midarel.form.live.LiveSaveForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.LiveService;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.http.service.UploadVideoService.UploadAuthInfo;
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
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the shared service proxy, so every method can be called from any screen
 * through getInstance without setup or teardown order.
 */
public class LiveManager {

    /**
     * Created during class initialization, so the first getInstance call builds it and the JVM's
     * class-init guarantee makes a second instance impossible without extra locking.
     */
    private static LiveManager liveManager = new LiveManager();

    /**
     * Assigned once in the constructor and never reassigned. All methods except the two
     * upload-secret ones send their requests through this proxy.
     */
    private LiveService liveService;

    /**
     * Private so the static field above is the only instance.
     */
    private LiveManager() {

        // Runs during class initialization of LiveManager. If RetrofitServiceManager throws here,
        // the error surfaces at the first touch of LiveManager as an initialization failure rather
        // than at a request.
        liveService = RetrofitServiceManager.getInstance().create(LiveService.class);
    }

    /**
     * Returns the same instance on every call. There is no reset, so the proxy built at class load
     * lives for the process.
     */
    public static LiveManager getInstance() {
        return liveManager;
    }

    /**
     * 主播房间账户人数变更通知
     *
     * @param context    RxAppCompatActivity
     * @param liveId     直播回调id
     * @param listener   ServerResponseListener 接口
     */

    public void getLivePersonNum(RxAppCompatActivity context, String liveId, final ServerResponseListener<PersonNumInfo> listener) {
        // Takes an RxAppCompatActivity rather than a Context, so bindUntilEvent can be called
        // without the cast the other methods use. The trailing false is the same show-progress
        // flag that getLiveIndex exposes as showProgress. Work subscribes and unsubscribes on io
        // and delivers on the main thread, so the listener may touch views directly.
        liveService.getLivePersonNum(liveId)
                .map(new BaseHttpResultFunc<PersonNumInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<PersonNumInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PersonNumInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<PersonNumInfo>() {
                    // Each chain hands ProgressSubscriber two anonymous listeners: one for the
                    // mapped payload and one for failures. Those listeners are the only path by
                    // which results reach the caller.
                    @Override
                    public void onNext(PersonNumInfo bean) {
                        // Forwards the payload unchanged. Once the activity is destroyed, the
                        // DESTROY binding ends the stream first, so this is not reached
                        // afterwards.
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // Receives the pair of message strings the subscriber reports for a failed
                    // result and passes both on in the same order.
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        // Both strings go through as given. A caller wanting one text must choose
                        // between them itself.
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    // The argument-free path the subscriber uses for errors it does not report as
                    // a failed result with messages.
                    @Override
                    public void onError() {
                        // The listener gets no cause here, so callers can only show a generic
                        // error.
                        listener.onError();
                    }
                }, context, false));

    }


    /**
     * 直播详情(回放)
     * @param liveId     直播日历id
     * @param listener   ServerResponseListener 接口
     */
    public void getRecordDetail(Context context, String liveId, final ServerResponseListener<RecordRoomInfo> listener) {
        // Goes through the service's getMyLiveDetail even though the method reads a recording's
        // detail. The cast means context must be an activity implementing
        // LifecycleProvider<ActivityEvent>, otherwise a ClassCastException is thrown before any
        // request starts. No progress indicator is requested.
        liveService.getMyLiveDetail(liveId)
                .map(new HttpResultFunc<RecordRoomInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<RecordRoomInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<RecordRoomInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<RecordRoomInfo>() {
                    @Override
                    public void onNext(RecordRoomInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * 直播详细信息(不是回放)
     * @param noticeId      直播日历id
     * @param listener      ServerResponseListener接口
     */
    public void getNoticeDetail(Context context, String noticeId, final ServerResponseListener<LiveNoticeInfo> listener) {
        // Unlike its neighbours, this chain has no lifecycle binding. Any Context works, since
        // nothing is cast, but the request runs to completion and calls the listener even if the
        // screen is gone by then.
        liveService.getNoticeDetail(noticeId)
                .map(new HttpResultFunc<LiveNoticeInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveNoticeInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveNoticeInfo>() {
                    @Override
                    public void onNext(LiveNoticeInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     *  搜索关键字查询直播回放
     * @param context      上下文
     * @param currentPage  当前页码
     * @param pageSize     容量
     * @param listener     ServerResponseListener接口
     */
    public void getPlaybackSearch(Context context, int currentPage, int pageSize, final ServerResponseListener<List<PlaybackBean>> listener) {
        // Sends only the page number and page size, passed through unchanged. The list payload
        // goes to the listener as is, and an empty list arrives as a success rather than a
        // failure.
        liveService.getPlaybackSearch(currentPage, pageSize)
                .map(new HttpResultFunc<List<PlaybackBean>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<List<PlaybackBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<List<PlaybackBean>>(new BaseProgressSubscriber.SubscriberOnNextListener<List<PlaybackBean>>() {
                    @Override
                    public void onNext(List<PlaybackBean> beans) {
                        listener.onSuccess(beans);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 保存后台直播间设置信息
     * @param context                  上下文
     * @param saveForm                 保存表单对象
     * @param listener                 ServerResponseListener接口
     */
    public void saveLive(Context context, LiveSaveForm saveForm, final ServerResponseListener<String> listener) {
        // A new map is built per call. Only fields that pass CommonUtils.isNotBlank are added, so
        // the request contains exactly the keys the form has values for.
        HashMap<String, String> map = new HashMap<>();
        // Example: a form with only liveTopic "A" set yields the single entry liveTopic=A, and the
        // other six keys are left out entirely rather than sent empty. If every field is blank, an
        // empty map is sent.
        if (CommonUtils.isNotBlank(saveForm.getLiveInviteCode())) {
            map.put("liveInviteCode", saveForm.getLiveInviteCode());
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveTopic())) {
            map.put("liveTopic", saveForm.getLiveTopic());
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveQualityLevel())) {
            map.put("liveQualityLevel", saveForm.getLiveQualityLevel());
        }
        // Flag-style fields are strings in the form and are copied as strings. No conversion to
        // boolean or number happens here, so the form must already hold the value the server
        // expects.
        if (CommonUtils.isNotBlank(saveForm.getLiveRecordFlag())) {
            map.put("liveRecordFlag", saveForm.getLiveRecordFlag());
        }
        if (CommonUtils.isNotBlank(saveForm.getHorizontalScreenFlag())) {
            map.put("horizontalScreenFlag", saveForm.getHorizontalScreenFlag());
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveDebugModeFlag())) {
            map.put("liveDebugModeFlag", saveForm.getLiveDebugModeFlag());
        }
        if (CommonUtils.isNotBlank(saveForm.getRoomInOutNoticeFlag())) {
            map.put("roomInOutNoticeFlag", saveForm.getRoomInOutNoticeFlag());
        }

        // Passes true as the progress flag, as the write operations in this class do, while most
        // plain reads pass false.
        liveService.saveLive(map)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 直播间首页
     * @param context
     * @param mspProductId
     * @param page         分页页码对象
     * @param showProgress 是否显示加载框
     * @param listener    接口
     */
    public void getLiveIndex(Context context,String mspProductId, MspPage page, boolean showProgress, final MspServerResponseListener<ArrayList<VideoInfo>> listener) {
        // Sends page.getCurrentPage() as is. getMyLiveList and getLiveNoticeList add one before
        // sending, so the same MspPage value means different pages across these calls. page must
        // not be null, or the call throws before any request starts.
        liveService.getLiveIndex(mspProductId, page.getCurrentPage(), page.getPageSize())
                .map(new HttpResultFunc<PageData<VideoInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<VideoInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<VideoInfo>>() {
                    // The subscriber's type is inferred from this listener, so the mapped type
                    // PageData<VideoInfo> must match here.
                    @Override
                    public void onNext(PageData<VideoInfo> bean) {
                        // Splits the response into its list and a new MspPage built from the same
                        // PageData. Callers should keep that returned page for the next request
                        // instead of advancing their own copy.
                        listener.onSuccess(bean.getList(),new MspPage(bean));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        // The paged listener interface carries the same failure pair as the plain
                        // one, so the callbacks are forwarded the same way.
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 直播间首页   直播间 关注 > 直播/回放
     * @param context     上下文
     * @param listener    接口
     */
    public void getLiveMainPageInfo(Context context, final ServerResponseListener<LiveMainPageSubject> listener) {
        // Takes no request parameters. The whole main-page structure comes back as one
        // LiveMainPageSubject, and a progress indicator is requested.
        liveService.getLiveMainPageInfo()
                .map(new HttpResultFunc<LiveMainPageSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<LiveMainPageSubject>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveMainPageSubject>() {
                    @Override
                    public void onNext(LiveMainPageSubject bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 直播页搜索页面(直播)
     * @param context      上下文
     * @param currentPage  当前页
     * @param pageSize     容量
     * @param listener     ServerResponseListener接口
     */
    public void getLiveSearch(Context context, int currentPage, int pageSize, final ServerResponseListener<List<LiveBean>> listener) {
        // Page number and page size are forwarded unchanged. The list payload needs no conversion,
        // unlike the paged methods that unwrap PageData.
        liveService.getLiveSearch(currentPage, pageSize)
                .map(new HttpResultFunc<List<LiveBean>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<List<LiveBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<List<LiveBean>>() {
                    @Override
                    public void onNext(List<LiveBean> jsonString) {
                        // The parameter is named as a string but carries the mapped
                        // List<LiveBean>, which reaches the listener untouched.
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 直播页搜索页面(直播/回放)
     * @param context     上下文
     * @param pageNum     当前页
     * @param listSize    容量
     * @param listener    ServerResponseListener接口
     */
    public void getLiveAndNoticeSearch(Context context, int pageNum, int listSize, final ServerResponseListener<List<LiveBean>> listener) {
        // Same shape as getLiveSearch but calls getLiveAndNoticeSearch. The pageNum and listSize
        // arguments are forwarded as given, with no offset added.
        liveService.getLiveAndNoticeSearch(pageNum, listSize)
                .map(new HttpResultFunc<List<LiveBean>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<List<LiveBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<List<LiveBean>>() {
                    @Override
                    public void onNext(List<LiveBean> jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 直播首页(包括"正在直播"列表)
     * @param context         上下文
     * @param listener        ServerResponseListener接口
     * @param showProgress
     */
    public void getLiveIndex(Context context, final ServerResponseListener<IndexBean> listener, boolean showProgress) {
        // Overloads the paged getLiveIndex but takes no page, no product id and puts the listener
        // before showProgress. The caller's showProgress is the last ProgressSubscriber argument
        // instead of a fixed value.
        liveService.getLiveIndex()
                .map(new HttpResultFunc<IndexBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<IndexBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<IndexBean>() {
                    @Override
                    public void onNext(IndexBean jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 列表更多加载(及加载后面页的数据)
     * @param context        上下文
     * @param type           直播/回放
     * @param listener       ServerResponseListener接口
     */
    public void getLiveList(Context context, String type, final ServerResponseListener<String> listener) {

        // The type string goes straight to the service, and the payload is mapped as a plain
        // String. Any structure in it is left for the listener to parse.
        liveService.getLiveList(type)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 直播间-直播详情
     * @param context          上下文
     * @param liveId           直播id
     * @param listener         ServerResponseListener接口
     */
    public void getLiveInfo(Context context, int liveId, final ServerResponseListener<LiveRoomBean> listener) {
        // No lifecycle binding and no cast, so this may be called with any Context. Callbacks can
        // still arrive after the calling screen has finished.
        liveService.getLiveInfo(liveId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                    @Override
                    public void onNext(LiveRoomBean jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 直播间-直播详情
     * @param context          上下文
     * @param liveId           直播id
     * @param noticeId         直播预告id
     * @param listener         ServerResponseListener接口
     */
    public void getLiveInfo(Context context, int liveId, String noticeId, final ServerResponseListener<LiveRoomBean> listener) {
        // Same as the single-id overload, with noticeId also passed to the service. The int liveId
        // is sent as a number, not a string.
        liveService.getLiveInfo(liveId,noticeId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                    @Override
                    public void onNext(LiveRoomBean jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 直播间-直播详情(后台专用)
     * @param context                  上下文
     * @param liveNoticeId             直播日历id
     * @param listener                 ServerResponseListener接口
     */
    public void getLiveInfoByRoomId(Context context, String liveNoticeId, final ServerResponseListener<RecordRoomInfo> listener) {
        // Also unbound from the activity lifecycle, and progress is off. The id is passed to
        // getLiveInfoByRoomId unchanged.
        liveService.getLiveInfoByRoomId(liveNoticeId)
                .map(new HttpResultFunc<RecordRoomInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<RecordRoomInfo>() {
                    @Override
                    public void onNext(RecordRoomInfo jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 直播间-直播详情(后台专用)
     * @param context                  上下文
     * @param premissionToken          从直播方分享出的授权id
     * @param liveNoticeId             直播日历id
     * @param listener                 ServerResponseListener接口
     */
    public void getLiveInfoByRoomId(Context context, String premissionToken, String liveNoticeId, final ServerResponseListener<RecordRoomInfo> listener) {
        // The token comes first in the service call, then the notice id. Swapping the two String
        // arguments still compiles, so argument order must be kept by hand.
        liveService.getLiveInfoByRoomId(premissionToken,liveNoticeId)
                .map(new HttpResultFunc<RecordRoomInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<RecordRoomInfo>() {
                    @Override
                    public void onNext(RecordRoomInfo jsonString) {
                        listener.onSuccess(jsonString);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 申请直播权限
     * @param context                   上下文
     * @param listener                  ServerResponseListener接口
     */
    public void applyLive(Context context, final ServerResponseListener<LiveSettingInfo> listener) {
        // Returns the same LiveSettingInfo type as getLiveSetInfo, so a caller can reuse one
        // handler for both results.
        liveService.applyLive()
                .map(new HttpResultFunc<LiveSettingInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<LiveSettingInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveSettingInfo>() {
                    @Override
                    public void onNext(LiveSettingInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 直播封面图保存
     * @param context         上下文
     * @param coverImageCode  图片code(公网地址)
     * @param listener        ServerResponseListener接口
     */
    public void saveCoverImage(Context context, String coverImageCode, final ServerResponseListener<String> listener) {
        // Sends only the image code, and the String payload goes to the listener without
        // inspection.
        liveService.saveCoverImage(coverImageCode)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 后台获取直播间信息
     * @param context         上下文
     * @param listener        ServerResponseListener接口
     */
    public void getLiveSetInfo(Context context, final ServerResponseListener<LiveSettingInfo> listener) {
        // Takes no identifier, so whatever the service resolves for the current session is
        // returned. A progress indicator is requested.
        liveService.getLiveSetInfo()
                .map(new HttpResultFunc<LiveSettingInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<LiveSettingInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveSettingInfo>() {
                    @Override
                    public void onNext(LiveSettingInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 视频直播日历
     * @param context          上下文
     * @param page             分页页码对象
     * @param listener         接口
     */
    public void getMyLiveList(Context context, MspPage page, final MspServerResponseListener<ArrayList<MyLiveListInfo>> listener) {
        // Example: an MspPage whose current page is 0 sends page 1 and page size as given. The
        // response then comes back through a new MspPage built from the returned PageData.
        liveService.getMyLiveList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyLiveListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<MyLiveListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyLiveListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyLiveListInfo>>() {
                    @Override
                    public void onNext(PageData<MyLiveListInfo> bean) {
                        // The listener receives the list and the rebuilt page together. A caller
                        // that discards the page loses the server's paging state.
                        listener.onSuccess(bean.getList(),new MspPage(bean));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 删除历史直播
     * @param context                   上下文
     * @param liveNoticeId              直播日历id
     * @param listener                  接口
     */
    public void delMyLive(Context context, String liveNoticeId, final ServerResponseListener<Boolean> listener) {
        // Maps the response as String although the listener expects Boolean. The payload itself is
        // discarded below.
        liveService.delMyLive(liveNoticeId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String bean) {
                        // Reports true for any successful response, whatever the returned string
                        // holds. A rejection reaches the listener only through onFailed or
                        // onError.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 历史直播数据查看(日历多日的)
     * @param context          上下文
     * @param liveNoticeId     直播日历id
     * @param listener         接口
     */
    public void getMyLiveData(Context context, String liveNoticeId, final ServerResponseListener<LiveDataInfo> listener) {
        // Passes the notice id through and forwards LiveDataInfo unchanged, with progress off.
        liveService.getMyLiveData(liveNoticeId)
                .map(new HttpResultFunc<LiveDataInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<LiveDataInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveDataInfo>() {
                    @Override
                    public void onNext(LiveDataInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }





    /**
     * 提交直播商详好友货号
     * @param context          上下文
     * @param listener         接口
     */
    public void saveProList(Context context, String productIds, final ServerResponseListener<String> listener) {
        // productIds is sent exactly as the caller built it. saveLiveNotice, by contrast, joins a
        // list with CommonUtils.convertListToString itself.
        liveService.saveProList(productIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取好友货号列表
     * @param context          上下文
     * @param listener         接口
     */
    public void getLiveSetProList(Context context, final ServerResponseListener<ArrayList<NimProInfo>> listener) {
        // Uses the service's getLiveProList. The list arrives as an ArrayList, so the listener may
        // add to it without copying.
        liveService.getLiveProList()
                .map(new HttpResultFunc<ArrayList<NimProInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<NimProInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<NimProInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<NimProInfo>>() {
                    // The subscriber is typed ArrayList<NimProInfo> explicitly, matching the
                    // mapping above, so the generic arguments line up.
                    @Override
                    public void onNext(ArrayList<NimProInfo> bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /*********************视频 start************************/

    /**
     * 获取中台直播视频地址
     *
     * @param context
     * @param liveId
     * @param listener
     */
    public void getCompVideoUrl(Context context, String liveId, final ServerResponseListener<VideoInfo> listener) {
        // Requests a VideoInfo by liveId through getCompVideo, with progress shown. getProVideoUrl
        // differs only in the service method it calls.
        liveService.getCompVideo(liveId)
                .map(new HttpResultFunc<VideoInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<VideoInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<VideoInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<VideoInfo>() {
                    @Override
                    public void onNext(VideoInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }


    /**
     * 获取中台直播直播内容
     *
     * @param context
     * @param liveId
     * @param listener
     */
    public void getCompLiveUrl(Context context, String liveId, final ServerResponseListener<LiveRoomBean> listener) {
        // Same flow as getCompVideoUrl but returns a LiveRoomBean from getCompLive with progress
        // off.
        liveService.getCompLive(liveId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<LiveRoomBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<LiveRoomBean>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                    @Override
                    public void onNext(LiveRoomBean liveRoomBean) {
                        listener.onSuccess(liveRoomBean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }


    /*********************视频 end**************************/


    /**
     * 获取私有云直播视频地址
     *
     * @param context
     * @param liveId
     * @param listener
     */
    public void getProVideoUrl(Context context, String liveId, final ServerResponseListener<VideoInfo> listener) {
        // Mirrors getCompVideoUrl but calls getProVideo. Callers choose between the two by which
        // method they invoke, since both take the same arguments.
        liveService.getProVideo(liveId)
                .map(new HttpResultFunc<VideoInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<VideoInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<VideoInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<VideoInfo>() {
                    @Override
                    public void onNext(VideoInfo bean) {
                        listener.onSuccess(bean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * 获取私有云直播直播内容
     *
     * @param context
     * @param liveId
     * @param listener
     */
    public void getProLiveUrl(Context context, String liveId, final ServerResponseListener<LiveRoomBean> listener) {
        // Mirrors getCompLiveUrl with getProLive, including progress off.
        liveService.getProLive(liveId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<LiveRoomBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<LiveRoomBean>(new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                    @Override
                    public void onNext(LiveRoomBean liveRoomBean) {
                        listener.onSuccess(liveRoomBean);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * 推送直播日历
     * @param context
     * @param saveForm
     * @param listener
     */
    public void saveLiveNotice(Context context, LiveNoticeSaveForm saveForm, final ServerResponseListener<String> listener) {

        // Eleven optional fields are checked; each blank string is skipped so the server receives
        // only the keys the form has filled in.
        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isNotBlank(saveForm.getAliyunVideoId())) {
            map.put("aliyunVideoId", saveForm.getAliyunVideoId()); //视频id
        }
        // The start time is forwarded as the form's string, with no parsing or formatting here.
        if (CommonUtils.isNotBlank(saveForm.getEstimatedStartTime())) {
            map.put("estimatedStartTime", saveForm.getEstimatedStartTime());  //预计开始时间
        }
        if (CommonUtils.isNotBlank(saveForm.getHorizontalScreenFlag())) {
            map.put("horizontalScreenFlag", saveForm.getHorizontalScreenFlag()); //是否横屏
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveImage())) {
            map.put("liveImage", saveForm.getLiveImage()); //图片连接
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveInviteCode())) {
            map.put("liveInviteCode", saveForm.getLiveInviteCode()); //直播分享码
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveQualityLevel())) {
            map.put("liveQualityLevel", saveForm.getLiveQualityLevel()); //视频直播质量
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveTopic())) {
            map.put("liveTopic", saveForm.getLiveTopic()); //直播主题
        }
        if (CommonUtils.isNotBlank(saveForm.getLiveRecordFlag())) {
            map.put("liveRecordFlag", saveForm.getLiveRecordFlag());
        }
        if (CommonUtils.isNotBlank(saveForm.getNoticeImageCode())) {
            map.put("noticeImageCode", saveForm.getNoticeImageCode());  //预告图片code
        }
        // Unlike the string fields, this list is checked for both null and empty. An empty list
        // sends no productIds key rather than an empty value.
        if (saveForm.getProductIds() != null && !saveForm.getProductIds().isEmpty()) {
            // The list is flattened into one string by CommonUtils.convertListToString before it
            // enters the map, since the map holds only strings.
            map.put("productIds", CommonUtils.convertListToString(saveForm.getProductIds()));  //直播绑定的产品id列表
        }
        if (CommonUtils.isNotBlank(saveForm.getRoomInOutNoticeFlag())) {
            map.put("roomInOutNoticeFlag", saveForm.getRoomInOutNoticeFlag());
        }
        // Progress is shown for this save. The returned string reaches the listener unchanged.
        liveService.saveLiveNotice(map)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(s);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * 视频预告列表
     * @param context
     * @param page
     * @param listener
     */
    public void getLiveNoticeList(Context context, MspPage page, final MspServerResponseListener<ArrayList<MyLiveNoticeListInfo>> listener) {
        // Adds one to the current page before sending, like getMyLiveList. Example: page 2 in the
        // MspPage requests page 3.
        liveService.getLiveNoticeList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyLiveNoticeListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<MyLiveNoticeListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyLiveNoticeListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyLiveNoticeListInfo>>() {
                    @Override
                    public void onNext(PageData<MyLiveNoticeListInfo> bean) {
                        // The paged response is split into its list and a new MspPage, as in the
                        // other paged calls.
                        listener.onSuccess(bean.getList(),new MspPage(bean));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Issues startLiveNotice with the given id and hands the String payload to the listener
     * unchanged, with progress shown.
     */
    public void getLiveNoticeDetail(Context context, String liveNoticeId, final ServerResponseListener<String> listener) {
        liveService.startLiveNotice(liveNoticeId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String livePushFormInfo) {
                        listener.onSuccess(livePushFormInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Sends the id to delLiveNotice and forwards the raw string result. Unlike delMyLive, it does
     * not replace it with a boolean.
     */
    public void delLiveNotice(Context context, String id, final ServerResponseListener<String> listener) {
        liveService.delLiveNotice(id)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String livePushFormInfo) {
                        listener.onSuccess(livePushFormInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 视频上传
     */
    public void getVideoUploadSecret(Context context, String title, String description, String MediaAction,
                                     final ServerResponseListener<UploadAuthInfo> listener) {
        // Builds a new UploadVideoService through MyTncRetrofitServiceManager on every call
        // instead of using the cached liveService. title is passed in both of the first two
        // argument positions, followed by description and MediaAction. BaseHttpResultFunc does the
        // mapping here.
        MyTncRetrofitServiceManager.getInstance().create(UploadVideoService.class).getSecret(title, title, description, MediaAction)
                .map(new BaseHttpResultFunc<UploadAuthInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<UploadAuthInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UploadAuthInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UploadAuthInfo>() {
                    @Override
                    public void onNext(UploadAuthInfo entity) {
                        // The credential payload goes to the listener as is, and the caller starts
                        // the upload with it.
                        listener.onSuccess(entity);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 订单视频上传
     */
    public void pushVideoUploadSecret(Context context, String title, String MediaType, String MediaAction,
                                      final ServerResponseListener<UploadAuthInfo> listener) {
        // Same construction as getVideoUploadSecret, but calls pushFindOrderVideo and sends
        // MediaType where that method sends description. title again fills the first two
        // positions.
        MyTncRetrofitServiceManager.getInstance().create(UploadVideoService.class).pushFindOrderVideo(title, title, MediaType, MediaAction)
                .map(new BaseHttpResultFunc<UploadAuthInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<UploadAuthInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UploadAuthInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UploadAuthInfo>() {
                    @Override
                    public void onNext(UploadAuthInfo entity) {
                        listener.onSuccess(entity);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取直播人数
     * @param context
     * @param listener
     */
    public void getLiveNum(Context context, final ServerResponseListener<String> listener) {
        // Calls the no-argument getLivePersonNum on the service, unlike getLivePersonNum above,
        // which sends a live id. The count comes back as a String through BaseHttpResultFunc.
        liveService.getLivePersonNum()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        // The count string is passed on unparsed, so the listener must handle any
                        // number format itself.
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 公共视频互动预约发送公众号
     *
     * @param context
     * @param openId
     * @param liveNoticeId
     * @param listener
     */
    public void reverseWxNotice(Context context, String openId, String liveNoticeId, final ServerResponseListener<String> listener) {
        // This four-argument overload sends openId together with the notice id through reserve.
        // The three-argument overload below calls wxReserve with the notice id alone.
        liveService.reserve(openId, liveNoticeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        // Marking the parameter final has no effect on the call; the string is
                        // forwarded as received.
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 公共视频取消互动预约发送公众号
     *
     * @param context
     * @param liveNoticeId
     * @param listener
     */
    public void cancelReverseWxNotice(Context context, String liveNoticeId, final ServerResponseListener<String> listener) {
        // Cancels by notice id only, with no openId, through cancelReserve.
        liveService.cancelReserve(liveNoticeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 点击图片预约直播,发送公众号消息
     *
     * @param context
     * @param liveNoticeId
     * @param listener
     */
    public void reverseWxTradeNotice(Context context, String liveNoticeId, final ServerResponseListener<String> listener) {
        // Uses tradeReserve with the notice id. Its cancel counterpart,
        // cancelReverseWxTradeNotice, takes no id at all.
        liveService.tradeReserve(liveNoticeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 点击关注公众号预约直播
     *
     * @param context
     * @param liveNoticeId
     * @param listener
     */
    public void reverseWxNotice(Context context, String liveNoticeId, final ServerResponseListener<String> listener) {
        // Sends only the notice id to wxReserve. Overload resolution picks this method whenever
        // exactly two String arguments follow the context.
        liveService.wxReserve(liveNoticeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 取消图片预约预约直播
     *
     * @param context
     * @param listener
     */
    public void cancelReverseWxTradeNotice(Context context, final ServerResponseListener<String> listener) {
        // Sends no identifier, so whichever reservation the service ties to the session is
        // cancelled.
        liveService.cancelTradeReserve()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 查询预约状态
     *
     * @param context
     * @param listener
     */
    public void checkWxTradeNotice(Context context, final ServerResponseListener<ReverseFlagInfo> listener) {
        // Reads the reservation state as a ReverseFlagInfo with no parameters, so callers can
        // check it before offering reserve or cancel.
        liveService.checkReserve()
                .map(new BaseHttpResultFunc<ReverseFlagInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ReverseFlagInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ReverseFlagInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ReverseFlagInfo>() {
                    @Override
                    public void onNext(final ReverseFlagInfo reverseFlagInfo) {
                        // The flag object is forwarded untouched; interpreting its fields is left
                        // to the listener.
                        listener.onSuccess(reverseFlagInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取微信推送开关状态
     *
     * @param context
     * @param listener
     */
    public void getWxPushFlagInfo(Context context, final ServerResponseListener<WxPushFlagInfo> listener) {
        // One of the few parameterless reads with progress off, so it can run quietly when a
        // screen opens.
        liveService.getWxPushStatus()
                .map(new BaseHttpResultFunc<WxPushFlagInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<WxPushFlagInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<WxPushFlagInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<WxPushFlagInfo>() {
                    @Override
                    public void onNext(WxPushFlagInfo wxPushFlagInfo) {
                        listener.onSuccess(wxPushFlagInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 打开微信推送
     *
     * @param context
     * @param listener
     */
    public void openWxPush(Context context, String liveId, final ServerResponseListener<String> listener) {
        // Sends the live id to openWxPush with progress shown. The result string is forwarded
        // without checking its content.
        liveService.openWxPush(liveId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));


    }

    /**
     * 关闭微信推送
     *
     * @param context
     * @param listener
     */
    public void closeWxPush(Context context, String liveId, final ServerResponseListener<String> listener) {
        // Mirrors openWxPush through closeWxPush. A caller that shows the switch state can reread
        // it with getWxPushFlagInfo after either call succeeds.
        liveService.closeWxPush(liveId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(final String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String resultMsg, String resultMsgExt) {
                        listener.onFailed(resultMsg, resultMsgExt);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }
}
