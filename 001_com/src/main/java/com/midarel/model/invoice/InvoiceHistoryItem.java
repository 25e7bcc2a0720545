/*
 * One row of the invoice history list: a subset of InvoiceDetail's fields plus a business code
 * that the detail does not carry. Every value is a string, including the amount and the
 * millisecond timestamp.
 */
package com.midarel.model.invoice;

import java.io.Serializable;

/**
 * 开票记录
 */
public class InvoiceHistoryItem implements Serializable {

    private String invoiceIssueId;
    /**
     * Among the invoice types, only this class has this field; InvoiceDetail has no counterpart.
     */
    private String invoiceBusiCode;
    private String invoiceStatus;
    private String orderAmount;
    private String createTime;// 毫秒时间戳

    public String getInvoiceIssueId() {
        return invoiceIssueId;
    }

    public void setInvoiceIssueId(String invoiceIssueId) {
        this.invoiceIssueId = invoiceIssueId;
    }

    public String getInvoiceBusiCode() {
        return invoiceBusiCode;
    }

    public void setInvoiceBusiCode(String invoiceBusiCode) {
        this.invoiceBusiCode = invoiceBusiCode;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
