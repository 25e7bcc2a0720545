/*
 * Shows a paged, pull-to-refresh list of purchase orders and opens a quote detail screen when a
 * row is tapped. The list is filtered by a textile flag and a trade-info type taken from the
 * fragment arguments. initBaseUI reads the arguments, shows a loading view and starts the first
 * request. Pull-down and pull-up both go through searchList, which either resets or keeps the
 * shared currentPage. Each server reply replaces currentPage with the page it returns, so the next
 * pull-up asks for the page after it; every reply path ends the refresh animation and switches the
 * load view between content and empty.
 */
package com.cn.elvilix.findcloth.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailForSupportQuoteActivity;
import com.cn.elvilix.findcloth.adapter.FlOrderQuoteAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentOrderPurchaseListBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;

import java.util.ArrayList;

public class FlOrderPurchaseListFragment extends BaseViewBindingFragment<FlFragmentOrderPurchaseListBinding> {
    private FlOrderQuoteAdapter adapter;
    private MspPage currentPage;
    private QfcLoadView loadView;
    private boolean isTextile=false;
    private String tradeInfoType="";

    @Override
    public void initBaseUI() {
        // getArguments() is dereferenced directly, so the fragment must be created with a Bundle,
        // as newInstance does.
        isTextile=getArguments().getBoolean("isTextile",false);
        tradeInfoType=getArguments().getString("tradeInfoType","");
        loadView = new QfcLoadView(binding.list);
        // Loading stays on screen until the first reply reaches restore or showEmpty in
        // searchList.
        loadView.showLoading();
        searchList(true);

        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down restarts from a fresh page and replaces the rows; pull-up appends the page
        // that follows currentPage.
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                searchList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                searchList(false);
            }
        });

        adapter = new FlOrderQuoteAdapter(getActivity(),isTextile);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("testt","onItemClick");
                if (position - 1 < adapter.getData().size()) {
                    NewPurchaseInfo inf =(NewPurchaseInfo) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    // The detail screen receives the order id plus isPurchase set to true.
                    bundle.putString("findOrderId", inf.getId());
                    bundle.putBoolean("isPurchase", true);
                    CommonUtils.jumpTo(context, FlPurchaseOrderDetailForSupportQuoteActivity.class, bundle);
                }
            }
        });
        binding.list.getRefreshableView().setAdapter(adapter);
        binding.list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The bundle is expected to carry isTextile and tradeInfoType; missing keys fall back to false
     * and an empty string.
     */
    public static FlOrderPurchaseListFragment newInstance(Bundle bundle) {
        FlOrderPurchaseListFragment fragment = new FlOrderPurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

        currentPage = new MspPage();
    }

    private void searchList(boolean isFirst) {

        // A fresh MspPage starts paging over; otherwise the page last returned by the server is
        // sent so that the following page is fetched.
        if (isFirst) {
            currentPage = new MspPage();
        }
        PurchaseManager.getInstance().getLatestPurchaseListV2(getActivity(), currentPage,isTextile,tradeInfoType, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> data, MspPage page) {
                // A null list leaves the rows, currentPage and pull mode as they were.
                if (data != null) {
                    if (isFirst)
                        adapter.getData().clear();
                    adapter.addData(data);
                    currentPage = page;

                    // With no further page, pull-up is turned off: for example, a first reply of 8
                    // rows with hasNext false leaves only pull-down available until a refresh
                    // reports more.
                    if(currentPage.isHasNext())
                        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                    else
                        binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                }

                // Empty versus content is judged on all rows held, not on this reply alone, so
                // earlier rows stay visible after an empty page.
                if (adapter.getData().size() > 0){
                    loadView.restore();
                }else {
                    loadView.showEmpty();
                }

                new FinishRefresh(binding.list, null).execute();
            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                // Only this failure path shows the server's error text; onError updates the view
                // without a message.
                ToastUtil.showToast(errorDesc);
                if (adapter.getData().size() > 0){
                    loadView.restore();
                }else {
                    loadView.showEmpty();
                }
                new FinishRefresh(binding.list, null).execute();
            }

            @Override
            public void onError() {
                if (adapter.getData().size() > 0){
                    loadView.restore();
                }else {
                    loadView.showEmpty();
                }
                new FinishRefresh(binding.list, null).execute();
            }
        });
    }
}
