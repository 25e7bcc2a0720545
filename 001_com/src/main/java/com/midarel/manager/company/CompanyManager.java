/*
 * Client-side gateway for company, shop and identity-check requests: each public call turns its
 * arguments into a request on a Retrofit service proxy, runs it on the IO scheduler, delivers the
 * result on the Android main thread and passes the outcome to a listener supplied by the caller.
 * Most pipelines are bound to the calling screen's lifecycle, so the Context passed in must also
 * be a LifecycleProvider, and a boolean given to ProgressSubscriber decides whether a progress
 * indicator is shown. One shared instance keeps state between calls: the last company and shop
 * details it fetched, and flags read from the user's own company detail, which getOpenTradeStatus
 * and the getters serve later. Private helpers build the request parameter maps, usually leaving
 * out blank values, and a day-keyed cache records the company ids viewed most recently.
 */
package com.midarel.manager.company;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.ValidServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.CompanyService;
import com.midarel.manager.http.service.ValidService;
import com.midarel.manager.http.service.model.MyCompModel;
import com.midarel.manager.http.service.model.YellowPageModel;
import com.midarel.manager.http.service.model.comp.GoodCompListModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.adv.YellowPageAdvertiseInfo;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.company.CompSeriesInfo;
import com.midarel.model.company.CompTopInfo;
import com.midarel.model.company.CompanyDecoration;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.model.company.WatchContactInfo;
import com.midarel.subject.pro.hyhg.CompListWithDiamondSubject;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Eager singleton. Every field below is shared by all callers of getInstance, so a value cached by
 * one screen's request stays visible to later screens until another request or setter overwrites
 * it.
 */
public class CompanyManager extends BaseHttpManager {
    /**
     * Created during class initialisation, so the private constructor and both service proxies are
     * set up once, before the first getInstance call returns.
     */
    private static CompanyManager mCompanyManager = new CompanyManager();
    /**
     * Proxy used for most company, shop, search and favourite endpoints; the two
     * decoration-template write calls near the end build their own proxy instead of using this
     * one.
     */
    private CompanyService mService;
    /**
     * Separate proxy, built by ValidServiceManager, for the check and verification endpoints:
     * addProCheck, businessValid, personValid and faceValid.
     */
    private ValidService mValidService;
    /**
     * Assigned only when getMyCompDetail succeeds, so it stays null until that request has
     * completed at least once.
     */
    private CompanyInfo myCompanyInfo;
    /**
     * Overwritten by every successful getCompanyIndex call, including one whose response is null.
     */
    private CompanyInfo companyInfo;
    /**
     * Recomputed on each getMyCompDetail success from whether the private hall password is
     * non-blank; setPrivatePsdExist can also change it directly.
     */
    private boolean isPrivatePsdExist = false;
    /**
     * Empty until getMyCompDetail fills it; getOpenTradeStatus returns it when the trade status is
     * not "ok", and clearOpenTradeStatus resets it to empty.
     */
    private String unionPayAccountStatus = "";
    private String unionPayRegType = "";
    /**
     * The value "ok" makes getOpenTradeStatus answer "5" without a network call; filled by
     * getMyCompDetail and reset by clearOpenTradeStatus.
     */
    private String openTradeStatus = "";
    /**
     * Built lazily by getCompanyBussinessModeList, so the same list instance is returned on every
     * call and any change a caller makes to it is seen by all later callers.
     */
    private ArrayList<String> bussinessModeList;
    /**
     * Lazily built lookup from display name to mode code, used only by
     * getCompanyBussinessModeCode.
     */
    private HashMap<String, String> businessModeMap;
    /**
     * Set by getCompanyShopDetail on success or by the setter, and returned as-is by the getter,
     * so it may still hold data for a company loaded earlier.
     */
    private CompanyShopInfo companyShopInfo;
    /**
     * Month-day pattern with no year, used only to build the daily key in addCompTrack, so a new
     * key starts every calendar day while the same month and day in another year produce the same
     * key again.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    private String unCheckCompNature = "";
    private String shopBeginDate;
    private String shopEndDate;
    /**
     * Sent as the "adv" parameter by searchGoodCompList.
     */
    public static final String GOOD_COMP_ADV_ID = "13001001";//精选广告位Id
    /**
     * Sent as the "activityIds" parameter by searchGoodCompList.
     */
    public static final String GOOD_COMP_ACTIVITY_ID = "302";//诚盟行Id
    /**
     * Suffix appended to the account id to form the per-account SharedPreferences key read by
     * isReadCompBeClosed and written by readCompBeClosed.
     */
    public static final String COMP_BE_CLOSED_KEY = ".hasReadCompBeClosed";// 公司将关停

    public String getUnionPayRegType() {
        return unionPayRegType;
    }

    public void setPrivatePsdExist(boolean privatePsdExist) {
        isPrivatePsdExist = privatePsdExist;
    }

    public String getUnCheckCompNature() {
        return unCheckCompNature;
    }

    public String getShopBeginDate() {
        return shopBeginDate;
    }

    public String getShopEndDate() {
        return shopEndDate;
    }

    /**
     * Private so the static field above is the only instance; the two proxies come from different
     * service managers and may therefore use different Retrofit configurations.
     */
    private CompanyManager() {
        mService = RetrofitServiceManager.getInstance().create(CompanyService.class);
        mValidService = ValidServiceManager.getInstance().create(ValidService.class);
    }

    public static CompanyManager getInstance() {
        return mCompanyManager;
    }

    /**
     * Every request method below follows one chain: map passes the response through a result
     * function before the payload reaches onNext, subscribeOn and unsubscribeOn keep network work
     * and disposal on the IO pool, observeOn delivers callbacks on the main thread, and
     * bindUntilEvent(DESTROY) disposes the stream when the screen is destroyed, so no callback
     * arrives after that. The cast requires context to implement LifecycleProvider, otherwise a
     * ClassCastException is thrown before the request starts. The final false fills the slot other
     * methods take from showProgress, so no progress indicator is shown here.
     */
    public void addProCheck(final Context context, final ServerResponseListener<Boolean> listener) {
        mValidService.addProCheck().map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {

            @Override
            public void onNext(Boolean checkResult) {
                // Relays the server's Boolean unchanged; the failure listener below forwards
                // onFailed with the server's code and message and onError without them.
                listener.onSuccess(checkResult);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String errCode, String errMsg) {
                listener.onFailed(errCode, errMsg);

            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false));
    }


