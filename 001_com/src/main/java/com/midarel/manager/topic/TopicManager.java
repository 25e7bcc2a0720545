/*
 * Wraps two topic endpoints behind a singleton: fetching one page of a user's favourite topics,
 * and removing a topic from that user's favourites. Each call maps the service response through
 * HttpResultFunc to its payload type, runs the request on the io scheduler, delivers on the
 * Android main thread and ends the stream when the hosting activity is destroyed. A
 * ProgressSubscriber then routes the outcome to the caller's listener: data to onSuccess, server
 * failures to onFailed with a target and message, and other errors to onError.
 */
package com.midarel.manager.topic;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.TopicService;
import com.midarel.model.topic.TopicInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TopicManager {
    /**
     * Created once with the single instance, so every call in this class goes through the same
     * TopicService proxy.
     */
    private TopicService topicService = RetrofitServiceManager.getInstance().create(TopicService.class);

    /**
     * Built eagerly when the class loads; the private constructor below keeps it the only
     * instance.
     */
    private static TopicManager topicManager = new TopicManager();
    private TopicManager(){
    }
    public static TopicManager getInstance(){
        return topicManager;
    }

    /**
     * The context must implement LifecycleProvider<ActivityEvent>, as an RxLifecycle activity
     * does. Otherwise the cast in the chain throws ClassCastException and no request is sent.
     */
    public void getFavTopicList(final Context context, String userId, final MspPage mspPage,
                                final MspServerResponseListener<ArrayList<TopicInfo>> listener){
        // Asks for the page after the one mspPage reports as current. For example, current page 2
        // with page size 20 requests page 3 of up to 20 topics.
        Observable<PageData<TopicInfo>> observable = topicService.getFavTopicList(userId, mspPage.getCurrentPage()+1, mspPage.getPageSize())
                .map(new HttpResultFunc<PageData<TopicInfo>>());

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<TopicInfo>>() {
                    @Override
                    public void onNext(PageData<TopicInfo> result) {
                        ArrayList<TopicInfo> data = result.getList();
                        // The new MspPage is built from this response, so it carries the paging
                        // state the caller should pass back for the next page.
                        listener.onSuccess(data, new MspPage(result));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String target, String errorMsg) {
                        listener.onFailed(target, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }



    /**
     * Uses the same lifecycle cast as getFavTopicList, so the same context rule applies.
     */
    public void disFavTopic(final Context context, String userId, String topicId, final ServerResponseListener<Boolean> listener){
        Observable<String> observable = topicService.disFavTopic(userId, topicId)
                .map(new HttpResultFunc<String>());

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The String payload is ignored; any successful emission is reported as
                        // true.
                        listener.onSuccess(true);
                    }
                },  new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String target, String errorMsg) {
                        listener.onFailed(target, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

}
