/*
 * Holds one item of an information list: ID, title, brief, image, content URL, a preformatted
 * publish time string and a like count. Plain accessors read and write each field. Only the like
 * count getter replaces a missing value.
 */
package com.midarel.model.information;

import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;

public class InformationInfo {

    private String publishTimeString;

    private String likeCount;

    public String getContUrl() {
        return contUrl;
    }

    public void setContUrl(String contUrl) {
        this.contUrl = contUrl;
    }

    private String contUrl;

    /**
     * Returns "0" for a null or empty like count without changing the field. Other values, such as
     * "12", pass through as is.
     */
    public String getLikeCount() {
        if(TextUtils.isEmpty(likeCount)){
            return "0";
        }
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getPublishTimeString() {
        return publishTimeString;
    }

    public void setPublishTimeString(String publishTimeString) {
        this.publishTimeString = publishTimeString;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getContBrief() {
        return contBrief;
    }

    public void setContBrief(String contBrief) {
        this.contBrief = contBrief;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    /**
     * Declared after their accessors; the order here does not affect behavior.
     */
    private String infoId;
    private ImageInfo img;

    private String contBrief;

    private String contentTitle;
}
