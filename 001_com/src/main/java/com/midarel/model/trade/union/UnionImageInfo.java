/*
 * Adds one string, picCode, to ImageInfo to tag a picture's type.
 */
package com.midarel.model.trade.union;

import com.midarel.model.img.ImageInfo;

public class UnionImageInfo extends ImageInfo {


    private String picCode;//图片类型

    public String getPicCode() {
        return picCode;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }
}
