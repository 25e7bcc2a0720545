/*
 * Issues information-related network requests through one shared manager that holds a single
 * Retrofit-created InformationService. The favourites list builds its own Rx chain, which runs the
 * request on an IO thread and delivers results on the main thread. The voice and detail requests
 * instead pass the service call to the inherited doObservable3 helper. Callers receive results or
 * failures through the listener they pass in.
 */
package com.midarel.manager.information;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.InformationService;
import com.midarel.model.information.InfomationDetail;
import com.midarel.model.information.InformationInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class InformationManager extends BaseHttpManager {

    /**
     * Created eagerly when the class loads. The constructor is private, so no code outside this
     * class can make another instance, and the service field below is initialized while this one
     * is constructed.
     */
    private static InformationManager manager = new InformationManager();

    public static InformationManager getInstance() {
        return manager;
    }

    private InformationManager() {

    }

    private InformationService service = RetrofitServiceManager.getInstance().create(InformationService.class);


    /**
     * 资讯 - 收藏列表
     */
    public void getInformationFavList(final Context context, MspPage page, final MspServerResponseListener<ArrayList<InformationInfo>> listener) {
        // The server page number is one past the page's current index, so a page at index 0
        // requests page 1. The context must implement LifecycleProvider or the cast throws, and
        // the request is disposed when that activity is destroyed.
        service.getInformationFavList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<InformationInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<InformationInfo>>() {
                    @Override
                    public void onNext(PageData<InformationInfo> data) {
                        // Hands the caller the list of items plus a new MspPage built from the
                        // returned page data.
                        listener.onSuccess(data.getList(), new MspPage(data));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 资讯 - 语音
     */
    public void getInformationVoice(Context context, String newsId, ServerResponseListener<InfomationVoice> listener) {
        doObservable3(context, service.getInfoVoice(newsId), listener);
    }

    /**
     * 资讯 - 资讯详情
     */
    public void getInformationDetail(Context context, String newsId, ServerResponseListener<InfomationDetail> listener) {
        doObservable3(context, service.getInfoDetail(newsId), listener);
    }

}
