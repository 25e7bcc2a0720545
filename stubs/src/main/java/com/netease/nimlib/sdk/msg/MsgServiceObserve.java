// Stand-in for NetEase NIM SDK: observers of messages and recent contacts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Recent contacts that changed (new message, unread count, tag). */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);

    /** Messages that arrived in a session (here: local messages saved with notify). */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** A message whose status changed (sent). */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);
}
