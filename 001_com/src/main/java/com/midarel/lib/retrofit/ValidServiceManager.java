/*
 * Configures BaseServiceManager for service-two.example/myapi/, the same host the upload manager
 * uses. It adds ParamInterceptor so each call carries the common parameters and a validCode. One
 * instance is created lazily through the holder class.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class ValidServiceManager extends BaseServiceManager {

    private ValidServiceManager() {
        super();
    }

    public static ValidServiceManager getInstance() {
        return ValidServiceManager.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final ValidServiceManager INSTANCE = new ValidServiceManager();
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    public String getBaseurl() {
        return "https://service-two.example/myapi/";
    }

    @Override
    protected String getHost() {
        return "service-two.example";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        super.initOkhttpClient(builder);
        // ParamInterceptor is added after the base setup, so it follows any application
        // interceptors that super.initOkhttpClient added.
        builder.addInterceptor(ParamInterceptor.getParamInterceptor());
    }
}
