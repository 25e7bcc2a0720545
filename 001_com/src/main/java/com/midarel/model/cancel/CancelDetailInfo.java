/*
 * Describes the state of an account-cancellation request as a serializable bean: its audit status
 * and remark, an ImageInfo proof image, and account details such as member type, company nature,
 * mobile number and a company authentication flag. The accessors only store and return fields,
 * with no checks.
 */
package com.midarel.model.cancel;

import com.midarel.model.img.ImageInfo;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape, and any field change
 * stops earlier serialized instances from being read back.
 */
public class CancelDetailInfo implements Serializable {

    private String accountCancelAuditStatus;
    private ImageInfo accountCancelProofImageView;
    private String accountCancelAuditRemark;
    /**
     * Both int fields default to 0 when the source omits them, so a missing value cannot be told
     * apart from an explicit 0.
     */
    private int memberType;
    private String companyNature;
    private String mobile;
    private int companyIsAuthenticate;

    public String getAccountCancelAuditStatus() {
        return accountCancelAuditStatus;
    }

    public void setAccountCancelAuditStatus(String accountCancelAuditStatus) {
        this.accountCancelAuditStatus = accountCancelAuditStatus;
    }

    public ImageInfo getAccountCancelProofImageView() {
        return accountCancelProofImageView;
    }

    public void setAccountCancelProofImageView(ImageInfo accountCancelProofImageView) {
        this.accountCancelProofImageView = accountCancelProofImageView;
    }

    public String getAccountCancelAuditRemark() {
        return accountCancelAuditRemark;
    }

    public void setAccountCancelAuditRemark(String accountCancelAuditRemark) {
        this.accountCancelAuditRemark = accountCancelAuditRemark;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCompanyIsAuthenticate() {
        return companyIsAuthenticate;
    }

    public void setCompanyIsAuthenticate(int companyIsAuthenticate) {
        this.companyIsAuthenticate = companyIsAuthenticate;
    }
}
