package com.midarel.lib.utils;

import java.util.regex.Pattern;

/**
 * Regular expression checks.
 */
public class JackRexUtil {

    /**
     * True when the whole text matches regex; false for null text.
     */
    public static boolean checkRE(String regex, String text) {
        return text != null && Pattern.matches(regex, text);
    }
}
