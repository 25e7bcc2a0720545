/*
 * Adds a single highlighted row to SimpleAdapter's map-to-view binding. The caller sets the
 * highlighted position with setSelection or removes it with clearSelection, then refreshes the
 * list. getView first lets SimpleAdapter fill the row from the maps. It then restyles the row as
 * either selected (tinted background, blue bold text, tick shown) or plain.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.midarel.pro.R;

import java.util.List;
import java.util.Map;

public class SimplePlaceOrderAdapter extends SimpleAdapter {
    private List<? extends Map<String, String>> mData;
    /**
     * -1 means no row is highlighted; positions start at 0, so -1 never matches one.
     */
    private int clickStatus = -1;

    public SimplePlaceOrderAdapter(Context context, List<? extends Map<String, String>> data,
                                   int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        mData = data;
    }

    /**
     * Only stores the position; nothing is redrawn until the adapter is refreshed.
     */
    public void setSelection(int position) {
        clickStatus = position;
    }

    public void clearSelection() {
        clickStatus = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Calling super first fills the mapped columns, so the styling below is applied on top of
        // the bound text.
        View itemView = super.getView(position, convertView, parent);
        // Both branches set all four properties, so a recycled row drops an earlier highlight.
        // Each row layout needs views with the ids sku_item and img_tick.
        if(clickStatus == position){
            itemView.setBackgroundResource(R.drawable.pro_shape_bg_fff5f8ff_cn_6);
            ((TextView)itemView.findViewById(R.id.sku_item)).setTextColor(Color.parseColor("#2782fe"));
            itemView.findViewById(R.id.img_tick).setVisibility(View.VISIBLE);
            ((TextView)itemView.findViewById(R.id.sku_item)).getPaint().setFakeBoldText(true);
        }else{
            itemView.setBackgroundResource(R.drawable.pro_shape_bg_f8f8f7_cn_6);
            ((TextView)itemView.findViewById(R.id.sku_item)).setTextColor(Color.parseColor("#999999"));
            itemView.findViewById(R.id.img_tick).setVisibility(View.GONE);
            ((TextView)itemView.findViewById(R.id.sku_item)).getPaint().setFakeBoldText(false);
        }
        return itemView;
    }

}
