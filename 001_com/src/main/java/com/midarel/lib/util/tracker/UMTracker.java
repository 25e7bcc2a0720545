package com.midarel.lib.util.tracker;

import android.content.Context;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一管理UMengTracker
 */
public class UMTracker {


    /**
     * 预初始化友盟SDK
     *
     * @param context 上下文
     * @param appkey  appkey
     * @param channel 流量来源渠道
     */
    public static void preInit(Context context, String appkey, String channel) {

        // This takes the same appkey and channel that initUMSdk passes later.
        UMConfigure.preInit(context, appkey, channel);
    }

    /**
     * 初始化友盟
     */
    public static void initUMSdk(Context context, String appkey, String channel) {
        // Crash capture is switched on before init.
        MobclickAgent.setCatchUncaughtExceptions(true);

        UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The flag is set only after UMConfigure.init returns, so it never reads true before init
        // has been called.
        MyApplication.isUmTrackerInit = true;
        /**
         * 统一的页面统计集成方式
         * 设置 页面统计 为手动集成， 这样不需要页面继承UM的Activity父类
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * 设置请求统计接口的logcat
     */
    public static void enableDebug() {
        UMConfigure.setLogEnabled(true);
    }

    /**
     * 关闭debug模式
     */
    public static void disableDebug() {
        UMConfigure.setLogEnabled(false);
    }


    /**
     * 计数事件发送
     *
     * @param context  上下文
     * @param eventId  在平台工程配置中自定义的事件id
     * @param property 自定义的属性名称，为空白时不放入属性
     * @param value    自定义属性的值
     */
    public static void sendEvent(Context context, String eventId, String property, Object value) {
        // A null property or value drops the event entirely. A blank property still sends the
        // event, but with an empty attribute map.
        if (property == null || value == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (CommonUtils.isNotBlank(property)) {
            map.put(property,value);
        }
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /**
     * 计数事件发送
     *
     * @param context 上下文
     * @param eventId 在平台工程配置中自定义的事件id
     * @param map     map对象事件参数
     */
    public static void sendEvent(Context context, String eventId, Map map) {
        // The map is passed through untouched, and null is not checked here.
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /**
     * 触发事件，用于计量的次数计算
     *
     * @param context 上下文
     * @param eventId 事件Id
     */
    public static void sendEvent(Context context, String eventId) {
        // Only a count is recorded, with no attributes.
        MobclickAgent.onEvent(context, eventId);
    }

}
