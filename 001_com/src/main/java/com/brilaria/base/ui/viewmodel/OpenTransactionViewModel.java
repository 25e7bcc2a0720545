/*
 * Decides how the open-transaction form is shown: which fields are locked, whether ID photos are
 * editable, how an ID number is masked, and whether all certification images exist. Locking is
 * decided by matching the field argument by name against one pair of lists for person customers
 * and one pair for all other types.
 */
package com.brilaria.base.ui.viewmodel;

import android.text.TextUtils;

import com.midarel.model.trade.OpenTransactionInfo;

import java.util.Arrays;

public class OpenTransactionViewModel {
    public static String[] NOT_ACTIVE_GR = {"customerType"};//个人，填写就不能修改了
    public static String[] NOT_ACTIVE_QY = {"customerType"};//企业，填写就不能修改了
    public static String[] ACTIVE_GR = { "customerType", "headBankCode",
            "branchBankCode", "bankProvinceRegionCode", "bankAccountNumber",
            "signedName", "idCard", "email", "memberAddress", "images"
    };//个人，不可修改字段
    public static String[] ACTIVE_QY = {"customerType", "headBankCode",
            "branchBankCode", "bankProvinceRegionCode", "bankAccountNumber",
            "signedName", "legalPerson", "idCard", "businessLicence",
            "email", "memberAddress", "images"};//企业，不可修改字段

    /**
     * 字段是否只读
     * @param active 是否已开通支付通道
     * @param type   客户类型
     * @param field  字段名
     * @param value  字段值
     * @param auditStatus  收款通道认证状态
     * @return 只读返回 true
     */
    public static boolean readOnly( Boolean active,OpenTransactionInfo.CustomerType type,
                               String field, String value, OpenTransactionInfo.AuditStatus auditStatus) {

        // Checks run in order: status un, an empty value or an unknown active flag each leave the
        // field editable before any list is consulted.
        if (OpenTransactionInfo.AuditStatus.un.equals(auditStatus)) {
            return false;
        }

        if (TextUtils.isEmpty(value)||active==null) {
            return false;
        }

        // An inactive channel with audit status no locks only customerType; every other case uses
        // the longer list, so an active person's non-empty email is read-only. Any type other than
        // PERSON, null included, uses the enterprise lists.
        if (!active&&OpenTransactionInfo.AuditStatus.no.equals(auditStatus)) {//认证失败，可以编辑
            if (OpenTransactionInfo.CustomerType.PERSON.equals(type)) {
                return Arrays.asList(NOT_ACTIVE_GR).contains(field);
            } else {
                return Arrays.asList(NOT_ACTIVE_QY).contains(field);
            }
        } else {//不可编辑
            if (OpenTransactionInfo.CustomerType.PERSON.equals(type)) {
                return Arrays.asList(ACTIVE_GR).contains(field);
            } else {
                return Arrays.asList(ACTIVE_QY).contains(field);
            }
        }
    }
    /**
     * 证件照 是否是编辑模式
     * @param active 是否已开通 收款通道
     * @param status 信息维护状态
     * @return 任一为空时返回 true
     */
    public static boolean isNewOrFirstRejected(String active, String status) {
        return TextUtils.isEmpty(active) || TextUtils.isEmpty(status);
    }

    /**
     * 显示身份证号码，只保留后四位
     */
    public static String showID(String id) {

        String newID = "";

        if (!TextUtils.isEmpty(id)) {

            try {
                int length = id.length();
                // Every character before the last four becomes an asterisk, so "123456789" gives
                // offset 5 and "*****6789"; ids of four or fewer characters are returned as they
                // are.
                int offset = length - 4;

                if (offset > 0) {

                    for (int i = 0; i < offset; i++) {
                        newID = newID + "*";
                    }
                    newID = newID + id.substring(id.length() - 4, id.length());
                } else {
                    newID = id;
                }
            } catch (Exception e) {

            }

        } else {
            newID = "";
        }

        return newID;
    }

    /**
     * 是否认证提交过
     */
    public static boolean hasCertification(OpenTransactionInfo info) {

        if(info == null) {
            return false;
        }

        boolean rejected = false;
        if(OpenTransactionInfo.CustomerType.PERSON == info.customerType.get()){
            // Yields true only when the stored image count for the customer's type equals the
            // number of image keys defined for that type.
            if(info.grImages.size() == OpenTransactionInfo.IMAGE_KEY_GR.length) {
                rejected = true;
            }
        }else{
            if(info.qyImages.size() == OpenTransactionInfo.IMAGE_KEY_QY.length) {
                rejected = true;
            }
        }
        return rejected;
    }
}
