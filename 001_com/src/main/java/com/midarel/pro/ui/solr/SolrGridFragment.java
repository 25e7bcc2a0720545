/*
 * Shows market product search results in a two-column grid, with pull-down to reload and pull-up
 * to fetch the next page. initData reads cateCode and keyword from the arguments, and initUI
 * builds the grid, wires the refresh and click listeners and loads at once only if hasInit was
 * already set. Both searchSolr methods ask ProductManager for the page held in currentPage, then
 * fill productList, while resetEmptyLinear ends the refresh, picks the pull mode from the
 * next-page flag and switches the empty view. The host starts the first load, either through
 * setHasInit before the view exists or by calling searchSolr.
 */
package com.midarel.pro.ui.solr;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.activity.ui.market.IOnItemListener;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SolrGridFragment extends BaseFragment {

    private PullToRefreshRecycleView ptrView;
    private QfcLoadView loadView;

    /**
     * Paging cursor sent with every request. It is replaced by the server's page only when a
     * result arrives, and reset to a fresh MspPage for a first load.
     */
    private MspPage currentPage;
    private ArrayList<ProAdvertiseInfo> productList;
    private ProductGridAdapter gridAdapter;
    /**
     * Set by searchSolr(true) or by the host. Once true, initUI loads straight away and the host's
     * tab listener won't request the first load again.
     */
    private boolean hasInit = false;
    private String cateCode;
    private String keyword;

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_list_market;
    }

    @Override
    public void initData() {
        currentPage = new MspPage();
        productList = new ArrayList<>();

        // With no arguments, cateCode and keyword stay null and are passed to the search as they
        // are.
        Bundle bd = getArguments();
        if (bd != null) {
            cateCode = bd.getString("cateCode");
            keyword = bd.getString("keyword");
        }
    }


    @Override
    public void initUI() {
        ptrView = (PullToRefreshRecycleView) rootView
                .findViewById(R.id.product_recycleview);
        loadView = new QfcLoadView(ptrView);
        // The loading state stays until the first response reaches resetEmptyLinear, which shows
        // either the empty view or the list.
        loadView.showLoading();
        // A fragment not marked by the host keeps only the loading view until someone calls
        // searchSolr.
        if (hasInit) {
            searchSolr(true);
        }

        // Both pull directions start enabled. resetEmptyLinear narrows this to pull-from-start
        // once the server reports no next page.
        ptrView.setMode(PullToRefreshBase.Mode.BOTH);
        final GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL,false);
        ptrView.mRefreshableView.setLayoutManager(mLayoutManager);
        ptrView.mRefreshableView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_10);
                // With two spans, even positions are the left column. Position 4, for example,
                // gets the wide qb_px_9 margin outside and the narrow qb_px_2 margin inside, and
                // odd positions get the mirror image, so the gap between columns is two qb_px_2.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_9);
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_2);
                } else {
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_2);
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_9);
                }
            }
        });
        ptrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts from a fresh page and clears the list on success. Pull-up
                // sends currentPage, the last page the server returned, and appends.
                searchSolr(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchSolr(false);
            }
        });


        gridAdapter = new ProductGridAdapter(getActivity(),productList);
        gridAdapter.setItemListener(new IOnItemListener<ProAdvertiseInfo>() {
            @Override
            public void onClick(int position, ProAdvertiseInfo dataBean) {
                // Click tracking event. The keyword is included only when it is non-blank.
                HashMap<String,String> map = new HashMap<>();
                map.put("object","产品");
                if(CommonUtils.isNotBlank(keyword)){
                    map.put("keyword",keyword);
                }
                map.put("screen_name","现货市场列表页");
                map.put("offer_id",dataBean.getId());
                UMTracker.sendEvent(context, "search_results_click", map);

                // Ad click counting is sent only for items that carry an advertise id.
                if(StringUtil.isNotBlank(dataBean.getAdvertiseId())){
                    CountManager.getInstance().sendAdvCountEvent(context,dataBean.getAdvertiseId());
                }

                Bundle bd = new Bundle();
                bd.putString("id",dataBean.getId());
                ARouterHelper.build("/activity_product/detail").with(bd).navigation();

            }
        });
        ptrView.mRefreshableView.setAdapter(gridAdapter);
    }

    /**
     * isFirst true resets paging and marks this fragment as loaded. false continues from
     * currentPage and keeps the items already shown.
     */
    public void searchSolr(final boolean isFirst) {
        if (isFirst) {
            currentPage = new MspPage();
            hasInit = true;
        }
        ProductManager.getInstance().searchMarketSolr(context, cateCode, keyword, currentPage,
                new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<ProAdvertiseInfo> result, MspPage page) {
                        // A null result is no items: a first page still empties the list, and the
                        // refresh is finished either way. A failure or error keeps the current
                        // list and only finishes the refresh.
                        if (isFirst) productList.clear();
                        if (result != null) {
                            productList.addAll(result);
                            currentPage = page;
                        }
                        gridAdapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * Keyword search used by the host. The keyword is stored so later pull-up pages and click
     * tracking use it, paging is reset, and a success always replaces the list. hasInit is left
     * unchanged.
     */
    public void searchSolr(String keyword) {
        currentPage = new MspPage();
        this.keyword = keyword;
        ProductManager.getInstance().searchMarketSolr(context, cateCode, keyword, currentPage,
                new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<ProAdvertiseInfo> result, MspPage page) {
                        productList.clear();
                        if (result != null) {
                            productList.addAll(result);
                            currentPage = page;
                        }
                        gridAdapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }


    /**
     * Runs after every response, whether success, failure or error, so the pull indicator never
     * stays spinning.
     */
    private void resetEmptyLinear() {
        // The mode is chosen inside the FinishRefresh callback. A failed pull-up leaves
        // currentPage unchanged, so if that page had a next page the mode stays BOTH and the user
        // can pull again.
        new FinishRefresh(ptrView, new DataResponseListener() {

            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext())//如果没有下一页，只启动按下拉刷新
                    ptrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                else
                    ptrView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();

        // This reads the list after the response, so a failed first load on an empty list also
        // shows the empty view.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Lets the host skip the first load for a tab that has already started one.
     */
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }
}
