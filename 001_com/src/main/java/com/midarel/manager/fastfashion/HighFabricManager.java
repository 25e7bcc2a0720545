/*
 * Holds one process-wide client for the high-end fabric endpoints and passes each request to
 * helpers inherited from BaseHttpManager: single-object results go through doObservable3, and
 * paged lists go through doListObservable2. Paged calls send the MspPage's current page plus one,
 * together with its page size. Besides the service proxy, the only state is an account id string
 * that callers set and read; no request method here uses it.
 */
package com.midarel.manager.fastfashion;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.HighFabricService;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.fastfashion.FFCollectProItem;
import com.midarel.model.highfabric.HighFabricMainData;
import com.midarel.model.highfabric.HighFabricMineInfo;
import com.midarel.model.highfabric.HighFabricProductInfo;

import java.util.ArrayList;

public class HighFabricManager extends BaseHttpManager {

    /**
     * Declared volatile for the double-checked locking in getInstance.
     */
    private static volatile HighFabricManager manager;

    private HighFabricService service;

    /**
     * Held only in memory on the singleton: null until setHighFabricAccid is called, and shared by
     * every caller of getInstance.
     */
    private String highFabricAccid;


    /**
     * Double-checked locking as in the fast-fashion manager: the inner check under the class lock
     * stops a second instance from being created when two threads race.
     */
    public static HighFabricManager getInstance() {
        if (manager == null) {
            synchronized (HighFabricManager.class) {
                if (manager == null) {
                    manager = new HighFabricManager();
                }
            }
        }
        return manager;
    }


    private HighFabricManager() {
        // The service proxy is created once here and reused by every request.
        service = RetrofitServiceManager.getInstance().create(HighFabricService.class);
    }



    public String getHighFabricAccid() {
        return highFabricAccid;
    }

    public void setHighFabricAccid(String highFabricAccid) {
        this.highFabricAccid = highFabricAccid;
    }

    /**
     * 获取高端面料index
     *
     * @param context
     * @param listener
     */
    public void getHighFabricIndex(Context context, final ServerResponseListener<HighFabricMainData> listener) {
        doObservable3(context, service.getHighFabricIndex(), listener);
    }

    /**
     * 获取高端面料所有货品
     *
     * @param context
     * @param page
     * @param listener
     */
    public void getHighFabricAllProduct(Context context, MspPage page, final MspServerResponseListener<ArrayList<HighFabricProductInfo>> listener) {
        // Offsets the page number: currentPage 0 with pageSize 10 requests page 1 with 10 items.
        doListObservable2(context, service.getHighFabricAllProduct(page.getCurrentPage() + 1, page.getPageSize()), listener);
    }


    /**
     * 获取高端面料用户相关信息
     *
     *
     */
    public void getHighFabricMineInfo(Context context, final ServerResponseListener<HighFabricMineInfo> listener) {
        doObservable3(context, service.getHighFabricMineInfo(), listener);
    }



    /**
     * 获取高端面料产品详情
     *
     * @param context
     * @param productId
     * @param listener
     */
    public void getHighFabricProductDetail(Context context, String productId, final ServerResponseListener<ProductDetailModel> listener) {
        doObservable3(context, service.getHighFabricProductDetail(productId), listener);
    }

    /**
     * 查询高端面料货品是否已经收藏
     *
     * @param context
     * @param productId
     * @param listener
     */
    public void isHighFabricProFav(Context context, String productId,
                                   final ServerResponseListener<Boolean> listener) {
        doObservable3(context, service.isHighFabricProFav(productId), listener);
    }

    /**
     * 收藏高端面料商品
     *
     * @param context
     * @param productId
     * @param listener
     */
    public void favHighFabricPro(Context context, String productId, final ServerResponseListener<String> listener) {
        doObservable3(context, service.favHighFabricPro(productId), listener);
    }


    /**
     * 取消收藏高端面料商品
     *
     * @param context
     * @param productId
     * @param listener
     */
    public void disFavHighFabricPro(Context context, String productId, final ServerResponseListener<String> listener) {
        // Delegates to the service's cancelFavHighFabricPro, and the callback shape matches
        // favHighFabricPro.
        doObservable3(context, service.cancelFavHighFabricPro(productId), listener);
    }


    /**
     * 获取高端面料商品收藏列表
     *
     * @param context
     * @param page
     * @param listener
     */
    public void getHighFabricProductCollectProList(Context context, MspPage page, final MspServerResponseListener<ArrayList<FFCollectProItem>> listener) {
        // Returns FFCollectProItem entries, the same type as the fast-fashion collection list, and
        // uses the same plus-one page offset.
        doListObservable2(context, service.getHighFabricProductCollectProList(page.getCurrentPage() + 1, page.getPageSize()), listener);
    }


}
