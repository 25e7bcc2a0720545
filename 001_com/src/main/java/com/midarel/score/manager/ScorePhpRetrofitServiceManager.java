/*
 * Supplies the settings that BaseServiceManager uses to build the Retrofit client for the php
 * score endpoints. It provides the application context, the base URL and the host, and adds
 * ScorePhpParamInterceptor after the default OkHttp setup. A single instance is created lazily on
 * first use.
 */
package com.midarel.score.manager;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

public class ScorePhpRetrofitServiceManager extends BaseServiceManager
   {

    /**
     * The holder class is loaded only on the first getInstance call, and the JVM's class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder
       {
        private static final ScorePhpRetrofitServiceManager INSTANCE = new ScorePhpRetrofitServiceManager();
        }

    public static ScorePhpRetrofitServiceManager getInstance()
        {
        return SingletonHolder.INSTANCE;
        }


    private ScorePhpRetrofitServiceManager()
        {

        }

    @Override
    protected Context getContext()
        {
        return BaseApplication.app();
        }

    @Override
    protected String getHost()
        {
        String path[] = "https://score.example".split("://");
        if (path.length == 2)
            {
            return path[1];
            }
        return "";
        }


    @Override
    protected void initOkhttpClient(OkHttpClient.Builder okHttpClientBuilder)
        {
        // The parent's setup runs first, and the parameter interceptor is then added after its
        // interceptors.
        super.initOkhttpClient(okHttpClientBuilder);
        okHttpClientBuilder.addInterceptor(ScorePhpParamInterceptor.getParamInterceptor());
        }

    @Override
    public String getBaseurl()
        {
        // getHost derives its value from this same string, so the two must change together.
        return "https://score.example";
        }

    @Override
    protected int getCer()
        {
            return -1;
        }


    }
