/*
 * Singleton manager for the login v2 endpoints, providing the application context, base URL and
 * host to BaseServiceManager. Unlike its siblings it does not override initOkhttpClient, so its
 * client gets only the base configuration and no extra interceptor.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

public class LoginV2RetrofitServiceManager extends BaseServiceManager {

    private LoginV2RetrofitServiceManager() {
        super();
    }

    /**
     * Holder idiom: created on first use, with the JVM guaranteeing one instance.
     */
    private static class SingletonHolder {
        private static final LoginV2RetrofitServiceManager INSTANCE = new LoginV2RetrofitServiceManager();
    }

    public static LoginV2RetrofitServiceManager getInstance() {
        return LoginV2RetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    /**
     * 设置baseurl
     */
    @Override
    public String getBaseurl() {
        return "https://app.gamma.example/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "app.gamma.example";
    }
}
