/*
 * Binds the nationality rows from a caller-owned list, reusing row views through a binding kept in
 * each view's tag. The caller sets which row is ticked with setSelectPosition; getView shows the
 * tick only on that row.
 */
package com.cn.elvilix.module.base.ocrauth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.model.main.CountryInfo;
import com.midarel.module.base.databinding.MsItemListCountryBinding;

import java.util.List;

/**
 * Rows of the nationality list: the region's name, with a tick on the selected row.
 */
public class CountryListAdapter extends BaseAdapter {

    private final Context context;
    private final List<CountryInfo> list;
    /**
     * -1 matches no position, so no row shows a tick until one is chosen.
     */
    private int selectPosition = -1;

    public CountryListAdapter(Context context, List<CountryInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The row marked as chosen; -1 marks none.
     */
    public void setSelectPosition(int selectPosition) {
        // Only stores the value; the ticks change only when rows are bound again, e.g. after
        // notifyDataSetChanged().
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public CountryInfo getItem(int position) {
        // No bounds check; positions come from the range getCount() gives.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsItemListCountryBinding binding;
        // A new row keeps its binding in the tag, so a recycled row skips inflating and finding
        // views again.
        if (convertView == null) {
            binding = MsItemListCountryBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MsItemListCountryBinding) convertView.getTag();
        }
        binding.tvName.setText(getItem(position).getRegionName());
        // Set on every bind, because a recycled row may still carry the tick of the row it showed
        // before.
        binding.imgTick.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
