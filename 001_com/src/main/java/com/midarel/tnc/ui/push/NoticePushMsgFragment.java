/*
 * Shows notice messages in a pull-to-refresh list. The adapter is given the list that
 * MessageManagerV2 returns for notices. Each fetched page is handed to the manager through
 * addOnlineMsgList, and then the adapter is notified, so the fragment never edits its rows itself.
 * currentPage carries paging between requests and decides whether pull-up stays enabled. The
 * fragment registers with EventBus in initData and unregisters in onDestroy, so unread-count
 * events for notices can rebind the rows.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.databinding.MainFragmentPushActiveBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.MsgLoadView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.model.push.PushMsgInfoV2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NoticePushMsgFragment extends BaseViewBindingFragment<MainFragmentPushActiveBinding> {

    public static Fragment newInstance() {
        NoticePushMsgFragment fragment = new NoticePushMsgFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the page sent with the next request. Pull-down resets it, a successful non-empty
     * response replaces it with the server's page, and its hasNext decides whether pull-up is
     * allowed.
     */
    private MspPage currentPage;
    protected MsgLoadView loadView;
    private NoticeMsgAdapter adapter;
    private List<PushMsgInfoV2> list;

    @Override
    public void initData() {
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.notice);
        currentPage = new MspPage();
        // The page size of 20 is set only on this first page object.
        currentPage.setPageSize(20);
        EventBusUtil.register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new NoticeMsgAdapter();
        adapter.setNewData(list);
        binding.rvPushNotice.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushNotice.getRefreshableView().setAdapter(adapter);
        binding.rvPushNotice.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvPushNotice.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Starting over from a fresh page object makes the next response count as the
                // first page, through the getCurrentPage() check in getNoticeMsgList.
                currentPage = new MspPage();
                getNoticeMsgList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up reuses currentPage, which after a success is the page the server
                // returned.
                getNoticeMsgList();
            }
        });
        loadView = new MsgLoadView(binding.rvPushNotice);
        getNoticeMsgList();
        binding.tvClearNotice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Marks all notices read; this handler does not refresh the list itself.
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.notice);
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "通知消息列表页";
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    private void getNoticeMsgList() {
        // The client id is sent as an empty string.
        String clientId = "";
        MessageManagerV2.getInstance().getMsgListByType(context, "notice", currentPage, clientId, new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
            @Override
            public void onSuccess(ArrayList<PushMsgInfoV2> data, MspPage page) {
                // An empty or null response merges nothing and leaves currentPage unchanged, but
                // still ends the refresh and updates the empty view.
                if (null == data || data.isEmpty()) {
                    resetEmptyLinear();
                    return;
                }
                // The first-page flag is read from the page object used for the request, before it
                // is replaced by the server's page; swapping these two lines would test the wrong
                // page.
                MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.notice, data, currentPage.getCurrentPage() == 0);
                currentPage = page;
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    private void resetEmptyLinear() {
        // Ends the refresh animation. Its callback allows only pull-down once the last page is
        // reached, and both directions otherwise.
        FinishRefresh finishRefresh = new FinishRefresh(binding.rvPushNotice, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {
                    binding.rvPushNotice.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushNotice.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        // The empty view follows the shared list, not the latest response, so earlier rows stay
        // visible after a failed or empty fetch.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Only notice-type events are handled, and only when rows exist; rebinding updates each row's
     * unread dot.
     */
    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event != null) {
            if (MessageManagerV2.NewMsgType.notice.equals(event.msgType)) {
                if (list == null || list.isEmpty())
                    return;
                loadView.restore();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
