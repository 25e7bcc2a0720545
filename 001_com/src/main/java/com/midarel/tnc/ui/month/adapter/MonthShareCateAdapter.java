/*
 * Fills each row with a category name and a divider line, reading from the list given to the
 * constructor. The row holder is stored as the view's tag, so a recycled row skips the view
 * lookups.
 */
package com.midarel.tnc.ui.month.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.midarel.model.month.TopicCateInfo;

import java.util.ArrayList;

public class MonthShareCateAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TopicCateInfo> cateInfos;

    public MonthShareCateAdapter(ArrayList<TopicCateInfo> cateInfos, Context context) {
        this.cateInfos = cateInfos;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count follows the list size; an empty list shows no rows.
        return cateInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_month_share_cate, null);
        }
        Object tag = view.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.nameTv = view.findViewById(R.id.name);
            holder.line = view.findViewById(R.id.line);
            // Tagging the new holder lets the branch above find it the next time this view is
            // recycled.
            view.setTag(holder);
        }
        TopicCateInfo info = cateInfos.get(i);
        holder.nameTv.setText(info.getName());
        // The divider is hidden only at positions 2 and 5, counting from 0, and shown everywhere
        // else. Because rows are recycled, the else branch must reset it to visible, or a reused
        // row could keep a hidden line.
        if (i == 2 || i == 5) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        return view;
    }


    class ViewHolder {
        TextView nameTv;
        View line;
    }
}
