/*
 * Data for the high-end fabric "mine" page: nickname, logo, login day count and favourites count.
 * The counts are strings, so they can be shown directly but must be parsed before any arithmetic.
 */
package com.midarel.model.highfabric;

import java.io.Serializable;

/**
 * 高端面料“我的”页信息
 */
public class HighFabricMineInfo implements Serializable {

    private String nickName;
    private String logo;
    private String loginDays;
    private String collectCounts;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLoginDays() {
        return loginDays;
    }

    public void setLoginDays(String loginDays) {
        this.loginDays = loginDays;
    }

    public String getCollectCounts() {
        return collectCounts;
    }

    public void setCollectCounts(String collectCounts) {
        this.collectCounts = collectCounts;
    }
}
