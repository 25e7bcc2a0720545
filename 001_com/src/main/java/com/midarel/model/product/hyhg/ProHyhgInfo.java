/*
 * Holds display data for one product entry: title, product id, image, custom number and two
 * prices, each stored and returned exactly as set, with no checks or conversion.
 */
package com.midarel.model.product.hyhg;

import com.midarel.lib.model.base.ImageInfo;

public class ProHyhgInfo {

    private String title;
    private String productId;
    /**
     * The image is kept as a whole ImageInfo object rather than a link string, so readers get
     * whatever that object carries.
     */
    private ImageInfo productImageView;
    private String productCustomNumber;
    /**
     * Both prices are plain strings, so any number parsing or currency formatting is left to the
     * code that reads them.
     */
    private String downloadPrice;
    private String buyoutPrice;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ImageInfo getProductImageView() {
        return productImageView;
    }

    public void setProductImageView(ImageInfo productImageView) {
        this.productImageView = productImageView;
    }

    public String getDownloadPrice() {
        return downloadPrice;
    }

    public void setDownloadPrice(String downloadPrice) {
        this.downloadPrice = downloadPrice;
    }

    public String getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(String buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public String getProductCustomNumber() {
        return productCustomNumber;
    }

    public void setProductCustomNumber(String productCustomNumber) {
        this.productCustomNumber = productCustomNumber;
    }


}
