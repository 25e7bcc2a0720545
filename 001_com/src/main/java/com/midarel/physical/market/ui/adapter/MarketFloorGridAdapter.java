/*
 * Adapts MarketFloorInfo.FloorInfos entries to grid cells sized to fit four per row. getView
 * inflates or reuses a cell and sizes its label from the screen width. It shows the floor name
 * with count when that is present and differs from the plain name. Each entry's selected flag
 * drives the label's selected state, so changing the flag and re-rendering the grid moves the
 * highlight.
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

public class MarketFloorGridAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because getView casts it to read the display metrics.
     */
    private final Context context;
    private final ArrayList<MarketFloorInfo.FloorInfos> infos;

    public MarketFloorGridAdapter(Context context, ArrayList<MarketFloorInfo.FloorInfos> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public MarketFloorInfo.FloorInfos getItem(int position) {
        return infos.get(position);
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
            // Width is a quarter of the screen minus 24 dp, which fits four cells that each have 3
            // dp margins on both sides. On a 1080-pixel screen where 24 dp is 72 pixels, each
            // label is (1080 - 72) / 4 = 252 pixels wide and 30 dp tall.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                    .LayoutParams((width - CommonUtils.dip2px(context, 24)) / 4, CommonUtils.dip2px(context, 30));
            layoutParams.setMargins(CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 3), 0);
            holder.name.setLayoutParams(layoutParams);
        }
        MarketFloorInfo.FloorInfos marketFloor = infos.get(position);
        // The count variant is shown only when it is non-blank and differs from getFloorName.
        // Otherwise the plain name is shown.
        if (!marketFloor.getFloorName().equals(marketFloor.getFloorNameWithCount())
                && !CommonUtils.isBlank(marketFloor.getFloorNameWithCount())) {
            holder.name.setText(marketFloor.getFloorNameWithCount());
        } else {
            holder.name.setText(marketFloor.getFloorName());
        }
        // Both states are written because cells are reused and would otherwise keep an earlier
        // row's selection.
        if (infos.get(position).isSelected()) {
            holder.name.setSelected(true);
        } else {
            holder.name.setSelected(false);
        }
        return itemView;
    }

    static class ViewHolder {
        TextView name;
    }
}
