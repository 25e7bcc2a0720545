/*
 * Pairs the text printed as an invoice's content with the party that issues it; both are unchecked
 * strings and stay null until set.
 */
package com.midarel.model.invoice;

import java.io.Serializable;

/**
 * 发票内容和开票方
 */
public class InvoiceContent implements Serializable {

    private String invoiceContent;
    private String invoiceMaker;

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceMaker() {
        return invoiceMaker;
    }

    public void setInvoiceMaker(String invoiceMaker) {
        this.invoiceMaker = invoiceMaker;
    }
}
