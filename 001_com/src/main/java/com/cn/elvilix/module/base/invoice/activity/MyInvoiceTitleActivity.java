/*
 * Shows the user's invoice titles in a list, loads them through InvoiceManager into one list that
 * both this screen and its adapter read, and opens MyInvoiceEditActivity to add or edit a title.
 * initData creates that list and registers for EventBus events, and initUI then builds the adapter
 * on the same list, so the list must exist before initUI runs. Every refresh (after a delete or a
 * SubmitTitleEvent) clears the list and fetches again. Each fetch ends in resetEmptyLinear, which
 * switches between the list and an empty view. The lifecycle overrides only add page tracing
 * around the superclass calls.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.elvilix.module.base.invoice.InvoiceTitleLoadView;
import com.cn.elvilix.module.base.invoice.adapter.InvoiceTitleAdapter;
import com.cn.elvilix.module.base.invoice.event.SubmitTitleEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.invoice.InvoiceManager;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.module.base.databinding.BaseActivityMyInvoiceTitleBinding;
import com.midarel.uilib.view.widget.AlertDialog;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的发票--抬头管理
 */
public class MyInvoiceTitleActivity extends SimpleTitleViewBindingActivity<BaseActivityMyInvoiceTitleBinding> {


    private InvoiceTitleAdapter adapter;
    private InvoiceTitleLoadView loadView;
    /**
     * Created once in initData and never replaced. Fetches append to it and refreshes clear it,
     * and the adapter holds the same instance, so a click position indexes straight into it.
     */
    private List<InvoiceTitleInfo> list;


    @Override
    public void initTitle() {

    }

    @Override
    public void initUI() {
        adapter = new InvoiceTitleAdapter(list);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        // The fetch is asynchronous, and its callbacks fill list and notify the adapter.
        getInvoiceTitleList();
        // The empty view wraps the RecyclerView, and its action opens the edit page with no
        // extras, the same as the add button below.
        loadView = new InvoiceTitleLoadView(binding.rv);
        loadView.setListener(v -> CommonUtils.jumpTo(context, MyInvoiceEditActivity.class));
        binding.btnAddInvoice.setOnClickListener(view -> CommonUtils.jumpTo(context, MyInvoiceEditActivity.class));
        //点击抬头，进入编辑抬头信息页面，并传递相关数据过去
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A click passes the chosen title as a Parcelable under "invoice", while the add paths
            // pass no bundle.
            InvoiceTitleInfo invoiceTitleInfo = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("invoice", invoiceTitleInfo);
            CommonUtils.jumpTo(context, MyInvoiceEditActivity.class, bundle);
        });
        //长按删除抬头
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            // The title is deleted only after the user confirms. The id is read from list at that
            // moment, so position must still match the list as it was drawn.
            new AlertDialog(context).builder()
                    .setMsg("确定要删除该抬头吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", view1 -> InvoiceManager.getInstance().deleteInvoiceTitle(context, (list.get(position)).getInvoiceId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String o) {
                            ToastUtil.showToast("删除抬头成功");
                            // Clearing is needed because onSuccess appends. Without it the refetch
                            // would show every remaining title twice.
                            list.clear();
                            getInvoiceTitleList();
                        }

                        @Override
                        public void onFailed(String errCode, String errMsg) {
                            ToastUtil.showToast("删除抬头失败");
                        }

                        // An error leaves the list and the screen as they were, with no message.
                        @Override
                        public void onError() {

                        }
                    })).show();

            // Returns true, so the long press is reported as consumed.
            return true;
        });
    }

    /**
     * Every outcome calls resetEmptyLinear. For example, if a refresh cleared the list and the
     * fetch then fails, the empty view is shown even though titles existed before.
     */
    private void getInvoiceTitleList() {
        InvoiceManager.getInstance().getInvoiceTitleList(context, new ServerResponseListener<ArrayList<InvoiceTitleInfo>>() {
            @Override
            public void onSuccess(ArrayList<InvoiceTitleInfo> invoiceTitleInfos) {
                // This appends rather than replaces, so callers clear the list first.
                list.addAll(invoiceTitleInfos);
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Registering here pairs with unregistering in onDestroy, so the bus stops delivering events
     * to this screen once it is destroyed.
     */
    @Override
    public void initData() {
        list = new ArrayList<>();
        //注册EventBus事件
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消EventBus事件
        EventBusUtil.unregister(this);
    }

    /**
     * 编辑页面更改了抬头信息，那么这边重新获取最新的抬头信息列表
     *
     * @param event 提交成功的事件
     */
    @Subscribe
    public void onEventMainThread(SubmitTitleEvent event) {
        // Same clear-then-fetch refresh as after a delete.
        list.clear();
        getInvoiceTitleList();
    }

    /**
     * Example: after the last title is deleted the refetch returns nothing, so the list and add
     * button are hidden and the empty view, whose action also opens the edit page, takes their
     * place.
     */
    public void resetEmptyLinear() {
        //根据是否有数据来控制展示状态
        if (list.isEmpty()) {
            binding.rv.setVisibility(View.GONE);
            binding.btnAddInvoice.setVisibility(View.GONE);
            loadView.showEmpty();
        } else {
            binding.rv.setVisibility(View.VISIBLE);
            binding.btnAddInvoice.setVisibility(View.VISIBLE);
            loadView.restore();
        }
    }

    //页面生命周期埋点
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each traced callback places begin and end markers around its super call, and some also
        // send a launch trace event before it.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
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
