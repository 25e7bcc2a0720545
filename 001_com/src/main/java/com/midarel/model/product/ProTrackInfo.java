/*
 * Groups the products browsed on one day. The date is kept as the string received, and list holds
 * that day's product entries, or null until it is set.
 */
package com.midarel.model.product;

import com.midarel.model.product.list.ProductListInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 足迹中某一天浏览过的商品
 */
public class ProTrackInfo implements Serializable {

    private String date;
    private List<ProductListInfo> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ProductListInfo> getList() {
        return list;
    }

    public void setList(List<ProductListInfo> list) {
        this.list = list;
    }
}
