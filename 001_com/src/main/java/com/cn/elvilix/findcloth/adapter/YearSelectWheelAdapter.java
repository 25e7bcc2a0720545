/*
 * Supplies a wheel picker with its rows from a list of strings: the count is the list size, and
 * each index shows that entry's text.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;

import com.midarel.uilib.view.wheel.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class YearSelectWheelAdapter extends AbstractWheelTextAdapter {
    private List<String> items = new ArrayList<>();
    private final int COUNT = 100;

    public YearSelectWheelAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the list gives an empty label instead of an exception, so index 5 on a
        // three-entry list returns "".
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
