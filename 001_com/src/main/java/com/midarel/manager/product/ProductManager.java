/*
 * Gives screens one entry point for product, sample, tag, draft, property, favourite and footprint
 * requests. Nearly every method builds a Retrofit observable from one of the service proxies, maps
 * it to its typed payload, runs the call on the IO scheduler and reports on the Android main
 * thread through a ProgressSubscriber that forwards to the caller's listener. Most methods also
 * bind the stream to the calling activity's DESTROY event. Some state is shared across callers of
 * the single instance: property lists per category, child properties under a joined key, and one
 * property set that getBzPropVByWeave can read only after getPbPropsFromMemberApi has succeeded.
 * Product details and a per-day browsing track are also written to the ACacheUtil disk cache, and
 * private helpers build query maps that leave out blank values.
 */
package com.midarel.manager.product;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.form.pro.ProFormMemberApiForm;
import com.midarel.form.pro.ProSampleForm;
import com.midarel.form.pro.ProVideoLinkForm;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.form.pro.hyhg.HyhgSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.MyProductService;
import com.midarel.manager.http.service.ProductService;
import com.midarel.manager.http.service.VirtualProService;
import com.midarel.manager.http.service.model.MyProductDetailModel;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.category.CateGoryMain;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.model.product.HotKeyword;
import com.midarel.model.product.ProTagInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.product.SampleDetailInfo;
import com.midarel.model.product.SampleInfo;
import com.midarel.model.product.add.PbPNameLetterInfo;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.model.product.add.ProEditInfoFromMemberApi;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.model.product.my.MyProDetailInfo;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.model.product.my.ProductSeriesInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.subject.company.CompanyFootPoint;
import com.midarel.subject.pro.FootPoint;
import com.midarel.subject.pro.ProDetailRecSubject;
import com.midarel.subject.pro.hyhg.HyhgCategorySubject;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;
import com.midarel.util.SearchKeyWordsUtil;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 产品相关，产品列表，产品详情，搜索产品，小样相关
 */
public class ProductManager extends BaseHttpManager {

    private static final String TAG = "ProductManager";
    /**
     * Eagerly created sole instance returned by getInstance. Because the constructor is private,
     * the in-memory caches below are shared by every caller that goes through getInstance.
     */
    private static ProductManager productManager = new ProductManager();
    /**
     * Formats the current day as two-digit month and day. addProTrack builds its cache key from
     * it, so each day gets its own track list and the key does not include the year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    /**
     * Property lists from getPropsByCateIdNew, keyed by category id. This class only adds entries
     * and never removes them, so after one successful fetch a category's list is served from
     * memory for the life of the instance.
     */
    private HashMap<String, ArrayList<ProductPropInfo>> propVMap = new HashMap<>();
    /**
     * ProductService proxy built once by RetrofitServiceManager. Public search, detail, sample,
     * favourite, keyword and footprint calls go through it.
     */
    private ProductService productService = RetrofitServiceManager.getInstance().create(ProductService.class);
    /**
     * MyProductService proxy used for the seller's own product list, shelf state, shop password
     * and privacy calls. Those chains map with HttpResultFunc rather than BaseHttpResultFunc.
     */
    private MyProductService myProductService = RetrofitServiceManager.getInstance().create(MyProductService.class);
    /**
     * A second ProductService proxy, built by MyTncRetrofitServiceManager, so the same interface
     * runs through that manager's configuration. Video linking, tags, drafts, upload parameters
     * and the member-side property calls use it.
     */
    private ProductService myTncProductService = MyTncRetrofitServiceManager.getInstance().create(ProductService.class);
    /**
     * Child-property lists keyed by "cateId|parentPid|parentVid". The field stays null until the
     * first non-null fetch and goes back to null on clearCacheChildPropMap, so callers of
     * getCacheChildPropMap must handle null.
     */
    private HashMap<String, ArrayList<ProductPropInfo>> cacheChildPropMap;
    /**
     * The property-value list taken from bzPropInfo when getPbPropsFromMemberApi succeeds.
     * getBzPropVByWeave searches it and returns null while it is unset.
     */
    private ArrayList<ProPropVInfo> bzPropVList;
    /**
     * Property info kept after the first successful getPbPropsFromMemberApi. Once set, later calls
     * to that method are answered from memory without a request.
     */
    private ProductPropInfo bzPropInfo;

    /**
     * Private so the static field holds the only instance; obtain it through getInstance.
     */
    private ProductManager(){

    }

