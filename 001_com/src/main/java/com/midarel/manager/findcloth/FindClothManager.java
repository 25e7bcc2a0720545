/*
 * Wraps the FindClothService endpoints in callback methods and holds a little state shared by the
 * ordering, chat and profile screens, all reached through one eagerly built instance. Almost every
 * request method follows the same path: a service call is mapped through BaseHttpResultFunc,
 * subscribed on the io scheduler, delivered on the Android main thread, tied to the caller's
 * DESTROY event when possible, and subscribed with a ProgressSubscriber whose three callbacks
 * forward to the caller's listener. Paged requests send the held page index plus one and return
 * the list together with a new MspPage built from the response. Shared state covers the selected
 * category and use lists, the order being composed, three opening chat messages, and a FlBroInfo
 * profile kept in memory and mirrored as JSON in SharedPreferences. The methods near the end pass
 * the service observable to the doObservable family of helpers instead of building the chain
 * inline.
 */
package com.midarel.manager.findcloth;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MTncRetrofitServiceManager;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.FindClothService;
import com.midarel.manager.http.service.m.MPayService;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.findcloth.BroAddress;
import com.midarel.model.findcloth.CategoryUseInfo;
import com.midarel.model.findcloth.FindClothAds;
import com.midarel.model.findcloth.FindClothOrderInfo;
import com.midarel.model.findcloth.FlBroDataStatistics;
import com.midarel.model.findcloth.FlBroDataView;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlBroMoreInfo;
import com.midarel.model.findcloth.FlInvoiceOrderItem;
import com.midarel.model.findcloth.FlInvoiceSelectAll;
import com.midarel.model.findcloth.FlLeaveMsgInfo;
import com.midarel.model.findcloth.FlOrderCollectItem;
import com.midarel.model.findcloth.FlOrderPriMsg;
import com.midarel.model.findcloth.FlQuoteDetail;
import com.midarel.model.findcloth.FlQuoteItem;
import com.midarel.model.findcloth.FlSendMainIndexMsgSubject;
import com.midarel.model.findcloth.FlSendMainIndexSubjectV2;
import com.midarel.model.findcloth.FlVirtualMobile;
import com.midarel.model.findcloth.OrderCouponInfo;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.findcloth.PurchaseOrderInfo;
import com.midarel.model.findcloth.QuestionInfo;
import com.midarel.model.findcloth.RevOrderHallDetail;
import com.midarel.model.findcloth.SaveOrderInfo;
import com.midarel.model.findcloth.SendOrderHallDetail;
import com.midarel.model.findcloth.SendOrderMessageInfo;
import com.midarel.model.findcloth.SnatchOrderItem;
import com.midarel.model.main.IdentityType;
import com.midarel.model.push.PushUnReadInfo;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.util.common.StringUtil;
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
 * 淘面料对外类
 */
public class FindClothManager extends BaseHttpManager {



    /**
     * Created when the class is loaded, so getInstance never returns null and needs no locking.
     * Together with the private constructor this keeps one instance, and with it one copy of every
     * field below, for the whole process.
     */
    private static FindClothManager findClothManager = new FindClothManager();

    /**
     * One Retrofit proxy built from RetrofitServiceManager and shared by nearly every request
     * method. getUserService hands out this same object, so outside callers use the same
     * configuration as the wrappers here.
     */
    private FindClothService findClothService = RetrofitServiceManager.getInstance().create(FindClothService.class);
    /**
     * Payment endpoints come from a different manager, MTncRetrofitServiceManager. Only
     * payEarnestMoneyByAli reads this field; every other request goes through findClothService or,
     * in getFLAccountFundInfo, a proxy built on the spot.
     */
    private MPayService payService = MTncRetrofitServiceManager.getInstance().create(MPayService.class);
    /**
     * In-memory copy of the FlBroInfo profile. It is null until getBroPersonalInfo(Context, ...)
     * succeeds and is set back to null by clearBroPersonalInfo. While it is null, the no-argument
     * getBroPersonalInfo falls back to the JSON stored in SharedPreferences.
     */
    private FlBroInfo flBroInfo;

    /**
     * 下单流程选择的面料品类
     */
    private List<String> selectCategory = new ArrayList<>();

    /**
     * 下单流程选择的使用场景
     */
    private List<String> selectUse = new ArrayList<>();


    /**
     * 当前正在进行的下单
     */
    private PurchaseOrderInfo currentPurchaseOrderInfo;

    /**
     * 下单 首页跟推送过来的消息
     */
    private String firstFlMsgContent = "";


    /**
     * 档主端 推送过来的消息
     */
    private String firstFlBroMsgContent = "";


    /**
     * 接单厂端 推送过来的消息
     */
    private String firstFlSendMsgContent = "";


    /**
     * Private, so the static instance above stays the only one. Every caller goes through
     * getInstance and therefore shares the selection lists, the current order and the cached
     * profile.
     */
    private FindClothManager() {
    }


    /**
     * Returns the live list, not a copy. An item one screen adds here is seen by every later
     * reader. The list starts as an empty ArrayList and becomes null only if a caller passes null
     * to the setter.
     */
    public List<String> getSelectCategory() {
        return selectCategory;
    }

    /**
     * Replaces the reference outright and keeps no copy. Later reads return the caller's own list
     * object, so clearing that list elsewhere also clears what this class reports.
     */
    public void setSelectCategory(List<String> selectCategory) {
        this.selectCategory = selectCategory;
    }

    /**
     * Same sharing rule as getSelectCategory: the returned list is the stored object, and changes
     * made through it are visible to all callers of getInstance.
     */
    public List<String> getSelectUse() {
        return selectUse;
    }

    /**
     * Stores the given list by reference. Passing null makes later reads return null instead of an
     * empty list.
     */
    public void setSelectUse(List<String> selectUse) {
        this.selectUse = selectUse;
    }

    /**
     * Null until a caller sets it. Apart from the setter, nothing in this class assigns or clears
     * it, so the order screens alone decide when it starts and ends.
     */
    public PurchaseOrderInfo getCurrentPurchaseOrderInfo() {
        return currentPurchaseOrderInfo;
    }

    /**
     * Overwrites any order that was in progress without checking it. Setting null is how a caller
     * drops the current order.
     */
    public void setCurrentPurchaseOrderInfo(PurchaseOrderInfo currentPurchaseOrderInfo) {
        this.currentPurchaseOrderInfo = currentPurchaseOrderInfo;
    }

