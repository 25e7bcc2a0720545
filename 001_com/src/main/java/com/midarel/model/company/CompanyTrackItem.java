/*
 * Wraps one row of a multi-type list: an item type, TRACK_TIME or TRACK_COMP, that getItemType
 * reports so the adapter can pick a layout, plus a payload of any type T.
 */
package com.midarel.model.company;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CompanyTrackItem<T> implements MultiItemEntity {

    public static final int TRACK_TIME = 1;
    public static final int TRACK_COMP = 2;

    private int itemType;

    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    /**
     * Leaves info null until setInfo is called.
     */
    public CompanyTrackItem(int itemType) {
        this.itemType = itemType;
    }

    public CompanyTrackItem(int itemType, T info) {
        this.itemType = itemType;
        this.info = info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
