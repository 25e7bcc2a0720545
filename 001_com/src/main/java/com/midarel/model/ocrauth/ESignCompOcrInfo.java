/*
 * Holds the fields read from a business licence image, all kept as the strings received. Nothing
 * is parsed or checked here, so validTerm, for example, stays in whatever text form the result
 * uses, and any field not present stays null.
 */
package com.midarel.model.ocrauth;

import java.io.Serializable;

/**
 * 营业执照识别结果
 */
public class ESignCompOcrInfo implements Serializable {

    private String name;
    private String certNo;// 统一社会信用代码
    private String legalRepName;// 法定代表人
    private String validTerm;// 营业期限

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getLegalRepName() {
        return legalRepName;
    }

    public void setLegalRepName(String legalRepName) {
        this.legalRepName = legalRepName;
    }

    public String getValidTerm() {
        return validTerm;
    }

    public void setValidTerm(String validTerm) {
        this.validTerm = validTerm;
    }
}
