/*
 * Holds the fields read from an identity card image as raw strings. No parsing or validation
 * happens here, so idNo keeps its exact text form and validityPeriod stays whatever text the
 * result carries. Fields not present are left null.
 */
package com.midarel.model.ocrauth;

import java.io.Serializable;

/**
 * 身份证识别结果
 */
public class ESignOcrInfo implements Serializable {

    private String name;
    private String idNo;
    private String issuedBy;// 签发机关
    private String validityPeriod;// 有效期限

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
