/*
 * Renders a grid of category chips from a caller-owned list of CategoryInfo, one cell per entry.
 * getView styles each cell by whether its entry has a non-blank category code. Coded entries
 * appear as filled chips with dark text and may show a delete icon. Uncoded ones appear greyed out
 * with no icon. The hasClose flag is shared by every cell and is read again on each bind.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.CategoryInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurSelectCategoryGridAdapter extends BaseAdapter {

    /**
     * Kept by reference from the constructor, so the caller's later changes to this list appear
     * once the grid rebinds its cells.
     */
    private ArrayList<CategoryInfo> mList;
    private Context context;

    private static class ViewHolder {
        TextView nameTv;
        ImageView imgDelete;
    }

    private boolean hasClose = false;

    /**
     * Only cells bound after this call pick up the new value; cells already on screen keep their
     * icon until the grid redraws them.
     */
    public void setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
    }

    public PurSelectCategoryGridAdapter(Context context, ArrayList<CategoryInfo> mList) {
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

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled cell is reused without inflating again; it is fully restyled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pur_item_grid_category, parent, false);
        }

        // No holder is kept in the view's tag, so the child views are looked up again on every
        // bind.
        ViewHolder holder = new ViewHolder();

        holder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
        holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);

        CategoryInfo info = getItem(position);
        holder.nameTv.setText(info.getName());
        // Each branch sets the icon visibility, background and text colour, so a reused chip never
        // keeps the style of the entry it showed before.
        if (CommonUtils.isNotBlank(info.getCateCode())) {
            if (hasClose) {
                holder.imgDelete.setVisibility(View.VISIBLE);
            } else {
                holder.imgDelete.setVisibility(View.GONE);
            }
            holder.nameTv.setBackgroundResource(R.drawable.pur_shape_bg_f2f2f2_cn_5);
            holder.nameTv.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.imgDelete.setVisibility(View.GONE);
            holder.nameTv.setTextColor(Color.parseColor("#bbbbbb"));
            holder.nameTv.setBackgroundResource(R.drawable.pur_shape_bg_f8f8f8_cn_5);
        }

        return convertView;
    }


}
