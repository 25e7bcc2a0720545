/*
 * Fetches one page of the exhibition list from the main service and hands it to the caller's
 * listener on the main thread. A single eagerly created instance is reached through getInstance
 * and holds no state between calls. The request runs on the io scheduler and is unwrapped by
 * HttpResultFunc. It is disposed when the calling activity reaches its DESTROY event.
 */
package com.midarel.tnc.manager;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.model.exhibition.ExhibitionListInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 展会列表
 */
public class ExhibitionManager {

    private static ExhibitionManager ExhibitionManager = new ExhibitionManager();

    private ExhibitionManager() {
    }

    public static ExhibitionManager getInstance() {
        return ExhibitionManager;
    }

    /**
     * context must implement LifecycleProvider, or the cast in the compose step throws
     * ClassCastException. The page asked for is one past mspPage's current page, so a current page
     * of 0 with size 20 requests page 1 of 20 items.
     */
    public void getExhibitionList(Context context,
                                  MspPage mspPage,
                                  MspServerResponseListener<ArrayList<ExhibitionListInfo>> listener) {
        AppConfigManager.getInstance().getMainService().getExhibitionList(mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ExhibitionListInfo>>() {
                    @Override
                    public void onNext(PageData<ExhibitionListInfo> pageData) {
                        // A new MspPage built from the response carries the server's paging state
                        // back, so the caller can pass it into the next call for the following
                        // page.
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        // Server failures show the message as a toast before the listener hears of
                        // them; onError reaches the listener without a toast.
                        ToastUtil.showToast(context, message);
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }
}
