/*
 * Carries the new settlement card: the bound mobile, the bank's id and name, and the account
 * number. It has only getters and setters; nothing is validated here.
 */
package com.midarel.form.trade;

import java.io.Serializable;

/**
 * 修改结算银行卡
 */
public class HxChangeBankInfoForm implements Serializable {

    private String bindMobile;
    private String bankId;
    /**
     * The name is kept beside bankId, but nothing here checks that the two match.
     */
    private String bankName;
    private String settleAccountNo;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }
}
