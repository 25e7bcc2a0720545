// Stand-in for NetEase NIM UIKit: the recent contacts list, loaded from the SDK and kept current through its observers.
package com.netease.nim.uikit.business.recent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentContactsFragment extends TFragment {

    protected RecyclerView recyclerView;
    protected List<RecentContact> items = new ArrayList<>();
    protected RecentContactAdapter adapter;
    private TextView emptyHint;
    private RecentContactsCallback callback;
    private boolean observing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyHint = new TextView(inflater.getContext());
        emptyHint.setText("还没有会话");
        emptyHint.setTextColor(Color.parseColor("#999999"));
        emptyHint.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        root.addView(emptyHint, lp);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initMessageList();
        requestMessages();
        registerObservers(true);
    }

    private void initMessageList() {
        adapter = getAdapter();
        adapter.setCallback(callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (callback != null && position < items.size()) {
                    callback.onItemClick(items.get(position));
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter a, View view, int position) {
                if (position < items.size()) {
                    showLongClickMenu(items.get(position), position);
                    return true;
                }
                return false;
            }
        });
    }

    /** The list's adapter; made after the list view exists. */
    protected RecentContactAdapter getAdapter() {
        return new RecentContactAdapter(recyclerView, items);
    }

    /** The sessions to show out of those the SDK holds. */
    protected List<RecentContact> filterRecentContact(List<RecentContact> list) {
        return list;
    }

    /** Menu of a long-pressed row: stick on top, delete. */
    protected void showLongClickMenu(final RecentContact recent, final int position) {
        String sticky = CommonUtil.isStickyTagSet(recent) ? "取消置顶" : "置顶该聊天";
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{sticky, "删除该聊天"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MsgService service = NIMClient.getService(MsgService.class);
                        if (which == 0) {
                            if (CommonUtil.isStickyTagSet(recent)) {
                                CommonUtil.removeStickTag(recent);
                            } else {
                                CommonUtil.addStickyTag(recent);
                            }
                            service.updateRecent(recent);
                            refreshMessages(false);
                        } else {
                            service.deleteRecentContact(recent);
                            service.clearChattingHistory(recent.getContactId(), recent.getSessionType());
                            refreshMessages(true);
                        }
                    }
                }).show();
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        if (adapter != null) {
            adapter.setCallback(callback);
        }
    }

    /** Loads the list again from the SDK. */
    public void reflushRecentContacts() {
        requestMessages();
    }

    private void requestMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code != CODE_SUCCESS || recents == null) {
                    return;
                }
                items.clear();
                items.addAll(filterRecentContact(recents));
                refreshMessages(true);
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                }
            }
        });
    }

    /** Sorts (sticky first, then newest), redraws, and with unreadChanged reports the unread total. */
    protected void refreshMessages(boolean unreadChanged) {
        sortRecentContacts(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (emptyHint != null) {
            emptyHint.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (unreadChanged && callback != null) {
            int unread = 0;
            for (RecentContact recent : items) {
                unread += recent.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    private static void sortRecentContacts(List<RecentContact> list) {
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                boolean s1 = CommonUtil.isStickyTagSet(o1);
                boolean s2 = CommonUtil.isStickyTagSet(o2);
                if (s1 != s2) {
                    return s1 ? -1 : 1;
                }
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
    }

    private int indexOf(RecentContact recent) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (item.getContactId() != null && item.getContactId().equals(recent.getContactId())
                    && item.getSessionType() == recent.getSessionType()) {
                return i;
            }
        }
        return -1;
    }

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            for (RecentContact recent : filterRecentContact(new ArrayList<>(recents))) {
                int index = indexOf(recent);
                if (index >= 0) {
                    items.set(index, recent);
                } else {
                    items.add(recent);
                }
            }
            refreshMessages(true);
        }
    };

    private final Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recent) {
            int index = recent == null ? -1 : indexOf(recent);
            if (index >= 0) {
                items.remove(index);
                refreshMessages(true);
            }
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            for (int i = 0; i < items.size(); i++) {
                if (message.getUuid() != null && message.getUuid().equals(items.get(i).getRecentMessageId())) {
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                    return;
                }
            }
        }
    };

    private void registerObservers(boolean register) {
        if (observing == register) {
            return;
        }
        observing = register;
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(recentObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    @Override
    public void onDestroyView() {
        registerObservers(false);
        super.onDestroyView();
    }
}
