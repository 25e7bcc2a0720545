/*
 * Holds nine string values with a plain getter and setter for each and no logic of its own.
 * Nothing is validated, combined or computed, so every field is null until set and each getter
 * returns exactly what was last stored.
 */
package com.midarel.model.trade.union;

/**
 * Unlike UnionAccountInfo and UnionBenefitInfo, it implements neither Parcelable nor Serializable,
 * so it cannot go into a Bundle or Intent extra as is.
 */
public class UnionAliMiniPayPathInfo {
    private String timestamp;
    private String sign;
    private String noncestr;
    private String miniuser;
    private String requestNo;
    private String minipath;
    private String prepayid;
    private String appScheme;
    private String msgType;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getMinipath() {
        return minipath;
    }

    public void setMinipath(String minipath) {
        this.minipath = minipath;
    }

    public String getMiniuser() {
        return miniuser;
    }

    public void setMiniuser(String miniuser) {
        this.miniuser = miniuser;
    }

    public String getAppScheme() {
        return appScheme;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
