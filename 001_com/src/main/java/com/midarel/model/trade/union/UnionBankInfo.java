/*
 * Serializable pair of a bank branch's code and its branch name, with plain accessors that store
 * and return the strings unchanged.
 */
package com.midarel.model.trade.union;

import java.io.Serializable;

/**
 * 银联开户支行
 */
public class UnionBankInfo implements Serializable {

    private String code;// 联行号
    private String bankBranchName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }
}
