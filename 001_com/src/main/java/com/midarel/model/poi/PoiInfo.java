/*
 * Describes a location search as three strings: latitude, longitude and radius. None of them is
 * parsed or range-checked here, so each value goes out in whatever text form it was set, and unset
 * fields stay null.
 */
package com.midarel.model.poi;

import java.io.Serializable;

/**
 * 按位置搜索：经纬度和搜索半径
 */
public class PoiInfo implements Serializable {

    private String latitude;
    private String longitude;
    private String distance;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
