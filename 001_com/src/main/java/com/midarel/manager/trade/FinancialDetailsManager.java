/*
 * Wraps the wallet and points history endpoints of TradeService behind a singleton: order history
 * grouped by month, the detail list of one settlement, points recharges and points spending. Each
 * method reads the page number and size from a TncPageHandler and maps the response through
 * HttpResultFunc. It runs the request on io, delivers on the main thread, and calls a
 * MspServerResponseListener with the items plus a new MspPage built from the response. The two
 * financial lists reshape their results before delivery: order history is flattened from month
 * groups into one list, and settlement items are all stamped with fund flow type "1".
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.model.base.TncPageHandler;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.http.service.TradeService;
import com.midarel.manager.http.service.model.FinancialOrderListModel;
import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.model.trade.PointCostInfo;
import com.midarel.model.trade.PointRechargeInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 功能描述: 钱包相关接口调用管理类
 */

public class FinancialDetailsManager {
    /**
     * Uses TradeManager's TradeService instance rather than creating a new one.
     */
    private TradeService tradeService  =  TradeManager.getInstance().getTradeService();

    /**
     * Eagerly created singleton; the private constructor keeps it the only instance.
     */
    private static FinancialDetailsManager manager = new FinancialDetailsManager();
    private FinancialDetailsManager(){

    }
    public static FinancialDetailsManager getInstance() {
        return manager;
    }

    /**
     * Page number and size come straight from tncPageHandler with no offset added, unlike a
     * request that adds one to the current page.
     */
    public void getFinancialDetailOrderList(final Context context, final TncPageHandler tncPageHandler, final MspServerResponseListener<ArrayList<FinancialDetailsOrderInfo>> listener) {
        Observable<PageData<FinancialOrderListModel>> observable = tradeService.getFinancialDetailOrderList(tncPageHandler.getPageNo(), tncPageHandler.getPageSize())
                .map(new HttpResultFunc<PageData<FinancialOrderListModel>>());
        // Failures are passed on to listener.onFailed and onError.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FinancialOrderListModel>>() {
                    @Override
                    public void onNext(PageData<FinancialOrderListModel> result) {
                        // Flattens the month groups of this page into one list, keeping the group
                        // order and the item order within each group.
                        ArrayList<FinancialDetailsOrderInfo> list = new ArrayList<FinancialDetailsOrderInfo>();
                        for (FinancialOrderListModel financialOrderListModel : result.getList()) {
                            // A group with an empty history contributes nothing. The check also
                            // keeps get(0) from throwing IndexOutOfBoundsException.
                            if (!financialOrderListModel.getHistory().isEmpty()) {
                                // Only the first item of each month carries its yearAndMonth. For
                                // example, groups of 3 and 2 items give a 5-item list in which
                                // items 0 and 3 hold the month value. The item is changed in place
                                // inside the response model.
                                financialOrderListModel.getHistory().get(0).setYearAndMonth(financialOrderListModel.getYearAndMonth());
                            }
                            for (FinancialDetailsOrderInfo info : financialOrderListModel.getHistory()) {
                                list.add(info);
                            }
                        }
                        // MspPage is built from the raw PageData, so its paging reflects the month
                        // groups the server returned, not the size of the flattened list.
                        listener.onSuccess(list, new MspPage(result));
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
     * Same paging rule as the order list, with settlementId selecting whose details to load.
     */
    public void getFinancialDetailSettlementList(final Context context, String settlementId, final TncPageHandler tncPageHandler, final MspServerResponseListener<ArrayList<FinancialDetailsOrderInfo>> listener){
        Observable<PageData<FinancialDetailsOrderInfo>> observable = tradeService.getFinancialDetailSettlementList(settlementId, tncPageHandler.getPageNo(), tncPageHandler.getPageSize())
                .map(new HttpResultFunc<PageData<FinancialDetailsOrderInfo>>());
        // As with the order list, failures are passed on to the listener.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FinancialDetailsOrderInfo>>() {
                    @Override
                    public void onNext(PageData<FinancialDetailsOrderInfo> result) {
                        // Sets every returned item's fund flow type to "1" in place before
                        // delivery, whatever the server sent. An empty page simply skips the loop.
                        for(FinancialDetailsOrderInfo fdoi : result.getList()) {
                            fdoi.setFundFlowType("1");
                        }
                        // Delivers the same list object that the loop above changed, so the caller
                        // sees the stamped values.
                        listener.onSuccess(result.getList(), new MspPage(result));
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
     * Delivers the server's page of recharge records unchanged, together with paging state built
     * from the same response.
     */
    public void getPointRechargeInfoList(Context context, TncPageHandler pageHandler, final MspServerResponseListener<ArrayList<PointRechargeInfo>> listener) {
        Observable<PageData<PointRechargeInfo>> observable = tradeService.getPointRechargeInfoList(pageHandler.getPageNo(), pageHandler.getPageSize())
                .map(new HttpResultFunc<PageData<PointRechargeInfo>>());

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PointRechargeInfo>>() {
                    @Override
                    public void onNext(PageData<PointRechargeInfo> result) {
                        ArrayList<PointRechargeInfo> data = result.getList();
                        listener.onSuccess(data, new MspPage(result));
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
     * Mirrors getPointRechargeInfoList for spending records: the page comes from pageHandler and
     * the list is delivered without changes.
     */
    public void getPointCostInfoList(Context context, TncPageHandler pageHandler, final MspServerResponseListener<ArrayList<PointCostInfo>> listener) {
        Observable<PageData<PointCostInfo>> observable = tradeService.getPointCostInfoList(pageHandler.getPageNo(), pageHandler.getPageSize())
                .map(new HttpResultFunc<PageData<PointCostInfo>>());

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PointCostInfo>>() {
                    @Override
                    public void onNext(PageData<PointCostInfo> result) {
                        ArrayList<PointCostInfo> data = result.getList();
                        listener.onSuccess(data, new MspPage(result));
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
}
