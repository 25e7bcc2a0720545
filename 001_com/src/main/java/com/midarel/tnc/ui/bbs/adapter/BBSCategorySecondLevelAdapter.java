/*
 * Shows second-level forum categories, the Children entries of a BBSCategoryInfo, as rows of names
 * with no selection state. Rows are read by position from the list given to the constructor, which
 * must be non-null. Row views are reused when the ListView supplies one.
 */
package com.midarel.tnc.ui.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.data.tnc.model.BBSCategoryInfo;

import java.util.ArrayList;

public class BBSCategorySecondLevelAdapter extends BaseAdapter {
    private ArrayList<BBSCategoryInfo.Children> mProductionList;
    private Context mContext;


    public BBSCategorySecondLevelAdapter(Context context, ArrayList<BBSCategoryInfo.Children> mProductionList) {
        super();
        this.mProductionList = mProductionList;
        this.mContext = context;
    }


    @Override
    public int getCount() {
        // Throws if the constructor was given a null list.
        return mProductionList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is offered.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_bbs_category_second_level, parent, false);
        ViewHolder holder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        // Without a ViewHolder tag on the view, a fresh holder finds name_tv in it.
        if (holder == null) {
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
        }

        BBSCategoryInfo.Children data = mProductionList.get(position);

        // Each row shows only the child's name.
        holder.nameTv.setText(data.getName());

        return convertView;
    }

    class ViewHolder {
        TextView nameTv;
    }

}
