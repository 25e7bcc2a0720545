/*
 * Pairs a list of product property values with a list of product categories. The two lists are
 * independent, and each accessor stores or returns its reference unchanged.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.add.ProPropVInfo;

import java.util.ArrayList;

public class HyhgCategorySubject {
    private ArrayList<ProPropVInfo> productPropValueViews;//产品属性值
    /**
     * Null until set; it holds category entries in whatever order the setter received them.
     */
    private ArrayList<CategoryInfo> productCategoryViews;

    public ArrayList<ProPropVInfo> getProductPropValueViews() {
        return productPropValueViews;
    }

    public void setProductPropValueViews(ArrayList<ProPropVInfo> productPropValueViews) {
        this.productPropValueViews = productPropValueViews;
    }

    public ArrayList<CategoryInfo> getProductCategoryViews() {
        return productCategoryViews;
    }

    public void setProductCategoryViews(ArrayList<CategoryInfo> productCategoryViews) {
        this.productCategoryViews = productCategoryViews;
    }



}
