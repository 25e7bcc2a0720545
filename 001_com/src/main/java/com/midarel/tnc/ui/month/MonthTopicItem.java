/*
 * Wraps one row of the search grid with a type for multi-type adapters. As the search page builds
 * them, TRACK_DATE rows carry a "year|month" string and TRACK_PRO rows carry a TopicData.
 */
package com.midarel.tnc.ui.month;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MonthTopicItem<T> implements MultiItemEntity {

    /**
     * 日期标题
     */
    public static final int TRACK_DATE = 1;

    /**
     * 每期一款
     */
    public static final int TRACK_PRO = 2;


    private int itemType;
    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public MonthTopicItem(int itemType) {
        this.itemType = itemType;
    }

    public MonthTopicItem(int itemType, T info) {
        this.itemType = itemType;
        this.info = info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
