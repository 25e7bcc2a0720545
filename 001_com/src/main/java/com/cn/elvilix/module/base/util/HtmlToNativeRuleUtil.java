/*
 * Routes a URL carried in a Bundle either to web handling or to a native page listener. parseUri
 * checks the URL against the accepted scheme and host prefixes. An unmatched URL goes to the
 * caller's listener as onLoadUrl. A matched URL without a pageroute parameter goes to that
 * listener's onRouteSuccess. One with pageroute goes to the listener registered under that value,
 * falling back to the caller's listener. Registrations and the default listener sit in static
 * fields shared process-wide, so they must be set before parseUri runs.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.midarel.util.common.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * urI跳转规则
 *
 */
public class HtmlToNativeRuleUtil {
    private static final String TAG = HtmlToNativeRuleUtil.class.getSimpleName();
    /**
     * 协议名
     */
    public static final String PROTOCOL = "tncapp";
    public static final String PROTOCOL_BROWSE = "mtnc";
    public static final String QFC_PROTOCOL_BROWSE = "mqfc";
    /**
     * 主机
     */
    public static final String HOST = "m.shop.example";
    public static final String QFC_HOST = "m.market.example";
    public static final String FIRST_KEY = "pageroute";
    /**
     * Keyed by the pageroute value; a second registration under the same key replaces the first.
     */
    private static final Map<String, PageRouteListener> routeListenerMap = new HashMap<>();
    /**
     * 默认监听（当自定义监听为空时，走默认监听）
     */
    private static PageRouteListener defaultListener;
    public static void addPageRouteListener(String key, PageRouteListener listener) {
        routeListenerMap.put(key, listener);
    }
    /**
     * Used by the three-argument parseUri. Until it is set, URLs sent there that match no
     * registered route are dropped.
     */
    public static void initDefaultListener(PageRouteListener listener) {
        defaultListener = listener;
    }
    /**
     * 获取新规则的uri
     *
     * @param url
     * @return
     */
    public static Uri getNewRuleUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            // Prefix test only: PROTOCOL and PROTOCOL_BROWSE both need HOST, while
            // QFC_PROTOCOL_BROWSE needs QFC_HOST. Any other scheme, including http, returns null.
            if (url.startsWith(PROTOCOL + "://" + HOST) || url.startsWith(PROTOCOL_BROWSE + "://" + HOST) || url.startsWith(QFC_PROTOCOL_BROWSE + "://" + QFC_HOST)) {
                return Uri.parse(url);
            } else {
                return null;
            }
        }
    }
    /**
     * 获取http规则uri
     *
     * @param url
     * @return
     */
    public static Uri getHttpUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return Uri.parse(url);
            } else {
                return null;
            }
        }
    }
    /**
     * 解析协议
     *
     * @param context
     * @param bundle
     * @param isFinish
     */
    public static void parseUri(Context context, Bundle bundle, boolean isFinish) {
        parseUri(context, bundle, isFinish, defaultListener);
    }
    /**
     * 解析协议
     *
     * @param context
     * @param bundle
     * @param isFinish
     * @param listener
     */
    public static void parseUri(Context context, Bundle bundle, boolean isFinish, PageRouteListener listener) {
        try {
            // A null bundle throws here and is swallowed by the catch, so nothing is routed.
            String url = bundle.getString("url");
            Uri uri = getNewRuleUri(url);
            //直接走web
            if (uri == null) {
                // With no listener, a non-matching URL is silently ignored.
                if (listener != null) {
                    listener.onLoadUrl(context, bundle, isFinish);
                }
                return;
            }
            if (StringUtil.isBlank(uri.getQueryParameter(FIRST_KEY))) {
                //当uri不含有pageRoute参数时，走默认本地处理方式
                if (listener != null) {
                    listener.onRouteSuccess(context, uri, isFinish);
                }
            } else {
                //首级key
                String firstKey = uri.getQueryParameter(FIRST_KEY);
                PageRouteListener firstKeyListener = routeListenerMap.get(firstKey);
                //没有匹配的listener，走默认本地处理方式
                if (firstKeyListener == null) {
                    if (listener != null) {
                        listener.onRouteSuccess(context, uri, isFinish);
                    }
                    return;
                }
                // A registered listener handles the route even when the caller passed no listener.
                firstKeyListener.onRouteSuccess(context, uri, isFinish);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 判断是否存在该路由页面
     *
     * @param firstKey
     * @return
     */
    public static boolean isPageRouteExist(String firstKey) {
        // True only for a key registered with a non-null listener.
        if (routeListenerMap.get(firstKey) != null) {
            return true;
        }
        return false;
    }
    public interface PageRouteListener {
        /**
         * 没有匹配到页面路由，走web处理方式
         *
         * @param context
         * @param bundle
         * @param isFinish
         */
        void onLoadUrl(Context context, Bundle bundle, boolean isFinish);
        /**
         * 匹配到页面路由
         *
         * @param context
         * @param uri
         * @param isFinish
         */
        void onRouteSuccess(Context context, Uri uri, boolean isFinish);
    }
}
