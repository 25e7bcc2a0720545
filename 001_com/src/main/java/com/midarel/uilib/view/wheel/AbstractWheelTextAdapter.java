package com.midarel.uilib.view.wheel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.uilib.databinding.LibItemWheelCommonBinding;

/**
 * Wheel items shown as one line of text each (layout lib_item_wheel_common).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text of item index.
     */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = LibItemWheelCommonBinding.inflate(LayoutInflater.from(context), parent, false).tvDate;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#333333"));
            // one line, as a wheel's row is one line high; setSingleLine would lay the text out
            // as a horizontally scrolling line whose centre is far to the right of the row, which
            // only a view attached to a window scrolls back into sight, and the wheel's rows are not
            textView.setLines(1);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        return textView;
    }
}
