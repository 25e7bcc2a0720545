package com.midarel.lib.utils;

import java.math.BigDecimal;

/**
 * Number text helpers.
 */
public class NumberStrUtil {

    /**
     * Drops trailing zeros after the point, e.g. "100.00" gives "100" and "9.90" gives "9.9";
     * text that is no number comes back as it is ("" for null).
     */
    public static String removeZero(String number) {
        if (number == null) {
            return "";
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
