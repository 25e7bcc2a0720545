/*
 * Holds merchant registration data to be saved. It covers the shop license, name, address and
 * province, city and district codes, and the legal person's identity, contacts and card validity
 * dates. It also holds the bank account, number and name, the beneficiary owner's certificate and
 * address, and a list of UnionBenefitInfo entries. Every value, dates included, is a plain string
 * stored and returned as given, with no parsing or checks. NO_LIMIT_DEADLINE supplies fixed
 * year-month-day text for use as the end date of long-term validity; because dates are strings,
 * recognising it means comparing text.
 */
package com.midarel.form.trade.union;

import com.midarel.model.trade.union.UnionBenefitInfo;

import java.util.ArrayList;

public class UnionInfoSaveForm {
    /**
     * 长期有效时使用的终止日期
     */
    public static final String NO_LIMIT_DEADLINE = "9999-12-31";
    // 营业执照
    private String shopLic;
    // 法人姓名
    private String legalName;
    // 法人身份证号
    private String legalIdcardNo;
    // 商户地址
    private String shopAddrExt;
    // 商户名称
    private String shopName;

    // 银行账户号
    private String bankAcctNo;

    // 商户区域行政区划码
    private String shopCountryId;

    // 法人证件有效期结束日期
    private String legalCardDeadline;

    // 受益人列表
    private ArrayList<UnionBenefitInfo> bnfList;

    // 商户区域省市码
    private String shopProvinceId;

    // 法人证件有效期开始日期
    private String legalCardBeginDate;

    // 受益所有人证件类型
    private String shareholderCertType;

    // 银行编号
    private String bankNo;

    // 法人移动电话
    private String legalMobile;

    // 法人电子邮箱
    private String legalEmail;

    // 受益所有人证件有效期结束日期
    private String shareholderCertExpire;

    // 受益所有人证件开始有效日期
    private String shareholderCertBeginDate;

    // 商户区域市码
    private String shopCityId;

    // 开户银行
    private String bankName;

    // 受益所有人证件号码
    private String shareholderCertno;

    // 受益所有人姓名
    private String shareholderName;

    // 法人家庭地址
    private String legalHomeAddr;

    // 受益所有人家庭地址
    private String shareholderHomeAddr;

    /**
     * Pairs with legalCardDeadline; the two are stored separately and nothing here compares them.
     */
    public String getLegalCardBeginDate() {
        return legalCardBeginDate;
    }

    public void setLegalCardBeginDate(String legalCardBeginDate) {
        this.legalCardBeginDate = legalCardBeginDate;
    }

    /**
     * Pairs with shareholderCertExpire, which is likewise never compared with it here.
     */
    public String getShareholderCertBeginDate() {
        return shareholderCertBeginDate;
    }

    public void setShareholderCertBeginDate(String shareholderCertBeginDate) {
        this.shareholderCertBeginDate = shareholderCertBeginDate;
    }

    /**
     * Three bank values are kept apart: the account number here, the bank number in bankNo and the
     * bank's name in bankName; none is derived from another.
     */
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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The class never fills in NO_LIMIT_DEADLINE itself; that text is stored here only when a
     * caller passes it.
     */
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

    /**
     * Kept as given; no format or checksum test is made on the card number.
     */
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

    /**
     * shopProvinceId, shopCityId and shopCountryId are set independently, so the class does not
     * check that the city lies in the province.
     */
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

    /**
     * As with the legal card deadline, NO_LIMIT_DEADLINE appears here only if a caller sets it.
     */
    public String getShareholderCertExpire() {
        return shareholderCertExpire;
    }

    public void setShareholderCertExpire(String shareholderCertExpire) {
        this.shareholderCertExpire = shareholderCertExpire;
    }

    /**
     * The certificate type is a free string; no list of allowed values is enforced here.
     */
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
     * Returns the stored list itself, so adding to it changes this form; it is null until
     * setBnfList is called.
     */
    public ArrayList<UnionBenefitInfo> getBnfList() {
        return bnfList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setBnfList(ArrayList<UnionBenefitInfo> bnfList) {
        this.bnfList = bnfList;
    }
}
