/*
 * Holds a member's trading-account opening details, covering identity, bank, contact, balance and
 * status fields, and moves them across Android Parcels. writeToParcel and the Parcel constructor,
 * reached through CREATOR, must walk the fields in the same sequence. Most fields are Strings, but
 * licenseImageView travels as a nested Parcelable and beforeTradeFlag as a single byte. isBindCard
 * turns the cardBindFlag String into a boolean.
 */
package com.midarel.model.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.model.img.ImageInfo;

//开户信息
public class HxOpenTransactionInfo implements Parcelable {


    private String tradeMemberName;//交易会员名称
    private String tradeAccountType;//交易类型
    private String papersCode;//证件号码
    private String email;//邮箱
    private String auditStatus;//审核状态
    private String bankId;//银行编号
    private String bankName;//开户行名称
    private String settleAccountNo;//银行开户账号（结算账号）
    private String companyContact;//联系人
    private String companyContactAddress;//联系人地址
    private String companyContactPhone;//联系人联系电话
    private String companyLegalPerson;//法人名称
    private String bindMobile;//绑定手机号
    /**
     * This ImageInfo is com.midarel.model.img.ImageInfo, a different class from
     * com.midarel.lib.model.base.ImageInfo, which ApplyRefundInfo uses.
     */
    private ImageInfo licenseImageView;//营业执照
    /**
     * Balances are Strings with no arithmetic here; summing or comparing them is left to callers.
     */
    private String availableBalance;//可用余额
    private String lockedBalance;//冻住金额
    private String rejectedReason;//驳回理由
    private String transactionMobile;//交易手机号
    /**
     * A primitive, so it is false until set, both after the no-arg constructor and when read from
     * a Parcel written with false.
     */
    private boolean beforeTradeFlag;//是否开通交易
    private String idCode;
    private String licenseCode;
    /**
     * Stored as text with no parsing; any comparison against an entered amount is left to callers.
     */
    private String minSettleAmount;// 最小出金金额 限制
    /**
     * Kept as text; isBindCard is the only method here that interprets it.
     */
    private String cardBindFlag;//是否绑定银联

    public String getCardBindFlag() {
        return cardBindFlag;
    }

    public void setCardBindFlag(String cardBindFlag) {
        this.cardBindFlag = cardBindFlag;
    }

    public String getMinSettleAmount() {
        return minSettleAmount;
    }

