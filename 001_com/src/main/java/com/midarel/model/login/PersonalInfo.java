/*
 * Holds a user's profile: company and address data, contact and mobile, sub-account details, buyer
 * certification, live-room settings, miniprogram binding and the expiredPaid marker. Most getters
 * return fields as stored, but getContacts, getBuyerAuditStatus, getBusinessRole, getBuyerIdentity
 * and getBuyerIdentityText turn null into an empty string. The boolean helpers build on those
 * fields: the four isPurchaserCert methods read getBuyerAuditStatus, hasBindingStoreMiniprogram
 * reads isBindStoreMiniprogram and isVipExpired reads expiredPaid. Some fields have package
 * access, so code in the same package can bypass the getters.
 */
package com.midarel.model.login;

import com.midarel.model.live.LiveSettingInfo;

public class PersonalInfo {

    /**
     * Values for isRegister; the field is a plain int, so other numbers can still be stored.
     */
    public static final int REGISTER = 1;
    public static final int NOT_REGISTER = 0;
    /**
     * These fields, along with photo, mobile, findBroFlag, isRegister and isBindStoreMiniprogram,
     * have package access. Code in com.midarel.model.login can read them directly and skip getter
     * defaults such as the empty string from getContacts.
     */
    String companyTitle, address, city, province, county, contacts, inviteCode, fax, tel, mainProduct, job, compStatus, compRejectInfo, compPublish;
    String mobile;
    String findBroFlag;//是否提交过找经纪人标识，1：提交过，0：未提交
    /**
     * Defaults to 0, equal to NOT_REGISTER, until set.
     */
    int isRegister;
    /**
     * A boolean here, while UserInfo keeps its sub-account marker as the String isSub, so copying
     * between them needs a conversion.
     */
    private boolean subAccount;//是否是子账号
    private String logo;
    private String subRealName;
    private String userName;
    private String subUserPosition;

    private String memberLocation;//0 在北京 1 在北京 -1 地址无效
    private String memberSex;//用户性别 性别： 0男 1女
    /**
     * An int, so it reads 0 (not bound) before being set.
     */
    int isBindStoreMiniprogram;//0未绑定1已绑定-1未获取到信息
    /**
     * Null when no live-room settings were stored; the getter does not substitute an empty object.
     */
    private LiveSettingInfo liveInfoView;//当前账号存在的直播间

    private String compId;
    private String memberType;

    //买家认证信息
    private String buyerAuditStatus;//买家认证状态status：未认证-1 认证成功1 认证审核中0  认证驳回2
    //新增字段
    private String buyerIdentity;
    private String buyerIdentityText;
    /**
     * 昵称
     */
    private String nickName;

    /**
     * 是否已经交易过
     */
    private boolean hasTrade;
    /**
     * Stored and returned unchanged; nothing here encodes or decodes it.
     */
    private String encodeUserName;//加密手机号（邮箱）登录账号
    private String expiredPaid;//是否特邀用户1-是特邀用户 0-不是特邀用户

    public String getMemberLocation() {
        return memberLocation;
    }

