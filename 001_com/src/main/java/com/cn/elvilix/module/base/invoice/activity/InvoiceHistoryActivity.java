/*
 * Lists the user's invoice history page by page in a pull-to-refresh RecyclerView. initData and a
 * pull-down both start from a fresh MspPage, while a pull-up reuses the page state kept from the
 * last response. getData sends that state to InvoiceManager; on success it stores the returned
 * page, clears the list when that page is page 1, and appends the new items. Every outcome ends in
 * endRefresh, which stops the spinner and shows the empty view when the list holds no items.
 * Tapping a row opens InvoiceDetailActivity with that row's issue id.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.invoice.adapter.InvoiceHistoryAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.invoice.InvoiceManager;
import com.midarel.model.invoice.InvoiceHistoryItem;
import com.midarel.module.base.databinding.ActivityInvoiceHistoryBinding;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

public class InvoiceHistoryActivity extends BaseTitleViewBindingActivity<ActivityInvoiceHistoryBinding> {

    InvoiceHistoryAdapter adapter;
    /**
     * Paging state shared by both pull directions; the server's page replaces it on each success.
     */
    MspPage mspPage;
    /**
     * Wraps the list view so the screen can switch between the list and an empty state.
     */
    QfcLoadView loadView;

    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {
        adapter = new InvoiceHistoryAdapter();

        loadView = new QfcLoadView(binding.rv);
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        // Both directions are enabled at first; onSuccess narrows this once a short page shows
        // there is nothing more to load.
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                // A new MspPage restarts paging, so the next response is expected to be page 1,
                // which replaces the list.
                mspPage = new MspPage();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                getData();
            }
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id is read from the adapter's current data at the tapped position and passed
            // under the same key that InvoiceDetailActivity reads.
            bundle.putString("invoiceIssueId", ((InvoiceHistoryItem)baseQuickAdapter.getData().get(position)).getInvoiceIssueId());
            CommonUtils.jumpTo(context, InvoiceDetailActivity.class, bundle);
        });
    }


    @Override
    public void initData() {
        mspPage = new MspPage();
        getData();
    }

    private void getData(){
        InvoiceManager.getInstance().getInvoiceHistory(context, mspPage, new MspServerResponseListener<ArrayList<InvoiceHistoryItem>>() {
            @Override
            public void onSuccess(ArrayList<InvoiceHistoryItem> invoiceHistoryItems, MspPage page) {
                mspPage = page;
                // Clearing only on page 1 makes a refresh replace the list, while later pages
                // append to it.
                if(mspPage.getCurrentPage() == 1){
                    adapter.getData().clear();
                }
                // A page shorter than the page size is taken as the last one: with a page size of
                // 20, receiving 7 items leaves only pull-from-start, which turns off load-more
                // until a full page comes back.
                if(invoiceHistoryItems.size() < page.getPageSize()){
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else{
                    binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
                }
                adapter.addData(invoiceHistoryItems);
                endRefresh();
            }

            @Override
            public void onFailed(String s, String msg) {
                ToastUtil.showToast(msg);
                endRefresh();
            }

            @Override
            public void onError() {
                endRefresh();
            }
        });
    }

    private void endRefresh() {
        binding.rv.onRefreshComplete();
        // Checks the total held by the adapter rather than the last response, so an empty later
        // page still leaves the earlier items visible.
        if(adapter.getData().size() == 0){
            loadView.showEmpty();
        }else{
            loadView.restore();
        }
    }

    @Override
    public void initBaseTitle() {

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
