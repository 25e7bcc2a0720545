/*
 * Supplies the exhibition API's settings to the shared base service manager: the base URL, the
 * application context, a host name derived from HOST, the certificate value, and an OkHttp hook
 * that installs the exhibition header interceptor. There is one instance, created lazily and
 * reached through getInstance.
 */
package com.midarel.exhibition.retrofit;

import android.content.Context;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class ExhibitionRetrofitServiceManager extends BaseServiceManager {
    public static final String HOST = "https://cloud-api.example";
    public static final String baseUrl = "https://cloud-api.example/api/";


    /**
     * 单例对象实现
     */
    private static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call. The JVM runs its
         * initialisation once, so concurrent callers receive the same instance.
         */
        private static final ExhibitionRetrofitServiceManager INSTANCE = new ExhibitionRetrofitServiceManager();
    }

    public static ExhibitionRetrofitServiceManager getInstance() {
        return ExhibitionRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    private ExhibitionRetrofitServiceManager() {
    }

    @Override
    protected int getCer() {
        return -1;
    }


    @Override
    public String getBaseurl() {
        return baseUrl;
    }

    @Override
    protected Context getContext() {
        return MyApplication.app();
    }

    @Override
    protected String getHost() {
        String[] split = HOST.split("://");
        if (split.length != 2) {
            return "";
        }
        return split[1];
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder okBuilder) {
        okBuilder.addInterceptor(new ExhibitionParamInterceptor.Builder().build());
    }
}
