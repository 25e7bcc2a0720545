package com.midarel.eventbus.event.pro;

import com.midarel.model.product.ProductInfo;

/**
 * Posted when a product was added to (collect true) or removed from the user's favourites.
 */
public class FavProductEvent {

    private boolean collect;
    private ProductInfo info;

    public FavProductEvent(boolean collect, ProductInfo info) {
        this.collect = collect;
        this.info = info;
    }

    public boolean isCollect() {
        return collect;
    }

    public ProductInfo getInfo() {
        return info;
    }
}
