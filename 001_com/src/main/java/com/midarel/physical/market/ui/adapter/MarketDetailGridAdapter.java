/*
 * Adapts a list of floor code strings to grid cells that show a readable floor label. getView
 * inflates or reuses a cell and formats the code at that position. A one-character code becomes
 * that character plus 楼, and a longer code uses its first two characters as area and floor.
 */
package com.midarel.physical.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.physical.market.R;

import java.util.ArrayList;

public class MarketDetailGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> floorList;

    public MarketDetailGridAdapter(Context context, ArrayList<String> floorList) {
        this.context = context;
        this.floorList = floorList;
    }

    @Override
    public int getCount() {
        return floorList.size();
    }

    @Override
    public String getItem(int position) {
        return floorList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = view;
        if (itemView == null) {
            // Inflated without a parent, so the layout params on the XML root are not applied.
            itemView = LayoutInflater.from(context).inflate(R.layout.physical_market_item_detail, null);
        }
        ViewHolder holder = (ViewHolder) itemView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = itemView.findViewById(R.id.tv_market_name);
        }
        String floorCode = floorList.get(i);
        // "5" shows "5楼" and "A3" shows "A区3楼". Characters after the second are ignored, and an
        // empty code shows just "楼".
        if (floorCode.length() < 2){
            holder.name.setText(floorCode+"楼");
        } else {
            holder.name.setText(String.format("%s区%s楼", floorCode.charAt(0), floorCode.charAt(1)));
        }
        return itemView;
    }

    static class ViewHolder {
        TextView name;
    }
}
