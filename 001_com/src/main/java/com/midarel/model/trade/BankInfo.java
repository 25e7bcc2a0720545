/*
 * Holds a bank's id and name, and can be built empty or with both values at once.
 */
package com.midarel.model.trade;

import java.io.Serializable;

/**
 * 开户银行
 */
public class BankInfo implements Serializable {

    private String bankId;
    private String bankName;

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

    /**
     * Because the class declares a constructor with arguments, Java drops the implicit default
     * one; this empty constructor keeps new BankInfo() available for filling in later through the
     * setters.
     */
    public BankInfo() {
    }

    /**
     * Stores both values as given; null or empty values are not rejected.
     */
    public BankInfo(String bankId, String bankName) {
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
