/*
 * Describes what a product tag can print: the QR code text, the company and product names, the
 * shop names that can be chosen, and two attribute lists, one with every attribute and one with
 * the defaults shown. The lists are stored as given and stay null until they are set.
 */
package com.midarel.model.product;

import java.io.Serializable;
import java.util.List;

/**
 * 商品标签：二维码和要打印的属性。propsDefult 为标签上显示的属性，props 为可选的全部属性
 */
public class ProTagInfo implements Serializable {

    private String productId;
    private String productName;
    private String companyName;
    /**
     * May be null or empty. The getter returns the same list reference, so changes made by a
     * caller show up here.
     */
    private List<String> compShopName;// 可选的店铺名称
    private String isGood;// 1 可改店铺名称
    private String qrCode;
    private List<ProTagPropInfo> props;
    /**
     * Keep the spelling as it is, because the getter and setter names follow it.
     */
    private List<ProTagPropInfo> propsDefult;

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<String> getCompShopName() {
        return compShopName;
    }

    public void setCompShopName(List<String> compShopName) {
        this.compShopName = compShopName;
    }

    public String getIsGood() {
        return isGood;
    }

    public void setIsGood(String isGood) {
        this.isGood = isGood;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public List<ProTagPropInfo> getProps() {
        return props;
    }

    public void setProps(List<ProTagPropInfo> props) {
        this.props = props;
    }

    public List<ProTagPropInfo> getPropsDefult() {
        return propsDefult;
    }

    public void setPropsDefult(List<ProTagPropInfo> propsDefult) {
        this.propsDefult = propsDefult;
    }
}
