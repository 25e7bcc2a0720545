/*
 * Null-or-empty string checks; only null and "" count as blank, so whitespace-only strings are not
 * blank.
 */
package com.midarel.util.common;

public class StringUtil {
    /**
     * 判断字符串是否是 不为空且不为“”
     * @param str
     * @return
     */
    public static boolean isNotBlank(String str) {
        return !(str == null || "".equals(str));
    }

    public static boolean isBlank(String str) {
        return !isNotBlank(str) ;
    }
}
