// Stand-in for NetEase NIM SDK: login succeeds for the account given (the app's own server checked the user).
package com.netease.nimlib.local;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

class AuthServiceImpl implements AuthService, AuthServiceObserver {

    /** Code the SDK gives for a login without an account. */
    private static final int CODE_BAD_ACCOUNT = 302;

    private final LocalStore store;

    AuthServiceImpl(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return LocalFuture.failed(CODE_BAD_ACCOUNT);
        }
        store.login(info.getAccount());
        return LocalFuture.succeeded(info);
    }

    @Override
    public void logout() {
        store.logout();
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        Observers.toggle(store.statusObservers, observer, register);
    }
}
