/*
 * Carries one activity sign-up: the activity, the chosen products and a contact name and phone. It
 * has only getters and setters, with no checks.
 */
package com.midarel.form.activity;

import java.io.Serializable;

/**
 * 活动报名提交的表单
 */
public class ActivitySaveForm implements Serializable {

    private String activityId;
    /**
     * All ids sit in one string, for example "a,b,c". The form neither splits nor validates them.
     */
    private String productIds;// 逗号分隔的商品id
    private String contact;
    private String contactPhone;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
