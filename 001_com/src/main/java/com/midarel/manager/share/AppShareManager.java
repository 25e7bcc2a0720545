/*
 * Fetches share information for a config id and channel through a Retrofit service. The result is
 * delivered to a ServerResponseListener on the main thread. The request is tied to the calling
 * activity's lifecycle, and the manager is a single eagerly created instance.
 */
package com.midarel.manager.share;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.AppShareService;
import com.midarel.model.share.AppShareInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享信息管理类
 */
public class AppShareManager {
    private static final AppShareManager appShareManager = new AppShareManager();
    /**
     * The service proxy is built once when the singleton is created, and every request reuses it.
     */
    private final AppShareService appShareService =
        RetrofitServiceManager.getInstance().create(AppShareService.class);

    private AppShareManager() {}

    public void getAppShareInfo(RxAppCompatActivity context, String infoConfigId, String channel,
        final ServerResponseListener<AppShareInfo> listener) {

        // The network call subscribes on the IO scheduler, and callbacks are observed on the main
        // thread.
        appShareService.getShareInfo(infoConfigId, channel)
            .map(new BaseHttpResultFunc<>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ProgressSubscriber<AppShareInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<AppShareInfo>() {
            @Override
            public void onNext(AppShareInfo appShareInfo) {
                listener.onSuccess(appShareInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String errCode, String errMsg) {
                listener.onFailed(errCode, errMsg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    public static AppShareManager getInstance() {
        return appShareManager;
    }
}
