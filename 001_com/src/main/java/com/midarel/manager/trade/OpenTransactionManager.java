/*
 * Wraps the trade-account backend calls (bank lookup, account opening, bank-card changes,
 * trade-mobile verification, withdrawals and flow queries) behind one eagerly built singleton.
 * Nearly every public method follows the same path: it builds request parameters, calls the shared
 * TradeService on the io scheduler, unwraps the response through HttpResultFunc, and reports to
 * the caller's listener on the Android main thread through onSuccess, onFailed or onError. The
 * private trans*2Map helpers at the end turn form objects into parameter maps and drop blank
 * fields. Shared state is limited to a fixed static bank list and an in-memory cache of
 * branch-bank search results. Apart from the branch-bank cache hit, no method returns data
 * directly; results arrive only through the listener.
 */
package com.midarel.manager.trade;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.form.trade.HxChangeBankInfoForm;
import com.midarel.form.trade.OpenHxTransactionForm;
import com.midarel.form.trade.SearchDealForm;
import com.midarel.form.trade.SearchFinancialForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressNewSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.BankInfo;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.model.trade.HxWithdrawalInfo;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.subject.trade.BankListSubject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenTransactionManager {

    /**
     * Built once in the static initializer, after the bank list is filled, so getInstance never
     * returns null once the class is loaded.
     */
    private static OpenTransactionManager manager;

    /**
     * Obtained from TradeManager in the constructor, so loading this class also initializes
     * TradeManager; every network method below goes through this one service.
     */
    private TradeService tradeService;

    /**
     * Fixed, app-side list of bank code/name pairs, shared by all callers and never refreshed from
     * the server.
     */
    private static List<BankInfo> bankInfoList = new ArrayList<>();

    /**
     * Caches branch-bank search results for the lifetime of the singleton, keyed by bank, region
     * and trimmed keyword; nothing shown here evicts or clears entries, so a cached answer is
     * reused until the process ends.
     */
    private ArrayMap<String, List<BankInfo>> branchBankCache = new ArrayMap<>();
    static {
        bankInfoList.add(new BankInfo("16", "中国农业银行"));
        bankInfoList.add(new BankInfo("4", "中国银行"));
        bankInfoList.add(new BankInfo("13", "交通银行"));
        bankInfoList.add(new BankInfo("5", "中国建设银行"));
        bankInfoList.add(new BankInfo("9", "中国光大银行"));
        bankInfoList.add(new BankInfo("7", "兴业银行"));
        bankInfoList.add(new BankInfo("8", "中国民生银行"));
        bankInfoList.add(new BankInfo("6", "招商银行"));
        bankInfoList.add(new BankInfo("10", "中信银行"));
        bankInfoList.add(new BankInfo("15", "广东发展银行"));
        bankInfoList.add(new BankInfo("12", "华夏银行"));
        bankInfoList.add(new BankInfo("17", "中国工商银行"));
        bankInfoList.add(new BankInfo("1", "中国邮政储蓄银行"));
        bankInfoList.add(new BankInfo("31", "农村信用合作社"));
        bankInfoList.add(new BankInfo("22", "农村商业银行"));
        bankInfoList.add(new BankInfo("14", "深圳发展银行"));
        bankInfoList.add(new BankInfo("11", "上海浦东发展银行"));
        bankInfoList.add(new BankInfo("2", "城市商业银行"));
        manager = new OpenTransactionManager();
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that adds or removes items
     * changes what every later caller sees.
     */
    public List<BankInfo> getBankList() {
        return bankInfoList;
    }

    /**
     * Private so the only instance is the one made in the static block.
     */
    private OpenTransactionManager() {
        tradeService = TradeManager.getInstance().getTradeService();
    }

    public static OpenTransactionManager getInstance() {
        return manager;
    }

    /**
     * Looks up branch banks for a bank in a province and city, optionally filtered by keyword,
     * answering from the cache when the same query has already returned a non-empty result.
     */
    public void getBranchBankList(Context context, String bankCode, String province, String city, String keyword,
                                  final ServerResponseListener<List<BankInfo>> listener) {
        final String cacheKey;
        String searchText;
        // A null, blank or spaces-only keyword becomes the empty string, and other keywords are
        // trimmed, so "  abc " and "abc" share one cache entry and send the same search text.
        if (CommonUtils.isBlank(keyword)) {
            searchText = "";
        } else {
            searchText = keyword.trim();
        }
        // The key is built from all four query parts joined with "_", so changing any one of bank,
        // province, city or trimmed keyword produces a separate entry.
        cacheKey = CommonUtils.join(new String[]{bankCode, province, city, searchText}, "_");
        // A hit calls onSuccess synchronously on the caller's thread before returning, whereas a
        // miss delivers later on the main thread; callers must cope with both timings.
        if (branchBankCache.containsKey(cacheKey)) {
            listener.onSuccess(branchBankCache.get(cacheKey));
            return;
        }
        // Unlike the next two methods, this chain is not bound to an activity lifecycle, so the
        // listener can still be called after the requesting screen is gone.
        tradeService.getBranchBankList(bankCode, province, city, searchText) .map(new HttpResultFunc<ArrayList<BankInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<BankInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BankInfo>>() {
                    @Override
                    public void onNext(ArrayList<BankInfo> o) {
                        // Only non-empty results are cached, so an empty or null answer is passed
                        // to the listener but the same query will hit the network again next time.
                        if (null != o && o.size() > 0) {
                            // Runs on the main thread because of observeOn, the same thread on
                            // which later cache reads from UI code normally happen.
                            branchBankCache.put(cacheKey, o);
                        }
                        listener.onSuccess(o);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Fetches branch banks through the newer service endpoint and returns the BankListSubject item
     * type; it takes no keyword and has no cache, so each call goes to the network.
     */
    public void getNewBranchBankList(Context context, String bankCode, String province, String city,
                                  final ServerResponseListener<List<BankListSubject.BankInfo>> listener) {
        // The context is cast to LifecycleProvider, so it must be an activity implementing that
        // interface or the cast throws; bindUntilEvent(DESTROY) ends the stream when that activity
        // is destroyed, after which the listener receives nothing.
        tradeService.getNewYBBranchBankList(bankCode, province,city) .map(new HttpResultFunc<ArrayList<BankListSubject.BankInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<BankListSubject.BankInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BankListSubject.BankInfo>>() {
                    @Override
                    public void onNext(ArrayList<BankListSubject.BankInfo> o) {
                        listener.onSuccess(o);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Loads the region tree used by the address sheet and passes on the inner list of the first
     * returned element rather than the whole response.
     */
    public void getBankRegion(Context context, final ServerResponseListener<ArrayList<AddressNewSheetDialog.AddressInfo>> listener) {
        tradeService.getBankRegion().map(new HttpResultFunc<ArrayList<AddressNewSheetDialog.AddressInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<AddressNewSheetDialog.AddressInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<AddressNewSheetDialog.AddressInfo>>() {
                    @Override
                    public void onNext(ArrayList<AddressNewSheetDialog.AddressInfo> o) {
                        // Relies on the response holding at least one element; only get(0)'s
                        // nested list reaches the listener and any further elements are not used.
                        listener.onSuccess(o.get(0).getList());
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }
    /**
     * Submits the account-opening form as a flat map of strings built from its JSON form.
     */
    public void openTransaction(Context context, OpenTransactionInfo openTransactionInfo, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> params = new HashMap<>();
        // Each top-level key of the JSON form becomes a request parameter, read back as a string
        // with getString, so nested values are sent as their string form.
        JSONObject obj = openTransactionInfo.toFastJSON();
        for (String key : obj.keySet()) {
            // Blank values are skipped, so fields the user left empty are not sent at all rather
            // than sent as empty strings.
            if (CommonUtils.isNotBlank(obj.getString(key))) {
                params.put(key, obj.getString(key));
            }
        }
        tradeService.openTransaction(params) .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    // The server's string payload is ignored; success is reported only as true,
                    // and failures go to onFailed or onError instead of onSuccess(false).
                    @Override
                    public void onNext(String msg) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Fetches the current account-opening data and turns the string payload into an
     * OpenTransactionInfo.
     */
    public void getTransaction(Context context, final ServerResponseListener<OpenTransactionInfo> listener) {
        tradeService.getTransaction() .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String msg) {
                        // The payload arrives as a raw JSON string and is parsed here on the main
                        // thread rather than by the service layer.
                        JSONObject jsonMsg = JSON.parseObject(msg);
                        OpenTransactionInfo openTransactionInfo = new OpenTransactionInfo();
                        // When parsing yields null, an empty OpenTransactionInfo is still
                        // delivered, so the listener always gets a non-null object and must check
                        // its fields to tell whether data exists.
                        if (null != jsonMsg) {
                            openTransactionInfo.parseObject(jsonMsg);
                        }
                        listener.onSuccess(openTransactionInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Submits the account-opening form through transOpenHxForm2Map and passes the server's string
     * reply to the listener unchanged.
     */
    public void openHxTransaction(Context context, OpenHxTransactionForm openTransactionForm, final ServerResponseListener<String> listener) {
        tradeService.openHxBankTransaction(transOpenHxForm2Map(openTransactionForm)).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Sends a bank-card change; only the four fields copied by transHxChangeBankForm2Map are sent,
     * and blank ones are left out.
     */
    public void changeBankInfo(Context context, HxChangeBankInfoForm changeBankInfoForm, final ServerResponseListener<String> listener) {
        tradeService.changeBankInfo(transHxChangeBankForm2Map(changeBankInfoForm)).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Loads the account-opening record already decoded by the service layer into
     * HxOpenTransactionInfo and forwards it unchanged.
     */
    public void getHxTransactionInfo(Context context, final ServerResponseListener<HxOpenTransactionInfo> listener) {
        tradeService.getHxBankTransaction() .map(new HttpResultFunc<HxOpenTransactionInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HxOpenTransactionInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<HxOpenTransactionInfo>() {
                    @Override
                    public void onNext(HxOpenTransactionInfo msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Requests a verification code for the withdrawal step; its scene string differs from the one
     * used by the three trade-mobile methods below, so the two kinds of request are told apart by
     * that argument only.
     */
    public void sendWithdrawalValidCode(Context context, final ServerResponseListener<Boolean> listener) {
        tradeService.sendTradeValidCode("darwal_valid_code").map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Starts a trade-mobile change by sending a code to the currently bound mobile; this takes no
     * number, so the server decides which phone receives it.
     */
    public void sendOldTradeMobileValidCode(Context context, final ServerResponseListener<Boolean> listener) {
        tradeService.sendTradeValidCode("withdraw_update").map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Checks the code the user typed for the old mobile under the same scene string as the send
     * call above; the server's Boolean answer is passed through as-is.
     */
    public void checkOldTradeMobileCode(Context context, String code, final ServerResponseListener<Boolean> listener) {
        tradeService.checkTradeValidCode(code, "withdraw_update").map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // The callback parameters are named errorCode and errorMessage, so they do not
                    // hide the method's own code argument inside this anonymous class.
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        listener.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Sends a code to the new mobile number under the same scene string; this class does not
     * enforce that the old-mobile check succeeded first, so callers must sequence the steps.
     */
    public void sendNewTradeMobileValidCode(Context context, String mobile, final ServerResponseListener<Boolean> listener) {
        tradeService.sendNewTradeValidCode(mobile, "withdraw_update").map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Completes the change by sending the new mobile with its code; this request carries no scene
     * string.
     */
    public void updateTradeMobileCode(Context context, String mobile, String code, final ServerResponseListener<Boolean> listener) {
        tradeService.updateTradeMobile(mobile, code).map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean msg) {
                        listener.onSuccess(msg);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // Here the callback parameter named code hides the method's own code argument,
                    // so listener.onFailed receives the server's error code, not the verification
                    // code the user entered.
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Posts withdrawal data and its source as given, with no local checks; the string reply is
     * dropped and success is reported as true.
     */
    public void saveWithdrawal(Context context, String data, String source, final ServerResponseListener<Boolean> listener) {
        tradeService.saveWithdrawalInfo(data, source).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String msg) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Fetches one withdrawal by its transaction sequence, decoded into HxWithdrawalInfo.
     */
    public void getWithdrawalInfo(Context context, String txnSeq, final ServerResponseListener<HxWithdrawalInfo> listener) {
        tradeService.getWithdrawalInfo(txnSeq).map(new HttpResultFunc<HxWithdrawalInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HxWithdrawalInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<HxWithdrawalInfo>() {
                    @Override
                    public void onNext(HxWithdrawalInfo hxWithdrawalInfo) {
                        listener.onSuccess(hxWithdrawalInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Searches financial flows using only the filters set on the form; there is no paging, so the
     * whole filtered list comes back in one response.
     */
    public void searchFinancialInfoList(Context context, SearchFinancialForm financialForm,
                                        final ServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
        tradeService.searchFinancialList(transFinancialSearchForm2Map(financialForm)).map(new HttpResultFunc<ArrayList<HxFinancialFlowInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<HxFinancialFlowInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<HxFinancialFlowInfo>>() {
                    @Override
                    public void onNext(ArrayList<HxFinancialFlowInfo> o) {
                        listener.onSuccess(o);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Searches deal flows one page at a time and hands back both the items and the new paging
     * state.
     */
    public void searchDealFlowList(Context context, SearchDealForm financialForm, MspPage page,
                                   final MspServerResponseListener<ArrayList<HxDealFlowInfo>> listener) {
        // Requests page currentPage + 1, so a page object whose current page is 2 asks the server
        // for page 3; page must be non-null.
        tradeService.searchDealFlowList(transDealFlowSearchForm2Map(financialForm), page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<HxDealFlowInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<HxDealFlowInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<HxDealFlowInfo>>() {
                    @Override
                    public void onNext(PageData<HxDealFlowInfo> o) {
                        // A fresh MspPage is built from the response's PageData, so the caller
                        // should keep this returned page for the next request rather than the one
                        // it passed in.
                        listener.onSuccess(o.getList(), new MspPage(o));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Loads the detail for one deal flow by its id and forwards the decoded HxDealFlowInfo.
     */
    public void getDealFlowDetail(Context context, String id, final ServerResponseListener<HxDealFlowInfo> listener) {
        tradeService.getDealFlowDetail(id).map(new HttpResultFunc<HxDealFlowInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HxDealFlowInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<HxDealFlowInfo>() {
                    @Override
                    public void onNext(HxDealFlowInfo result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Server-side bank search, unlike the no-argument getBankList that returns the fixed local
     * list.
     */
    public void getBankList(Context context,String searchBankName,final ServerResponseListener<BankListSubject> responseListener){
        HashMap<String, String> params = new HashMap<>();
        // A blank search name leaves the map empty, so the server receives no searchBankName
        // filter at all.
        if (CommonUtils.isNotBlank(searchBankName)){
            params.put("searchBankName",searchBankName);
        }
        tradeService.getBankInfoList(params).map(new HttpResultFunc<BankListSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BankListSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<BankListSubject>() {
                    @Override
                    public void onNext(BankListSubject result) {
                        responseListener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        responseListener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        responseListener.onError();
                    }
                }, context, false));
    }
    /**
     * Copies each non-blank field of the opening form into the parameter map under its request
     * key; a field added to the form is not sent unless a matching line is added here, and a null
     * form throws.
     */
    private HashMap<String, String> transOpenHxForm2Map(OpenHxTransactionForm transForm) {
        HashMap<String, String> params = new HashMap<>();
        // Blank fields are left out entirely rather than sent as empty strings, matching the
        // filtering done in openTransaction.
        if (CommonUtils.isNotBlank(transForm.getTradeMemberName())) {
            params.put("tradeMemberName", transForm.getTradeMemberName());
        }
        if (CommonUtils.isNotBlank(transForm.getTradeAccountType())) {
            params.put("tradeAccountType", transForm.getTradeAccountType());
        }
        if (CommonUtils.isNotBlank(transForm.getBindMobile())) {
            params.put("bindMobile", transForm.getBindMobile());
        }
        if (CommonUtils.isNotBlank(transForm.getCompanyContact())) {
            params.put("companyContact", transForm.getCompanyContact());
        }
        if (CommonUtils.isNotBlank(transForm.getCompanyContactAddress())) {
            params.put("companyContactAddress", transForm.getCompanyContactAddress());
        }
        if (CommonUtils.isNotBlank(transForm.getCompanyContactPhone())) {
            params.put("companyContactPhone", transForm.getCompanyContactPhone());
        }
        if (CommonUtils.isNotBlank(transForm.getCompanyLegalPerson())) {
            params.put("companyLegalPerson", transForm.getCompanyLegalPerson());
        }
        if (CommonUtils.isNotBlank(transForm.getEmail())) {
            params.put("email", transForm.getEmail());
        }
        if (CommonUtils.isNotBlank(transForm.getLicenseImageCode())) {
            params.put("licenseImageCode", transForm.getLicenseImageCode());
        }
        if (CommonUtils.isNotBlank(transForm.getPapersCode())) {
            params.put("papersCode", transForm.getPapersCode());
        }
        if (CommonUtils.isNotBlank(transForm.getBankId())) {
            params.put("bankId", transForm.getBankId());
        }
        if (CommonUtils.isNotBlank(transForm.getBankName())) {
            params.put("bankName", transForm.getBankName());
        }
        if (CommonUtils.isNotBlank(transForm.getBankProvince())) {
            params.put("bankProvince", transForm.getBankProvince());
        }
        if (CommonUtils.isNotBlank(transForm.getBankCity())) {
            params.put("bankCity", transForm.getBankCity());
        }
        if (CommonUtils.isNotBlank(transForm.getSettleAccountNo())) {
            params.put("settleAccountNo", transForm.getSettleAccountNo());
        }
        return params;
    }

    /**
     * Same pattern for the bank-card change form: each of the four fields is copied only when not
     * blank.
     */
    private HashMap<String, String> transHxChangeBankForm2Map(HxChangeBankInfoForm bankInfoForm) {
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.isNotBlank(bankInfoForm.getBindMobile())) {
            params.put("bindMobile", bankInfoForm.getBindMobile());
        }
        if (CommonUtils.isNotBlank(bankInfoForm.getBankId())) {
            params.put("bankId", bankInfoForm.getBankId());
        }
        if (CommonUtils.isNotBlank(bankInfoForm.getBankName())) {
            params.put("bankName", bankInfoForm.getBankName());
        }
        if (CommonUtils.isNotBlank(bankInfoForm.getSettleAccountNo())) {
            params.put("settleAccountNo", bankInfoForm.getSettleAccountNo());
        }
        return params;
    }
    /**
     * The financial search uses the keys startTimes and endTimes, while the deal-flow search below
     * uses startTime and endTime; copy between the two with care.
     */
    private HashMap<String, String> transFinancialSearchForm2Map(SearchFinancialForm searchFinancialForm) {
        HashMap<String, String> params = new HashMap<>();
        // An unset filter is omitted, so a form with every field blank produces an empty map and
        // the request carries no filters.
        if (CommonUtils.isNotBlank(searchFinancialForm.getPayPayeeSign())) {
            params.put("payPayeeSign", searchFinancialForm.getPayPayeeSign());
        }
        if (CommonUtils.isNotBlank(searchFinancialForm.getEndTimes())) {
            params.put("endTimes", searchFinancialForm.getEndTimes());
        }
        if (CommonUtils.isNotBlank(searchFinancialForm.getStartTimes())) {
            params.put("startTimes", searchFinancialForm.getStartTimes());
        }
        return params;
    }

    /**
     * Builds deal-flow filters only; page number and size are passed to the service separately by
     * searchDealFlowList.
     */
    private HashMap<String, String> transDealFlowSearchForm2Map(SearchDealForm searchFinancialForm) {
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.isNotBlank(searchFinancialForm.getTradeType())) {
            params.put("tradeType", searchFinancialForm.getTradeType());
        }
        if (CommonUtils.isNotBlank(searchFinancialForm.getEndTime())) {
            params.put("endTime", searchFinancialForm.getEndTime());
        }
        if (CommonUtils.isNotBlank(searchFinancialForm.getStartTime())) {
            params.put("startTime", searchFinancialForm.getStartTime());
        }
        return params;
    }
}
