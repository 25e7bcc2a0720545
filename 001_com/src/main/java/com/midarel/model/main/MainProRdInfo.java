/*
 * A recommended product on the home page: id, title, price with its unit, a follow flag, and an
 * ImageInfo that holds the picture in several sizes.
 */
package com.midarel.model.main;

import com.midarel.model.img.ImageInfo;
import java.io.Serializable;

/**
 * 首页推荐商品
 */
public class MainProRdInfo implements Serializable {

    private String id;
    private String title;
    /**
     * ImageInfo is Serializable, so the whole item can be serialized. The nested object can be
     * null, so check it before reading its size variants.
     */
    private ImageInfo img;
    private String price;
    private String unit;
    private String follow;// 1 已收藏

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }
}
