/*
 * Converts an identity code into the Chinese label shown for it.
 */
package com.cn.elvilix.module.base.util;

/**
 * 身份标识(1-设计师,2-服装厂,3-电商,4-外贸企业,5-经销商,其余-其他)
 */
public class PurchaseIdentityUtil {
    public static String getIdentityString(String code){
        String identityStr;
        // Matching is exact, so "01" or " 1" falls through to "其他", and a null code throws
        // NullPointerException from the string switch.
        switch (code){
            case "1":
                identityStr = "设计师";
                break;
            case "2":
                identityStr = "服装厂";
                break;
            case "3":
                identityStr = "电商";
                break;
            case "4":
                identityStr = "外贸企业";
                break;
            case "5":
                identityStr = "经销商";
                break;
            default:
                identityStr = "其他";
                break;
        }
        return identityStr;
    }
}
