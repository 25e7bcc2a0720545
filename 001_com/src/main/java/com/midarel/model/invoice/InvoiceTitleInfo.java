/*
 * Holds one saved invoice title with its tax, address and bank details, and passes it between
 * screens through a Parcel or serialization. The head type and the default flag stay as the
 * server's strings. isCompany and isDefault read them, and setComplayType and setPersonType write
 * the type. The local select flag is parcelled too, so a selection survives being handed to
 * another screen.
 */
package com.midarel.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 发票抬头。invoiceHeadType 为 "1" 是企业抬头（有税号），"2" 是个人；isDefault 为 "1" 是默认抬头。select 只在本地记录是否选中。
 */
public class InvoiceTitleInfo implements Serializable, Parcelable {

    /**
     * Every string starts as "", so a new instance never returns null from a getter until a setter
     * or a parcel read replaces the value.
     */
    private String invoiceId = "";
    private String invoiceTitle = "";
    private String invoiceHeadType = "";
    private String taxNo = "";
    private String address = "";
    private String telephone = "";
    private String bankName = "";
    private String bankAccount = "";
    private String isDefault = "";
    private boolean select;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceHeadType() {
        return invoiceHeadType;
    }

    public void setInvoiceHeadType(String invoiceHeadType) {
        this.invoiceHeadType = invoiceHeadType;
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

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public InvoiceTitleInfo() {
    }

    /**
     * The read order matches writeToParcel field by field, with select last as a single byte (1
     * for true, 0 for false). Both methods must change together.
     */
    protected InvoiceTitleInfo(Parcel in) {
        invoiceId = in.readString();
        invoiceTitle = in.readString();
        invoiceHeadType = in.readString();
        taxNo = in.readString();
        address = in.readString();
        telephone = in.readString();
        bankName = in.readString();
        bankAccount = in.readString();
        isDefault = in.readString();
        // Any nonzero byte counts as true, though writeToParcel only writes 0 or 1.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceId);
        dest.writeString(invoiceTitle);
        dest.writeString(invoiceHeadType);
        dest.writeString(taxNo);
        dest.writeString(address);
        dest.writeString(telephone);
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(isDefault);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InvoiceTitleInfo> CREATOR = new Creator<InvoiceTitleInfo>() {
        @Override
        public InvoiceTitleInfo createFromParcel(Parcel in) {
            return new InvoiceTitleInfo(in);
        }

        @Override
        public InvoiceTitleInfo[] newArray(int size) {
            return new InvoiceTitleInfo[size];
        }
    };


    /**
     * These are the values stored in invoiceHeadType. They are compared as exact strings, so a
     * value such as "01" matches neither.
     */
    public static final String HEAD_TYPE_COMPANY = "1";
    public static final String HEAD_TYPE_PERSON = "2";

    /**
     * Because equals is called on the constant, this returns false instead of throwing when
     * invoiceHeadType is null, for example after a setter was passed null.
     */
    public boolean isCompany() {
        return HEAD_TYPE_COMPANY.equals(invoiceHeadType);
    }

    public void setComplayType() {
        invoiceHeadType = HEAD_TYPE_COMPANY;
    }

    public void setPersonType() {
        invoiceHeadType = HEAD_TYPE_PERSON;
    }

    /**
     * Uses the same null-tolerant check, so any value other than exactly "1" yields false,
     * including null and " 1".
     */
    public boolean isDefault() {
        return "1".equals(isDefault);
    }
}
