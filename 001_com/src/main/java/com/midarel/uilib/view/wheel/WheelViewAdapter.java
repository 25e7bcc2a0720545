package com.midarel.uilib.view.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * The items of a WheelView.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * The view of item index; convertView, when not null, is an earlier view to reuse.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
