/*
 * Recent-contacts list with its own row filter, its own adapter and a long-press menu for
 * settings, pinning and deletion. It also reacts to EventBus events that pin, clear or refresh
 * conversations from outside the list. It registers on the bus in `onCreate` and unregisters in
 * `onDestroy`, so events only arrive during that window. Each handler finds the contact in the
 * inherited `items` list, updates it through `MsgService` and then calls `refreshMessages`,
 * passing true when unread counts may have changed.
 */
package com.midarel.nim.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.nim.R;
import com.midarel.nim.chat.ui.NimSettingActivity;
import com.midarel.nimbase.ui.input.InputDraftEvent;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class QfcRecentContactsFragment extends RecentContactsFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with `unregister` in `onDestroy`, so the `@Subscribe` handlers below only receive
        // events between the two calls.
        EventBusUtil.register(this);
    }

    @Override
    protected List<RecentContact> filterRecentContact(List<RecentContact> items) {
        return NimIMChatUtil.filterQfcRecentContact(items);
    }

    @Override
    protected RecentContactAdapter getAdapter() {
        // Built over the inherited `recyclerView` and `items`, so the adapter and the event
        // handlers share the same list.
        return new QfcRecentContactsAdapter(recyclerView, items);
    }

    @Override
    protected void showLongClickMenu(RecentContact recent, final int position) {

        LongClickAlertDialog dialog = new LongClickAlertDialog(getContext());
        dialog.builder().setInitViewGone();
        dialog.addView("设置", (view) -> {
            //跳转到设置页面
            Bundle bundle = new Bundle();
            // The whole `RecentContact` is handed to the settings screen as a `Serializable`
            // extra.
            bundle.putSerializable("recentContact", recent);
            CommonUtils.jumpTo(getActivity(), NimSettingActivity.class, bundle);
        });
        // The label reflects the sticky state when the menu opens, while the action checks the
        // state again when it is tapped, so it always toggles the current value.
        dialog.addView(getString(CommonUtil.isStickyTagSet(recent) ? R.string.main_msg_list_clear_sticky_on_top :
                R.string.main_msg_list_sticky_on_top), (view) -> {
            if (CommonUtil.isStickyTagSet(recent)) {
                CommonUtil.removeStickTag(recent);
            } else {
                CommonUtil.addStickyTag(recent);
            }
            // The tag change is saved before refreshing. Refreshing with false tells the list that
            // unread counts did not change.
            NIMClient.getService(MsgService.class).updateRecent(recent);
            refreshMessages(false);
        });
        dialog.addView(getString(com.netease.nim.uikit.R.string.main_msg_list_delete_chatting), (view) -> {
            // Deletes both the recent entry and its stored history, then removes the row at
            // `position` at once. The posted refresh then reloads with unread counts marked as
            // changed.
            NIMClient.getService(MsgService.class).deleteRecentContact(recent);
            NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
            adapter.remove(position);
            postRunnable(() -> refreshMessages(true));
            Toast.makeText(getActivity(), "移除成功", Toast.LENGTH_SHORT).show();
        });
        dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    @Subscribe
    public void onEventMainThread(QfcRecentContactsFragment.RecentContactsStickyEvent event) {
        RecentContact contact = null;
        // Linear search on contact id that stops at the first match.
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            RecentContact recentContact = (RecentContact) iterator.next();
            if (recentContact.getContactId().equals(event.accountId)) {
                // 如果会话已经存在
                contact = recentContact;
                break;
            }
        }

        // An account that has no row in the list is ignored and triggers no refresh.
        if (contact == null) {
            return;
        }

        if (event.isSticky) {
            CommonUtil.addStickyTag(contact);
        } else {
            CommonUtil.removeStickTag(contact);
        }
        NIMClient.getService(MsgService.class).updateRecent(contact);
        this.refreshMessages(false);


    }

    @Subscribe
    public void onEventMainThread(QfcRecentContactsFragment.RecentContactsClearEvent event) {
        Iterator iter = this.items.listIterator();
        while (iter.hasNext()) {
            RecentContact contact = (RecentContact) iter.next();
            if (event.accountId.equals(contact.getContactId())) {
                // History is always cleared as P2P, whatever the matched contact's session type
                // is.
                NIMClient.getService(MsgService.class).clearChattingHistory(contact.getContactId(), SessionTypeEnum.P2P);
                NIMClient.getService(MsgService.class).updateRecent(contact);
                break;
            }
        }
        // Refreshes with unread marked as changed even when no contact matched.
        this.refreshMessages(true);

    }

    @Subscribe
    public void onEventMainThread(QfcRecentContactsFragment.RecentContactsRefreshEvent event) {
        // The sender decides whether unread counts changed and therefore how the list reloads.
        this.refreshMessages(event.unreadChanged);

    }


    /**
     * Asks for the row whose contact id equals `accountId` to be pinned (`isSticky` true) or
     * unpinned.
     */
    public static class RecentContactsStickyEvent {
        public boolean isSticky;
        public String accountId;

        public RecentContactsStickyEvent(boolean isSticky, String accountId) {
            this.isSticky = isSticky;
            this.accountId = accountId;
        }
    }

    /**
     * Asks for the chat history of the row matching `accountId` to be cleared.
     */
    public static class RecentContactsClearEvent {
        public String accountId;

        public RecentContactsClearEvent(String accountId) {
            this.accountId = accountId;
        }
    }

    public static class RecentContactsRefreshEvent {
        public boolean unreadChanged;

        public RecentContactsRefreshEvent(boolean unreadChanged) {
            this.unreadChanged = unreadChanged;
        }
    }


    //input
    @Subscribe
    public void onEventMainThread(InputDraftEvent event) {
        Log.e("input", "InputDraftEvent ");
        // Reloads the list when input draft state changes, passing on the event's unread flag.
        this.refreshMessages(event.unreadChanged);

    }
}
