/*
 * A region option with an id and a display name; both are unchecked strings and stay null until
 * set.
 */
package com.midarel.model.main;

import java.io.Serializable;

/**
 * 国家或地区
 */
public class CountryInfo implements Serializable {

    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
