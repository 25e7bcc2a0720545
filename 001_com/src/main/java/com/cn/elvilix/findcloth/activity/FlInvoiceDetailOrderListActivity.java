/*
 * Shows the orders that belong to one invoice issue in a pull-to-refresh list, loading them page
 * by page through FindClothManager. initData reads the invoice issue id from the launching intent
 * and starts the first request only when that id is present. Each successful response replaces the
 * stored page state, clears the adapter when the page is the first one, sets pull mode by whether
 * a full page arrived, and then appends the rows. The lifecycle overrides wrap their super calls
 * in LaunchManager and PageManger tracing calls.
 */
package com.cn.elvilix.findcloth.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.adapter.FlInvoiceDetailOrderAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivityDetailOrderListBinding;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlInvoiceOrderItem;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

public class FlInvoiceDetailOrderListActivity extends BaseTitleViewBindingActivity<FlActivityDetailOrderListBinding> {

    /**
     * Replaced by the page returned with each successful response, so later requests and the
     * first-page check use the server's page numbers and size.
     */
    private MspPage mspPage;
    private String invoiceIssueId;
    private FlInvoiceDetailOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin and end tracing calls bracket the status bar setup and super.onCreate, so that
        // work falls inside the measured span.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initBaseTitle() {

    }

    @Override
    public void initUI() {
        adapter = new FlInvoiceDetailOrderAdapter();
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        // Starts with only pull-up at the list end enabled; onSuccess changes the mode once the
        // size of the first page is known.
        binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });
    }

    @Override
    public void initData() {
        mspPage = new MspPage();
        // A missing intent or extras leaves the id null, and a missing key yields an empty string;
        // the check below treats both the same.
        if (getIntent()!=null && getIntent().getExtras()!=null){
            invoiceIssueId = getIntent().getExtras().getString("invoiceIssueId","");
        }
        // Without an id no request is sent and the list stays empty.
        if (TextUtils.isEmpty(invoiceIssueId)){
            return;
        }
        getInvoiceDetailOrderList();
    }

    private void getInvoiceDetailOrderList(){
        FindClothManager.getInstance().getFlInvoiceOrderList(context, invoiceIssueId, "", mspPage, new MspServerResponseListener<ArrayList<FlInvoiceOrderItem>>() {
            @Override
            public void onSuccess(ArrayList<FlInvoiceOrderItem> flInvoiceOrderItems, MspPage mspPage) {
                // The response page is stored before the first-page check, so that check reads the
                // page the server just returned.
                FlInvoiceDetailOrderListActivity.this.mspPage = mspPage;
                // On page 1 the old rows are cleared, so a fresh load replaces the list while
                // later pages append to it.
                if(FlInvoiceDetailOrderListActivity.this.mspPage.getCurrentPage() == 1){
                    adapter.getData().clear();
                }
                // A short page marks the end. With a page size of 20, receiving 12 items or null
                // disables pulling, while receiving 20 keeps pull-up enabled.
                if (null == flInvoiceOrderItems || flInvoiceOrderItems.size() < mspPage.getPageSize()){

                    binding.rv.setMode(PullToRefreshBase.Mode.DISABLED);
                }else {
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
                // Stops the refresh indicator on every successful response, including empty ones.
                binding.rv.onRefreshComplete();
                if (null!=flInvoiceOrderItems && flInvoiceOrderItems.size()>0){
                    adapter.addData(flInvoiceOrderItems);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // On failure the server message is shown, and the rows and pull mode stay as they
                // were.
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {

            }
        });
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
