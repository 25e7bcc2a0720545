/*
 * Adapts MarketFloorInfo entries to a grid of market-name cells, using the same four-per-row
 * sizing as the floor grid. getView inflates or reuses a cell, sizes its label from the screen
 * width, shows getName and mirrors the entry's selected flag on the label.
 */
package com.midarel.physical.market.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.market.MarketFloorInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

public class MarketNameGridAdapter extends BaseAdapter {

    /**
     * Must be an Activity, since getView casts it to reach the window manager for the screen
     * width.
     */
    private Context context;
    private ArrayList<MarketFloorInfo> floorInfos;

    public MarketNameGridAdapter(Context context, ArrayList<MarketFloorInfo> floorInfos) {
        this.context = context;
        this.floorInfos = floorInfos;
    }

    @Override
    public int getCount() {
        return floorInfos.size();
    }

    @Override
    public MarketFloorInfo getItem(int position) {
        return floorInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.physical_market_item_map, null);
        }
        ViewHolder holder = (ViewHolder) itemView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = itemView.findViewById(R.id.market_name);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            // Subtracting 24 dp before dividing by four leaves room for 3 dp on each side of four
            // cells. On a 720-pixel screen where 24 dp is 48 pixels, each label is (720 - 48) / 4
            // = 168 pixels wide and 30 dp tall.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                    .LayoutParams((width - CommonUtils.dip2px(context, 24)) / 4, CommonUtils.dip2px(context, 30));
            layoutParams.setMargins(CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 3), 0);
            holder.name.setLayoutParams(layoutParams);
        }
        // Both states are written since a reused cell keeps whatever selection it last showed.
        if (floorInfos.get(position).isSelected()) {
            holder.name.setSelected(true);
        } else {
            holder.name.setSelected(false);
        }
        holder.name.setText(floorInfos.get(position).getName());
        return itemView;
    }

    class ViewHolder {
        TextView name;
    }
}
