/*
 * Static helpers over ARouter: both build overloads return a Postcard for a path or URI, and
 * getActivityClazz uses one to resolve a route path to its destination class through the routing
 * table.
 */
package com.midarel.route.arouter;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter帮助类
 */
public class ARouterHelper {

    /**
     * 生成Postcard,用于跳转Activity或者获取Fragment
     */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * 生成Postcard,用于跳转Activity或者获取Fragment
     */
    public static Postcard build(Uri url) {
        return ARouter.getInstance().build(url);
    }

    /**
     * 根据路由链接获取Activity 对应的 class
     * @param activityRouteAdress  路由链接
     * @return 转换后的 class
     */
    public static Class<Activity> getActivityClazz(String activityRouteAdress){
        Postcard postcard = build(activityRouteAdress);
        // completion fills the Postcard's destination from the routing table; it must run before
        // getDestination is read below.
        LogisticsCenter.completion(postcard);
        try {
            // The cast is unchecked, so the class comes back as Class<Activity> without its type
            // being checked; a name that cannot be loaded gives null.
            return (Class<Activity>) Class.forName(postcard.getDestination().getName());
        } catch (ClassNotFoundException e) {
            return null;
        }

    }
}
