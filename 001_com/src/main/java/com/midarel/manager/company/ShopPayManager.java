/*
 * Exposes shop-payment requests as fire-and-forget calls whose outcome reaches a
 * ServerResponseListener on the main thread. A single eagerly built instance holds two Retrofit
 * services, each created through a different service manager. goMPay uses mPayService and unwraps
 * replies with BaseHttpResultFunc. Every other method uses shopPayService and HttpResultFunc. Each
 * method repeats the same RxJava chain: map the raw reply to the payload type, request on an IO
 * thread, deliver on the main thread, bind to the activity's DESTROY event, and forward onNext,
 * onFailed and onError to the matching listener methods.
 */
package com.midarel.manager.company;

import android.content.Context;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.ShopPayService;
import com.midarel.manager.http.service.m.MPayService;
import com.midarel.model.company.CompanyProsetInfo;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.company.pay.PayStatusInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShopPayManager {
    /**
     * Initialised at class load by the private constructor at the bottom of the class. Both
     * service fields are set before getInstance can hand the object out.
     */
    private static ShopPayManager shopPayManager = new ShopPayManager();
    /**
     * Built from RetrofitServiceManager. Used by every request method except goMPay.
     */
    private ShopPayService shopPayService;
    /**
     * Built from MTncRetrofitServiceManager rather than RetrofitServiceManager, so its calls go
     * through that manager's Retrofit setup. Only goMPay uses it.
     */
    private MPayService mPayService;
    /**
     * Takes no request arguments. The CompanyProsetInfo extracted by HttpResultFunc is handed to
     * listener.onSuccess.
     */
    public void getCompanyProset(Context mContext,final ServerResponseListener<CompanyProsetInfo> listener) {
        Observable<CompanyProsetInfo> observable=shopPayService.getCompanyProset()
                .map(new HttpResultFunc<CompanyProsetInfo>());
        // mContext must implement LifecycleProvider, or the cast throws ClassCastException before
        // the request starts. Because observeOn switches to the main thread, all three listener
        // callbacks run there. After DESTROY the subscription is disposed and the listener hears
        // nothing more.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<CompanyProsetInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<CompanyProsetInfo>() {
                    @Override
                    public void onNext(CompanyProsetInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // onFailed forwards the code and message reported for a failed reply.
                        // onError carries no details, so the listener cannot tell causes apart on
                        // that path.
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, false));
    }

    /**
     * Passes orderNo and type through unchanged and reports the String the reply is mapped to.
     * Like goMPay, it passes true as the last ProgressSubscriber argument, where the lookup
     * methods pass false.
     */
    public void goPay(Context mContext,String orderNo,String type,final ServerResponseListener<String> listener) {
        Observable<String> observable=shopPayService.goPay(orderNo,type)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, true));
    }

    /**
     * Differs from goPay in three ways: it calls mPayService, it sends planStartTime as a third
     * value, and it unwraps the reply with BaseHttpResultFunc instead of HttpResultFunc. Changes
     * to reply handling for goPay therefore do not automatically apply here.
     */
    public void goMPay(Context mContext,String orderNo,String type,String planStartTime, final ServerResponseListener<String> listener) {
        Observable<String> observable=mPayService.goMPay(orderNo,type,planStartTime)
                .map(new BaseHttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, true));
    }

    public void getShopPayInfo(Context mContext,String shopId,final ServerResponseListener<PayRecordInfo> listener) {
        // The first argument is a fixed literal, so callers supply only shopId.
        Observable<PayRecordInfo> observable=shopPayService.getShopPayInfo("1",shopId)
                .map(new HttpResultFunc<PayRecordInfo>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<PayRecordInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PayRecordInfo>() {
                    @Override
                    public void onNext(PayRecordInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, false));
    }


    /**
     * The public name differs from the service method it calls, getPayStatus. The reply arrives as
     * a PayStatusInfo for the given shopId.
     */
    public void getShopPayStatus(Context mContext,String shopId,final ServerResponseListener<PayStatusInfo> listener) {
        Observable<PayStatusInfo> observable=shopPayService.getPayStatus(shopId)
                .map(new HttpResultFunc<PayStatusInfo>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<PayStatusInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PayStatusInfo>() {
                    @Override
                    public void onNext(PayStatusInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, false));
    }
    /**
     * Sends domainUrl unchanged. The listener receives the String that HttpResultFunc extracts
     * from the reply.
     */
    public void getShopIdByUrl(Context mContext,String domainUrl,final ServerResponseListener<String> listener) {
        Observable<String> observable=shopPayService.getShopIdByUrl(domainUrl)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, false));
    }

    /**
     * The listener gets the whole ArrayList in one onSuccess call rather than item by item,
     * because the service returns the list as a single reply.
     */
    public void getPayRecordList(Context mContext,final ServerResponseListener<ArrayList<PayRecordInfo>> listener) {
        Observable<ArrayList<PayRecordInfo>> observable=shopPayService.getPayRecordList()
                .map(new HttpResultFunc<ArrayList<PayRecordInfo>>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)mContext).<ArrayList<PayRecordInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<PayRecordInfo>>() {
                    @Override
                    public void onNext(ArrayList<PayRecordInfo> list) {
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode,errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, mContext, false));
    }
    /**
     * Returns the same instance on every call. The JVM has already run the static initialiser by
     * the time this method runs, so no locking is needed.
     */
    public static ShopPayManager getInstance() {
        return shopPayManager;
    }

    /**
     * Private, so only the static field above can create the manager. It fills both services
     * before any request method can run.
     */
    private ShopPayManager() {
        shopPayService = RetrofitServiceManager.getInstance().create(ShopPayService.class);
        mPayService = MTncRetrofitServiceManager.getInstance().create(MPayService.class);
    }

}
