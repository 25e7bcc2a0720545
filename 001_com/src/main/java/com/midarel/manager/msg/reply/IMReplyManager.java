/*
 * Sends quick-reply and offline-reply module requests for IM to the server and hands each result
 * to a ServerResponseListener. Every method builds one RxJava chain: the request is subscribed on
 * the IO scheduler, BaseHttpResultFunc unwraps the response body, and the ProgressSubscriber
 * callbacks run on the main thread and forward success, failure code and message, or error to the
 * listener. The delete and offline calls also cast the context to LifecycleProvider and stop at
 * the activity's DESTROY event; the quick-reply list, save and init calls skip that step. A single
 * eagerly created instance owns the one IMService proxy.
 */
package com.midarel.manager.msg.reply;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.IMService;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * IM快捷回复管理器
 *
 */
public class IMReplyManager {

    /**
     * Eager singleton; the service proxy is built once in the constructor.
     */
    private static IMReplyManager imReplyManager = new IMReplyManager();
    private IMService imService;

    private IMReplyManager() {
        // These calls use RetrofitServiceManager, unlike the leave-message manager.
        imService = RetrofitServiceManager.getInstance().create(IMService.class);
    }

    public static IMReplyManager getInstance() {
        return imReplyManager;
    }

    /**
     * The context must be a LifecycleProvider because of the cast below. Whatever Boolean the
     * server returns, success is reported as true; only the failure paths carry other outcomes.
     */
    public void delIMModule(final Context context, String moduleId, final ServerResponseListener<Boolean> listener) {
        imService.delImModule(moduleId).map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean s) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 离线模式
     *
     * @param context
     */
    public void getOfflineIMModule(final Context context, final ServerResponseListener<ReplyModuleInfo> listener) {
        // Offline module: the body is unwrapped as a raw String rather than a typed object and
        // parsed here, and the last subscriber argument is false where the save and delete calls
        // pass true.
        imService.getIMOfflineModule().map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // A blank body means no offline module exists, so the listener gets null
                        // instead of a parse attempt; otherwise fastjson maps the JSON text onto
                        // ReplyModuleInfo.
                        if (StringUtil.isBlank(s)) {
                            listener.onSuccess(null);
                        } else {
                            listener.onSuccess(JSON.parseObject(s, ReplyModuleInfo.class));
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Content and the image and video uid strings are sent as given; the server's saved module
     * comes back already typed as ReplyModuleInfo.
     */
    public void saveOfflineIMModule(final Context context, String content, String imageUids, String videoUids, final ServerResponseListener<ReplyModuleInfo> listener) {
        imService.saveIMOfflineModule(content, imageUids, videoUids).map(new BaseHttpResultFunc<ReplyModuleInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ReplyModuleInfo>() {
                    @Override
                    public void onNext(ReplyModuleInfo replyModuleInfo) {
                        listener.onSuccess(replyModuleInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取快捷回复模块列表
     *
     * @param context
     * @param listener
     */
    public void getIMQuickReplyModuleList(final Context context, final ServerResponseListener<ArrayList<ReplyModuleInfo>> listener) {
        // This chain has no bindUntilEvent step, so the subscription is not disposed with the
        // activity and the context is never cast to LifecycleProvider.
        imService.getIMQuickReplayModuleList().map(new BaseHttpResultFunc<ArrayList<ReplyModuleInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ReplyModuleInfo>>() {
                    @Override
                    public void onNext(ArrayList<ReplyModuleInfo> list) {
                        // The list is passed through unchanged.
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 保存快捷回复模块
     *
     * @param context
     * @param content
     * @param listener
     */
    public void saveIMQuickReplayModule(final Context context, String content, String moduleId, final ServerResponseListener<ReplyModuleInfo> listener) {
        // Content and moduleId go to the server unchanged; as with the list call, there is no
        // lifecycle binding.
        imService.saveIMQuickReplayModule(content, moduleId).map(new BaseHttpResultFunc<ReplyModuleInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ReplyModuleInfo>() {
                    @Override
                    public void onNext(ReplyModuleInfo list) {
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 开通快捷回复详情
     *
     * @param context
     * @param listener
     */
    public void initIMQuickReplayModule(final Context context, ArrayList<String> ids, final ServerResponseListener<ArrayList<Integer>> listener) {
        // The ids are sent as one JSON array string, e.g. ids "3" and "7" become ["3","7"]; the
        // server answers with a list of integers, passed through unchanged.
        imService.initIMQuickReplayModule(JSON.toJSONString(ids)).map(new BaseHttpResultFunc<ArrayList<Integer>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<Integer>>() {
                    @Override
                    public void onNext(ArrayList<Integer> list) {
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }
}
