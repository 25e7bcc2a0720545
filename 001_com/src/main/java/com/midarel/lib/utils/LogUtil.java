/*
 * Writes debug log lines, sending the text "null" for null messages.
 */
package com.midarel.lib.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
