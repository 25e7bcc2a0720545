/*
 * Shows the recent chat list through the parent fragment, narrows the contacts with a shared
 * filter and draws rows with the custom adapter. Once the activity exists, it installs a callback
 * that sends the contact id of a tapped one-to-one session to the listener given through
 * setListener. The same callback builds tip-message previews from the latest message's remote
 * extension. A listener must be set before any one-to-one row is tapped, because the click path
 * calls it directly.
 */
package com.cn.elvilix.findcloth.ui.im.recent;

import android.os.Bundle;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlRecentContactsFragment extends RecentContactsFragment {

    private OnContactItemClickListener listener;

    @Override
    protected List<RecentContact> filterRecentContact(List<RecentContact> cons) {
        return NimIMChatUtil.filterQfcRecentContact(cons);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Load-finished and unread-count events are left empty, so only row clicks and digest text
        // are customised.
        setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only P2P sessions reach the listener; every other session type falls to the
                // default branch and does nothing.
                switch (recent.getSessionType()) {
                    case P2P:
                        SessionCustomization customization = new SessionCustomization();
                        customization.withSticker = true;
                        listener.onClick(recent.getContactId());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                // The query takes a list of uuids, so a one-element list is built, and it runs
                // blocking on the calling thread.
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    Map<String, Object> msgObjMap = msgs.get(0).getRemoteExtension();
                    if (msgObjMap != null && !msgObjMap.isEmpty()) {
                        // The preview is the "content" entry of the remote extension; a missing
                        // message, or a null or empty extension, returns null instead.
                        return (String) msgObjMap.get("content");
                    }
                }
                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return null;
            }
        });
    }

    public void refresh() {
        reflushRecentContacts();
    }

    public void setListener(OnContactItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecentContactAdapter getAdapter() {
        // The parent renders with the adapter returned here, so rows use the layout registered for
        // type 1 over the fragment's recyclerView and items.
        return new FlRecentContactsAdapter(recyclerView, items);
    }

    public interface OnContactItemClickListener {
        void onClick(String account);
    }
}