    /**
     * Links a video to a product by sending the form's product id and video id. The context must
     * implement LifecycleProvider, or the cast throws ClassCastException before anything is
     * subscribed. Binding to DESTROY ends the stream when the activity is destroyed, so no
     * callback reaches a finished screen. The listener gets the Boolean the server returned, not a
     * constant.
     */
    public void videoLinkedPro(Context context, ProVideoLinkForm form, final ServerResponseListener<Boolean> listener){
        Observable<Boolean> observable = myTncProductService.videoLinkedPro(form.getProductId(), form.getVideoId())
                .map(new BaseHttpResultFunc<>());
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread)
        // delivers onNext and the failure callbacks on the UI thread, so listeners may touch views
        // directly. The last ProgressSubscriber argument is the slot that methods with a
        // showProgress parameter fill; it is false here.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        listener.onSuccess(success);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        // ProgressSubscriber supplies errorTitle and errorMessage, and they reach
                        // the listener unchanged. Nothing is shown to the user here, so presenting
                        // the failure is the caller's job.
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Removes a video-product link by its id alone, through the same myTnc proxy and pipeline as
     * videoLinkedPro. The server's Boolean is passed through as is.
     */
    public void videoUnlinkedPro(Context context, String id,final ServerResponseListener<Boolean> listener){
        Observable<Boolean> observable = myTncProductService.videoUnlinkedPro(id)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        listener.onSuccess(success);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches the seller's product series with no arguments. The ArrayList payload goes to the
     * listener unchanged, and onFailed/onError are forwarded with their original title and
     * message.
     */
    public void getProductSeries(Context context,final ServerResponseListener<ArrayList<ProductSeriesInfo>> listener){
        Observable<ArrayList<ProductSeriesInfo>> observable = myTncProductService.getProductSeries()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductSeriesInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductSeriesInfo> infos) {
                        listener.onSuccess(infos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 保存小样
     * @param context
     * @param sampleForm
     */
    public void proSampleSave(Context context, ProSampleForm sampleForm, final ServerResponseListener<String> listener) {
        // fastjson serializes the whole sample form into a JSON string, which becomes the request
        // body below.
        String json = JSON.toJSONString(sampleForm);
        // The media type states UTF-8 explicitly, so Chinese text in the form is sent and labelled
        // as UTF-8 bytes.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The server's String reply goes to the listener as is. Unlike proDraftSave, this method
        // does not check it for an "error" key.
        Observable<String> observable = myTncProductService.proSampleSave(requestBody)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(string);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取小样详情
     * @param context
     * @param sampleId
     * @param listener
     */
    public void getSampleDetail(Context context, String sampleId, final ServerResponseListener<SampleDetailInfo> listener) {
        // Loads one sample by id from productService. The progress slot is true here, unlike the
        // sample list calls.
        Observable<SampleDetailInfo> observable = productService.getSampleDetail(sampleId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<SampleDetailInfo>() {
                    @Override
                    public void onNext(SampleDetailInfo sampleDetailInfo) {
                        listener.onSuccess(sampleDetailInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 删除小样
     */
    public void deleteSample(Context context, String sampleId, final ServerResponseListener<Boolean> listener){

        // The delete endpoint returns a String payload, which is dropped.
        Observable<String> observable = productService.deleteSample(sampleId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String sampleDetailInfo) {
                        // Success is always reported as true, so the listener never receives
                        // false; a rejected delete can only arrive through onFailed or onError.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 下拉列表刷新
     */
    public void addSampleList(Context context, String productId, MspPage page, final MspServerResponseListener<ArrayList<SampleInfo>> listener){

        // Requests the page after the caller's current one: an MspPage at currentPage 2 asks the
        // server for page 3 with the same page size.
        Observable<PageData<SampleInfo>> observable = productService.addSampleList(productId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<SampleInfo>>() {
                    @Override
                    public void onNext(PageData<SampleInfo> pageData) {
                        // The response is split into its item list and a new MspPage built from
                        // the same PageData. Callers keep that MspPage so their next call requests
                        // the following page.
                        listener.onSuccess(pageData.getList(),new MspPage(pageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取小样列表
     */
    public void getSampleList(Context context, String obId, MspPage page, final MspServerResponseListener<ArrayList<SampleInfo>> listener) {
        // Same paging rule as addSampleList, but keyed by obId on a different service method.
        // onSuccess receives the list and an MspPage derived from the response.
        Observable<PageData<SampleInfo>> observable = productService.getSampleList(obId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<SampleInfo>>() {
                    @Override
                    public void onNext(PageData<SampleInfo> pageData) {
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches frequently used keywords with no arguments. The string list goes to the listener
     * unchanged, with no progress display.
     */
    public void getOftenKeyword(Context context, final ServerResponseListener<ArrayList<String>> listener){
        Observable<ArrayList<String>> observable = productService.getOftenKeyword()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> listData) {
                        listener.onSuccess(listData);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Overload that sends only the keyword. The four-argument overload below also sends a category
     * code, through a separate service method.
     */
    public void getRecommendKeyword(Context context, String keyword, final ServerResponseListener<ArrayList<String>> listener) {
        Observable<ArrayList<String>> observable = productService.getRecommendKeyword(keyword)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> arrayList) {
                        listener.onSuccess(arrayList);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取相关推荐关键词
     * @param context
     * @param keyword 被捕获的关键词
     * @param cateCode
     * @param listener
     */
    public void getRecommendKeyword(Context context, String keyword, String cateCode,final ServerResponseListener<ArrayList<String>> listener) {
        // Same pipeline as the keyword-only overload, with cateCode also passed to the service.
        // Neither argument is checked for blank or null here.
        Observable<ArrayList<String>> observable = productService.getRecommendKeyword(keyword, cateCode)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> arrayList) {
                        listener.onSuccess(arrayList);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 根据分类ID，获取产品标签
     * @param context
     * @param cateCode
     * @param listener
     */
    public void getProTags(Context context, String cateCode, final ServerResponseListener<List<ProTagInfo>> listener){
        // Tag list for a category code, fetched through the myTnc proxy with the progress slot set
        // to true.
        Observable<List<ProTagInfo>> observable = myTncProductService.getProTags(cateCode)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<List<ProTagInfo>>() {
                    @Override
                    public void onNext(List<ProTagInfo> proTagInfos) {
                        listener.onSuccess(proTagInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 保存标签或修改标签
     * @param context
     * @param tagInfo
     * @param listener
     */
    public void proTagSave(Context context, ProTagInfo tagInfo, final ServerResponseListener<String> listener){
        // The complete ProTagInfo is serialized as a UTF-8 JSON body, so an edit sends the whole
        // object rather than changed fields. The server's String reply reaches the listener
        // without inspection.
        String json = JSON.toJSONString(tagInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Observable<String> observable = myTncProductService.proTagSave(requestBody)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String str) {
                        listener.onSuccess(str);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取标签信息
     * @param context
     * @param tagId
     * @param listener
     */
    public void getProTagInfo(Context context, String tagId, final ServerResponseListener<ProTagInfo> listener){
        // Single tag by id through the myTnc proxy. The ProTagInfo is passed on unchanged, with
        // the progress slot on.
        Observable<ProTagInfo> observable = myTncProductService.getProTagInfo(tagId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProTagInfo>() {
                    @Override
                    public void onNext(ProTagInfo tagInfo) {
                        listener.onSuccess(tagInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 删除草稿
     * @param context
     */
    public void deleteDraft(Context context, String obId, final ServerResponseListener<Boolean> listener){
        // Deletes a draft by obId through the myTnc proxy.
        Observable<String> observable = myTncProductService.deleteDraft(obId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String obId) {
                        // The onNext parameter shadows the method's obId and is ignored; the
                        // listener always gets true on success.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 根据ID获取草稿详情
     * @param context
     */
    public void getDraftDetail(Context context, String draftId, final ServerResponseListener<ProEditInfoFromMemberApi> listener){

        // Draft detail comes back as ProEditInfoFromMemberApi, the same type
        // getMyProInfoFromMemberApi returns for a published product.
        Observable<ProEditInfoFromMemberApi> observable = myTncProductService.getDraftDetail(draftId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProEditInfoFromMemberApi>() {
                    @Override
                    public void onNext(ProEditInfoFromMemberApi productSearchForm) {
                        listener.onSuccess(productSearchForm);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 保存草稿
     * @param context
     */
    public void proDraftSave(Context context, ProFormMemberApiForm proFormMemberApiForm, ServerResponseListener<String> listener){
        // The draft is serialized from the same form type that saveProInfoFromMemberApi sends,
        // using a UTF-8 JSON body.
        String json = JSON.toJSONString(proFormMemberApiForm);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Observable<String> observable = myTncProductService.proDraftSave(requestBody)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String productSearchForm) {
                        // A call that succeeds at the transport level can still carry a logical
                        // error. The reply is parsed as JSON, and if it has an "error" key, that
                        // key's value goes to onFailed with an empty title. A reply that parses to
                        // null counts as success.
                        JSONObject object = JSON.parseObject(productSearchForm);
                        if(object != null && object.containsKey("error")){
                            listener.onFailed("",object.getString("error"));
                        }else {
                            // Any reply without an "error" key is handed over as the raw string,
                            // not as the parsed object.
                            listener.onSuccess(productSearchForm);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 按条件搜索产品列表
     * @param context
     * @param form
     * @param page
     * @param listener
     */
    public void searchProduct(Context context, ProductSearchForm form, MspPage page, boolean showProgress,final MspServerResponseListener<ArrayList<ProductInfo>> listener){

        // transSearchFormToMap turns the form into query entries and leaves out blank fields; the
        // page number sent is the current page plus one. showProgress goes straight into the
        // subscriber's progress slot.
        Observable<PageData<ProductInfo>> observable = productService.searchProductList(transSearchFormToMap(form), page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> companyInfoPageData) {
                        listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }



    /**
     * 钻展商家和产品列表
     * @param showProgress
     */
    public void searchProListWithDiamond(Context context, ProductSearchForm form, MspPage page, boolean showProgress, final ServerResponseListener<ProListWithDiamondSubject> listener){

        // Same query map and paging as searchProduct, but the endpoint returns a
        // ProListWithDiamondSubject. That object is delivered whole, not split into a list and an
        // MspPage.
        Observable<ProListWithDiamondSubject> observable = productService.searchProListWithDiamond(transSearchFormToMap(form), page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProListWithDiamondSubject>() {
                    @Override
                    public void onNext(ProListWithDiamondSubject productSearchForm) {
                        listener.onSuccess(productSearchForm);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * Location search that needs both coordinates. If latitude or longitude is blank, no request
     * is made, a toast is shown and the listener is never called, so callers must not wait for a
     * callback in that case.
     */
    public void searchProductByPOI(Context context,String withOutIds,
                                   String latitude, String longitude, String radius,
                                   String cateCode,
                                   MspPage page, boolean showProgress, final ServerResponseListener<ArrayList<ProductInfo>> listener){
        if (CommonUtils.isNotBlank(latitude)&& CommonUtils.isNotBlank(longitude)) {
            // The map carries only non-blank values. For example, latitude "30.1", longitude
            // "120.2" with a blank radius and blank category gives just poiLatitude and
            // poiLongitude.
            HashMap<String, String> params = new HashMap<>();
            if(CommonUtils.isNotBlank(latitude))
                params.put("poiLatitude",latitude);
            if(CommonUtils.isNotBlank(longitude))
                params.put("poiLongitude",longitude);
            if (CommonUtils.isNotBlank(radius))
                params.put("poiRadius",radius);
            if(CommonUtils.isNotBlank(cateCode))
                params.put("cateCode",cateCode);
            if(CommonUtils.isNotBlank(withOutIds))
                params.put("withOutIds", withOutIds);
            // Reuses the general search endpoint with the location map and the
            // current-page-plus-one rule.
            Observable<PageData<ProductInfo>> observable = productService.searchProductList(params, page.getCurrentPage() + 1, page.getPageSize())
                    .map(new BaseHttpResultFunc<>());
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                        @Override
                        public void onNext(PageData<ProductInfo> productInfos) {
                            // The listener gets only the item list. The paging data in PageData is
                            // dropped, so the caller has to track pages itself.
                            listener.onSuccess(productInfos.getList());
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String errorTitle, String errorMessage) {
                            listener.onFailed(errorTitle,errorMessage);
                        }
                        @Override
                        public void onError() {
                            listener.onError();
                        }
                    }, context, showProgress));
        } else {
            DialogLoaderHelper.showToast(context,"定位失败");
        }
    }

    /**
     * 搜索公司的产品列表
     * @param context
     */
    public void searchCompProductList(Context context, String companyId, String cateCode, String keyword,
                                      MspPage page, final MspServerResponseListener<ArrayList<ProductInfo>> listener) {
        // Null category or keyword becomes an empty string, so the service method always receives
        // non-null strings. A string that is blank but not null passes through as it is.
        if(cateCode == null)
            cateCode = "";
        if(keyword == null)
            keyword = "";
        Observable<PageData<ProductInfo>> observable = productService.getCompProductList(companyId, cateCode, keyword, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> productSearchForm) {
                        listener.onSuccess(productSearchForm.getList(), new MspPage(productSearchForm));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        // A business failure shows a fixed toast before the listener runs. onError
                        // shows nothing here and only forwards.
                        ToastUtil.showToast(context,"产品列表加载失败，请重试!");
                        listener.onFailed(errorTitle, errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 检测当前产品ID是否为隐私产品
     * @param id
     * @param listener
     */
    public void checkProIsPrivate(Context context, String id, ServerResponseListener<ProductInfo> listener) {
        // Looks up one product through the general search endpoint by putting its id in the
        // productIds filter.
        HashMap<String, String> params = new HashMap<>();
        params.put("productIds", id);
        // The first page with size 20 is requested directly, without an MspPage.
        Observable<PageData<ProductInfo>> observable = productService.searchProductList(params, 1, 20)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> ProductInfos) {
                        // Only the first result is reported. If the search returns an empty list,
                        // none of the listener's callbacks run, so the caller gets no answer for
                        // that case.
                        if(!ProductInfos.getList().isEmpty()) {
                            listener.onSuccess(ProductInfos.getList().get(0));
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Keeps the disk copy of a product detail in step with a favourite change. It rewrites only an
     * entry that getProductDetail already saved.
     */
    private void updateProFavStateLocal(String productId, String collectionState){
        // Without a cached detail there is nothing to patch, and the method returns without
        // creating an entry.
        if(!ACacheUtil.isKeyExist("cache_pro_detail" + productId)){
            return;
        }
        // The cached JSON is parsed back into ProductDetailModel. If the parse gives no model, or
        // a model without a product, the cache is left untouched.
        ProductDetailModel model = JSON.parseObject(ACacheUtil.getCache("cache_pro_detail" + productId), ProductDetailModel.class);
        if(model != null && model.getProduct() != null){
            model.getProduct().setCollection(collectionState);
            // Saved again under the same key with the lifetime argument 10 * 6 = 60, the value
            // getProductDetail also uses.
            ACacheUtil.saveCache("cache_pro_detail" + productId, model, 10 * 6);
        }
    }

    /**
     * 获取产品详情
     * @param context
     * @param productId
     * @param listener
     */
    public void getProductDetail(Context context, final String productId, final ProductDetailListener listener) {
        // Loads the full product detail from productService with the progress slot off.
        Observable<ProductDetailModel> observable = productService.getProductDetail(productId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProductDetailModel>() {
                    @Override
                    public void onNext(ProductDetailModel model) {
                        // accid stays "" when the company carries no IM info, so the listener
                        // always receives a non-null string for it.
                        String accid = "";
                        if (model.getCompany().getIm() != null)
                            accid = model.getCompany().getIm().getAccid();
                        //保存产品详情到本地
                        ACacheUtil.saveCache("cache_pro_detail" + productId, model, 10 * 6);
                        // The detail is written to the disk cache before the listener runs, so the
                        // favourite updates can later patch it. After the listener, the product is
                        // converted to a list item and added to today's track; a null product
                        // converts to null and is skipped by addProTrack.
                        listener.onSuccess(model.getProduct(), model.getCompany(), model.getCouponList(), model.getVideoView(), accid);

                        //添加到产品足迹
                        addProTrack(transOrderProToListPro(model.getProduct()));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Takes an RxAppCompatActivity instead of a plain Context, so bindUntilEvent is called without
     * a cast and the type is checked at compile time.
     */
    public void getProDetailRecList(RxAppCompatActivity context, String proId, final ServerResponseListener<ProDetailRecSubject> listener){

        Observable<ProDetailRecSubject> observable = productService.getProDetailRec(proId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProDetailRecSubject>() {
                    @Override
                    public void onNext(ProDetailRecSubject subject) {
                        listener.onSuccess(subject);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 收藏列表
     */
    public void getFavProductList(Context context, String memberId, MspPage page, final MspServerResponseListener<ArrayList<ProductInfo>> listener) {
        // Favourite products of memberId, paged with the current-page-plus-one rule. The result is
        // split into a list and an MspPage.
        Observable<PageData<ProductInfo>> observable = productService.getFavProductList(memberId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> productInfoPageData) {
                        listener.onSuccess(productInfoPageData.getList(), new MspPage(productInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 收藏产品
     * @param context
     * @param memberId
     * @param listener
     */
    public void favProduct(Context context, String memberId, final String productId, String category, final ServerResponseListener<Boolean> listener, boolean showProgress) {
        // Sends memberId, productId and category to the favourite endpoint. showProgress is passed
        // through to the subscriber.
        Observable<String> observable = productService.favProduct(memberId, productId, category)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The cached detail's collection flag is set to "1" before the listener
                        // runs, so the disk copy from getProductDetail matches the new state.
                        updateProFavStateLocal(productId, "1");
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    public void disFavProduct(Context context, String memberId, final String productId, final ServerResponseListener<Boolean> listener, boolean showProgress){
        // The request itself carries only productId. On success the cached detail is patched in
        // the same way as in favProduct.
        Observable<String> observable = productService.disFavProduct(productId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // "0" marks the product as not collected in the cached detail; the
                        // listener then receives true.
                        updateProFavStateLocal(productId, "0");
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    public void getRecPurchase4PublishSuccess(Context context, String pid, String cateId, final ServerResponseListener<ArrayList<OldPurchaseInfo>> listener) {
        // Recommended purchases for a product id and category id, delivered as an unchanged list
        // with the progress slot off.
        Observable<ArrayList<OldPurchaseInfo>> observable = productService.getRecPurchaseList(pid, cateId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(ArrayList<OldPurchaseInfo> purchaseInfos) {
                        listener.onSuccess(purchaseInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();

                    }
                }, context, false));
    }

    /**
     * 获取热词搜索
     * @param context
     * @param listener
     */
    public void getHotKeyword(Context context, final ServerResponseListener<ArrayList<HotKeyword>> listener){
        // Hot keyword list, with the progress slot on. The HotKeyword objects are forwarded
        // unchanged.
        Observable<ArrayList<HotKeyword>> observable = productService.getHotKeyword()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<HotKeyword>>() {
                    @Override
                    public void onNext(ArrayList<HotKeyword> hotKeywords) {
                        listener.onSuccess(hotKeywords);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * One request feeds two listeners, and the mapping uses HttpResultFunc, as the other
     * MyProductService calls do.
     */
    public void getMyProductDetail(Context context, String obId, final ServerResponseListener<MyProDetailInfo> proDetailInfoListener, final ServerResponseListener<VideoInfo> videoListener){
        Observable<MyProductDetailModel> observable = myProductService.getMyProductDetail(obId)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<MyProductDetailModel>() {
                    @Override
                    public void onNext(MyProductDetailModel model) {
                        // The video view is delivered first, then the product. A listener that
                        // depends on both sees the video callback before the product callback.
                        videoListener.onSuccess(model.getVideoView());
                        proDetailInfoListener.onSuccess(model.getProduct());
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        // Failures reach only proDetailInfoListener; videoListener gets no
                        // callback when the call fails.
                        proDetailInfoListener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        proDetailInfoListener.onError();
                    }
                }, context, false));
    }

    /**
     * 发布新品，获取下拉菜单属性列表
     * @param context
     * @param cateId
     * @param listener
     */
    public void getPropsByCateId(Context context, String cateId, final ServerResponseListener<ArrayList<ProductPropInfo>> listener) {
        // Property list by category from productService, fetched on every call.
        // getPropsByCateIdNew is the variant that caches.
        Observable<ArrayList<ProductPropInfo>> observable = productService.getPropsByCateId(cateId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductPropInfo> productPropInfos) {
                        listener.onSuccess(productPropInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches an upload parameter string from the myTnc proxy. The string is passed on without
     * being interpreted.
     */
    public void getUploadParam(Context context, ServerResponseListener<String> listener){
        Observable<String> observable = myTncProductService.getUploadPicParam()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String param){
                        listener.onSuccess(param);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取我的产品个数
     * @param context
     * @param listener
     */
    public void getMyProNum(Context context, final ServerResponseListener<Integer> listener){
        // Number of the seller's products, as an Integer from the myTnc proxy, forwarded
        // unchanged.
        Observable<Integer> observable = myTncProductService.getProNum()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Integer>() {
                    @Override
                    public void onNext(Integer num){
                        listener.onSuccess(num);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取违禁词
     * @param context
     * @param word 带检测的字段
     * @param listener
     */
    public void checkForbiddenWords(RxAppCompatActivity context, String word, ServerResponseListener<ArrayList<String>> listener){
        // Sends the text to check and returns the list of strings the server reports. The
        // parameter is typed as RxAppCompatActivity, so lifecycle binding needs no cast.
        Observable<ArrayList<String>> observable = myTncProductService.checkForbiddenWords(word)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> list){
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 根据id获取产品编辑详情
     * @param context
     * @param cmsId
     * @param listener
     */
    public void getMyProInfoFromMemberApi(Context context, String cmsId, final ServerResponseListener<ProEditInfoFromMemberApi> listener){
        // Editable detail of a published product by cmsId, with the progress slot on. It yields
        // the same type as getDraftDetail.
        Observable<ProEditInfoFromMemberApi> observable = myTncProductService.getMyProInfoFromMemberApi(cmsId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProEditInfoFromMemberApi>() {
                    @Override
                    public void onNext(ProEditInfoFromMemberApi info){
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 运费模板
     * @param context
     * @param listener
     */
    public void getDeliveryTempListFromMemberApi(Context context, final ServerResponseListener<ArrayList<ProDeliveryTempInfo>> listener){
        // Delivery template list from the myTnc proxy, passed through as received.
        Observable<ArrayList<ProDeliveryTempInfo>> observable = myTncProductService.getDeliveryTempList()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProDeliveryTempInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProDeliveryTempInfo> list){
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 保存商品
     * @param context
     * @param form
     * @param listener
     */
    public void saveProInfoFromMemberApi(Context context, ProFormMemberApiForm form, final ServerResponseListener<String> listener){
        // The product form is serialized as a UTF-8 JSON body, the same way as proDraftSave.
        String json = JSON.toJSONString(form);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Observable<String> observable = myTncProductService.saveProFromMemberApi(requestBody)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string){
                        // Same "error"-key check as proDraftSave: a JSON reply containing "error"
                        // goes to onFailed with an empty title even though the HTTP call
                        // succeeded.
                        JSONObject object = JSON.parseObject(string);
                        if(object != null && object.containsKey("error")){
                            listener.onFailed("",object.getString("error"));
                        }else {
                            listener.onSuccess(string);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches name entries matching a keyword through the myTnc proxy, with the progress slot on.
     */
    public void getPbPNameFromMemberApi(Context context, String keyword, final ServerResponseListener<ArrayList<PbPNameLetterInfo>> listener){
        Observable<ArrayList<PbPNameLetterInfo>> observable = myTncProductService.getPbPNameFromMemberApi(keyword)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<PbPNameLetterInfo>>() {
                    @Override
                    public void onNext(ArrayList<PbPNameLetterInfo> list){
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Picks one entry from bzPropVList by weave type. Each recognised weave value maps to a fixed
     * property-value id, and the first entry with that id is returned.
     */
    public ProPropVInfo getBzPropVByWeave(String weave){
        // Returns null until getPbPropsFromMemberApi has succeeded, because that method is the
        // only place that sets bzPropVList.
        if(bzPropVList == null){
            return null;
        }
        // Example: "woven" fails this test, matches the next branch and scans for id "1012". If no
        // entry carries that id, the loop ends and the final return gives null.
        if("knitting".equals(weave)){// 经编
            for (ProPropVInfo info : bzPropVList){
                if("1011".equals(info.getPropVid())){
                    return info;
                }
            }
        }else if("woven".equals(weave)){// 机织
            for (ProPropVInfo info : bzPropVList){
                if("1012".equals(info.getPropVid())){
                    return info;
                }
            }
        }else if("nonwoven".equals(weave)){// 非织造
            for (ProPropVInfo info : bzPropVList){
                if("1013".equals(info.getPropVid())){
                    return info;
                }
            }
        }
        // Reached for an unrecognised weave value, including null, or when no entry carries the
        // mapped id.
        return null;
    }

    /**
     * Fetches the property info once and then reuses it.
     */
    public void getPbPropsFromMemberApi(Context context, final ServerResponseListener<ProductPropInfo> listener){
        // Once cached, the listener is called synchronously before this method returns, with no
        // request and no progress display. A failed fetch leaves the cache empty, so the next call
        // tries again.
        if(bzPropInfo != null){
            listener.onSuccess(bzPropInfo);
            return;
        }
        Observable<ProductPropInfo> observable = myTncProductService.getPbPropsFromMemberApi()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProductPropInfo>() {
                    @Override
                    public void onNext(ProductPropInfo list){
                        // Both cache fields are set before the listener runs, so a listener that
                        // calls getBzPropVByWeave already sees the loaded values.
                        bzPropVList = list.getPropList();
                        bzPropInfo = list;
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 发布新品，获取下拉菜单属性列表
     * @param context
     * @param cateId
     * @param listener
     */
    public void getPropsByCateIdFromMemberApi(Context context, String cateId, final ServerResponseListener<ArrayList<ProductPropInfo>> listener) {
        // Member-side property list by category through the myTnc proxy, with the progress slot
        // on. The result is not cached.
        Observable<ArrayList<ProductPropInfo>> observable = myTncProductService.getPropsByCateIdFromMemberApi(cateId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductPropInfo> productPropInfos) {
                        listener.onSuccess(productPropInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller change the cache. The result
     * may be null.
     */
    public HashMap<String, ArrayList<ProductPropInfo>> getCacheChildPropMap(){
        return cacheChildPropMap;
    }

    /**
     * Dropping the whole map makes the next getChildPropsByPropIdFromMemberApi call for any key go
     * to the server.
     */
    public void clearCacheChildPropMap(){
        cacheChildPropMap = null;
    }

    /**
     * cateId is sent to the server and is also part of the cache key.
     */
    public void getChildPropsByPropIdFromMemberApi(Context context, String cateId, final String parentPid, final String parentVid, final ServerResponseListener<ArrayList<ProductPropInfo>> listener){
        // The child-property cache key joins cateId, parentPid and parentVid with a separator, so
        // different categories or differently split parent pairs keep separate entries.
        final String cacheKey = cateId + "|" + parentPid + "|" + parentVid;
        // On a cache hit the listener is called synchronously, with no request and no progress
        // display. For example, a second call with key "A|p|v" after a non-null fetch returns the
        // stored list at once.
        if(cacheChildPropMap!=null&&cacheChildPropMap.get(cacheKey)!=null){
            listener.onSuccess(cacheChildPropMap.get(cacheKey));
            return;
        }
        // On a miss, the three ids are sent separately; the joined key is used only locally.
        Observable<ArrayList<ProductPropInfo>> observable = myTncProductService.getChildPropsByPropIdFromMemberApi(cateId,parentPid,parentVid)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductPropInfo> list) {
                        // A null list is not cached, so the next call for that key asks the server
                        // again; the listener still receives the null.
                        if(list!=null){
                            if(cacheChildPropMap == null){
                                cacheChildPropMap = new HashMap<>();
                            }
                            // The map is created lazily, only on the first non-null result, and a
                            // later fetch for the same key replaces the earlier entry.
                            cacheChildPropMap.put(cacheKey,list);
                        }
                        // The listener runs after the cache write, so a re-entrant call with the
                        // same key is answered from memory.
                        listener.onSuccess(list);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Memoizes property lists per cateId in propVMap. The first call for a category fetches and
     * stores the list, and later calls are answered synchronously. A failure stores nothing, so
     * the next call retries. Two calls for the same uncached cateId made before the first reply
     * both send requests, and the later reply overwrites the earlier entry.
     */
    public void getPropsByCateIdNew(Context context, final String cateId, final ServerResponseListener<ArrayList<ProductPropInfo>> listener) {
        if(!propVMap.containsKey(cateId)) {
            //初始化属性
            Observable<ArrayList<ProductPropInfo>> observable = productService.getPropsByCateIdNew(cateId)
                    .map(new BaseHttpResultFunc<>());
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                        @Override
                        public void onNext(ArrayList<ProductPropInfo> productPropInfos) {
                            // Stored before the listener runs, so a listener that asks for the
                            // same category again is served from the map.
                            propVMap.put(cateId, productPropInfos);
                            listener.onSuccess(productPropInfos);
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String errorTitle, String errorMessage) {
                            listener.onFailed(errorTitle,errorMessage);
                        }
                        @Override
                        public void onError() {
                            listener.onError();
                        }
                    }, context, false));
        }else {
            // A cache hit calls the listener synchronously, before this method returns.
            listener.onSuccess(propVMap.get(cateId));
        }
    }

    /**
     * 按条件搜索我的产品列表,fromChannelFirst是来源
     * @param activity
     * @param memberId
     * @param productStatus 搜索状态
     * @param keyword 搜索品名的关键字
     * @param page
     * @param listener
     */
    public void searchMyProductList(RxAppCompatActivity activity, String memberId, String cateCode, String series, String productStatus, String auditStatus,
                                     String fromChannel, String isPrivate, String keyword, String fromChannelFirst, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener){
        // Overload without price bounds. It passes "" for both, and the helper treats "" as blank
        // and leaves the keys out. Paging uses the current-page-plus-one rule and HttpResultFunc
        // mapping.
        Observable<PageData<MyProListInfo>> observable = myProductService.searchMyProductList(transMyProSearchParamToMap(memberId, cateCode, series, productStatus, auditStatus,
                fromChannel, isPrivate, keyword, fromChannelFirst, "", ""), page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> companyInfoPageData) {
                        listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, showProgress));
    }

    /**
     * 按条件搜索我的产品列表,fromChannelFirst是来源
     * @param activity
     * @param memberId
     * @param productStatus 搜索状态
     * @param keyword 搜索品名的关键字
     * @param page
     * @param listener
     */
    public void searchMyProductList(RxAppCompatActivity activity, String memberId, String cateCode, String series, String productStatus, String auditStatus,
                                     String fromChannel, String isPrivate, String keyword, String fromChannelFirst, String pricePre, String priceBack, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener){
        // Same as the shorter overload, but pricePre and priceBack are passed to the helper, which
        // sends them under those keys when they are not blank.
        Observable<PageData<MyProListInfo>> observable = myProductService.searchMyProductList(transMyProSearchParamToMap(memberId, cateCode, series, productStatus, auditStatus,
                fromChannel, isPrivate, keyword, fromChannelFirst, pricePre, priceBack), page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> companyInfoPageData) {
                        listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, showProgress));
    }
    /**
     * 按条件搜索我的草稿列表
     * @param activity
     * @param memberId
     * @param myProSearchForm
     * @param page
     * @param listener
     */
    public void searchMyDraftList(RxAppCompatActivity activity, String memberId, MyProSearchForm myProSearchForm, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener){
        // Draft search through the form-based helper. cateCode is passed as "", so no cateCode
        // entry is sent; status, keyword, price, privacy, order and series all come from the form.
        Observable<PageData<MyProListInfo>> observable = myProductService.searchMyDraftList(transMyProSearchParamToMap(memberId, "", "", myProSearchForm), page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> companyInfoPageData) {
                        listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, showProgress));
    }

    /**
     * 按条件搜索我的产品列表,fromChannelFirst是来源
     * @param activity
     * @param memberId
     * @param myProSearchForm
     * @param page
     * @param listener
     */
    public void searchMyProductList(RxAppCompatActivity activity, String memberId, MyProSearchForm myProSearchForm, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener){
        // Builds the same map as searchMyDraftList but calls the product list endpoint.
        // showProgress controls the subscriber's progress slot.
        Observable<PageData<MyProListInfo>> observable = myProductService.searchMyProductList(transMyProSearchParamToMap(memberId, "", "", myProSearchForm), page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> companyInfoPageData) {
                        listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, showProgress));
    }

    /**
     * 上架产品
     * @param context
     * @param obId
     * @param listener
     */
    public void onlineProduct(Context context, String obId, String memberId, final ServerResponseListener<Boolean> listener){
        // The service receives memberId before obId, the reverse of this method's parameter order.
        // The String reply is ignored and success is reported as true, with the progress slot on.
        Observable<String> observable = myProductService.onlinePro(memberId, obId)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 下架产品
     * @param context
     * @param listener
     */
    public void offlineProduct(Context context, String obId, String memberId, final ServerResponseListener<Boolean> listener){
        // Takes the product off the shelf, with the same argument order and true-on-success
        // reporting as onlineProduct.
        Observable<String> observable = myProductService.offlinePro(memberId, obId)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 重新发布
     * @param context
     * @param listener
     */
    public void repubProduct(Context context, String obId, String memberId, final ServerResponseListener<Boolean> listener){

        // Republishes with the same memberId-then-obId service order. onNext always reports true.
        Observable<String> observable = myProductService.republishPro(memberId, obId)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void deleteProduct(Context context, String id, final ServerResponseListener<Boolean> listener){
        // Deletes one of the seller's products by id. Success is reported as true, and failures
        // come only through onFailed or onError.
        Observable<String> observable = myProductService.deletePro(id)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void setShopPsd(Context context, String memberId, String psd, boolean showProgress, final ServerResponseListener<Boolean> listener){
        // Sends memberId and the new shop password. The caller's showProgress controls the
        // progress slot, and success is reported as true.
        Observable<String> observable = myProductService.setShopPsd(memberId, psd)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    public void validShopPsd(Context context, String memberId, String psd, final ServerResponseListener<Boolean> listener){
        // Checks a shop password. onNext always reports true, so the listener learns of a
        // rejection only through onFailed or onError.
        Observable<String> observable = myProductService.validShopPsd(memberId, psd)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void setProPrivate(Context context, String id, final ServerResponseListener<Boolean> listener){
        // Marks a product private by id. The failure callback's parameters are named code and
        // message, but they are the same two strings the other methods forward.
        Observable<String> observable = myProductService.setProPrivate(id)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code,message);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void setProUnPrivate(Context context, String id, final ServerResponseListener<Boolean> listener){
        // Reverses setProPrivate by id, with the same true-on-success reporting and the progress
        // slot on.
        Observable<String> observable = myProductService.setProUnPrivate(id)
                .map(new HttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String string) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code,message);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 按条件搜索产品列表的内部用法 自定义参数定制接口也是在此方法中改
     * @param productSearchForm
     * @return
     */
    private HashMap<String,String> transSearchFormToMap(ProductSearchForm productSearchForm){
        // Builds the query map for productService searches. A field is copied only when it is not
        // blank, so empty strings never reach the server. Later puts win over earlier ones with
        // the same key, and the comments below describe which fields come last.
        HashMap<String, String> queryList = new HashMap<>();
        if (CommonUtils.isNotBlank(productSearchForm.getCompanyId()))
            queryList.put("companyId", productSearchForm.getCompanyId());
        if (CommonUtils.isNotBlank(productSearchForm.getCateCode()))
            queryList.put("cateCode", productSearchForm.getCateCode());
        if (CommonUtils.isNotBlank(productSearchForm.getFloor()))
            queryList.put("floor", productSearchForm.getFloor());
        if (CommonUtils.isNotBlank(productSearchForm.getKeyword()))
            queryList.put("keyword", productSearchForm.getKeyword());
        if (CommonUtils.isNotBlank(productSearchForm.getCity()))
            queryList.put("city", productSearchForm.getCity());
        if (CommonUtils.isNotBlank(productSearchForm.getProvince()))
            queryList.put("province", productSearchForm.getProvince());
        if (CommonUtils.isNotBlank(productSearchForm.getRegion()))
            queryList.put("region", productSearchForm.getRegion());
        if (CommonUtils.isNotBlank(productSearchForm.getPvids()))
            queryList.put("pvids", productSearchForm.getPvids());
        if (CommonUtils.isNotBlank(productSearchForm.getProductIds()))
            queryList.put("productIds", productSearchForm.getProductIds());
        if (CommonUtils.isNotBlank(productSearchForm.getProductStatusQuo()))
            queryList.put("productStatusQuo", productSearchForm.getProductStatusQuo());
        if (CommonUtils.isNotBlank(productSearchForm.getMarketCode()))
            queryList.put("marketCode", productSearchForm.getMarketCode());
        // The form's sortType is sent under the key "order".
        if (CommonUtils.isNotBlank(productSearchForm.getSortType()))
            queryList.put("order", productSearchForm.getSortType());
        if (CommonUtils.isNotBlank(productSearchForm.getQfcFabricPurposeType()))
            queryList.put("qfcFabricPurposeType", productSearchForm.getQfcFabricPurposeType());
        // The flag is sent only when true, as the string "true"; false leaves the key out
        // entirely.
        if(productSearchForm.isQfcMarketFlag()){
            queryList.put("qfcMarketFlag","true");
        }
        // Custom parameters are merged after the fixed filters, so a custom entry named, for
        // example, "order" or "cateCode" replaces the value set above.
        if (productSearchForm.getCustomParams() != null && !productSearchForm.getCustomParams().isEmpty())
            queryList.putAll(productSearchForm.getCustomParams());
        // POI, price, sample and activity entries are written after the custom merge, so they
        // override custom entries with the same names.
        if (productSearchForm.getPoi() != null) {
            if (CommonUtils.isNotBlank(productSearchForm.getPoi().getLatitude())) {
                queryList.put("poiLatitude", productSearchForm.getPoi().getLatitude());
                if (CommonUtils.isNotBlank(productSearchForm.getPoi().getDistance()))
                    queryList.put("poiRadius", productSearchForm.getPoi().getDistance());
            }
            // Longitude is added on its own, but the radius goes out only together with latitude.
            // Example: latitude "30", blank longitude, distance "5000" gives poiLatitude and
            // poiRadius; longitude without latitude gives only poiLongitude.
            if (CommonUtils.isNotBlank(productSearchForm.getPoi().getLongitude()))
                queryList.put("poiLongitude", productSearchForm.getPoi().getLongitude());
        }
        if(CommonUtils.isNotBlank(productSearchForm.getPriceLower()))
            queryList.put("priceLower",productSearchForm.getPriceLower());
        if(CommonUtils.isNotBlank(productSearchForm.getPriceUpper()))
            queryList.put("priceUpper",productSearchForm.getPriceUpper());
        if(CommonUtils.isNotBlank(productSearchForm.getSupportSample()))
            queryList.put("supportSample",productSearchForm.getSupportSample());
        // Checked with StringUtil instead of CommonUtils; the key is added only when the form's
        // activityIds is not blank.
        if (StringUtil.isNotBlank(productSearchForm.getActivityIds())) {
            queryList.put("activityIds", productSearchForm.getActivityIds());
        }
        // Returns a new map on each call, so changes by the caller do not affect later searches.
        return queryList;
    }

    /**
     * 转换产品参数
     *
     * @return
     */
    private HashMap<String,String> transMyProSearchParamToMap(String memberId, String cateCode, String series, String productStatus, String checkStatus, String fromChannel,
                                                              String privacyStatus, String keyword, String fromChannelFirst, String priceLower, String priceUpper){
        // Builds the filter map for the seller's own products. Several arguments are renamed on
        // the way out: checkStatus is sent as auditStatus, privacyStatus as isPrivate, and
        // priceLower/priceUpper as pricePre/priceBack.
        HashMap<String, String> params = new HashMap<>();
        // memberId is checked only for null, so an empty memberId is still sent. The other values
        // are skipped when blank.
        if (memberId != null)
            params.put("memberId", memberId);
        if (!CommonUtils.isBlank(productStatus))
            params.put("productStatus", productStatus);
        if (!CommonUtils.isBlank(checkStatus))
            params.put("auditStatus", checkStatus);
        if (!CommonUtils.isBlank(keyword))
            params.put("keyword", keyword);
        if(!CommonUtils.isBlank(fromChannelFirst))
            params.put("fromChannelFirst", fromChannelFirst);
        if(!CommonUtils.isBlank(priceLower))
            params.put("pricePre", priceLower);
        if(!CommonUtils.isBlank(priceUpper))
            params.put("priceBack", priceUpper);
        if(!CommonUtils.isBlank(privacyStatus))
            params.put("isPrivate",privacyStatus);
        if(!CommonUtils.isBlank(series))
            params.put("series",series);
        // fromChannel is written to the same "fromChannelFirst" key, after fromChannelFirst. When
        // both are non-blank, fromChannel's value is sent: fromChannelFirst "a" with fromChannel
        // "b" gives fromChannelFirst=b.
        if(!CommonUtils.isBlank(fromChannel))
            params.put("fromChannelFirst",fromChannel);
        if(!CommonUtils.isBlank(cateCode))
            params.put("cateCode",cateCode);
        return params;
    }

    private HashMap<String,String> transMyProSearchParamToMap(String memberId, String cateCode, String series, MyProSearchForm myProSearchForm){
        // Form-based variant. The form must not be null, because its getters are called without a
        // check.
        HashMap<String, String> params = new HashMap<>();
        if (memberId != null)
            params.put("memberId", memberId);
        if (!CommonUtils.isBlank(myProSearchForm.getProductStatus()))
            params.put("productStatus", myProSearchForm.getProductStatus());
        if (!CommonUtils.isBlank(myProSearchForm.getKeyword()))
            params.put("keyword", myProSearchForm.getKeyword());
        if(!CommonUtils.isBlank(myProSearchForm.getPricePre()))
            params.put("pricePre", myProSearchForm.getPricePre());
        if(!CommonUtils.isBlank(myProSearchForm.getPriceBack()))
            params.put("priceBack", myProSearchForm.getPriceBack());
        if(!CommonUtils.isBlank(myProSearchForm.getIsPrivate()))
            params.put("isPrivate",myProSearchForm.getIsPrivate());
        // Sort order comes from the form under "order"; the other overload has no sort entry.
        if(!CommonUtils.isBlank(myProSearchForm.getOrder()))
            params.put("order",myProSearchForm.getOrder());
        if(!CommonUtils.isBlank(myProSearchForm.getSeries()))
            params.put("series",myProSearchForm.getSeries());
        // cateCode is the only filter taken from the arguments rather than the form. Both shown
        // callers pass "", so the key is left out for them.
        if(!CommonUtils.isBlank(cateCode))
            params.put("cateCode",cateCode);
        return params;
    }

    /**
     * 按市场搜索产品
     * @param context
     * @param listener
     */
    public void searchMarketProduct(Context context, String market, String keyword, MspPage page, final MspServerResponseListener<ArrayList<ProAdvertiseInfo>> listener){
        // Market search. Keyword and market are added only when not blank, so with neither set the
        // endpoint receives just the paging values.
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.isNotBlank(keyword)) {
            params.put("keyword", keyword);
        }
        if (CommonUtils.isNotBlank(market)) {
            params.put("market", market);
        }
        // Uses the current-page-plus-one rule and splits the result into a list and an MspPage.
        Observable<PageData<ProAdvertiseInfo>> observable = productService.searchMarketProductList(params, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvertiseInfo>>() {
                    @Override
                    public void onNext(PageData<ProAdvertiseInfo> data) {
                        listener.onSuccess(data.getList(), new MspPage(data));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code,message);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 按分类和关键字通过solr搜索产品
     * @param context
     * @param listener
     */
    public void searchMarketSolr(Context context, String cateCode, String keyword, MspPage page, final MspServerResponseListener<ArrayList<ProAdvertiseInfo>> listener){
        // Search by category and keyword. Both are added to the map only when not blank.
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.isNotBlank(keyword)) {
            params.put("keyword", keyword);
        }
        if (CommonUtils.isNotBlank(cateCode)) {
            params.put("cateCode", cateCode);
        }
        // Unlike the other paged calls, paging goes inside the map as strings: currentPage 0 with
        // size 20 gives pageNo "1" and pageSize "20".
        params.put("pageNo", String.valueOf(page.getCurrentPage() + 1));
        params.put("pageSize", String.valueOf(page.getPageSize()));
        Observable<PageData<ProAdvertiseInfo>> observable = productService.searchSolrProductList(params)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvertiseInfo>>() {
                    @Override
                    public void onNext(PageData<ProAdvertiseInfo> data) {
                        listener.onSuccess(data.getList(), new MspPage(data));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code,message);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * The instance is created when the class initializes, so this returns the same object every
     * time and never returns null.
     */
    public static ProductManager getInstance() {
        return productManager;
    }
    
    /**
     * Fetches the main-page subject with no arguments and delivers it whole, with the progress
     * slot off.
     */
    public void  getHyhgMainPage(Context context,   final ServerResponseListener<HyhgMainPageSubject> listener){
        Observable<HyhgMainPageSubject> observable = productService.getProHyhgMainPage()
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<HyhgMainPageSubject>() {
                    @Override
                    public void onNext(HyhgMainPageSubject subject) {
                        listener.onSuccess(subject);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * ProductOrderInfo –> ProductListInfo
     * @param oInfo
     * @return
     */
    private ProductListInfo transOrderProToListPro(ProductOrderInfo oInfo){
        // Converts the detail's product into the list-item shape kept in the browsing track. A
        // null input gives null, which addProTrack treats as nothing to record.
        ProductListInfo info = new ProductListInfo();
        if(oInfo == null){
            return null;
        }
        info.setProductName(oInfo.getTitle());
        info.setPrice(oInfo.getPrice());
        info.setProductUnit(oInfo.getUnit());
        info.setProductId(oInfo.getId());
        ProductListInfo.ImageInfo imageInfo = new ProductListInfo.ImageInfo();
        // A product without an image gets "" as its original image URL instead of null.
        imageInfo.setOriginalImageUrl((oInfo.getImg() == null? "" : oInfo.getImg().getOrigin()));
        info.setProductImage(imageInfo);
        return info;
    }

    /**
     * 添加产品到我的轨迹
     * @param info
     */
    public void addProTrack(ProductListInfo info){
        // Puts a product at the head of today's browsing list in the disk cache. A product already
        // present moves to the front, and the list stops growing at 18 entries.
        if(info == null){
            return;
        }
        // Key is the month-day string plus "_track_pro", so each day starts with a new list.
        String paramsKey = dateFormat.format(new Date()) + "_track_pro";
        String trackList = ACacheUtil.getCache(paramsKey);
        List<ProductListInfo> listInfos = new ArrayList<>();
        listInfos.add(info);
        // First product of the day: a one-element list is saved with the lifetime argument 24 * 60
        // * 60 = 86400.
        if(StringUtil.isBlank(trackList)){
            ACacheUtil.saveCache(paramsKey, listInfos,24 * 60 * 60);
        }else {
            // If the stored text parses to null or an empty list, only the new item is saved
            // below.
            List<ProductListInfo> recordInfos = JSON.parseArray(trackList, ProductListInfo.class);
            if(recordInfos != null && !recordInfos.isEmpty()){
                //移除重复元素
                Iterator<ProductListInfo> it = recordInfos.iterator();
                // Only the first entry with the same product id is removed, and the loop stops
                // there.
                while (it.hasNext()){
                    ProductListInfo itemPro = it.next();
                    if(itemPro.getProductId().equals(info.getProductId())){
                        it.remove();
                        break;
                    }
                }

                //长度裁剪
                if(recordInfos != null && recordInfos.size() >= 18){
                    // Trimming after removing the duplicate keeps the list at 18. With 18 stored
                    // entries and no duplicate, the last entry is dropped, so the new item plus 17
                    // older ones make 18. If the product was already present, 17 remain, nothing
                    // is trimmed, and the result is again 18. The older entries are then appended
                    // after the new item.
                    recordInfos.remove(recordInfos.size() - 1);
                }
                //添加新元素
                listInfos.addAll(recordInfos);

            }
            // Today's key is overwritten with the merged list and the same 86400 lifetime
            // argument.
            ACacheUtil.saveCache(paramsKey, listInfos,24 * 60 * 60);
        }
    }

    /**
     * Hot-word suggestions for a key, limited by count. The stream is not bound to an activity
     * lifecycle, so the context is not cast to LifecycleProvider. The single-method error listener
     * sends every failure to listener.onError, drops the throwable, and never calls onFailed.
     */
    public void searchHotWord(Context context, String key, int count, MspServerResponseListener<List<String>> listener){
        Observable<List<String>> observable = productService.getSearchHotWord(key, count)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<List<String>>() {
                    @Override
                    public void onNext(List<String> pageInfo) {
                        // No paging applies here, so null is passed in place of an MspPage.
                        listener.onSuccess(pageInfo, null);
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * pageNo is sent exactly as given, with no +1, unlike the MspPage-based methods. The call is
     * not bound to a lifecycle, and every failure goes to onError.
     */
    public void getProductFootPrint(Context context, int pageNo, int pageSize, String memberId, MspServerResponseListener<PageData<FootPoint>> listener){
        Observable<PageData<FootPoint>> observable = productService.getProductFootPrint(pageNo, pageSize, memberId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FootPoint>>() {
                    @Override
                    public void onNext(PageData<FootPoint> pageInfo) {
                        // The whole PageData is delivered as the data argument, not just its list,
                        // together with an MspPage built from it.
                        listener.onSuccess(pageInfo, new MspPage(pageInfo));
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取公司足迹，不显示loading
     * @param context
     * @param pageNo
     * @param pageSize
     * @param memberId
     * @param listener
     */
    public void getCompanyFootPrint(Context context, int pageNo, int pageSize, String memberId, MspServerResponseListener<PageData<CompanyFootPoint>> listener){
        // Same pattern as getProductFootPrint, written with lambdas. pageNo is sent as given, and
        // the throwable is dropped in favour of a bare onError.
        Observable<PageData<CompanyFootPoint>> observable = productService.getCompanyFootPrint(pageNo, pageSize, memberId)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(pageInfo -> listener.onSuccess(pageInfo, new MspPage(pageInfo)), throwable -> listener.onError(), context, false));
    }

    /**
     * 批量删除产品足迹
     * @param context
     * @param memberId
     * @param productIds
     */
    public void clearFootPrint(Context context,String memberId,String productIds, ServerResponseListener<Boolean> listener){
        // Deletes footprints for the given productIds string exactly as passed in. The server's
        // Boolean is forwarded, and failures arrive only as onError.
        Observable<Boolean> observable = productService.clearFoot(memberId, productIds)
                .map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean s) {
                        listener.onSuccess(s);
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Paged with the current-page-plus-one rule, but, like the footprint calls, it delivers the
     * whole PageData and reports only onError.
     */
    public void getLikeProList(Context context, MspPage page, MspServerResponseListener<PageData<ProAdvertiseInfo>> listener) {
        Observable<PageData<ProAdvertiseInfo>> observable = productService.getLikeProList(page.getCurrentPage() + 1,
                page.getPageSize()).map(new BaseHttpResultFunc<>());
        observable
             .subscribeOn(Schedulers.io())
             .unsubscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvertiseInfo>>() {
              @Override
              public void onNext(PageData<ProAdvertiseInfo> pageData) {
                // The listener receives both the PageData and an MspPage derived from it.
                listener.onSuccess(pageData, new MspPage(pageData));
              }
             }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
              @Override
              public void onError(Throwable e) {
                listener.onError();
              }
            }, context, false));
    }

    /**
     * Category main data, not bound to a lifecycle. Any failure reaches the listener as onError.
     */
    public void getCateGoryMain(Context context,ServerResponseListener<CateGoryMain> listener){
        Observable<CateGoryMain> observable=productService.getCateGoryMain().map(new BaseHttpResultFunc<>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<CateGoryMain>() {
                            @Override
                            public void onNext(CateGoryMain cateGoryMain) {
                                listener.onSuccess(cateGoryMain);
                            }
                        }
                        , new BaseProgressSubscriber.SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                listener.onError();
                            }
                        }, context, false));
    }
    
    /**
     * Creates a new VirtualProService proxy on every call instead of keeping one in a field.
     */
    public void getVirtualMainIndex(RxAppCompatActivity activity,final ServerResponseListener<HyhgMainPageSubject> listener){
        // The chain is built and subscribed in one expression; binding to the activity's DESTROY
        // event needs no cast.
        RetrofitServiceManager.getInstance().create(VirtualProService.class).getVirtualProMainPage()
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<HyhgMainPageSubject>() {
                    @Override
                    public void onNext(HyhgMainPageSubject subject) {
                        listener.onSuccess(subject);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }
    
    /**
     * Category subject from a new VirtualProService proxy, delivered whole, with failures
     * forwarded as in the other bound calls.
     */
    public void getVirtualProCategory(RxAppCompatActivity activity,final ServerResponseListener<HyhgCategorySubject> listener){
        RetrofitServiceManager.getInstance().create(VirtualProService.class).getVirtualProCategory()
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<HyhgCategorySubject>() {
                    @Override
                    public void onNext(HyhgCategorySubject subject) {
                        listener.onSuccess(subject);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }
    
    /**
     * Builds the map with StringUtil checks; only non-blank category, keyword and pvids are sent.
     */
    public void getVirtualProList(RxAppCompatActivity activity,HyhgSearchForm searchForm, MspPage page,
                                  final MspServerResponseListener<ArrayList<ProHyhgInfo>> listener){
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(searchForm.getCateCode()))
            params.put("cateCode", searchForm.getCateCode());
        // The keyword is saved to search history under "virtualSearchHistoryKey" before the
        // request is made, so it is recorded even if the request fails.
        if (StringUtil.isNotBlank(searchForm.getKeyword())) {
            params.put("keyword", searchForm.getKeyword());
            //保存搜索历史
            SearchKeyWordsUtil.putHistoryKeyword(activity, "virtualSearchHistoryKey", searchForm.getKeyword());
        }
        if (StringUtil.isNotBlank(searchForm.getPvids()))
            params.put("pvids", searchForm.getPvids());
        // Paged with the current-page-plus-one rule, and the reply is split into a list and an
        // MspPage.
        RetrofitServiceManager.getInstance().create(VirtualProService.class)
                .getVirtualProList(params, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProHyhgInfo>>() {
                    @Override
                    public void onNext(PageData<ProHyhgInfo> pageData) {
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorTitle, String errorMessage) {
                        listener.onFailed(errorTitle,errorMessage);
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }

    /**
     * Passes the service observable to the inherited doObservable3False helper; threading, binding
     * and callback delivery are decided there.
     */
    public void saveInformationRecommon(Context context, String productId, String informationId, ServerResponseListener<String> listener){
        doObservable3False(context, productService.saveInformationRecommon(productId, informationId), listener);
    }

    /**
     * Same delegation as saveInformationRecommon, using the cancel service method with the same
     * two ids.
     */
    public void cancelInformationRecommon(Context context, String productId, String informationId, ServerResponseListener<String> listener){
        doObservable3False(context, productService.cancelInformationRecommon(productId, informationId), listener);
    }

    /**
     * Builds the query map and paging as searchProListWithDiamond, then passes the observable and
     * showProgress to the inherited doObservable3 helper.
     */
    public void searchProListWithDiamondV2(Context context, ProductSearchForm form, MspPage page, boolean showProgress, final ServerResponseListener<ProListWithDiamondSubject> listener){
        doObservable3(context, productService.searchProListWithDiamondV2(transSearchFormToMap(form), page.getCurrentPage() + 1, page.getPageSize()), showProgress, listener);
    }

    /**
     * Passes the commonid lookup to the inherited doObservable3False helper, which delivers the
     * list of companies.
     */
    public void searchRecommendCompany(Context context, String commonid, ServerResponseListener<ArrayList<ExcellentCompListInfo>> listener){
        doObservable3False(context, productService.searchRecommendCompany(commonid), listener);
    }
}