    /**
     * Hands out the eagerly built singleton; every call returns the same object.
     */
    public static FindClothManager getInstance() {
        return findClothManager;
    }

    ////////////////----------------------------------获取全局单例end----------------------------------////////////////////

    ////////////////----------------------------------业务方法start----------------------------------////////////////////

    /**
     * 获取信息更新成功的事件
     */
    public static class BroInfoGetEvent{}

    /**
     * 获取档主的交易数据
     *
     * @param context
     */
    public void getIncomeStatistics(Context context, final ServerResponseListener<FlBroDataStatistics> responseListener) {
        // Chain shape used by the first group of methods. BaseHttpResultFunc maps the service
        // reply into the typed value onNext receives. The request runs on io, callbacks run on the
        // main thread so listeners may touch views, and bindUntilEvent stops delivery at DESTROY.
        // The cast requires context to implement LifecycleProvider; otherwise ClassCastException
        // is thrown at compose, before subscribe, so no request is sent.
        findClothService
                .getIncomeStatistics()
                .map(new BaseHttpResultFunc<FlBroDataStatistics>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FlBroDataStatistics>(new BaseProgressSubscriber.SubscriberOnNextListener<FlBroDataStatistics>() {
                    @Override
                    public void onNext(FlBroDataStatistics flBroDataStatistics) {
                        // The payload is forwarded unchanged. No copy is kept in this class, so
                        // each call fetches the statistics again.
                        responseListener.onSuccess(flBroDataStatistics);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // Server-side failures arrive with a code and a message, and both are passed
                    // on as they are. The listener decides how to show them.
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    // onError takes no arguments, so the listener gets no detail for this path. It
                    // only learns which of the two failure callbacks fired.
                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取档主交易的数据列表
     *
     * @param context
     * @param dateType
     * @param responseListener
     */
    public void getIncome(Context context, String dateType, final ServerResponseListener<ArrayList<FlBroDataView>> responseListener) {
        // dateType is sent to getIncome without any check. An empty or null value reaches the
        // service as given, and the listener receives the whole FlBroDataView list in one
        // callback.
        findClothService
                .getIncome(dateType)
                .map(new BaseHttpResultFunc<ArrayList<FlBroDataView>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<FlBroDataView>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<FlBroDataView>>() {
                    @Override
                    public void onNext(ArrayList<FlBroDataView> list) {
                        responseListener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }


    /**
     * 获取用户可用的红包 包括平台的
     *
     * @param context
     * @param orderNo
     * @param responseListener
     */
    public void getOrderCouponChoose(Context context, String orderNo, final ServerResponseListener<OrderCouponInfo> responseListener) {
        // Sends the caller's order number with the flag "1". getOrderCouponSystem calls the same
        // endpoint with an empty order number and the flag "2", so these two arguments are all
        // that separate the two coupon lists.
        findClothService
                .getOrderCoupon(orderNo, "1")
                .map(new BaseHttpResultFunc<OrderCouponInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OrderCouponInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OrderCouponInfo>() {
                    @Override
                    public void onNext(OrderCouponInfo orderCouponInfo) {
                        // Same OrderCouponInfo type as getOrderCouponSystem, so one listener
                        // implementation can serve both calls.
                        responseListener.onSuccess(orderCouponInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取用户可用的红包 包括平台的
     *
     * @param context
     * @param responseListener
     */
    public void getOrderCouponSystem(Context context, final ServerResponseListener<OrderCouponInfo> responseListener) {
        // The order number is hard-coded to an empty string with flag "2", so the result does not
        // depend on any order the caller has open.
        findClothService
                .getOrderCoupon("", "2")
                .map(new BaseHttpResultFunc<OrderCouponInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OrderCouponInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OrderCouponInfo>() {
                    @Override
                    public void onNext(OrderCouponInfo orderCouponInfo) {
                        responseListener.onSuccess(orderCouponInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 淘面料获取档主身份
     *
     * @param context
     * @param identity
     * @param responseListener
     */
    public void getIdentity(Context context, String identity, final ServerResponseListener<ArrayList<IdentityType>> responseListener) {
        // identity is forwarded as the only argument. The listener receives the IdentityType list
        // exactly as the service returns it, without filtering or sorting.
        findClothService
                .getIdentity(identity)
                .map(new BaseHttpResultFunc<ArrayList<IdentityType>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<IdentityType>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<IdentityType>>() {
                    @Override
                    public void onNext(ArrayList<IdentityType> identityType) {
                        responseListener.onSuccess(identityType);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 选择品类 场景 接口
     *
     * @param context          上下文
     * @param responseListener 返回对象
     */
    public void getCategoryAndUse(Context context, String type, final ServerResponseListener<ArrayList<CategoryUseInfo>> responseListener) {
        // type is passed through without a check, and one CategoryUseInfo list comes back for it.
        // The selection the user then makes is kept by callers in selectCategory or selectUse, not
        // by this method.
        findClothService
                .getCategoryAndUse(type)
                .map(new BaseHttpResultFunc<ArrayList<CategoryUseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CategoryUseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CategoryUseInfo>>() {
                    @Override
                    public void onNext(ArrayList<CategoryUseInfo> categoryUseInfos) {
                        responseListener.onSuccess(categoryUseInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取档主列表
     *
     * @param context
     * @param categoryId       品类id
     * @param useId            场景id
     * @param areaId           地区id
     * @param responseListener
     */
    public void getMoreBroList(Context context, String categoryId, String useId, String areaId, String searchWord, MspPage page, final MspServerResponseListener<ArrayList<FlBroInfo>> responseListener) {
        // The service receives page.getCurrentPage() + 1, so a page holding 0 requests page 1 and
        // one holding 2 requests page 3. categoryId, useId, areaId and searchWord go through
        // untouched. A null page throws NullPointerException before the request is built.
        findClothService
                .getMoreBroList(categoryId, useId, areaId, searchWord, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<FlBroInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<FlBroInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FlBroInfo>>() {
                    @Override
                    public void onNext(PageData<FlBroInfo> flBroInfoPageData) {
                        // The listener gets the list plus a new MspPage built from the response.
                        // The page object passed in is only read here and never advanced, so the
                        // caller must keep the returned MspPage to move to the next page.
                        responseListener.onSuccess(flBroInfoPageData.getList(), new MspPage(flBroInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }


    /**
     * 获取档主详情
     *
     * @param context
     * @param broInfoId
     * @param responseListener
     */
    public void getBroDetail(Context context, String broInfoId, final ServerResponseListener<FlBroMoreInfo> responseListener) {
        // broInfoId is passed as is. The FlBroMoreInfo result goes to the listener only; the
        // cached flBroInfo and the stored profile are not touched.
        findClothService
                .getBroDetail(broInfoId)
                .map(new BaseHttpResultFunc<FlBroMoreInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FlBroMoreInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FlBroMoreInfo>() {
                    @Override
                    public void onNext(FlBroMoreInfo data) {
                        responseListener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 完单操作
     *
     * @param context
     * @param orderId
     * @param responseListener
     */
    public void completeOrder(Context context, String orderId, final ServerResponseListener<FindClothOrderInfo> responseListener) {
        // Calls the completeOrder endpoint and returns the updated FindClothOrderInfo. No local
        // state, including currentPurchaseOrderInfo, is changed.
        findClothService
                .completeOrder(orderId)
                .map(new BaseHttpResultFunc<FindClothOrderInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FindClothOrderInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FindClothOrderInfo>() {
                    @Override
                    public void onNext(FindClothOrderInfo data) {
                        responseListener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }


    /**
     * 获取广告配置
     *
     * @param context
     * @param responseListener
     */
    public void getFindClothAd(Context context, final ServerResponseListener<FindClothAds> responseListener) {
        // Takes no parameters and caches nothing, so the FindClothAds configuration is fetched
        // from the server on every call.
        findClothService
                .getFindClothAd()
                .map(new BaseHttpResultFunc<FindClothAds>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FindClothAds>(new BaseProgressSubscriber.SubscriberOnNextListener<FindClothAds>() {
                    @Override
                    public void onNext(FindClothAds data) {
                        responseListener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取订单
     *
     * @param activity 上下文
     * @param page     分页信息
     */
    public void findOrderSearch(RxAppCompatActivity activity, String processType, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<FindClothOrderInfo>> responseListener) {


        // Takes an RxAppCompatActivity, so binding to DESTROY needs no cast. The query map comes
        // from transOrderSearchParamToMap and the page index is sent plus one, as in
        // getMoreBroList. It is the only method here that passes the caller's showProgress value
        // to ProgressSubscriber; all the others pass a fixed true or false.
        findClothService
                .findOrderSearch(transOrderSearchParamToMap(processType), page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<FindClothOrderInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<FindClothOrderInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FindClothOrderInfo>>() {
                    @Override
                    public void onNext(PageData<FindClothOrderInfo> findClothOrderInfoPageData) {
                        // As with the other paged calls, the caller should keep the MspPage built
                        // from this response for the next request.
                        responseListener.onSuccess(findClothOrderInfoPageData.getList(), new MspPage(findClothOrderInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, activity, showProgress));
    }

    /**
     * Builds the query map for findOrderSearch. processType is added only when StringUtil.isBlank
     * rejects it, so a blank type gives an empty map and the filter is left out instead of being
     * sent empty. For example, "2" gives {processType=2}.
     */
    private HashMap<String, String> transOrderSearchParamToMap(String processType) {
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtil.isBlank(processType)) {
            map.put("processType", processType);
        }
        return map;
    }


    ////////////////////------------------下单---------------------------//////////////////////
    /**
     * 保存下单信息
     *
     * @param context
     * @param purchaseOrderInfo
     * @param responseListener
     */
    public void saveFindOrder(Context context, PurchaseOrderInfo purchaseOrderInfo, final ServerResponseListener<SaveOrderInfo> responseListener) {
        // The form map is built by initSaveMap while the chain is assembled, on the caller's
        // thread. A null purchaseOrderInfo therefore throws NullPointerException before anything
        // is sent. This call passes true as the subscriber's final argument, unlike the read-only
        // calls above it.
        findClothService
                .saveFindOrder(initSaveMap(purchaseOrderInfo))
                .map(new BaseHttpResultFunc<SaveOrderInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<SaveOrderInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<SaveOrderInfo>() {
                    @Override
                    public void onNext(SaveOrderInfo saveOrderInfo) {
                        // SaveOrderInfo goes straight to the listener. currentPurchaseOrderInfo is
                        // not updated, so callers that need the saved id must store it themselves.
                        responseListener.onSuccess(saveOrderInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, true));
    }


    /**
     * Turns a PurchaseOrderInfo into form fields of three kinds. Optional fields are added only
     * when non-blank, so the server sees them as absent. Required fields are always put, even when
     * null. buyUnit is given a default when it is blank.
     */
    private HashMap<String, String> initSaveMap(PurchaseOrderInfo info) {
        HashMap<String, String> saveMap = new HashMap<>();

        // tradeInfoId is sent only when the info already carries a non-blank id, and broId
        // likewise just below. A blank id leaves the key out entirely.
        if (CommonUtils.isNotBlank(info.getId())) {
            saveMap.put("tradeInfoId", info.getId());
        }

        if (CommonUtils.isNotBlank(info.getBroId())) {
            saveMap.put("broId", info.getBroId());
        }

        // These seven keys are put unconditionally. HashMap accepts null values, so an unset field
        // becomes a null entry, and how that entry is sent depends on the service's parameter
        // handling.
        saveMap.put("receiveModel", info.getReceiveModel());
        saveMap.put("findWorkCode", info.getFindWorkCode());
        saveMap.put("findWorkArea", info.getFindWorkArea());
        saveMap.put("tradeImageNum", info.getTradeImageNum());
        saveMap.put("tradeContent", info.getTradeContent());
        saveMap.put("goodRequire", info.getGoodRequire());
        saveMap.put("buyAmount", info.getBuyAmount());


        // aliyunVideoId follows the optional rule: it is present only when non-blank.
        if (CommonUtils.isNotBlank(info.getAliyunVideoId())) {
            saveMap.put("aliyunVideoId", info.getAliyunVideoId());
        }

        // A blank unit defaults to "米". For example, buyAmount "100" with no unit is saved with
        // unit "米", while a unit of "kg" is kept as given.
        if (CommonUtils.isBlank(info.getBuyUnit())) {
            saveMap.put("buyUnit", "米");
        } else {
            saveMap.put("buyUnit", info.getBuyUnit());
        }

        // validDate, weightUnit and expressFlag are also always present, null values included.
        saveMap.put("validDate", info.getValidDate());
        saveMap.put("weightUnit", info.getWeightUnit());
        saveMap.put("expressFlag", info.getExpressFlag());

        // From here to the return, every field is optional and added only when non-blank. Leaving
        // a value empty removes its key instead of sending an empty string.
        if (CommonUtils.isNotBlank(info.getBuyerIdentity())) {
            saveMap.put("buyerIdentity", info.getBuyerIdentity());
        }

        if (CommonUtils.isNotBlank(info.getComposition())) {
            saveMap.put("composition", info.getComposition());
        }

        if (CommonUtils.isNotBlank(info.getWidth())) {
            saveMap.put("width", info.getWidth());
        }

        if (CommonUtils.isNotBlank(info.getWeight())) {
            saveMap.put("weight", info.getWeight());
        }

        if (CommonUtils.isNotBlank(info.getColor())) {
            saveMap.put("color", info.getColor());
        }

        if (CommonUtils.isNotBlank(info.getWantAddress())) {
            saveMap.put("wantAddress", info.getWantAddress());
        }

        if (CommonUtils.isNotBlank(info.getTargetPrice())) {
            saveMap.put("targetPrice", info.getTargetPrice());
        }

        if (CommonUtils.isNotBlank(info.getWeavingMethod())) {
            saveMap.put("weavingMethod", info.getWeavingMethod());
        }

        // couponCode and rewardPrice follow the same presence rule. Nothing here checks them
        // against each other or against buyAmount or targetPrice.
        if (CommonUtils.isNotBlank(info.getCouponCode())) {
            saveMap.put("couponCode", info.getCouponCode());
        }

        if (CommonUtils.isNotBlank(info.getRewardPrice())) {
            saveMap.put("rewardPrice", info.getRewardPrice());
        }

        // A new map is returned on each call, and the PurchaseOrderInfo itself is read but never
        // modified.
        return saveMap;
    }

    //接单互动厅列表
    public void getSendOrderHallList(Context context, final ServerResponseListener<ArrayList<SendOrderMessageInfo>> responseListener) {

        // Most remaining methods use this second chain form: the observable is built first and
        // bound to DESTROY only when context is an RxAppCompatActivity. Any other context,
        // including null or an application context, skips the binding, so the request runs to
        // completion and the listener is called even after the screen has gone. The
        // "findOrder_buyer" argument is fixed, so callers cannot choose a different list.
        Observable observable = findClothService
                .getSendOrderHallList("findOrder_buyer")
                .map(new BaseHttpResultFunc<ArrayList<SendOrderMessageInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The instanceof test already returns false for null, so the null check adds nothing to
        // the outcome. When the test fails, the observable is used unbound.
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Because the observable is a raw Observable, the compiler does not check the
        // ProgressSubscriber's type argument. It must match what BaseHttpResultFunc produces;
        // otherwise a ClassCastException surfaces when onNext is delivered.
        observable.subscribe(new ProgressSubscriber<ArrayList<SendOrderMessageInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<SendOrderMessageInfo>>() {
            @Override
            public void onNext(ArrayList<SendOrderMessageInfo> list) {
                responseListener.onSuccess(list);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    /**
     * 接取厂端订单待办页面 获取聊天明细
     *
     * @param context
     * @param responseListener
     */
    public void getSendOrderHallDetail(Context context, final ServerResponseListener<SendOrderHallDetail> responseListener) {

        // Sends no arguments, and the whole hall detail comes back as one SendOrderHallDetail
        // object.
        Observable observable = findClothService
                .getSendOrderHallDetail()
                .map(new BaseHttpResultFunc<SendOrderHallDetail>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<SendOrderHallDetail>(new BaseProgressSubscriber.SubscriberOnNextListener<SendOrderHallDetail>() {
            @Override
            public void onNext(SendOrderHallDetail list) {
                responseListener.onSuccess(list);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }



    /**
     * 接取厂端订单待办页面 获取聊天明细 获取最着急处理订单跟评价订单
     *
     * @param context
     * @param responseListener
     */
    public void getRevOrderHallDetail(Context context, final ServerResponseListener<RevOrderHallDetail> responseListener) {

        // Same shape as getSendOrderHallDetail, but it reads the getRevOrderHallDetail endpoint
        // and passes true as the subscriber's final argument.
        Observable observable = findClothService
                .getRevOrderHallDetail()
                .map(new BaseHttpResultFunc<RevOrderHallDetail>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<RevOrderHallDetail>(new BaseProgressSubscriber.SubscriberOnNextListener<RevOrderHallDetail>() {
            @Override
            public void onNext(RevOrderHallDetail detail) {
                responseListener.onSuccess(detail);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 接取厂端订单待办页面获取订单列表
     *
     * @param context
     * @param orderType
     * @param responseListener
     */
    public void getRevOrderHallList(Context context, String orderType, String pageSize, final ServerResponseListener<ArrayList<SendOrderMessageInfo>> responseListener) {

        // orderType and pageSize are both strings passed as given. No MspPage is involved, so the
        // listener receives a plain list with no paging state to carry forward.
        Observable observable = findClothService
                .getRevOrderHallList(orderType, pageSize)
                .map(new BaseHttpResultFunc<ArrayList<SendOrderMessageInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<ArrayList<SendOrderMessageInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<SendOrderMessageInfo>>() {
            @Override
            public void onNext(ArrayList<SendOrderMessageInfo> list) {
                responseListener.onSuccess(list);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 获取抢单专区列表
     *
     * @param context
     * @param pageSize
     * @param responseListener
     */
    public void getSnatchOrderList(Context context, String pageSize, final ServerResponseListener<PageData<SnatchOrderItem>> responseListener) {

        // Only a page size is sent, never a page number. The listener receives the raw PageData
        // instead of a list and an MspPage, so any paging has to be worked out by the caller.
        Observable observable = findClothService
                .getSnatchOrderList(pageSize)
                .map(new BaseHttpResultFunc<PageData<SnatchOrderItem>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<SnatchOrderItem>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<SnatchOrderItem>>() {
            @Override
            public void onNext(PageData<SnatchOrderItem> data) {
                // The whole PageData is forwarded, including whatever paging fields it carries.
                // This is why the listener here is a ServerResponseListener rather than an
                // MspServerResponseListener.
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 获取抢单专区订单详情
     *
     * @param context
     * @param orderId
     * @param responseListener
     */
    public void getSnatchOrder(Context context, String orderId, final ServerResponseListener<PurchaseOrderDetail> responseListener) {

        // Returns the same PurchaseOrderDetail type as getPurchaseOrderDetail, but from the
        // getSnatchOrder endpoint. Screens can share rendering code, but the two calls are not
        // interchangeable.
        Observable observable = findClothService
                .getSnatchOrder(orderId)
                .map(new BaseHttpResultFunc<PurchaseOrderDetail>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PurchaseOrderDetail>(new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseOrderDetail>() {
            @Override
            public void onNext(PurchaseOrderDetail data) {
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 删除订单 消息所有消息都删除
     *
     * @param context
     * @param msgId
     * @param responseListener
     */
    public void delOrderMsg(Context context, String msgId, final ServerResponseListener<String> responseListener) {

        // msgId is the only argument. The String the server returns is passed to the listener
        // unparsed.
        Observable observable = findClothService
                .delOrderMsg(msgId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 更改订单 消息为已读
     *
     * @param context
     * @param msgId
     * @param responseListener
     */
    public void orderMsgRead(Context context, String msgId, String msgResult, final ServerResponseListener<String> responseListener) {
        // Convenience overload that delegates with an empty aliyunVideoId, so both overloads share
        // one request path and one progress setting.
        orderMsgRead(context, msgId, msgResult, "", responseListener);
    }

    /**
     * 更改订单 消息为已读 包括支持填入aliyunVideoId
     *
     * @param context
     * @param msgId
     * @param responseListener
     */
    public void orderMsgRead(Context context, String msgId, String msgResult, String aliyunVideoId, final ServerResponseListener<String> responseListener) {


        // aliyunVideoId is always sent, as an empty string when the short overload is used. msgId
        // and msgResult are forwarded unchanged.
        Observable observable = findClothService
                .orderMsgRead(msgId, msgResult, aliyunVideoId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }

    /**
     * 获取下单页面的信息
     *
     * @param context
     * @param orderId
     * @param responseListener
     */
    public void getPurchaseOrderDetail(Context context, String orderId, final ServerResponseListener<PurchaseOrderDetail> responseListener) {

        // Fetches the order detail for orderId with true as the subscriber's final argument.
        // Neither currentPurchaseOrderInfo nor the category and use selections are filled from the
        // result.
        Observable observable = findClothService
                .getPurchaseOrderDetail(orderId)
                .map(new BaseHttpResultFunc<PurchaseOrderDetail>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PurchaseOrderDetail>(new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseOrderDetail>() {
            @Override
            public void onNext(PurchaseOrderDetail data) {
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }

    ////////////////////-------------------------聊天界面的内容start---------------------------//////////////////////////////

    public String getFirstFlMsgContent() {
        // This and the two other opening messages start as "" and change only through their
        // setters. No network call in this class writes them.
        return firstFlMsgContent;
    }

    /**
     * Overwrites the previous value. Passing null makes the getter return null instead of the
     * initial empty string.
     */
    public void setFirstFlMsgContent(String firstFlMsgContent) {
        this.firstFlMsgContent = firstFlMsgContent;
    }

    /**
     * Same overwrite behaviour as setFirstFlMsgContent; each of the three messages is held
     * independently.
     */
    public void setFirstFlBroMsgContent(String firstFlBroMsgContent) {
        this.firstFlBroMsgContent = firstFlBroMsgContent;
    }

    /**
     * Independent of the other two messages; setting one never clears another.
     */
    public void setFirstFlSendMsgContent(String firstFlSendMsgContent) {
        this.firstFlSendMsgContent = firstFlSendMsgContent;
    }

    /**
     * Returns "" until a caller sets a value.
     */
    public String getFirstFlBroMsgContent() {
        return firstFlBroMsgContent;
    }

    /**
     * Returns "" until a caller sets a value, and the value persists for the life of the process.
     */
    public String getFirstFlSendMsgContent() {
        return firstFlSendMsgContent;
    }

    ////////////////////////////------------------------------聊天界面的内容end----------------------------//////////////////////////////////////

    ////////////////////-------------------------抢单模块start----------------//////////////////////////////


    /**
     * 获取淘面料模块中所有的未读消息的数量
     *
     * @param context
     * @param responseListener
     */
    public void getUnReadNum(Context context, String type, String addFlag, final ServerResponseListener<UnReadNumInfo<PushUnReadInfo>> responseListener) {

        // type and addFlag are forwarded to getFlUnReadNum unchanged.
        Observable observable = findClothService
                .getFlUnReadNum(type, addFlag)
                .map(new BaseHttpResultFunc<UnReadNumInfo<PushUnReadInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<UnReadNumInfo<PushUnReadInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<UnReadNumInfo<PushUnReadInfo>>() {
            @Override
            public void onNext(UnReadNumInfo<PushUnReadInfo> data) {
                // A null payload ends here silently. The listener gets neither onSuccess nor a
                // failure callback, so a caller must not wait on one of them to clear a loading
                // state.
                if (data == null) {
                    return;
                }

                // Only a non-null UnReadNumInfo is ever passed to the listener.
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }

    /**
     * 获取轮播广告数据
     *
     * @param context
     * @param responseListener
     */
    public void getAdv(Context context, String type, final ServerResponseListener<ArrayList<AdvertiseInfo>> responseListener) {

        // type selects the banner set. The list goes to the listener each time, with no caching
        // here.
        Observable observable = findClothService
                .getAdv(type)
                .map(new BaseHttpResultFunc<ArrayList<AdvertiseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<ArrayList<AdvertiseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<AdvertiseInfo>>() {
            @Override
            public void onNext(ArrayList<AdvertiseInfo> data) {
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }

    /**
     * 获取询价接单金额信息
     *
     * @param activity 上下文
     */
    public void getFLAccountFundInfo(RxAppCompatActivity activity, final ServerResponseListener<AccountBalanceInfo> responseListener) {
        // Builds a new FindClothService from MyTncRetrofitServiceManager on every call instead of
        // using the shared field, so this request uses that manager's configuration. Because the
        // parameter is typed RxAppCompatActivity, binding needs no cast, and a non-activity
        // context cannot be passed.
        MyTncRetrofitServiceManager.getInstance().create(FindClothService.class).getTransactAccountInfo().map(new BaseHttpResultFunc<AccountBalanceInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<AccountBalanceInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<AccountBalanceInfo>() {
                    @Override
                    public void onNext(AccountBalanceInfo info) {
                        responseListener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        responseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, activity, true));
    }

    ////////////////////////////-------------------------档主端start----------------------------//////////////////////////////////////
    public FlBroInfo getBroPersonalInfo() {
        // Fast path that returns the profile stored by the last successful
        // getBroPersonalInfo(Context, ...) in this process.
        if (null != this.flBroInfo) {
            return this.flBroInfo;
        }

        // Otherwise reads the JSON written by saveBroPersonalInfo under the key "flBroInfo",
        // defaulting to "" when nothing has been stored.
        String info = SharedPrefsUtil.getValue(MyApplication.app(), "flBroInfo", "");

        // Parses with fastjson on each call. The result is not written back to flBroInfo, so every
        // call after a restart parses again and returns a different object.
        if (StringUtil.isNotBlank(info)) {
            return JSON.parseObject(info, FlBroInfo.class);
        }

        // Null when neither memory nor preferences hold a profile, which is also the case right
        // after clearBroPersonalInfo.
        return null;
    }


    private void saveBroPersonalInfo(FlBroInfo flBroInfo) {
        // Writes the whole object as fastjson text under "flBroInfo", replacing any earlier value.
        // getBroPersonalInfo() reads it back when the field is null.
        SharedPrefsUtil.putValue(MyApplication.app(), "flBroInfo", JSON.toJSONString(flBroInfo));
    }

    public void clearBroPersonalInfo() {
        // Clears both copies. The stored JSON becomes "", which the blank check in
        // getBroPersonalInfo() treats as nothing stored, so the getter then returns null.
        flBroInfo = null;
        SharedPrefsUtil.putValue(MyApplication.app(), "flBroInfo", "");
    }

    /**
     * 获取档主的详细信息 获取档主申请接口
     *
     * @param context
     * @param responseListener
     */
    public void getBroPersonalInfo(Context context, final ServerResponseListener<FlBroInfo> responseListener) {

        // The only request that updates the cached profile. On success, both the field and the
        // stored JSON are replaced.
        Observable observable = findClothService
                .getBroPersonalInfo()
                .map(new BaseHttpResultFunc<FlBroInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<FlBroInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FlBroInfo>() {
            @Override
            public void onNext(FlBroInfo data) {
                // The field is set before the listener runs, so code in onSuccess that calls
                // getBroPersonalInfo() already sees the new data. It is written to preferences
                // only after the listener returns.
                flBroInfo = data;
                responseListener.onSuccess(data);

                // Persists the same object held in flBroInfo, so a later restart restores what the
                // last fetch returned.
                saveBroPersonalInfo(flBroInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    /**
     * 获取档主的详细信息 获取档主申请接口
     *
     * @param context
     * @param responseListener
     */
    public void getBroPersonalInfoCover(Context context, final ServerResponseListener<FlBroInfo> responseListener) {

        // Sends "true" to the getBroPersonalInfo endpoint. Unlike getBroPersonalInfo(Context,
        // ...), it leaves flBroInfo and the stored JSON unchanged, so the cached profile may then
        // differ from what this listener received.
        Observable observable = findClothService
                .getBroPersonalInfo("true")
                .map(new BaseHttpResultFunc<FlBroInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<FlBroInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FlBroInfo>() {
            @Override
            public void onNext(FlBroInfo data) {
                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    /**
     * 保存档主的详细信息
     *
     * @param context
     * @param responseListener
     */
    public void saveBroPersonalInfo(Context context, HashMap<String, String> data, final ServerResponseListener<String> responseListener) {

        // Public network overload that shares its name with the private cache writer. It posts the
        // caller's map unchanged and does not refresh flBroInfo, so call
        // getBroPersonalInfo(Context, ...) afterwards when the cached profile must reflect the
        // save.
        Observable observable = findClothService
                .saveBroPersonalInfo(data)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 获取档主的地址信息
     *
     * @param context
     * @param responseListener
     */
    public void getBroPersonalInfoAddress(Context context, final ServerResponseListener<ArrayList<BroAddress>> responseListener) {

        // Reads the getBroPersonalInfoAddress endpoint. getBroAddress below returns the same
        // BroAddress list type from a different endpoint.
        Observable observable = findClothService
                .getBroPersonalInfoAddress()
                .map(new BaseHttpResultFunc<ArrayList<BroAddress>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<ArrayList<BroAddress>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BroAddress>>() {
            @Override
            public void onNext(ArrayList<BroAddress> list) {
                responseListener.onSuccess(list);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 获取地址信息
     *
     * @param context
     * @param responseListener
     */
    public void getBroAddress(Context context, final ServerResponseListener<ArrayList<BroAddress>> responseListener) {

        // Same result type and progress setting as getBroPersonalInfoAddress, from the
        // getBroAddress endpoint.
        Observable observable = findClothService
                .getBroAddress()
                .map(new BaseHttpResultFunc<ArrayList<BroAddress>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<ArrayList<BroAddress>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BroAddress>>() {
            @Override
            public void onNext(ArrayList<BroAddress> list) {
                responseListener.onSuccess(list);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }

    /**
     * 档主下线
     *
     * @param context
     * @param responseListener
     */
    public void broOffline(Context context, final ServerResponseListener<String> responseListener) {

        // Takes no arguments and leaves the cached profile untouched. Anything shown from
        // flBroInfo is not refreshed by this call.
        Observable observable = findClothService
                .broOffline()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }

    /**
     * 档主上线
     *
     * @param context
     * @param responseListener
     */
    public void broOnline(Context context, final ServerResponseListener<String> responseListener) {

        // Mirror of broOffline on the broOnline endpoint, with the same unchanged cache and false
        // progress argument.
        Observable observable = findClothService
                .broOnline()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    ////////////////////////////-------------------------供货端start----------------------------//////////////////////////////////////


    /**
     * 获取消息
     *
     * @param context
     * @param responseListener
     */
    public void getFlSendIndexMsg(Context context, final ServerResponseListener<FlSendMainIndexMsgSubject> responseListener) {
        // Reads flSendIndexMsg and forwards its FlSendMainIndexMsgSubject. getFlSendIndex below
        // uses the separate flSendIndexV2 endpoint.
        Observable observable = findClothService
                .flSendIndexMsg()
                .map(new BaseHttpResultFunc<FlSendMainIndexMsgSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<FlSendMainIndexMsgSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<FlSendMainIndexMsgSubject>() {
            @Override
            public void onNext(FlSendMainIndexMsgSubject data) {

                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    /**
     * 获取供货端首页信息
     *
     * @param context
     * @param responseListener
     */
    public void getFlSendIndex(Context context, final ServerResponseListener<FlSendMainIndexSubjectV2> responseListener) {
        // Fetches the FlSendMainIndexSubjectV2 from flSendIndexV2; nothing is cached.
        Observable observable = findClothService
                .flSendIndexV2()
                .map(new BaseHttpResultFunc<FlSendMainIndexSubjectV2>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<FlSendMainIndexSubjectV2>(new BaseProgressSubscriber.SubscriberOnNextListener<FlSendMainIndexSubjectV2>() {
            @Override
            public void onNext(FlSendMainIndexSubjectV2 data) {

                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    ////////////////////////////-------------------------询价界面配置start----------------------------//////////////////////////////////////

    /**
     * 获取询价档主列表
     *
     * @param context
     * @param page
     * @param responseListener
     */
    public void getBroList(Context context, MspPage page, final MspServerResponseListener<ArrayList<FlBroInfo>> responseListener) {
        // Same paging rule as the other list calls: the index is sent plus one, and the list comes
        // back with a new MspPage built from the response.
        Observable observable = findClothService
                .getBroList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<FlBroInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<FlBroInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FlBroInfo>>() {
            @Override
            public void onNext(PageData<FlBroInfo> data) {

                responseListener.onSuccess(data.getList(), new MspPage(data));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 获取询价档主列表
     *
     * @param context
     * @param page
     * @param responseListener
     */
    public void getUseBroList(Context context, MspPage page, final MspServerResponseListener<ArrayList<FlBroInfo>> responseListener) {
        // Same as getBroList except for the getUseBroList endpoint; the page handling is
        // identical.
        Observable observable = findClothService
                .getUseBroList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<FlBroInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (null != context && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<FlBroInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FlBroInfo>>() {
            @Override
            public void onNext(PageData<FlBroInfo> data) {

                responseListener.onSuccess(data.getList(), new MspPage(data));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 向档主发起询问
     *
     * @param context
     * @param broId            档主Id
     * @param content          发送的内容
     * @param responseListener
     */
    public void broGoQuestion(Context context, String broId, String content, final ServerResponseListener<String> responseListener) {

        // From here on, only instanceof RxAppCompatActivity is tested. The result is the same as
        // with the earlier null check, because instanceof is false for null.
        Observable observable = findClothService
                .broGoQuestion(broId, content)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 回复处理
     *
     * @param context
     * @param type
     * @param id
     * @param content
     */
    public void sendReply(Context context, String type, String id, String content, final ServerResponseListener<String> responseListener) {

        // type, id and content are handed to replyQuestion in that order, with no local check on
        // any of them.
        Observable observable = findClothService
                .replyQuestion(type, id, content)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 档主首页获取留言列表
     *
     * @param context
     * @param page
     * @param responseListener
     */
    public void getBroLeaveMsgList(Context context, MspPage page, String broId, final MspServerResponseListener<ArrayList<FlLeaveMsgInfo>> responseListener) {
        // Parameter order differs from getPurLeaveMsgList: here page comes before broId, there
        // broId comes first. Both are typed differently, so a swap fails to compile rather than
        // silently misrouting.
        Observable observable = findClothService
                .getBroLeaveMsgList(broId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<FlLeaveMsgInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<FlLeaveMsgInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FlLeaveMsgInfo>>() {
            @Override
            public void onNext(PageData<FlLeaveMsgInfo> data) {

                responseListener.onSuccess(data.getList(), new MspPage(data));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    /**
     * 供货方首页获取留言列表
     *
     * @param context
     * @param page
     * @param responseListener
     */
    public void getPurLeaveMsgList(Context context, String broId, MspPage page, final MspServerResponseListener<ArrayList<FlLeaveMsgInfo>> responseListener) {
        // Same paging and result handling as getBroLeaveMsgList, against the getPurLeaveMsgList
        // endpoint.
        Observable observable = findClothService
                .getPurLeaveMsgList(broId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<FlLeaveMsgInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PageData<FlLeaveMsgInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FlLeaveMsgInfo>>() {
            @Override
            public void onNext(PageData<FlLeaveMsgInfo> data) {

                responseListener.onSuccess(data.getList(), new MspPage(data));
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }

    /**
     * 获取常见问题
     *
     * @param context
     * @param responseListener
     */
    public void getQuestionList(Context context, final ServerResponseListener<ArrayList<QuestionInfo>> responseListener) {
        // Takes no arguments and forwards the QuestionInfo list without caching, so each screen
        // visit fetches it again.
        Observable observable = findClothService
                .getQuestionList()
                .map(new BaseHttpResultFunc<ArrayList<QuestionInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ProgressSubscriber<ArrayList<QuestionInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<QuestionInfo>>() {
            @Override
            public void onNext(ArrayList<QuestionInfo> data) {

                responseListener.onSuccess(data);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, false));
    }


    /**
     * 设置价格
     *
     * @param context
     * @param id
     * @param price
     * @param responseListener
     */
    public void setPrice(Context context, String id, String price, final ServerResponseListener<String> responseListener) {
        // price is a String sent unchanged. No number parsing, range or format check happens here,
        // so "12.5" and "abc" both reach the server.
        Observable observable = findClothService
                .setPrice(id, price)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 档口接单提交数据
     *
     * @param context
     * @param responseListener
     */
    public void broRegisterCommit(Context context, final ServerResponseListener<String> responseListener) {
        // broRegisterSubmit is called without parameters, so all data for it must already be on
        // the server, for example through saveBroPersonalInfo(Context, ...).
        Observable observable = findClothService
                .broRegisterSubmit()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 发送平台IM
     *
     * @param context
     * @param responseListener
     */
    public void getServiceIMMsg(Context context, String to, final ServerResponseListener<String> responseListener) {
        // to is the only value forwarded to getServiceMsg, and the returned String goes to the
        // listener.
        Observable observable = findClothService
                .getServiceMsg(to)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));
    }


    /**
     * 创建订单
     *
     * @param context
     * @param orderId
     * @param responseListener
     */
    public void createOrder(Context context, String orderId, final ServerResponseListener<PayRecordInfo> responseListener) {
        // orderId goes to createOrder, and the reply arrives as a PayRecordInfo.
        Observable observable = findClothService
                .createOrder(orderId)
                .map(new BaseHttpResultFunc<PayRecordInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<PayRecordInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<PayRecordInfo>() {
            @Override
            public void onNext(PayRecordInfo result) {

                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));


    }


    /**
     * 用支付宝支付保证金
     *
     * @param context
     * @param responseListener
     */
    public void payEarnestMoneyByAli(Context context, String orderNo, String payPassword, final ServerResponseListener<String> responseListener) {
        // Uses payService rather than findClothService. orderNo and payPassword are sent exactly
        // as given, with no local check.
        Observable observable = payService
                .payEarnestMoneyByAli(orderNo, payPassword)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                responseListener.onSuccess(result);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String message) {
                responseListener.onFailed(code, message);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        }, context, true));


    }


    /**
     * 获取下单主页的全部数据
     *
     * @param context
     * @param orderId          订单Id
     * @param responseListener
     */
    public void getFindOrderPriMsg(Context context, String orderId, final ServerResponseListener<FlOrderPriMsg> responseListener) {
        // Delegates the service observable and listener to doObservable instead of building the
        // chain here. Threading, lifecycle binding and the progress flag are whatever doObservable
        // applies.
        doObservable(context, findClothService.getFindOrderPriMsg(orderId), responseListener);
    }


    /**
     * 获取淘面料支付详细
     *
     * @param context
     * @param orderId
     * @param detailId
     * @param responseListener
     */
    public void getFindOrderPayPriMsg(Context context, String orderId, String detailId, final ServerResponseListener<FlOrderPriMsg> responseListener) {
        // Same delegation as getFindOrderPriMsg, adding detailId to the request.
        doObservable(context, findClothService.getFindOrderPayPriMsg(orderId, detailId), responseListener);
    }


    /**
     * 淘面料我的收藏
     *
     * @param context
     * @param mspPage
     * @param responseListener
     */
    public void getFindOrderCollectList(Context context, MspPage mspPage, final MspServerResponseListener<ArrayList<FlOrderCollectItem>> responseListener) {
        // Paged through doListObservable with the same plus-one index, so a page holding 0
        // requests page 1.
        doListObservable(context, findClothService.getFindOrderCollectList(mspPage.getCurrentPage() + 1, mspPage.getPageSize()), responseListener);
    }


    /**
     * 获取淘面料我的收藏搜索
     *
     * @param context
     * @param keyword
     * @param mspPage
     * @param responseListener
     */
    public void getFindOrderSearchList(Context context, String keyword, MspPage mspPage, final MspServerResponseListener<ArrayList<FlOrderCollectItem>> responseListener) {
        // Same as getFindOrderCollectList with the keyword sent first. An empty keyword is passed
        // as is.
        doListObservable(context, findClothService.getFindOrderSearchList(keyword, mspPage.getCurrentPage() + 1, mspPage.getPageSize()), responseListener);
    }


    /**
     * 超时未评价处理
     *
     * @param context
     * @param orderId
     * @param responseListener
     */
    public void timeOutSendMsg(Context context, String orderId, final ServerResponseListener<Object> responseListener) {
        // The listener is typed Object, so any payload the service returns is accepted without
        // conversion.
        doObservable(context, findClothService.timeOutSendMsg(orderId), responseListener);
    }


    /**
     * 获取发票管理页面
     *
     * @param context
     * @param requestType
     * @param status
     * @param mspPage
     * @param responseListener
     */
    public void getFlInvoiceOrderList(Context context, String requestType, String status, MspPage mspPage, final MspServerResponseListener<ArrayList<FlInvoiceOrderItem>> responseListener) {
        // Uses doListObservable2 rather than doListObservable. requestType and status are sent
        // before the plus-one page values.
        doListObservable2(context, findClothService.getFlInvoiceOrderList(requestType, status, mspPage.getCurrentPage() + 1, mspPage.getPageSize()), responseListener);
    }

    /**
     * 申请发票选中某个订单明细
     *
     * @param context
     * @param responseListener
     */
    public void invoiceSelectAll(Context context, final ServerResponseListener<FlInvoiceSelectAll> responseListener) {
        // doObservable3 handles this and the remaining single-result calls. invoiceSelectAll
        // itself takes no arguments.
        doObservable3(context, findClothService.invoiceSelectAll(), responseListener);
    }


    /**
     * 新的报单的详细信息以及提交 可能包括报单
     *
     * @param context
     * @param para
     * @param responseListener
     */
    public void quote(Context context, HashMap<String, String> para, final ServerResponseListener<Object> responseListener) {
        // para is forwarded exactly as the caller built it, and the result is typed Object.
        doObservable3(context, findClothService.quote(para), responseListener);
    }


    /**
     * 报单的所有报单信息
     *
     * @param context
     * @param mspPage
     * @param responseListener
     */
    public void getFlQuoteList(Context context, MspPage mspPage, final MspServerResponseListener<ArrayList<FlQuoteItem>> responseListener) {
        // Paged through doListObservable2 with the usual plus-one index.
        doListObservable2(context, findClothService.getFlQuoteList(mspPage.getCurrentPage() + 1, mspPage.getPageSize()), responseListener);
    }


    /**
     * 获取淘面料报单明细
     *
     * @param context
     * @param offerId
     * @param responseListener
     */
    public void getFlQuoteDetail(Context context, String offerId, final ServerResponseListener<FlQuoteDetail> responseListener) {
        // offerId is the only argument, and the FlQuoteDetail result goes through doObservable3.
        doObservable3(context, findClothService.getFlQuoteDetail(offerId), responseListener);
    }


    /**
     * 询价中心电话
     *
     * @param context
     * @param purId
     * @param useId
     * @param responseListener
     */
    public void getFlVirtualPhone(Context context, String purId, String useId, final ServerResponseListener<FlVirtualMobile> responseListener) {
        // purId and useId are passed in that order, and the FlVirtualMobile result is delivered
        // through doObservable3.
        doObservable3(context, findClothService.getFlVirtualPhone(purId, useId), responseListener);
    }




    ////////////////////////////-------------------------抢单模块end----------------------------//////////////////////////////////////
////////////////////////////--------------------------------业务方法end-------------------------------//////////////////////////
    public FindClothService getUserService() {
        // Exposes the shared findClothService, the same instance the wrappers use. It is not the
        // MyTncRetrofitServiceManager-built proxy from getFLAccountFundInfo, so calls made through
        // it use RetrofitServiceManager's configuration.
        return findClothService;
    }


}
