/*
 * Pairs two product recommendation lists for a product detail page, each stored and returned by
 * reference without copying.
 */
package com.midarel.subject.pro;

import com.midarel.model.product.ProductInfo;

import java.util.ArrayList;

public class ProDetailRecSubject {
    /**
     * Null until set, so callers must treat a missing list differently from an empty one.
     */
    private ArrayList<ProductInfo>recMyGoodFabricList;//同行推荐列表
    private ArrayList<ProductInfo> recOtherGoodFabricList;//顶级品牌企业商品列表

    public ArrayList<ProductInfo> getRecMyGoodFabricList() {
        return recMyGoodFabricList;
    }

    public void setRecMyGoodFabricList(ArrayList<ProductInfo> recMyGoodFabricList) {
        this.recMyGoodFabricList = recMyGoodFabricList;
    }

    public ArrayList<ProductInfo> getRecOtherGoodFabricList() {
        return recOtherGoodFabricList;
    }

    public void setRecOtherGoodFabricList(ArrayList<ProductInfo> recOtherGoodFabricList) {
        this.recOtherGoodFabricList = recOtherGoodFabricList;
    }
}
