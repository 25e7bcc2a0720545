/*
 * Holds one shared Retrofit instance for api.weibo.com with a 15 s connect timeout, a 10 s read
 * timeout, RxJava2 call adapters, and Scalars then FastJSON converters. Unlike the
 * BaseServiceManager subclasses, it builds its own OkHttp client and adds no ParamInterceptor, so
 * these calls carry no validCode. The constructor runs when getInstance first loads the holder,
 * and create returns service proxies from that one instance.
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

public class WBRetrofitServiceManager {
    public static final String baseUrl = "https://api.weibo.com";
    private static final int DEFAULT_TIME_OUT = 15;//超时时间 15s
    /**
     * Read timeout in seconds, applied separately from the connect timeout.
     */
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private Retrofit mRetrofit;

    private WBRetrofitServiceManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE level logs nothing, so request URLs, headers and bodies stay out of the device log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                // 这个控制返回的响应类型（rxjava | 默认回调）
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(NetworkConfigUtil.server(baseUrl))
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    public static WBRetrofitServiceManager getInstance() {
        return WBRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    /**
     * Loaded by the JVM only on the first getInstance call, so the Retrofit instance is built once
     * and lazily.
     */
    private static class SingletonHolder {
        private static final WBRetrofitServiceManager INSTANCE = new WBRetrofitServiceManager();
    }
}
