/*
 * An OkHttp interceptor rewrites each outgoing request's URL by appending query parameters, then
 * sends it on. It first appends any pairs collected through the Builder, then always appends no
 * and type. It keeps the original method and body unchanged.
 */
package com.midarel.score.manager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ScorePhpParamInterceptor implements Interceptor
   {

    /**
     * Extra query pairs, set only through Builder.addParams.
     */
    private Map<String, String> mParamsMap = new HashMap<>();


    @Override
    public Response intercept(Chain chain) throws IOException
        {
        Request originalRequest = chain.request();

        Request.Builder requestBuilder = originalRequest.newBuilder();
        HttpUrl.Builder url = originalRequest.url().newBuilder();
        // The extra pairs go in HashMap iteration order, which is not guaranteed to match
        // insertion order.
        if (mParamsMap.size() > 0)
            {
            Iterator iterator = mParamsMap.entrySet().iterator();
            while (iterator.hasNext())
                {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                url.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }

        // addQueryParameter appends, so a URL that already has no or type ends up carrying both
        // values.
        url.addQueryParameter("no", "123456");
        url.addQueryParameter("type", "2");


        // The original method and body are reused, so only the URL differs from the incoming
        // request.
        Request request = requestBuilder.method(originalRequest.method(), originalRequest.body())
                .url(url.build())
                .build();
        return chain.proceed(request);
        }


    /**
     * Builds an interceptor with no extra pairs, so it adds only no and type.
     */
    public static ScorePhpParamInterceptor getParamInterceptor()
        {
        return new Builder()
                .build();
        }


    /**
     * Collects parameters into one interceptor instance.
     */
    public static class Builder
       {

        ScorePhpParamInterceptor mHttpCommonInterceptor;

        public Builder()
            {
            mHttpCommonInterceptor = new ScorePhpParamInterceptor();
            }

        /**
         * This writes straight into the instance that build will return, so a later call with the
         * same key overwrites the earlier one.
         */
        public Builder addParams(String key, String value)
            {
            mHttpCommonInterceptor.mParamsMap.put(key, value);
            return this;
            }

        /**
         * Returns the same instance each time rather than a copy, so addParams calls made after
         * build still change it.
         */
        public ScorePhpParamInterceptor build()
            {
            return mHttpCommonInterceptor;
            }
        }
    }
