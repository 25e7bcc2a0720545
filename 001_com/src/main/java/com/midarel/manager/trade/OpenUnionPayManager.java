/*
 * Wraps the union-pay endpoints of UnionPayService in RxJava chains and reports each outcome to a
 * caller-supplied listener. Each chain sends the request on the io scheduler, maps the response
 * through BaseHttpResultFunc, and delivers on the Android main thread. A ProgressSubscriber then
 * routes the outcome to the listener's onSuccess, onFailed or onError. One eagerly created
 * instance holds a single Retrofit proxy that every method uses except payByAliMini, and no other
 * state is kept, so calls need no particular order. Methods that take an RxAppCompatActivity end
 * their stream at that activity's DESTROY event; payByAliMini, goWithdraw and
 * getWithdrawRecordList take a plain Context and are not lifecycle-bound.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.midarel.form.trade.union.UnionImageSaveForm;
import com.midarel.form.trade.union.UnionInfoSaveForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.UnionPayService;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.model.trade.union.UnionBankInfo;
import com.midarel.model.trade.union.UnionBenefitImageInfo;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.model.trade.union.withdraw.WithdrawRecordInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 开通银联支付的信息处理manager
 */
public class OpenUnionPayManager {
    /**
     * Built during class initialization. Running this constructor also runs the initializer of
     * unionPayService, so the Retrofit proxy is created at that moment. Any exception thrown there
     * surfaces as a class-initialization error on the first getInstance call.
     */
    private static final OpenUnionPayManager manager = new OpenUnionPayManager();

    /**
     * Private, so getInstance is the only way to reach the shared instance.
     */
    private OpenUnionPayManager() {
    }

    /**
     * Always returns the same object; there is no lazy creation or locking because the field is
     * set once during class initialization.
     */
    public static OpenUnionPayManager getInstance() {
        return manager;
    }

    /**
     * Built once from MyTncRetrofitServiceManager and shared by every method except payByAliMini,
     * which creates its own proxy from RetrofitServiceManager on each call.
     */
    private final UnionPayService unionPayService =
            MyTncRetrofitServiceManager.getInstance().create(UnionPayService.class);


    // 请求获取用户的银联信息
    public void getUnionAccountInfo(RxAppCompatActivity context, final ServerResponseListener<UnionAccountInfo> listener) {
        // The order of operators matters. subscribeOn moves the request off the main thread, and
        // unsubscribeOn keeps disposal of the network call on io as well. observeOn switches to
        // the main thread before any listener callback, so listeners may touch views.
        // bindUntilEvent ends the stream when the activity reaches DESTROY, and after that none of
        // the three listener methods are called.
        unionPayService.getUnionAccountDetailInfo()
                .map(new BaseHttpResultFunc<UnionAccountInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<UnionAccountInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UnionAccountInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UnionAccountInfo>() {
                    @Override
                    public void onNext(UnionAccountInfo data) {
                        // The value reaches the listener exactly as BaseHttpResultFunc produced
                        // it; no null check is done here.
                        listener.onSuccess(data);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // onFailed carries the code and message pair; onError passes on no
                        // details. Listeners must therefore handle a failure that arrives with no
                        // information.
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    //请求开通银联支付上传资料图片
    public void uploadPic2Union(RxAppCompatActivity context, String picBase64, String picCode, final ServerResponseListener<Boolean> listener) {
        // The request is a flat string map. picBase64 must already be Base64-encoded by the
        // caller, because the image is passed through unchanged. A null picBase64 or picCode is
        // stored as a null entry rather than being rejected.
        HashMap<String, String> dataMap = new HashMap<>();
        // The same businessCode is used by uploadPic2UnionForBenefit; the two differ only in the
        // service method and the result type.
        dataMap.put("businessCode", "memberapi.trade.unionpay.pic.upload");
        dataMap.put("picBase64", picBase64);
        dataMap.put("picCode", picCode);

        unionPayService.uploadPic2Union(dataMap)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));
    }

    //请求开通银联支付上传资料图片，返回图片信息
    public void uploadPic2UnionForBenefit(RxAppCompatActivity context, String picBase64, String picCode, final ServerResponseListener<UnionBenefitImageInfo> listener) {
        // The request map is identical to the one in uploadPic2Union. Only the service call
        // changes, so the listener receives a UnionBenefitImageInfo instead of a Boolean.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("businessCode", "memberapi.trade.unionpay.pic.upload");
        dataMap.put("picBase64", picBase64);
        dataMap.put("picCode", picCode);

        unionPayService.uploadPic2UnionForBenefit(dataMap)
                .map(new BaseHttpResultFunc<UnionBenefitImageInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<UnionBenefitImageInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<UnionBenefitImageInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UnionBenefitImageInfo>() {
                    @Override
                    public void onNext(UnionBenefitImageInfo data) {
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
                }, context, true));
    }

    // 保存图片信息
    public void saveUnionImg(RxAppCompatActivity context, UnionImageSaveForm imageForm, final ServerResponseListener<Boolean> listener) {
        // Unlike the map-based uploads, no businessCode is added; the body holds only the form's
        // own fields. fastjson leaves null-valued fields out by default, so unset form fields are
        // absent rather than null in the JSON.
        String requestBody = JSON.toJSONString(imageForm);
        // The charset is declared in the media type, so OkHttp encodes the JSON string as UTF-8
        // when it writes the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestBody);
        unionPayService.saveUnionPic(body)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));
    }

