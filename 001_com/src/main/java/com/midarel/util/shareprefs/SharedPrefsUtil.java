/*
 * Stores and reads int, long, boolean and String values in Android SharedPreferences opened in
 * MODE_PRIVATE, so the file is private to the app. The overloads without a file argument all use
 * the preference file named by SETTING, and the overloads with one use whatever file name the
 * caller passes. Each setter opens the file, records one key in an Editor and commits it. Each
 * getter opens the file and returns the stored value, or the caller's default when the key is
 * absent. A value is read back only through the getter of the same type and the same file name.
 */
package com.midarel.util.shareprefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
    /**
     * Name of the default preference file. Renaming it leaves every value saved under the old name
     * out of reach of the file-less overloads.
     */
    public static final String SETTING = "Setting";

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法        设置缓存
     */
    public static void putValue(Context context, String key, int value) {
        // Within one process, getSharedPreferences returns the same cached instance for the same
        // name, so opening it on each call does not reread the file.
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);//SharedPreferences带提交的方法常用的只有两个：apply()和commit()
        editor.commit();        //先将数据记录到ediitor里面（缓存）---然后使用“commit”或者“apply”这个提交任务 去提交
    }

    public static void putValue(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        // commit writes synchronously and returns a success flag, which is not checked here. A
        // caller on the main thread waits for that disk write.
        editor.commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putValue(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Passing null as value removes the key, so a later getValue returns the caller's default.
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 取出数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的获取数据方法    session  key-vlaue    相对应的
     *
     * @param context      用于获取SharedPreferences的上下文
     * @param key          根据key取出存入的value
     * @param defaultValue 意思是当你要取出的值是空的时候的替代方案
     * @return 返回保存的数据
     */
    public static int getValue(Context context, String key, int defaultValue) {
        // If the key holds a value of another type, for example a String saved with the String
        // setter, getInt throws ClassCastException instead of returning defaultValue.
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);  //key错了 就会取出 默认值
    }

    public static long getValue(Context context, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    /**
     * Works like the int setter above but writes to the file named by file. A file that does not
     * yet exist is created on the first commit.
     */
    public static void putValue(Context context, String file, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putValue(Context context, String file, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putValue(Context context, String file, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putValue(Context context, String file, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reads only from the named file. A key saved through the file-less overloads is seen here
     * only when file equals SETTING, so reads must pass the same name used when saving.
     */
    public static int getValue(Context context, String file, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static long getValue(Context context, String file, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    public static boolean getValue(Context context, String file, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static String getValue(Context context, String file, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }
}
