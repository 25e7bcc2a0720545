/*
 * Wraps the account-cancellation calls of CancelService and hands each server reply to a
 * ServerResponseListener. One shared instance builds the Retrofit service once, in its
 * constructor. getCancelDetail and sendApplyCancelCode delegate to the inherited doObservable3.
 * codeCancel and accountCancel build their own RxJava chain: the request runs on an IO thread, the
 * callbacks run on the main thread, and the chain stops when the hosting activity is destroyed.
 */
package com.midarel.manager.cancel;

import android.content.Context;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.CancelService;
import com.midarel.model.cancel.CancelDetailInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyCancelManager extends BaseHttpManager {

    /**
     * Created eagerly when the class loads, so the service field is already filled before any
     * caller can reach getInstance.
     */
    private static ApplyCancelManager manager = new ApplyCancelManager();

    private CancelService service;


    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ApplyCancelManager() {
        service = MyTncRetrofitServiceManager.getInstance().create(CancelService.class);
    }

    public static ApplyCancelManager getInstance() {
        return manager;
    }

    public void getCancelDetail(Context context, ServerResponseListener<CancelDetailInfo> listener) {
        doObservable3(context, service.getCancelDetail(), listener);
    }

    public void sendApplyCancelCode(Context context, final ServerResponseListener<Boolean> listener) {
        // The string argument is fixed here, so callers cannot choose what is sent with this
        // request.
        doObservable3(context, service.sendApplyCancelCode("7"), listener);
    }

    public void codeCancel(Context context, String messageCode, final ServerResponseListener<Boolean> listener) {
        Observable<Boolean> observable = service.codeCancel(messageCode).map(new BaseHttpResultFunc<Boolean>());
        // subscribeOn(io) keeps the network call off the UI thread and observeOn(mainThread) lets
        // the listener touch views. The cast requires the context to be a LifecycleProvider, or it
        // throws ClassCastException before any request starts. bindUntilEvent(DESTROY) disposes
        // the subscription once the activity is destroyed.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Server-reported failures carry a code and a message. onError below has
                        // no arguments and covers the other error path of ProgressSubscriber.
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * This chain matches codeCancel except for the service call, so any change to threading,
     * lifecycle binding or listener mapping must be made in both.
     */
    public void accountCancel(Context context, String messageCode, final ServerResponseListener<Boolean> listener) {
        Observable<Boolean> observable = service.accountCancel(messageCode).map(new BaseHttpResultFunc<Boolean>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }
}
