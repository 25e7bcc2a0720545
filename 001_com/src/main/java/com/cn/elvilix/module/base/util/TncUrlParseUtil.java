/*
 * Routes a url, read from a Bundle's "url" key, to one handler chosen by its scheme and content.
 * Native page-route links go to BaseActivityIntentUtil, and urls starting with "mtnc" or "mqfc" or
 * not starting with "http" are dropped. An http url containing a registered key goes to that key's
 * listener, and any other goes to the default listener if one is set. Listeners live in static
 * state shared by all callers and are set through addCustomUrlListener and setDefaultUrlListener.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.HashMap;
import java.util.Iterator;

/**
 * <pre>
 *     desc   : 内部打开URL地址的工具类，将URL解析成相应的路由
 * </pre>
 */
public class TncUrlParseUtil {

    /**
     * Maps a substring key to its listener; HashMap iteration order is unspecified, so when
     * several keys occur in one url any one of them may be chosen.
     */
    private static final HashMap<String, UrlListener> listenerHashMap = new HashMap<>();
    private static UrlListener defaultUrlListener;

    public static void parseUrlAndJump(Context context, Bundle bundle) {
        parseUrlAndJump(context, bundle, false);
    }

    /**
     * @param context: 上下文
     * @param url:     跳转的url地址
     */
    public static void parseUrlAndJump(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        parseUrlAndJump(context, bundle, false);
    }

    /**
     * @param context:    上下文
     * @param bundle:     url中携带的参数
     * @param isNewRoute: 路由是否新建一个独立页面
     */
    public static void parseUrlAndJump(Context context, Bundle bundle, boolean isNewRoute) {
        // A missing or empty url ends routing with no handler called.
        String url = bundle.getString("url");
        if (StringUtil.isEmpty(url)) {
            return;
        }

        if (isTncAppProtocol(url)) {
            BaseActivityIntentUtil.parseUrl(context, bundle, isNewRoute);
            return;
        }

        if (isMAppProtocol(url)) {
            return;
        }

        // "http" as a prefix also admits https urls; every other scheme stops here.
        if (!url.startsWith("http")) {
            return;
        }

        if (getCustomUrl(url) != null) {
            getCustomUrl(url).jumpToUrlLink(context, bundle, isNewRoute);
            return;
        }

        // With no default listener set, an http url that matches no key is dropped silently.
        if (defaultUrlListener != null) {
            defaultUrlListener.jumpToUrlLink(context, bundle, isNewRoute);
        }
    }

    /**
     * 判断此URL是否为tncapp打开原生页面的协议
     *
     * @param url
     * @return
     */
    private static boolean isTncAppProtocol(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        } else if (!url.startsWith(HtmlToNativeRuleUtil.PROTOCOL + "://" + HtmlToNativeRuleUtil.HOST)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String pageRoute = uri.getQueryParameter("pageroute");
        if (StringUtil.isEmpty(pageRoute)) {
            return false;
        }

        if (!HtmlToNativeRuleUtil.isPageRouteExist(pageRoute)) {
            return false;
        }
        return true;
    }

    /**
     * 判断此URL是否为M端协议
     *
     * @param url
     * @return
     */
    private static boolean isMAppProtocol(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        } else if (url.startsWith("mtnc") || url.startsWith("mqfc")) {
            return true;
        }
        return false;
    }

    /**
     * 查找自定义监听器，跟进协议判断是否属于自定义范围
     *
     * @param url
     * @return
     */
    private static UrlListener getCustomUrl(String url) {
        UrlListener urlListener = null;
        if (StringUtil.isEmpty(url)) {
            return null;
        } else if (url.startsWith("tncapp")) {
            return null;
        }

        Iterator iterator = listenerHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // A key matches anywhere in the url, not only the host; the first key found in
            // iteration order wins.
            if (url.contains(key)) {
                urlListener = listenerHashMap.get(key);
                break;
            }
        }
        return urlListener;
    }

    /**
     * 设置默认的URL跳转处理监听器
     *
     * @param urlListener
     */
    public static void setDefaultUrlListener(UrlListener urlListener) {
        defaultUrlListener = urlListener;
    }

    /**
     * 添加自定义URL处理监听
     *
     * @param keyPro
     * @param urlListener
     */
    public static void addCustomUrlListener(String keyPro, UrlListener urlListener) {
        // Putting an existing key again replaces its earlier listener.
        listenerHashMap.put(keyPro, urlListener);
    }

    public interface UrlListener {
        void jumpToUrlLink(Context context, Bundle bundle, boolean isNewRoute);
    }


}
