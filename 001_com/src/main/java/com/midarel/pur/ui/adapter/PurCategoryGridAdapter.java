/*
 * Binds each CategoryInfo in the caller's list to a cell that shows only the category's name.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.CategoryInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

/**
 * Grid of the categories not chosen yet (the lower grid of the channel dialog). Tapping one moves
 * it to the chosen grid, so cells carry no delete badge.
 */
public class PurCategoryGridAdapter extends BaseAdapter {

    private ArrayList<CategoryInfo> mList;
    private Context context;

    private static class ViewHolder {
        TextView nameTv;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the dialog makes to that list
     * appear after notifyDataSetChanged.
     */
    public PurCategoryGridAdapter(Context context, ArrayList<CategoryInfo> mList) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CategoryInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * Every cell reports id 0, so ids cannot tell categories apart; use getItem to identify a
     * cell's category.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only its name text is rewritten; a new cell is
        // inflated only when the grid passes none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pur_item_grid_category_down, parent, false);
        }

        ViewHolder holder = new ViewHolder();
        holder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);

        CategoryInfo info = getItem(position);
        holder.nameTv.setText(info.getName());

        return convertView;
    }
}
