/*
 * Holds the account id, user name, three sign strings, the isSub marker and isRegister, each
 * stored and returned without checks or conversion. isSub is a String, while PersonalInfo keeps
 * the sub-account state as a boolean.
 */
package com.midarel.model.login;

public class UserInfo {
    /**
     * All five strings are declared on one line; each is null until its setter runs.
     */
    private String accountId,userName,checkMobileSign,deviceValidateSign,ssoSign;

    private String isSub;//是否是子账号
    /**
     * Can be compared against PersonalInfo.REGISTER (1) and NOT_REGISTER (0); it defaults to 0.
     */
    private int isRegister;

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCheckMobileSign() {
        return checkMobileSign;
    }

    public void setCheckMobileSign(String checkMobileSign) {
        this.checkMobileSign = checkMobileSign;
    }

    public String getDeviceValidateSign() {
        return deviceValidateSign;
    }

    public void setDeviceValidateSign(String deviceValidateSign) {
        this.deviceValidateSign = deviceValidateSign;
    }

    public String getSsoSign() {
        return ssoSign;
    }

    public void setSsoSign(String ssoSign) {
        this.ssoSign = ssoSign;
    }

    public String getIsSub() {
        return isSub;
    }

    public void setIsSub(String isSub) {
        this.isSub = isSub;
    }
}
