/*
 * Binds a caller-owned list of purchase properties to rows, one key and value per row. Row views
 * are recycled, and each keeps its binding in its tag so rebinding only sets the two texts.
 */
package com.cn.elvilix.module.base.pur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.model.purchase.PurDetailPropInfo;
import com.midarel.module.base.databinding.PurItemDetailPropBinding;

import java.util.List;

/**
 * Rows of a purchase's properties: name and value (e.g. "克重" "200g").
 */
public class PurDetailAdapter extends BaseAdapter {

    private final List<PurDetailPropInfo> list;
    private final Context context;

    public PurDetailAdapter(List<PurDetailPropInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown and getItem is never reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public PurDetailPropInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PurItemDetailPropBinding binding;
        // Only a new row is inflated; a recycled row gives back the binding stored in its tag.
        if (convertView == null) {
            binding = PurItemDetailPropBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (PurItemDetailPropBinding) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row never keeps the previous row's name
        // or value.
        PurDetailPropInfo info = getItem(position);
        binding.name.setText(info.getKey());
        binding.value.setText(info.getValue());
        return convertView;
    }
}
