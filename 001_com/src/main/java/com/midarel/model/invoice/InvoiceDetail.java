/*
 * Carries the full record of one invoice request: the buyer's title, tax number, address, phone
 * and bank details, the order it covers, the email address it goes to, and its status and times.
 * Every value is kept as a String, including the amount and the timestamps. Callers must parse
 * orderAmount and the two times before doing arithmetic or date formatting.
 */
package com.midarel.model.invoice;

import java.io.Serializable;

/**
 * 开票申请详情
 */
public class InvoiceDetail implements Serializable {

    /**
     * InvoiceResult and InvoiceHistoryItem use the same field name for this id.
     */
    private String invoiceIssueId;
    /**
     * The status is an opaque string, and this class decodes none of its values.
     */
    private String invoiceStatus;
    private String invoiceTitle;
    private String taxNo;
    private String address;
    private String telephone;
    private String bankName;
    private String bankAccount;
    private String remarks;
    /**
     * The amount is kept as text, so it must be parsed before it is compared. As strings, "9.00"
     * sorts after "128.50" because '9' is greater than '1'.
     */
    private String orderAmount;
    private String orderNum;
    /**
     * This is the only contact address in the record, and nothing here checks its format.
     */
    private String email;
    private String createTime;// 毫秒时间戳
    private String issueDate;// 开票时间，毫秒时间戳

    public String getInvoiceIssueId() {
        return invoiceIssueId;
    }

    public void setInvoiceIssueId(String invoiceIssueId) {
        this.invoiceIssueId = invoiceIssueId;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
}
