/*
 * Groups the data for one recommendation module on the home page: a count, a business code, a list
 * of recommendation words, a list of company entries, and a list of products typed as advert info.
 * Every getter returns the stored value, so the lists and the boxed count can all be null.
 */
package com.midarel.model.main;

import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.company.list.ExcellentCompListInfo;

import java.util.List;

public class MainModuleExcellentShop {

    /**
     * This is a boxed Integer, so unboxing it when unset throws a NullPointerException.
     */
    private Integer productRdNumber;
    private String productRdbusinessCode;
    private List<String> goodRdWords;
    private List<ExcellentCompListInfo> companys;
    /**
     * The products are held as advert entries, not as a separate product type.
     */
    private List<ProAdvertiseInfo> products;

    public List<String> getGoodRdWords() {
        return goodRdWords;
    }

    public void setGoodRdWords(List<String> goodRdWords) {
        this.goodRdWords = goodRdWords;
    }

    public List<ExcellentCompListInfo> getCompanys() {
        return companys;
    }

    public void setCompanys(List<ExcellentCompListInfo> companys) {
        this.companys = companys;
    }

    public Integer getProductRdNumber() {
        return productRdNumber;
    }

    public void setProductRdNumber(Integer productRdNumber) {
        this.productRdNumber = productRdNumber;
    }

    public String getProductRdbusinessCode() {
        return productRdbusinessCode;
    }

    public void setProductRdbusinessCode(String productRdbusinessCode) {
        this.productRdbusinessCode = productRdbusinessCode;
    }


    public List<ProAdvertiseInfo> getProducts() {
        return products;
    }

    public void setProducts(List<ProAdvertiseInfo> products) {
        this.products = products;
    }
}
