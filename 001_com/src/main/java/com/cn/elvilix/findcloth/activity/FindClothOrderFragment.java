/*
 * Shows a paged, pull-to-refresh list of find-cloth orders for the progress type passed in the
 * fragment arguments, loading each page through FindClothManager.findOrderSearch. initData reads
 * the arguments, creates the paging cursor and the shared list, and registers for events.
 * initBaseUI builds the load view, list and adapter, then starts the first load. Every search
 * response goes through resetEmptyLinear, which stops the refresh, picks the pull mode from
 * whether another page exists, and switches between the empty view and the list. Invoice, payment
 * and status-change events all reload from page one.
 */
package com.cn.elvilix.findcloth.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.NoOrderLoadView;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.adapter.FindClothOrderAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentFindClothOrderBinding;
import com.cn.elvilix.findcloth.event.ChangeToMainTabEvent;
import com.cn.elvilix.findcloth.event.FindClothOrderListRefreshEvent;
import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FindClothOrderInfo;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 找布订单列表
 */
public class FindClothOrderFragment extends BaseViewBindingFragment<FlFragmentFindClothOrderBinding> {
    /**
     * Paging cursor sent with each search; a page-one load replaces it with a fresh MspPage and
     * each non-null result replaces it with the returned page, whose isHasNext decides the pull
     * mode.
     */
    private MspPage currentPage;
    private FindClothOrderAdapter adapter;
    /**
     * Same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<FindClothOrderInfo> infos;
    /**
     * Search filter; an empty string when the key is missing, but it stays null when the fragment
     * has no arguments at all.
     */
    private String progressType;
    private NoOrderLoadView loadView;
    /**
     * When true, the empty state also calls hideLoadView on the load view.
     */
    private boolean hideLoadViewBtn = false;

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            progressType = args.getString("progressType","");
            hideLoadViewBtn = args.getBoolean("hideLoadView", false);
        }
        currentPage = new MspPage();
        infos = new ArrayList<>();
        // Lets the @Subscribe methods below trigger page-one reloads; unregistered in
        // onDestroyView.
        EventBusUtil.register(this);
    }

    @Override
    public void initBaseUI() {

        // The load view sits over the list to show loading, empty or restored content; its button
        // posts ChangeToMainTabEvent and opens FlSendMainActivity.
        loadView = new NoOrderLoadView(binding.list);
        loadView.setFlListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                EventBus.getDefault().post(new ChangeToMainTabEvent());
                CommonUtils.jumpTo(context, FlSendMainActivity.class);
            }
        });

        // BOTH enables pull-down (reload page one) and pull-up (next page); resetEmptyLinear
        // narrows this to PULL_FROM_START once no further page exists.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                findClothOrderSearch(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                findClothOrderSearch(false, false);
            }
        });

        binding.list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new FindClothOrderAdapter(context, infos);
        binding.list.getRefreshableView().setAdapter(adapter);

        binding.list.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing under every row comes from the qb_px_10 dimension resource.
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_10);
            }

        });

        // Initial load: reset to page one and show the loading state.
        findClothOrderSearch(true, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the current rows on each resume without fetching again.
        adapter.notifyDataSetChanged();
    }

    /**
     * isFirst restarts paging and replaces the list, otherwise the current cursor is used and
     * results are appended; only the initial load passes showLoading as true.
     */
    private void findClothOrderSearch(final boolean isFirst, final boolean showLoading) {
        if (showLoading) {
            loadView.showLoading();
        }
        if (isFirst) {
            currentPage = new MspPage();
        }
        FindClothManager.getInstance().findOrderSearch(context, progressType, false, currentPage, new MspServerResponseListener<ArrayList<FindClothOrderInfo>>() {
            @Override
            public void onSuccess(ArrayList<FindClothOrderInfo> result, MspPage mspPage) {
                // A null result keeps paging and the list, but still ends the refresh and
                // re-evaluates the empty view.
                if (result != null) {
                    // The returned page becomes the cursor for the next pull-up.
                    currentPage = mspPage;
                    changeOrderLists(result, isFirst);
                } else {
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // The server message is toasted, then the refresh is still ended so the spinner
                // stops.
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Example: with 10 rows shown, a pull-up returning 10 leaves 20; a pull-down returning 5
     * leaves 5.
     */
    private void changeOrderLists(final ArrayList<FindClothOrderInfo> result, final boolean isFirst) {
        if (isFirst) {
            infos.clear();
        }
        infos.addAll(result);
        resetEmptyLinear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Called after every outcome, including failures and null results, so the pull spinner always
     * stops. Example: if the page says no next page, only pull-from-start remains and pull-up for
     * another page is disabled.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.list, refreshView -> {
            if (!currentPage.isHasNext()) {
                binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                binding.list.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        // Checks the whole accumulated list, so a failed pull-up with rows already loaded keeps
        // those rows visible.
        if (infos.isEmpty()) {
            loadView.showEmpty();
            if (hideLoadViewBtn) {
                loadView.hideLoadView();
            }
        } else {
            loadView.restore();
        }
    }

    /**
     * The bundle may carry "progressType" and "hideLoadView", read in initData.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new FindClothOrderFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 开发票回调
     */
    @Subscribe
    public void onEventMainThread(InvoiceActivity.InvoiceEvent event) {
        // An empty issue id is treated as failure: a toast is shown and nothing is reloaded.
        if (TextUtils.isEmpty(event.getInvoiceIssueId())) {
            ToastUtil.showToast("开票失败");
        } else {
            findClothOrderSearch(true, false);
        }
    }

    /**
     * 订单支付成功发送的事件
     */
    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        // Reloads from page one without the loading overlay.
        findClothOrderSearch(true, false);
    }

    /**
     * 找布订单状态发生改变时发送的通知该列表刷新的事件
     */
    @Subscribe
    public void onEventMainThread(FindClothOrderListRefreshEvent event) {
        //刷新数据
        findClothOrderSearch(true, false);
    }

    /**
     * Same page-one reload when the web view reports an order status change.
     */
    @Subscribe
    public void onEventMainThread(FLWebViewActivity.FlH5OrderStatusChangeEvent event) {
        //刷新数据
        findClothOrderSearch(true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the registration made in initData.
        EventBusUtil.unregister(this);
    }

}
