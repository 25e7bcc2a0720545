/*
 * One extra contact person for a company, with separate fields for mobile, landline, QQ and WeChat
 * number. Values are strings stored unchanged, so formats are not checked and any field may be
 * null. CompanyShopInfo keeps a list of these beside its main contact fields.
 */
package com.midarel.model.company;

import java.io.Serializable;

/**
 * 公司的一位联系人
 */
public class CompContactInfo implements Serializable {

    private String name;
    private String mobile;
    private String telephone;
    private String qq;
    private String wechatNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }
}
