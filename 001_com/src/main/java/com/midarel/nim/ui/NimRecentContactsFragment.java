/*
 * Hosts a recent-contacts list supplied as a child fragment and turns its row clicks into calls on
 * an outside listener. `initUI` finds the child by its container id and installs a callback. That
 * callback forwards clicks on one-to-one sessions and supplies preview text for tip messages.
 * `refresh` passes straight through to the child, so it only works once `initUI` has run.
 */
package com.midarel.nim.ui;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.nim.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NimRecentContactsFragment extends BaseFragment {
    /**
     * Stays null until `initUI` looks up the child fragment. Both `refresh` and the callbacks
     * depend on it.
     */
    private QfcRecentContactsFragment fragment;
    /**
     * Must be set before the user taps a P2P row, because `onItemClick` calls it without a null
     * check.
     */
    private OnContactItemClickListener listener;

    public static NimRecentContactsFragment newInstance() {
        return new NimRecentContactsFragment();
    }

    public interface OnContactItemClickListener {
        void onClick(RecentContact recentContact);
    }

    public void refresh() {
        fragment.reflushRecentContacts();
    }

    public void setListener(OnContactItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_recent_contact;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The child is looked up from the layout's `fl_recent_main` container and cast, so that
        // container must host a `QfcRecentContactsFragment`.
        fragment = (QfcRecentContactsFragment) getChildFragmentManager().findFragmentById(R.id.fl_recent_main);
        fragment.setCallback(new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only P2P sessions reach the listener. Taps on any other session type fall
                // through the switch and do nothing.
                switch (recent.getSessionType()) {
                    case P2P:
                        SessionCustomization customization = new SessionCustomization();
                        customization.withSticker = true;
                        listener.onClick(recent);
                        break;
                }
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Looks up the recent message by its uuid with a blocking query and uses its
                // remote extension's "content" entry as the preview text.
                String recentMsgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(recentMsgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        return (String) content.get("content");
                    }
                }

                // Returns null when the message is not found or has no extension entries.
                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {

                // Gives no custom preview for any attachment type.
                return null;
            }
        });
    }

}
