/*
 * Product card data that can pass between Android components either as a Parcelable or through
 * Java serialization. The image can arrive two ways: imgUrl as a plain address, and img as the
 * nested ImageInfo holding a big image address; nothing here chooses between them. Parceling is
 * symmetric: writeToParcel writes five strings and then the nested image, and the Parcel
 * constructor reads them back in the same order.
 */
package com.midarel.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 聊天里发送的商品（也是直播间的橱窗商品）：名称、图片、价格、单位和商品 id。
 */
public class NimProInfo implements Parcelable, Serializable {

    private String productId;
    private String productName;
    private String price;
    private String unit;
    private String imgUrl;
    private ImageInfo img;

    public NimProInfo() {
    }

    protected NimProInfo(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        price = in.readString();
        unit = in.readString();
        imgUrl = in.readString();
        // ImageInfo's class loader lets the Parcel resolve the nested type when reading. A null
        // img written with writeParcelable reads back as null.
        img = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(price);
        dest.writeString(unit);
        dest.writeString(imgUrl);
        // Written last to mirror the read in the Parcel constructor; passing flags on gives the
        // nested object the same write flags.
        dest.writeParcelable(img, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NimProInfo> CREATOR = new Creator<NimProInfo>() {
        @Override
        public NimProInfo createFromParcel(Parcel in) {
            return new NimProInfo(in);
        }

        @Override
        public NimProInfo[] newArray(int size) {
            return new NimProInfo[size];
        }
    };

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    /**
     * 商品图片
     */
    public static class ImageInfo implements Parcelable, Serializable {
        /**
         * Only a large-image address is kept. ImageInfo here means this nested class, not the lib
         * or img package types.
         */
        private String big;

        public ImageInfo() {
        }

        /**
         * Reads the single string that writeToParcel below writes.
         */
        protected ImageInfo(Parcel in) {
            big = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(big);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the outer constructor needs this to rebuild the nested image.
         */
        public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
            @Override
            public ImageInfo createFromParcel(Parcel in) {
                return new ImageInfo(in);
            }

            @Override
            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }
    }
}
