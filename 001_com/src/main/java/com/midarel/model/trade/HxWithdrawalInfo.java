/*
 * Carries one withdrawal record as plain text fields, each with a getter and a setter; nothing is
 * parsed, checked or converted, so amounts, the balance and all times stay exactly as the strings
 * that were set.
 */
package com.midarel.model.trade;

public class HxWithdrawalInfo {
    /**
     * Numeric values such as balance and drawalAmount are Strings, so any arithmetic or formatting
     * needs an explicit parse by the caller, and a field never set stays null.
     */
    private String balance;
    private String bankAccountName;
    private String bankName;
    private String bankNo;
    private String drawalAmount;
    private String drawalNo;
    private String drawalState;
    /**
     * The time fields are unparsed strings with no format enforced here, so ordering or comparing
     * them depends on whatever format the setter was given.
     */
    private String drawalTime;
    private String failTime;
    private String submitBanTime;
    private String successTime;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getDrawalAmount() {
        return drawalAmount;
    }

    public void setDrawalAmount(String drawalAmount) {
        this.drawalAmount = drawalAmount;
    }

    public String getDrawalNo() {
        return drawalNo;
    }

    public void setDrawalNo(String drawalNo) {
        this.drawalNo = drawalNo;
    }

    /**
     * drawalState is free text, and this class enforces no set of allowed states.
     */
    public String getDrawalState() {
        return drawalState;
    }

    public void setDrawalState(String drawalState) {
        this.drawalState = drawalState;
    }

    public String getFailTime() {
        return failTime;
    }

    public void setFailTime(String failTime) {
        this.failTime = failTime;
    }

    public String getDrawalTime() {
        return drawalTime;
    }

    public void setDrawalTime(String drawalTime) {
        this.drawalTime = drawalTime;
    }

    public String getSubmitBanTime() {
        return submitBanTime;
    }

    public void setSubmitBanTime(String submitBanTime) {
        this.submitBanTime = submitBanTime;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }
}
