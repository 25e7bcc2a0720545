/*
 * A list row for the market tab that pairs a fixed view-type code with an optional payload of any
 * class; the type codes are declared at the end.
 */
package com.midarel.tnc.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TabTncMarketItem<T> implements MultiItemEntity {


    /**
     * Set only by the constructors and read through getItemType, which the adapter uses to pick
     * the layout.
     */
    private int itemType;
    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    /**
     * Leaves info null; the adapter returns early for types 1, 2 and 4 when the payload is null.
     */
    public TabTncMarketItem(int itemType) {

        this.itemType = itemType;
    }

    public TabTncMarketItem(int itemType, T info) {

        this.itemType = itemType;
        this.info = info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Each code is mapped to a layout in the TabTncMarketRvAdapter constructor.
     */
    public static final int TAB_MARKET_ADV = 1;
    public static final int TAB_MARKET_INFO = 2;
    public static final int TAB_MARKET_COMP_TITLE = 3;
    public static final int TAB_MARKET_COMP = 4;
    public static final int TAB_MS_MARKET = 5;

}
