/*
 * Holds the company name, contact person and contact phone used to prefill an activity sign-up
 * form. It is a plain serializable bean: each getter returns exactly what its setter stored, and
 * each field is null until set.
 */
package com.midarel.model.activity;

import java.io.Serializable;

/**
 * 活动报名时预填的公司信息
 */
public class ActivityCompInfo implements Serializable {

    private String companyName;
    private String contact;
    private String contactPhone;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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
