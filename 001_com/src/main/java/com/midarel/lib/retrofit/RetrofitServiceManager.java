/*
 * Configures the shared BaseServiceManager setup for service-one.example/app/ and adds the signing
 * ParamInterceptor to its OkHttp client. One instance is created lazily through the holder class.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class RetrofitServiceManager extends BaseServiceManager {

    private RetrofitServiceManager() {
        super();
    }

    public static RetrofitServiceManager getInstance() {
        return RetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    /**
     * Initialized by the JVM on the first getInstance call, so the private constructor runs once.
     */
    private static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    @Override
    public String getBaseurl() {
        return "https://service-one.example/app/";
    }

    @Override
    protected String getHost() {
        return "service-one.example";
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        // ParamInterceptor is added after the base setup, so it runs after any application
        // interceptors that super.initOkhttpClient registered.
        super.initOkhttpClient(builder);
        builder.addInterceptor(ParamInterceptor.getParamInterceptor());
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected int getCer() {
        // Returns -1, as the other BaseServiceManager subclasses here do.
        return -1;
    }
}
