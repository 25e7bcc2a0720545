/*
 * Wraps the main service's home-page endpoints as callback-style calls. Each method builds the
 * same RxJava chain: the request runs on io, the envelope is unwrapped by BaseHttpResultFunc or
 * HttpResultFunc, and results arrive on the main thread. Most chains are also cut off at the
 * activity's DESTROY event. A ProgressSubscriber then forwards onNext, onFailed and onError to the
 * caller's listener unchanged. The single instance is built at class initialization and captures
 * the MainService then, so AppConfigManager must already supply it before RecommendManager is
 * first loaded.
 */
package com.midarel.tnc.manager;

import android.content.Context;
import android.util.Log;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.http.service.MainService;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.MainPageFloatAdvInfo;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.main.BaseMainModule;
import com.midarel.model.main.IdentityType;
import com.midarel.model.main.LikeWords;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.subject.main.MainSubject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class RecommendManager {

    /**
     * Cached once in the constructor; every request in this class goes through this same
     * reference.
     */
    private final MainService mainService;

    private static final RecommendManager recommendManager = new RecommendManager();

    /**
     * 首页接口
     *
     * @param context
     * @param type
     * @param listener
     */
    public void getMainPageInfo(final Context context, String type, final ServerResponseListener<List<BaseMainModule>> listener) {
        Log.d("testt", "getMainPageInfo = ");
        // type goes to the service as given. context must implement LifecycleProvider, or the cast
        // in the compose step throws ClassCastException.
        mainService.getMainPageInfo(type)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<List<BaseMainModule>>() {
                    // The list is forwarded as returned, so an empty module list still arrives
                    // through onSuccess.
                    @Override
                    public void onNext(List<BaseMainModule> homeModules) {
                        listener.onSuccess(homeModules);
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
     * 新的首页模块请求
     *
     * @param homeActivity
     * @param listener
     */
    public void getNewMainPageInfoReq(final RxAppCompatActivity homeActivity, final ServerResponseListener<MainSubject> listener) {
        // Taking an RxAppCompatActivity means the DESTROY binding needs no cast, and the parameter
        // type guarantees a lifecycle.
        mainService.getTncMainPageInfoV3()
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<MainSubject>() {
                    @Override
                    public void onNext(MainSubject homeModules) {
                        listener.onSuccess(homeModules);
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
                }, homeActivity, false));

    }

    /**
     * 获取首页浮动广告
     *
     * @param context
     * @param listener
     */
    public void getTncFloatAdv(final Context context, final ServerResponseListener<MainPageFloatAdvInfo> listener) {
        // Unwrapped with HttpResultFunc like getTncMainPageAdv, while the other requests here use
        // BaseHttpResultFunc. The same LifecycleProvider precondition on context applies.
        mainService.getTncFloatAdv()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<MainPageFloatAdvInfo>() {
                    @Override
                    public void onNext(MainPageFloatAdvInfo advInfos) {
                        listener.onSuccess(advInfos);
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
     * 首页底部猜你喜欢的商品请求
     *
     * @param homeActivity
     * @param mainTagId
     * @param currentPage
     * @param listener
     */
    public void getMainPageInfoProListReq(
            final RxAppCompatActivity homeActivity,
            String mainTagId,
            final MspPage currentPage,
            final MspServerResponseListener<ArrayList<ProductListInfo>> listener) {
        // The page asked for is one past the held page. A currentPage of 2 with size 20 requests
        // page 3 of 20 products.
        mainService.getTncMainPageInfoProList(mainTagId, currentPage.getCurrentPage() + 1, currentPage.getPageSize())
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductListInfo>>() {
                    @Override
                    public void onNext(PageData<ProductListInfo> productListInfoPageData) {
                        // The returned MspPage is rebuilt from the response, so the listener gets
                        // the server's paging state rather than the one passed in.
                        listener.onSuccess(productListInfoPageData.getList(), new MspPage(productListInfoPageData));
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
                }, homeActivity, false));
    }

    /**
     * context is cast to LifecycleProvider as in getTncFloatAdv, and the result is a single
     * AdvertiseInfo, not a page.
     */
    public void getTncMainPageAdv(final Context context, final ServerResponseListener<AdvertiseInfo> listener) {
        mainService.getTncMainPageAlertAdv()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<AdvertiseInfo>() {
                    @Override
                    public void onNext(AdvertiseInfo advertiseInfos) {
                        listener.onSuccess(advertiseInfos);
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
     * 刷新猜你喜欢后几行
     *
     * @param homeActivity
     * @param businessCode
     * @param mainTagId
     * @param currentPage
     * @param isChange
     * @param listener
     */
    public void getMainPageList(
            final RxAppCompatActivity homeActivity,
            String businessCode,
            String mainTagId,
            final MspPage currentPage,
            String isChange,
            final MspServerResponseListener<ArrayList<ProAdvertiseInfo>> listener) {
        // The query goes out as a string map, and keyword carries mainTagId. HashMap accepts null
        // values, so null arguments are stored as they are.
        HashMap<String, String> param = new HashMap<>();
        param.put("businessCode", businessCode);
        param.put("keyword", mainTagId);
        // Converted to text one past the held page. A current page of 0 with size 10 becomes
        // pageNo "1" and pageSize "10".
        param.put("pageNo", String.valueOf(currentPage.getCurrentPage() + 1));
        param.put("pageSize", String.valueOf(currentPage.getPageSize()));
        // isChange is passed through verbatim as a string; no value is checked or mapped here.
        param.put("isChange", isChange);
        mainService.getMainPageList(param)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvertiseInfo>>() {
                    @Override
                    public void onNext(PageData<ProAdvertiseInfo> proAdvertiseInfoPageData) {
                        listener.onSuccess(proAdvertiseInfoPageData.getList(), new MspPage(proAdvertiseInfoPageData));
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
                }, homeActivity, false));

    }

    /**
     * 通过模块code获取一些数据
     *
     * @param context      上下文
     * @param paramsMap    参数
     * @param listener     回调
     */
    public void getPageDataByBusinessCode(final Context context, HashMap<String, String>
            paramsMap, final MspServerResponseListener<ArrayList<String>> listener) {

        // paramsMap goes to the service unchanged, so the caller decides every key. The result is
        // a page of plain strings with its paging state.
        mainService.getPageDataByBusinessCode(paramsMap)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<String>>() {
                    @Override
                    public void onNext(PageData<String> pageData) {
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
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
     * 通过模块code获取一些数据
     *
     * @param context      上下文
     * @param paramsMap    参数
     * @param listener     回调
     */
    public void getDataByBusinessCode(final Context context, HashMap<String, String>
            paramsMap, final ServerResponseListener<String> listener) {

        // Unlike the other requests, this chain has no lifecycle binding. Any Context works, and
        // the listener can still be called after the screen is destroyed.
        mainService.getDataByBusinessCode(paramsMap)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String pageData) {
                        listener.onSuccess(pageData);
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
     * 输入关键词（设置用户喜欢词）
     *
     * @param homeActivity   上下文
     * @param keyword        搜索关键词
     * @param listener       回调
     */
    public void setLikeWords(final RxAppCompatActivity homeActivity, String keyword, final ServerResponseListener<Object> listener) {
        // keyword is sent as given, and the untyped result reaches the listener as it is.
        mainService.setLikeWords(keyword)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        listener.onSuccess(data);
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
                }, homeActivity, false));

    }

    /**
     * 获取用户喜欢词
     *
     * @param homeActivity   上下文
     * @param listener       回调
     */
    public void getLikeWords(final RxAppCompatActivity homeActivity, final ServerResponseListener<LikeWords> listener) {
        // The result arrives as a LikeWords object with no paging, bound to the activity's DESTROY
        // event.
        mainService.getLikeWords()
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LikeWords>() {
                    @Override
                    public void onNext(LikeWords data) {
                        listener.onSuccess(data);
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
                }, homeActivity, false));

    }

    /**
     * 设置用户身份
     *
     * @param homeActivity   上下文
     * @param identityType   身份类型
     * @param identityValue  身份代码
     * @param listener       回调
     */
    public void setIdentity(final RxAppCompatActivity homeActivity, String identityType, String identityValue, final ServerResponseListener<Object> listener) {
        // Both identity values are sent as given. The explicit <Object> type argument matches what
        // the other calls infer.
        mainService.setIdentity(identityType, identityValue)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Object>(new BaseProgressSubscriber.SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        listener.onSuccess(data);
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
                }, homeActivity, false));
    }

    /**
     * 根据code获取枚举
     *
     * @param context     上下文
     * @param typeCode    枚举code
     * @param listener    回调
     */
    public void getEnumType(final Context context, String typeCode, final ServerResponseListener<List<IdentityType>> listener) {
        // The chain is held in a variable so the lifecycle binding can be added only when context
        // supports it.
        Observable<List<IdentityType>> listObservable = mainService.getEnumType(typeCode)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // 只有生命周期可感知的页面才绑定销毁事件
        if (context instanceof RxAppCompatActivity) {
            // Only RxAppCompatActivity is tested. A context that implements LifecycleProvider some
            // other way, or a plain Context such as an Application, is subscribed without binding
            // and without a cast.
            listObservable = listObservable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        listObservable
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<List<IdentityType>>() {
                    @Override
                    public void onNext(List<IdentityType> data) {
                        listener.onSuccess(data);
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
     * Returns the instance created at class initialization; there is no lazy creation and no
     * locking.
     */
    public static RecommendManager getInstance() {
        return recommendManager;
    }

    /**
     * Private, so getInstance is the only way in; the service lookup here runs once per process.
     */
    private RecommendManager() {
        mainService = AppConfigManager.getInstance().getMainService();
    }

}
