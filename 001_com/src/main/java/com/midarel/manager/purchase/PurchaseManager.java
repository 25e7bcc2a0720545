/*
 * Wraps the purchase-related HTTP endpoints behind one shared instance, built once from two
 * Retrofit service proxies. Most public methods follow the same chain: call a service method, map
 * the response with BaseHttpResultFunc to the payload type, run the request on the io scheduler,
 * deliver results on the Android main thread, end the stream when the activity is destroyed, and
 * pass the outcome to the caller's listener through a ProgressSubscriber. Paged calls take a
 * zero-based MspPage and send the next page number, then hand back the list together with a new
 * MspPage built from the response. The only shared mutable state is the cached purchase detail,
 * written by getPurchaseDetail's success callback or by setPurchaseInfo and read through
 * getPurchaseInfo. Nearly every method casts its Context to LifecycleProvider, so callers must
 * pass a lifecycle-aware activity.
 */
package com.midarel.manager.purchase;

import android.content.Context;
import android.text.TextUtils;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.MyPurchaseService;
import com.midarel.manager.http.service.PurchaseService;
import com.midarel.manager.http.service.model.MyPurchaseDetailModel;
import com.midarel.manager.http.service.model.PurchaseBookModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurContactInfo;
import com.midarel.model.purchase.PurContactLogicInfo;
import com.midarel.model.purchase.PurQuoteInfo;
import com.midarel.model.purchase.PurchaseSaveData;
import com.midarel.model.purchase.PurchaseSearchForm;
import com.midarel.model.quote.PurchaseQuoteDetailInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.util.common.PackageInfoUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseManager extends BaseHttpManager {

    /**
     * Proxy for the public purchase endpoints: favorites, search, channel and latest lists,
     * detail, contacts, hot keywords, subscriptions and quotes.
     */
    private PurchaseService purchaseService;
    /**
     * Proxy for the account's own purchases: list, detail, save, delete, republish, mark found,
     * quotes, judging and mobile reading.
     */
    private MyPurchaseService myPurchaseService;

    /**
     * Unlike the other calls, builds no map, scheduler or lifecycle chain here. The raw service
     * observable goes straight to the inherited doObservable3 together with the context and
     * listener.
     */
    public void addJudge(Context context, String tradeInfoId, String accoutId, String judegContent, String score, final ServerResponseListener<String> listener) {
        Observable observable = myPurchaseService.addJudge(tradeInfoId, accoutId, judegContent, score);
        doObservable3(context, observable, listener);
    }

    /**
     * Returns whatever getPurchaseDetail's success callback or setPurchaseInfo stored last. It is
     * null until one of them runs, and also after a detail response whose body had no purchase
     * detail.
     */
    public NewPurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    /**
     * Overwrites the cached detail. Any later getPurchaseDetail success replaces it again,
     * including with null.
     */
    public void setPurchaseInfo(NewPurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    /**
     * Cached purchase detail held on the singleton, so it outlives any one screen.
     * getPurchaseDetail writes it from an onNext callback, and observeOn puts that callback on the
     * main thread.
     */
    private NewPurchaseInfo purchaseInfo;

    private ArrayList<String> historyKeyword;

    /**
     * Private so getInstance is the only way in. Both service proxies are created here once and
     * reused by every request.
     */
    private PurchaseManager() {
        purchaseService = RetrofitServiceManager.getInstance().create(PurchaseService.class);
        myPurchaseService = RetrofitServiceManager.getInstance().create(MyPurchaseService.class);
    }

    /**
     * Created eagerly during class initialization, so the JVM's class-init locking makes the
     * single instance visible to all threads without extra synchronization.
     */
    private static PurchaseManager purchaseManager = new PurchaseManager();

    public static PurchaseManager getInstance() {
        return purchaseManager;
    }

    /**
     * Reports a mobile read for a trade and forwards the mapped String result unchanged.
     */
    public void readMobile(Context context, String tradeId, String mobile, final ServerResponseListener<String> listener) {
        Observable observable = myPurchaseService.readMobile(tradeId, mobile).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        // The cast to LifecycleProvider throws ClassCastException if the context is not one.
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so no callback
        // reaches a dead screen.
        observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String content) {
                listener.onSuccess(content);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Fetches one quote's detail for a trade. This is the only method here that tolerates a null
     * or non-activity context for lifecycle binding.
     */
    public void getPurchaseQuoteDetail(Context context, String tradeId, String quoteAccountId, final ServerResponseListener<PurchaseQuoteDetailInfo> listener) {
        Observable observable = myPurchaseService.getPurchaseQuoteDetail(tradeId, quoteAccountId).
                map(new BaseHttpResultFunc<PurchaseQuoteDetailInfo>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        // The lifecycle binding is added only when the context is an RxAppCompatActivity. For any
        // other context the request keeps running and calls back even if the screen is gone.
        if(context != null  && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // The context is passed to ProgressSubscriber whether or not the lifecycle binding was
        // applied.
        observable.subscribe(new ProgressSubscriber<PurchaseQuoteDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseQuoteDetailInfo>() {
            @Override
            public void onNext(PurchaseQuoteDetailInfo content) {
                listener.onSuccess(content);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Pages through the account's own purchases filtered by status.
     */
    public void getMyPurchaseList(Context context, String accountId, String status, MspPage page, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        // The server page number is one past MspPage's current page. For example, current page 0
        // with page size 20 requests page 1 of 20 items, and current page 2 requests page 3.
        Observable observable = myPurchaseService.getMyPurchaseList(accountId, status, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
            @Override
            public void onNext(PageData<OldPurchaseInfo> content) {
                // The list and a fresh MspPage built from the same PageData go to the listener
                // together, so the caller can replace its paging state with the server's.
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Same paging as getMyPurchaseList, with an extra integer checkState sent before the page
     * arguments.
     */
    public void getMyPurchaseCheckList(Context context, String accountId, String status, int checkState, MspPage page, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        Observable observable = myPurchaseService.getMyPurchaseCheckList(accountId, status, checkState, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
            @Override
            public void onNext(PageData<OldPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Same as getMyPurchaseCheckList except for the extra argument passed to the find-list
     * endpoint.
     */
    public void getMyPurchaseFindList(Context context, String accountId, String status, int checkState, MspPage page, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        // A fixed 1 goes in the fourth position, between checkState and the page number. Only
        // checkState and status vary per call.
        Observable observable = myPurchaseService.getMyPurchaseFindList(accountId, status, checkState, 1, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.
                compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
            @Override
            public void onNext(PageData<OldPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Loads a purchase detail and passes the mapped NewPurchaseInfo through unchanged. Unlike
     * getMyPurchaseDetail, it attaches no quote list and caches nothing.
     */
    public void getMyPurchaseDetailNew(Context context, String accountId, String tradeInfoIdInfoId, final ServerResponseListener<NewPurchaseInfo> listener) {
        Observable observable = myPurchaseService.getMyPurchaseDetailNew(accountId, tradeInfoIdInfoId).
                map(new BaseHttpResultFunc<NewPurchaseInfo>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<NewPurchaseInfo>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<NewPurchaseInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<NewPurchaseInfo>() {
            @Override
            public void onNext(NewPurchaseInfo purchaseInfo) {
                listener.onSuccess(purchaseInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Loads the quotes for one of the account's trades as a flat, unpaged list.
     */
    public void getPurQuoteList(Context context, String accountId, String tradeId, final ServerResponseListener<ArrayList<QuoteInfo>> listener) {
        Observable observable = myPurchaseService.getPurQuoteList(accountId, tradeId).
                map(new BaseHttpResultFunc<ArrayList<QuoteInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<ArrayList<QuoteInfo>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<ArrayList<QuoteInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<QuoteInfo>>() {
            @Override
            public void onNext(ArrayList<QuoteInfo> content) {
                listener.onSuccess(content);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Loads the account's own purchase detail and merges its quote list into it before callback.
     * The result is not stored in the cached purchaseInfo field.
     */
    public void getMyPurchaseDetail(Context context, String accountId, String tradeId, final ServerResponseListener<NewPurchaseInfo> listener) {
        Observable observable = myPurchaseService.getMyPurchaseDetail(accountId, tradeId).
                map(new BaseHttpResultFunc<MyPurchaseDetailModel>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<MyPurchaseDetailModel>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<MyPurchaseDetailModel>(new BaseProgressSubscriber.SubscriberOnNextListener<MyPurchaseDetailModel>() {
            @Override
            public void onNext(MyPurchaseDetailModel content) {
                // The response wraps the detail and its quotes separately. If the detail is null,
                // the quotes are dropped and the listener receives null.
                NewPurchaseInfo purchaseInfo = content.getPurchaseDetail();
                if(purchaseInfo != null) {
                    purchaseInfo.setQuoteList(content.getQuoteList());
                }
                listener.onSuccess(purchaseInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Saves a new or edited purchase. The request body is the flat string map from initSaveMap.
     */
    public void savePurchaseInfo(Context context, NewPurchaseInfo purchaseInfo, final ServerResponseListener<PurchaseSaveData> listener) {
        // initSaveMap runs on the calling thread while the chain is being built, before
        // subscribeOn moves the network call to io. Its LoginManager and package lookups therefore
        // happen synchronously here.
        Observable observable = myPurchaseService.saveMyPurchase(initSaveMap(purchaseInfo, context)).
                map(new BaseHttpResultFunc<PurchaseSaveData>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        // The trailing ProgressSubscriber flag is true here, as in the other write calls (delete,
        // mark found, republish), while most list and detail reads pass false.
        observable.compose(((LifecycleProvider) context).<PurchaseSaveData>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PurchaseSaveData>(new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseSaveData>() {
            @Override
            public void onNext(PurchaseSaveData content) {
                listener.onSuccess(content);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, true));
    }

    /**
     * Flattens a NewPurchaseInfo into the form fields the save endpoint takes. Optional fields are
     * added only when CommonUtils.isNotBlank passes, so blank values are left out rather than sent
     * empty. A few fields are always added, even when null.
     */
    private HashMap<String, String> initSaveMap(NewPurchaseInfo purchaseInfo, Context context) {
        HashMap<String, String> map = new HashMap<>();
        // infoScore, needServices, tradeInfoName, tradeContent, tradeContacter, contactCompany and
        // imageNums are put unconditionally, so a null getter result is stored as a null map
        // value.
        map.put("infoScore", purchaseInfo.getInfoScore());
        if (CommonUtils.isNotBlank(purchaseInfo.getComposition())) {
            map.put("composition", purchaseInfo.getComposition());
        }
        if (CommonUtils.isNotBlank(purchaseInfo.getWidth())) {
            map.put("width", purchaseInfo.getWidth());
        }
        if (CommonUtils.isNotBlank(purchaseInfo.getWeight())) {
            map.put("weight", purchaseInfo.getWeight());
        }
        if (CommonUtils.isNotBlank(purchaseInfo.getColor())) {
            map.put("color", purchaseInfo.getColor());
        }
        if (CommonUtils.isNotBlank(purchaseInfo.getWantAddress())) {
            map.put("wantAddress", purchaseInfo.getWantAddress());
        }

        if (CommonUtils.isNotBlank(purchaseInfo.getPrice())) {
            map.put("price", purchaseInfo.getPrice());
        }

        // tradeInfoId is included only when the purchase already has an id.
        if (CommonUtils.isNotBlank(purchaseInfo.getId())) {
            map.put("tradeInfoId", purchaseInfo.getId());
        }
        map.put("needServices", purchaseInfo.getNeedServices());
        if (CommonUtils.isNotBlank(purchaseInfo.getAliyunVideoId())) {
            map.put("aliyunVideoId",purchaseInfo.getAliyunVideoId());
        }
        map.put("tradeInfoName", purchaseInfo.getTitle());
        map.put("tradeContent", purchaseInfo.getInfo());
        if (CommonUtils.isNotBlank(purchaseInfo.getAmount())) {
            map.put("supplyAmount", purchaseInfo.getAmount());
        }
        // The region comes from the logged-in user's profile, not from the purchase itself.
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();

        // Province gates all three region fields. When province is set, city and county are copied
        // as they are, even if blank.
        if(personalInfo != null && CommonUtils.isNotBlank(personalInfo.getProvince())) {
            map.put("province", personalInfo.getProvince());
            map.put("city", personalInfo.getCity());
            map.put("county", personalInfo.getCounty());
        }

        // TextUtils.isEmpty only rejects null or zero length, so a whitespace-only phone is still
        // sent. The other optional fields use isNotBlank instead.
        if (!TextUtils.isEmpty(purchaseInfo.getTradeTelphone())) {
            map.put("tradeTelphone", purchaseInfo.getTradeTelphone());
        }
        map.put("tradeContacter", purchaseInfo.getContact());
        map.put("contactCompany", purchaseInfo.getCompany());
        if (CommonUtils.isNotBlank(purchaseInfo.getCateCode())) {
            map.put("cateCode", purchaseInfo.getCateCode());
        }
        // Writes the same key and value as the unconditional put just above. When the company is
        // blank, the earlier put has already stored that blank value.
        if (CommonUtils.isNotBlank(purchaseInfo.getCompany())) {
            map.put("contactCompany", purchaseInfo.getCompany());
        }
        // A blank unit falls back to the fixed literal "米", so supplyAmountUnit is always present
        // in the map.
        if (CommonUtils.isBlank(purchaseInfo.getAmountUnit())) {
            map.put("supplyAmountUnit", "米");
        } else {
            map.put("supplyAmountUnit", purchaseInfo.getAmountUnit());
        }

        // getPersonalInfo is called again here rather than reusing the local read above. companyId
        // is added only when the profile exists and has a non-blank company id.
        if (LoginManager.getInstance().getPersonalInfo() != null && !CommonUtils.isBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
            map.put("companyId", LoginManager.getInstance().getPersonalInfo().getCompId());
        }
        map.put("imageNums", purchaseInfo.getImageNums());
        // The int version code becomes a string by concatenation. For example, version code 57 is
        // sent as "57".
        map.put("appVer",PackageInfoUtil.getAppVersionCode(context)+"");

        if (CommonUtils.isNotBlank(purchaseInfo.getWeavingMethod())) {
            map.put("weavingMethod", purchaseInfo.getWeavingMethod());
        }

        if (CommonUtils.isNotBlank(purchaseInfo.getValidDate())) {
            map.put("validDate", purchaseInfo.getValidDate());
        }

        return map;
    }

    /**
     * Deletes one of the account's purchases. The mapped String response is discarded and the
     * listener gets true.
     */
    public void deletePurchaseInfo(Context context, String accountId, String tradeid, final ServerResponseListener<Boolean> listener) {
        // The service takes the trade id first and the account id second, the reverse of this
        // method's parameter order.
        Observable observable = myPurchaseService.deleteMyPurchase(tradeid, accountId).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String content) {
                listener.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, true));
    }

    /**
     * Marks a trade as found. Success is reported as true, and the response body is ignored.
     */
    public void setPurchaseFind(Context context, String tradeid, final ServerResponseListener<Boolean> listener) {
        Observable observable = myPurchaseService.setMyPurchaseFind(tradeid).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String content) {
                listener.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, true));
    }

    /**
     * Republishes a purchase for the account and reports success as true.
     */
    public void purchaseRepub(Context context, String accountId, String tradeid, final ServerResponseListener<Boolean> listener) {
        // A fixed "30" is always sent as the third argument; callers cannot change it.
        Observable observable = myPurchaseService.repubMyPurchase(accountId, tradeid, "30").
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String content) {
                listener.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, true));
    }


    /**
     * Pages the current user's favorite purchases as OldPurchaseInfo. The same next-page
     * arithmetic applies: current page 0 requests page 1.
     */
    public void getFavPurchaseList(Context context, MspPage page, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        Observable observable = purchaseService.getFavPurchaseList(page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
            @Override
            public void onNext(PageData<OldPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Same favorites paging as getFavPurchaseList, but through the V2 endpoint, which returns
     * NewPurchaseInfo items.
     */
    public void getFavPurchaseListV2(Context context, MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        Observable observable = purchaseService.getFavPurchaseListV2(page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
            @Override
            public void onNext(PageData<NewPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Adds a trade to favorites for the logged-in user and reports success as true.
     */
    public void favPurchaseInfo(Context context, String tradeId, String info, final ServerResponseListener<Boolean> listener) {
        // The account id is read from LoginManager at call time, so this needs a logged-in user
        // whose getUser() result is non-null.
        Observable observable = purchaseService.favPurchase(LoginManager.getInstance().getUser().getAccountId(), tradeId, info).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        // Uses the ProgressSubscriber constructor without the trailing flag, as do the other
        // favorite calls and getOrderIsCollect.
        observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String content) {
                listener.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context));
    }

    /**
     * V2 favorite: no account id is sent, and the server's String result reaches the listener
     * unchanged instead of a fixed true.
     */
    public void favPurchaseInfoV2(Context context, String tradeId, String info, final ServerResponseListener<String> listener) {
        purchaseService.favPurchaseV2(tradeId, info).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String content) {
                        listener.onSuccess(content);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String erroCode, String msg) {
                        listener.onFailed(erroCode, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context));
    }

    /**
     * V2 removal takes a trade id plus a second id and forwards the server's String result.
     */
    public void disFavPurchaseV2(Context context, String tradeId, String id, final ServerResponseListener<String> listener) {
        purchaseService.disFavPurchaseV2(tradeId, id).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String content) {
                        listener.onSuccess(content);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String erroCode, String msg) {
                        listener.onFailed(erroCode, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context));
    }

    /**
     * Removes a favorite for the logged-in user, reading the account id from LoginManager the same
     * way favPurchaseInfo does. Success is reported as true.
     */
    public void disFavPurchaseInfo(Context context, String tradeId, String info, final ServerResponseListener<Boolean> listener) {
        Observable observable = purchaseService.disFavPurchase(LoginManager.getInstance().getUser().getAccountId(), tradeId).
                map(new BaseHttpResultFunc<String>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        observable.compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String content) {
                listener.onSuccess(true);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context));
    }

    /**
     * Keyword search over purchases. Only criteria that are actually set become query parameters;
     * the page position is sent separately.
     */
    public void searchPurchaseList(Context context, PurchaseSearchForm searchForm, boolean isShowProgress, MspPage page, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        HashMap<String, String> map = new HashMap<>();
        // An empty keyword is left out, but whitespace is still sent, since this checks for null
        // and "" rather than using isNotBlank.
        if (searchForm.getKeyword() != null && !searchForm.getKeyword().equals("")) {
            map.put("keyword", searchForm.getKeyword());
        }
        // textileFlag is sent as "true" only when spinFlag is exactly 1. Any other value, 0 or 2
        // alike, omits the parameter.
        if (searchForm.getSpinFlag() == 1) {
            map.put("textileFlag", "true");
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            map.put("cateCode", searchForm.getCateCode());
        }

        Observable observable = purchaseService.searchPurchaseList(map, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        // isShowProgress is passed through as the trailing ProgressSubscriber flag, so the caller
        // chooses it per search.
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
            @Override
            public void onNext(PageData<OldPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, isShowProgress));
    }

    /**
     * Loads a public purchase detail and merges the quote, recommendation, contact-visibility and
     * advert data into it. The result is also cached in the purchaseInfo field.
     */
    public void getPurchaseDetail(Context context, String tradeId, final ServerResponseListener<NewPurchaseInfo> listener) {
        Observable observable = purchaseService.getPurchaseDetail(tradeId).
                map(new BaseHttpResultFunc<MyPurchaseDetailModel>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<MyPurchaseDetailModel>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<MyPurchaseDetailModel>(new BaseProgressSubscriber.SubscriberOnNextListener<MyPurchaseDetailModel>() {
            @Override
            public void onNext(MyPurchaseDetailModel content) {
                NewPurchaseInfo purchaseInfo = content.getPurchaseDetail();
                // The cache is written before the null check, so a response without a detail
                // clears any previously cached purchase to null.
                PurchaseManager.this.purchaseInfo = purchaseInfo;
                // The four side fields arrive beside the detail in MyPurchaseDetailModel and are
                // copied onto the same object the cache and listener share.
                if (purchaseInfo != null) {
                    purchaseInfo.setQuoteList(content.getQuoteList());
                    purchaseInfo.setRecList(content.getRecList());
                    purchaseInfo.setIsShowContacter(content.getIsShowContacter());
                    purchaseInfo.setAdvList(content.getAdvList());
                }
                listener.onSuccess(purchaseInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Loads the recommendation list for a trade, unpaged.
     */
    public void getPurchaseRecList(Context context, String tradeId, final ServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        Observable observable = purchaseService.getPurchaseRecList(tradeId).
                map(new BaseHttpResultFunc<ArrayList<OldPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<ArrayList<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<ArrayList<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<OldPurchaseInfo>>() {
            @Override
            public void onNext(ArrayList<OldPurchaseInfo> content) {
                listener.onSuccess(content);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Pages a purchase channel, newest update first.
     */
    public void getPurchaseChannelList(Context context, String cateCode, MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The category goes under the key "cate" and is dropped when blank, so a blank cateCode
        // lists across all categories.
        if (CommonUtils.isNotBlank(cateCode)) {
            map.put("cate", cateCode);
        }
        // The order value is a fixed sort string on update_time, descending.
        map.put("order", "update_time desc");

        Observable observable = purchaseService.getPurchaseChannelList(map, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
            @Override
            public void onNext(PageData<NewPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Uses the same channel endpoint as getPurchaseChannelList with all parameters fixed: category
     * "textile", textileFlag "true" and update_time descending. Only the page varies.
     */
    public void getTexturePurchaseList(Context context, MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cate", "textile");
        map.put("textileFlag", "true");
        map.put("order", "update_time desc");

        Observable observable = purchaseService.getPurchaseChannelList(map, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
            @Override
            public void onNext(PageData<NewPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                // Only this method shows its own fixed toast on failure, before forwarding the
                // code and message. The onError path shows nothing.
                ToastUtil.showToast(context, "搜索失败，请重试!");
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Delegates to the V2 method with an empty order string.
     */
    public void getLatestPurchaseList(Context context, MspPage page, boolean isTexture, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        getLatestPurchaseListV2(context, page, isTexture, "", listener);
    }

    /**
     * Pages the latest purchases. The order string is sent to the server as given.
     */
    public void getLatestPurchaseListV2(Context context, MspPage page, boolean isTexture, String order, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        // isTexture true sends "true"; false sends an empty string, not "false".
        Observable observable = purchaseService.getLatestPurchaseList(page.getCurrentPage() + 1, page.getPageSize(), isTexture ? "true" : "", order).
                map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
            @Override
            public void onNext(PageData<NewPurchaseInfo> content) {
                listener.onSuccess(content.getList(), new MspPage(content));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Keyword list that also returns two booleans from PurchaseBookModel. The paged data sits
     * inside getPageInfo() rather than at the top level.
     */
    public void getKeyPurchaseList(Context context, String keyword, MspPage page,
                                   final PurchaseKeyListResponse listener) {
        Observable observable = purchaseService
                .getKeyPurchaseList(keyword, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PurchaseBookModel>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new ProgressSubscriber<PurchaseBookModel>
                                (new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseBookModel>() {
                                    @Override
                                    public void onNext(PurchaseBookModel content) {
                                        // isBook and isBookPush go to the listener first, then the
                                        // list and an MspPage built from the nested page info.
                                        listener.onSuccess(content.isBook(), content.isBookPush(), content.getPageInfo().getList(), new MspPage(content.getPageInfo()));
                                    }
                                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                                    @Override
                                    public void onFailed(String erroCode, String msg) {
                                        listener.onFailed(erroCode,msg);
                                    }

                                    @Override
                                    public void onError() {
                                        listener.onError();
                                    }
                                }, context, false));

    }

    /**
     * Fetches contact info for a trade. The activity type lets it bind the lifecycle without a
     * cast.
     */
    public void getContact(RxAppCompatActivity context, String tradeId, String accountId, String infoScore, final ServerResponseListener<PurContactInfo> listener) {
        Observable observable = purchaseService.getPurchaseContact(tradeId, accountId, infoScore).
                map(new BaseHttpResultFunc<PurContactInfo>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        // Only an onNext listener is wired, so the caller's listener receives onSuccess but never
        // onFailed or onError from this method.
        observable.compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PurContactInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<PurContactInfo>() {
            @Override
            public void onNext(PurContactInfo content) {
                listener.onSuccess(content);
            }
        }, context, true));
    }


    /**
     * V2 contact lookup without an account id. Unlike getContact, it wires the failure and error
     * callbacks through to the listener.
     */
    public void getContactV2(RxAppCompatActivity context, String tradeId, String infoScore, final ServerResponseListener<PurContactLogicInfo> listener) {
        Observable observable = purchaseService.getPurContactV2(tradeId, infoScore).
                map(new BaseHttpResultFunc<PurContactLogicInfo>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(context.<PurContactLogicInfo>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PurContactLogicInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<PurContactLogicInfo>() {
            @Override
            public void onNext(PurContactLogicInfo content) {
                listener.onSuccess(content);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, true));
    }

    /**
     * Contact logic lookup that returns the whole response wrapper instead of an unwrapped
     * payload.
     */
    public void getContactLogic(Context context, String tradeId, String infoScore, final ServerResponseListener<QfcSucByBCodeResponse<String>> listener) {
        // There is no BaseHttpResultFunc step here, so the subscriber gets the full
        // QfcSucByBCodeResponse<String> and the caller must inspect it. Failures reach only the
        // subscriber, because no failure listener is wired.
        Observable observable = purchaseService.getPurchaseContactLogic(tradeId, infoScore).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<QfcSucByBCodeResponse<String>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<QfcSucByBCodeResponse<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<QfcSucByBCodeResponse<String>>() {
            @Override
            public void onNext(QfcSucByBCodeResponse<String> content) {
                listener.onSuccess(content);
            }
        }, context, true));
    }

    /**
     * V2 contact logic: mapped to PurContactLogicInfo, with all three outcomes forwarded to the
     * listener.
     */
    public void getContactLogicV2(Context context, String tradeId, final ServerResponseListener<PurContactLogicInfo> listener) {
        Observable observable = purchaseService.getPurContactLogicV2(tradeId).
                map(new BaseHttpResultFunc<PurContactLogicInfo>()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        observable.compose(((LifecycleProvider) context).<PurContactLogicInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PurContactLogicInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PurContactLogicInfo>() {
                    @Override
                    public void onNext(PurContactLogicInfo content) {
                        listener.onSuccess(content);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String erroCode, String msg) {
                        listener.onFailed(erroCode, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Loads the hot keyword strings for search.
     */
    public void getHotKeyword(Context context, final ServerResponseListener<ArrayList<String>> listener) {
        Observable observable = purchaseService.getPurchaseHotKeyword().
                map(new BaseHttpResultFunc<ArrayList<String>>()).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        // Like getContact, this wires only onNext, so a failed request never reaches the listener.
        observable.compose(((LifecycleProvider) context).<ArrayList<String>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<ArrayList<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
            @Override
            public void onNext(ArrayList<String> list) {
                listener.onSuccess(list);
            }
        }, context, true));
    }


    /**
     * Pages purchases matching a subscribed keyword, using the same next-page arithmetic as the
     * other lists.
     */
    public void getPurchaseSubscribeList(Context context, String keyword, MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        Observable observable = purchaseService.getPurchaseSubscribeList(keyword, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        observable.compose(((LifecycleProvider) context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
            @Override
            public void onNext(PageData<NewPurchaseInfo> data) {
                listener.onSuccess(data.getList(), new MspPage(data));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }

    /**
     * Pages purchases related to the current user, filtered by keyword.
     */
    public void getQfcAboutMePurchaseList(final Context context, final String keyword,
                                          final MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {

        Observable observable = purchaseService.getQfcAboutMePurchaseList(keyword, page.getCurrentPage() + 1, page.getPageSize()).
                map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>()).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        observable.compose(((LifecycleProvider) context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
            @Override
            public void onNext(PageData<NewPurchaseInfo> data) {
                listener.onSuccess(data.getList(), new MspPage(data));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Asks whether a trade is collected. The mapped Boolean goes to the listener as is, so the
     * caller should allow for null.
     */
    public void getOrderIsCollect(Context context, String tradeId, String infoScore, final ServerResponseListener<Boolean> listener) {
        Observable observable = purchaseService.getOrderIsCollect(tradeId, infoScore).
                map(new BaseHttpResultFunc<Boolean>()).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        observable.compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean isCollect) {
                listener.onSuccess(isCollect);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context));
    }

    /**
     * Loads the quotes for a public trade, unpaged.
     */
    public void getQuoteList(Context context, String tradeId, final ServerResponseListener<ArrayList<PurQuoteInfo>> listener) {
        Observable observable = purchaseService.getQuoteList(tradeId).
                map(new BaseHttpResultFunc<ArrayList<PurQuoteInfo>>()).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        // The success callback is a lambda for SubscriberOnNextListener. The failure side stays an
        // anonymous class because that interface has two methods.
        observable.compose(((LifecycleProvider) context).<ArrayList<PurQuoteInfo>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ProgressSubscriber<ArrayList<PurQuoteInfo>>(list -> {
            listener.onSuccess(list);
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String erroCode, String msg) {
                listener.onFailed(erroCode, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }
}
