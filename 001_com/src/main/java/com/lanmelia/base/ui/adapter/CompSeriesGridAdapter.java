/*
 * Fills AdapterView cells with each CompSeriesInfo's product series name, one text cell each, and
 * reuses recycled views through a binding kept in the view's tag.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.comp.databinding.ItemCompSeriesLevelSecondBinding;
import com.midarel.model.company.CompSeriesInfo;

import java.util.ArrayList;

/**
 * Grid of a product series' sub-series, one name a cell.
 */
public class CompSeriesGridAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<CompSeriesInfo> mList;

    public CompSeriesGridAdapter(Context context, ArrayList<CompSeriesInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCompSeriesLevelSecondBinding binding;
        // A view is inflated only once and its binding is stored in the tag; a recycled view gets
        // its binding back from there.
        if (convertView == null) {
            binding = ItemCompSeriesLevelSecondBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCompSeriesLevelSecondBinding) convertView.getTag();
        }
        // Only the text changes per cell, so a recycled cell shows the new series name.
        binding.tv.setText(mList.get(position).getProductSeriesName());
        return convertView;
    }
}