    public void setMinSettleAmount(String minSettleAmount) {
        this.minSettleAmount = minSettleAmount;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    /**
     * Leaves every String and licenseImageView null and beforeTradeFlag false.
     */
    public HxOpenTransactionInfo() {
    }


    @Override
    public int describeContents() {
        // Zero, because the fields hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. A field added here must be read at the matching
        // position in the Parcel constructor, or every later value lands in the wrong field.
        dest.writeString(this.tradeMemberName);
        dest.writeString(this.tradeAccountType);
        dest.writeString(this.papersCode);
        dest.writeString(this.email);
        dest.writeString(this.auditStatus);
        dest.writeString(this.bankId);
        dest.writeString(this.bankName);
        dest.writeString(this.settleAccountNo);
        dest.writeString(this.companyContact);
        dest.writeString(this.companyContactAddress);
        dest.writeString(this.companyContactPhone);
        dest.writeString(this.companyLegalPerson);
        dest.writeString(this.bindMobile);
        // Writes the image as a nested Parcelable and records its class name so the reader can
        // find its CREATOR; a null image is recorded as null and read back as null.
        dest.writeParcelable(this.licenseImageView, flags);
        dest.writeString(this.availableBalance);
        dest.writeString(this.lockedBalance);
        dest.writeString(this.rejectedReason);
        dest.writeString(this.transactionMobile);
        // The boolean becomes one byte, 1 for true and 0 for false, matching the readByte() != 0
        // check in the constructor.
        dest.writeByte(this.beforeTradeFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.idCode);
        dest.writeString(this.licenseCode);
        dest.writeString(this.minSettleAmount);
        dest.writeString(this.cardBindFlag);
    }

    /**
     * Mirrors writeToParcel step by step; any read out of place misaligns every value after it.
     */
    protected HxOpenTransactionInfo(Parcel in) {
        this.tradeMemberName = in.readString();
        this.tradeAccountType = in.readString();
        this.papersCode = in.readString();
        this.email = in.readString();
        this.auditStatus = in.readString();
        this.bankId = in.readString();
        this.bankName = in.readString();
        this.settleAccountNo = in.readString();
        this.companyContact = in.readString();
        this.companyContactAddress = in.readString();
        this.companyContactPhone = in.readString();
        this.companyLegalPerson = in.readString();
        this.bindMobile = in.readString();
        // Passes ImageInfo's class loader so the class named in the Parcel can be loaded and its
        // CREATOR found.
        this.licenseImageView = in.readParcelable(ImageInfo.class.getClassLoader());
        this.availableBalance = in.readString();
        this.lockedBalance = in.readString();
        this.rejectedReason = in.readString();
        this.transactionMobile = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true comes back as true.
        this.beforeTradeFlag = in.readByte() != 0;
        this.idCode = in.readString();
        this.licenseCode = in.readString();
        this.minSettleAmount = in.readString();
        this.cardBindFlag = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel and newArray to allocate
     * typed arrays; Parcelable requires both.
     */
    public static final Creator<HxOpenTransactionInfo> CREATOR = new Creator<HxOpenTransactionInfo>() {
        @Override
        public HxOpenTransactionInfo createFromParcel(Parcel source) {
            return new HxOpenTransactionInfo(source);
        }

        @Override
        public HxOpenTransactionInfo[] newArray(int size) {
            return new HxOpenTransactionInfo[size];
        }
    };

    public String getTradeMemberName() {
        return tradeMemberName;
    }

    public void setTradeMemberName(String tradeMemberName) {
        this.tradeMemberName = tradeMemberName;
    }

    public String getTradeAccountType() {
        return tradeAccountType;
    }

    public void setTradeAccountType(String tradeAccountType) {
        this.tradeAccountType = tradeAccountType;
    }

    public String getPapersCode() {
        return papersCode;
    }

    public void setPapersCode(String papersCode) {
        this.papersCode = papersCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }

    public String getCompanyContactAddress() {
        return companyContactAddress;
    }

    public void setCompanyContactAddress(String companyContactAddress) {
        this.companyContactAddress = companyContactAddress;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public void setCompanyContactPhone(String companyContactPhone) {
        this.companyContactPhone = companyContactPhone;
    }

    public String getCompanyLegalPerson() {
        return companyLegalPerson;
    }

    public void setCompanyLegalPerson(String companyLegalPerson) {
        this.companyLegalPerson = companyLegalPerson;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    /**
     * Returns the stored object itself, so changes made to it also affect this holder.
     */
    public ImageInfo getLicenseImageView() {
        return licenseImageView;
    }

    public void setLicenseImageView(ImageInfo licenseImageView) {
        this.licenseImageView = licenseImageView;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getLockedBalance() {
        return lockedBalance;
    }

    public void setLockedBalance(String lockedBalance) {
        this.lockedBalance = lockedBalance;
    }

    public String getTransactionMobile() {
        return transactionMobile;
    }

    public void setTransactionMobile(String transactionMobile) {
        this.transactionMobile = transactionMobile;
    }

    public boolean isBeforeTradeFlag() {
        return beforeTradeFlag;
    }

    public void setBeforeTradeFlag(boolean beforeTradeFlag) {
        this.beforeTradeFlag = beforeTradeFlag;
    }

    /**
     * True only for the exact, case-sensitive text "true"; null, "TRUE" or "1" all give false.
     */
    public boolean isBindCard(){
        return "true".equals(cardBindFlag);
    }
}
