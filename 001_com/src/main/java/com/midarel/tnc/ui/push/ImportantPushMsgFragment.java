/*
 * Shows the paged list of important push messages, backed by a list held by MessageManagerV2 and
 * shown in a pull-to-refresh RecyclerView. initData takes that list, sets up a first page of size
 * 20 and registers for EventBus. initBaseUI wires the adapter, the pull handlers and a clear-all
 * button, then starts the first load. Each load hands server results to the manager, moves
 * currentPage to the page the server returned, and ends in resetEmptyLinear. That method stops the
 * refresh, enables pull-up only while another page exists, and shows the empty view for an empty
 * list. Two EventBus handlers redraw the list on read-count changes or reload it from the first
 * page.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.databinding.MainFragmentPushImportantBinding;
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

public class ImportantPushMsgFragment extends BaseViewBindingFragment<MainFragmentPushImportantBinding> {
    protected MsgLoadView loadView;
    /**
     * This is the page to request next. It is replaced by the server's page after each successful
     * load, and by a fresh MspPage on pull-down or on a reload event.
     */
    private MspPage currentPage;
    private List<PushMsgInfoV2> list;

    private ImportantMsgAdapter adapter;

    @Override
    public void initData() {
        // list is never reassigned after this point. Later loads only notify the adapter and read
        // list.isEmpty(), so the rows show whatever that list object holds.
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.important);
        currentPage = new MspPage();
        currentPage.setPageSize(20);
        // This registration pairs with the unregister call in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new ImportantMsgAdapter();
        adapter.setNewData(list);
        binding.rvPushImportant.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushImportant.getRefreshableView().setAdapter(adapter);

        binding.rvPushImportant.setMode(PullToRefreshBase.Mode.BOTH);
        loadView = new MsgLoadView(binding.rvPushImportant);

        binding.rvPushImportant.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                currentPage = new MspPage();
                getImportantMsgList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getImportantMsgList();
            }
        });

        // The first load runs with the page built in initData, before any pull.
        getImportantMsgList();
        binding.tvClearImportant.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This only asks the manager to mark all important messages read. The list redraws
                // later, through the UnReadMsgCountRefreshEvent handler, if that event is posted.
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.important);
            }
        });
    }

    private void getImportantMsgList() {
        MessageManagerV2.getInstance().getMsgListByType(context, "important", currentPage, "", new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
            @Override
            public void onSuccess(ArrayList<PushMsgInfoV2> result, MspPage page) {
                // A null result ends the refresh without touching the manager's list or
                // currentPage.
                if (result == null) {
                    resetEmptyLinear();
                    return;
                }
                // The first-page flag is computed before currentPage is replaced on the next line,
                // so it describes the page that was requested. A fresh MspPage whose current page
                // is 0 gives true.
                MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.important, result, currentPage.getCurrentPage() == 0);
                currentPage = page;
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Failures and errors only end the refresh. currentPage keeps its value, so the
                // next pull-up repeats the same request.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    private void resetEmptyLinear() {
        new FinishRefresh(binding.rvPushImportant, new DataResponseListener() {
            @Override
            public void response(Object object) {
                // When the server reports no next page, pull-up stays off until a later load
                // reports one again.
                if (!currentPage.isHasNext()) {
                    binding.rvPushImportant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushImportant.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // The empty check runs right away, not inside the FinishRefresh callback.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public static Fragment newInstance() {
        Fragment fragment = new ImportantPushMsgFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getTrackerName() {
        return "重要消息列表页";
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
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent msgEvent) {
        if (msgEvent == null) return;
        // Only events for the important type count. With an empty list nothing is redrawn, and the
        // empty view stays.
        if (MessageManagerV2.NewMsgType.important.equals(msgEvent.msgType)) {
            if (list != null && !list.isEmpty()) {
                loadView.restore();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        // A count refresh of the fl type from MessageManager reloads the list from a new first
        // page.
        if (MessageManager.NewMsgType.fl.equals(event.type)) {
            currentPage = new MspPage();
            getImportantMsgList();
        }
    }

}
