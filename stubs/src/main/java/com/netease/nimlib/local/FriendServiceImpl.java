// Stand-in for NetEase NIM SDK: the per-contact notify switch, kept for the logged-in account.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.FriendService;

class FriendServiceImpl implements FriendService {

    private final LocalStore store;

    FriendServiceImpl(LocalStore store) {
        this.store = store;
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        return store.isNeedNotify(account);
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        store.setNotify(account, notify);
        return LocalFuture.succeeded(null);
    }
}
