/*
 * OkHttp interceptor that rewrites each request URL before sending it. It first adds any
 * parameters stored through the Builder, then four fixed query parameters (site, OS, screen,
 * browser), and keeps the method and body. getParamInterceptor builds one with an empty map, so
 * only the fixed parameters are added.
 */
package com.midarel.lib.retrofit;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.utils.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统计参数拦截器
 */
public class CountParamInterceptor implements Interceptor {

    /**
     * Extra parameters filled only through Builder.addParams; HashMap gives no fixed order in the
     * URL.
     */
    private Map<String, String> mParamsMap = new HashMap<>();

    public CountParamInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取原来的request
        Request originalRequest = chain.request();
        // 重构HttpUrl,添加参数
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        if (mParamsMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = mParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // addQueryParameter appends rather than replaces, so a name already in the URL
                // appears twice.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        //添加公参
        urlBuilder.addQueryParameter("site", NetConstManager.getNetConst().getAppRs());
        urlBuilder.addQueryParameter("OS", "phone");        //终端类型
        // Width and height joined with '*', so 1080 and 2340 give screen=1080*2340.
        urlBuilder.addQueryParameter("screen", CommonUtils.getScreenWidth() + "*" + CommonUtils.getScreenHeight());       //屏幕分辨率
        urlBuilder.addQueryParameter("browser", "Android");       //浏览器或终端类型
        // 获取request的创建者builder
        Request.Builder newBulder = originalRequest.newBuilder();
        // Copies the original method and body so that only the URL changes.
        newBulder.method(originalRequest.method(), originalRequest.body());
        newBulder.url(urlBuilder.build());
        Request newRequest = newBulder.build();
        return chain.proceed(newRequest);
    }


    public static CountParamInterceptor getParamInterceptor() {
        return new CountParamInterceptor.Builder().build();
    }

    /**
     * Each Builder wraps a single instance; build returns that same instance, so addParams calls
     * after build still change it.
     */
    public static class Builder {
        CountParamInterceptor mHttpCommonInterceptor = new  CountParamInterceptor ();

        public CountParamInterceptor.Builder addParams(String key, String value) {
            mHttpCommonInterceptor.mParamsMap.put(key, value);
            return this;
        }

        public  CountParamInterceptor build() {
            return  mHttpCommonInterceptor;
        }
    }
}
