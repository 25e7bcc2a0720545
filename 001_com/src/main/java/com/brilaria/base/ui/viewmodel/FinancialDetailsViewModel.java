/*
 * Turns raw financial record fields into display labels, mapping a weekday number to a name and a
 * detail code to its label.
 */
package com.brilaria.base.ui.viewmodel;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FinancialDetailsViewModel {

    public String formatWeek(String time) {
        int index = 0;
        try {
            // time must parse to 0 through 6; unparsable text falls back to index 0, while other
            // numbers throw.
            index = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return WEEK[index];
    }

    public String getDetails(String details) {
        if (TextUtils.isEmpty(details)) {
            details = "";
        } else {
            // Lowercasing makes the lookup case-insensitive, so "REFUND" finds the "refund" entry;
            // unknown codes come back lowercased, and null or empty gives "".
            details = details.toLowerCase();
        }

        String result = DETAILS_MAP.get(details);
        if (!TextUtils.isEmpty(result)) {
            return result;
        } else {
            return details;
        }
    }

    public static String[] WEEK = {
            "星期日",
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六"
    };

    public static Map<String, String> DETAILS_MAP = new HashMap<>();

    static{
        DETAILS_MAP.put("sales", "订单收款");
        DETAILS_MAP.put("refund", "订单退款");
        DETAILS_MAP.put("divide", "分账收入");
        DETAILS_MAP.put("commision" , "扣除佣金");
    }
}
