/*
 * Turns a list of image urls into grid cells: each cell reuses the item_list_comp_metal layout,
 * hides its title and loads the url into the picture. Recycled views get their binding back from
 * the view's tag.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.comp.databinding.ItemListCompMetalBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * Grid of a company's certificate pictures, given as image urls.
 */
public class CompanyCertificationAdapter extends BaseAdapter {

    private final ArrayList<String> mList;
    private final Context mContext;

    public CompanyCertificationAdapter(ArrayList<String> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListCompMetalBinding binding;
        // A view is inflated only once and its binding is kept in the tag; a recycled view takes
        // its binding back from the tag.
        if (convertView == null) {
            binding = ItemListCompMetalBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListCompMetalBinding) convertView.getTag();
        }
        // Certificates come as bare pictures, without a title.
        binding.tvMetalTitle.setVisibility(View.GONE);
        // The string is handed to the image loader unchanged, as the url.
        ImageLoaderHelper.displayImage(mContext, mList.get(position), binding.imgMetal);
        return convertView;
    }
}
