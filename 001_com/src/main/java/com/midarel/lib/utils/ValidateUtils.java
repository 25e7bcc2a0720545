package com.midarel.lib.utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Phone number checks: a mobile number (11 digits starting with 1) or a fixed line with its area
 * code (e.g. 0571-88886666).
 */
public class ValidateUtils {

    private static final String MOBILE = "^1\\d{10}$";
    private static final String FIXED_LINE = "^0\\d{2,3}-?\\d{7,8}$";

    /**
     * The regular expressions a phone number may match, for screens that check it themselves.
     */
    public static ArrayList<String> getValidatePhoneNumberRegxList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(MOBILE);
        list.add(FIXED_LINE);
        return list;
    }

    /**
     * True when the number matches one of getValidatePhoneNumberRegxList().
     */
    public static boolean validatePhoneNumber(String number) {
        if (number == null) {
            return false;
        }
        for (String regex : getValidatePhoneNumberRegxList()) {
            if (Pattern.matches(regex, number)) {
                return true;
            }
        }
        return false;
    }
}
