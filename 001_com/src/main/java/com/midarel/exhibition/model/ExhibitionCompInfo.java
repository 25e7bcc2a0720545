/*
 * Holds one company's profile for an exhibition: id, type, audit state, a shop image string, and
 * contact details kept twice, once in plain fields and once in en_-prefixed fields. Every field is
 * a String with a matching get/set pair and no validation, so values are stored exactly as set,
 * null included. The only logic is isProvider, which derives a boolean from type.
 */
package com.midarel.exhibition.model;

public class ExhibitionCompInfo {
    /**
     * Stored and returned as given; nothing in this class interprets its value.
     */
    private String audit_state;

    /**
     * 0：非供应商 1供应商
     */
    public boolean isProvider() {
        // Calling equals on the literal keeps a null type from throwing and makes it read as not a
        // provider; only the exact string "1" returns true, so "0", "", " 1" or "01" all give
        // false.
        if ("1".equals(this.type)) {
            return true;
        }
        return false;
    }

    /**
     * Read only by isProvider; setType accepts any string, so a value outside the documented 0 and
     * 1 silently counts as not a provider.
     */
    private String type;

    /**
     * 公司ID
     */
    private String id;
    /**
     * 公司名称
     */
    private String comp_name;

    /**
     * 联系人
     */

    private String contact_name;
    /**
     * 联系人职位
     */
    private String contact_job;
    /**
     * 电话区号
     */
    private String mobile_idd;
    /**
     * 电话
     */
    private String mobile;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 展位图片
     */
    private String shop_img;

    /**
     * 英文公司名称
     */
    private String en_comp_name;
    /**
     * 英文联系人
     */
    private String en_contact_name;
    /**
     * 英文职务
     */
    private String en_contact_job;
    /**
     * 英文电话区号
     */
    private String en_mobile_idd;
    /**
     * 英文电话
     */
    private String en_mobile;

    /**
     * Accessor names mirror the snake_case field names, so a bean-style mapper sees properties
     * such as audit_state and comp_name; renaming a field or its accessor changes that property
     * name.
     */
    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_job() {
        return contact_job;
    }

    public void setContact_job(String contact_job) {
        this.contact_job = contact_job;
    }

    public String getMobile_idd() {
        return mobile_idd;
    }

    public void setMobile_idd(String mobile_idd) {
        this.mobile_idd = mobile_idd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getEn_comp_name() {
        return en_comp_name;
    }

    public void setEn_comp_name(String en_comp_name) {
        this.en_comp_name = en_comp_name;
    }

    public String getEn_contact_name() {
        return en_contact_name;
    }

    public void setEn_contact_name(String en_contact_name) {
        this.en_contact_name = en_contact_name;
    }

    public String getEn_contact_job() {
        return en_contact_job;
    }

    public void setEn_contact_job(String en_contact_job) {
        this.en_contact_job = en_contact_job;
    }

    public String getEn_mobile_idd() {
        return en_mobile_idd;
    }

    public void setEn_mobile_idd(String en_mobile_idd) {
        this.en_mobile_idd = en_mobile_idd;
    }

    public String getEn_mobile() {
        return en_mobile;
    }

    public void setEn_mobile(String en_mobile) {
        this.en_mobile = en_mobile;
    }
}
