/*
 * Configures BaseServiceManager for the upload path on service-two.example. It raises the connect
 * timeout to 30 s and adds a Scalars converter, but registers no ParamInterceptor, so requests
 * through it are not signed here. One instance is created lazily through the holder class.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UploadRetrofitServiceManager extends BaseServiceManager {
    /**
     * Connect timeout in seconds for uploads.
     */
    private static final int DEFAULT_TIME_OUT = 30;

    private UploadRetrofitServiceManager(){
        super();
    }

    public static UploadRetrofitServiceManager getInstance(){
        return UploadRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this class once, on first access, which creates the single instance.
     */
    private static class SingletonHolder{
        private static final UploadRetrofitServiceManager INSTANCE = new UploadRetrofitServiceManager();
    }

    @Override
    protected String getHost() {
        return "service-two.example";
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    public String getBaseurl() {
        return "https://service-two.example/up/upload/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        super.initOkhttpClient(builder);
        // Set after super.initOkhttpClient, so this 30 s value replaces any connect timeout the
        // base class set.
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
    }

    @Override
    protected void initRetrofit(Retrofit.Builder builder) {
        super.initRetrofit(builder);
        // Added after super.initRetrofit, so converters registered there get the first pick and
        // Scalars handles only the types they decline.
        builder.addConverterFactory(ScalarsConverterFactory.create());
    }
}
