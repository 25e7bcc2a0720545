/*
 * A hot or trending item on the high-end fabric home page: an id and an image address string, both
 * stored unchanged.
 */
package com.midarel.model.highfabric;

import java.io.Serializable;

/**
 * 高端面料首页的热门/趋势商品
 */
public class HighFabricHotProInfo implements Serializable {

    private String id;
    private String img;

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
}
