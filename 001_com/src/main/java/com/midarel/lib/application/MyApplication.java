/*
 * Base application that, at startup, installs a fallback RxJava error handler, records the screen
 * size in CommonUtils and sets the keys ShareHelper needs. It can also read a channel tag from the
 * manifest meta-data into shared preferences, and the static channel checks read it back from
 * there.
 */
package com.midarel.lib.application;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class MyApplication extends BaseApplication {
    public static boolean isUmTrackerInit = false;
    private void initScreenData() {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        CommonUtils.SCREEN_WIDTH = dm.widthPixels;
        CommonUtils.SCREEN_HEIGHT = dm.heightPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setRxJavaErrorHandler();
        initScreenData();
        initShareKeys();
    }

    /**
     * The keys ShareHelper checks before it builds a share (WeChat's app id, Weibo's app key).
     */
    private void initShareKeys() {
        ShareHelper.WeixinConstants.AppID = "YOUR_WX_APP_ID";
        ShareHelper.WeiboConstants.APP_KEY = "YOUR_WEIBO_APP_KEY";
    }


    /**
     * 检查activity是否存活
     */
    public static boolean isActivityExist(Class c) {
        // Matches by full class name, so any live instance of the class counts, not just one
        // particular activity.
        for (Activity activity : activitys) {
            if (activity.getClass().getName().equals(c.getName()))
                return true;
        }
        return false;
    }

    /**
     * 设置RxJava的ErrorHandler，出错时只打印异常
     */
    private void setRxJavaErrorHandler() {
        // Leaves any handler that is already installed in place. Without one, RxJava 2 passes
        // errors it cannot deliver to the thread's uncaught-exception handler, which normally ends
        // the process.
        if (RxJavaPlugins.getErrorHandler() != null) {
            return;
        }
        RxJavaPlugins.setErrorHandler(e -> e.printStackTrace());
    }


    /**
     * 获取渠道标识
     */
    protected void getMateData() {

        ApplicationInfo ai = null;
        try {
            ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When the package lookup fails, the stored channel is left as it was.
        if (null == ai) {
            return;
        } else {
            String value = ai.metaData.getString("APP_CHANNEL");
            Log.d("testt", "value = " + value);
            // A missing or empty APP_CHANNEL is saved as an empty string, so getChannel then
            // returns the same value as when nothing was ever stored.
            if (!TextUtils.isEmpty(value)) {
                SharedPrefsUtil.putValue(app(), "APP_CHANNEL", value);
            } else {
                SharedPrefsUtil.putValue(app(), "APP_CHANNEL", "");
            }
        }

    }

    /**
     * 得到当前渠道
     */
    public static String getChannel() {
        return SharedPrefsUtil.getValue(app(), "APP_CHANNEL", "");
    }

    /*
     * 判断是否是华为渠道
     */
    public static boolean isHwChannel() {
        return "hw".equals(getChannel());
    }

    /*
     * 判断是否是腾讯渠道
     */
    public static boolean isTxChannel() {
        return "tx".equals(getChannel());
    }

}
