/*
 * Wraps the quote endpoints of QuoteService: it lists the user's quotes, fetches one quote's
 * detail, lists received quotes for a purchase entry, saves or selects a quote, and deletes one.
 * Each call builds a Retrofit Observable, maps the reply through a result function, runs it on the
 * IO scheduler and observes it on the main thread. It then ties the stream to the caller's
 * activity lifecycle, which the detail call does only for an RxAppCompatActivity, and routes
 * ProgressSubscriber callbacks to the given listener. Save and select first flatten their
 * arguments into a form map through the two private helpers. The paged calls ask for the page
 * after the MspPage's current one and wrap the reply in a new MspPage.
 */
package com.midarel.manager.quote;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.QuoteService;
import com.midarel.manager.http.service.model.RevQuoteModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.MyQuoteDetailInfo;
import com.midarel.model.quote.MyQuotesInfo;
import com.midarel.model.quote.QuoteListInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class QuoteManager {
    /**
     * Created at class load; the private constructor builds the QuoteService once, and every
     * method shares it.
     */
    private static QuoteManager quoteManager = new QuoteManager();
    private QuoteService quoteService;

    public static QuoteManager getInstance() {
        return quoteManager;
    }

    private QuoteManager() {
        quoteService = RetrofitServiceManager.getInstance().create(QuoteService.class);
    }


    public void getMyQuoteListNew(final Context context, final ServerResponseListener<ArrayList<QuoteListInfo>> listener) {
        // Unpaged list of the user's quotes. The list is passed through unchanged, and the context
        // must implement LifecycleProvider for the cast.
        quoteService.getMyQuoteListNew().map(new BaseHttpResultFunc<ArrayList<QuoteListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<QuoteListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<QuoteListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<QuoteListInfo>>() {
                    @Override
                    public void onNext(ArrayList<QuoteListInfo> quoteInfos) {
                        listener.onSuccess(quoteInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * 获取我的报价信息，选购
     *
     * @param quoteId 报价单id
     * @param infoId 选购id
     * @param listener 获取结果监听
     */
    public void getMyQuoteDetail(final Context context, String quoteId, String infoId,
                                 final ServerResponseListener<MyQuoteDetailInfo> listener) {
        // The chain is kept as a raw Observable so that the lifecycle binding can be added only
        // when the context allows it.
        Observable observable = quoteService.getMyQuoteDetail(quoteId, infoId).map(new BaseHttpResultFunc<MyQuoteDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only an RxAppCompatActivity is bound to DESTROY. Any other context skips the cast, so
        // the request then runs until it completes on its own.
        if (context != null && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((LifecycleProvider) context).<MyQuoteDetailInfo>bindUntilEvent(ActivityEvent.DESTROY));
        }

        // Failures and errors from the detail call go straight to the listener, with the same
        // false flag as the other read calls.
        observable.subscribe(new ProgressSubscriber<MyQuoteDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<MyQuoteDetailInfo>() {
            @Override
            public void onNext(MyQuoteDetailInfo myQuoteDetailInfo) {
                listener.onSuccess(myQuoteDetailInfo);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {

            @Override
            public void onFailed(String code,String msg) {
                listener.onFailed(code,msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, false)
        );
    }

    /**
     * Lists the quotes received for one purchase entry, one page at a time.
     */
    public void getRecQuatoList(
            final Context context,
            String infoId,
            MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        // Asks for the page after the current one, using the page's size. For example, a page at
        // current page 2 with size 20 requests page 3 with 20 rows. The page argument is
        // dereferenced, so it must not be null.
        quoteService.getRevQuoteList(infoId,page.getCurrentPage() + 1, page.getPageSize()).map(new HttpResultFunc<RevQuoteModel<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<RevQuoteModel<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<RevQuoteModel<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<RevQuoteModel<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(RevQuoteModel<NewPurchaseInfo> quoteModel) {
                        // The listener gets the list together with a fresh MspPage built from the
                        // reply model; the passed-in page is only read here.
                        listener.onSuccess(quoteModel.getList(), new MspPage(quoteModel));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 我的报价
     *
     * @param type 报价类型
     * @param days 天数
     * @param listener 获取结果监听
     */
    public void getMyQuoteList(
            final Context context,
            String type, String days,
            MspPage page,
            boolean isHas, final MspServerResponseListener<ArrayList<MyQuotesInfo>> listener) {
        // Filters are sent as a query map. The accountId comes from the logged-in user, and
        // getUser's result is dereferenced, so it must be non-null here.
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", LoginManager.getInstance().getUser().getAccountId());

        // Type and days are added only when CommonUtils.isNotBlank accepts them; otherwise the
        // request carries no such filter.
        if (CommonUtils.isNotBlank(type)) {
            map.put("quoteType", type);
        }

        if (CommonUtils.isNotBlank(days)) {
            map.put("days", days);
        }

        // Uses the same paging as getRecQuatoList: the request is for the current page plus one,
        // and the reply's PageData becomes the returned MspPage.
        quoteService.getMyQuoteList(map, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyQuotesInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<MyQuotesInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyQuotesInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyQuotesInfo>>() {
                    // isHas is passed as ProgressSubscriber's last flag. The other list calls fix
                    // that flag at false, and the write calls fix it at true.
                    @Override
                    public void onNext(PageData<MyQuotesInfo> pageData) {
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, isHas));
    }

    /**
     * Submits a quote. The eleven form values pass through transSaveParamToMap, which drops most
     * of the optional ones when they are blank.
     */
    public void saveQuote(
            final Context context,
            String quoteId, String infoId, String fromMember, String quoteContent, String quotePrice, String quoteImages,
                          String supplyStatus,
            String quoteContact, String tel, String quoteContactAddress, String quoteCompany,
            final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> map = transSaveParamToMap(quoteId, infoId, fromMember, quoteContent, quotePrice, quoteImages, supplyStatus,
                 quoteContact, tel, quoteContactAddress, quoteCompany);

        // The request body is a form map rather than separate parameters, so any field absent from
        // the map is not sent at all.
        quoteService.saveQuoteInfo(map).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        // Any reply string that passes HttpResultFunc counts as success, and the
                        // string itself is not used.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 选中报价
     *
     * @param type 型号类型，other 按 fabric 提交
     */
    public void selectQuote(
            final Context context,
            String quoteId, String infoId, String fromMember,String quotePrice, String supplyStatus,
                            String type,
            String amount, String id,
            final ServerResponseListener<Boolean> listener) {
        // type must be non-null because equals is called on it. "other" is sent as "fabric", and
        // any other value is sent unchanged; for example, "abc" stays "abc".
        HashMap<String, String> map = transSelectSaveParamToMap(quoteId, infoId, fromMember, quotePrice,supplyStatus,
                type.equals("other")?"fabric" :type, amount,  id);

        // Reply handling matches saveQuote: success is reported as true, and ProgressSubscriber
        // gets true as its flag.
        quoteService.saveSelectQuoteInfo(map).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void deleteMyQuote(final Context context, String quoteId,
                                final ServerResponseListener<Boolean> listener) {
        // The delete call sends the logged-in user's account id along with the quote id. getUser's
        // result is dereferenced, so it must be non-null.
        quoteService.deleteQuoteInfo(LoginManager.getInstance().getUser().getAccountId(), quoteId).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code,String msg) {
                        listener.onFailed(code,msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Builds the form for saveQuote. quoteId is left out only when it is null, so an empty id is
     * still sent. infoId and fromMember are always put, even as null values, which HashMap allows.
     */
    private HashMap<String, String> transSaveParamToMap(
            String quoteId,
            String infoId, String fromMember, String quoteContent, String quotePrice, String quoteImages, String supplyStatus,
            String quoteContact, String tel, String quoteContactAddress, String quoteCompany) {
        HashMap<String, String> map = new HashMap<>();

        if (quoteId != null) {
            map.put("quoteId", quoteId);
        }

        map.put("infoId", infoId);
        map.put("fromMember", fromMember);

        // fromCompanyId is added only when personal info exists and its company id passes
        // isNotBlank.
        if (LoginManager.getInstance().getPersonalInfo() != null &&
                CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
            map.put("fromCompanyId", LoginManager.getInstance().getPersonalInfo().getCompId());
        }

        // Each remaining field is added only when it is not blank, so an unfilled value is absent
        // from the request rather than sent empty.
        if (!CommonUtils.isBlank(quoteContent)){
            map.put("quoteContent", quoteContent);
        }
        if (!CommonUtils.isBlank(quotePrice)){
        map.put("quotePrice", quotePrice);
        }

        if(!CommonUtils.isBlank(quoteImages)) {
            map.put("quoteImages", quoteImages);
        }

        if(!CommonUtils.isBlank(supplyStatus)) {
            map.put("supplyStatus", supplyStatus);
        }


        if(!CommonUtils.isBlank(quoteContact)) {
            map.put("quoteContact", quoteContact);
        }

        if(!CommonUtils.isBlank(tel)) {
            map.put("tel", tel);
        }

        if(!CommonUtils.isBlank(quoteCompany)) {
            map.put("quoteCompany", quoteCompany);
        }

        if(!CommonUtils.isBlank(quoteContactAddress)) {
            map.put("quoteContactAddress", quoteContactAddress);
        }

        return map;
    }

    /**
     * Builds the form for selectQuote, with the same quoteId, infoId, fromMember and company rules
     * as transSaveParamToMap.
     */
    private HashMap<String,String> transSelectSaveParamToMap(
            String quoteId,
            String infoId, String fromMember,String quotePrice, String supplyStatus,
            String type, String amount,
            String id) {
        HashMap<String, String> map = new HashMap<>();

        if (quoteId != null) {
            map.put("quoteId", quoteId);
        }

        map.put("infoId", infoId);
        map.put("fromMember", fromMember);

        if (LoginManager.getInstance().getPersonalInfo() != null &&
                CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
            map.put("fromCompanyId", LoginManager.getInstance().getPersonalInfo().getCompId());
        }

        // selectQuote is the only caller and maps type before passing it, so "other" never reaches
        // this point.
        if(!CommonUtils.isBlank(type)) {
            map.put("type", type);
        }

        // Unlike the save form, this form puts quotePrice even when it is blank or null.
        map.put("quotePrice", quotePrice);

        // id, supplyStatus and amount are optional and are added only when they are not blank.
        if(!CommonUtils.isBlank(id)) {
            map.put("id", id);
        }

        if(!CommonUtils.isBlank(supplyStatus)) {
            map.put("supplyStatus", supplyStatus);
        }
        if (!CommonUtils.isBlank(amount)) {
            map.put("amount", amount);
        }

        return map;
    }
}
