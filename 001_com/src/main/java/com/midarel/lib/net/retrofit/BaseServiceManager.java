/*
 * Builds one Retrofit instance per subclass at construction. The OkHttp builder from
 * NetworkConfigUtil passes through the initOkhttpClient hook and is built, then backs a Retrofit
 * builder that passes through initRetrofit before create hands out service proxies.
 */
package com.midarel.lib.net.retrofit;

import android.content.Context;

import com.midarel.lib.net.retrofit.fun.NetworkConfigUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class BaseServiceManager {
    private Retrofit mRetrofit;

    /**
     * The abstract getters run inside this constructor, before any subclass field initializers, so
     * they must return values that do not depend on subclass instance fields.
     */
    protected BaseServiceManager() {
        //init okHttpClient
        OkHttpClient.Builder builder = NetworkConfigUtil.initOkhttp(getContext(), getBaseurl(), getCer(), getHost());
        initOkhttpClient(builder);
        //init retrofit
        Retrofit.Builder retrofitBuilder = NetworkConfigUtil.initRetrofit(builder.build(), getBaseurl());
        initRetrofit(retrofitBuilder);
        mRetrofit = retrofitBuilder.build();
    }


    /**
     * 重新初始化okhttpBuilder
     *
     * @param okhttpBuilder
     */
    protected void initOkhttpClient(OkHttpClient.Builder okhttpBuilder) {

    }

    /**
     * 重新初始化retrofitBuilder
     *
     * @param retrofitBuilder
     */
    protected void initRetrofit(Retrofit.Builder retrofitBuilder) {

    }

    /**
     * 获取host
     *
     * @return
     */
    protected abstract String getHost();

    /**
     * 获取baseurl
     *
     * @return
     */
    public abstract String getBaseurl();

    /**
     * 获取证书
     *
     * @return
     */
    protected abstract int getCer();

    protected abstract Context getContext();

    public <T> T create(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }
}
