/*
 * Company verification form: it inherits every identity card and passport field of the personal
 * form and adds the business licence name, number, scan code, validity dates and raw licence OCR
 * JSON, all as strings. One object therefore carries both the owner's identity data and the
 * licence data. Neither class validates any field.
 */
package com.midarel.model.ocrauth;

/**
 * 企业 OCR 认证信息
 */

public class OCRCompSaveForm extends OCRPersonSaveForm {

    /**
     * 营业执照名称
     */
    private String businessLicenseName;
    /**
     * 营业执照号码
     */
    private String businessLicenseNo;

    /**
     * 营业执照扫描件Code
     */
    private String businessLicenseImageCode;
    /**
     * 营业执照开始日期
     */
    private String businessLicenseEffectiveDate;
    /**
     * 营业执照结束日期
     */
    private String businessLicenseExpirationDate;

    /**
     * 企业认证OCRJson数据
     */
    private String licenseOcrResultJson;

    /**
     * The licence OCR result is kept as unparsed text; nothing here reads it or compares it with
     * the licence name or number.
     */
    public String getLicenseOcrResultJson() {
        return licenseOcrResultJson;
    }

    public void setLicenseOcrResultJson(String licenseOcrResultJson) {
        this.licenseOcrResultJson = licenseOcrResultJson;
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

    /**
     * Holds only the scan's code string, not image bytes.
     */
    public String getBusinessLicenseImageCode() {
        return businessLicenseImageCode;
    }

    public void setBusinessLicenseImageCode(String businessLicenseImageCode) {
        this.businessLicenseImageCode = businessLicenseImageCode;
    }

    /**
     * Dates are plain strings with no format check and no check that the start comes before the
     * expiration date, so any validation is up to the caller.
     */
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
}
