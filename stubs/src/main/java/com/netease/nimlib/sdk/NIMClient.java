// Stand-in for NetEase NIM SDK: entry point; the services work on an in-memory store and talk to no server.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** Initialises the SDK; with login info the account is logged in right away (auto login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    /** Stores the context and options without starting the SDK. */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        LocalStore.get().configure(context, options);
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    public static void initSDK() {
        LocalStore.get().setInitialized();
    }

    /** The service object for one of the SDK's service interfaces (AuthService, MsgService, ...). */
    public static <T> T getService(Class<T> clazz) {
        return LocalStore.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return LocalStore.get().getStatus();
    }

    /** Turns the SDK's message notifications on or off. */
    public static void toggleNotification(boolean on) {
        LocalStore.get().setNotificationEnabled(on);
    }
}
