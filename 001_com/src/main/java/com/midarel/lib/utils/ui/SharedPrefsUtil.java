package com.midarel.lib.utils.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static wrappers over SharedPreferences. The overloads without a file name always use the
 * "Setting" file. Passing sptName "Setting" reaches the same file.
 */
public class SharedPrefsUtil {

	public static final String SETTING = "Setting";


	/**
	 * 保存数据int
	 *
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putValue(Context context, String key, int value) {
		// A fresh editor per call, so consecutive putValue calls are separate writes rather than
		// one atomic batch.
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE).edit();
		sp.putInt(key, value);
		// commit writes synchronously on the calling thread. Its boolean result is ignored, so a
		// failed write goes unnoticed.
		sp.commit();
	}

	/**
	 * 保存数据long
	 *
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putValue(Context context, String key, long value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE).edit();
		sp.putLong(key, value);
		sp.commit();
	}

	/**
	 * 保存数据boolean
	 *
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putValue(Context context, String key, boolean value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE).edit();
		sp.putBoolean(key, value);
		sp.commit();
	}

	/**
	 * 保存数据String
	 *
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putValue(Context context, String key, String value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE).edit();
		sp.putString(key, value);
		sp.commit();
	}


	/**
	 * 获取数据int
	 *
	 * @param context
	 * @param key
	 * @param defValue
	 */
	public static int getValue(Context context, String key, int defValue) {
		// The overload is picked by the static type of defValue. A value saved with a long must be
		// read with a long default, such as 0L rather than 0. A value read with the wrong type
		// throws ClassCastException.
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE);
		return sp.getInt(key, defValue);
	}

	/**
	 * 获取数据long
	 *
	 * @param context
	 * @param key
	 * @param defValue
	 */
	public static long getValue(Context context, String key, long defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE);
		return sp.getLong(key, defValue);
	}

	/**
	 * 获取数据boolean
	 *
	 * @param context
	 * @param key
	 * @param defValue
	 */
	public static boolean getValue(Context context, String key, boolean defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE);
		return sp.getBoolean(key, defValue);
	}

	/**
	 * 获取数据String
	 *
	 * @param context
	 * @param key
	 * @param defValue
	 */
	public static String getValue(Context context, String key, String defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}

    /**
     * 保存数据int
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putValue(Context context, String sptName, String key, int value) {
        // Identical to the "Setting" variants, except the file name comes from the caller. A null
        // or new name creates or uses that file.
        SharedPreferences.Editor sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE).edit();
        sp.putInt(key, value);
        sp.commit();
    }

    /**
     * 保存数据long
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putValue(Context context, String sptName, String key, long value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE).edit();
        sp.putLong(key, value);
        sp.commit();
    }

    /**
     * 保存数据boolean
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putValue(Context context, String sptName, String key, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE).edit();
        sp.putBoolean(key, value);
        sp.commit();
    }

    /**
     * 保存数据String
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putValue(Context context, String sptName, String key, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE).edit();
        sp.putString(key, value);
        sp.commit();
    }


    /**
     * 获取数据int
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static int getValue(Context context, String sptName, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * 获取数据long
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static long getValue(Context context, String sptName, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    /**
     * 获取数据boolean
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static boolean getValue(Context context, String sptName, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * 获取数据String
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static String getValue(Context context, String sptName, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(sptName,
                Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }


	/**
	 * Stores the current wall-clock time in milliseconds under "deadTime" in the "Setting" file.
	 * It overwrites any earlier value.
	 */
	public static void saveDeadPage(Context context) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE).edit();
		sp.putLong("deadTime", System.currentTimeMillis());
		sp.commit();
	}

	/**
	 * Returns 0 when saveDeadPage has never run. The same value is also readable through
	 * getValue(context, "deadTime", 0L).
	 */
	public static long getDeadPage(Context context) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Context.MODE_PRIVATE);
		return sp.getLong("deadTime", 0);
	}
}
