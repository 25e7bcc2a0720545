/*
 * Supplies a wheel's rows from a list and turns each element into text for the base adapter to put
 * in a row view; a null list counts as no items.
 */
package com.midarel.uilib.view.wheel;

import android.content.Context;

import java.util.List;

/**
 * Wheel items from a list; each shows its toString().
 */
public class CommonWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final List<T> items;

    public CommonWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            T item = items.get(index);
            // A null element shows as an empty row; an index outside the list gives null, which
            // the base adapter also shows as empty.
            return item == null ? "" : item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }
}
