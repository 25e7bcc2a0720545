/*
 * Shows find-order search results for a keyword as a paged, pull-to-refresh list. Tapping a row
 * opens an order detail screen and, when a keyword is set, logs the tap as a search-result event.
 * getListData queries with the current keyword and mspPage; mspPage is shared with searchNew and
 * replaced by each reply's page. When a search leaves the list empty, a message naming the keyword
 * is shown. searchNew then runs a second query with an empty keyword, fills the list with its
 * first page and disables pulling. endRefresh closes the refresh indicator and picks the empty or
 * content view after every reply.
 */
package com.cn.elvilix.findcloth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlOrderCollectItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查询页-》查询结果列表Fragment
 */
public class FlOrderSearchListFragment extends BaseViewBindingFragment<FlFragmentOrderCollectListBinding> {
    private FlOrderCollectAdapter adapter;
    private MspPage mspPage = new MspPage();
    private QfcLoadView loadView;

    /**
     * Set from the arguments or by setKeyword; getListData copies it into searchkeyword at each
     * request.
     */
    public String keyword = "";
    /**
     * Holds the keyword of the latest request, which the no-match message quotes.
     */
    public String searchkeyword = "";//搜索的关键字
    private boolean isList = false; //true : 搜索结果在列表

    @Override
    public void initData() {
        if (getArguments() != null){
            keyword = getArguments().getString("keyword", "");
            Log.d("testt","keyword3 = "+keyword);
            // isList is read here but used in initBaseUI, so viewEmpty is shown only if initData
            // has already run.
            isList = getArguments().getBoolean("isList");
        }
    }

    public static FlOrderSearchListFragment newInstance(Bundle bundle){
        FlOrderSearchListFragment fragment = new FlOrderSearchListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBaseUI() {
        if (isList){
            binding.viewEmpty.setVisibility(View.VISIBLE);
        }

        adapter = new FlOrderCollectAdapter();
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mspPage = new MspPage();
                getListData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getListData(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter parameter is cast back to FlOrderCollectAdapter to read the tapped
                // row's findOrderId.
                bundle.putString("findOrderId", ((FlOrderCollectAdapter)adapter).getData().get(position).getFindOrderId());
                CommonUtils.jumpTo(context, FlPurchaseOrderDetailForSupportActivity.class, bundle);
                // The event is sent only when a keyword is set, and carries the order id, the
                // keyword and two fixed labels.
                if (!TextUtils.isEmpty(keyword)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("offer_id", ((FlOrderCollectAdapter)adapter).getData().get(position).getFindOrderId());
                    map.put("keyword", keyword);
                    map.put("object", "小哥找布订单");
                    map.put("screen_name", "查看采购页");
                    UMTracker.sendEvent(context, "search_results_click", map);
                }
            }
        });

        loadView = new QfcLoadView(binding.rv);
        // The first search runs once loadView exists, since endRefresh uses it on every reply.
        getListData(true);
    }

    public void getListData(boolean isRefresh) {
        if (isRefresh) {
            mspPage = new MspPage();
        }

        // Copying here means a keyword changed by setKeyword takes effect on the next call,
        // whether that call is a refresh or a pull-up.
        searchkeyword = keyword;

        FindClothManager.getInstance().getFindOrderSearchList(context, searchkeyword, mspPage, new MspServerResponseListener<ArrayList<FlOrderCollectItem>>() {
            @Override
            public void onSuccess(ArrayList<FlOrderCollectItem> data, MspPage page) {
                mspPage = page;
                // Rows are cleared when the server reports page 1 rather than from isRefresh, so
                // any reply for the first page replaces the list.
                if (mspPage.getCurrentPage() == 1){
                    adapter.getData().clear();
                }
                // A short page means there are no more results: with a page size of 20, a reply of
                // 7 rows turns pull-up off, while a reply of 20 rows keeps both directions.
                if (data.size() < page.getPageSize()){
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else {
                    binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
                }
                adapter.addData(data);

                endRefresh();

                // Only an empty list after adding this page leads to the no-match text and the
                // fallback query; otherwise the text is hidden.
                if (adapter.getData() != null && adapter.getData().size() != 0){
                    binding.tv.setVisibility(View.GONE);
                }else {

                    binding.tv.setVisibility(View.VISIBLE);
                    binding.tv.setText(String.format("暂时没有和“%s”相关的找布订单\n" +
                            "建议您试试其他关键词~", searchkeyword));
                    //第二步 ， 没有就查询最新的
                    searchNew();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                endRefresh();
            }

            @Override
            public void onError() {
                endRefresh();
            }
        });
    }

    private void searchNew() {
        // Paging restarts so the fallback asks for the first page of the unfiltered query.
        mspPage = new MspPage();
        FindClothManager.getInstance().getFindOrderSearchList(context, "", mspPage, new MspServerResponseListener<ArrayList<FlOrderCollectItem>>() {
            @Override
            public void onSuccess(ArrayList<FlOrderCollectItem> data, MspPage page) {
                mspPage = page;
                if (mspPage.getCurrentPage() == 1){
                    adapter.getData().clear();
                }

                adapter.addData(data);

                // Pulling is disabled entirely, so the fallback list stays at one page while the
                // no-match message remains visible above it.
                binding.rv.setMode(PullToRefreshBase.Mode.DISABLED);
                endRefresh();
            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                endRefresh();
            }

            @Override
            public void onError() {
                endRefresh();
            }
        });

    }

    /**
     * Only the stored keyword changes; no request is made until getListData runs.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private void endRefresh() {
        binding.rv.onRefreshComplete();
        // Empty versus content depends on every row held, so a failed request after a successful
        // one keeps the list shown.
        if (adapter.getData().size() == 0){
            loadView.showEmpty();
        }else {
            loadView.restore();
        }
    }
}
