/*
 * Shows SKU colour values as cells with a name and a swatch image, and highlights those that also
 * appear in a separate selection list. On each bind the cell gets its text, and the ProPropVInfo
 * draws its own swatch into the ImageView. The cell then gets either the selected style (bordered
 * background, blue text, selected) or the plain one (flat background, grey text). Selection is
 * matched by value id, and both lists are kept by reference, so the caller can change selectVList
 * and refresh.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProductSkuColorAdapter extends BaseAdapter {

    private ArrayList<ProPropVInfo> specs;
    /**
     * When null, no cell is highlighted.
     */
    private ArrayList<ProPropVInfo> selectVList;
    private Context context;
    public ProductSkuColorAdapter(final Context context, final ArrayList<ProPropVInfo> specs, ArrayList<ProPropVInfo> selectVList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_color, parent, false);
        }
        ViewHolder holder = null;
        Object holderObj = convertView.getTag();
        if (null != holderObj) {
            holder = (ViewHolder) holderObj;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.spec_name);
            holder.color = (ImageView) convertView.findViewById(R.id.iv_color);
            holder.item = (LinearLayout)convertView.findViewById(R.id.item);
        }
        holder.name.setText(specs.get(position).getPropValue());
        // The value object fills the swatch view itself; the adapter only provides the ImageView.
        specs.get(position).initImageView(holder.color);
        // Both branches set the background, text colour and selected flag, so a recycled cell
        // never keeps the previous cell's look.
        if(isVSelect(specs.get(position).getPropVid())){
            holder.item.setBackgroundResource(R.drawable.pro_shape_bg_f5f8ff_bd_2782fe_cn_6);
            holder.name.setTextColor(Color.parseColor("#2782FE"));
            holder.name.setSelected(true);
        }else{
            holder.item.setBackgroundResource(R.drawable.pro_shape_bg_f8f8f7_cn_6);
            holder.name.setTextColor(Color.parseColor("#999999"));
            holder.name.setSelected(false);
        }
        return convertView;
    }
    class ViewHolder {
        ImageView color;
        TextView name;
        LinearLayout item;
    }
    /**
     * Scans the selection list in order and matches on getPropVid, so two values with different
     * text but the same id both show as selected.
     */
    private boolean isVSelect(String value) {
        if (selectVList != null) {
            for (ProPropVInfo info : selectVList) {
                if (value.equals(info.getPropVid())) {
                    return true;
                }
            }
        }
        return false;
    }
}
