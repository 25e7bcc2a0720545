/*
 * Sends user feedback text, with a contact name and a contact way, through the MainService
 * saveOpinion call and reports the outcome to a ServerResponseListener. The request runs on the IO
 * scheduler, and results arrive on the Android main thread. The stream is bound to the caller's
 * activity, so it stops when that activity reaches DESTROY.
 */
package com.midarel.manager.opinion;

import android.content.Context;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.MainService;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpinionManager{

    private static OpinionManager opinionManager = new OpinionManager();

    public static OpinionManager getInstance(){
        return opinionManager;
    }

    public void  goOpinion(final Context context,  String content,  String linkman,  String linkway, final ServerResponseListener<Boolean> listener){

        // The service is created from RetrofitServiceManager on each call. The context must
        // implement LifecycleProvider because it is cast for the lifecycle binding. Any reply that
        // passes HttpResultFunc is reported as success true, and the reply string itself is
        // dropped.
        RetrofitServiceManager.getInstance().create(MainService.class).saveOpinion(content, linkman,linkway)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {

                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

}
