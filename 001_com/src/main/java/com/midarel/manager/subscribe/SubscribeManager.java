/*
 * Wraps each follow-related server call in one pattern: a SubscribeService request is mapped
 * through HttpResultFunc, runs on the RxJava io scheduler, and is delivered on the Android main
 * thread to a ProgressSubscriber. That subscriber's success, failure and error callbacks are
 * forwarded to the caller's ServerResponseListener. The single eagerly created instance holds the
 * one SubscribeService built by RetrofitServiceManager, so every method shares it and none keeps
 * other state between calls. Calls are independent and need no order. The save, cancel and
 * push-status methods drop the server's payload and report only true on success.
 */
package com.midarel.manager.subscribe;

import android.content.Context;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.SubscribeService;
import com.midarel.model.purchase.BookInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubscribeManager {

    /**
     * Built when the class loads, so the Retrofit service exists once, before the first
     * getInstance call returns.
     */
    private static SubscribeManager subscribeManager = new SubscribeManager();
    /**
     * Created by RetrofitServiceManager in the constructor and never replaced, so every request
     * from this class goes through the same service object.
     */
    private SubscribeService subscribeService;

    private SubscribeManager() {
        subscribeService = RetrofitServiceManager.getInstance().create(SubscribeService.class);
    }

    public static SubscribeManager getInstance() {
        return subscribeManager;
    }


    /**
     * Asks for the hot label list with the fixed argument "3" and hands the list to onSuccess
     * unchanged. The trailing flag given to ProgressSubscriber is true here, as in most save and
     * cancel calls, while the list queries pass false.
     */
    public void getHotBookLabel(Context context, final ServerResponseListener<ArrayList<String>> listener) {
        // subscribeOn moves the network call onto the io scheduler and observeOn brings every
        // callback back to the main thread, so listener code may touch views. unsubscribeOn keeps
        // disposal work on the io scheduler too.
        subscribeService.getHotBookLabelList("3")
                .map(new HttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> data) {
                        listener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // Failures the server reports arrive here as a code and a message, and other
                    // failures arrive through onError with no detail. Both are passed straight on,
                    // so the caller decides what to show.
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 关注产品（保存关注产品）
     *
     * @param context
     * @param generalIds
     * @param categoryName
     * @param listener
     */
    public void saveBook(Context context, List<String> generalIds, String categoryName, final ServerResponseListener<Boolean> listener) {
        // The list is copied into an array sized to it and given to CommonUtils.join with "," so
        // the ids travel as one string parameter. A null list throws NullPointerException here,
        // before any request is made.
        String joinIds = CommonUtils.join(generalIds.toArray(new String[generalIds.size()]), ",");
        subscribeService.saveBookLabel(categoryName, joinIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        // The String payload is ignored. Success reaches the listener only as
                        // true, so callers learn nothing else from the reply.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * （获取已经关注的产品）
     *
     * @param context
     * @param listener
     */
    public void getBookList(Context context, final ServerResponseListener<List<BookInfo>> listener) {
        // Unlike the keyword overload further down, this call gets the whole ArrayList<BookInfo>
        // as the payload, with no PageData wrapper, and passes it on unchanged.
        subscribeService.getBookList()
                .map(new HttpResultFunc<ArrayList<BookInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<BookInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BookInfo>>() {
                    @Override
                    public void onNext(ArrayList<BookInfo> data) {
                        listener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * 关注产品（取消关注）
     *
     * @param context
     * @param categoryId
     * @param listener
     */
    public void cancelBook(Context context, String categoryId, final ServerResponseListener<Boolean> listener) {
        // Removes a follow identified only by categoryId, using the same pipeline and the same
        // true flag as saveBook.
        subscribeService.cancelBook(categoryId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 关注产品（更新推送状态）
     *
     * @param context
     * @param categoryId
     * @param isPush
     * @param listener
     */
    public void updatePushStatus(Context context, String categoryId, boolean isPush, final ServerResponseListener<Boolean> listener) {
        // isPush is inverted into the wire value: true sends "0" and false sends "1". Swapping the
        // branches would store the opposite state.
        String pushStatus = isPush ? "0" : "1";
        subscribeService.updatePushState(categoryId, pushStatus)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 关注产品（根据关注后的关键词，取消关注）
     *
     * @param context
     * @param bookId
     * @param generalId
     * @param listener
     */
    public void cancelBook(Context context, String bookId, String generalId, final ServerResponseListener<Boolean> listener) {
        // This overload names the follow by bookId plus generalId instead of a single categoryId.
        // Apart from its arguments and its false flag, it runs exactly like the first cancelBook.
        subscribeService.cancelBook(bookId, generalId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * 关注产品（根据关键词ID获取关注的产品）
     *
     * @param context
     * @param keywordId
     * @param listener
     */
    public void getBookList(Context context, String keywordId, final ServerResponseListener<ArrayList<BookInfo>> listener) {
        subscribeService.getBookList(keywordId)
                .map(new HttpResultFunc<PageData<BookInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<BookInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<BookInfo>>() {
                    @Override
                    public void onNext(PageData<BookInfo> data) {
                        // Only the list inside PageData reaches the listener, and any other fields
                        // the wrapper carries are dropped here.
                        listener.onSuccess(data.getList());
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 关注产品，获取热词
     *
     * @param context
     * @param listener
     */
    public void getHotBookKeywords(Context context, final ServerResponseListener<ArrayList<String>> listener) {
        // Same shape as getHotBookLabel, including the fixed "3" argument, but it calls
        // getHotBookKeywords on the service.
        subscribeService.getHotBookKeywords("3")
                .map(new HttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> data) {
                        listener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 关注产品(保存关注产品，关键词)
     *
     * @param context
     * @param generalIds
     * @param categoryName
     * @param keywords
     * @param listener
     */
    public void saveBookKeywords(Context context, String generalIds, String categoryName, String keywords, final ServerResponseListener<Boolean> listener) {
        // saveBookKeywords and saveBookCategory share one service method. This one passes "1"
        // first and the keywords string fourth, while the category variant passes "0" first and
        // parentId fourth, so the argument order has to match the service signature.
        subscribeService.saveBook("1", generalIds, categoryName, keywords)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 关注产品（保存关注产品）
     *
     * @param context
     * @param generalIds
     * @param categoryName
     * @param parentId
     * @param listener
     */
    public void saveBookCategory(Context context, String generalIds, String categoryName, String parentId, final ServerResponseListener<Boolean> listener) {
        // generalIds is sent exactly as the caller gives it, with no joining, unlike saveBook,
        // which builds the string from a list itself.
        subscribeService.saveBook("0", generalIds, categoryName, parentId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

}
