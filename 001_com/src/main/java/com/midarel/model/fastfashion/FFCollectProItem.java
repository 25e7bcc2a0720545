/*
 * A fast-fashion product in the favourites list, reduced to id, title and one image. The image
 * type is the lib model ImageInfo, not the local img one.
 */
package com.midarel.model.fastfashion;

import com.midarel.lib.model.base.ImageInfo;
import java.io.Serializable;

/**
 * 收藏的快时尚商品
 */
public class FFCollectProItem implements Serializable {

    private String id;
    private String title;
    private ImageInfo img;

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
}
