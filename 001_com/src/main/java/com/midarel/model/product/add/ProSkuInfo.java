/*
 * Models one SKU: its id, name, price, stock, property id string and property name text, plus an
 * own image and a fallback product image. The Parcel carries id, price, stock, property ids,
 * property names, retail price, image, name and the select flag, in that order. proMainImgPath and
 * propertiesNameReverse are not written, so a copy read back has them null. Display helpers prefer
 * the SKU's own image over the product's main image.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.util.common.StringUtil;

public class ProSkuInfo implements Parcelable {

    private String skuId;
    private String skuName;
    private String skuPrice;
    private String skuStock;
    private String propIdStr;
    private String propertiesName;

    private String propertiesNameReverse;

    private String skuRetailPrice;  // 零售价


    private String skuImg;

    public String getPropertiesNameReverse() {
        return propertiesNameReverse;
    }

    public void setPropertiesNameReverse(String propertiesNameReverse) {
        this.propertiesNameReverse = propertiesNameReverse;
    }

    public ProSkuInfo (){ }

    /**
     * Starts propertiesNameReverse equal to propertiesName; only the six-argument constructor sets
     * the two separately.
     */
    public ProSkuInfo(String name, String propIdStr, String propertiesName){
        this.skuName = name;
        this.propertiesName = propertiesName;
        this.propIdStr = propIdStr;
        this.propertiesNameReverse = propertiesName;

    }

    public ProSkuInfo(String name, String propIdStr, String propertiesName,  String proMainImgPath,String skuImg){
        this.skuName = name;
        this.propertiesName = propertiesName;
        this.propIdStr = propIdStr;
        this.proMainImgPath = proMainImgPath;
        this.skuImg = skuImg;

        this.propertiesNameReverse = propertiesName;

    }

    /**
     * Unlike the shorter constructors, takes propertiesNameReverse as given instead of copying
     * propertiesName.
     */
    public ProSkuInfo(String name, String propIdStr, String propertiesName,  String proMainImgPath,String skuImg,String propertiesNameReverse){
        this.skuName = name;
        this.propertiesName = propertiesName;
        this.propIdStr = propIdStr;
        this.proMainImgPath = proMainImgPath;
        this.skuImg = skuImg;
        this.propertiesNameReverse = propertiesNameReverse;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; select is stored as one byte, and
     * any nonzero byte means true.
     */
    protected ProSkuInfo(Parcel in) {
        skuId = in.readString();
        skuPrice = in.readString();
        skuStock = in.readString();
        propIdStr = in.readString();
        propertiesName = in.readString();
        skuRetailPrice = in.readString();
        skuImg = in.readString();
        skuName = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<ProSkuInfo> CREATOR = new Creator<ProSkuInfo>() {
        @Override
        public ProSkuInfo createFromParcel(Parcel in) {
            return new ProSkuInfo(in);
        }

        @Override
        public ProSkuInfo[] newArray(int size) {
            return new ProSkuInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeString(skuPrice);
        dest.writeString(skuStock);
        dest.writeString(propIdStr);
        dest.writeString(propertiesName);
        dest.writeString(skuRetailPrice);
        dest.writeString(skuImg);
        dest.writeString(skuName);
        dest.writeByte((byte) (select ? 1 : 0));
    }


    /**
     * Selection state; it is parcelled, so it survives passing the object through a Parcel.
     */
    private boolean select;

    private String proMainImgPath;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    public String getPropIdStr() {
        return propIdStr;
    }

    public void setPropIdStr(String propIdStr) {
        this.propIdStr = propIdStr;
    }



    /**
     * Strips one trailing ';' when present, e.g. "Color:Red;" gives "Color:Red", but "a;;" gives
     * "a;"; the setter stores the raw text, and null passes through unchanged.
     */
    public String getPropertiesName() {

        if(propertiesName != null && propertiesName.endsWith(";")){
            return propertiesName.substring(0, propertiesName.length()-1);
        }

        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuRetailPrice() {
        return skuRetailPrice;
    }

    public void setSkuRetailPrice(String skuRetailPrice) {
        this.skuRetailPrice = skuRetailPrice;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    /**
     * Loads skuImg when it is set, otherwise proMainImgPath; with both blank the view is left as
     * it was.
     */
    public void displayImageView(ImageView iv){
        if(StringUtil.isNotBlank(skuImg)){
            ImageLoaderHelper.displayImage(iv.getContext(),skuImg,iv);
        }
        else if(StringUtil.isNotBlank(proMainImgPath)){
            ImageLoaderHelper.displayImage(iv.getContext(),proMainImgPath,iv);
        }

    }



    /**
     * Matches the sources displayImageView uses, so a true result means that method will load
     * something.
     */
    public boolean hasSkuImg(){
        if(StringUtil.isNotBlank(proMainImgPath) || StringUtil.isNotBlank(skuImg)){
            return true;
        }
        else{
            return false;
        }
    }
}
