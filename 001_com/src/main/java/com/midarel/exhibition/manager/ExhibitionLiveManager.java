/*
 * Wraps the live-streaming and exhibition HTTP calls behind one eagerly created instance and turns
 * each Retrofit observable into callbacks on a ServerResponseListener. Every request follows the
 * same chain: map the raw response through a result function, run the call on the IO scheduler,
 * deliver on the Android main thread, and hand the outcome to a ProgressSubscriber. That
 * subscriber's next, failed and error hooks forward to the listener's onSuccess, onFailed and
 * onError. Requests built on liveService map through HttpResultFunc, while those built on
 * exhibitionService use BaseHttpResultFunc. Some methods tie the stream to the calling Activity's
 * DESTROY event, which needs the Context to be a LifecycleProvider, and others never bind. A
 * static upload helper builds a multipart form from string fields plus a compressed image before
 * sending it.
 */
package com.midarel.exhibition.manager;

import android.app.Activity;
import android.content.Context;

import com.midarel.exhibition.model.ExhibitionImageInfo;
import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.model.ExhibitionNimProInfo;
import com.midarel.exhibition.model.LiveRecordInfo;
import com.midarel.exhibition.model.MyLiveInfo;
import com.midarel.exhibition.model.TranslateInfo;
import com.midarel.exhibition.retrofit.ExhibitionRetrofitServiceManager;
import com.midarel.exhibition.retrofit.service.ExhibitionService;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.exhibition.service.LiveService;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaFileUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only the two service proxies and the shared instance, so no per-call state survives
 * between requests and each call starts its own independent subscription.
 */
public class ExhibitionLiveManager {

    /**
     * Created when the class is first loaded, so both service proxies exist before any caller
     * reaches getInstance.
     */
    public static ExhibitionLiveManager liveManager = new ExhibitionLiveManager();

    /**
     * Returns the field above without lazy creation or locking, because the static initializer has
     * already run by the time this is called.
     */
    public static ExhibitionLiveManager getInstance() {
        return liveManager;
    }

    /**
     * Proxy for the endpoints whose responses go through HttpResultFunc: starting and quitting a
     * live, the service and VIP lists, and translation.
     */
    private LiveService liveService;
    /**
     * Proxy for the endpoints whose responses go through BaseHttpResultFunc. postByOK does not use
     * it, because that method is static and builds its own proxy.
     */
    private ExhibitionService exhibitionService;

    /**
     * Private, so the static field holds the only instance this class creates; both proxies come
     * from the same ExhibitionRetrofitServiceManager instance.
     */
    private ExhibitionLiveManager() {
        liveService = ExhibitionRetrofitServiceManager.getInstance().create(LiveService.class);
        exhibitionService = ExhibitionRetrofitServiceManager.getInstance().create(ExhibitionService.class);
    }

