/*
 * Holds a mobile code, an int count and a date, all stored as given; the date is text, so nothing
 * here parses it or decides expiry.
 */
package com.midarel.model.login;

public class ValidCodeInfo {

    /**
     * An int, reading 0 until set.
     */
    private int mobileValidCodeNum;
    private String mobileValidCode;
    private String mobileValidDate;


    public int getMobileValidCodeNum() {
        return mobileValidCodeNum;
    }

    public void setMobileValidCodeNum(int mobileValidCodeNum) {
        this.mobileValidCodeNum = mobileValidCodeNum;
    }

    public String getMobileValidCode() {
        return mobileValidCode;
    }

    public void setMobileValidCode(String mobileValidCode) {
        this.mobileValidCode = mobileValidCode;
    }

    public String getMobileValidDate() {
        return mobileValidDate;
    }

    public void setMobileValidDate(String mobileValidDate) {
        this.mobileValidDate = mobileValidDate;
    }

}
