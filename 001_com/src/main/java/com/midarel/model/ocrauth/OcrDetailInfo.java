/*
 * Parcelable record of a verification's details: statuses and types, identity card, business
 * licence and passport data with their images, and the time after which re-verification is
 * allowed. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order, because Parcel data carries no field names. The boolean helpers work out decisions from
 * flowStatus, authType and personalCertificateType: whether this is a passport case, whether
 * verification succeeded, whether data is echoed back, whether fields are locked and whether
 * re-verification is open.
 */
package com.midarel.model.ocrauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.model.img.ParcelImageInfo;
import com.midarel.util.common.StringUtil;

/**
 * 认证详情
 */

public class OcrDetailInfo implements Parcelable {


    /**
     * Status and type codes are kept as strings and are compared only with exact, case-sensitive
     * equals in the helpers below.
     */
    private String authId;
    private String authStatus;
    private String flowStatus;
    private String authType;
    private String personalCertificateType;
    private String idName;
    private String idNo;
    private String idEffectiveDate;
    private String idExpirationDate;
    private String idPsb;
    /**
     * 身份证正面照片
     */
    private ParcelImageInfo idCardFrontImageView;
    /**
     * 身份证反面照片
     */
    private ParcelImageInfo idCardBackImageView;


    private String businessLicenseName;
    private String businessLicenseNo;
    private ParcelImageInfo businessLicenseImageView;
    private String businessLicenseEffectiveDate;
    private String businessLicenseExpirationDate;


    /**
     * 护照发证地点
     */
    private String passportRegionId;
    private String passportRegionName;
    /**
     * 护照号码
     */
    private String passportNo;
    /**
     * 护照有效日期
     */
    private String passportEffectiveDate;
    private String passportExpirationDate;
    private String passportName;
    /**
     * 护照照片
     */
    private ParcelImageInfo passportImageView;

    /**
     * 可重新认证的时间（毫秒时间戳）
     */
    private String recertifyDate;

