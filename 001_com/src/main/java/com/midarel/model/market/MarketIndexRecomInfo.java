/*
 * Holds a recommended company and its image as read from JSON; parse copies the image onto the
 * company object and returns that object.
 */
package com.midarel.model.market;

import com.alibaba.fastjson.annotation.JSONField;
import com.midarel.model.company.CompanyInfo;

import java.io.Serializable;

public class MarketIndexRecomInfo implements Serializable {
    @JSONField(name = "img")
    String recImage;
    @JSONField(name = "compinfo")
    CompanyInfo compInfo;

    public String getRecImage() {
        return recImage;
    }

    public void setRecImage(String recImage) {
        this.recImage = recImage;
    }

    public CompanyInfo getCompInfo() {
        return compInfo;
    }

    public void setCompInfo(CompanyInfo compInfo) {
        this.compInfo = compInfo;
    }
    /**
     * Returns compInfo itself after setting its image, or null when no company was given, so
     * callers must check for null.
     */
    public CompanyInfo parse() {
        if (compInfo != null) {
            compInfo.setRecImage(recImage);
        }
        return compInfo;
    }
}
