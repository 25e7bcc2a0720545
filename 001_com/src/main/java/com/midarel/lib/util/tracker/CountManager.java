/*
 * Sends statistics to the server for browsing, clicks, search-result displays, recommendations and
 * ad clicks, using the Retrofit interfaces CountService and AdvCountService. Each public method
 * either builds a string-to-string map of query parameters or takes one from the caller, then
 * fires one GET request and ignores the response. Several of the builders add the cached username
 * only when it is not blank. Every request is subscribed on the IO scheduler, delivered on the
 * main thread, and bound to the caller's lifecycle so it ends once the activity emits DESTROY. The
 * single instance is shared through getInstance.
 */
package com.midarel.lib.util.tracker;

import android.content.Context;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.CountRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.utils.CommonUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 浏览量统计
 */
public class CountManager {

    /**
     * Eagerly created when the class loads, so both Retrofit services exist before the first
     * getInstance call.
     */
    private static CountManager countManager = new CountManager();
    private CountService countService;
    private AdvCountService advCountService;//广告点击统计

    /**
     * Count and click requests come from CountRetrofitServiceManager, while ad clicks come from
     * RetrofitServiceManager, so the two services are built from separate Retrofit managers.
     */
    private CountManager() {
        countService = CountRetrofitServiceManager.getInstance().create(CountService.class);
        advCountService = RetrofitServiceManager.getInstance().create(AdvCountService.class);
    }

    /**
     * 发送产品详情频道浏览事件
     *
     * @param context
     * @param productId 产品ID
     * @param cateCode  产品分类The category of the product
     */
    public void sendProductDetailEvent(final Context context, String channel, String productId, String cateCode) {
        // channel is always put, even if blank; detailId and cateCode are added only when
        // non-blank, so an empty productId sends no detailId key.
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", channel);
        // The username is read from CacheDataManager on every call, so a login or logout between
        // calls changes what is sent.
        if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName())) {
            map.put("username", CacheDataManager.getInstance().getUserName());
        }
        if (CommonUtils.isNotBlank(productId)) {
            map.put("detailId", productId);
        }
        if (CommonUtils.isNotBlank(cateCode)) {
            map.put("cateCode", cateCode);
        }
        sendCountEvent(context, map);
    }

    /**
     * 发送公司频道浏览事件
     *
     * @param context
     * @param company 公司ID
     */
    public void sendCompanyEvent(final Context context, String channel, String company) {
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", channel);
        if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName())) {
            map.put("username", CacheDataManager.getInstance().getUserName());
        }
        // The same company ID is sent under both companyId and shop; both keys are left out when
        // it is blank.
        if (CommonUtils.isNotBlank(company)) {
            map.put("companyId", company);
            map.put("shop", company);
        }
        sendCountEvent(context, map);
    }

    /**
     * 执行统计发送
     *
     * @param context
     * @param map
     */
    private void sendCountEvent(final Context context, HashMap<String, String> map) {
        // The work runs on the IO scheduler and the subscriber is called on the main thread.
        // unsubscribeOn(io) keeps disposal off the main thread. The shared path for the three
        // browsing builders above.
        countService.count(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {
                    }
                }, context, false));

    }

    /**
     * 浏览公司产品列表，二级页面产品列表，
     *
     * @param ctx
     * @param channel
     * @param detailId
     * @param product  公司ID
     */
    public void sendCountEvent(final Context ctx, String channel, String detailId, String product) {
        // Combines the product and company forms: detailId and the company ID under companyId and
        // shop, each only when non-blank.
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", channel);
        if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName())) {
            map.put("username", CacheDataManager.getInstance().getUserName());
        }
        if (CommonUtils.isNotBlank(detailId)) {
            map.put("detailId", detailId);
        }
        if (CommonUtils.isNotBlank(product)) {
            map.put("companyId", product);
            map.put("shop", product);
        }
        sendCountEvent(ctx, map);
    }

    /**
     * 用于统计产品点击量， 信息点击量等
     *
     * @param ctx
     * @param id
     * @param infocate 类别，为 act 或 com/elvilix/module/info 时 id 作为 current 发送，否则作为 detailId 发送
     * @param infotype 类型
     */
    public void sendClickEvent(final Context ctx, String id, String infocate, String infotype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("infocate", infocate);
        map.put("infotype", infotype);

        if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName())) {
            map.put("username", CacheDataManager.getInstance().getUserName());
        }
        // Chooses the parameter name for id from infocate: "act" with id "42" sends current=42,
        // while any other category, including null, sends detailId=42.
        if ("act".equals(infocate) || "com/elvilix/module/info".equals(infocate)) {
            map.put("current", id);
        } else {
            map.put("detailId", id);
        }


        // Goes to the clickCount endpoint rather than the plain count endpoint used by
        // sendCountEvent.
        countService.click(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) ctx).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {
                    }
                }, ctx, false));
    }

    /**
     * 用于统计产品点击量， 信息点击量等，参数由调用方组装
     *
     * @param ctx
     * @param parameters
     */
    public void sendClickEventByMap(final Context ctx, final HashMap<String, String> parameters) {
        // The caller's map is sent as is, with no username or other keys added.
        countService.click(parameters)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) ctx).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {
                    }
                }, ctx, false));
    }

    /**
     * 搜索结果展示次数统计
     *
     * @param infoId   展示的信息ID列表，为空时不发送
     * @param infoCate 类别
     * @param infoType 类型
     * @param keyword  搜索关键字
     */
    public void sendShowCountEvent(final Context ctx, final ArrayList<String> infoId, String infoCate, String infoType, String keyword) {
        // A null or empty ID list returns before any request is built, so no empty display count
        // is sent.
        if (infoId == null || infoId.isEmpty()) {
            return;
        }
        final HashMap<String, String> map = new HashMap<>();
        map.put("infocate", infoCate);
        map.put("infotype", infoType);
        map.put("qfcclick", "searchbutton");
        map.put("kw", keyword);
        // Each ID gets its own indexed key: the list ["a","b"] becomes infoid[0]=a and
        // infoid[1]=b.
        for (int i = 0; i < infoId.size(); i++) {
            map.put("infoid[" + i + "]", infoId.get(i));
        }


        countService.showCount(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) ctx).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {
                    }
                }, ctx, false));

    }

    /**
     * 用于统计推荐商机数
     *
     * @param ctx
     * @param channelType 频道 目前主要是推荐商机的附属url
     */
    public void sendRecEvent(final Context ctx, String channelType) {

        final HashMap<String, String> map = new HashMap<>();
        // channelType is sent under current, with the username when it is not blank; the request
        // goes to the stat endpoint.
        map.put("current", channelType);
        if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName())) {
            map.put("username", CacheDataManager.getInstance().getUserName());
        }


        countService.stat(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) ctx).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {


                    }
                }, ctx, false));

    }

    /**
     * 用于广告统计点击数
     *
     * @param advertiseId 广告编码
     */
    public void sendAdvCountEvent(final Context ctx, String advertiseId) {

        // Uses the separately built advCountService; the only parameter is advertiseId.
        advCountService.advCount(advertiseId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) ctx).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object result) {


                    }
                }, ctx, false));
    }

    public static CountManager getInstance() {
        return countManager;
    }

    public static final String REC_PREFIX = "//www.shop.example/recommend/";
}
