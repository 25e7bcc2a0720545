/*
 * Shows a two-column grid of products from a paged market search, filtered by the cateCode and
 * keyword taken from the fragment arguments. initData reads the arguments, and initUI builds the
 * grid, spacing, pull-to-refresh handlers and adapter, starting a search at once only if hasInit
 * was already set. Pull-down reloads from a fresh page and pull-up continues from currentPage.
 * Every search result ends in resetEmptyLinear, which stops the refresh, enables pull-up only
 * while more pages remain, and shows the empty view or the grid. hasInit is shared with the
 * hosting activity so that each tab loads its first page only once.
 */
package com.midarel.activity.ui.market;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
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
import java.util.Map;

/**
 * 现货市场选择商品
 */
public class ProductGridFragment extends BaseFragment {

    private QfcLoadView loadView;

    private PullToRefreshRecycleView ptrView;
    private ArrayList<ProAdvertiseInfo> productList;
    private ProductGridAdapter gridAdapter;

    /**
     * Filters sent with every search; searchProduct(String) replaces keyword, so later pulls also
     * use the new text.
     */
    private String keyword, cateCode;
    /**
     * Paging cursor sent with each search: replaced by the page returned on a successful load,
     * reset to a new MspPage for first-page loads, and read by resetEmptyLinear for its hasNext
     * flag.
     */
    private MspPage currentPage;

    /**
     * True once the activity marks this as the first tab or a first-page search has run; initUI
     * loads at once only when it is true, and the activity's tab handler loads only when it is
     * false.
     */
    private boolean hasInit = false;
    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_list_market;
    }

    @Override
    public void initData() {
        currentPage = new MspPage();
        productList = new ArrayList<>();
        Bundle b = getArguments();
        if (b!=null) {
            cateCode = b.getString("cateCode");
            keyword = b.getString("keyword");
        }
    }

    @Override
    public void initUI() {
        ptrView = rootView.findViewById(R.id.product_recycleview);
        loadView = new QfcLoadView(ptrView);
        loadView.showLoading();
        if (hasInit) {
            searchProduct(true);
        }

        // Both pull directions start enabled; resetEmptyLinear narrows this to pull-down only once
        // the page reports no next page.
        ptrView.setMode(PullToRefreshBase.Mode.BOTH);

        // Two spans in vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, 1, false);
        ptrView.getRefreshableView().setLayoutManager(gridLayoutManager);
        ptrView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_10);
                // Even positions form the left column and get the wide outer margin (qb_px_9) on
                // the left and the narrow one (qb_px_2) on the right; odd positions mirror this,
                // so position 0 sits left and position 1 right.
                if(parent.getChildLayoutPosition(view)%2==0){
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_9);
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_2);
                }else{
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_2);
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_9);
                }
            }
        });

        ptrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts from the first page and replaces the list; pull-up appends
                // the page after currentPage.
                searchProduct(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false);
            }
        });
        // The adapter gets this same list object, so the clear and addAll calls in the search
        // callbacks change what it shows before notifyDataSetChanged.
        gridAdapter = new ProductGridAdapter(getActivity(), productList);

        gridAdapter.setItemListener(new IOnItemListener<ProAdvertiseInfo>() {
            @Override
            public void onClick(int position, ProAdvertiseInfo productPraise) {
                //友盟点击次数统计
                Map<String, String> trackerDatas = new HashMap<>();
                trackerDatas.put("object", "产品");
                // The keyword is tracked only when it is not blank, so the first tab without a
                // keyword sends no keyword entry.
                if(CommonUtils.isNotBlank(keyword)){
                    trackerDatas.put("keyword", keyword);
                }
                trackerDatas.put("screen_name", "现货市场列表页");
                trackerDatas.put("offer_id", productPraise.getId());
                UMTracker.sendEvent(context, "search_results_click", trackerDatas);

                // An ad count is sent only for items that carry an advertise id; the detail page
                // is opened either way.
                if (StringUtil.isNotBlank(productPraise.getAdvertiseId())) {
                    CountManager.getInstance().sendAdvCountEvent(context, productPraise.getAdvertiseId());
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", productPraise.getId());
                ARouterHelper.build("/activity_product/detail")
                        .with(bundle)
                        .navigation();

            }
        });

        ptrView.getRefreshableView().setAdapter(gridAdapter);

    }

    /**
     * The bundle becomes the fragment arguments, which initData reads for cateCode and keyword.
     */
    public static Fragment newInstance(Bundle bundle){
        ProductGridFragment fragment = new ProductGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 搜索商品
     */
    public void searchProduct(boolean isFirst) {
        // A first-page load resets the cursor and marks the fragment loaded, so the activity's tab
        // handler will not start it again.
        if (isFirst) {
            currentPage = new MspPage();
            hasInit = true;
        }
        ProductManager.getInstance().searchMarketProduct(context, cateCode, keyword, currentPage, new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvertiseInfo> data, MspPage page) {
                // A null result is no items: a first page still empties the list, and the loading
                // view is reset either way.
                if (isFirst) {
                    productList.clear();
                }
                if (data != null) {
                    productList.addAll(data);
                    // The cursor only advances when data arrives, so after a null result
                    // currentPage keeps its previous value.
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
     * Stores a new keyword and loads its first page from a fresh cursor; unlike
     * searchProduct(true), it does not set hasInit.
     */
    public void searchProduct(String str) {
        currentPage = new MspPage();
        this.keyword = str;
        ProductManager.getInstance().searchMarketProduct(context, cateCode, keyword, currentPage, new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvertiseInfo> data, MspPage page) {
                if(data!=null){
                    productList.clear();
                    productList.addAll(data);
                    currentPage = page;
                    gridAdapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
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
     * 停止刷新
     */
    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(ptrView, new DataResponseListener() {
            @Override
            public void response(Object pageInfo) {
                if (!currentPage.isHasNext()) {
                    ptrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    ptrView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        // With no products, whether from an empty result or a failed first load, the empty view
        // shows; otherwise the grid is restored.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Read by the activity's tab handler to decide whether selecting this tab must start the first
     * load.
     */
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }
}
