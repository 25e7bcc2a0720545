/*
 * Serves as a process-wide singleton that calls ActivityService for activity details, preparation
 * info, join, quit, sign-up and list queries. Each call follows the same chain: it unwraps the
 * response with HttpResultFunc, runs on the io scheduler, delivers on the main thread, and binds
 * to the caller's DESTROY event. A ProgressSubscriber then routes the result to a
 * ServerResponseListener. The manager also keeps the last loaded ActivityInfo in memory.
 * getActivityDetail fills it, and goQuit and saveActivityPro adjust its registration counters
 * locally after the server confirms, so screens reading getCurrentActivityInfo see updated counts
 * without a reload. Every request method casts its context to LifecycleProvider, so callers must
 * pass a non-null lifecycle-aware component.
 */
package com.midarel.manager.activity;

import android.content.Context;

import com.midarel.form.activity.ActivitySaveForm;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.ActivityService;
import com.midarel.model.activity.ActivityCompInfo;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.model.activity.ActivityProInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityManager {

    private ActivityService activityService;

    /**
     * Created eagerly when the class loads, so RetrofitServiceManager must already be usable by
     * then.
     */
    private static ActivityManager activityManager = new ActivityManager();

    /**
     * Stays null until the first successful getActivityDetail; after that only a later detail load
     * replaces it, while quit and sign-up only change its counters.
     */
    private ActivityInfo currentActivityInfo;// 当前展示的活动详情,用作展示

    private ActivityManager() {
        activityService = RetrofitServiceManager.getInstance().create(ActivityService.class);

    }

    /**
     * The unchecked cast to LifecycleProvider fails with a ClassCastException for a plain Context,
     * and fails on null; the same holds for every request method below.
     */
    public void getActivityDetail(Context context, String activityId, final ServerResponseListener<ActivityInfo> listener) {
        activityService.getActivityDetail(activityId).map(new HttpResultFunc<ActivityInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ActivityInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ActivityInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ActivityInfo>() {
                    @Override
                    public void onNext(ActivityInfo response) {
                        // Cached before the listener runs, so the listener can already read the
                        // new value through getCurrentActivityInfo.
                        currentActivityInfo = response;
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,false));

    }

    /**
     * Fetches preparation info and leaves the cached activity untouched.
     */
    public void getActivityCompInfo(Context context, final ServerResponseListener<ActivityCompInfo> listener) {
        activityService.getPrepareInfo().map(new HttpResultFunc<ActivityCompInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ActivityCompInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ActivityCompInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ActivityCompInfo>() {
                    @Override
                    public void onNext(ActivityCompInfo response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,false));

    }

    /**
     * The server's String reply is discarded; on success both cached counters drop by one and the
     * listener just gets true.
     */
    public void goQuit(Context context,String id, final ServerResponseListener<Boolean> listener) {
        activityService.quitActivity(id).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        //更新本地数据
                        if(currentActivityInfo !=null){
                            // Decrements only a non-blank count, through BigDecimalUtil.sub; for
                            // example a stored "5" becomes the result of sub("5","1"), and a blank
                            // value is left blank.
                            if(CommonUtils.isNotBlank(currentActivityInfo.getRegisteredNumber())){
                                currentActivityInfo.setRegisteredNumber(BigDecimalUtil.sub(currentActivityInfo.getRegisteredNumber(),"1"));
                            }
                        }

                        // The per-user count follows the same rule as the total: it is skipped
                        // when blank or when no activity is cached.
                        if (null != currentActivityInfo && CommonUtils.isNotBlank(currentActivityInfo.getUserRegisteredNumber())){
                            currentActivityInfo.setUserRegisteredNumber(BigDecimalUtil.sub(currentActivityInfo.getUserRegisteredNumber(),"1"));
                        }
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,false));

    }

    /**
     * Joining does not touch the cached counters, unlike sign-up and quit.
     */
    public void goJoinActivity(Context context,String activityId, final ServerResponseListener<Boolean> listener) {
        activityService.joinActivity(activityId).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,false));
    }

    /**
     * Submits the form as a map and is the only request here that passes true to
     * ProgressSubscriber; success adds the number of submitted product ids to both cached
     * counters.
     */
    public void saveActivityPro(Context context, final ActivitySaveForm form, final ServerResponseListener<Boolean> listener) {
        activityService.signUpActivity(transForm2Map(form)).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        if(currentActivityInfo !=null){
                            if(CommonUtils.isNotBlank(currentActivityInfo.getRegisteredNumber())){
                                // The increment is the size of the list made from productIds; with
                                // 3 ids and a stored "10", the new value is
                                // BigDecimalUtil.add("3","10").
                                int addNum = CommonUtils.convertStringToList(form.getProductIds()).size();// 本次提交的数量
                                currentActivityInfo.setRegisteredNumber(BigDecimalUtil.add(String.valueOf(addNum),currentActivityInfo.getRegisteredNumber()));
                            }
                        }
                        if (null!= currentActivityInfo ){
                            int addNum = CommonUtils.convertStringToList(form.getProductIds()).size();
                            // A blank per-user count is first set to "0" so the addition has a
                            // base; a blank total, by contrast, is left unchanged.
                            if(CommonUtils.isBlank(currentActivityInfo.getUserRegisteredNumber()))
                                currentActivityInfo.setUserRegisteredNumber("0");
                            currentActivityInfo.setUserRegisteredNumber(BigDecimalUtil.add(String.valueOf(addNum),currentActivityInfo.getUserRegisteredNumber()));
                        }
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,true));
    }

    /**
     * Returns the server list as-is and never writes to the cache.
     */
    public void getActivityList(Context context, final ServerResponseListener<ArrayList<ActivityInfo>> listener) {
        activityService.getActivityList().map(new HttpResultFunc<ArrayList<ActivityInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<ActivityInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ActivityInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ActivityInfo>>() {
                    @Override
                    public void onNext(ArrayList<ActivityInfo> response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,false));
    }
    /**
     * Filters by activity id and userArea on the server side; the cache is not touched.
     */
    public void getActivityProList(Context context, String activityId, String userArea, final ServerResponseListener<ArrayList<ActivityProInfo>> listener) {
        activityService.getActivityProList(activityId,userArea).map(new HttpResultFunc<ArrayList<ActivityProInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<ActivityProInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ActivityProInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ActivityProInfo>>() {
                    @Override
                    public void onNext(ArrayList<ActivityProInfo> response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context,false));
    }

    /**
     * May return null before any detail load; the object returned is the same one that quit and
     * sign-up mutate.
     */
    public ActivityInfo getCurrentActivityInfo() {
        return currentActivityInfo;
    }

    /**
     * Only non-blank fields become entries, so the request simply omits a key whose value is empty
     * or missing.
     */
    private HashMap transForm2Map(ActivitySaveForm form) {
        HashMap requestParams = new HashMap();
        if (CommonUtils.isNotBlank(form.getActivityId())) {
            requestParams.put("activityId",form.getActivityId());
        }
        if (CommonUtils.isNotBlank(form.getContact())) {
            requestParams.put("contact",form.getContact());
        }
        if (CommonUtils.isNotBlank(form.getContactPhone())) {
            requestParams.put("contactPhone",form.getContactPhone());
        }
        if (CommonUtils.isNotBlank(form.getProductIds())) {
            requestParams.put("productIds",form.getProductIds());
        }
        return requestParams;
    }

    /**
     * Always returns the single instance created at class load.
     */
    public static ActivityManager getInstance(){
        return activityManager;
    }

}
