/*
 * Holds one row of a mixed track list. The row has an item type that picks its layout, either a
 * date header or a product, and a payload of any type that the adapter checks before casting it.
 */
package com.midarel.pro.ui.adapter.track;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProTrackItem<T> implements MultiItemEntity {

    public static final int TRACK_TIME = 0x01;
    public static final int TRACK_PRO = 0x02;

    private int itemType;
    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public ProTrackItem(int type) {
        itemType = type;
    }

    public ProTrackItem(int type, T info) {
        itemType = type;
        this.info = info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
