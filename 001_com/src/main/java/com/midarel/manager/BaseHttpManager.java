/*
 * Supplies shared helpers that subclasses use to run a Retrofit-style Observable and report the
 * outcome to a listener. Every helper builds the same pipeline: it maps the wrapped response
 * through BaseHttpResultFunc, does the work on the io scheduler, and delivers on the Android main
 * thread. When the context is an RxAppCompatActivity, the pipeline is bound to end at that
 * activity's DESTROY event. A ProgressSubscriber then forwards the unwrapped result to onSuccess,
 * and forwards failures to onFailed or onError. The variants differ in the response wrapper type
 * they accept, in the last flag given to ProgressSubscriber, and in whether they hand back a
 * single value or a page split into list and metadata.
 */
package com.midarel.manager;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.MQfcResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BaseHttpManager {


    /**
     * Handles QfcSucByBCodeResponse wrappers and passes false as the ProgressSubscriber flag, the
     * same flag that doObservable3 names isShowMask.
     */
    protected <R> void doObservable(final Context context, Observable<QfcSucByBCodeResponse<R>> observable, final ServerResponseListener<R> listener) {
        Observable pipeline = observable .map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Binding to DESTROY stops delivery after the activity is destroyed; other contexts,
        // including null, run unbound and can call the listener later.
        if (context != null && context instanceof RxAppCompatActivity) {
            pipeline = pipeline.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // The raw Observable type makes this subscribe call unchecked; the listener receives
        // whatever value BaseHttpResultFunc emits.
        pipeline.subscribe(new ProgressSubscriber<R>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
                    @Override
                    public void onNext(R response) {
                        listener.onSuccess(response);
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
     * Handles MQfcResponse wrappers and is the only helper using the three-argument
     * ProgressSubscriber constructor, so the flag keeps that class's own default.
     */
    protected <R> void doObservable2(final Context context, Observable<MQfcResponse<R>> observable, final ServerResponseListener<R> listener) {
        Observable pipeline = observable .map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            pipeline = pipeline.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        pipeline.subscribe(new ProgressSubscriber<R>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
                    @Override
                    public void onNext(R response) {
                        listener.onSuccess(response);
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
        }, context));
    }

    /**
     * Convenience overload for QfcCodeResponse that passes true as isShowMask.
     */
    protected <R> void doObservable3(final Context context, Observable<QfcCodeResponse<R>> observable, final ServerResponseListener<R> listener) {
        doObservable3(context,observable,true,listener);
    }

    /**
     * Same as doObservable3 but passes false as isShowMask.
     */
    protected <R> void doObservable3False(final Context context, Observable<QfcCodeResponse<R>> observable, final ServerResponseListener<R> listener) {
        doObservable3(context,observable,false,listener);
    }

    /**
     * Does the actual work for both QfcCodeResponse overloads; isShowMask goes straight to
     * ProgressSubscriber unchanged.
     */
    protected <R> void doObservable3(final Context context, Observable<QfcCodeResponse<R>> observable, boolean isShowMask, final ServerResponseListener<R> listener) {
        Observable pipeline = observable .map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            //统一管理生命周期
            pipeline = pipeline.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        //统一失败管理
        pipeline.subscribe(new ProgressSubscriber<R>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
                    @Override
                    public void onNext(R response) {
                        listener.onSuccess(response);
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
        }, context, isShowMask));
    }

    /**
     * Paged variant for QfcSucByBCodeResponse: BaseHttpResultFunc unwraps a PageData, and the
     * listener gets its list and paging info separately.
     */
    protected <R> void doListObservable(final Context context, Observable<QfcSucByBCodeResponse<PageData<R>>> observable, final MspServerResponseListener<ArrayList<R>> listener) {
        Observable pipeline = observable .map(new BaseHttpResultFunc<PageData<R>>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            pipeline = pipeline.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        pipeline.subscribe(new ProgressSubscriber<PageData<R>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<R>>() {
                    @Override
                    public void onNext(PageData<R> response) {
                        // MspPage is built from the whole PageData, so the page metadata travels
                        // alongside the list that getList returns.
                        listener.onSuccess(response.getList(), new MspPage(response));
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
     * Paged variant for QfcCodeResponse wrappers, otherwise identical to doListObservable.
     */
    protected <R> void doListObservable2(final Context context, Observable<QfcCodeResponse<PageData<R>>> observable, final MspServerResponseListener<ArrayList<R>> listener) {
        Observable pipeline = observable .map(new BaseHttpResultFunc<PageData<R>>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // instanceof is false for null, so a null context skips the lifecycle binding here just as
        // the explicit null checks do in the other helpers.
        if (context instanceof RxAppCompatActivity){
            pipeline = pipeline.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        pipeline.subscribe(new ProgressSubscriber<PageData<R>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<R>>() {
                    @Override
                    public void onNext(PageData<R> response) {
                        listener.onSuccess(response.getList(), new MspPage(response));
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




}
