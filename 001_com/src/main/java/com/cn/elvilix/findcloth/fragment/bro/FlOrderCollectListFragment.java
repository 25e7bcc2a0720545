/*
 * Shows a paged list of collected find-cloth orders in a pull-to-refresh RecyclerView. Pulling
 * down resets the page cursor and reloads; pulling up asks for more with the cursor from the last
 * response. Each response either replaces the list (page 1) or appends to it, and turns pull-up
 * off on a short page. Tapping an item opens its detail screen by findOrderId.
 */
package com.cn.elvilix.findcloth.fragment.bro;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailForSupportActivity;
import com.cn.elvilix.findcloth.adapter.FlOrderCollectAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentOrderCollectListBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlOrderCollectItem;

import java.util.ArrayList;

public class FlOrderCollectListFragment extends BaseViewBindingFragment<FlFragmentOrderCollectListBinding> {
    private FlOrderCollectAdapter adapter;
    /**
     * Paging cursor sent with every request. A successful response replaces it with the server's
     * page, and pull-down replaces it with a fresh one.
     */
    private MspPage mspPage = new MspPage();
    private QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        adapter = new FlOrderCollectAdapter();

        loadView = new QfcLoadView(binding.rv);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rv.getRefreshableView().setAdapter(adapter);
        // Pull-up starts enabled and is turned off once a short page shows there is nothing more.
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);

        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A new MspPage makes the request start again from the first page.
                mspPage = new MspPage();
                getListData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getListData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's adapter parameter hides the field, so the outer field is named
                // explicitly to read the tapped item.
                bundle.putString("findOrderId", FlOrderCollectListFragment.this.adapter.getData().get(position).getFindOrderId());
                CommonUtils.jumpTo(context, FlPurchaseOrderDetailForSupportActivity.class, bundle);
            }
        });
        getListData();
    }

    @Override
    public void initData() {

    }

    private void getListData() {
        FindClothManager.getInstance().getFindOrderCollectList(context, mspPage, new MspServerResponseListener<ArrayList<FlOrderCollectItem>>() {
            @Override
            public void onSuccess(ArrayList<FlOrderCollectItem> flOrderCollectItems, MspPage mspPage) {
                FlOrderCollectListFragment.this.mspPage = mspPage;
                // A first page replaces the old rows instead of being appended after them.
                if (FlOrderCollectListFragment.this.mspPage.getCurrentPage() == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // A page shorter than the page size is taken as the last one. For example, 12
                // items with a page size of 20 leave only pull-down enabled.
                if (flOrderCollectItems.size() < mspPage.getPageSize()) {
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
                }
                adapter.addData(flOrderCollectItems);
                endRefresh();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                endRefresh();
            }

            @Override
            public void onError() {
                endRefresh();
            }
        });
    }

    private void endRefresh() {
        // Shows the empty view when no rows are present and the list otherwise, then ends the pull
        // indicator.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
        binding.rv.onRefreshComplete();
    }
}
