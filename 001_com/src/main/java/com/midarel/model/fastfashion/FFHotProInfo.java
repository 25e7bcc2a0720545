/*
 * One hot sample on the fast-fashion home screen. id identifies the product, and img and clothImg
 * are two image addresses held as plain strings, with no checking or fallback between them.
 */
package com.midarel.model.fastfashion;

import java.io.Serializable;

/**
 * 快时尚首页热卖样品：img 为缩略图，clothImg 为大图
 */
public class FFHotProInfo implements Serializable {

    private String id;
    private String img;
    private String clothImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getClothImg() {
        return clothImg;
    }

    public void setClothImg(String clothImg) {
        this.clothImg = clothImg;
    }
}
