package com.midarel.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Exact arithmetic on amounts kept as decimal text. Blank text counts as 0. Results are plain
 * decimal text, e.g. add("1.10", "2.2") gives "3.30".
 */
public class BigDecimalUtil {

    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).toPlainString();
    }

    /**
     * Negative, zero or positive as v1 is less than, equal to or greater than v2.
     */
    public static int compare(String v1, String v2) {
        return toDecimal(v1).compareTo(toDecimal(v2));
    }

    /**
     * v rounded half up to scale decimals, e.g. round("2.345", 2) gives "2.35".
     */
    public static String round(String v, int scale) {
        return toDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String v) {
        if (TextUtils.isEmpty(v) || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(v.trim());
    }
}
