/*
 * Lists the quote messages kept by MessageManagerV2 and loads them from the server one page at a
 * time. initData takes the manager's quote list, prepares a page of 20 and registers for events.
 * initBaseUI wires pull-down, which starts again from a fresh page, and pull-up, which asks for
 * the next page, to getQuoteMsgList and loads once. Every response, whether it succeeds, fails or
 * errors, ends in resetEmptyLinear, which ends the refresh, decides from hasNext whether pull-up
 * stays on, and switches the empty view. onDestroy unregisters the event subscription.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.databinding.MainFragmentPushQuoteListBinding;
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

/**
 * 报价消息: the quotes received for the user's purchases (the message centre's quote tab). As in
 * the other message tabs, fetched pages reach the screen through addOnlineMsgList followed by
 * notifyDataSetChanged.
 */
public class QuotePushMsgListFragment extends BaseViewBindingFragment<MainFragmentPushQuoteListBinding> {

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static Fragment newInstance() {
        QuotePushMsgListFragment fragment = new QuotePushMsgListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * After each non-empty success this is replaced by the page the server returns, so the next
     * pull-up asks for the following page; pull-down resets it.
     */
    private MspPage currentPage;
    protected MsgLoadView loadView;
    private QuoteMsgAdapter adapter;
    /**
     * The manager's quote list; resetEmptyLinear and the event handler check whether it is empty
     * to decide on the empty view.
     */
    private List<PushMsgInfoV2> list;

    @Override
    public void initData() {
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.quote);
        currentPage = new MspPage();
        currentPage.setPageSize(20);
        // Paired with the unregister call in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new QuoteMsgAdapter();
        adapter.setNewData(list);
        binding.rvPushQuote.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushQuote.getRefreshableView().setAdapter(adapter);
        // Both pull directions start enabled, and resetEmptyLinear narrows this once a response
        // shows there is no next page.
        binding.rvPushQuote.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvPushQuote.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                currentPage = new MspPage();
                getQuoteMsgList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getQuoteMsgList();
            }
        });
        loadView = new MsgLoadView(binding.rvPushQuote);
        getQuoteMsgList();
        binding.tvClearQuote.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Marks every quote message as read through the manager; this handler does not
                // refresh the list itself.
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.quote);
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "报价消息列表页";
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    private void getQuoteMsgList() {
        String clientId = "";
        MessageManagerV2.getInstance().getMsgListByType(context, "quote", currentPage, clientId, new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
            @Override
            public void onSuccess(ArrayList<PushMsgInfoV2> data, MspPage page) {
                // An empty page returns before currentPage is replaced, so hasNext keeps the value
                // from the last page that had data.
                if (null == data || data.isEmpty()) {
                    resetEmptyLinear();
                    return;
                }
                // The flag is computed before currentPage is replaced, so it is true only when the
                // page just answered was page 0.
                MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.quote, data, currentPage.getCurrentPage() == 0);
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
        FinishRefresh finishRefresh = new FinishRefresh(binding.rvPushQuote, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // With no next page only pull-down stays, so the user cannot pull up for a page
                // that does not exist.
                if (!currentPage.isHasNext()) {
                    binding.rvPushQuote.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushQuote.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        // The empty view depends on the list and not on the response, so after a failed request
        // any messages already held still show.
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
     * Reacts only to quote-type count changes. An empty list keeps its empty view.
     */
    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event != null) {
            if (MessageManagerV2.NewMsgType.quote.equals(event.msgType)) {
                // An empty list returns early and keeps its empty view; a null list returns the
                // same way.
                if (list == null || list.isEmpty())
                    return;
                loadView.restore();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
