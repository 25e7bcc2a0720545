/*
 * Plain holder for one collected info item: an id, an image, a title and a brief text. Each field
 * has a getter and setter with no checks or defaults, so any of them can come back null if it was
 * never set.
 */
package com.midarel.model.fastfashion;

import com.midarel.lib.model.base.ImageInfo;

public class FFCollectInfoItem {

    private String infoId;

    /**
     * 图片
     */
    private ImageInfo img;


    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * 图片
     */
    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }


    /**
     * 标题
     */
    private String contentTitle;

    /**
     * 标题
     */
    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }


    /**
     * 内容
     */
    private String contBrief;

    /**
     * 内容
     */
    public String getContBrief() {
        return contBrief;
    }

    public void setContBrief(String contBrief) {
        this.contBrief = contBrief;
    }


}
