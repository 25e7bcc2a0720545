/*
 * Shows the signed-in user's purchase orders in a pull-to-refresh list, lets the user pick one,
 * and posts the chosen order's trade info id on EventBus before closing. Each fetch from
 * getMyPurchaseList goes into purchaseList, after which the adapter is notified. resetEmptyLinear
 * then switches between the empty view and the list with its confirm button, ends the refresh, and
 * sets the pull mode from currentPage. initData must create purchaseList and currentPage before
 * initUI, because initUI builds the adapter on purchaseList and starts the first fetch at once.
 */
package com.cn.elvilix.findcloth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.InputOrderLoadView;
import com.cn.elvilix.findcloth.adapter.FlInputOrderAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivityInputOrderListBinding;
import com.cn.elvilix.findcloth.event.InputOrderEvent;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.R;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class FLInputOrderListActivity extends SimpleTitleViewBindingActivity<FlActivityInputOrderListBinding> {
    /**
     * Handed to the adapter at construction; the fetch callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<OldPurchaseInfo> purchaseList;
    /**
     * Paging cursor: a new MspPage on each fresh load, replaced by the server's page on success,
     * and its hasNext decides whether pull-up is allowed.
     */
    private MspPage currentPage;
    private FlInputOrderAdapter adapter;
    private RecyclerView recyclerView;
    private InputOrderLoadView loadView;
    /**
     * Category filter passed unchanged to every fetch; it is set only in initData.
     */
    private String cateCode;

    @Override
    public void initUI() {
        adapter = new FlInputOrderAdapter(purchaseList, context);
        recyclerView = binding.list.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down starts again from a new page and replaces the list.
                getMyPurchaseList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up continues from the page last returned by the server.
                getMyPurchaseList(false);
            }
        });

        // Made before the first fetch because resetEmptyLinear calls it in every callback.
        loadView = new InputOrderLoadView(recyclerView);
        getMyPurchaseList(true);


        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means no order is selected; the screen then stays open and shows a toast.
                OldPurchaseInfo info = adapter.getItem();
                if (info == null) {
                    ToastUtil.showToast("请选择订单");
                    return;
                }
                InputOrderEvent event = new InputOrderEvent();
                event.setTradeInfoId(info.getTradeInfoId());
                // Any subscriber to InputOrderEvent gets the id; the activity then closes.
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    /**
     * fresh resets the cursor only; the list is cleared later, in onSuccess.
     */
    private void getMyPurchaseList(boolean fresh) {
        if (fresh) {
            currentPage = new MspPage();
        }
        PurchaseManager.getInstance().getMyPurchaseList(context, LoginManager.getInstance().getUser().getAccountId(), cateCode, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<OldPurchaseInfo> oldPurchaseInfos, MspPage page) {
                // currentPage is still the page sent with this request, since it is only replaced
                // on the next line. A first-page result (index 0) therefore replaces the list, and
                // later pages add to it.
                if (currentPage.getCurrentPage() == 0) {
                    purchaseList.clear();
                }
                purchaseList.addAll(oldPurchaseInfos);
                currentPage = page;
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String message) {
                // Failures keep the current list but still run resetEmptyLinear, so the refresh
                // indicator stops and the empty state updates.
                ToastUtil.showToast(context, message);
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    public void resetEmptyLinear() {
        // The confirm button is shown by default and hidden only when there is nothing to select.
        binding.tvSure.setVisibility(View.VISIBLE);
        if (purchaseList.isEmpty()) {
            loadView.showEmpty();
            binding.tvSure.setVisibility(View.GONE);
        } else {
            loadView.restore();
        }

        // After the refresh ends, the list allows only pull-down when the server reports no next
        // page, which turns off load-more. Otherwise it allows both directions.
        FinishRefresh finishRefresh = new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object object) {
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }

        });
        finishRefresh.execute();
    }

    @Override
    public void initData() {
        purchaseList = new ArrayList<>();
        currentPage = new MspPage();
        cateCode = "";
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        toolbar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        // The status bar colour is read through the skin library, so it follows the active skin.
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.bg_grey));
    }

    // Lifecycle hooks report page timing to the launch and page tracing SDKs
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Begin and end calls surround super, so the traced time covers the base class's own work
        // for this step.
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
