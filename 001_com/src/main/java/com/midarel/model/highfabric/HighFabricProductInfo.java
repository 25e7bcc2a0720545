/*
 * A high-end fabric product with an id, a title and one image. The image type is the lib model
 * ImageInfo, not the local img one and not NimProInfo's nested image.
 */
package com.midarel.model.highfabric;

import com.midarel.lib.model.base.ImageInfo;
import java.io.Serializable;

/**
 * 高端面料商品
 */
public class HighFabricProductInfo implements Serializable {

    private String id;
    private String title;
    private ImageInfo imageView;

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

    public ImageInfo getImageView() {
        return imageView;
    }

    public void setImageView(ImageInfo imageView) {
        this.imageView = imageView;
    }
}
