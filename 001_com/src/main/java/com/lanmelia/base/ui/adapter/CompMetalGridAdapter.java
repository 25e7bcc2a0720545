/*
 * Feeds an AdapterView with one cell per CompanyShopInfo.Metal, loading each medal's big image
 * into a recycled item_metal_image view.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.comp.databinding.ItemMetalImageBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.CompanyShopInfo;

import java.util.ArrayList;

/**
 * Grid of the medals a company won, one picture each.
 */
public class CompMetalGridAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<CompanyShopInfo.Metal> mList;

    public CompMetalGridAdapter(Context context, ArrayList<CompanyShopInfo.Metal> list) {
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
        ItemMetalImageBinding binding;
        // A view is inflated only once and its binding is kept in the tag. A recycled view takes
        // its binding back from the tag, and only the picture is reloaded.
        if (convertView == null) {
            binding = ItemMetalImageBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemMetalImageBinding) convertView.getTag();
        }
        ImageLoaderHelper.displayImage(mContext, mList.get(position).getBigImg(), binding.proImg);
        return convertView;
    }
}
