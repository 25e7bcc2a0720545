/*
 * Carries a merchant's account-opening record and lets it travel between Android components as a
 * Parcelable. The record covers status, bank account, legal representative, shop registration,
 * shareholder and beneficiary data. The Parcel constructor reads fields back in exactly the order
 * writeToParcel writes them, so the two must always change together. Beneficiaries are nested
 * UnionBenefitInfo parcelables written as one typed list. Two checks, canModifyPic and
 * canModifyInfo, combine the status code with the modify flags to decide whether picture or text
 * data may be edited.
 */
package com.midarel.model.trade.union;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

//0为初始状态，1为提交影像资料成功，2为提交基本资料成功，3为验证成功，4为签署成功，5为开户成功，6为失败，7为审核中
//-1为未开户
public class UnionAccountInfo implements Parcelable {

    /**
     * Status codes are strings, not ints, so compare them with equals against these constants.
     * Inside this class only ACCOUNT_STATUS_UN_OPEN is consulted, by the two canModify checks.
     */
    public static final String ACCOUNT_STATUS_UN_OPEN = "-1";
    public static final String ACCOUNT_STATUS_INIT = "0";
    public static final String ACCOUNT_STATUS_IMG_SUC = "1";
    public static final String ACCOUNT_STATUS_INFO_SUC = "2";
    public static final String ACCOUNT_STATUS_AUTH_SUC = "3";
    public static final String ACCOUNT_STATUS_SIGN_SUC = "4";
    public static final String ACCOUNT_STATUS_OPEN_SUC = "5";
    public static final String ACCOUNT_STATUS_FAILED = "6";
    public static final String ACCOUNT_STATUS_AUTHING = "7";

    private String accountStatus;//账户状态
    private String bankName;   //开户行
    private String bankAcctNo;  //银行账号

    private String bankNo; //支行号
    private String legalCardDeadline;//法人证件有效期
    private String legalEmail;//法人邮箱
    private String legalHomeAddr;//法人家庭地址
    private String legalIdcardNo;//法人身份证号
    private String legalMobile;//法人手机号
    private String legalName;//法人姓名
    private String shopAddrExt;//注册地址(工商)
    private String shopCityId;//注册地址城市
    private String shopCountryId;//注册地址国家
    private String shopLic;//营业执照
    private String shopName;//商户名称
    private String shopProvinceId;//注册地址省份

    private String signUrl;//契约签名URL
    private String requestVerifyTime;//提交验证资料时间

    private String legalCardBeginDate;//法人证件起始日期

    /**
     * Both modify flags default to false and each travels through the parcel as a single byte.
     */
    private boolean infoModifyFlag;//资料修改标识
    private boolean picModifyFlag;//图片资料修改标识
    private String shareholderCertExpire;//股东证件有效期
    private String shareholderCertBeginDate;//股东证件起始日期
    private String shareholderCertType;//股东证件类型
    private String shareholderCertno;//股东证件编号
    private String shareholderHomeAddr;//股东家庭地址
    private String shareholderName;//股东姓名
    private String regMerType;//商户类型


    //失败状态原因
    private String failReason;


    private ArrayList<UnionImageInfo> picList;//图片信息
    /**
     * Each element is flattened by its own writeToParcel and rebuilt through
     * UnionBenefitInfo.CREATOR.
     */
    private ArrayList<UnionBenefitInfo> bnfList;//受益人信息

