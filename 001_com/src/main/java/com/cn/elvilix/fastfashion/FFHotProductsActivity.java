/*
 * Shows a two-column staggered grid of products, fetched page by page through HighFabricManager,
 * with pull-down to reload and pull-up to append. initData creates the page cursor and the list,
 * then initBaseUI wires the toolbar, grid and refresh listeners and requests the first page. Every
 * response, success or failure, ends in resetEmptyLinear, which finishes the refresh and allows
 * pull-up only while the cursor reports more pages. The lifecycle overrides wrap each framework
 * callback in page tracing calls.
 */
package com.cn.elvilix.fastfashion;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cn.elvilix.fastfashion.adapter.FFHotProductAdapter;
import com.cn.elvilix.fastfashion.databinding.FfActivityHotProductsBinding;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.fastfashion.HighFabricManager;
import com.midarel.model.highfabric.HighFabricProductInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

public class FFHotProductsActivity extends BaseViewBindingActivity<FfActivityHotProductsBinding> {
    /**
     * Paging cursor shared by requests and resetEmptyLinear; replaced by a new MspPage for a
     * first-page load and by the server's page after each success.
     */
    private MspPage mspPage;
    /**
     * Filled in place by onSuccess; it must already exist when initBaseUI builds the adapter,
     * which is why initData creates it.
     */
    private ArrayList<HighFabricProductInfo> productList;
    private FFHotProductAdapter adapter;
    StaggeredGridLayoutManager manager;

    @Override
    public void initBaseUI() {
        //透明状态栏
        setStatusBarBgTransparentAndTextBlack();
        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setNavigationOnClickListener(view -> finish());

        adapter = new FFHotProductAdapter(productList, context);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not rebalance columns itself, so span
        // assignments are invalidated by hand below.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binding.rv.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the very top, so columns are re-laid
                // when the list settles back at its first row.
                if (!binding.rv.getRefreshableView().canScrollVertically(-1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });

        binding.rv.getRefreshableView().setLayoutManager(manager);
        binding.rv.getRefreshableView().setAdapter(adapter);

        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getProductList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getProductList(false);
            }
        });

        getProductList(true);
    }

    private void getProductList(boolean isFristPage) {
        // A first-page request starts from a fresh cursor; a pull-up keeps the cursor from the
        // last success so the following page is requested.
        if (isFristPage) {
            mspPage = new MspPage();
        }
        HighFabricManager.getInstance().getHighFabricAllProduct(context, mspPage,
                new MspServerResponseListener<ArrayList<HighFabricProductInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<HighFabricProductInfo> productInfos, MspPage page) {
                        // Reads the field before it is overwritten two lines down, so this tests
                        // the page that was requested: a page-0 request replaces the list, any
                        // later page appends.
                        if (mspPage.getCurrentPage() == 0) {
                            productList.clear();
                        }
                        productList.addAll(productInfos);
                        mspPage = page;
                        adapter.notifyDataSetChanged();
                        // Re-assigns spans shortly after the new items are bound, since items
                        // appended to uneven columns are not repositioned while gap handling is
                        // off.
                        new Handler().postDelayed(() -> manager.invalidateSpanAssignments(), 30);
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        // Failures keep the old list and cursor but still end the refresh so the
                        // indicator stops.
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }

    @Override
    public void initData() {
        mspPage = new MspPage();
        productList = new ArrayList<>();
    }

    private void resetEmptyLinear() {
        FinishRefresh finish = new FinishRefresh(binding.rv, result -> {
            // After a success mspPage is the returned page; after a failure it is still the
            // requested one. Example: when the last page arrives with hasNext false, only
            // pull-down stays enabled.
            if (!mspPage.isHasNext()) {
                binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
            }
        });
        finish.execute();
    }

    @Override
    public String getTrackerName() { return "快时尚热门产品页"; }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Begin and end calls bracket super so the traced span covers the framework's own onCreate
        // work; the other lifecycle overrides follow the same pattern.
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
