/*
 * Abstract Application base that keeps a static handle to itself, a static list of registered
 * activities and a Handler for posting work. Activities are added and removed explicitly. Other
 * helpers can finish the first activity of a given class, check whether a class is present by
 * class or name, or finish all of them and end the process. The Handler is created when the class
 * is initialised and binds to that thread's Looper, which runUi and runUiDelayed then post to.
 */
package com.midarel.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so app() returns null if called before the application has been
     * created.
     */
    private static BaseApplication yApp; // application对象
    /**
     * Holds activities in registration order, and addActivity never stores the same instance
     * twice.
     */
    public static ArrayList<Activity> activitys = new ArrayList<>(); // activity集合
    private static final Handler sHandler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        yApp = this;
    }

    /**
     * 获取 application 对象
     */

    public static BaseApplication app() {
        return yApp;
    }

    /**
     * 获取主题色
     *
     * @return 主题色
     */
    public abstract int getThemeColor();

    /**
     * 新增activity到指定集合
     *
     * @param activity Activity对象
     */

    public static void addActivity(Activity activity) {
        if (activitys != null) {
            // The contains check keeps each activity at most once, so repeated calls from one
            // activity are harmless.
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        }
    }


    /**
     * 从指定集合中移除某个activity
     */
    public static void removeActivity(Activity activity) {
        if (activitys != null) {
            if (activitys.contains(activity)) {
                activitys.remove(activity);
            }
        }
    }

    /**
     * 关闭并移除第一个属于指定类的activity
     */
    public static void removeActivity(Class activityClass) {
        // Matches on the exact class name, so subclasses don't match; it finishes and removes only
        // the first match, using the iterator's remove to avoid a ConcurrentModificationException.
        Iterator<Activity> it = activitys.iterator();
        while (it.hasNext()) {
            Activity ac = it.next();
            if (ac.getClass().getName().equals(activityClass.getName())) {
                ac.finish();
                it.remove();
                break;
            }
        }
    }

    /**
     * An exact runtime class name match is required, and an empty list returns false.
     */
    public static boolean isActivityExist(Class activityClass) {
        for (Activity aActivity : activitys) {
            if (aActivity.getClass().getName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityExist(String className) {
        for (Activity aActivity : activitys) {
            if (aActivity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 退出app,完全退出
     */
    public static void exit() {
        // Finishes every tracked activity in registration order and empties the list before
        // System.exit(0) ends the process.
        Iterator<Activity> it = activitys.iterator();
        while (it.hasNext()) {
            Activity ac = it.next();
            ac.finish();
            it.remove();
        }
        System.exit(0);
    }

    public static void runUi(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void runUiDelayed(Runnable runnable, long delayTime) {
        sHandler.postDelayed(runnable, delayTime);
    }

    public static void removeRunnable(Runnable runnable) {
        // Handler.hasCallbacks exists only from API 29 (Q); on older versions removeCallbacks is
        // called directly, which is a no-op when nothing is queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (sHandler.hasCallbacks(runnable)) {
                sHandler.removeCallbacks(runnable);
            }
        } else {
            sHandler.removeCallbacks(runnable);
        }
    }
}
