/*
 * Singleton that issues the market requests through BaseHttpManager.doObservable and reports
 * results to the caller's ServerResponseListener. Two calls use a MarketService created once in
 * the constructor; the market index uses the main service from AppConfigManager instead.
 * getMarketCount inserts an adapter listener that turns the server's JSON text into a list before
 * passing it on.
 */
package com.midarel.manager.market;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.http.service.MarketService;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.model.market.MarketMapInfo;
import com.midarel.model.market.TncMarketIndexSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体市场：市场首页、各市场各楼层的公司数、市场详情
 */
public class QfcMarketManager extends BaseHttpManager {

    /**
     * Created eagerly when the class loads, so the Retrofit service is built before the first
     * call.
     */
    private static QfcMarketManager instance = new QfcMarketManager();

    private MarketService marketService;

    private QfcMarketManager() {
        marketService = RetrofitServiceManager.getInstance().create(MarketService.class);
    }

    public static QfcMarketManager getInstance() {
        return instance;
    }

    /**
     * 市场首页：轮播图、广告企业和企业列表
     */
    public void getTncMarketIndex(Context context, ServerResponseListener<TncMarketIndexSubject> listener) {
        doObservable(context, AppConfigManager.getInstance().getMainService().getTncMarketIndex(), listener);
    }

    /**
     * 各市场各楼层的公司数。服务端返回 JSON 文本，这里解析为列表；空文本得到空列表。
     */
    public void getMarketCount(Context context, final ServerResponseListener<List<MarketMapInfo>> listener) {
        doObservable(context, marketService.getMarketCount(), new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String json) {
                List<MarketMapInfo> list = null;
                // Null or blank text skips parsing; for example, "  " leaves list null.
                if (json != null && !json.trim().isEmpty()) {
                    list = JSON.parseArray(json, MarketMapInfo.class);
                }
                // A null list, whether from blank text or from parseArray, becomes an empty list,
                // so the caller never receives null on success.
                listener.onSuccess(list == null ? new ArrayList<MarketMapInfo>() : list);
            }

            @Override
            public void onFailed(String code, String message) {
                // Failures and errors pass through unchanged, so the caller sees the same codes as
                // for the other market requests.
                listener.onFailed(code, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 市场详情
     */
    public void getMarketDetail(Context context, String marketCode, ServerResponseListener<MarketDetailInfo> listener) {
        doObservable(context, marketService.getMarketDetail(marketCode), listener);
    }
}
