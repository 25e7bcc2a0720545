/*
 * Holds one shared Retrofit instance for api.weixin.qq.com with a 15 s connect timeout, a 10 s
 * read timeout, RxJava2 call adapters, and Scalars then FastJSON converters. It builds its own
 * OkHttp client outside BaseServiceManager and adds no ParamInterceptor, so requests carry no
 * common parameters or validCode. getInstance loads the holder on first use to run the constructor
 * once, and create returns service proxies from it.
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

public class WeChatRetrofitServiceManager {
    public static final String baseUrl = "https://api.weixin.qq.com";
    private static final int DEFAULT_TIME_OUT = 15;//超时时间 15s
    /**
     * Read timeout in seconds, applied separately from the connect timeout.
     */
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private Retrofit mRetrofit;

    private WeChatRetrofitServiceManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE level keeps URLs and bodies, which carry tokens and codes, out of the log.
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

    public static WeChatRetrofitServiceManager getInstance() {
        return WeChatRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which is when the
     * Retrofit instance gets built.
     */
    private static class SingletonHolder {
        private static final WeChatRetrofitServiceManager INSTANCE = new WeChatRetrofitServiceManager();
    }
}
