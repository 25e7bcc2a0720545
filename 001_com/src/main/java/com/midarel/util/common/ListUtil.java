package com.midarel.util.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of ids kept as one comma-separated text.
 */
public class ListUtil {

    /**
     * Joins the items with ",", e.g. [a, b] gives "a,b"; null or empty gives "".
     */
    public static String convertListToString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * Splits on ","; null or "" gives an empty list.
     */
    public static List<String> convertStringToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        for (String item : str.split(",")) {
            list.add(item);
        }
        return list;
    }
}
