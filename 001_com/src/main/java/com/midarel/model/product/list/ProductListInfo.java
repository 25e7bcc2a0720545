/*
 * Summarises one product for lists: id, name, price, unit and a nested image holder. The price
 * stays a string for display. The image uses the nested type declared here rather than a shared
 * image model, so it carries only the original image URL.
 */
package com.midarel.model.product.list;

import java.io.Serializable;

/**
 * 列表（足迹、推荐等）中的一件商品
 */
public class ProductListInfo implements Serializable {

    private String productId;
    private String productName;
    private String price;
    private String productUnit;
    private ImageInfo productImage;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public ImageInfo getProductImage() {
        return productImage;
    }

    public void setProductImage(ImageInfo productImage) {
        this.productImage = productImage;
    }


    /**
     * 商品图片
     */
    public static class ImageInfo implements Serializable {
        /**
         * This is the only image field. Reading it needs a null check on productImage first,
         * because that field is null until it is set.
         */
        private String originalImageUrl;

        public String getOriginalImageUrl() {
            return originalImageUrl;
        }

        public void setOriginalImageUrl(String originalImageUrl) {
            this.originalImageUrl = originalImageUrl;
        }
    }
}
