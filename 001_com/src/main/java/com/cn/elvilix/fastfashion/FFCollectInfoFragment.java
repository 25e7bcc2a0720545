/*
 * Shows the purchaser's collected info items in a three-column grid that loads page by page as the
 * user pulls up from the end. initData and refresh both start from a new MspPage and request the
 * list. Each non-empty success stores the returned page, which the next pull-up sends back. A
 * response for page 1 clears the adapter first, an empty result shows the empty view when nothing
 * is loaded, and a short page turns pull-up loading off.
 */
package com.cn.elvilix.fastfashion;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.fastfashion.adapter.FFCollectInfoAdapter;
import com.cn.elvilix.fastfashion.databinding.FfFragmentCollectInfoBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.model.fastfashion.FFCollectInfoItem;

import java.util.ArrayList;

public class FFCollectInfoFragment extends BaseViewBindingFragment<FfFragmentCollectInfoBinding> {
    FFCollectInfoAdapter adapter;
    FastFashionManager fastFashionManager;
    /**
     * Page sent with the next request; it is replaced by the page from each non-empty success and
     * reset by initData and refresh.
     */
    MspPage page;

    @Override
    public void initBaseUI() {
        adapter = new FFCollectInfoAdapter();
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        // Only loading at the end is enabled, so onPullDownToRefresh below is left empty.
        binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getInfoList();
            }
        });
    }

    @Override
    public void initData() {
        // The manager must be set before getInfoList runs, since the request is made through it.
        fastFashionManager = FastFashionManager.getInstance();
        page = new MspPage();
        getInfoList();
    }

    /**
     * Starts over from a fresh MspPage; when the response reports page 1, the old items are
     * cleared before new ones are added.
     */
    public void refresh() {
        page = new MspPage();
        getInfoList();
    }

    private void getInfoList() {
        fastFashionManager.getPurchaserCollectInfoList(context, page, new MspServerResponseListener<ArrayList<FFCollectInfoItem>>() {
            @Override
            public void onSuccess(ArrayList<FFCollectInfoItem> t, MspPage page) {
                // This page is the callback parameter from the response, not the field.
                if (page.getCurrentPage() == 1) {
                    adapter.getData().clear();
                }
                // A null or empty result completes the refresh, shows the empty view when nothing
                // is loaded, and returns before the page is stored.
                if (t == null || t.size() == 0) {
                    binding.rv.onRefreshComplete();
                    if (adapter.getData().isEmpty()) {
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                    return;
                }
                // A page with fewer items than the page size is treated as the last one: 7 items
                // with a page size of 20 disables further pulls, while 20 items keeps
                // pull-from-end on.
                if (t.size()<page.getPageSize()){
                    binding.rv.setMode(PullToRefreshBase.Mode.DISABLED);
                }else {
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
                binding.rv.onRefreshComplete();
                adapter.addData(t);
                binding.rv.setVisibility(View.VISIBLE);
                binding.rlEmpty.setVisibility(View.GONE);
                // Qualified because the callback parameter page shadows the field.
                FFCollectInfoFragment.this.page = page;
            }

            @Override
            public void onFailed(String exception, String message) {
                // The page and items are left as they were, so the next pull-up requests the same
                // page again.
                binding.rv.onRefreshComplete();
            }

            @Override
            public void onError() {
                binding.rv.onRefreshComplete();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        // Reads the pull-to-refresh widget's mRefreshableView field directly to hand out the inner
        // list.
        return binding.rv.mRefreshableView;
    }
}
