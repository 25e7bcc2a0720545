/*
 * Holds one financial flow record, all as Strings, and moves it across Android Parcels.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, called through
 * CREATOR, reads them back in that same sequence. That sequence puts busiSummary second, so it
 * differs from the declaration order. getSysStatStr turns the sysStat code into display text.
 */
package com.midarel.model.trade;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field, payPayeeSign included, is written to and read from the parcel, so an instance
 * rebuilt from a Parcel keeps all its values.
 */
public class HxFinancialFlowInfo implements Parcelable {

    private String appType;
    private String creMoney;
    private String currCode;
    private String custPayFee;
    private String feeAmt;
    private String merchantPayFee;
    private String payAcc;
    private String payCode;
    private String subAccount;
    private String subAccountMoney;
    private String sysStat;
    private String tradeTimes;
    private String tranDate;
    private String busiSummary;
    private String transCode;
    private String transCodeId;
    private String payPayeeSign;
    public String getPayPayeeSign() {
        return payPayeeSign;
    }

    public void setPayPayeeSign(String payPayeeSign) {
        this.payPayeeSign = payPayeeSign;
    }

    /**
     * Leaves every field null; values arrive through the setters.
     */
    public HxFinancialFlowInfo() {
    }


    @Override
    public int describeContents() {
        // Zero, because the object holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString here must have a readString at the same position in the Parcel
        // constructor. Parcel values carry no names, so inserting or reordering a field on one
        // side only shifts every later value into the wrong field.
        dest.writeString(this.appType);
        dest.writeString(this.busiSummary);
        dest.writeString(this.creMoney);
        dest.writeString(this.currCode);
        dest.writeString(this.custPayFee);
        dest.writeString(this.feeAmt);
        dest.writeString(this.merchantPayFee);
        dest.writeString(this.payAcc);
        dest.writeString(this.payCode);
        dest.writeString(this.subAccount);
        dest.writeString(this.subAccountMoney);
        dest.writeString(this.sysStat);
        dest.writeString(this.tradeTimes);
        dest.writeString(this.tranDate);
        dest.writeString(this.transCode);
        dest.writeString(this.transCodeId);
        dest.writeString(this.payPayeeSign);
    }

    /**
     * Reads in exactly the order writeToParcel writes. It is protected, so code outside the
     * package and its subclasses rebuilds instances through CREATOR.
     */
    protected HxFinancialFlowInfo(Parcel in) {
        this.appType = in.readString();
        this.busiSummary = in.readString();
        this.creMoney = in.readString();
        this.currCode = in.readString();
        this.custPayFee = in.readString();
        this.feeAmt = in.readString();
        this.merchantPayFee = in.readString();
        this.payAcc = in.readString();
        this.payCode = in.readString();
        this.subAccount = in.readString();
        this.subAccountMoney = in.readString();
        this.sysStat = in.readString();
        this.tradeTimes = in.readString();
        this.tranDate = in.readString();
        this.transCode = in.readString();
        this.transCodeId = in.readString();
        this.payPayeeSign = in.readString();
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an instance and newArray
     * to allocate arrays of this type.
     */
    public static final Creator<HxFinancialFlowInfo> CREATOR = new Creator<HxFinancialFlowInfo>() {
        @Override
        public HxFinancialFlowInfo createFromParcel(Parcel source) {
            return new HxFinancialFlowInfo(source);
        }

        @Override
        public HxFinancialFlowInfo[] newArray(int size) {
            // The new array holds only nulls; instances come from createFromParcel.
            return new HxFinancialFlowInfo[size];
        }
    };

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getCreMoney() {
        return creMoney;
    }

    public void setCreMoney(String creMoney) {
        this.creMoney = creMoney;
    }

    public String getCurrCode() {
        return currCode;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public String getCustPayFee() {
        return custPayFee;
    }

    public void setCustPayFee(String custPayFee) {
        this.custPayFee = custPayFee;
    }

    public String getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getMerchantPayFee() {
        return merchantPayFee;
    }

    public void setMerchantPayFee(String merchantPayFee) {
        this.merchantPayFee = merchantPayFee;
    }

    public String getPayAcc() {
        return payAcc;
    }

    public void setPayAcc(String payAcc) {
        this.payAcc = payAcc;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    public String getSubAccountMoney() {
        return subAccountMoney;
    }

    public void setSubAccountMoney(String subAccountMoney) {
        this.subAccountMoney = subAccountMoney;
    }

    public String getSysStat() {
        return sysStat;
    }

    public void setSysStat(String sysStat) {
        this.sysStat = sysStat;
    }

    public String getTradeTimes() {
        return tradeTimes;
    }

    public void setTradeTimes(String tradeTimes) {
        this.tradeTimes = tradeTimes;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getBusiSummary() {
        return busiSummary;
    }

    public void setBusiSummary(String busiSummary) {
        this.busiSummary = busiSummary;
    }

    public String getTransCodeId() {
        return transCodeId;
    }

    public void setTransCodeId(String transCodeId) {
        this.transCodeId = transCodeId;
    }
    /**
     * Matching is exact, so a code with extra spaces such as " 1" gives the empty string.
     */
    public String getSysStatStr() {
        String status ="";
        // sysStat must be non-null here, because a switch on a null String throws
        // NullPointerException. Example: "8" yields 待调帐.
        switch (sysStat){
            case "1":
                status ="成功";
                break;
            case "2":
                status ="失败";
                break;
            case "3":
                status ="未知";
                break;
            case "8":
                status ="待调帐";
                break;
            case "9":
                status ="出金失败，转大额未知";
                break;
            // Any other code, such as "0" or "10", leaves the empty string set above.
            default:
                break;
        }
        return status;
    }
}
