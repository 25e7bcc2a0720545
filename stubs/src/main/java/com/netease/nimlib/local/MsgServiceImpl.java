// Stand-in for NetEase NIM SDK: message and recent-contact calls on the in-memory store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

class MsgServiceImpl implements MsgService, MsgServiceObserve {

    private final LocalStore store;

    MsgServiceImpl(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        store.send(message, resend);
        // The future returned here has already succeeded and never fails, unlike the SDK, whose
        // send completes only once the server answers and can report an error code.
        return LocalFuture.succeeded(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        store.saveLocal(message, notify, time);
        return LocalFuture.succeeded(null);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return LocalFuture.succeeded(store.query(anchor, direction, limit, asc));
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return store.messagesByUuid(uuids);
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return store.lastMessage(account, sessionType);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.succeeded(store.recents());
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        return store.recents();
    }

    @Override
    public void updateRecent(RecentContact recent) {
        store.updateRecent(recent);
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        store.deleteRecent(recent);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        store.clearHistory(account, sessionType);
    }

    @Override
    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType) {
        // This clears the same local history as clearChattingHistory, unlike the SDK, where this
        // call acts on the history the server keeps.
        store.clearHistory(sessionId, sessionType);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        store.clearUnread(account, sessionType);
    }

    @Override
    public void clearAllUnreadCount() {
        store.clearAllUnread();
    }

    @Override
    public int getTotalUnreadCount() {
        return store.totalUnread();
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        store.setChatting(account, sessionType);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        store.registerParser(parser);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        Observers.toggle(store.recentObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        Observers.toggle(store.recentDeletedObservers, observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        Observers.toggle(store.receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        Observers.toggle(store.msgStatusObservers, observer, register);
    }
}
