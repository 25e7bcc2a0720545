/*
 * Singleton manager for the count service. It supplies the application context, base URL and host
 * to BaseServiceManager, and extends the client setup with CountParamInterceptor so every request
 * carries the fixed query parameters.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class CountRetrofitServiceManager extends BaseServiceManager {

    private CountRetrofitServiceManager() {
        super();
    }

    /**
     * Lazily created on the first getInstance() call; class initialization guarantees a single
     * instance.
     */
    private static class SingletonHolder {
        private static final CountRetrofitServiceManager INSTANCE = new CountRetrofitServiceManager();
    }

    public static CountRetrofitServiceManager getInstance() {
        return CountRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder mBuilder) {
        super.initOkhttpClient(mBuilder);
        // Registered after super, so it follows the base interceptors in the chain.
        mBuilder.addInterceptor(CountParamInterceptor.getParamInterceptor());
    }

    /**
     * 设置baseurl
     */
    @Override
    public String getBaseurl() {
        return "https://count.beta.example/v1/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "count.beta.example";
    }
}
