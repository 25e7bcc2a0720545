/*
 * Supplies the connection settings that BaseServiceManager needs for the e-sign open API: base
 * URL, host pattern, certificate value and application context. One shared instance is created
 * lazily through a holder class.
 */
package com.midarel.manager.ocrauth;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * ESign 的Okhttp
 *
 */
public class ESignRetrofitServiceManager extends BaseServiceManager {


    /**
     * Public and non-final, so any code can reassign it.
     */
    public static String APP_ID = "YOUR_ESIGN_APP_ID";

    private ESignRetrofitServiceManager() {

    }

    /**
     * The holder class is loaded only on the first getInstance call, and class initialization
     * makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final ESignRetrofitServiceManager INSTANCE = new ESignRetrofitServiceManager();
    }

    public static ESignRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        // Calls the base setup unchanged and adds no client options.
        super.initOkhttpClient(builder);
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    public String getBaseurl() {
        return "https://openapi.esign.cn";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "*.esign.cn";
    }
}
