/*
 * Holds one shared Retrofit instance for the graph.qq.com API, with a 15 s connect timeout, a 10 s
 * read timeout, RxJava2 call adapters, and Scalars then FastJSON converters. The private
 * constructor builds it the first time getInstance loads the holder class, and create hands out
 * service proxies from it.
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

public class QQRetrofitServiceManager {
    public static final String baseUrl = "https://graph.qq.com";
    private static final int DEFAULT_TIME_OUT = 15;//超时时间 15s
    /**
     * Read timeout in seconds, shorter than the connect timeout above.
     */
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private Retrofit mRetrofit;

    private QQRetrofitServiceManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE level logs nothing, so request and response data stay out of the device log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // Retrofit asks converter factories in the order they were added, so String and primitive
        // types go through Scalars and all other types fall to FastJSON.
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(NetworkConfigUtil.server(baseUrl))
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    public static QQRetrofitServiceManager getInstance() {
        return QQRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the
     * constructor runs exactly once with no explicit locking.
     */
    private static class SingletonHolder {
        private static final QQRetrofitServiceManager INSTANCE = new QQRetrofitServiceManager();
    }
}
