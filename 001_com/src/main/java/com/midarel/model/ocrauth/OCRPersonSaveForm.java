/*
 * Form data for personal OCR identity verification, covering both an identity card path and a
 * passport path, plus the auth id and the raw identity card OCR JSON. Every field is a nullable
 * String with a bare getter and setter and no validation. Which group of fields gets filled
 * depends on the personalCertificateType the caller chooses. The company form extends this class,
 * so renaming or removing a field here also changes that subclass.
 */
package com.midarel.model.ocrauth;

/**
 * OCR 认证信息
 */

public class OCRPersonSaveForm {
    /**
     * OCR 返回的 json 数据
     */
    private String idOcrResultJson;
    /**
     * 身份证正面Code
     */
    private String idCardFrontImageCode;

    /**
     * 身份证反面Code
     */
    private String idCardBackImageCode;
    /**
     * 身份证有效时间 开始日期
     */
    private String idEffectiveDate;
    /**
     * 身份证有效时间 结束日期
     */
    private String idExpirationDate;
    /**
     * 身份证名字
     */
    private String idName;

    /**
     * 身份证号码
     */
    private String idNo;

    /**
     * 所属派出所
     */
    private String idPsb;

    /**
     * id
     */
    private String authId;

    /**
     * 证件类型
     *  0：身份证
     *  1：护照
     */
    private String personalCertificateType;

    /**
     * 护照号码
     */
    private String passportNo;

    /**
     * 护照姓名(同身份证名字)
     */
    private String passportName;
    /**
     * 护照发证地点id
     * 地点id
     */
    private String passportRegionId;
    /**
     * 护照发证地点name
     */
    private String passportRegionName;


    /**
     * 护照证件图片CODE
     */
    private String passportImageCode;

    /**
     * 护照有效开始日期
     */
    private String passportEffectiveDate;

    /**
     * 护照有效结束日期
     */
    private String passportExpirationDate;


    /**
     * Raw OCR response text stored as given, not parsed or cross-checked against idName or idNo.
     */
    public String getIdOcrResultJson() {
        return idOcrResultJson;
    }

    public void setIdOcrResultJson(String idOcrResultJson) {
        this.idOcrResultJson = idOcrResultJson;
    }

    /**
     * The front and back images are each referenced by their own code string and must be set
     * separately; nothing ties the two together.
     */
    public String getIdCardFrontImageCode() {
        return idCardFrontImageCode;
    }

    public void setIdCardFrontImageCode(String idCardFrontImageCode) {
        this.idCardFrontImageCode = idCardFrontImageCode;
    }

    public String getIdCardBackImageCode() {
        return idCardBackImageCode;
    }

    public void setIdCardBackImageCode(String idCardBackImageCode) {
        this.idCardBackImageCode = idCardBackImageCode;
    }

    /**
     * Validity dates stay strings, and there is no check that the start date comes before the end
     * date.
     */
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

    /**
     * The passport name is a separate field and is not copied from this one, even though its
     * comment describes them as the same.
     */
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

    /**
     * Carries the auth id exactly as given; null or empty values pass through unchanged.
     */
    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    /**
     * Other code in the model compares this as a string, not a number: OcrDetailInfo treats only
     * "1", combined with authType "0", as a passport case. Values such as "01" or " 1" would
     * therefore not match.
     */
    public String getPersonalCertificateType() {
        return personalCertificateType;
    }

    public void setPersonalCertificateType(String personalCertificateType) {
        this.personalCertificateType = personalCertificateType;
    }

    /**
     * Passport fields are independent of the identity card fields, and nothing here stops both
     * groups from being set at once.
     */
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

    /**
     * The region id and region name are stored separately, and this class does not keep them
     * consistent with each other.
     */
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

    /**
     * Like the identity card images, the passport image is held only as a code string.
     */
    public String getPassportImageCode() {
        return passportImageCode;
    }

    public void setPassportImageCode(String passportImageCode) {
        this.passportImageCode = passportImageCode;
    }

    public String getPassportEffectiveDate() {
        return passportEffectiveDate;
    }

    public void setPassportEffectiveDate(String passportEffectiveDate) {
        this.passportEffectiveDate = passportEffectiveDate;
    }

    /**
     * Passport validity dates get no format or range check.
     */
    public String getPassportExpirationDate() {
        return passportExpirationDate;
    }

    public void setPassportExpirationDate(String passportExpirationDate) {
        this.passportExpirationDate = passportExpirationDate;
    }
}
