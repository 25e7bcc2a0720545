/*
 * Shows each keyword string of a list as a row holding a single TextView. The list is kept by
 * reference and read on each getView call.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.pro.R;

import java.util.ArrayList;

public class ProKeywordAdapter extends BaseAdapter {
    private ArrayList<String> strings;
    private Context mContext;

    public ProKeywordAdapter(Context context, ArrayList<String> strings) {
        this.strings = strings;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return strings.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is given, and the name lookup is redone
            // on each call.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pro_item_keyword, null);
        }
        ViewHolder vh = new ViewHolder();
        vh.nameTv = convertView.findViewById(R.id.name);

        // A "#" is put before the keyword, so "tea" shows as "#tea".
        vh.nameTv.setText("#"+ strings.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView nameTv;
    }
}
