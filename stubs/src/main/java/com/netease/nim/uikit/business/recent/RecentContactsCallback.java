// Stand-in for NetEase NIM UIKit: the app's hooks of the recent contacts list.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** Digest of a tip message; null for the default. */
    String getDigestOfTipMsg(RecentContact recent);

    /** Digest of a message with an attachment; null for the default. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);
}
