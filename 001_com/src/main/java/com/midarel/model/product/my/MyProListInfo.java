/*
 * Describes one product list entry and lets it pass between Android components as a Parcelable.
 * Status fields arrive as code strings: isProSupportTrade turns sellStatus into a flag, while
 * getProductStatusStr and getProductAuditStatusStr turn the listing and review codes into Chinese
 * display text. getStock substitutes "0" when no stock is set. The Parcel constructor and
 * writeToParcel share one fixed field order, so a field added to one must go in at the same
 * position in the other. The isSelect flag is held next to the server data and is parceled with
 * it.
 */
package com.midarel.model.product.my;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.midarel.model.img.OldImageInfo;

import java.util.List;

public class MyProListInfo implements Parcelable {

    private String id;// 商品Id
    private String productId;// 商品ID
    private String productName;// 商品名称
    private OldImageInfo productImage;// 商品图片
    private MainImageVideoInfo productVideo;// 主图视频
    private String price;// 价格
    private String productUnit;// 商品单位
    private String isPrivate;// 是否置灰，1为置灰，0为正常展示
    private String auditStatus;// 审核状态 0 审核中 1通过 2需要修改
    private String productStatus;// 上下架状态 0、2未上架 1 已上架
    private String sellStatus;// 可交易状态 0 不可 1 可
    private boolean fromMobile;// 是否来自于手机上传

    public MyProListInfo() {
    }

    private String memberId;// 会员Id
    private String companyName;// 公司名称
    private List<String> propList;//属性集合

    private boolean isSelect;// 是否选择
    private String updateTime;// 更新时间
    private String stock;// 库存

    /**
     * Reads fields in exactly the order writeToParcel writes them, from stock to memberId; each
     * boolean comes back from one byte, where any non-zero value means true.
     */
    protected MyProListInfo(Parcel in) {
        stock = in.readString();
        updateTime = in.readString();
        companyName = in.readString();
        propList = in.createStringArrayList();
        isSelect = in.readByte() != 0;
        id = in.readString();
        productId = in.readString();
        productName = in.readString();
        price = in.readString();
        productUnit = in.readString();
        isPrivate = in.readString();
        auditStatus = in.readString();
        productStatus = in.readString();
        sellStatus = in.readString();
        fromMobile = in.readByte() != 0;
        memberId = in.readString();
    }

    /**
     * Lets Android rebuild single instances from a Parcel; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<MyProListInfo> CREATOR = new Creator<MyProListInfo>() {
        @Override
        public MyProListInfo createFromParcel(Parcel in) {
            return new MyProListInfo(in);
        }

        @Override
        public MyProListInfo[] newArray(int size) {
            return new MyProListInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public OldImageInfo getProductImage() {
        return productImage;
    }

    public void setProductImage(OldImageInfo productImage) {
        this.productImage = productImage;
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

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }


    public boolean isFromMobile() {
        return fromMobile;
    }

    public void setFromMobile(boolean fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Only the exact string "1" counts as tradable, and null, "0" or any other value gives false;
     * equals is called on the literal, so a null sellStatus does not throw.
     */
    public boolean isProSupportTrade() {
        return "1".equals(sellStatus);
    }

    /**
     * @return 上下架状态
     */
    public String getProductStatusStr() {
        // productStatus must not be null, because switching on a null String throws
        // NullPointerException; "0" and "2" both mean not listed, "1" means listed, and any other
        // code leaves the empty string.
        String statusStr = "";
        switch (productStatus) {
            case "0":
            case "2":
                statusStr = "未上架";
                break;
            case "1":
                statusStr = "已上架";
                break;
        }
        return statusStr;
    }

    /**
     * @return 审核状态
     */
    public String getProductAuditStatusStr() {
        // auditStatus must not be null for the same reason; codes other than 0, 1 and 2 match no
        // case and return the empty string.
        String statusStr = "";
        switch (auditStatus) {
            case "0":
                statusStr = "审核中";
                break;
            case "1":
                statusStr = "审核通过";
                break;
            case "2":
                statusStr = "需要修改";
                break;
        }
        return statusStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<String> getPropList() {
        return propList;
    }

    public void setPropList(List<String> propList) {
        this.propList = propList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStock() {
        // TextUtils.isEmpty is true for both null and "", so an unset or blank stock reads as "0"
        // while the field itself is left unchanged; for example "" yields "0" and "15" yields
        // "15".
        if (TextUtils.isEmpty(stock)) {
            return "0";
        }
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public MainImageVideoInfo getProductVideo() {
        return productVideo;
    }

    public void setProductVideo(MainImageVideoInfo productVideo) {
        this.productVideo = productVideo;
    }

    /**
     * Returns 0 because only strings, a string list and bytes are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; reordering or inserting a field
        // here without the same change there shifts every later read onto the wrong value.
        dest.writeString(stock);
        dest.writeString(updateTime);
        dest.writeString(companyName);
        dest.writeStringList(propList);
        // Each boolean is written as one byte, 1 or 0, to match the readByte() != 0 test on the
        // reading side.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(price);
        dest.writeString(productUnit);
        dest.writeString(isPrivate);
        dest.writeString(auditStatus);
        dest.writeString(productStatus);
        dest.writeString(sellStatus);
        dest.writeByte((byte) (fromMobile ? 1 : 0));
        dest.writeString(memberId);
    }
}
