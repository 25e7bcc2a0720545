/*
 * Renders a grid of subscribed categories from a caller-owned list of BookInfo. An entry with a
 * non-blank category name becomes a name cell, with a delete icon when hasClose is set. An entry
 * with a blank name becomes an add cell that shows only the plus icon. The hasClose flag applies
 * to every name cell and is read on each bind.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.purchase.BookInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurSubscribeGridAdapter extends BaseAdapter {

    private ArrayList<BookInfo> mList;
    private Context context;

    private static class ViewHolder {
        TextView nameTv;
        ImageView imgDelete;
        ImageView imgAdd;
    }

    private boolean hasClose = false;

    /**
     * Applies only to cells bound after the call, so the grid has to rebind its cells before
     * visible cells change.
     */
    public void setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
    }

    public PurSubscribeGridAdapter(Context context, ArrayList<BookInfo> mList) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BookInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled cells are reused; the holder is rebuilt from the cell's children on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pur_item_grid_subscribe, parent, false);
        }

        ViewHolder holder = new ViewHolder();

        holder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
        holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        holder.imgAdd = (ImageView) convertView.findViewById(R.id.iv_add);

        BookInfo info = getItem(position);
        // The text is set before the check; when the name is blank the text view is hidden anyway.
        holder.nameTv.setText(info.getCateName());
        // Each branch sets the visibility of all three views, so a reused cell carries no icon
        // over from its previous entry. Example: two named entries and one with an empty name give
        // two name cells followed by one add cell.
        if (CommonUtils.isNotBlank(info.getCateName())) {
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.imgAdd.setVisibility(View.GONE);
            if (hasClose) {
                holder.imgDelete.setVisibility(View.VISIBLE);
            } else {
                holder.imgDelete.setVisibility(View.GONE);
            }
        } else {
            holder.nameTv.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgAdd.setVisibility(View.VISIBLE);
        }


        return convertView;
    }


}