    //保存银联开户信息
    public void saveUnionInfo(RxAppCompatActivity context, UnionInfoSaveForm saveForm, final ServerResponseListener<Boolean> listener) {
        // The map is built first and businessCode is added afterward. transForm2Map never writes
        // that key, so the two never collide, and the rest of the request matches the form's
        // fields one-to-one.
        HashMap<String, String> dataMap = transForm2Map(saveForm);
        dataMap.put("businessCode", "memberapi.trade.unionpay.complex.upload");

        unionPayService.saveUnionInfo(dataMap)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));
    }

    //保存银联开户信息
    public void saveUnionInfoByJson(RxAppCompatActivity context, UnionInfoSaveForm saveForm, final ServerResponseListener<Boolean> listener) {
        // Sends the same form as saveUnionInfo but as a JSON body. It adds no businessCode and
        // carries whichever fields fastjson serializes, rather than only the fifteen keys that
        // transForm2Map copies.
        String requestBody = JSON.toJSONString(saveForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestBody);
        unionPayService.saveUnionInfoByJson(body)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));
    }

    /**
     * Copies fifteen fixed form fields into a string map under keys that match the form's getter
     * names. Null getter results become null entries, and a null saveForm throws
     * NullPointerException at the first getter. A field added to UnionInfoSaveForm is not sent by
     * saveUnionInfo until it is also added here.
     */
    private HashMap<String, String> transForm2Map(UnionInfoSaveForm saveForm) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("bankAcctNo", saveForm.getBankAcctNo());
        dataMap.put("bankNo", saveForm.getBankNo());
        dataMap.put("bankName", saveForm.getBankName());
        dataMap.put("legalCardDeadline", saveForm.getLegalCardDeadline());
        dataMap.put("legalEmail", saveForm.getLegalEmail());
        dataMap.put("legalHomeAddr", saveForm.getLegalHomeAddr());
        dataMap.put("legalIdcardNo", saveForm.getLegalIdcardNo());
        dataMap.put("legalMobile", saveForm.getLegalMobile());
        dataMap.put("legalName", saveForm.getLegalName());
        dataMap.put("shopAddrExt", saveForm.getShopAddrExt());
        dataMap.put("shopCityId", saveForm.getShopCityId());
        dataMap.put("shopCountryId", saveForm.getShopCountryId());
        dataMap.put("shopLic", saveForm.getShopLic());
        dataMap.put("shopName", saveForm.getShopName());
        dataMap.put("shopProvinceId", saveForm.getShopProvinceId());
        return dataMap;
    }

    //验证资料 -- 提交交易金额
    public void verifyUnionPay(RxAppCompatActivity context, String transAmt, final ServerResponseListener<String> listener) {
        // transAmt is forwarded as the caller's string, with no parsing, formatting or range
        // check. For example, "0.12" is sent exactly as written. The listener receives whatever
        // String the server returns.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("businessCode", "memberapi.trade.unionpay.company.verify");
        dataMap.put("transAmt", transAmt);
        // The rest of this method follows the same chain as the others; only the result type
        // differs, which is String.
        unionPayService.verifyUnionInfoByPay(dataMap)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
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
                }, context, true));
    }

    //发送提交验证信息
    public void sendVerifyRequest(RxAppCompatActivity context, final ServerResponseListener<Boolean> listener) {
        // The request map holds only the businessCode; no user data is attached.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("businessCode", "memberapi.trade.unionpay.request.verify");
        unionPayService.sendVerifyRequest(dataMap)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));
    }


    /**
     * 根据银行账号，城市编号获取支行信息
     *
     * @param context 使用该方法的界面
     */
    public void searchBranchBankList(RxAppCompatActivity context, String bankNo, String cityCode, final ServerResponseListener<ArrayList<UnionBankInfo>> listener) {
        // bankNo and cityCode are passed straight to the service as separate arguments rather than
        // in a map. The result list is handed to the listener exactly as BaseHttpResultFunc
        // produced it.
        unionPayService.searchBranchBank(bankNo, cityCode)
                .map(new BaseHttpResultFunc<ArrayList<UnionBankInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<ArrayList<UnionBankInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<UnionBankInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<UnionBankInfo>>() {
                    @Override
                    public void onNext(ArrayList<UnionBankInfo> data) {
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
                }, context, true));
    }

    /**
     * A fresh UnionPayService proxy is created from RetrofitServiceManager on every call instead
     * of using the shared field, and the literal "orderPayAli" is always sent alongside tradeUuId.
     * Because only a Context is taken, there is no DESTROY binding. Callers must tolerate a
     * callback after their screen is gone.
     */
    public void payByAliMini(Context context, String tradeUuId, final ServerResponseListener<String> listener) {
        RetrofitServiceManager.getInstance()
                .create(UnionPayService.class)
                .payByAliMini(tradeUuId, "orderPayAli")
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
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
                }, context, true));
    }

    //获取账号详细信息 -- 银联提现
    public void getWithdrawAccountInfo(RxAppCompatActivity context, final ServerResponseListener<WithdrawAccountInfo> listener) {
        // Takes no parameters; the endpoint alone determines which account's details come back.
        unionPayService.getTransactInfo()
                .map(new BaseHttpResultFunc<WithdrawAccountInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<WithdrawAccountInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<WithdrawAccountInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<WithdrawAccountInfo>() {
                    @Override
                    public void onNext(WithdrawAccountInfo data) {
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
                }, context, true));
    }

    // 银联提现之发送验证码
    public void sendWithdrawValidCode(RxAppCompatActivity context, final ServerResponseListener<Boolean> listener) {
        // Takes no input. The result Boolean is forwarded to the listener without interpretation.
        unionPayService.sendWithdrawValidCode()
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));

    }

    //银联提现 申请提现
    public void goWithdraw(Context context, String transAmt, final ServerResponseListener<Boolean> listener) {
        // The businessCode goes as the first service argument, not in a map, and transAmt is
        // passed unchanged. Because only a Context is taken, this stream is not lifecycle-bound.
        unionPayService.goWithdraw("memberapi.trade.unionpay.withdraw.apply", transAmt)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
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
                }, context, true));

    }

    //获取提现记录
    public void getWithdrawRecordList(Context context, final MspPage page,
                                      final MspServerResponseListener<ArrayList<WithdrawRecordInfo>> listener) {
        // Requests the page after the one the caller's MspPage reports. For example, with
        // currentPage 2 and pageSize 20, the request asks for page 3 with 20 items, and with
        // currentPage 0 it asks for page 1. The page object itself is not modified here.
        unionPayService.getWithdrawList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<WithdrawRecordInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<WithdrawRecordInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<WithdrawRecordInfo>>() {
                    @Override
                    public void onNext(PageData<WithdrawRecordInfo> pageData) {
                        // The listener gets the record list and a new MspPage built from the
                        // server's PageData. A caller that keeps this returned page, rather than
                        // its old one, bases the next request on what the server reported.
                        listener.onSuccess(pageData.getList(), new MspPage(pageData));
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
}
