/*
 * Singleton manager for the AI API. It gives BaseServiceManager the application context, base URL
 * and host, and adds ParamInterceptor to the OkHttp client.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class AIRetrofitServiceManager extends BaseServiceManager {

    private AIRetrofitServiceManager() {
        super();
    }

    /**
     * Holder idiom: the instance is built on the first getInstance() call, and the JVM's class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final AIRetrofitServiceManager INSTANCE = new AIRetrofitServiceManager();
    }

    public static AIRetrofitServiceManager getInstance() {
        return AIRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder mBuilder) {
        super.initOkhttpClient(mBuilder);
        // Appended after whatever the base setup registers, so it runs later in the interceptor
        // chain.
        mBuilder.addInterceptor(ParamInterceptor.getParamInterceptor());
    }

    /**
     * 设置baseurl
     */
    @Override
    public String getBaseurl() {
        return "https://ai.alpha.example/ai-api/v2/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "ai.alpha.example";
    }
}
