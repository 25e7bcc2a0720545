/*
 * Wraps the coupon endpoints of a CouponService that it creates itself: fetching a value for a
 * coupon code, listing the user's coupons by type, and a call that sends a fixed argument.
 * getCouponId maps with HttpResultFunc and never binds to a lifecycle. The other two map with
 * BaseHttpResultFunc and bind to activity destruction only when the context is an
 * RxAppCompatActivity. In all three, a ProgressSubscriber routes the outcome to the listener's
 * onSuccess, onFailed or onError.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.CouponService;
import com.midarel.model.coupon.CouponInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 功能描述: 优惠券接口调用管理类
 */

public class CouponManager {
    /**
     * Created once with the single instance through RetrofitServiceManager, so all three calls
     * share this proxy.
     */
    private CouponService couponService = RetrofitServiceManager.getInstance().create(CouponService.class);

    private static CouponManager couponManager = new CouponManager();
    private CouponManager(){

    }
    public static CouponManager getInstance(){
        return couponManager;
    }

    /**
     * Passes the server's String payload for couponCode straight to onSuccess. The chain has no
     * lifecycle binding, so the callback runs even if the screen has closed.
     */
    public void getCouponId(Context context, String couponCode, final ServerResponseListener<String> listener){
        Observable<String> observable = couponService.getCoupon(couponCode)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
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
                },  context, false));
    }

    public void getMyCouponListV2(Context context,String type, final ServerResponseListener<ArrayList<CouponInfo> >listener){
        // Scheduling is set before any lifecycle binding, so the compose below wraps a chain that
        // already runs on io and delivers on the main thread.
        Observable<ArrayList<CouponInfo> > observable = couponService.getMyCouponListV2(type)
                .map(new BaseHttpResultFunc<ArrayList<CouponInfo> >())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A null context or one that is not an RxAppCompatActivity skips the binding, so the
        // request runs to completion. Any other context is bound.
        if (null != context) {
            if (context instanceof RxAppCompatActivity) {
                // compose returns a new Observable, and reassigning it makes the subscribe below
                // use the bound chain rather than the unbound one.
                observable = observable.compose(((LifecycleProvider<ActivityEvent>) context).bindUntilEvent(ActivityEvent.DESTROY));
            }
        }
        observable.subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CouponInfo> >() {
            @Override
            public void onNext(ArrayList<CouponInfo> response) {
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
        },  context, false));
    }




    /**
     * Always sends the fixed argument "1"; callers cannot choose a different value.
     */
    public void testSendCouponMsg(Context context,final ServerResponseListener<String>listener){
        Observable<String> observable = couponService.testSendCouponMsg("1")
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Same lifecycle rule as getMyCouponListV2: the binding applies only to a non-null
        // RxAppCompatActivity context.
        if (null != context) {
            if (context instanceof RxAppCompatActivity) {
                observable = observable.compose(((LifecycleProvider<ActivityEvent>) context).bindUntilEvent(ActivityEvent.DESTROY));
            }
        }
        observable.subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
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
        },  context, false));
    }
}
