/*
 * Wraps the shopping-cart endpoints of TradeService behind a singleton: list cart items, add an
 * item with or without an extra argument, remove items and update an item's count. Every method
 * follows the same steps. It maps the response through HttpResultFunc, subscribes on the io
 * scheduler, observes on the main thread and passes the outcome to a ServerResponseListener
 * through a ProgressSubscriber. Add and remove report only true on success, while update passes on
 * the server's String. The chains are not bound to an activity lifecycle, and each one passes
 * false as the last ProgressSubscriber argument.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.CartInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartManager {

    /**
     * Uses the TradeService instance held by TradeManager, so cart calls share it with the other
     * trade managers that do the same.
     */
    private TradeService tradeService  =  TradeManager.getInstance().getTradeService();

    /**
     * Created eagerly at class load; the private constructor keeps it the only instance.
     */
    private static CartManager mCartManager = new CartManager();
    private CartManager(){}
    public static CartManager getInstance() {
        return mCartManager;
    }

    /**
     * Hands the server's list to onSuccess as it is, with no sorting, filtering or copying.
     */
    public void getCartList(Context context, final ServerResponseListener<List<CartInfo>> listener) {
        Observable<List<CartInfo>> observable = tradeService.getCartList()
                .map(new HttpResultFunc<List<CartInfo>>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<List<CartInfo>>() {

                    @Override
                    public void onNext(List<CartInfo> result) {
                        listener.onSuccess(result);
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
     * Quantity, item and SKU ids are all passed as Strings without any check here, so any value
     * the server rejects comes back through onFailed.
     */
    public void addCartItem(Context context, String numIid, String skuId, String cnt, final ServerResponseListener<Boolean> listener) {
        Observable<String> observable = tradeService.addCartItem(numIid, skuId, cnt)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The String payload is discarded, and success is reported only as true.
                        listener.onSuccess(true);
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
     * Same as the five-argument overload, except that extra is forwarded as a fourth argument to
     * TradeService.addCartItem.
     */
    public void addCartItem(Context context, String numIid, String skuId, String cnt, String extra, final ServerResponseListener<Boolean> listener) {
        Observable<String> observable = tradeService.addCartItem(numIid, skuId, cnt, extra)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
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
     * skuIds goes to the service as a single String, unchanged. Any grouping of several ids must
     * already be in that string.
     */
    public void removeCartItem(Context context, String skuIds, final ServerResponseListener<Boolean> listener) {
        Observable<String> observable = tradeService.removeCartItem(skuIds)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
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
     * Unlike the add and remove calls, this passes the server's String payload to onSuccess
     * instead of a Boolean.
     */
    public void updateCartItem(Context context, String skuId, String skuCode, String cnt, final ServerResponseListener<String> listener) {
        Observable<String> observable = tradeService.updateCartItem(skuId, skuCode, cnt)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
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

}