    public void setMemberLocation(String memberLocation) {
        this.memberLocation = memberLocation;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    /**
     * Maps null to "" so the isPurchaserCert checks below never compare against null.
     */
    public String getBuyerAuditStatus() {
        return buyerAuditStatus == null ? "" : buyerAuditStatus;
    }

    public void setBuyerAuditStatus(String buyerAuditStatus) {
        this.buyerAuditStatus = buyerAuditStatus;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Declared here among the methods but has package access like the group above, so same-package
     * code can read it directly.
     */
    String photo;//头像

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    // 表示公司信息是否见过了
    private String compIsValid;


    public String getCompIsValid() {
        return compIsValid;
    }

    public void setCompIsValid(String compIsValid) {
        this.compIsValid = compIsValid;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCompStatus() {
        return compStatus;
    }

    public void setCompStatus(String compStatus) {
        this.compStatus = compStatus;
    }

    public String getCompRejectInfo() {
        return compRejectInfo;
    }

    public void setCompRejectInfo(String compRejectInfo) {
        this.compRejectInfo = compRejectInfo;
    }

    public String getCompPublish() {
        return compPublish;
    }

    public void setCompPublish(String compPublish) {
        this.compPublish = compPublish;
    }


    public String getContacts() {
        // Null becomes "", so callers can concatenate or test the length without a null check.
        return contacts == null ? "" : contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public LiveSettingInfo getLiveInfoView() {
        return liveInfoView;
    }

    public void setLiveInfoView(LiveSettingInfo liveInfoView) {
        this.liveInfoView = liveInfoView;
    }

    public String getEncodeUserName() {
        return encodeUserName;
    }

    public void setEncodeUserName(String encodeUserName) {
        this.encodeUserName = encodeUserName;
    }

    public int getIsBindStoreMiniprogram() {
        return isBindStoreMiniprogram;
    }

    /**
     * True only for 1; both 0 and -1 give false, so this cannot tell an unbound account from one
     * whose state was not fetched; use getIsBindStoreMiniprogram for that.
     */
    public boolean hasBindingStoreMiniprogram() {
        return isBindStoreMiniprogram == 1;
    }

    public void setIsBindStoreMiniprogram(int isBindStoreMiniprogram) {
        this.isBindStoreMiniprogram = isBindStoreMiniprogram;
    }

    public String getFindBroFlag() {
        return findBroFlag;
    }

    public void setFindBroFlag(String findBroFlag) {
        this.findBroFlag = findBroFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Defaults to false until set.
     */
    public boolean isHasTrade() {
        return hasTrade;
    }

    public void setHasTrade(boolean hasTrade) {
        this.hasTrade = hasTrade;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    //--------------------------子账号相关信息------------------------------------------------

    public boolean isSubAccount() {
        return subAccount;
    }

    public void setSubAccount(boolean subAccount) {
        this.subAccount = subAccount;
    }

    public String getSubRealName() {
        return subRealName;
    }

    public void setSubRealName(String subRealName) {
        this.subRealName = subRealName;
    }

    public String getSubUserPosition() {
        return subUserPosition;
    }

    public void setSubUserPosition(String subUserPosition) {
        this.subUserPosition = subUserPosition;
    }


    //---------------买家相关认证信息---------------------

    /**
     * 采购商身份类型
     */
    private String businessRole;


    public String getBusinessRole() {
        // Null becomes "", as in the other buyer getters.
        return businessRole == null ? "" : businessRole;
    }

    public void setBusinessRole(String businessRole) {
        this.businessRole = businessRole;
    }

    public String getBuyerIdentity() {
        return buyerIdentity == null ? "" : buyerIdentity;
    }

    public void setBuyerIdentity(String buyerIdentity) {
        this.buyerIdentity = buyerIdentity;
    }

    public String getBuyerIdentityText() {
        return buyerIdentityText == null ? "" : buyerIdentityText;
    }

    public void setBuyerIdentityText(String buyerIdentityText) {
        this.buyerIdentityText = buyerIdentityText;
    }

    /***
     * 是否认识证
     * @return
     */
    public boolean isPurchaserCertIsPass() {
        // Reads through getBuyerAuditStatus, so a null status becomes "" and gives false; only the
        // exact text "1" gives true.
        return "1".equals(getBuyerAuditStatus());
    }

    /***
     * 认识证是否被驳回
     * @return
     */
    public boolean isPurchaserCertIsReject() {
        // Only the exact text "2" gives true; for example " 2" with a space gives false because
        // equals does no trimming.
        return "2".equals(getBuyerAuditStatus());
    }

    /***
     * 是否从未认识证过
     * @return
     */
    public boolean isPurchaserCertIsNone() {
        // Only the exact text "-1" gives true, so an unset status (null, read as "") is not
        // treated as never certified.
        return "-1".equals(getBuyerAuditStatus());
    }

    /***
     * 是否认证中
     * @return
     */
    public boolean isPurchaserCertIsCheck() {
        // Only "0" gives true; with null, "", "1", "2" or "-1" the four isPurchaserCert methods
        // are exclusive, so at most one returns true.
        return "0".equals(getBuyerAuditStatus());
    }

    public String getExpiredPaid() {
        return expiredPaid;
    }

    public void setExpiredPaid(String expiredPaid) {
        this.expiredPaid = expiredPaid;
    }

    public boolean isVipExpired() {
        // Calling equals on the literal keeps this null-safe: a null expiredPaid returns false, as
        // does "0"; only "1" returns true.
        return "1".equals(expiredPaid);
    }

}
