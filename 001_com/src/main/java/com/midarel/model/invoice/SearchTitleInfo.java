/*
 * One company found by a name search, with the details needed to fill an invoice title. Its field
 * names differ from InvoiceTitleInfo's: taxCode, bank and account here, against taxNo, bankName
 * and bankAccount there. Values therefore cannot be copied across by matching names.
 */
package com.midarel.model.invoice;

import java.io.Serializable;

/**
 * 按名称搜到的企业开票信息
 */
public class SearchTitleInfo implements Serializable {

    private String name;
    /**
     * Kept as text with no format check, and null until set.
     */
    private String taxCode;
    private String address;
    private String telephone;
    private String bank;
    private String account;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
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

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
