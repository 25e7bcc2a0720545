/*
 * Lists collected products in a three-column grid with pull-up paging, requesting each page from
 * HighFabricManager. initData and refresh restart from a new MspPage, and each non-empty response
 * stores the returned page for the next pull-up. A response for page 1 empties the adapter first,
 * and an empty result swaps in the empty view if no items remain. A page shorter than the page
 * size disables further loading, while failures only stop the refresh indicator.
 */
package com.cn.elvilix.fastfashion;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.fastfashion.adapter.FFCollectProductAdapter;
import com.cn.elvilix.fastfashion.databinding.FfFragmentCollectProBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.fastfashion.HighFabricManager;
import com.midarel.model.fastfashion.FFCollectProItem;

import java.util.ArrayList;

public class FFCollectProFragment extends BaseViewBindingFragment<FfFragmentCollectProBinding> {
    FFCollectProductAdapter adapter;
    /**
     * Page sent with the next request; a non-empty success replaces it, and initData and refresh
     * reset it.
     */
    MspPage page;
    QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        adapter = new FFCollectProductAdapter();
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.getRefreshableView().setLayoutManager(new GridLayoutManager(context,3));
        // Only pull-from-end loading is enabled, which is why the pull-down handler below is
        // empty.
        binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getProductList();
            }
        });
        loadView = new QfcLoadView(binding.rv);
    }

    @Override
    public void initData() {
        page = new MspPage();
        getProductList();
    }

    /**
     * Starts over from a fresh MspPage; a response reporting page 1 drops the earlier items before
     * the new ones are added.
     */
    public void refresh() {
        page = new MspPage();
        getProductList();
    }

    private void getProductList() {
        HighFabricManager.getInstance().getHighFabricProductCollectProList(context, page, new MspServerResponseListener<ArrayList<FFCollectProItem>>() {
            @Override
            public void onSuccess(ArrayList<FFCollectProItem> t, MspPage page) {
                if (page.getCurrentPage() == 1) {
                    // Decided from the response's page, not the field, so earlier items are
                    // dropped before anything else is checked.
                    adapter.setNewData(null);
                }

                // A null or empty result completes the refresh, switches to the empty view when
                // nothing is loaded, and returns leaving the stored page unchanged.
                if (t == null || t.size() == 0) {
                    binding.rv.onRefreshComplete();
                    if (adapter.getData().isEmpty()) {
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                    return;
                }

                binding.rv.onRefreshComplete();
                // Fewer items than the page size mark the last page: 5 items against a page size
                // of 20 disables pulling, while a full 20 keeps pull-from-end on.
                if (t.size()<page.getPageSize()){
                    binding.rv.setMode(PullToRefreshBase.Mode.DISABLED);
                }else {
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
                adapter.addData(t);
                binding.rv.setVisibility(View.VISIBLE);
                binding.rlEmpty.setVisibility(View.GONE);
                // Qualified because the callback parameter page shadows the field.
                FFCollectProFragment.this.page = page;
            }

            @Override
            public void onFailed(String exception, String message) {
                // The stored page is unchanged, so the next pull-up retries the same page.
                binding.rv.onRefreshComplete();
            }

            @Override
            public void onError() {

                binding.rv.onRefreshComplete();

            }
        });
    }

    public RecyclerView getRecyclerView(){
        // Returns the inner RecyclerView so callers can work with the grid directly.
        return binding.rv.getRefreshableView();
    }
}
