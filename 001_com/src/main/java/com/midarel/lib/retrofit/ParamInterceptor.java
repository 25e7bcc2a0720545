/*
 * Signs outgoing requests. Common parameters (appKey, rs, timestamp), the cached ssoSign and
 * device id, and the request's own fields are merged into one map. From that map it builds
 * validCode, an MD5 of the keys in sorted order with their values, followed by the app secret.
 * Form POSTs get the extras appended to the body, while other POSTs and all other methods get them
 * as query parameters. Every path also replaces User-Agent with the ASCII-escaped value from
 * getUserAgent. The common parameters come from the Builder, which getParamInterceptor fills once,
 * so the timestamp is the one taken when the interceptor was built.
 */
package com.midarel.lib.retrofit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.utils.CommonUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class ParamInterceptor implements Interceptor {
    /**
     * Common parameters added to each request and to its signature. The map is written only
     * through Builder.addParams and is read on each intercept call.
     */
    private Map<String, String> mParamsMap = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        String method = originalRequest.method();
        // Holds every name and value that goes into validCode. As a HashMap it keeps one value per
        // key, so the order of the puts below decides which value of a repeated name is signed.
        HashMap<String,String> logmap = new HashMap<>();
        if ("POST".equals(method)) {
            if (originalRequest.body() instanceof FormBody){
                FormBody.Builder formbBuilder = new FormBody.Builder();

                FormBody oldformBody = (FormBody) originalRequest.body();
                // Copies each original field into both the new body and the signature map. The
                // body keeps repeated names, but the map keeps only the last value.
                for (int i = 0; i < oldformBody.size(); i++) {
                    formbBuilder.add(oldformBody.name(i), oldformBody.value(i));
                    logmap.put(oldformBody.name(i),oldformBody.value(i));
                }
                // The check is on the cached user id, but the value sent is getSsoSign().
                if (CacheDataManager.getInstance().getUserId() != null ) {
                    logmap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
                    formbBuilder.add("ssoSign", CacheDataManager.getInstance().getSsoSign());
                }
                // The device id is added only when CommonUtils.isNotBlank accepts it.
                if(CommonUtils.isNotBlank(CacheDataManager.getInstance().getDeviceId())){
                    logmap.put("deviceId", CacheDataManager.getInstance().getDeviceId());
                    formbBuilder.add("deviceId", CacheDataManager.getInstance().getDeviceId());
                }
                if (mParamsMap.size() > 0) {
                    Iterator<Map.Entry<String, String>> iterator = mParamsMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        formbBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
                // Put after the form fields, so a form field that shares a name with a common
                // parameter is signed with the common value.
                logmap.putAll(mParamsMap);
                // validCode is computed last and is not itself in the map, so it never signs
                // itself.
                formbBuilder.add("validCode",getValidCode(logmap));
                builder = builder.post(formbBuilder.build());
                // Removing the header first leaves User-Agent with a single, escaped value.
                return chain.proceed(builder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent()).build());
            }else {
                // In a non-form POST the body is sent unchanged and the extras go on the URL, but
                // the body's top-level JSON fields are still signed.
                HttpUrl.Builder httpBuilder = originalRequest.url().newBuilder();
                HttpUrl oldHttpUrl = originalRequest.url();
                Set<String> oldQueryParameterNames = oldHttpUrl.queryParameterNames();
                if (mParamsMap.size() > 0) {
                    Iterator<Map.Entry<String, String>> iterator = mParamsMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                logmap.putAll(mParamsMap);
                if (CacheDataManager.getInstance().getUserId() != null ) {
                    logmap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
                    httpBuilder.addQueryParameter("ssoSign", CacheDataManager.getInstance().getSsoSign());
                }
                if(CommonUtils.isNotBlank(CacheDataManager.getInstance().getDeviceId())){
                    logmap.put("deviceId", CacheDataManager.getInstance().getDeviceId());
                    httpBuilder.addQueryParameter("deviceId", CacheDataManager.getInstance().getDeviceId());
                }

                // Original query values are put last, so they win over a common parameter of the
                // same name in the signature, while the URL carries both.
                for (String old : oldQueryParameterNames){
                    logmap.put(old,oldHttpUrl.queryParameter(old));
                }
                // Reads the body's bytes through a buffer, and the request keeps its original body
                // object.
                Buffer buffer=new Buffer();
                originalRequest.body().writeTo(buffer);
                JSONObject jsonObject = null;
                try {
                    jsonObject = JSON.parseObject(buffer.readUtf8());
                } catch (RuntimeException e) {
                    // A body that is not a JSON object adds no fields to the signature.
                }
                if (jsonObject != null){
                    for (String key : jsonObject.keySet()){
                        // Each value is stored as FastJSON's string form, so a nested object is
                        // signed as its JSON text.
                        logmap.put(key,jsonObject.getString(key));
                    }
                }
                httpBuilder.addQueryParameter("validCode",getValidCode(logmap));
                return chain.proceed(builder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent())
                        .addHeader("X-Requested-With", "XMLHttpRequest").url(httpBuilder.build()).build());
            }
        } else {
            // Covers every method other than POST. The method and body are kept, and the extras go
            // only into the query string.
            HttpUrl.Builder httpBuilder = originalRequest.url().newBuilder();
            HttpUrl oldHttpUrl = originalRequest.url();
            Set<String> oldQueryParameterNames = oldHttpUrl.queryParameterNames();
            if (mParamsMap.size() > 0) {
                Iterator<Map.Entry<String, String>> iterator = mParamsMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            logmap.putAll(mParamsMap);
            if (CacheDataManager.getInstance().getUserId() != null ) {
                logmap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
                httpBuilder.addQueryParameter("ssoSign", CacheDataManager.getInstance().getSsoSign());
            }
            if(CommonUtils.isNotBlank(CacheDataManager.getInstance().getDeviceId())){
                logmap.put("deviceId", CacheDataManager.getInstance().getDeviceId());
                httpBuilder.addQueryParameter("deviceId", CacheDataManager.getInstance().getDeviceId());
            }
            for (String old : oldQueryParameterNames){
                logmap.put(old,oldHttpUrl.queryParameter(old));
            }
            httpBuilder.addQueryParameter("validCode",getValidCode(logmap));
            // Rebuilds from the original request so that method and body pass through unchanged.
            return chain.proceed(originalRequest.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", getUserAgent())
                    .method(originalRequest.method(), originalRequest.body()).url(httpBuilder.build()).build());
        }
    }

    /**
     * Joins each key and value in ascending key order, appends the app secret and returns the MD5
     * from CommonUtils, while null input gives an empty string. For {b=2, a=1} the hashed text is
     * "a1b2" followed by the secret. An empty map hashes the secret alone, and a null value
     * appends the text null.
     */
    public static String getValidCode(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        String[] keys = params.keySet().toArray(new String[0]);
        // Strings sort by UTF-16 code unit, so uppercase names come before lowercase ones, e.g.
        // "Z" before "a".
        Arrays.sort(keys);
        for (String key : keys) {
            sb.append(key).append(params.get(key));
        }
        return CommonUtils.getMD5(sb.append(NetConstManager.getNetConst().getAppSecretKey()).toString());
    }


    /**
     * Builds the User-Agent from the system http.agent property. The tncApp/<rs> marker is added
     * once and written back, so later calls see it and skip the append.
     */
    private static String getUserAgent() {
        String sysUserAgent = System.getProperty("http.agent");
        if (sysUserAgent != null && !sysUserAgent.contains("tncApp/" + NetConstManager.getNetConst().getAppRs())) {
            sysUserAgent = sysUserAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs();
            System.setProperty("http.agent", sysUserAgent);
        }
        StringBuffer sb = new StringBuffer();
        int len = sysUserAgent.length();
        for (int i = 0; i < len; i++) {
            char ch = sysUserAgent.charAt(i);
            if (ch > 0x1f && ch < 0x7f) {
                sb.append(ch);
            } else {
                sb.append(String.format("\\u%04x", (int) ch));
            }
        }
        return sb.toString();
    }


    /**
     * Creates a new interceptor with appKey, rs and timestamp from the network constants. The
     * timestamp is read here, once per interceptor, not once per request.
     */
    public static ParamInterceptor getParamInterceptor() {
        ParamInterceptor.Builder builder = new ParamInterceptor.Builder();
        builder.addParams("appKey", NetConstManager.getNetConst().getAppKey())
                .addParams("rs", NetConstManager.getNetConst().getAppRs())
                .addParams("timestamp", String.valueOf(CommonUtils.getTime()));
        return builder.build();
    }

    /**
     * Fills a single interceptor's parameter map. build returns that same instance, so parameters
     * added after build still change it.
     */
    public static class Builder {
        ParamInterceptor mHttpCommonInterceptor;

        public Builder() {
            mHttpCommonInterceptor = new ParamInterceptor();
        }

        public Builder addParams(String key, String value) {
            // A repeated key replaces the earlier value.
            mHttpCommonInterceptor.mParamsMap.put(key, value);
            return this;
        }

        public ParamInterceptor build() {
            return mHttpCommonInterceptor;
        }

    }

}
