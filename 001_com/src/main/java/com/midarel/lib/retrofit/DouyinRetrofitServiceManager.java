/*
 * Standalone Retrofit singleton for the open.douyin.com API, built without BaseServiceManager. Its
 * constructor configures an OkHttp client with a 15-second connect timeout, a 10-second read
 * timeout and a silent logging interceptor, then registers an RxJava2 call adapter and two
 * converters. create hands out service proxies that all share this one client.
 */
package com.midarel.lib.retrofit;

import com.midarel.lib.net.retrofit.fastjson.FastJsonConverterFactory;
import com.midarel.lib.net.retrofit.fun.NetworkConfigUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DouyinRetrofitServiceManager {
    public static final String baseUrl = "https://open.douyin.com";
    private Retrofit mRetrofit;
    /**
     * In seconds, for connecting; reads use DEFAULT_READ_TIME_OUT.
     */
    private static final int DEFAULT_TIME_OUT = 15;
    private static final int DEFAULT_READ_TIME_OUT = 10;

    private DouyinRetrofitServiceManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE logs nothing, so the codes and tokens in requests and responses stay out of the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // Retrofit tries converter factories in the order added. The scalars factory handles
        // String and primitive bodies, and everything else falls to FastJson.
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(NetworkConfigUtil.server(baseUrl))
                .build();
    }

    private static class SingletonHolder {
        private static final DouyinRetrofitServiceManager INSTANCE = new DouyinRetrofitServiceManager();
    }

    public static DouyinRetrofitServiceManager getInstance() {
        return DouyinRetrofitServiceManager.SingletonHolder.INSTANCE;
    }



    /**
     * Returns a new proxy for the interface on each call, all backed by the same Retrofit and
     * client.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }


}
