/*
 * Static helpers that turn invoice status, business and title-type codes into display text or
 * booleans. Each treats null or empty input as unknown and returns an empty string or false.
 */
package com.cn.elvilix.module.base.invoice.util;

import android.text.TextUtils;

public class InvoiceUtil {
    /**
     * 发票状态（1:开票中；2:已开票；3:失败；4:红冲；5:作废；6:关闭；7:撤销；8:已拆分）
     */
    public static String getInvoiceStatusText(String status) {
        // Returning early avoids switching on a null String, which would throw
        // NullPointerException.
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        switch (status) {
            case "1":
                return "开票中";

            case "2":
                return "已开票";

            case "3":
                return "失败";

            case "4":
                return "红冲";

            case "5":
                return "作废";

            case "6":
                return "关闭";

            case "7":
                return "撤销";

            case "8":
                return "已拆分";
            // Codes outside 1 to 8 also give an empty string, so callers cannot tell an unknown
            // code from a missing one.
            default:
                return "";

        }
    }

    /**
     * Only the code "findOrder" has a label, and any other value returns an empty string.
     */
    public static String getInvoiceBusindessCodeText(String status) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        switch (status) {
            case "findOrder":
                return "小哥找布服务";

            default:
                return "";

        }
    }

    public static boolean isInvoiceSuccess(String status) {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        // Only status "2", the issued state in the status list above, counts as success.
        return "2".equals(status);
    }

    /**
     * 发票抬头类型为1（企业）时返回true
     */
    public static boolean isInvoiceCompany(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return "1".equals(type);
    }


}
