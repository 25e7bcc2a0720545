/*
 * Singleton manager for the my.gamma API under the myapi path. It supplies the application
 * context, base URL and host to BaseServiceManager, and adds ParamInterceptor to the OkHttp client
 * once the base setup has run.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class MyTncRetrofitServiceManager extends BaseServiceManager {

    private MyTncRetrofitServiceManager() {
        super();
    }

    /**
     * Lazy holder: the instance is created on the first getInstance() call, and class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final MyTncRetrofitServiceManager INSTANCE = new MyTncRetrofitServiceManager();
    }

    public static MyTncRetrofitServiceManager getInstance() {
        return MyTncRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder mBuilder) {
        super.initOkhttpClient(mBuilder);
        // Added after super.initOkhttpClient, so it runs after the base interceptors in the chain.
        mBuilder.addInterceptor(ParamInterceptor.getParamInterceptor());
    }

    /**
     * 设置baseurl
     */
    @Override
    public String getBaseurl() {
        return "https://my.gamma.example/myapi/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "my.gamma.example";
    }
}
