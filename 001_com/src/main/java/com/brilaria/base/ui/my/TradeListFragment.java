/*
 * Shows a paged, pull-to-refresh list of orders for the trade type and search type read from the
 * fragment arguments. initData builds the list, a first-page cursor and the adapter. bindBaseUI
 * then wires the recycler, shows a loading state and requests page one. getMyTradeList either
 * restarts from a fresh MspPage or continues from the page returned last time, and each outcome
 * ends in resetEmptyLinear, which sets the pull modes and the empty view. Order events on the
 * EventBus, subscribed between initData and onDestroy, each reload from page one.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmOrderEvent;
import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.CurtainRefundEvent;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.databinding.BaseBindFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOrderListBinding;
import com.brilaria.base.ui.adapter.OrderRecycleViewAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeListFragment extends BaseBindFragment {

    /**
     * Filled in place by getMyTradeList and indexed by adapter position in the click handler, so
     * its order has to match the rows the adapter shows.
     */
    private ArrayList<OrderInfo> orderList;
    private OrderRecycleViewAdapter adapter;
    /**
     * Paging cursor: a fresh MspPage stands for the first page, each successful load replaces it
     * with the page the server returned, and its isHasNext decides whether pull-up loading stays
     * enabled.
     */
    private MspPage currentPage;
    private TradeFragmentBindOrderListBinding fragBinding;
    private String tradeType;
    private Integer searchType;
    private QfcLoadView loadView;

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_order_list;
    }


    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so the event handlers below can trigger a
        // reload at any point in between.
        EventBus.getDefault().register(this);
        // Expects the bundle set through newInstance; a missing trade_type key gives null.
        tradeType = getArguments().getString("trade_type");
        // Bundle.getInt returns 0 when the key is absent, so a missing searchType becomes 0 rather
        // than null.
        searchType = getArguments().getInt("searchType");
        orderList = new ArrayList<>();
        currentPage = new MspPage();
        // The adapter is created here and bindBaseUI attaches listeners to it, so initData has to
        // run before bindBaseUI.
        adapter = new OrderRecycleViewAdapter(context, orderList, searchType, tradeType);
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        fragBinding = ((TradeFragmentBindOrderListBinding) binding);
        adapter.setOnItemClickListener(new OrderRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderList.get(position).getOrderId());
                // Curtain orders open CurtainOrderDetailActivity with the trade type; all others
                // open MyTradeDetailActivity with searchType sent under the key userType.
                if (orderList.get(position).isCurtain()) {
                    bundle.putString("tradeType", tradeType);
                    CommonUtils.jumpTo(context, CurtainOrderDetailActivity.class, bundle);
                } else {

                    bundle.putInt("userType", searchType);
                    CommonUtils.jumpTo(context, MyTradeDetailActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemLongClickListener(new OrderRecycleViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The load view wraps the recycler; showLoading covers it until the first response reaches
        // resetEmptyLinear.
        loadView = new QfcLoadView(fragBinding.recycler);
        fragBinding.recycler.getRefreshableView().setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        fragBinding.recycler.getRefreshableView().setLayoutManager(linearLayoutManager);
        loadView.showLoading();
        getMyTradeList(true);
        // Pull-down restarts from page one, while pull-up appends the page after currentPage.
        fragBinding.recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMyTradeList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMyTradeList(false);

            }
        });
    }


    /**
     * Attaches the arguments initData reads: trade_type as a string and searchType as an int.
     */
    public static Fragment newInstance(Bundle args) {
        TradeListFragment fragment = new TradeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With isFirst true the cursor is reset before the request, but old rows are cleared only once
     * data arrives, so a failed refresh leaves the current rows on screen; with isFirst false new
     * rows are appended.
     */
    private void getMyTradeList(final boolean isFirst) {
        if (isFirst) {
            currentPage = new MspPage();
        }
        TradeManager.getInstance().getMyTradeList(context, tradeType, searchType, currentPage, new MspServerResponseListener<ArrayList<OrderInfo>>() {
            @Override
            public void onSuccess(ArrayList<OrderInfo> orderInfos, MspPage page) {
                // A null list leaves both the rows and the cursor untouched, but resetEmptyLinear
                // still runs to end the refresh.
                if (orderInfos != null) {
                    if (isFirst) {
                        orderList.clear();
                    }
                    orderList.addAll(orderInfos);
                    fragBinding.setList(orderList);
                    // The cursor advances only on success, so after a failed pull-up the next one
                    // sends the same page object again.
                    currentPage = page;
                    adapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String message) {
                // Failure and error also go through resetEmptyLinear, so the refresh indicator is
                // stopped on every outcome.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of the ten order-event handlers below does the same full reload from page one, so an
     * order changed on another screen shows its new state here.
     */
    @Subscribe
    public void onEventMainThread(EditOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(CancelOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ConfirmOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(CancelRefundEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(DeliverEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundSuccessEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ConfirmRefundEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ConfirmRevEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(CurtainRefundEvent event) {
        getMyTradeList(true);
    }

    //强制清除刷新  两种状态  空状态  加载完毕
    public void resetEmptyLinear() {
        // The FinishRefresh callback picks the pull mode. If there is no next page, only pull-down
        // refresh is allowed; otherwise both pull-down and pull-up loading are.
        new FinishRefresh(fragBinding.recycler, new DataResponseListener() {
            @Override
            public void response(Object data) {

                // For example, once the last page has loaded, isHasNext is false and pull-up stays
                // off until a later response reports another page.
                if (!currentPage.isHasNext()) {
                    fragBinding.recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    fragBinding.recycler.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // This runs straight after execute, not inside its callback: an empty list shows the empty
        // view, otherwise the list content is restored.
        if (orderList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }
}
