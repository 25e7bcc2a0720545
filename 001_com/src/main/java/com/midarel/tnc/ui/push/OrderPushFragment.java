/*
 * Shows a paged list of trade push messages with pull-to-refresh at both ends. initData sets up
 * paging, takes the trade message list from MessageManagerV2 and registers for EventBus events,
 * and initBaseUI binds that list and starts the first load. Every outcome of getOrderMsgList ends
 * in resetEmptyLinear, which stops the refresh, chooses the allowed pull directions and switches
 * the empty view on or off. currentPage is shared by the pull handlers, the event handlers and the
 * response callback.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.databinding.MainFragmentPushOrderBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.MsgLoadView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.model.push.PushMsgInfoV2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderPushFragment extends BaseViewBindingFragment<MainFragmentPushOrderBinding> {
    /**
     * Replaced by a fresh page to reload from the start, and by the server's page after each
     * non-empty result, so the next pull-up continues from there.
     */
    private MspPage currentPage;
    private OrderMsgAdapterV2 adapter;
    private List<PushMsgInfoV2> list;
    protected MsgLoadView loadView;

    @Override
    public void initData() {
        currentPage = new MspPage();
        currentPage.setPageSize(20);
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.trade);
        EventBusUtil.register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new OrderMsgAdapterV2();
        adapter.setNewData(list);

        binding.rvPushOrder.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushOrder.getRefreshableView().setAdapter(adapter);
        binding.rvPushOrder.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvPushOrder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down throws away the paging position so the next request asks for the first
                // page again.
                currentPage = new MspPage();
                getOrderMsgList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getOrderMsgList();
            }
        });
        loadView = new MsgLoadView(binding.rvPushOrder);
        loadView.showLoading();
        getOrderMsgList();

        binding.tvClearOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.trade);
            }
        });
    }

    private void getOrderMsgList() {
        MessageManagerV2.getInstance().getMsgListByType(context, "trade", currentPage, "", new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
            @Override
            public void onSuccess(ArrayList<PushMsgInfoV2> list, MspPage page) {
                // Here list is the server's page and shadows the field; on an empty page
                // currentPage stays as it was, and only the refresh and empty state are reset.
                if (list == null || list.isEmpty()) {
                    resetEmptyLinear();
                    return;
                }
                // The flag is computed from the page the request was sent with, before currentPage
                // is replaced on the next line, so it tells the manager whether this batch is the
                // first page.
                MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.trade, list, currentPage.getCurrentPage() == 0);
                currentPage = page;
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String msg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    public static Fragment newInstance() {
        OrderPushFragment fragment = new OrderPushFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTrackerName() {
        return "交易通知消息列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        // Only unread-count changes for trade messages matter here; restoring the load view and
        // redrawing updates the rows without a new request.
        if (event == null || !MessageManagerV2.NewMsgType.trade.equals(event.msgType)) {
            return;
        }
        loadView.restore();
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        if (event == null || !MessageManager.NewMsgType.fl.equals(event.type)) {
            return;
        }
        // Reloads from the first page only when the list already holds messages; while it is
        // empty, this event is ignored.
        if (list == null || list.isEmpty()) {
            return;
        }

        currentPage = new MspPage();
        getOrderMsgList();
    }

    private void resetEmptyLinear() {
        new FinishRefresh(binding.rvPushOrder, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // FinishRefresh runs this after it ends the refresh: with no further page only
                // pull-down stays enabled, otherwise pull-up is allowed again for the next page.
                if (!currentPage.isHasNext()) {
                    binding.rvPushOrder.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushOrder.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // Checks the field list, not the server's page, so a failed or empty load still shows
        // earlier rows if there are any.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
