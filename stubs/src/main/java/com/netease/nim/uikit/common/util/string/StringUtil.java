// Stand-in for NetEase NIM UIKit: string checks.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {

    /** True for null and "". */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