    /**
     * 发起直播
     *
     * @param context
     * @param exhibitionId
     * @param liveMode
     * @param listener
     */
    public void goLive(final Context context, String exhibitionId, String liveMode, final ServerResponseListener<MyLiveInfo> listener) {
        // Starts a live by exhibition id and mode. The cast to LifecycleProvider throws
        // ClassCastException for any Context that does not implement it. Binding to DESTROY
        // disposes the request when the Activity is destroyed, so the listener is not called after
        // that point.
        liveService.goLiveStart(exhibitionId, liveMode)
                .map(new HttpResultFunc<MyLiveInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<MyLiveInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<MyLiveInfo>() {
                    // Each hook only forwards to the listener, so a null listener fails with
                    // NullPointerException here, on the main thread, when the response arrives
                    // rather than when goLive is called.
                    @Override
                    public void onNext(MyLiveInfo obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 查询直播详情
     *
     * @param context
     * @param liveId
     * @param listener
     */
    public void getLiveInfo(final Context context, String liveId, final ServerResponseListener<MyLiveInfo> listener) {
        // Fetches live details with no lifecycle binding, so the listener can still be called
        // after the calling Activity is gone; nothing casts the Context, so any Context type is
        // accepted.
        exhibitionService.getLiveInfo(liveId)
                .map(new BaseHttpResultFunc<MyLiveInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<MyLiveInfo>() {
                    @Override
                    public void onNext(MyLiveInfo obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 查询直播的产品列表
     *
     * @param context
     * @param liveId
     * @param listener
     */
    public void getLiveProduct(final Context context, String liveId, final ServerResponseListener<ExhibitionListSubject<ExhibitionNimProInfo>> listener) {
        // Always sends the fixed string "1" as the second argument. The chain is held in a raw
        // Observable so that the lifecycle binding below can be added conditionally before
        // subscribing.
        Observable observable =
                exhibitionService.getProductList(liveId, "1")
                        .map(new BaseHttpResultFunc<ExhibitionListSubject<ExhibitionNimProInfo>>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        // Binds only when the Context is an Activity, so a null or non-Activity Context still gets
        // a request; instanceof is already false for null. The cast still requires that Activity
        // to implement LifecycleProvider.
        if (context != null && context instanceof Activity) {
            observable = observable.compose(((LifecycleProvider) context).<ExhibitionListSubject<ExhibitionNimProInfo>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Subscribing happens only after the optional compose, so the binding, when it is applied,
        // covers the whole request from start to delivery.
        observable.subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ExhibitionListSubject<ExhibitionNimProInfo>>() {
                    @Override
                    public void onNext(ExhibitionListSubject<ExhibitionNimProInfo> obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取服务列表
     *
     * @param context
     * @param listener
     */
    public void getLiveServiceList(final Context context, final ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>> listener) {
        // Loads the service list with no lifecycle binding and passes false as
        // ProgressSubscriber's last argument, as quitLive, getLiveRecordList and getLiveVipList
        // also do; the other methods pass true.
        liveService.getServiceList()
                .map(new HttpResultFunc<ExhibitionListSubject<ExhibitionNimInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ExhibitionListSubject<ExhibitionNimInfo>>() {
                    @Override
                    public void onNext(ExhibitionListSubject<ExhibitionNimInfo> obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 上传图片
     *
     * @param responselistener
     */
    public static void postByOK(final Context context, final Map<String, String> params,
                                final File file,
                                final ServerResponseListener<ExhibitionImageInfo> responselistener) {
        // Returns without any listener callback, so the caller gets no signal; the same silent
        // return happens below for a blank MIME type or a null compressed file.
        if (null == file) {
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // params must be non-null because entrySet is called on it directly; each entry becomes a
        // plain text form field, added before the image part.
        for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
            // The raw Iterator forces this unchecked cast back to the String entry type that
            // params declares.
            Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // The MIME type comes from the original file's path before compression and is reused below
        // as the content type of the compressed file's body.
        String mimeType = MediaFileUtil.getFileType(file.getPath()).mimeType;
        // Checked before compressing, so a file with a blank MIME type is never compressed or
        // uploaded.
        if (CommonUtils.isBlank(mimeType)) {
            return;
        }

        // The body and the part's file name come from this returned file, not from the argument; a
        // null result stops the upload with no callback.
        File actuallyFile = ImageCompressHelper.getCompressedFile(context, file);
        if (actuallyFile == null) {
            return;
        }
        // OkHttp's RequestBody.create with a File reads the file only when the request body is
        // written, so the compressed file must still exist when the upload runs on the IO thread.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), actuallyFile);
        // Takes everything after the last slash: "/sdcard/pics/a.jpg" gives "a.jpg". A path
        // without a slash is used whole, because lastIndexOf returns -1 and substring(0) is taken.
        String fileName = actuallyFile.getPath().substring(actuallyFile.getPath().lastIndexOf("/") + 1);
        // Adds the image under the form field name "image", after all string fields, using the
        // file name taken on the line above.
        builder.addFormDataPart("image", fileName, requestBody);
        // Sets multipart/form-data as the body type. build would throw IllegalStateException if
        // the form had no parts, but the image part always exists by this point.
        builder.setType(MultipartBody.FORM);

        MultipartBody multipartBody = builder.build();
        // Builds a fresh ExhibitionService proxy on each upload because this static method cannot
        // reach the instance field. The Context is cast to LifecycleProvider unconditionally, so
        // it must implement it.
        ExhibitionRetrofitServiceManager.getInstance().create(ExhibitionService.class)
                .uploadImg(multipartBody)
                .map(new BaseHttpResultFunc<ExhibitionImageInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ExhibitionImageInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ExhibitionImageInfo>() {
                    @Override
                    public void onNext(ExhibitionImageInfo exhibitionImageInfo) {
                        responselistener.onSuccess(exhibitionImageInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        responselistener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        responselistener.onError();
                    }
                }, context, true));
    }

    /**
     * 开播接口
     *
     * @param context
     * @param exhibitionId
     * @param title
     * @param content      直播内容
     * @param startTime
     * @param endTime
     * @param address
     * @param listener
     */
    public void goLive(final Context context, String exhibitionId, String title, String content, String startTime, String endTime, String address, final ServerResponseListener<MyLiveInfo> listener) {
        // Starts a live with full details. The service receives content last, after address,
        // although content is fourth in this method's parameters, so argument order must be kept
        // in step when either side changes. Casting and binding work as in the two-argument
        // goLive.
        exhibitionService.goLiveStart(exhibitionId, title, startTime, endTime, address, content)
                .map(new BaseHttpResultFunc<MyLiveInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<MyLiveInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<MyLiveInfo>() {
                    @Override
                    public void onNext(MyLiveInfo obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 关注会员
     *
     * @param context
     * @param compId
     * @param listener
     */
    public void favComp(final Context context, String compId, final ServerResponseListener<String> listener) {
        // Follows a member by compId and passes the String produced by BaseHttpResultFunc to the
        // listener unchanged. The Context must be a LifecycleProvider for the cast.
        exhibitionService.favComp(compId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 退出直播
     *
     * @param context
     * @param liveId
     * @param chatId
     */
    public void quitLive(Context context, String liveId, String chatId, final ServerResponseListener<String> listener) {

        // Quits the live identified by liveId and chatId. Like getLiveProduct, it binds to DESTROY
        // only when the Context is an Activity, so it also runs from a non-Activity Context
        // without the cast.
        Observable observable =
                liveService.quitLive(liveId, chatId)
                        .map(new HttpResultFunc<String>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof Activity) {
            observable = observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Subscription starts after the optional binding, and false is passed as the last
        // ProgressSubscriber argument.
        observable.subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                listener.onSuccess(str);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));

    }

    /**
     * 查询回放详情
     */
    public void getLiveRecordInfo(final Context context, String liveId, final ServerResponseListener<LiveRecordInfo> listener) {
        // Fetches replay details by liveId with no lifecycle binding, so callbacks can arrive
        // after the calling screen has been destroyed.
        exhibitionService.getLiverRecordDetail(liveId)
                .map(new BaseHttpResultFunc<LiveRecordInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<LiveRecordInfo>() {
                    @Override
                    public void onNext(LiveRecordInfo obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取回放列表
     *
     * @param context
     * @param page
     * @param exhibitionId
     * @param listener
     */
    public void getLiveRecordList(Context context, String page, String
            exhibitionId, final ServerResponseListener<ExhibitionListSubject<LiveRecordInfo>> listener) {
        // The service takes exhibitionId first and page second, the reverse of this method's
        // parameters; page is passed through as a String with no parsing or range check. Binds to
        // DESTROY through an unconditional LifecycleProvider cast.
        exhibitionService.getLiveRecordList(exhibitionId, page)
                .map(new BaseHttpResultFunc<ExhibitionListSubject<LiveRecordInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ExhibitionListSubject<LiveRecordInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ExhibitionListSubject<LiveRecordInfo>>() {
                    @Override
                    public void onNext(ExhibitionListSubject<LiveRecordInfo> obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 查询vip嘉宾
     *
     * @param context
     * @param listener
     */
    public void getLiveVipList(final Context context, final ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>> listener) {
        // Loads the VIP guest list in the same way as getLiveServiceList, with no binding and
        // false as the last subscriber argument.
        liveService.getVipList()
                .map(new HttpResultFunc<ExhibitionListSubject<ExhibitionNimInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ExhibitionListSubject<ExhibitionNimInfo>>() {
                    @Override
                    public void onNext(ExhibitionListSubject<ExhibitionNimInfo> obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 删除回放
     *
     * @param context
     * @param liveId
     */
    public void delRecord(Context context, String liveId, final ServerResponseListener<String> listener) {
        // Deletes the replay identified by liveId with no binding, so the request is not disposed
        // with the Activity and still reports to the listener.
        exhibitionService.delRecordInfo(liveId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 翻译接口
     */
    public void goTranslate(final Context context, String q, String to, final ServerResponseListener<TranslateInfo> listener) {
        // Sends text q with target to. There is no binding, and the TranslateInfo result reaches
        // the listener on the main thread after passing through HttpResultFunc, like the other
        // liveService calls.
        liveService.translate(q, to)
                .map(new HttpResultFunc<TranslateInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<TranslateInfo>() {
                    @Override
                    public void onNext(TranslateInfo obj) {
                        listener.onSuccess(obj);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }
}
