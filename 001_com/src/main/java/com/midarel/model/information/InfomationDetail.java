/*
 * Holds the detail of one information article: author, brief, body text and an H5 form of the
 * body, disclaimer fields, IDs, original and source fields, title, page view count, image and
 * publish time. All values are strings except the image, which is an ImageInfo. Only the publish
 * time getter replaces a missing value. Every other accessor passes the stored value through
 * unchanged, null included.
 */
package com.midarel.model.information;

import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;

public class InfomationDetail {
    private String contAuthor;
    private String contBrief;
    private String contDetail;
    private String contDetailH5;
    private String contDisclaimer;
    private String contDisclaimerInfo;
    private String infoId;

    private String publishTime;

    /**
     * Returns the string "0" when the publish time is null or empty, since TextUtils.isEmpty
     * covers both cases. The field itself is not changed, so it stays null or empty. Any other
     * value is returned as is.
     */
    public String getPublishTime() {
        if(TextUtils.isEmpty(publishTime)){
            return "0";
        }
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContAuthor() {
        return contAuthor;
    }

    public void setContAuthor(String contAuthor) {
        this.contAuthor = contAuthor;
    }

    public String getContBrief() {
        return contBrief;
    }

    public void setContBrief(String contBrief) {
        this.contBrief = contBrief;
    }

    public String getContDetail() {
        return contDetail;
    }

    public void setContDetail(String contDetail) {
        this.contDetail = contDetail;
    }

    public String getContDetailH5() {
        return contDetailH5;
    }

    public void setContDetailH5(String contDetailH5) {
        this.contDetailH5 = contDetailH5;
    }

    public String getContDisclaimer() {
        return contDisclaimer;
    }

    public void setContDisclaimer(String contDisclaimer) {
        this.contDisclaimer = contDisclaimer;
    }

    public String getContDisclaimerInfo() {
        return contDisclaimerInfo;
    }

    public void setContDisclaimerInfo(String contDisclaimerInfo) {
        this.contDisclaimerInfo = contDisclaimerInfo;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getContOriginal() {
        return contOriginal;
    }

    public void setContOriginal(String contOriginal) {
        this.contOriginal = contOriginal;
    }

    public String getContSource() {
        return contSource;
    }

    public void setContSource(String contSource) {
        this.contSource = contSource;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * The page view count is kept as a string. Unlike the publish time, a null value here is
     * returned as null.
     */
    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    /**
     * These fields are declared after the accessors that use them. Their position has no effect on
     * behavior.
     */
    private String contId;
    private String contOriginal;
    private String contSource;
    private String contentTitle;

    private String pv;
    private ImageInfo img;

}
