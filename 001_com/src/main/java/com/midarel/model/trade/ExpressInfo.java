/*
 * Serializable record of one express company: its code, its display name and a commonFlag string,
 * with plain getters and setters that neither check nor convert, so each field may stay null.
 */
package com.midarel.model.trade;

import java.io.Serializable;

/**
 * 物流公司
 */
public class ExpressInfo implements Serializable {

    private String companyCode;
    private String companyName;
    private String commonFlag;// 1 常用物流公司

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCommonFlag() {
        return commonFlag;
    }

    public void setCommonFlag(String commonFlag) {
        this.commonFlag = commonFlag;
    }
}
