package com.midarel.lib.util;

import android.os.Build;

import java.util.Locale;

/**
 * Which maker's system the phone runs.
 */
public class Rom {

    public static boolean isOppo() {
        return contains(Build.MANUFACTURER, "OPPO") || contains(Build.BRAND, "OPPO")
                || contains(Build.MANUFACTURER, "ONEPLUS") || contains(Build.MANUFACTURER, "REALME");
    }

    private static boolean contains(String value, String name) {
        return value != null && value.toUpperCase(Locale.ROOT).contains(name);
    }
}
