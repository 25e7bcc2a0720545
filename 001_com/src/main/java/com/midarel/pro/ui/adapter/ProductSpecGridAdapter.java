/*
 * Shows spec values as text cells and marks as selected those whose text also appears in the
 * selection list. Unlike the colour adapter, matching uses the display text (getPropValue), not
 * the value id. The entry whose text is 自定义 (custom) is never marked. Both lists are held by
 * reference, so the caller updates selectVList and refreshes to change the marks.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProductSpecGridAdapter extends BaseAdapter {

    private ArrayList<ProPropVInfo> specs;
    /**
     * When null, every cell is drawn unselected.
     */
    private ArrayList<ProPropVInfo> selectVList;
    private Context context;
    public ProductSpecGridAdapter(final Context context, final ArrayList<ProPropVInfo> specs, ArrayList<ProPropVInfo> selectVList) {
        this.context = context;
        this.specs = specs;
        this.selectVList = selectVList;
    }
    @Override
    public int getCount() {
        return specs.size();
    }
    @Override
    public ProPropVInfo getItem(int position) {
        return specs.get(position);
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pro_item_spec, parent, false);
        }
        ViewHolder holder = null;
        Object holderObj = convertView.getTag();
        if (null != holderObj) {
            holder = (ViewHolder) holderObj;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.spec_name);
        }
        holder.name.setText(specs.get(position).getPropValue());
        // The 自定义 entry stays unselected even if the selection list holds a value with the same
        // text.
        if("自定义".equals(specs.get(position).getPropValue())){
            holder.name.setSelected(false);
        } else {
            if (isVSelect(specs.get(position).getPropValue())){
                holder.name.setSelected(true);
            }else{
                holder.name.setSelected(false);
            }
        }
        return convertView;
    }
    class ViewHolder {
        TextView name;
    }
    /**
     * Scans the selection list in order and compares getPropValue texts, so any two values with
     * equal text are selected together.
     */
    private boolean isVSelect(String value) {
        if (selectVList != null) {
            for (ProPropVInfo info : selectVList) {
                if (value.equals(info.getPropValue())) {
                    return true;
                }
            }
        }
        return false;
    }
}
