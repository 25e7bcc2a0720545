/*
 * A SimpleAdapter for order-type options that marks at most one row as selected. A selected row
 * gets its own background, black bold text and a visible tick. Every other row gets the plain
 * background, grey text and no tick.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cn.elvilix.fastfashion.R;

import java.util.List;
import java.util.Map;

public class FFProOrderTypeAdapter extends SimpleAdapter {

    private List<? extends Map<String, ?>> mData;
    /**
     * Index of the selected row; -1 means none, since no row position is negative.
     */
    private int clickStatus = -1;

    public FFProOrderTypeAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        mData = data;
    }

    /**
     * Only stores the index. Rows already drawn change their look only when the list calls getView
     * again.
     */
    public void setSelection(int position) {
        clickStatus = position;
    }

    public void clearSelection() {

        // Resets to -1 so that no position matches in getView.
        clickStatus = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row and fills it from the from/to mapping before
        // the selection styling is applied.
        View view = super.getView(position, convertView, parent);

        // Both branches set the background, text colour, tick and bold flag, so a recycled row
        // never keeps the previous row's selection look.
        if (clickStatus == position) {
            view.setBackgroundResource(R.drawable.ff_shape_bg_e0fc52_bd_000000);
            ((TextView) view.findViewById(R.id.sku_item)).setTextColor(Color.parseColor("#000000"));
            view.findViewById(R.id.img_tick).setVisibility(View.VISIBLE);
            TextView tv = (TextView) view.findViewById(R.id.sku_item);
            tv.getPaint().setFakeBoldText(true);
        } else {
            view.setBackgroundResource(R.drawable.ff_shape_bg_f8f8f7);
            ((TextView) view.findViewById(R.id.sku_item)).setTextColor(Color.parseColor("#999999"));
            view.findViewById(R.id.img_tick).setVisibility(View.GONE);
            TextView tv = (TextView) view.findViewById(R.id.sku_item);
            tv.getPaint().setFakeBoldText(false);
        }

        return view;
    }

}
