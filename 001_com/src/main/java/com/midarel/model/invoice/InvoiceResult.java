/*
 * Returns only the id of a newly submitted invoice request. InvoiceDetail and InvoiceHistoryItem
 * carry that id under the same field name.
 */
package com.midarel.model.invoice;

import java.io.Serializable;

/**
 * 提交开票申请的结果
 */
public class InvoiceResult implements Serializable {

    private String invoiceIssueId;

    public String getInvoiceIssueId() {
        return invoiceIssueId;
    }

    public void setInvoiceIssueId(String invoiceIssueId) {
        this.invoiceIssueId = invoiceIssueId;
    }
}
