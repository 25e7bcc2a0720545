/*
 * Groups the products viewed on one day under that day's timestamp; each product is a nested DTO
 * whose picture sits in its own image object.
 */
package com.midarel.subject.pro;

import java.util.List;

/**
 * 商品足迹（一天一条）
 */
public class FootPoint {
    /**
     * A boxed Long, so it is null when unset and must be checked before unboxing to a long.
     */
    private Long footprintTime; // 脚印日期
    /**
     * Null until set, so check for null before iterating.
     */
    private List<ProductFootprintViewListDTO> productFootprintViewList; // 当天访问的商品

    public Long getFootprintTime() {
        return footprintTime;
    }

    public void setFootprintTime(Long footprintTime) {
        this.footprintTime = footprintTime;
    }

    public List<ProductFootprintViewListDTO> getProductFootprintViewList() {
        return productFootprintViewList;
    }

    public void setProductFootprintViewList(List<ProductFootprintViewListDTO> productFootprintViewList) {
        this.productFootprintViewList = productFootprintViewList;
    }

    public static class ProductFootprintViewListDTO {
        private String productId;
        /**
         * Price and unit are both text, so this class does no number formatting or arithmetic on
         * them.
         */
        private String price;
        private String productUnit;
        /**
         * Reaching the picture takes getProductImage().getOriginalImageUrl(), and this outer image
         * object can itself be null.
         */
        private ProductImageDTO productImage;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public ProductImageDTO getProductImage() {
            return productImage;
        }

        public void setProductImage(ProductImageDTO productImage) {
            this.productImage = productImage;
        }

        public static class ProductImageDTO {
            private String originalImageUrl;

            public String getOriginalImageUrl() {
                return originalImageUrl;
            }

            public void setOriginalImageUrl(String originalImageUrl) {
                this.originalImageUrl = originalImageUrl;
            }
        }
    }
}
