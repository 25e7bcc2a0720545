/*
 * Holds a purchaser's certification record: business details, audit status, authentication scene,
 * real-name flow status and fee payment status. The scene decides which steps are needed: none
 * ("1"), a real-name check passed when authFlowStatus is "SUCCESS" ("2"), a fee paid when
 * payStatus is "1" ("3"), or both ("4"). isChecking and isCerting combine the audit status with
 * those steps. setAuthFlowStatusSuccess and setPayStatusSuccess write the exact values the checks
 * look for, so marking a step done locally changes the predicates at once.
 */
package com.midarel.model.fastfashion;

import com.midarel.lib.model.base.ImageInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FFPurchaserInfo {

    /**
     * 社会信用代码
     */
    private String registrationNo;
    /**
     * 店铺法人
     */
    private String legalPerson;
    /**
     * 经营范围
     */
    private String businessComp;

    /**
     * 经营范围图片附件
     */
    private String businessImage;

    /**
     * 采购人买家身份
     */
    private String identity;

    private Boolean feeFlag;

    /**
     * 采购人在认证过程中的认证流水id
     */
    private String prosetId;

    /**
     * 采购人在认证过程中的认证流程状态
     */
    private String authFlowStatus;

    /**
     * 采购人在认证过程中的认证场景
     */
    private String authScene;

    /**
     * 采购人在认证过程中的认证费用
     */
    private String authFee;

    /**
     * 采购人在认证过程中的认证原始费用
     */
    private String authOriginalFee;

    /**
     * 采购人记录信息提交时间
     */
    private String submitTime;

    /**
     * 采购人在认证过程中的认证标识
     */
    private Boolean authFlag;

    /**
     * 采购人在认证过程中的认证进度
     */
    private String authProcess;

    /**
     * 会话id
     */
    private String serviceAccid;
    /**
     * 买家ID
     */
    private String buyerId;
    /**
     * 买家审核状态
     */
    private String checkStatus;
    /**
     * 店铺名称
     */
    private String compName;
    private String address;
    /**
     * 认证不通过原因
     */
    private String auditReason;

    /**
     * 认证状态 :  -1未上传 0审核中   1 审核通过 2 审核未通过
     */
    private String auditStatus;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * Separate from imgList below: each list has its own accessors and neither is filled from the
     * other.
     */
    private List<ImageInfo> imageList;
    /**
     * 买家认证费支付的状态：1：支付成功
     */
    private String payStatus;

    /**
     * 营业执照上图 json
     */
    private ArrayList<ImageInfo> imgList;

    public ArrayList<ImageInfo> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<ImageInfo> imgList) {
        this.imgList = imgList;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getBusinessComp() {
        return businessComp;
    }

    public void setBusinessComp(String businessComp) {
        this.businessComp = businessComp;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public String getCheckStatus() {
        return checkStatus == null ? "" : checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getAuthOriginalFee() {
        return authOriginalFee == null ? "" : authOriginalFee;
    }

    public void setAuthOriginalFee(String authOriginalFee) {
        this.authOriginalFee = authOriginalFee;
    }

    public String getAuditReason() {
        return auditReason == null ? "" : auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuditStatus() {
        return auditStatus == null ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuthFee() {
        return authFee == null ? "" : authFee;
    }

    public void setAuthFee(String authFee) {
        this.authFee = authFee;
    }

    /**
     * Null maps to false, so callers that unbox the result do not hit a NullPointerException.
     */
    public Boolean getAuthFlag() {
        return authFlag == null ? false : authFlag;
    }

    public void setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
    }


    /**
     * 社会信用认证成功标识
     */
    public boolean isFaceAuth() {
        // Calling equals on the literal means a null flow status gives false instead of throwing.
        return "SUCCESS".equals(getAuthFlowStatus());
    }

    /**
     * Unlike most getters here, this one has no "" fallback and can return null.
     */
    public String getAuthFlowStatus() {
        return authFlowStatus;
    }

    public void setAuthFlowStatus(String authFlowStatus) {
        this.authFlowStatus = authFlowStatus;
    }

    /**
     * 社会信用认证成功手动改变社会信用认证标识
     */
    public void setAuthFlowStatusSuccess() {
        this.authFlowStatus = "SUCCESS";
    }

    public String getAuthProcess() {
        return authProcess;
    }

    public void setAuthProcess(String authProcess) {
        this.authProcess = authProcess;
    }

    /**
     * A missing scene is treated as AUTH_SCENE_NONE, so no step is required. It also keeps the
     * String switches in isChecking and isCerting from receiving null.
     */
    public String getAuthScene() {
        return authScene == null ? AUTH_SCENE_NONE : authScene;
    }

    public void setAuthScene(String authScene) {
        this.authScene = authScene;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getCompName() {
        return compName == null ? "" : compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * Returned as stored, unlike getAuthFlag, so the result can be null.
     */
    public Boolean getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(Boolean feeFlag) {
        this.feeFlag = feeFlag;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public List<ImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageInfo> imageList) {
        this.imageList = imageList;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayStatus() {
        return payStatus == null ? "" : payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * 认证费用支付后手动设置支付成功标识
     */
    public void setPayStatusSuccess() {
        // Writes the same "1" that isPay compares against.
        this.payStatus = "1";
    }

    public boolean isPay() {
        return "1".equals(getPayStatus());
    }

    public String getProsetId() {
        return prosetId == null ? "" : prosetId;
    }

    public void setProsetId(String prosetId) {
        this.prosetId = prosetId;
    }

    public String getServiceAccid() {
        return serviceAccid;
    }

    public void setServiceAccid(String serviceAccid) {
        this.serviceAccid = serviceAccid;
    }

    public String getSubmitTime() {
        // Defaults to "0" rather than "", so a missing time still reads as a number.
        return submitTime == null ? "0" : submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Uses the audit codes from the auditStatus field: "2" means rejected and "-1" means nothing
     * uploaded.
     */
    public boolean isReject() {
        return "2".equals(getAuditStatus());
    }

    public boolean isUnUpload() {
        return "-1".equals(getAuditStatus());
    }

    /**
     * 认证中的情况（社会信用和支付情况合并）
     */
    public boolean isChecking() {
        // Only audit status "0" (under review) can count as checking. The scene then decides: for
        // example, scene "3" with payStatus "" returns false, and the same case with payStatus "1"
        // returns true.
        if (!"0".equals(getAuditStatus())) {
            return false;
        }

        switch (getAuthScene()) {
            case AUTH_SCENE_NONE:
                return true;
            case AUTH_SCENE_CERT:
                if (!isFaceAuth()) {
                    return false;
                }
                break;
            case AUTH_SCENE_PAY:
                if (!isPay()) {
                    return false;
                }
                break;
            case AUTH_SCENE_CERT_AND_PAY:
                if (!isFaceAuth() || !isPay()) {
                    return false;
                }
                break;
            // A scene value outside the four constants returns false.
            default:
                return false;
        }
        return true;
    }

    /**
     * 根据审核状态和认证场景来判断是否处于认证中
     *
     * @return boolean
     */
    public boolean isCerting() {
        // Nothing uploaded always counts as in certification, whatever the scene.
        if ("-1".equals(getAuditStatus())) {
            return true;
        }
        // When the audit has passed, this returns true while a step the scene requires is still
        // not done. For example, scene "4" with authFlowStatus "SUCCESS" and payStatus "" returns
        // true. Scene "1" falls to default and returns false.
        if ("1".equals(getAuditStatus())) {
            switch (getAuthScene()) {
                case AUTH_SCENE_CERT:
                    if (!isFaceAuth()) {
                        return true;

                    }
                    break;
                case AUTH_SCENE_PAY:
                    if (!isPay()) {
                        return true;
                    }
                    break;
                case AUTH_SCENE_CERT_AND_PAY:
                    if (!isFaceAuth() || !isPay()) {
                        return true;
                    }
                    break;
                default:
                    return false;
            }
        }
        // Every other audit status, including "0" and "2", returns false.
        return false;
    }

    /**
     * 审核通过
     *
     * @return {@code true} success && {@code false} fail
     */
    public boolean isCertPass() {
        // Looks only at the audit status and ignores the scene steps. So with audit "1", scene "2"
        // and no "SUCCESS" flow status, both this method and isCerting return true.
        return "1".equals(getAuditStatus());
    }

    /**
     * Has no members, so an instance carries nothing beyond its type; the same holds for the class
     * below.
     */
    public static class FFOptionalEvent {
    }

    public static class FFPurchaserAuditStatusChangeEvent {
    }

    /**
     * 认证场景
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface AuthScene {
    }

    /**
     * 无需实名认证和支付认证费
     */
    public static final String AUTH_SCENE_NONE = "1";

    /**
     * 需要实名认证
     */
    public static final String AUTH_SCENE_CERT = "2";

    /**
     * 需要支付认证费
     */
    public static final String AUTH_SCENE_PAY = "3";

    /**
     * 需要实名认证并支付认证费
     */
    public static final String AUTH_SCENE_CERT_AND_PAY = "4";
}
