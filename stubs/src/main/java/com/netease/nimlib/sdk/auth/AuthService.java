// Stand-in for NetEase NIM SDK: login/logout of the IM link (login succeeds for the given account; the app's server checked the user).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
