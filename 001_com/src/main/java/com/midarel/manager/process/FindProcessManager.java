/*
 * Fetches a list of CateListInfo entries for a category id from FindProcessService and hands it to
 * a ServerResponseListener. A single instance is built when the class loads, and its private
 * constructor creates the Retrofit service once for all calls. Each request runs on the IO
 * scheduler, delivers results on the main thread and ends when the calling activity reaches
 * DESTROY.
 */
package com.midarel.manager.process;

import android.content.Context;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.FindProcessService;
import com.midarel.model.process.CateListInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FindProcessManager {
    /**
     * Built at class load, so the service already exists when getInstance is first called.
     */
    private static  FindProcessManager FindProcessManager = new FindProcessManager();
    private FindProcessService service;

    private FindProcessManager(){
        service = RetrofitServiceManager.getInstance().create(FindProcessService.class);
    }

    public static FindProcessManager getInstance(){
            return FindProcessManager;
    }

    public void getProcess(final Context context,String cateId, final ServerResponseListener<ArrayList<CateListInfo>> listener){

        // The context is cast to LifecycleProvider, so it must implement that interface. The list
        // goes to onSuccess exactly as BaseHttpResultFunc returns it, and ProgressSubscriber gets
        // false as its last flag.
        service.getProcess(cateId).map(new BaseHttpResultFunc<ArrayList<CateListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<CateListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CateListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CateListInfo>>() {
                    @Override
                    public void onNext(ArrayList<CateListInfo>  process) {
                        listener.onSuccess(process);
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