    /**
     * Leaves every field null and both flags false; callers fill the object through the setters.
     */
    public UnionAccountInfo() {
    }

    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel emits them. A
     * Parcel carries no field names, so adding, dropping or moving a read without the matching
     * write shifts every later value into the wrong field.
     */
    protected UnionAccountInfo(Parcel in) {
        accountStatus = in.readString();
        bankAcctNo = in.readString();
        bankNo = in.readString();
        bankName = in.readString();
        legalCardDeadline = in.readString();
        legalEmail = in.readString();
        legalHomeAddr = in.readString();
        legalIdcardNo = in.readString();
        legalMobile = in.readString();
        legalName = in.readString();
        shopAddrExt = in.readString();
        shopCityId = in.readString();
        shopCountryId = in.readString();
        shopLic = in.readString();
        shopName = in.readString();
        shopProvinceId = in.readString();
        regMerType = in.readString();
        failReason = in.readString();
        requestVerifyTime = in.readString();
        signUrl = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever emits 1 or 0.
        infoModifyFlag = in.readByte() != 0;
        picModifyFlag = in.readByte() != 0;
        shareholderCertExpire = in.readString();
        shareholderCertType = in.readString();
        shareholderCertno = in.readString();
        shareholderHomeAddr = in.readString();
        shareholderName = in.readString();
        // The beneficiary list sits between shareholderName and shareholderCertBeginDate in the
        // stream, not at its end.
        bnfList = in.createTypedArrayList(UnionBenefitInfo.CREATOR);
        shareholderCertBeginDate=in.readString();

        // Last value in the stream; a new field belongs after this read and after the matching
        // last write.
        legalCardBeginDate=in.readString();
    }

    /**
     * Unlike the other getters, this one never returns null: an unset start date comes back as an
     * empty string, so callers may call string methods on the result directly.
     */
    public String getLegalCardBeginDate() {
        return legalCardBeginDate==null?"":legalCardBeginDate;
    }

