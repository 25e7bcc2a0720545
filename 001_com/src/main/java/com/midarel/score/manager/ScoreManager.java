/*
 * A single shared object makes every score-related network request and holds rule data built from
 * the score-rule response. Each request method follows the same path: it calls a ScoreService
 * method, unwraps the response with BaseHttpResultFunc, runs the call on the io scheduler and
 * delivers on the Android main thread. It then subscribes a ProgressSubscriber that forwards
 * onNext, onFailed and onError to the caller's listener. The main backend goes through service,
 * while the php endpoints go through phpService and carry an MD5 sign built from their fields in
 * name order. getScoreRule(Context) fills signRuleCode, shareUrlList and businessCodeMap, which
 * getSignRuleCode later reads.
 */
package com.midarel.score.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.PageDataPhp;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.score.model.ScoreFriendInfo;
import com.midarel.score.model.ScoreHistoryTaskInfo;
import com.midarel.score.model.ScoreIndexInfo;
import com.midarel.score.model.ScorePhpDetail;
import com.midarel.score.model.ScorePhpPro;
import com.midarel.score.model.ScoreRuleInfo;
import com.midarel.score.model.TaskInfo;
import com.midarel.score.service.ScoreService;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ScoreManager
   {
    private final String TAG = "ScoreManager";
    /**
     * Created eagerly when the class loads, so both Retrofit services are built before the first
     * getInstance call returns.
     */
    private static ScoreManager scoreManager = new ScoreManager();
    /**
     * Client for the main backend, created from RetrofitServiceManager.
     */
    private ScoreService service;
    /**
     * Client for the php endpoints; its OkHttp client appends the no and type query parameters
     * that the sign strings below also include.
     */
    private ScoreService phpService;

    /**
     * Maps each business code to the rule code of the rule that listed it; a later rule with the
     * same business code overwrites the earlier entry.
     */
    private HashMap<String, String> businessCodeMap = new HashMap<>();
    /**
     * Collects the non-empty URLs from rules whose code is "013", in the order they arrive.
     */
    private ArrayList<String> shareUrlList = new ArrayList<>();
    private final String KEY_BUSINESS_CODE = "businessCode";


    /**
     * Rule codes that may become signRuleCode; the constructor fills it with "019" and "020".
     */
    private List<String> signRules = new ArrayList<>();

    /**
     * Returns "019" until getScoreRule(Context) succeeds and finds a rule whose code is in
     * signRules.
     */
    public String getSignRuleCode()
        {
        return signRuleCode;
        }

    /**
     * Only getScoreRule(Context) changes this, and only to a value in signRules.
     */
    private String signRuleCode = "019";

    public static ScoreManager getInstance()
        {
        return scoreManager;
        }


    /**
     * Private so getInstance is the only way to reach the shared object.
     */
    private ScoreManager()
        {
        phpService = ScorePhpRetrofitServiceManager.getInstance().create(ScoreService.class);
        service = RetrofitServiceManager.getInstance().create(ScoreService.class);

        signRules.add("019");
        signRules.add("020");
        }

    /**
     * 获取积分
     */
    public void getScore(Context context, String taskCode, String businessCode, String occurTime, final ServerResponseListener<ScoreCollectInfo> listener)
        {
        // An empty or null task code returns at once, and the listener is never called in that
        // case.
        if (TextUtils.isEmpty(taskCode))
            {
            return;
            }
        // A null occurTime is sent as an empty string, while businessCode is passed through as
        // given.
        Observable observable = service.getScore(taskCode, businessCode, occurTime == null ? "" : occurTime).map(new BaseHttpResultFunc<ScoreCollectInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The chain is bound to the Activity's DESTROY event only when the context is an Activity.
        // Any other context, or null, runs the request unbound.
        if (context != null && context instanceof Activity)
            {
            // The Activity must implement LifecycleProvider or this cast throws
            // ClassCastException; once DESTROY fires, the subscription is dropped and the listener
            // gets no further callbacks.
            observable = observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY));
            }

        // The context is also handed to ProgressSubscriber. The listener gets exactly one of
        // onSuccess, onFailed or onError, according to what the subscriber reports.
        observable.subscribe(new ProgressSubscriber<ScoreCollectInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ScoreCollectInfo>()
        {
            @Override
            public void onNext(ScoreCollectInfo info)
                {
                listener.onSuccess(info);
                }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener()
        {
            @Override
            public void onFailed(String code, String errorMsg)
                {
                listener.onFailed(code, errorMsg);
                }

            @Override
            public void onError()
                {
                listener.onError();
                }
        }, context, false));
        }


    /**
     * 获取历史任务列表
     */
    public void getHistoryTaskList(Context context, MspPage mspPage, final MspServerResponseListener<ArrayList<ScoreHistoryTaskInfo>> listener)
        {
        // Both mspPage and context must be non-null, and context must be a LifecycleProvider,
        // because it is cast with no check. The request asks for mspPage's current page and page
        // size.
        service.getHistoryTaskList(mspPage.getCurrentPage(), mspPage.getPageSize()).map(new BaseHttpResultFunc<PageData<ScoreHistoryTaskInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData>()
                {
                    @Override
                    public void onNext(PageData pageData)
                        {
                        // The page state for the next request is rebuilt from the server's
                        // PageData and returned together with its item list.
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * 获取积分首页信息
     */
    public void getScoreIndex(Context context, final ServerResponseListener<ScoreIndexInfo> listener)
        {
        // context is cast to LifecycleProvider with no check, so it must be a non-null
        // Activity-backed provider, or the call throws before subscribing.
        service.getScoreIndex() .map(new BaseHttpResultFunc<ScoreIndexInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ScoreIndexInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ScoreIndexInfo>()
                {
                    @Override
                    public void onNext(ScoreIndexInfo info)
                        {
                        listener.onSuccess(info);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * 查询积分商城信息(php)
     */
    public void getScoreMailInfo(Context context, final MspServerResponseListener<ArrayList<ScorePhpPro>> listener)
        {
        // The only request parameter is the sign; no and type reach the server through the php
        // client's interceptor.
        HashMap<String, String> parames = new HashMap<>();
        // The signed string lists accessKey, no and type in name order, and the MD5 of that string
        // is sent as sign.
        parames.put("sign", CommonUtils.getMD5("accessKey=ACCESS_KEY_PLACEHOLDER&no=123456&type=2"));
        phpService.getScoreMailInfo(parames).map(new BaseHttpResultFunc<PageDataPhp<ScorePhpPro>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageDataPhp<ScorePhpPro>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageDataPhp<ScorePhpPro>>()
                {
                    @Override
                    public void onNext(PageDataPhp<ScorePhpPro> info)
                        {
                        // This endpoint returns no paging data to the caller, so the page argument
                        // is null.
                        listener.onSuccess(info.getList(), null);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * Shared formatter for the detail time window. SimpleDateFormat is not thread-safe, and this
     * instance is used only inside getScoreDetail.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取积分明细(php)
     */
    public void getScoreDetail(Context context, MspPage mspPage, final MspServerResponseListener<ArrayList<ScorePhpDetail>> listener)
        {
        HashMap<String, String> parames = new HashMap<>();
        // Requires a logged-in user, because getPersonalInfo() is dereferenced directly here and
        // again in the sign below.
        parames.put("userName", LoginManager.getInstance().getPersonalInfo().getUserName());
        parames.put("pageNo", String.valueOf(mspPage.getCurrentPage()));
        parames.put("pageSize", String.valueOf(mspPage.getPageSize()));
        // The query window runs from two calendar years before now up to now, at the same clock
        // time, both formatted as yyyy-MM-dd HH:mm:ss.
        Date now = new Date();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(now);
        startDate.add(Calendar.YEAR, -2);
        Date startDateSay = startDate.getTime();
        parames.put("startTime", format.format(startDateSay));
        parames.put("endTime", format.format(now)); //系统时间
        // startTime and endTime are sent but left out of the signed string. For example, page 1
        // with size 20 signs "accessKey=…&no=123456&pageNo=1&pageSize=20&type=2&userName=<name>".
        parames.put("sign", CommonUtils.getMD5(   //按字段名顺序拼接后取MD5
                "accessKey=ACCESS_KEY_PLACEHOLDER&no=123456"
                        + "&pageNo=" + mspPage.getCurrentPage() + "&pageSize=" + mspPage.getPageSize() +
                        "&type=2&userName=" + LoginManager.getInstance().getPersonalInfo().getUserName()));

        phpService.getScoreDetail(parames).map(new BaseHttpResultFunc<PageDataPhp<ScorePhpDetail>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageDataPhp<ScorePhpDetail>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageDataPhp<ScorePhpDetail>>()
                {
                    @Override
                    public void onNext(PageDataPhp<ScorePhpDetail> info)
                        {
                        // The php paging fields are first converted to PageData so that MspPage
                        // can be built the same way as for the main backend.
                        listener.onSuccess(info.getList(), new MspPage(transMspPage(info)));
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * Copies the php paging fields into a PageData, and works out hasNextPage because the php
     * response does not carry it.
     */
    private PageData transMspPage(PageDataPhp<ScorePhpDetail> php)
        {
        PageData data = new PageData();
        // There is a next page only while pageNo is below totalPage. For example, page 2 of 3
        // gives true, while page 3 of 3, or 1 of 0 on an empty result, gives false.
        data.setHasNextPage(php.getPageNo() < php.getTotalPage());
        data.setPages(php.getTotalPage());
        data.setTotal(php.getTotal());
        data.setPageSize(php.getPageSize());
        data.setPageNum(php.getPageNo());
        data.setList(php.getList());
        return data;
        }

    /**
     * 获取任务列表
     */
    public void getTaskList(Context context, final ServerResponseListener<ArrayList<TaskInfo>> listener)
        {
        // The listener receives the list as delivered, with no paging; context must be a
        // LifecycleProvider.
        service.getTaskList().map(new BaseHttpResultFunc<ArrayList<TaskInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<TaskInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<TaskInfo>>()
                {
                    @Override
                    public void onNext(ArrayList<TaskInfo> list)
                        {
                        listener.onSuccess(list);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * 获取积分规则信息
     */
    public void getScoreRule(Context context, final ServerResponseListener<ArrayList<ScoreRuleInfo>> listener)
        {
        // Unlike the other requests, this chain has no lifecycle binding and hands
        // ProgressSubscriber a null context. The caller therefore need not be a LifecycleProvider,
        // and the subscription outlives any Activity.
        service.getScoreRule().map(new BaseHttpResultFunc<ArrayList<ScoreRuleInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<ScoreRuleInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ScoreRuleInfo>>()
                {
                    @Override
                    public void onNext(ArrayList<ScoreRuleInfo> list)
                        {
                        listener.onSuccess(list);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, null, false));
        }

    /**
     * 获取合作方列表
     */
    public void getPartnerList(Context context, final ServerResponseListener<ArrayList<ScoreFriendInfo>> listener)
        {
        // Same pattern as getTaskList: the result is passed straight to the listener, and the call
        // is cut off at the Activity's DESTROY event.
        service.getPartnerList().map(new BaseHttpResultFunc<ArrayList<ScoreFriendInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ScoreFriendInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ScoreFriendInfo>>()
                {
                    @Override
                    public void onNext(ArrayList<ScoreFriendInfo> list)
                        {
                        listener.onSuccess(list);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * 领取积分
     */
    public void collectScore(Context context, String collectInfo, final ServerResponseListener<ScoreCollectInfo> listener)
        {
        // The server receives collectInfo as one opaque string, so the caller is responsible for
        // its format.
        service.collectScore(collectInfo)
                .map(new BaseHttpResultFunc<ScoreCollectInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ScoreCollectInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ScoreCollectInfo>()
                {
                    @Override
                    public void onNext(ScoreCollectInfo scoreCollectInfo)
                        {
                        listener.onSuccess(scoreCollectInfo);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * 开启通知后领取积分
     */
    public void collectScoreByOpenNotice(Context context, final ServerResponseListener<ScoreCollectInfo> listener)
        {
        // Sends the fixed arguments "028" and "1", so callers pass only a context and a listener.
        service.collectScoreByOpenNotice("028", "1")
                .map(new BaseHttpResultFunc<ScoreCollectInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ScoreCollectInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ScoreCollectInfo>()
                {
                    @Override
                    public void onNext(ScoreCollectInfo scoreCollectInfo)
                        {
                        listener.onSuccess(scoreCollectInfo);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    /**
     * 领取积分
     */
    public void collectScore(Context context, String taskCode, String businessCode, String occurTime, final ServerResponseListener<ScoreCollectInfo> listener)
        {
        // Unlike getScore, there is no empty-taskCode check here, and occurTime is passed
        // unchanged, including null.
        Observable observable = service.collectScore(taskCode, businessCode, occurTime)
                .map(new BaseHttpResultFunc<ScoreCollectInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The lifecycle binding is conditional, as in getScore, so this overload also works from a
        // non-Activity context.
        if (context != null && context instanceof Activity)
            {
            observable = observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY));
            }

        observable.subscribe(new ProgressSubscriber<ScoreCollectInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ScoreCollectInfo>()
        {
            @Override
            public void onNext(ScoreCollectInfo scoreCollectInfo)
                {
                listener.onSuccess(scoreCollectInfo);
                }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener()
        {
            @Override
            public void onFailed(String code, String errorMsg)
                {
                listener.onFailed(code, errorMsg);
                }

            @Override
            public void onError()
                {
                listener.onError();
                }
        }, context, false));
        }

    /**
     * Loads the score rules and rebuilds the manager's rule state from them; failures only log, so
     * the previous state is kept.
     */
    public void getScoreRule(Context context)
        {
        getScoreRule(context, new ServerResponseListener<ArrayList<ScoreRuleInfo>>()
        {
            @Override
            public void onSuccess(ArrayList<ScoreRuleInfo> scoreRuleInfoList)
                {
                Log.d(TAG, "getScoreRule onSuccess");
                // A null or empty rule list leaves signRuleCode, shareUrlList and businessCodeMap
                // as they were.
                if (scoreRuleInfoList == null || scoreRuleInfoList.size() == 0)
                    {
                    Log.d(TAG, "score rule error");
                    return;
                    }

                for (ScoreRuleInfo info : scoreRuleInfoList)
                    {
                    // A rule with no rule code is skipped entirely, so it adds neither share URLs
                    // nor business-code entries.
                    if (info == null || TextUtils.isEmpty(info.getRuleCode()))
                        {
                        Log.d(TAG, "score rule code error");
                        continue;
                        }

                    // Rules are scanned in list order, so the last rule whose code is in signRules
                    // wins. For example, "019" then "020" leaves signRuleCode as "020".
                    if (signRules.contains(info.getRuleCode()))
                        {
                        signRuleCode = info.getRuleCode();
                        }

                    //分享规则的链接
                    if (info.getRuleCode() != null && "013".equals(info.getRuleCode()))
                        {
                        // Each non-empty URL of the "013" rule is appended in order, while null
                        // entries and blank URLs are skipped.
                        if (info.getUrlList() != null && info.getUrlList().size() > 0)
                            {
                            for (ScoreRuleInfo.ShareRuleInfo shareInfo : info.getUrlList())
                                {
                                if (shareInfo == null || TextUtils.isEmpty(shareInfo.getUrl()))
                                    {
                                    continue;
                                    }
                                shareUrlList.add(shareInfo.getUrl());
                                }

                            }

                        }

                    // Every business code of the rule is mapped to the rule's code, so one rule
                    // can own several business codes.
                    if (!TextUtils.isEmpty(info.getBusinessCode()))
                        {
                        // A comma list is split, and empty pieces are dropped. For example, "A,,B"
                        // on rule "013" yields A→013 and B→013.
                        if (info.getBusinessCode().contains(","))
                            {
                            //多个业务码以逗号分隔
                            String[] businessCodes = info.getBusinessCode().split(",");
                            for (String businessCode : businessCodes)
                                {
                                if (!TextUtils.isEmpty(businessCode))
                                    {
                                    businessCodeMap.put(businessCode, info.getRuleCode());
                                    }
                                }

                            }
                        else
                            {
                            // With no comma, the whole string is one key, surrounding spaces
                            // included.
                            businessCodeMap.put(info.getBusinessCode(), info.getRuleCode());
                            }
                        }
                    }

                // Both logs print the accumulated state after this response has been merged in.
                Log.d(TAG, "shareUrlList = " + shareUrlList.toString());
                Log.d(TAG, "businessCodeMap = " + businessCodeMap.toString());
                }

            @Override
            public void onFailed(String errorCode, String errorMsg)
                {
                // Error paths only log, with no retry, so rule state stays as it was before this
                // call.
                Log.d(TAG, "积分规则接口异常");
                }

            @Override
            public void onError()
                {
                Log.d(TAG, "积分规则接口异常2");
                }
        });
        }

    /**
     * 获取总积分
     */
    public void getTotalScore(Context context, final ServerResponseListener<String> listener)
        {
        // Requires a logged-in user, because getPersonalInfo() is dereferenced twice with no null
        // check.
        HashMap<String, String> parames = new HashMap<>();
        // Here userName joins the signed fields after type, which keeps the name order; the sign
        // is the MD5 of that joined string.
        parames.put("sign", CommonUtils.getMD5("accessKey=ACCESS_KEY_PLACEHOLDER&no=123456&type=2"
                + "&userName=" + LoginManager.getInstance().getPersonalInfo().getUserName()));
        // userName is sent both as a parameter and inside the sign, so the two values must match.
        parames.put("userName", LoginManager.getInstance().getPersonalInfo().getUserName());
        phpService.getTotalScore(parames).map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>()
                {
                    @Override
                    public void onNext(String result)
                        {
                        // The total arrives as the unwrapped string and is forwarded with no
                        // parsing.
                        listener.onSuccess(result);
                        }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener()
                {
                    @Override
                    public void onFailed(String code, String errorMsg)
                        {
                        listener.onFailed(code, errorMsg);
                        }

                    @Override
                    public void onError()
                        {
                        listener.onError();
                        }
                }, context, false));
        }

    }
