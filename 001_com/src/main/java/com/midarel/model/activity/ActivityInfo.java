/*
 * Plain data holder for one activity. It carries two images, an id, a name and an introduction,
 * online and offline times, and registration counts and limits. It also has two flags and four
 * string lists, all exposed through getters and setters with no checks or conversion.
 */
package com.midarel.model.activity;

import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;

public class ActivityInfo {

    /**
     * Holds a second image alongside activityImageView; neither getter picks between them, so
     * callers choose which to show.
     */
    private ImageInfo activityAppImageView;
    private ImageInfo activityImageView;
    private String activityId;
    private String activityName;
    private String activityIntroduction;
    /**
     * The online and offline times are kept as raw strings; nothing here parses or orders them.
     */
    private String onlineTime;
    private String offlineTime;
    /**
     * The registration counts and maximums are strings, so callers must parse them before
     * comparing. Null and non-numeric text are stored as given.
     */
    private String registeredNumber;
    private String activityMaximum;
    private String userMaximum;
    private String userRegisteredNumber;
    /**
     * Both flags default to false until a setter or deserialisation sets them.
     */
    private boolean registeredFlag;
    private boolean chargeFlag;
    /**
     * The list setters store the reference they receive and the getters return it directly. A
     * caller that changes a returned list therefore changes this object, and a list never set is
     * null rather than empty.
     */
    private ArrayList<String> activityCompanyLimitList;
    private ArrayList<String> activityProductLimitList;
    private ArrayList<String> limitCategoryList;

    /**
     * Kept apart from the three limit lists and handled the same way: no copy, and null until set.
     */
    private ArrayList<String> companyNotSatisfiedList;

    public boolean isChargeFlag() {
        return chargeFlag;
    }

    public void setChargeFlag(boolean chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public String getUserRegisteredNumber() {
        return userRegisteredNumber;
    }

    public void setUserRegisteredNumber(String userRegisteredNumber) {
        this.userRegisteredNumber = userRegisteredNumber;
    }

    public String getActivityMaximum() {
        return activityMaximum;
    }

    public void setActivityMaximum(String activityMaximum) {
        this.activityMaximum = activityMaximum;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityIntroduction() {
        return activityIntroduction;
    }

    public void setActivityIntroduction(String activityIntroduction) {
        this.activityIntroduction = activityIntroduction;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getUserMaximum() {
        return userMaximum;
    }

    public void setUserMaximum(String userMaximum) {
        this.userMaximum = userMaximum;
    }

    public ArrayList<String> getActivityCompanyLimitList() {
        return activityCompanyLimitList;
    }

    public void setActivityCompanyLimitList(ArrayList<String> activityCompanyLimitList) {
        this.activityCompanyLimitList = activityCompanyLimitList;
    }

    public ArrayList<String> getActivityProductLimitList() {
        return activityProductLimitList;
    }

    public void setActivityProductLimitList(ArrayList<String> activityProductLimitList) {
        this.activityProductLimitList = activityProductLimitList;
    }

    public ArrayList<String> getLimitCategoryList() {
        return limitCategoryList;
    }

    public void setLimitCategoryList(ArrayList<String> limitCategoryList) {
        this.limitCategoryList = limitCategoryList;
    }

    public ArrayList<String> getCompanyNotSatisfiedList() {
        return companyNotSatisfiedList;
    }

    public void setCompanyNotSatisfiedList(ArrayList<String> companyNotSatisfiedList) {
        this.companyNotSatisfiedList = companyNotSatisfiedList;
    }

    public ImageInfo getActivityImageView() {
        return activityImageView;
    }

    public void setActivityImageView(ImageInfo activityImageView) {
        this.activityImageView = activityImageView;
    }

    public ImageInfo getActivityAppImageView() {
        return activityAppImageView;
    }

    public void setActivityAppImageView(ImageInfo activityAppImageView) {
        this.activityAppImageView = activityAppImageView;
    }

    public boolean isRegisteredFlag() {
        return registeredFlag;
    }

    public void setRegisteredFlag(boolean registeredFlag) {
        this.registeredFlag = registeredFlag;
    }

    public String getRegisteredNumber() {
        return registeredNumber;
    }

    public void setRegisteredNumber(String registeredNumber) {
        this.registeredNumber = registeredNumber;
    }
}