    /**
     * Sends the ID card fields after transIdCardParamToMap has dropped every blank argument, so a
     * missing field is simply absent from the request; the trailing true shows a progress
     * indicator while the upload runs.
     */
    public void upIdCard(final Context context, String ID, String IDImages, String compId, String endTime, String operator,
                         String startTime, String visaAuthorities, final ServerResponseListener<UpIdCardInfo> listener) {
        mService.upIdCard(transIdCardParamToMap(ID, IDImages, compId, endTime, operator, startTime, visaAuthorities))
                .map(new HttpResultFunc<UpIdCardInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<UpIdCardInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UpIdCardInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UpIdCardInfo>() {
                    @Override
                    public void onNext(UpIdCardInfo upIdCardInfo) {
                        listener.onSuccess(upIdCardInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Same flow as upIdCard but for the business licence fields, filtered by
     * transBusinessParamToMap; its success payload is also decoded as UpIdCardInfo.
     */
    public void upBusiness(final Context context, String businessImage, String compId, String compName, String compNature,
                           String operator, String registrationNo, final ServerResponseListener<UpIdCardInfo> listener) {
        mService.upBusiness(transBusinessParamToMap(businessImage, compId, compName, compNature, operator, registrationNo))
                .map(new HttpResultFunc<UpIdCardInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<UpIdCardInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UpIdCardInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UpIdCardInfo>() {
                    @Override
                    public void onNext(UpIdCardInfo upIdCardInfo) {
                        listener.onSuccess(upIdCardInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Calls the verification proxy with the three arguments as given, with no blank filtering, and
     * shows a progress indicator.
     */
    public void businessValid(final Context context, String compName, String licenseNumber, String operator, final
    ServerResponseListener<Boolean> listener) {
        mValidService.businessValid(compName, licenseNumber, operator).map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {

            @Override
            public void onNext(Boolean checkResult) {
                listener.onSuccess(checkResult);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String errCode, String errMsg) {
                listener.onFailed(errCode, errMsg);

            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, true));
    }

    /**
     * Same pattern as businessValid for a person's name and ID number; the Boolean result reaches
     * the listener unchanged.
     */
    public void personValid(final Context context, String name, String idNumber, final ServerResponseListener<Boolean>
            listener) {
        mValidService.personValid(name, idNumber).map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {

                                       @Override
                                       public void onNext(Boolean checkResult) {
                                           listener.onSuccess(checkResult);
                                       }
                                   }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                                       @Override
                                       public void onFailed(String errCode, String errMsg) {
                                           listener.onFailed(errCode, errMsg);

                                       }

                                       @Override
                                       public void onError() {
                                           listener.onError();
                                       }
                                   }, context,
                        true));
    }

    /**
     * Sends the face check fields as given and returns the decoded FaceInfo; a progress indicator
     * is shown while it runs.
     */
    public void faceValid(final Context context, String idNumber, String name, String photo, String portrait,
                          String validateCaptcha,
                          final ServerResponseListener<FaceInfo> listener) {
        mValidService.faceValid(idNumber, name, photo, portrait, validateCaptcha).map(new BaseHttpResultFunc<FaceInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<FaceInfo>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<FaceInfo>() {

                                       @Override
                                       public void onNext(FaceInfo checkResult) {
                                           listener.onSuccess(checkResult);
                                       }
                                   }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                                       @Override
                                       public void onFailed(String errCode, String errMsg) {
                                           listener.onFailed(errCode, errMsg);

                                       }

                                       @Override
                                       public void onError() {
                                           listener.onError();
                                       }
                                   }, context,
                        true));
    }

    //模糊搜索公司
    public void searchCompanyList(final Context context, String keyword, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
        // Always asks for page 1 with 20 items, whatever the caller has loaded before; the MspPage
        // built from the response goes back to the listener together with the list.
        mService.searchCompanyList(keyword, 1, 20)
                .map(new HttpResultFunc<PageData<CompanyInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<CompanyInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<CompanyInfo>>() {
                    @Override
                    public void onNext(PageData<CompanyInfo> repsonse) {
                        listener.onSuccess(repsonse.getList(), new MspPage(repsonse));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Unlike the other requests this chain has no lifecycle binding and never casts context, so
     * any Context works but the callback can still arrive after the screen is gone. It uses an
     * error listener that receives a Throwable, so every failure reaches the caller as onError
     * with no code or message.
     */
    public void searchHotWord(final Context context, String schemaCode, int num, final MspServerResponseListener<List<String>> listener) {
        mService.getSearchHotWord(schemaCode, num).map(new BaseHttpResultFunc<List<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<List<String>>() {
                    @Override
                    public void onNext(List<String> response) {
                        // Hot words come without paging data, so the page argument is null and
                        // listeners must handle that.
                        listener.onSuccess(response, null);
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }
                }, context, false));
    }

    //返回带广告属性的公司列表
    public void searchMarketCompListV2(final RxAppCompatActivity context, final CompanySearchForm searchForm, MspPage page, boolean showProgress, final
    MspServerResponseListener<ArrayList<CompAdvertiseInfo>> listener) {
        // Takes an RxAppCompatActivity, so bindUntilEvent is called without a cast. The page
        // number sent is one past the caller's current page: with getCurrentPage() at 2 the
        // request asks for page 3, using the caller's page size and order.
        mService.searchMarketCompListV2(transSearchFormToMap(searchForm), page.getCurrentPage() + 1, page.getPageSize(),
                page.getOrder())
                .map(new BaseHttpResultFunc<PageData<CompAdvertiseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<PageData<CompAdvertiseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<CompAdvertiseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<CompAdvertiseInfo>>() {
                    @Override
                    public void onNext(PageData<CompAdvertiseInfo> response) {
                        // The list and a new MspPage built from the same response go back
                        // together, so the caller can request the following page from it.
                        listener.onSuccess(response.getList(), new MspPage(response));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    //钻石岗位的公司ID列表
    public void searchCompListWithDiamond(final Context context, CompanySearchForm searchForm, MspPage page, boolean showProgress, final
    ServerResponseListener<CompListWithDiamondSubject> listener) {
        // Uses the same search-form conversion and next-page arithmetic as the other searches, but
        // hands the whole CompListWithDiamondSubject to the listener rather than splitting out a
        // list.
        mService.searchCompListWithDiamond(transSearchFormToMap(searchForm), page.getCurrentPage() + 1, page.getPageSize(),
                page.getOrder())
                .map(new HttpResultFunc<CompListWithDiamondSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<CompListWithDiamondSubject>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<CompListWithDiamondSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<CompListWithDiamondSubject>() {
                    @Override
                    public void onNext(CompListWithDiamondSubject response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    //市场内逛逛公司
    public void searchMarketCompanyList(final Context context, CompanySearchForm searchForm, MspPage page, boolean showProgress, final
    MspServerResponseListener<ArrayList<CompMarketInfo>> listener) {
        // Same paging scheme as searchMarketCompListV2, but decodes CompMarketInfo items and
        // accepts any Context that is also a LifecycleProvider.
        mService.searchMarketCompanyList(transSearchFormToMap(searchForm), page.getCurrentPage() + 1, page.getPageSize(),
                page.getOrder())
                .map(new HttpResultFunc<PageData<CompMarketInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<CompMarketInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<CompMarketInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<CompMarketInfo>>() {
                    @Override
                    public void onNext(PageData<CompMarketInfo> response) {
                        listener.onSuccess(response.getList(), new MspPage(response));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    public void searchYellowPageList(final Context context, String region, String city, String province, String
            compModel, String cateId, String cateName, String poiLatitude, String poiLongitude, String poiRadius, MspPage page, boolean showProgress,
                                     final YellowPageDataResponseListener listener) {
        // Blank arguments are left out of the map, and page number and size travel as separate
        // arguments; no order is sent for this search, unlike the company searches.
        HashMap<String, String> params = transYellowSearchParamToMap(region, city, province, compModel, cateId, cateName, poiLatitude, poiLongitude, poiRadius);
        mService.getYellowCompList(params, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<YellowPageModel>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<YellowPageModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<YellowPageModel>(new BaseProgressSubscriber.SubscriberOnNextListener<YellowPageModel>() {
                    @Override
                    public void onNext(YellowPageModel mspBaseFinalModel) {
                        // Splits one response three ways: advertisements from getAdvlist,
                        // companies from the nested page's list, and paging built from that nested
                        // page, so getList() on the model must not be null.
                        listener.onSuccess(mspBaseFinalModel.getAdvlist(), mspBaseFinalModel.getList().getList(), new MspPage(mspBaseFinalModel.getList()));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));

    }

    /**
     * Callback with three arguments for the yellow-page search, because one response carries both
     * advertisement entries and company entries along with paging data.
     */
    public interface YellowPageDataResponseListener {

        void onSuccess(ArrayList<YellowPageAdvertiseInfo> mYellowPageAdvertiseInfos, ArrayList<CompAdvertiseInfo> compAdvertiseInfos, MspPage page);

        void onError();

        void onFailed(String responseCode, String errMsg);
    }

    /**
     * Each argument becomes a parameter only when it is not blank. Unlike transSearchFormToMap,
     * poiRadius is added whether or not a latitude is present.
     */
    private HashMap<String, String> transYellowSearchParamToMap(String region, String city, String province, String compModel, String cateId, String cateName, String
            poiLatitude, String poiLongitude, String poiRadius) {
        HashMap<String, String> params = new HashMap<>();

        if (CommonUtils.isNotBlank(region)) {
            params.put("region", region);
        }

        if (CommonUtils.isNotBlank(city)) {
            params.put("city", city);
        }

        if (CommonUtils.isNotBlank(province)) {
            params.put("province", province);
        }

        if (CommonUtils.isNotBlank(compModel)) {
            params.put("compModel", compModel);
        }

        if (CommonUtils.isNotBlank(cateId)) {
            params.put("cateId", cateId);
        }

        if (CommonUtils.isNotBlank(cateName)) {
            params.put("cateName", cateName);
        }

        if (CommonUtils.isNotBlank(poiLatitude)) {
            params.put("poiLatitude", poiLatitude);
        }

        if (CommonUtils.isNotBlank(poiRadius)) {
            params.put("poiRadius", poiRadius);
        }

        if (CommonUtils.isNotBlank(poiLongitude)) {
            params.put("poiLongitude", poiLongitude);
        }
        return params;
    }

    //我收藏的公司
    public void getFavCompanyList(final Context context, String userId, MspPage page, final
    MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
        // Loads one page of the given user's favourite companies, requesting the page after the
        // caller's current one, with no progress indicator.
        mService.getFavCompanyList(userId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<CompanyInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<CompanyInfo>>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<PageData<CompanyInfo>>() {
                    @Override
                    public void onNext(PageData<CompanyInfo> response) {
                        listener.onSuccess(response.getList(), new MspPage(response));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    //收藏公司
    public void favCompany(final Context context, String userId, String compId, String remark, final
    ServerResponseListener<Boolean> listener) {
        // The String payload is ignored; any success is reported as true, and a progress indicator
        // is shown during the call.
        mService.favCompany(userId, compId, remark)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    //取消收藏公司
    public void disFavCompany(final Context context, String compId, final ServerResponseListener<Boolean> listener) {
        // Removes the favourite by company id alone; like favCompany, success is reported as true
        // whatever the payload holds.
        mService.disFavCompany(compId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 检查公司是否下架
     */
    public void checkCompLiveStatus(final Context context, String compId, final ServerResponseListener<String> listener) {
        // Returns the server's string unchanged, so reading the live or closed state is left to
        // the caller.
        mService.checkCompIsLive(compId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    //进入公司详情外层页面信息，展示公司基本介绍
    public void getCompanyIndex(final Context context, final String compId, final ServerResponseListener<CompanyInfo> listener) {
        // Loads the company index shown on the detail page, caches it, stores it in companyInfo,
        // then records the view in the daily track list.
        mService.getCompanyIndex(compId)
                .map(new HttpResultFunc<CompanyInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<CompanyInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<CompanyInfo>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<CompanyInfo>() {
                    @Override
                    public void onNext(CompanyInfo response) {
                        // Only a non-null response is cached, under "cache_comp_detail" plus the
                        // id with a lifetime argument of 60, so a null result leaves any earlier
                        // cached entry in place.
                        if (response != null) {
                            ACacheUtil.saveCache("cache_comp_detail" + compId, response, 60);
                        }
                        companyInfo = response;
                        listener.onSuccess(response);
                        // Runs after the listener returns, so the daily track list is updated once
                        // for each successful load of the index.
                        addCompTrack(compId);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Keeps a per-day list of viewed company ids, newest first, with no duplicates and at most 18
     * entries. Example: the stored list is ["b","a","c"] and compId is "a"; "a" is removed, giving
     * ["b","c"], no trim is needed, and ["a","b","c"] is saved.
     */
    private void addCompTrack(String compId){
        // The key is the month and day from dateFormat plus "_track_comp", so each calendar day
        // has its own list.
        String key = dateFormat.format(new Date()) + "_track_comp";
        String compIds = ACacheUtil.getCache(key);
        List<String> ids = new ArrayList<>();
        ids.add(compId);
        // Nothing stored for today yet: the list holds only the new id.
        if (StringUtil.isBlank(compIds)) {
            ACacheUtil.saveCache(key, ids, 24 * 60 *60);
        } else {
            // The stored value is read back with fastjson's JSON.parseArray as a string array; if
            // that yields null or an empty list, only the new id is saved.
            List<String> cachedIds = JSON.parseArray(compIds, String.class);
            if (cachedIds != null && !cachedIds.isEmpty()) {
                Iterator<String> it = cachedIds.iterator();
                while (it.hasNext()) {
                    String tc = it.next();
                    // Removes an earlier entry for the same id, so re-viewing a company moves it
                    // to the front instead of listing it twice.
                    if (tc.equals(compId)) {
                        it.remove();
                        break;
                    }
                }
                // Trims the oldest entry so the final list never exceeds 18: with 18 stored ids
                // and a new id not among them, the last is dropped, leaving 17, and the new id
                // makes 18 again. If the id was already present, its removal already leaves 17 and
                // nothing more is trimmed.
                if (cachedIds != null && cachedIds.size() >= 18) {
                    cachedIds.remove(cachedIds.size() - 1);
                }
                // The new id is first in ids, so appending the older entries keeps the list
                // ordered newest first.
                ids.addAll(cachedIds);
            }
        }
        // Saved with a lifetime argument of 86400 (24*60*60) under today's key.
        ACacheUtil.saveCache(key, ids, 24 * 60 *60);
    }

    public CompanyShopInfo getCompanyShopInfo() {
        return companyShopInfo;
    }

    public void setCompanyShopInfo(CompanyShopInfo companyShopInfo) {
        this.companyShopInfo = companyShopInfo;
    }

    /**
     * On success the shop detail replaces companyShopInfo before the listener runs, so
     * getCompanyShopInfo returns the new value during the callback.
     */
    public void getCompanyShopDetail(final Context context, String compId, final ServerResponseListener<CompanyShopInfo> listener) {
        mService.getCompanyShopDetail(compId)
                .map(new HttpResultFunc<CompanyShopInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<CompanyShopInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<CompanyShopInfo>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<CompanyShopInfo>() {
                    @Override
                    public void onNext(CompanyShopInfo response) {
                        companyShopInfo = response;
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    //获取我的公司信息
    public void getMyCompDetail(final Context context, String compId, final ServerResponseListener<CompanyInfo>
            listener) {
        // Loads the user's own company. On success it refreshes the cached trade, union-pay,
        // shop-date and password state before notifying the listener; on failure it also shows a
        // short toast with the server message.
        mService.getMyCompanyDetail(compId)
                .map(new HttpResultFunc<MyCompModel>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<MyCompModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<MyCompModel>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<MyCompModel>() {
                    @Override
                    public void onNext(MyCompModel response) {
                        // All cached fields are set before listener.onSuccess, so the listener and
                        // the getters see the fresh values, and getOpenTradeStatus's retry relies
                        // on this order.
                        openTradeStatus = response.getOpenTradeStatus();
                        unCheckCompNature = response.getCompNatureUncheck();
                        shopBeginDate = response.getShopBeginDate();
                        shopEndDate = response.getShopEndDate();
                        // The flag only records whether a password value is present; the password
                        // itself is not kept.
                        if (CommonUtils.isNotBlank(response.getPrivateHallPassword())) {
                            isPrivatePsdExist = true;
                        } else {
                            isPrivatePsdExist = false;
                        }
                        unionPayAccountStatus = response.getUnionpayAccountStatus();
                        unionPayRegType = response.getUnionpayRegMerType();
                        // MyCompModel is stored in a CompanyInfo field, so it is a CompanyInfo
                        // subtype and getMyCompanyInfo returns this full response.
                        myCompanyInfo = response;
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // Toasts the message here, in addition to passing code and message on to
                        // the listener.
                        Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    //开通店铺
    public void openCompany(final Context context, String compNature, String compName, String compContacter, String contacterSex,
                            String contacterPosition, String compTelphone, String
            compFax, String compMobile, String compProv, String compCity, String compCounty, String compAddress, String compIntro, String compLogoImg, String
                                    compXxiangImg, String compModel, String compCategory, String compMainProduct, final ServerResponseListener<Boolean> listener) {
        // The sex and position arguments are not put into the map; businessCode is added after the
        // map is built so the request names the operation.
        HashMap<String, String> params = transOpenShopParamToMap(compNature, compName, compContacter, compTelphone, compFax, compMobile, compProv, compCity,
                compCounty, compAddress, compIntro, compLogoImg, compXxiangImg, compModel, compCategory, compMainProduct);
        params.put("businessCode", "openapi.company.open");
        mService.openShop(params)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        try {
                            // The success payload is parsed as a JSON object; optString returns an
                            // empty string when "compId" is missing, so the stored company id is
                            // then empty.
                            JSONObject jsonObject = new JSONObject(response);
                            LoginManager.getInstance().getPersonalInfo().setCompId(jsonObject.optString("compId"));
                            // After opening a shop, the logged-in user's company id and status "0"
                            // are updated locally, so other screens see them without another login
                            // fetch.
                            LoginManager.getInstance().getPersonalInfo().setCompStatus("0");
                            listener.onSuccess(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    //保存我的店铺
    public void saveMyShop(final Context context, String compId, String compNature, String shopName, String compName, String compContacter,
                           String contacterSex, String contacterPosition,
                           String compTelphone, String compFax, String compMobile, String compProv, String compCity, String compCounty, String compAddress,
                           String compIntro, String compLogoImg, String compXxiangImg, String compModel, String compCategory, String compMainProduct,
                           final ServerResponseListener<Boolean> listener) {
        // Builds a blank-filtered map, adds the save businessCode, and reports success as true;
        // the sex and position arguments are not sent.
        HashMap<String, String> params = transSaveShopParamToMap(compId, compNature, shopName, compName,
                compContacter, compTelphone, compFax, compMobile, compProv, compCity, compCounty, compAddress,
                compIntro, compLogoImg, compXxiangImg, compModel, compCategory, compMainProduct);
        params.put("businessCode", "openapi.company.save");
        mService.saveShop(params)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // Shows the server message as a toast before forwarding the failure to the
                        // listener.
                        ToastUtil.showToast(context, errMsg);
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    //实名认证请求
    public void certifyMyShop(final Context context, String compId, String compNature, String ID, String operator, String
            compName, String IDImgs, String BusinessImgs, final ServerResponseListener<Boolean> listener) {

        // Only non-blank arguments are added, and the company id is sent twice, under
        // "appCompanyId" and under "compId".
        HashMap<String, String> params = new HashMap<>();
        if (!CommonUtils.isBlank(compId)) {
            params.put("appCompanyId", compId);
        }

        if (!CommonUtils.isBlank(compId)) {
            params.put("compId", compId);
        }

        if (!CommonUtils.isBlank(compName)) {
            params.put("compName", compName);
        }

        if (!CommonUtils.isBlank(operator)) {
            params.put("operator", operator);
        }

        if (!CommonUtils.isBlank(ID)) {
            params.put("ID", ID);
        }

        if (!CommonUtils.isBlank(compNature)) {
            params.put("compNature", compNature);
        }

        if (!CommonUtils.isBlank(IDImgs)) {
            params.put("IDImages", IDImgs);
        }

        if (!CommonUtils.isBlank(BusinessImgs)) {
            params.put("BusinessImage", BusinessImgs);
        }

        // Submits the certification and reports any success as true, with a progress indicator
        // shown.
        mService.certifyMyShop(params)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    //获取我的店铺信息
    public void getMyShopDetail(final Context context, final ServerResponseListener<ShopInfo> listener) {
        // Takes no company id argument and returns the decoded ShopInfo with a progress indicator
        // shown.
        mService.getMyShopDetail()
                .map(new HttpResultFunc<ShopInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ShopInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ShopInfo>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<ShopInfo>() {
                    @Override
                    public void onNext(ShopInfo response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    //查询用户身份信息认证
    public void getMyShopCertDetail(final Context context, String compId, final ServerResponseListener<UserIdInfo>
            listener) {
        // Looks up the identity certification record for the given company without a progress
        // indicator.
        mService.getMyShopCertDetail(compId)
                .map(new HttpResultFunc<UserIdInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<UserIdInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UserIdInfo>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<UserIdInfo>() {
                    @Override
                    public void onNext(UserIdInfo response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * Turns a search form into request parameters. searchForm must not be null, and every getter
     * result used here is read from it directly.
     */
    private HashMap<String, String> transSearchFormToMap(CompanySearchForm searchForm) {
        HashMap<String, String> params = new HashMap<>();
        // Region, city, province, keyword and company model are only checked for null, so an empty
        // string is still sent, unlike the blank-checked fields that follow.
        if (searchForm.getRegion() != null) {
            params.put("region", searchForm.getRegion());
        }
        if (searchForm.getCity() != null) {
            params.put("city", searchForm.getCity());
        }
        if (searchForm.getProvince() != null) {
            params.put("province", searchForm.getProvince());
        }
        if (searchForm.getKeyword() != null) {
            params.put("keyword", searchForm.getKeyword());
        }
        if (searchForm.getCompModel() != null) {
            params.put("compModel", searchForm.getCompModel());
        }
        if (CommonUtils.isNotBlank(searchForm.getFloor())) {
            params.put("floor", searchForm.getFloor());
        }
        if (CommonUtils.isNotBlank(searchForm.getMarket())) {
            params.put("market", searchForm.getMarket());
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            params.put("cateCode", searchForm.getCateCode());
        }
        if (CommonUtils.isNotBlank(searchForm.getSite())) {
            params.put("site", searchForm.getSite());
        }
        // Location parameters are read only when the form has a POI object.
        if (searchForm.getPoi() != null) {
            if (CommonUtils.isNotBlank(searchForm.getPoi().getLatitude())) {
                params.put("poiLatitude", searchForm.getPoi().getLatitude());
                // A radius is sent only together with a non-blank latitude; a longitude is checked
                // on its own.
                if (CommonUtils.isNotBlank(searchForm.getPoi().getDistance()))
                    params.put("poiRadius", searchForm.getPoi().getDistance());
            }
            if (CommonUtils.isNotBlank(searchForm.getPoi().getLongitude())) {
                params.put("poiLongitude", searchForm.getPoi().getLongitude());
            }
        }
        if (CommonUtils.isNotBlank(searchForm.getWithOutIds())) {
            params.put("withOutIds", searchForm.getWithOutIds());
        }
        // The flag is sent only as "true"; when false, the parameter is omitted rather than sent
        // as "false".
        if (searchForm.isQfcMarketFlag()) {
            params.put("qfcMarketFlag", "true");
        }
        // A non-empty activity id list is joined into one string by
        // CommonUtils.convertListToString.
        if (searchForm.getActivityIds() != null && !searchForm.getActivityIds().isEmpty()) {
            params.put("activityIds", CommonUtils.convertListToString(searchForm.getActivityIds()));
        }
        if (StringUtil.isNotBlank(searchForm.getIsAuthenticate())) {
            params.put("isAuthenticate", searchForm.getIsAuthenticate());
        }
        if (StringUtil.isNotBlank(searchForm.getShopCreditLevel())) {
            params.put("shopCreditLevel", searchForm.getShopCreditLevel());
        }
        if (StringUtil.isNotBlank(searchForm.getShopOpenYear())) {
            params.put("shopOpenYear", searchForm.getShopOpenYear());
        }
        // Custom parameters are copied last, so a custom entry whose key matches one set above
        // replaces that value.
        if (searchForm.getCustomParams() != null && !searchForm.getCustomParams().isEmpty()) {
            params.putAll(searchForm.getCustomParams());
        }

        return params;
    }

    /**
     * Builds the open-shop parameters. Name, nature, contact, address, region, model, category and
     * main product are put unconditionally, so a null argument becomes a null map value.
     */
    private HashMap<String, String> transOpenShopParamToMap(String compNature, String compName, String
            compContacter, String compTelphone, String compFax, String compMobile, String compProv, String compCity, String compCounty, String
                                                                    compAddress, String compIntro, String compLogoImg, String compXxiangImg, String compModel, String compCategory, String
                                                                    compMainProduct) {

        HashMap<String, String> params = new HashMap<>();
        params.put("compNature", compNature);
        params.put("compName", compName);
        params.put("compContacter", compContacter);
        // Phone, fax, mobile and intro are checked for null only, so an empty string is still
        // sent.
        if (compTelphone != null) {
            params.put("compTelphone", compTelphone);
        }
        if (compFax != null) {
            params.put("compFax", compFax);
        }

        if (compMobile != null) {
            params.put("compMobile", compMobile);
        }
        params.put("compProv", compProv);
        params.put("compCity", compCity);
        params.put("compCounty", compCounty);
        params.put("compAddress", compAddress);

        if (compIntro != null) {
            params.put("compIntro", compIntro);
        }

        params.put("compModel", compModel);
        params.put("compCategory", compCategory);
        params.put("compMainProduct", compMainProduct);

        // Images are included only when not blank.
        if (!CommonUtils.isBlank(compLogoImg)) {
            params.put("compLogoImg", compLogoImg);
        }

        if (!CommonUtils.isBlank(compXxiangImg)) {
            params.put("compXxiangImg", compXxiangImg);
        }

        // Both channel values come from NetConstManager, and the first-level source is fixed as
        // "app".
        params.put("channelType", NetConstManager.getNetConst().getFirstChannel());
        params.put("fromChannelFirst", "app");
        params.put("fromChannelSecond", NetConstManager.getNetConst().getSecondChannel());

        return params;
    }

    /**
     * Every field is optional here: most are dropped when blank, and phone, fax, mobile and intro
     * only when null, so an empty string for those is still sent.
     */
    private HashMap<String, String> transSaveShopParamToMap(String compId, String compNature, String shopName,
                                                            String compName, String compContacter, String compTelphone, String compFax, String
                                                                    compMobile, String compProv, String compCity, String compCounty, String compAddress, String
                                                                    compIntro, String compLogoImg, String compXxiangImg, String compModel, String compCategory, String compMainProduct) {

        HashMap<String, String> params = new HashMap<>();

        if (!CommonUtils.isBlank(compId)) {
            params.put("compId", compId);
        }

        if (!CommonUtils.isBlank(compNature)) {
            params.put("compNature", compNature);
        }

        if (!CommonUtils.isBlank(shopName)) {
            params.put("shopName", shopName);
        }

        if (!CommonUtils.isBlank(compName)) {
            params.put("compName", compName);
        }

        if (!CommonUtils.isBlank(compContacter)) {
            params.put("compContacter", compContacter);
        }

        // Null-only checks: an empty telephone, fax, mobile or intro is passed through while other
        // empty fields are left out.
        if (compTelphone != null) {
            params.put("compTelphone", compTelphone);
        }

        if (compFax != null) {
            params.put("compFax", compFax);
        }

        if (compMobile != null) {
            params.put("compMobile", compMobile);
        }

        if (!CommonUtils.isBlank(compProv)) {
            params.put("compProv", compProv);
        }

        if (!CommonUtils.isBlank(compCity)) {
            params.put("compCity", compCity);
        }

        if (!CommonUtils.isBlank(compCounty)) {
            params.put("compCounty", compCounty);
        }

        if (!CommonUtils.isBlank(compAddress)) {
            params.put("compAddress", compAddress);
        }

        if (compIntro != null) {
            params.put("compIntro", compIntro);
        }

        if (!CommonUtils.isBlank(compMainProduct)) {
            params.put("compMainProduct", compMainProduct);
        }

        if (!CommonUtils.isBlank(compLogoImg)) {
            params.put("compLogoImg", compLogoImg);
        }

        if (!CommonUtils.isBlank(compXxiangImg)) {
            params.put("compXxiangImg", compXxiangImg);
        }

        if (!CommonUtils.isBlank(compModel)) {
            params.put("compModel", compModel);
        }

        if (!CommonUtils.isBlank(compCategory)) {
            params.put("compCategory", compCategory);
        }

        return params;
    }

    /**
     * Every argument is dropped when blank, so the request carries only the fields actually
     * supplied.
     */
    private HashMap<String, String> transIdCardParamToMap(String ID, String IDImages, String compId,
                                                          String endTime, String operator, String startTime, String visaAuthorities) {

        HashMap<String, String> params = new HashMap<>();

        if (!CommonUtils.isBlank(ID)) {
            params.put("ID", ID);
        }

        if (!CommonUtils.isBlank(IDImages)) {
            params.put("IDImages", IDImages);
        }

        if (!CommonUtils.isBlank(compId)) {
            params.put("compId", compId);
        }

        if (!CommonUtils.isBlank(endTime)) {
            params.put("endTime", endTime);
        }

        if (!CommonUtils.isBlank(operator)) {
            params.put("operator", operator);
        }

        if (!CommonUtils.isBlank(startTime)) {
            params.put("startTime", startTime);
        }

        if (!CommonUtils.isBlank(visaAuthorities)) {
            params.put("visaAuthorities", visaAuthorities);
        }

        return params;
    }

    /**
     * Same blank filtering as transIdCardParamToMap, applied to the business licence fields.
     */
    private HashMap<String, String> transBusinessParamToMap(String businessImage, String compId, String compName,
                                                            String compNature, String operator, String registrationNo) {

        HashMap<String, String> params = new HashMap<>();

        if (!CommonUtils.isBlank(businessImage)) {
            params.put("businessImage", businessImage);
        }

        if (!CommonUtils.isBlank(compId)) {
            params.put("compId", compId);
        }

        if (!CommonUtils.isBlank(compName)) {
            params.put("compName", compName);
        }

        if (!CommonUtils.isBlank(compNature)) {
            params.put("compNature", compNature);
        }

        if (!CommonUtils.isBlank(operator)) {
            params.put("operator", operator);
        }

        if (!CommonUtils.isBlank(registrationNo)) {
            params.put("registrationNo", registrationNo);
        }

        return params;
    }

    //平台公司搜索
    public void searchBeltCompany(final Context context, String type, String keyword, String market, MspPage
            page, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
        // The type, keyword and market filters are each included only when not blank.
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.isNotBlank(type)) {
            params.put("type", type);
        }
        if (CommonUtils.isNotBlank(keyword)) {
            params.put("keyword", keyword);
        }
        if (CommonUtils.isNotBlank(market)) {
            params.put("market", market);
        }
        mService.searchBeltCompany(params, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<CompanyInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<CompanyInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<CompanyInfo>>() {
                    @Override
                    public void onNext(PageData<CompanyInfo> data) {
                        listener.onSuccess(data.getList(), new MspPage(data));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // Failure shows the server message as a toast, then forwards code and
                        // message to the listener.
                        ToastUtil.showToast(context, errMsg);
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fixed search for featured companies, combining the optional keyword with the constant
     * activity id, a shop-only flag and the constant advertisement slot.
     */
    public void searchGoodCompList(final RxAppCompatActivity context, String keyword, final MspPage page, final
    ServerResponseListener<GoodCompListModel>
            listener) {
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("activityIds", GOOD_COMP_ACTIVITY_ID);
        // "1" restricts results to shops.
        params.put("isShop", "1");//仅展示店铺
        params.put("adv", GOOD_COMP_ADV_ID);
        mService.searchGoodCompList(params, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<GoodCompListModel>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<GoodCompListModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<GoodCompListModel>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<GoodCompListModel>() {
                    @Override
                    public void onNext(GoodCompListModel response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Maps ten fixed market names to codes 1 to 10 and returns 0 for any other name; a switch on a
     * String throws NullPointerException when name is null.
     */
    public static int getMarketTypeCodeByName(String name) {
        switch (name) {
            case "北市场":
                return 1;
            case "北联市场":
                return 2;
            case "东升路市场D区":
                return 3;
            case "联合市场":
                return 4;
            case "东市场":
                return 5;
            case "东升路市场":
                return 6;
            case "坯布市场":
                return 7;
            case "天汇市场":
                return 8;
            case "围巾市场":
                return 9;
            case "东门市场":
                return 10;
            default:
                return 0;
        }
    }

    /**
     * The five names are added once, on the first call, and the same list is returned afterwards.
     */
    public ArrayList<String> getCompanyBussinessModeList() {
        if (bussinessModeList == null) {
            bussinessModeList = new ArrayList<>();
            bussinessModeList.add("制造商、工厂");
            bussinessModeList.add("贸易公司");
            bussinessModeList.add("批发零售");
            bussinessModeList.add("商务服务");
            bussinessModeList.add("其他");
        }
        return bussinessModeList;
    }

    // 全选(5项)时返回null
    public String getCompanyBussinessModeCode(String modes) {
        // Joins the codes of the comma-separated mode names into a comma-separated string.
        // Example: a first name mapped to "2" and a second mapped to "12" give "2,12".
        if (businessModeMap == null) {
            businessModeMap = new HashMap<>();
            businessModeMap.put("全部", null);
            businessModeMap.put("制造商、工厂", "1");
            businessModeMap.put("贸易公司", "2");
            businessModeMap.put("批发零售", "5");
            businessModeMap.put("商务服务", "9");
            businessModeMap.put("其他", "12");
        }
        // modes must not be null; an empty string splits into one empty name, which has no map
        // entry.
        String[] modeNameArray = modes.split(",");
        String code = null;

        // Exactly five names return null to mean all modes; only the count is checked, so any five
        // names, duplicates included, give null.
        if (modeNameArray.length == 5) {
            return code;
        } else {
            code = "";
            // A comma follows every code except the last. A name with no entry, or one mapped to
            // null, is concatenated as the text "null".
            for (int i = 0; i < modeNameArray.length; i++) {
                if (i == modeNameArray.length - 1) {
                    code += businessModeMap.get(modeNameArray[i]);
                } else {
                    code += businessModeMap.get(modeNameArray[i]) + ",";
                }
            }
        }
        return code;

    }

    /**
     * Clears only the two status values that getOpenTradeStatus checks, so its next call goes back
     * to the server for fresh values.
     */
    public void clearOpenTradeStatus() {
        openTradeStatus = "";
        unionPayAccountStatus = "";
    }

    /**
     * Answers from cached state when possible and otherwise fetches the user's company detail once
     * and checks again.
     */
    public void getOpenTradeStatus(final Context context, final DataResponseListener<String> listener) {
        // An "ok" trade status is reported as "5", taking priority over any union-pay status.
        if ("ok".equals(openTradeStatus)) {
            listener.response("5");
        } else if (StringUtil.isNotBlank(unionPayAccountStatus)) {
            listener.response(unionPayAccountStatus);
        } else {
            // The fetch goes through getMyCompDetail, which refreshes the cached fields before
            // calling back, so the checks below see the new values.
            getMyCompDetail(context, LoginManager.getInstance().getMyCompId(), new ServerResponseListener<CompanyInfo>() {
                // Failure and error are ignored, so the listener gets no response in those cases;
                // after a success with neither status set it gets none either.
                @Override
                public void onFailed(String errCode, String errMsg) {

                }

                @Override
                public void onSuccess(CompanyInfo companyInfo) {
                    if ("ok".equals(openTradeStatus)) {
                        listener.response("5");
                    } else if (StringUtil.isNotBlank(unionPayAccountStatus)) {
                        listener.response(unionPayAccountStatus);
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    //获取已有的公司主营
    public void getCompMainProList(final Context context, final ServerResponseListener<ArrayList<String>>
            listener) {
        // Returns the user's existing main products as a list of strings, with a progress
        // indicator shown.
        mService.getMyShopMainPro()
                .map(new HttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<String>>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 获取公司系列
     */
    public void getCompSeries(final Context context, String compId, final ServerResponseListener<ArrayList<CompSeriesInfo>>
            listener) {
        // Loads the series list for the given company and returns it unchanged.
        mService.getCompanySeries(compId)
                .map(new HttpResultFunc<ArrayList<CompSeriesInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<CompSeriesInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CompSeriesInfo>>(new BaseProgressSubscriber
                        .SubscriberOnNextListener<ArrayList<CompSeriesInfo>>() {
                    @Override
                    public void onNext(ArrayList<CompSeriesInfo> response) {
                        listener.onSuccess(response);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void getShopTop(final Context context, String compId, final ServerResponseListener<CompTopInfo> listener) {
        // Loads the top information for the given company without a progress indicator.
        mService.getShopTop(compId)
                .map(new HttpResultFunc<CompTopInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<CompTopInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<CompTopInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<CompTopInfo>() {
                    @Override
                    public void onNext(CompTopInfo data) {
                        listener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    public boolean isPrivatePsdExist() {
        return isPrivatePsdExist;
    }

    public CompanyInfo getMyCompanyInfo() {
        return myCompanyInfo;
    }

    /**
     * Returns false without reading preferences when nobody is logged in; otherwise reads the
     * per-account flag, which defaults to false.
     */
    public boolean isReadCompBeClosed() {
        if (!LoginManager.getInstance().isLogin()) {
            return false;
        }
        // Stored in the "reg_agreement" preferences file under the account id plus
        // COMP_BE_CLOSED_KEY, so each account on the device keeps its own flag.
        SharedPreferences agreementInfo = MyApplication.app()
                .getSharedPreferences("reg_agreement", Context.MODE_PRIVATE);
        return agreementInfo.getBoolean(LoginManager.getInstance().getUser()
                .getAccountId() + COMP_BE_CLOSED_KEY, false);
    }

    /**
     * Marks the closure notice as read for the current account, using the same file and key as
     * isReadCompBeClosed.
     */
    public void readCompBeClosed() {
        SharedPreferences agreementInfo = MyApplication.app()
                .getSharedPreferences("reg_agreement", Context.MODE_PRIVATE);
        String key = LoginManager.getInstance().getUser().getAccountId() + COMP_BE_CLOSED_KEY;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate isReadCompBeClosed call already returns true.
        agreementInfo.edit().putBoolean(key, true).apply();
    }

    /**
     * 获取公司可用/不可用 装修模板
     */
    public void getCompDecorationMoudles(final Context context, final ServerResponseListener<List<CompanyDecoration>> listener) {
        // Hands the observable and listener to the inherited doObservable3 helper instead of
        // building the chain here.
        doObservable3(context, mService.getCompDecorationMoudles(), listener);
    }


    /**
     * 使用公司装修模板
     */
    public void useCompDecorationTemplate(final Context context, String compId, String templateId, final ServerResponseListener<String> listener) {
        // Builds a fresh CompanyService from MyTncRetrofitServiceManager on every call instead of
        // using mService, so this request goes through that manager's Retrofit setup.
        doObservable3(context, MyTncRetrofitServiceManager.getInstance().create(CompanyService.class).useCompDecorationTemplate(compId, templateId), listener);
    }

    /**
     * 作废公司装修模板
     */
    public void deprecatedCompDecorationTemplate(final Context context, String compId, String templateId, final ServerResponseListener<String> listener) {
        // Uses the same separately built proxy as useCompDecorationTemplate for the deprecation
        // request.
        doObservable3(context, MyTncRetrofitServiceManager.getInstance().create(CompanyService.class).deprecatedCompDecorationTemplate(compId, templateId), listener);
    }

    /**
     * 获取电话号码详情
     */
    public void getMobileDetail(final Context context, String mobile, final ServerResponseListener<WatchContactInfo> listener) {
        // Looks up the detail for a phone number through the inherited doObservable3 helper.
        doObservable3(context, mService.getMobileDetail(mobile), listener);
    }

    /**
     * 修改公司logo
     */
    public void changeCompLogo(final Context context, String logoUrl, final ServerResponseListener<String> listener) {
        // Goes through the inherited doObservable3False helper rather than doObservable3.
        doObservable3False(context, mService.changeCompLogo(logoUrl), listener);
    }

    /**
     * 修改公司名称
     */
    public void changeCompName(final Context context, String compName, final ServerResponseListener<String> listener) {
        // Same route as changeCompLogo, through doObservable3False, for a new company name.
        doObservable3False(context, mService.changeCompName(compName), listener);
    }

}
