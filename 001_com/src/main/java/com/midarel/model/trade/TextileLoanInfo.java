/*
 * Holds one loan application's id, status, rejection reason, requested amount and lent amount as
 * Strings. They are set and read through plain accessors, with no checks or conversion.
 */
package com.midarel.model.trade;

public class TextileLoanInfo {
    private String id;
    private String loanStatus;
    private String rejectReason;
    /**
     * The requested and lent amounts are stored separately, and nothing in this class ties one to
     * the other.
     */
    private String applyAmount;
    private String lendingAmount;

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLendingAmount() {
        return lendingAmount;
    }

    public void setLendingAmount(String lendingAmount) {
        this.lendingAmount = lendingAmount;
    }
}
