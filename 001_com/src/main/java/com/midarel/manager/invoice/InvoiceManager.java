/*
 * Sends invoice requests through one shared Retrofit InvoiceService and reports each outcome to a
 * listener the caller supplies. Most methods only hand the service's observable, with the context
 * and listener, to helpers inherited from BaseHttpManager. getInvoiceTitleList and
 * saveInvoiceTitle build the Rx chain themselves. In that chain BaseHttpResultFunc maps the
 * response, the request runs on the IO scheduler, results arrive on the main thread and the stream
 * ends when the activity is destroyed. A ProgressSubscriber then routes data, server failures and
 * errors to onSuccess, onFailed and onError. Those two methods cast context to LifecycleProvider,
 * so any other Context makes them throw ClassCastException.
 */
package com.midarel.manager.invoice;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.InvoiceService;
import com.midarel.model.invoice.InvoiceContent;
import com.midarel.model.invoice.InvoiceDetail;
import com.midarel.model.invoice.InvoiceHistoryItem;
import com.midarel.model.invoice.InvoiceResult;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.model.invoice.SearchTitleInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发票manager
 *
 */
public class InvoiceManager extends BaseHttpManager {
    /**
     * Built eagerly during class initialisation; the private constructor keeps this the only
     * instance, and getInstance hands it out.
     */
    private static InvoiceManager manager = new InvoiceManager();
    /**
     * Created once, when the singleton is built, and shared by every request this manager sends.
     */
    private InvoiceService service= RetrofitServiceManager.getInstance().create(InvoiceService.class);

    private InvoiceManager() {
    }
    public static InvoiceManager getInstance(){
        return manager;
    }

    /**
     * Hands the delete observable to the inherited doObservable3False; the id goes to the service
     * as given, with no blank check here.
     */
    public void deleteInvoiceTitle(Context context, String id,final ServerResponseListener<String> listener) {
        doObservable3False(context, service.deleteInvoiceTitle(id), listener);
    }

    /**
     * keyword goes to the service unchanged, and the result list reaches the listener through
     * doObservable3False.
     */
    public void getInvoiceTitles(Context context, String keyword, ServerResponseListener<ArrayList<SearchTitleInfo>> listener){
        doObservable3False(context, service.getInvoiceTitles(keyword), listener);
    }
    /**
     * Unlike the helper-based methods, this builds the chain inline: server failures arrive at
     * onFailed with the server's code and message, while onError carries no details.
     */
    public void getInvoiceTitleList(final Context context, final ServerResponseListener<ArrayList<InvoiceTitleInfo>> listener) {
        service.getInvoiceTitleList()
                .map(new BaseHttpResultFunc<ArrayList<InvoiceTitleInfo>>())//返回原始的响应实体
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .unsubscribeOn(Schedulers.io())//在IO线程解绑
                .observeOn(AndroidSchedulers.mainThread())//在UI线程处理解析结果
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))//退出时自动解绑与RxAppCompatActivity 绑定的生命周期（在onDestroy）
                .subscribe(new ProgressSubscriber<ArrayList<InvoiceTitleInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<InvoiceTitleInfo>>() {
                    @Override
                    public void onNext(ArrayList<InvoiceTitleInfo> result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }

    public void saveInvoiceTitle(final Context context, InvoiceTitleInfo info, final ServerResponseListener<String> listener) {
        // Keys are added only under the conditions below, so the request body varies with the
        // title's fields.
        HashMap<String,String> params=new HashMap<>();
        // A null or blank id leaves invoiceId out of the body rather than sending it empty.
        if(CommonUtils.isNotBlank(info.getInvoiceId())){
            params.put("invoiceId",info.getInvoiceId());
        }
        // Sent every time, even when the title is null.
        params.put("invoiceTitle",info.getInvoiceTitle());
        // Only head type "1" sends taxNo, which is put even when null, plus the address and bank
        // fields that are set, empty ones too, so a field cleared on an edited title is cleared.
        // Any other value, including null, is sent as "2" with no tax or bank fields.
        if("1".equals(info.getInvoiceHeadType())){
            params.put("invoiceHeadType","1");
            params.put("taxNo",info.getTaxNo());
            if(info.getAddress()!=null){
                params.put("address",info.getAddress());
            }
            if(info.getTelephone()!=null){
                params.put("telephone",info.getTelephone());
            }
            if(info.getBankName()!=null){
                params.put("bankName",info.getBankName());
            }
            if(info.getBankAccount()!=null){
                params.put("bankAccount",info.getBankAccount());
            }
        }else{
            params.put("invoiceHeadType","2");
        }
        // Normalises the flag: only the exact string "1" is sent as "1", while null, "0" or any
        // other text, such as "true", is sent as "0".
        if("1".equals(info.getIsDefault())){
            params.put("isDefault","1");
        }else{
            params.put("isDefault","0");
        }


        // Same inline chain as getInvoiceTitleList, with the String result passed straight to
        // onSuccess.
        service.saveInvoiceTitle(params)
                .map(new BaseHttpResultFunc<String>())//返回原始的响应实体
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .unsubscribeOn(Schedulers.io())//在IO线程解绑
                .observeOn(AndroidSchedulers.mainThread())//在UI线程处理解析结果
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))//退出时自动解绑与RxAppCompatActivity 绑定的生命周期（在onDestroy）
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }

    public void getInvoiceHistory(Context context, MspPage page,MspServerResponseListener<ArrayList<InvoiceHistoryItem>> listener) {
        // The requested page number is currentPage plus one, so a page at 0 asks for 1 and a page
        // at 2 asks for 3; pageSize is passed as is.
        doListObservable2(context, service.getInvoiceHistory(page.getCurrentPage()+1,page.getPageSize()), listener);
    }
    public void invoice(Context context, HashMap<String,String> params, ServerResponseListener<InvoiceResult> listener) {
        // The caller builds params; nothing is checked or added here before the inherited
        // doObservable3 sends them.
        doObservable3(context, service.invoice(params), listener);
    }
    /**
     * getInvoiceContent, getInvoiceDetail and getInvoicePreview each pass billId through unchanged
     * and differ only in the service call and result type.
     */
    public void getInvoiceContent(Context context, String billId, ServerResponseListener<InvoiceContent> listener) {
        doObservable3(context, service.getInvoiceContent(billId), listener);
    }
    public void getInvoiceDetail(Context context, String billId, ServerResponseListener<InvoiceDetail> listener) {
        doObservable3(context, service.getInvoiceDetail(billId), listener);
    }
    public void getInvoicePreview(Context context, String billId, ServerResponseListener<String> listener) {
        doObservable3(context, service.getInvoicePreview(billId), listener);
    }
}
