/*
 * Identifies one custom shop module by name and gives its background image, an ImageInfo from the
 * local img package; both values are stored as set.
 */
package com.midarel.model.company;

import com.midarel.model.img.ImageInfo;

import java.io.Serializable;

/**
 * 公司店铺的自定义模块
 */
public class DiyModuleList implements Serializable {

    private String moduleName;// 模块名称，如 shopTop 店铺顶部
    private ImageInfo backgroundImg;// 模块背景图

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public ImageInfo getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(ImageInfo backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
}