    /**
     * Leaves every field null. In that state every helper below returns false, because each one
     * compares a constant against a null field.
     */
    public OcrDetailInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, including idNo before idName
     * and the back image before the front image. Swapping two reads without swapping the matching
     * writes would put values into the wrong fields or misread the rest of the stream.
     */
    protected OcrDetailInfo(Parcel in) {
        authId = in.readString();
        authStatus = in.readString();
        flowStatus = in.readString();
        authType = in.readString();
        personalCertificateType = in.readString();
        idNo = in.readString();
        idName = in.readString();
        // readParcelable needs ParcelImageInfo's class loader to rebuild the image; an image
        // written as null comes back as null.
        idCardBackImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        idCardFrontImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        idEffectiveDate = in.readString();
        idExpirationDate = in.readString();
        idPsb = in.readString();
        businessLicenseEffectiveDate = in.readString();
        businessLicenseExpirationDate = in.readString();
        businessLicenseImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        businessLicenseName = in.readString();
        businessLicenseNo = in.readString();
        passportNo = in.readString();
        passportName = in.readString();
        passportRegionId = in.readString();
        passportRegionName = in.readString();
        passportImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        passportEffectiveDate = in.readString();
        passportExpirationDate = in.readString();
        recertifyDate = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild an instance
     * and newArray to create typed arrays.
     */
    public static final Creator<OcrDetailInfo> CREATOR = new Creator<OcrDetailInfo>() {
        @Override
        public OcrDetailInfo createFromParcel(Parcel in) {
            return new OcrDetailInfo(in);
        }

        @Override
        public OcrDetailInfo[] newArray(int size) {
            return new OcrDetailInfo[size];
        }
    };

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getBusinessLicenseEffectiveDate() {
        return businessLicenseEffectiveDate;
    }

    public void setBusinessLicenseEffectiveDate(String businessLicenseEffectiveDate) {
        this.businessLicenseEffectiveDate = businessLicenseEffectiveDate;
    }

    public String getBusinessLicenseExpirationDate() {
        return businessLicenseExpirationDate;
    }

    public void setBusinessLicenseExpirationDate(String businessLicenseExpirationDate) {
        this.businessLicenseExpirationDate = businessLicenseExpirationDate;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getIdEffectiveDate() {
        return idEffectiveDate;
    }

    public void setIdEffectiveDate(String idEffectiveDate) {
        this.idEffectiveDate = idEffectiveDate;
    }

    public String getIdExpirationDate() {
        return idExpirationDate;
    }

    public void setIdExpirationDate(String idExpirationDate) {
        this.idExpirationDate = idExpirationDate;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdPsb() {
        return idPsb;
    }

    public void setIdPsb(String idPsb) {
        this.idPsb = idPsb;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public ParcelImageInfo getBusinessLicenseImageView() {
        return businessLicenseImageView;
    }

    public void setBusinessLicenseImageView(ParcelImageInfo businessLicenseImageView) {
        this.businessLicenseImageView = businessLicenseImageView;
    }

    public ParcelImageInfo getIdCardBackImageView() {
        return idCardBackImageView;
    }

    public void setIdCardBackImageView(ParcelImageInfo idCardBackImageView) {
        this.idCardBackImageView = idCardBackImageView;
    }

    public ParcelImageInfo getIdCardFrontImageView() {
        return idCardFrontImageView;
    }

    public void setIdCardFrontImageView(ParcelImageInfo idCardFrontImageView) {
        this.idCardFrontImageView = idCardFrontImageView;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getPassportName() {
        return passportName;
    }

    public void setPassportName(String passportName) {
        this.passportName = passportName;
    }

    public String getPassportRegionId() {
        return passportRegionId;
    }

    public void setPassportRegionId(String passportRegionId) {
        this.passportRegionId = passportRegionId;
    }

    public String getPassportRegionName() {
        return passportRegionName;
    }

    public void setPassportRegionName(String passportRegionName) {
        this.passportRegionName = passportRegionName;
    }

    public ParcelImageInfo getPassportImageView() {
        return passportImageView;
    }

    public void setPassportImageView(ParcelImageInfo passportImageView) {
        this.passportImageView = passportImageView;
    }

    public String getPassportEffectiveDate() {
        return passportEffectiveDate;
    }

    public void setPassportEffectiveDate(String passportEffectiveDate) {
        this.passportEffectiveDate = passportEffectiveDate;
    }

    public String getPassportExpirationDate() {
        return passportExpirationDate;
    }

    public void setPassportExpirationDate(String passportExpirationDate) {
        this.passportExpirationDate = passportExpirationDate;
    }

    public String getPersonalCertificateType() {
        return personalCertificateType;
    }

    public void setPersonalCertificateType(String personalCertificateType) {
        this.personalCertificateType = personalCertificateType;
    }

    public String getRecertifyDate() {
        return recertifyDate;
    }

    public void setRecertifyDate(String recertifyDate) {
        this.recertifyDate = recertifyDate;
    }

    /**
     * 是否是护照认证
     * @return
     */
    public boolean isPassport(){
        // True only when personalCertificateType is "1" and authType is "0". For example, type "1"
        // with authType "1" gives false, and null in either field gives false.
        return "1".equals(personalCertificateType) && "0".equals(authType);
    }

    /**
     * 是否认证成功
     * @return
     */
    public boolean isAuthSuc(){
        // Exact match only, so "success" or null yields false.
        return "SUCCESS".equals(flowStatus);
    }

    /**
     * 是否回显基础认证信息
     * @return
     */
    public boolean isSkipAuth(){
        // True whenever flowStatus is "SUCCESS"; otherwise true only for a passport case in "INIT"
        // or "ING". For example, a passport in "ING" gives true, while an identity card in "ING"
        // gives false.
        return "SUCCESS".equals(flowStatus)
                ||(isPassport() && ("INIT".equals(flowStatus) || "ING".equals(flowStatus)));
    }

    /**
     * 是否认证信息不可修改
     * @return
     */
    public boolean isAuthDisable(){
        // Uses the same condition as isSkipAuth but is written out separately, so changing one
        // does not change the other.
        return "SUCCESS".equals(flowStatus)
                ||(isPassport() && ("INIT".equals(flowStatus) || "ING".equals(flowStatus)));
    }

    /**
     * 是否可以重新认证
     * @return
     */
    public boolean canReAuth(){
        // Requires "SUCCESS", then either a recertifyDate that StringUtil.isBlank reports as blank
        // or a millisecond timestamp no later than now. For example, "SUCCESS" with recertifyDate
        // "1000" gives true, while a timestamp one hour ahead gives false. A non-blank value that
        // is not a decimal long makes Long.parseLong throw NumberFormatException. Because of
        // short-circuiting, the parse runs only when the status is "SUCCESS" and the date is not
        // blank.
        return "SUCCESS".equals(flowStatus)
                && (StringUtil.isBlank(recertifyDate) || Long.parseLong(recertifyDate)<=System.currentTimeMillis());
    }
    @Override
    public int describeContents() {
        // Reports no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format shared with the Parcel constructor. A new field must be
        // written here and read at the same position there.
        dest.writeString(authId);
        dest.writeString(authStatus);
        dest.writeString(flowStatus);
        dest.writeString(authType);
        dest.writeString(personalCertificateType);
        dest.writeString(idNo);
        dest.writeString(idName);
        // Passes flags on to each nested image so it is written under the same rules as this
        // object.
        dest.writeParcelable(idCardBackImageView, flags);
        dest.writeParcelable(idCardFrontImageView, flags);
        dest.writeString(idEffectiveDate);
        dest.writeString(idExpirationDate);
        dest.writeString(idPsb);
        dest.writeString(businessLicenseEffectiveDate);
        dest.writeString(businessLicenseExpirationDate);
        dest.writeParcelable(businessLicenseImageView, flags);
        dest.writeString(businessLicenseName);
        dest.writeString(businessLicenseNo);
        dest.writeString(passportNo);
        dest.writeString(passportName);
        dest.writeString(passportRegionId);
        dest.writeString(passportRegionName);
        dest.writeParcelable(passportImageView, flags);
        dest.writeString(passportEffectiveDate);
        dest.writeString(passportExpirationDate);
        dest.writeString(recertifyDate);
    }
}
