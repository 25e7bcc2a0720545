/*
 * Holds the data behind a company's shop intro and contact pages: identity and address, business
 * scope and model, product counts, image and certificate lists, medals and contact channels. The
 * main contact sits in flat fields, while extra people come as CompContactInfo entries in
 * otherContactList. Medals use the nested Metal type, which keeps only a large image. Album
 * pictures use ImageInfo from the local img package. The lists are declared as ArrayList, which is
 * itself Serializable.
 */
package com.midarel.model.company;

import com.midarel.model.img.ImageInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 公司店铺详情（公司介绍页和联系方式页）
 */
public class CompanyShopInfo implements Serializable {

    private String id;
    private String title;// 公司名称
    private String addressDetail;
    private String mainProduct;
    private String compModel;// 经营模式
    private String desc;
    /**
     * productCount and productPublishCount are separate strings; nothing here relates them or
     * parses them as numbers.
     */
    private String productCount;
    private String productPublishCount;
    private String compXxiangImg;// 形象图
    /**
     * Certification entries as plain strings, kept in list order.
     */
    private ArrayList<String> certifications;
    private ArrayList<ImageInfo> companyAlbumPictureList;
    private ArrayList<Metal> medals;
    /**
     * Main contact name, held apart from the extra people in otherContactList.
     */
    private String compContacter;
    private String compWx;
    private String compQq;
    private String mobile;
    private String tel;
    /**
     * Extra contacts beyond the main fields; may be null or empty when none were set.
     */
    private ArrayList<CompContactInfo> otherContactList;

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

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public String getCompModel() {
        return compModel;
    }

    public void setCompModel(String compModel) {
        this.compModel = compModel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductPublishCount() {
        return productPublishCount;
    }

    public void setProductPublishCount(String productPublishCount) {
        this.productPublishCount = productPublishCount;
    }

    public String getCompXxiangImg() {
        return compXxiangImg;
    }

    public void setCompXxiangImg(String compXxiangImg) {
        this.compXxiangImg = compXxiangImg;
    }

    public ArrayList<String> getCertifications() {
        return certifications;
    }

    public void setCertifications(ArrayList<String> certifications) {
        this.certifications = certifications;
    }

    public ArrayList<ImageInfo> getCompanyAlbumPictureList() {
        return companyAlbumPictureList;
    }

    public void setCompanyAlbumPictureList(ArrayList<ImageInfo> companyAlbumPictureList) {
        this.companyAlbumPictureList = companyAlbumPictureList;
    }

    public ArrayList<Metal> getMedals() {
        return medals;
    }

    public void setMedals(ArrayList<Metal> medals) {
        this.medals = medals;
    }

    public String getCompContacter() {
        return compContacter;
    }

    public void setCompContacter(String compContacter) {
        this.compContacter = compContacter;
    }

    public String getCompWx() {
        return compWx;
    }

    public void setCompWx(String compWx) {
        this.compWx = compWx;
    }

    public String getCompQq() {
        return compQq;
    }

    public void setCompQq(String compQq) {
        this.compQq = compQq;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public ArrayList<CompContactInfo> getOtherContactList() {
        return otherContactList;
    }

    public void setOtherContactList(ArrayList<CompContactInfo> otherContactList) {
        this.otherContactList = otherContactList;
    }


    /**
     * 公司获得的勋章
     */
    public static class Metal implements Serializable {
        /**
         * Address of the medal's large image, the only data a medal carries in this type.
         */
        private String bigImg;

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }
    }
}
