/*
 * Checks whether a string, after trimming surrounding whitespace, looks like an email address;
 * null gives false.
 */
package com.midarel.lib.utils;

import java.util.regex.Pattern;

/**
 * Format checks.
 */
public class RegExpUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
