/*
 * Loads product image records for the fitting feature from a Retrofit service and hands them to a
 * caller's ServerResponseListener on the Android main thread. One instance, created when the class
 * is initialized, owns the service proxy built in the private constructor. Each public method
 * builds an RxJava chain: the service call, then HttpResultFunc to turn the wrapped response into
 * its payload, network work on the IO scheduler, delivery on the main thread, and a
 * ProgressSubscriber bound to the given context. The two methods share nothing but the proxy, so
 * they can be called in any order.
 */
package com.midarel.manager.fitting;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.Product3DService;
import com.midarel.model.fitting.ProductImageInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductImageManager {
    private static final String TAG = "CompanyManager";
    /**
     * Built eagerly when the class is initialized, so every getInstance call returns this same
     * object and the Retrofit proxy is created only once.
     */
    private static ProductImageManager manager = new ProductImageManager();
    private Product3DService service;

    private ProductImageManager() {
        // Both request methods go through this one proxy, and it exists before getInstance can
        // hand out the instance.
        service = RetrofitServiceManager.getInstance().create(Product3DService.class);
    }

    public static ProductImageManager getInstance() {
        return manager;
    }

    /**
     *  根据产品Id获取产品SpinVue头尾图
     *
     * @param context
     * @param productId
     * @param modelType
     * @param listener
     */
    public void findImageByProductId(final Context context, String productId,String modelType, final ServerResponseListener<List<ProductImageInfo>> listener) {
        // Subscription and unsubscription run on Schedulers.io, so the HTTP call stays off the UI
        // thread. observeOn moves onNext to the main thread, which lets the listener touch views
        // directly. This call passes true to ProgressSubscriber while saveSyId passes false, and
        // ProgressSubscriber decides what that flag does.
        service.findProImage(productId, modelType)
                .map(new HttpResultFunc<ArrayList<ProductImageInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<ProductImageInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductImageInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductImageInfo> productImageList) {
                        // The list reaches the listener unchecked, so an empty list is reported as
                        // a success. Errors never reach this listener, because ProgressSubscriber
                        // is given only the onNext callback and the context.
                        listener.onSuccess(productImageList);
                    }

                }, context, true));

    }


    /**
     * 保存SyID获取产品轮播图片
     *
     * @param context
     * @param type
     * @param syId
     * @param listener
     */
    public void saveSyId(final Context context, String type, String syId, final ServerResponseListener<ProductImageInfo> listener) {
        service.saveSyId(type, syId)
                .map(new HttpResultFunc<ProductImageInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ProductImageInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ProductImageInfo>() {
                    @Override
                    public void onNext(ProductImageInfo productImageInfo) {
                        // A null payload is not forwarded. The listener gets no callback at all,
                        // and the user sees a short toast saying the product image does not exist,
                        // so a caller cannot rely on onSuccess always arriving.
                        if (productImageInfo != null) {
                            listener.onSuccess(productImageInfo);
                        }else {
                            Toast.makeText(context,"产品图片不存在",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, context, false));

    }
}
