/*
 * Wraps the fast-fashion and purchaser HTTP endpoints behind one process-wide instance, turning
 * each Retrofit call into callbacks on a ServerResponseListener or MspServerResponseListener. Some
 * methods hand a service observable to helpers inherited from BaseHttpManager. The main-page,
 * product-list, detail and favourite calls build the RxJava chain inline instead: they unwrap the
 * result with BaseHttpResultFunc, run the request on the io scheduler, deliver on the Android main
 * thread, may bind to the activity's DESTROY event, and subscribe a ProgressSubscriber that
 * forwards success, failure and error. The only shared mutable state is the cached purchaser
 * certification info, which getAuthDetail fills and which gotoCert and both getPurchaserInfo
 * overloads read. Every paged call sends the MspPage's current page plus one.
 */
package com.midarel.manager.fastfashion;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.FastFashionService;
import com.midarel.manager.http.service.m.MPayService;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.fastfashion.FFCollectInfoItem;
import com.midarel.model.fastfashion.FFCollectProItem;
import com.midarel.model.highfabric.HighFabricProductInfo;
import com.midarel.model.fastfashion.FFMainData;
import com.midarel.model.fastfashion.FFPersonInfo;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class FastFashionManager extends BaseHttpManager {

    private static final String TAG = "FastFashionManager";
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile FastFashionManager manager;

    /**
     * Proxy for the main fast-fashion endpoints, created once in the constructor and used by every
     * request except the certification payment.
     */
    private FastFashionService service;
    /**
     * Built from MTncRetrofitServiceManager rather than RetrofitServiceManager; only
     * payPurchaseCert uses it.
     */
    private MPayService payService;
    /**
     * Cached certification info: null until getAuthDetail succeeds, replaced on each later
     * success, and reset only by clearPurchaserInfo.
     */
    private FFPurchaserInfo purchaserInfo;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static FastFashionManager getInstance() {
        if (manager == null) {
            synchronized (FastFashionManager.class) {
                if (manager == null) {
                    manager = new FastFashionManager();
                }
            }
        }
        return manager;
    }


    /**
     * Private, so both service proxies are created exactly once and shared by all callers of
     * getInstance.
     */
    private FastFashionManager() {
        service = RetrofitServiceManager.getInstance().create(FastFashionService.class);
        payService = MTncRetrofitServiceManager.getInstance().create(MPayService.class);
    }


    /**
     * Reads the cached purchaserInfo without fetching it, so it relies on getPurchaserInfo or
     * getAuthDetail having succeeded first. A passed certification navigates nowhere. A checking
     * or rejected state opens the status page, and any other state opens the submission page.
     */
    public void gotoCert() {
        if (!purchaserInfo.isCertPass()) {
            // 未认证
            if (purchaserInfo.isChecking() || purchaserInfo.isReject()) {
                // 已提交，去查看认证状态
                ARouterHelper.build("/fast_fashion/purchaser_cert_check")
                        .navigation();
            } else {
                // 未提交，去认证页面
                ARouterHelper.build("/fast_fashion/purchaser_cert").navigation();
            }
        }
    }

    /**
     * 获取认证信息
     *
     */
    public void getPurchaserInfo(Context context, final ServerResponseListener<FFPurchaserInfo> listener) {
        // On a cache hit, onSuccess runs synchronously on the caller's thread before this method
        // returns. A cached value is never refreshed here, so callers needing fresh data call
        // clearPurchaserInfo or getAuthDetail first.
        if (purchaserInfo != null) {
            listener.onSuccess(purchaserInfo);
        } else {
            getAuthDetail(context, listener);
        }
    }

    /**
     * 获取缓存的认证信息
     *
     */
    public FFPurchaserInfo getPurchaserInfo() {
        // May be null if no fetch has succeeded yet or the cache was cleared.
        return purchaserInfo;
    }

    /**
     * 清空认证信息
     *
     */
    public void clearPurchaserInfo() {
        // The next getPurchaserInfo(Context, ...) call will go to the network again.
        purchaserInfo = null;
    }


    /**
     * 获取采购商认证信息
     *
     * @param context
     * @param listener
     */
    public void getAuthDetail(Context context, final ServerResponseListener<FFPurchaserInfo> listener) {
        // Wraps the caller's listener so that a success first updates the cache. Failure and error
        // are forwarded without touching the cache, so any earlier cached value survives a failed
        // refresh.
        doObservable(context, service.getAuthDetail(), new ServerResponseListener<FFPurchaserInfo>() {
            @Override
            public void onSuccess(FFPurchaserInfo data) {
                // The cache is stored before forwarding, so listener code that calls
                // getPurchaserInfo() or gotoCert already sees the new value.
                purchaserInfo = data;
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String retCode, String showMsg) {
                listener.onFailed(retCode, showMsg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });

    }

    /**
     * 获取采购商设置信息
     *
     * @param context
     * @param listener
     */
    public void getPurchaserdetail(Context context, final ServerResponseListener<FFPersonInfo> listener) {
        // Unlike the certification info, this result is not cached; each call hits the network.
        doObservable(context, service.getPurchaserdetail(), listener);
    }


    /**
     * 获取采购商收藏货品列表
     *
     * @param context
     * @param page
     * @param listener
     */
    public void getPurchaserCollectProList(Context context, MspPage page, final MspServerResponseListener<ArrayList<FFCollectProItem>> listener) {
        // The server page is one higher than the MspPage counter; with currentPage 0 and pageSize
        // 20, this requests page 1 with 20 items.
        doListObservable(context, service.getPurchaserCollectProList(page.getCurrentPage() + 1, page.getPageSize()), listener);
    }

    /**
     * 获取采购商收藏资讯列表
     *
     * @param context
     * @param page
     * @param listener
     */
    public void getPurchaserCollectInfoList(Context context, MspPage page, final MspServerResponseListener<ArrayList<FFCollectInfoItem>> listener) {
        // Uses the same page offset as the collected-product list: currentPage 2 requests page 3.
        doListObservable(context, service.getPurchaserCollectInfoList(page.getCurrentPage() + 1, page.getPageSize()), listener);
    }

    /**
     * 支付采购商认证
     *
     * @param context
     * @param certNo
     * @param certType
     * @param listener
     */
    public void payPurchaseCert(Context context, String certNo, String certType, final ServerResponseListener<String> listener) {
        // Goes through payService and doObservable2 rather than the main service and doObservable.
        doObservable2(context, payService.payPurchaseCert(certNo, certType), listener);
    }


    public void savePurchaserExtendInfo(Context context, Map<String, String> map, ServerResponseListener<Object> listener) {
        // The map is passed straight to the service call, and the result is typed as Object.
        doObservable(context, service.savePurchaserExtendInfo(map), listener);
    }


    public void savePurchaserInfo(Context context, Map<String, String> map, ServerResponseListener<Object> listener) {
        // Same shape as savePurchaserExtendInfo but posts to a different endpoint.
        doObservable(context, service.savePurchaserInfo(map), listener);
    }


    // 快时尚
    // 首页数据
    public void getMainData(Context context, final ServerResponseListener<FFMainData> listener) {
        // The map step unwraps the response through BaseHttpResultFunc before any thread switch.
        // Work and unsubscription run on io, and the listener is called on the main thread, so it
        // may touch views.
        Observable<FFMainData> observable = service.getMainData()
                .map(new BaseHttpResultFunc<FFMainData>())
                .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                .observeOn(AndroidSchedulers.mainThread());//指定回调时在主线程执行。
        // 绑定生命周期
        if (context != null && context instanceof RxAppCompatActivity) {
            // The request is bound to DESTROY only when the context is an RxAppCompatActivity; for
            // any other context it runs until it finishes and still calls the listener.
            observable = observable.compose(((RxAppCompatActivity) context).<FFMainData>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // ProgressSubscriber receives the context and a false flag. Its next and failed listeners
        // are adapted onto the caller's single ServerResponseListener.
        observable.subscribe(new ProgressSubscriber<FFMainData>(
                new BaseProgressSubscriber.SubscriberOnNextListener<FFMainData>() {
                    @Override
                    public void onNext(FFMainData ffMainData) {
                        listener.onSuccess(ffMainData);
                    }
                },
                new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String retCode, String retMsg) {
                        listener.onFailed(retCode, retMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                },
                context, false));
    }

    // 快时尚
    public void getSearchProductList(Context context, String keyword, MspPage page, final MspServerResponseListener<ArrayList<HighFabricProductInfo>> listener) {
        // Sends the search keyword with the offset page number, and the rest of the chain matches
        // getMainData.
        Observable<PageData<HighFabricProductInfo>> observable =
                service.getProductList(keyword, page.getCurrentPage() + 1, page.getPageSize())
                        .map(new BaseHttpResultFunc<PageData<HighFabricProductInfo>>())
                        .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                        .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                        .observeOn(AndroidSchedulers.mainThread());//指定回调时在主线程执行。
        // 绑定生命周期
        if (context != null && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) context).<PageData<HighFabricProductInfo>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<HighFabricProductInfo>>(
                new BaseProgressSubscriber.SubscriberOnNextListener<PageData<HighFabricProductInfo>>() {
                    @Override
                    public void onNext(PageData<HighFabricProductInfo> basePageData) {
                        // The caller receives the item list plus a new MspPage built from the
                        // response's PageData, so its paging state follows what the server
                        // returned.
                        listener.onSuccess(basePageData.getList(), new MspPage(basePageData));
                    }
                },
                new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String retCode, String retMsg) {
                        listener.onFailed(retCode, retMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                },
                context, false));
    }


    public void getHotProductListRandom(Context context, MspPage page, final MspServerResponseListener<ArrayList<HighFabricProductInfo>> listener) {
        // Same chain and callbacks as the search, but it calls getHotProductListRandom with a
        // literal true as its first argument.
        Observable<PageData<HighFabricProductInfo>> observable =
                service.getHotProductListRandom(true, page.getCurrentPage() + 1, page.getPageSize())
                        .map(new BaseHttpResultFunc<PageData<HighFabricProductInfo>>())
                        .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                        .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                        .observeOn(AndroidSchedulers.mainThread());//指定回调时在主线程执行。
        // 绑定生命周期
        if (context != null && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) context).<PageData<HighFabricProductInfo>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<HighFabricProductInfo>>(
                new BaseProgressSubscriber.SubscriberOnNextListener<PageData<HighFabricProductInfo>>() {
                    @Override
                    public void onNext(PageData<HighFabricProductInfo> basePageData) {
                        listener.onSuccess(basePageData.getList(), new MspPage(basePageData));
                    }
                },
                new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String retCode, String retMsg) {
                        listener.onFailed(retCode, retMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                },
                context, false));
    }

    public void getHotProductList(Context context, MspPage page, final MspServerResponseListener<ArrayList<HighFabricProductInfo>> listener) {
        // Shares the getProductList endpoint with getSearchProductList but passes an empty
        // keyword.
        Observable<PageData<HighFabricProductInfo>> observable =
                service.getProductList("", page.getCurrentPage() + 1, page.getPageSize())
                        .map(new BaseHttpResultFunc<PageData<HighFabricProductInfo>>())
                        .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                        .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                        .observeOn(AndroidSchedulers.mainThread());//指定回调时在主线程执行。
        // 绑定生命周期
        if (context != null && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) context).<PageData<HighFabricProductInfo>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<HighFabricProductInfo>>(
                new BaseProgressSubscriber.SubscriberOnNextListener<PageData<HighFabricProductInfo>>() {
                    @Override
                    public void onNext(PageData<HighFabricProductInfo> basePageData) {
                        listener.onSuccess(basePageData.getList(), new MspPage(basePageData));
                    }
                },
                new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String retCode, String retMsg) {
                        listener.onFailed(retCode, retMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                },
                context, false));
    }


    // 快时尚
    public void getFFProDetail(RxAppCompatActivity activity, String productId, final ServerResponseListener<ProductDetailModel> listener) {
        // Takes the activity directly, so the request is always bound to its DESTROY event, and
        // the activity must be non-null because compose and ProgressSubscriber both use it. After
        // DESTROY, no callback reaches the listener.
        service.getFFProDetail(productId)
                .map(new BaseHttpResultFunc<ProductDetailModel>())
                .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                .observeOn(AndroidSchedulers.mainThread())//指定回调时在主线程执行。
                .compose(activity.<ProductDetailModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProductDetailModel>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ProductDetailModel>() {
                            @Override
                            public void onNext(ProductDetailModel productDetailModel) {
                                listener.onSuccess(productDetailModel);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String retCode, String retMsg) {
                                listener.onFailed(retCode, retMsg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        },
                        activity, false));
    }


    // 快时尚
    public void isFFProFav(RxAppCompatActivity activity, String productId, final ServerResponseListener<Boolean> listener) {
        // The listener receives the server's Boolean as unwrapped by BaseHttpResultFunc; the chain
        // matches getFFProDetail.
        service.isFFProFav(productId)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                .observeOn(AndroidSchedulers.mainThread())//指定回调时在主线程执行。
                .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                            @Override
                            public void onNext(Boolean b) {
                                listener.onSuccess(b);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String retCode, String retMsg) {
                                listener.onFailed(retCode, retMsg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        },
                        activity, false));
    }


    // 快时尚
    public void favFFPro(RxAppCompatActivity activity, String productId, final ServerResponseListener<String> listener) {
        // Same chain as getFFProDetail, forwarding the server's String result on success.
        service.favFFPro(productId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                .observeOn(AndroidSchedulers.mainThread())//指定回调时在主线程执行。
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                listener.onSuccess(result);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String retCode, String retMsg) {
                                listener.onFailed(retCode, retMsg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        },
                        activity, false));
    }


    // 快时尚
    public void cancelFavFFPro(RxAppCompatActivity activity, String productId, final ServerResponseListener<String> listener) {
        // Mirrors favFFPro against the cancel endpoint, with the same activity binding and
        // callbacks.
        service.cancelFavFFPro(productId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//指定subscribe执行的线程
                .unsubscribeOn(Schedulers.io()) //指定取消订阅时执行的线程
                .observeOn(AndroidSchedulers.mainThread())//指定回调时在主线程执行。
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                listener.onSuccess(result);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String retCode, String retMsg) {
                                listener.onFailed(retCode, retMsg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        },
                        activity, false));
    }
}