    public void setLegalCardBeginDate(String legalCardBeginDate) {
        this.legalCardBeginDate = legalCardBeginDate;
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<UnionAccountInfo> CREATOR = new Creator<UnionAccountInfo>() {
        @Override
        public UnionAccountInfo createFromParcel(Parcel in) {
            return new UnionAccountInfo(in);
        }

        @Override
        public UnionAccountInfo[] newArray(int size) {
            return new UnionAccountInfo[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountStatus);
        dest.writeString(bankAcctNo);
        dest.writeString(bankNo);
        dest.writeString(bankName);
        dest.writeString(legalCardDeadline);
        dest.writeString(legalEmail);
        dest.writeString(legalHomeAddr);
        dest.writeString(legalIdcardNo);
        dest.writeString(legalMobile);
        dest.writeString(legalName);
        dest.writeString(shopAddrExt);
        dest.writeString(shopCityId);
        dest.writeString(shopCountryId);
        dest.writeString(shopLic);
        dest.writeString(shopName);
        dest.writeString(shopProvinceId);
        dest.writeString(regMerType);
        dest.writeString(failReason);
        dest.writeString(requestVerifyTime);
        dest.writeString(signUrl);
        // True is written as 1 and false as 0, matching readByte() != 0 on the read side.
        dest.writeByte((byte) (infoModifyFlag ? 1 : 0));
        dest.writeByte((byte) (picModifyFlag ? 1 : 0));
        dest.writeString(shareholderCertExpire);
        dest.writeString(shareholderCertType);
        dest.writeString(shareholderCertno);
        dest.writeString(shareholderHomeAddr);
        dest.writeString(shareholderName);
        // A null list is written as a null marker and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(bnfList);
        dest.writeString(shareholderCertBeginDate);

        dest.writeString(legalCardBeginDate);
    }

    /**
     * Returns the raw status string, which may be null until set or unparceled.
     */
    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public ArrayList<UnionImageInfo> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<UnionImageInfo> picList) {
        this.picList = picList;
    }

    public String getRegMerType() {
        return regMerType;
    }

    public void setRegMerType(String regMerType) {
        this.regMerType = regMerType;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getLegalCardDeadline() {
        return legalCardDeadline;
    }

    public void setLegalCardDeadline(String legalCardDeadline) {
        this.legalCardDeadline = legalCardDeadline;
    }

    public String getLegalEmail() {
        return legalEmail;
    }

    public void setLegalEmail(String legalEmail) {
        this.legalEmail = legalEmail;
    }

    public String getLegalHomeAddr() {
        return legalHomeAddr;
    }

    public void setLegalHomeAddr(String legalHomeAddr) {
        this.legalHomeAddr = legalHomeAddr;
    }

    public String getLegalIdcardNo() {
        return legalIdcardNo;
    }

    public void setLegalIdcardNo(String legalIdcardNo) {
        this.legalIdcardNo = legalIdcardNo;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getShopAddrExt() {
        return shopAddrExt;
    }

    public void setShopAddrExt(String shopAddrExt) {
        this.shopAddrExt = shopAddrExt;
    }

    public String getShopCityId() {
        return shopCityId;
    }

    public void setShopCityId(String shopCityId) {
        this.shopCityId = shopCityId;
    }

    public String getShopCountryId() {
        return shopCountryId;
    }

    public void setShopCountryId(String shopCountryId) {
        this.shopCountryId = shopCountryId;
    }

    public String getShopLic() {
        return shopLic;
    }

    public void setShopLic(String shopLic) {
        this.shopLic = shopLic;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopProvinceId() {
        return shopProvinceId;
    }

    public void setShopProvinceId(String shopProvinceId) {
        this.shopProvinceId = shopProvinceId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getRequestVerifyTime() {
        return requestVerifyTime;
    }

    public void setRequestVerifyTime(String requestVerifyTime) {
        this.requestVerifyTime = requestVerifyTime;
    }

    public boolean isInfoModifyFlag() {
        return infoModifyFlag;
    }

    public void setInfoModifyFlag(boolean infoModifyFlag) {
        this.infoModifyFlag = infoModifyFlag;
    }

    public boolean isPicModifyFlag() {
        return picModifyFlag;
    }

    public void setPicModifyFlag(boolean picModifyFlag) {
        this.picModifyFlag = picModifyFlag;
    }


    public String getShareholderCertExpire() {
        return shareholderCertExpire;
    }

    public void setShareholderCertExpire(String shareholderCertExpire) {
        this.shareholderCertExpire = shareholderCertExpire;
    }

    public String getShareholderCertBeginDate() {
        return shareholderCertBeginDate;
    }

    public void setShareholderCertBeginDate(String shareholderCertBeginDate) {
        this.shareholderCertBeginDate = shareholderCertBeginDate;
    }

    public String getShareholderCertType() {
        return shareholderCertType;
    }

    public void setShareholderCertType(String shareholderCertType) {
        this.shareholderCertType = shareholderCertType;
    }

    public String getShareholderCertno() {
        return shareholderCertno;
    }

    public void setShareholderCertno(String shareholderCertno) {
        this.shareholderCertno = shareholderCertno;
    }

    public String getShareholderHomeAddr() {
        return shareholderHomeAddr;
    }

    public void setShareholderHomeAddr(String shareholderHomeAddr) {
        this.shareholderHomeAddr = shareholderHomeAddr;
    }

    public String getShareholderName() {
        return shareholderName;
    }

    public void setShareholderName(String shareholderName) {
        this.shareholderName = shareholderName;
    }

    /**
     * Same live-reference rule as getPicList; setBnfList stores the given list without copying it.
     */
    public ArrayList<UnionBenefitInfo> getBnfList() {
        return bnfList;
    }

    public void setBnfList(ArrayList<UnionBenefitInfo> bnfList) {
        this.bnfList = bnfList;
    }

    /**
     * True when the status is "-1" or picModifyFlag is set. Calling equals on the constant means a
     * null status gives false rather than an exception. Example: status "5" with picModifyFlag
     * false returns false; the same status with the flag true returns true.
     */
    public  boolean canModifyPic(){
        return ACCOUNT_STATUS_UN_OPEN.equals(accountStatus)||picModifyFlag;
    }

    /**
     * Same rule as canModifyPic but driven by infoModifyFlag, so text and picture edits can be
     * allowed separately. Status "-1" allows both whatever the flags hold.
     */
    public  boolean canModifyInfo(){
        return ACCOUNT_STATUS_UN_OPEN.equals(accountStatus)||infoModifyFlag;
    }

}
