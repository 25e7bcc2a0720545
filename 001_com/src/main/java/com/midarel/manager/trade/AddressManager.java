/*
 * Wraps the address endpoints of TradeService behind a singleton: list contacts, save or update
 * one address, load one address and delete one. Each method maps the response through
 * HttpResultFunc, runs the request on the io scheduler, delivers on the main thread, and hands the
 * outcome to a ServerResponseListener through a ProgressSubscriber. None of these chains is bound
 * to an activity lifecycle; the context only goes to ProgressSubscriber. Saving goes through
 * transSaveInfoToMap, which turns a ContactInfo into form fields, and the new deliveryId returned
 * by the server is written back into the caller's object.
 */
package com.midarel.manager.trade;

import android.content.Context;
import android.text.TextUtils;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.ContactInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

//地址相关接口调用管理类
public class AddressManager {
    /**
     * Borrows the TradeService held by TradeManager rather than creating its own. TradeManager
     * must therefore be able to build its instance when this singleton is created.
     */
    private TradeService tradeService  =  TradeManager.getInstance().getTradeService();

    private static AddressManager manager = new AddressManager();
    private AddressManager(){

    }

    public static AddressManager getInstance() {
        return manager;
    }

    /**
     * Passes the contact list from the server straight to onSuccess, without copying or filtering
     * it.
     */
    public void getConcaterInfoList(final Context context, final ServerResponseListener<ArrayList<ContactInfo>> listener) {
        Observable<ArrayList<ContactInfo>> observable = tradeService.getContactList()
                .map(new HttpResultFunc<ArrayList<ContactInfo>>());

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ContactInfo>>() {
                    @Override
                    public void onNext(ArrayList<ContactInfo> result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String target, String errorMsg) {
                        listener.onFailed(target, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Sends the non-blank fields of info, plus operateType when one is given, to the save
     * endpoint. The listener only learns true or a failure; the saved record itself reaches the
     * caller through info.
     */
    public void saveAddressInfo(Context context, final ContactInfo info, String operateType, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> map = transSaveInfoToMap(info);
        // operateType is added only when it is non-null and non-empty, so passing null or ""
        // leaves it out of the request.
        if (!TextUtils.isEmpty(operateType)) {
            map.put("operateType", operateType);
        }
        Observable<ContactInfo> observable = tradeService.saveAddressInfo(map)
                .map(new HttpResultFunc<ContactInfo>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ContactInfo>() {
                    @Override
                    public void onNext(ContactInfo result) {
                        // Mutates the caller's ContactInfo. After a save, the same object holds
                        // the deliveryId the server returned, which later get or delete calls can
                        // use.
                        info.setDeliveryId(result.getDeliveryId());

                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String target, String errorMsg) {
                        listener.onFailed(target, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Copies a field only when CommonUtils.isBlank is false for it, so blank values are left out
     * rather than sent empty. For example, realName "A", mobile "1" and a blank city give a map of
     * just realName and mobile. A blank deliveryId leaves the key out entirely.
     */
    private HashMap<String, String> transSaveInfoToMap(ContactInfo info) {
        HashMap<String, String> map = new HashMap<>();
        if (!CommonUtils.isBlank(info.getDeliveryId())) {
            map.put("deliveryId", info.getDeliveryId());
        }
        if (!CommonUtils.isBlank(info.getRealName())) {
            map.put("realName", info.getRealName());
        }
        if (!CommonUtils.isBlank(info.getMobile())) {
            map.put("mobile", info.getMobile());
        }
        if (!CommonUtils.isBlank(info.getProvince())) {
            map.put("province", info.getProvince());
        }
        if (!CommonUtils.isBlank(info.getCity())) {
            map.put("city", info.getCity());
        }
        if (!CommonUtils.isBlank(info.getCounty())) {
            map.put("county", info.getCounty());
        }
        if (!CommonUtils.isBlank(info.getAddress())) {
            map.put("address", info.getAddress());
        }
        if (!CommonUtils.isBlank(info.getIsDefault())) {
            map.put("isDefault", info.getIsDefault());
        }
        return map;
    }


    /**
     * Loads one address by deliveryId and passes the parsed ContactInfo to onSuccess.
     */
    public void getAddressInfo(final Context context, String deliveryId, final ServerResponseListener<ContactInfo> listener) {
        Observable<ContactInfo> observable = tradeService.getAddressInfo(deliveryId)
                .map(new HttpResultFunc<ContactInfo>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ContactInfo>() {
                    @Override
                    public void onNext(ContactInfo result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String target, String errorMsg) {
                        listener.onFailed(target, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    public void deleteAddressInfo(Context context, String deliveryId, final ServerResponseListener<Boolean> listener) {
        // The String payload is ignored; any successful emission is reported to the listener as
        // true.
        Observable<String> observable = tradeService.deleteAddressInfo(deliveryId)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String target, String errorMsg) {
                        listener.onFailed(target, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }
}
