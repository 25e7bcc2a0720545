/*
 * Lists property names as selectable text cells and marks the one whose Chinese name equals the
 * current selection. The selection comes from the constructor or from setSelectPbName; after a
 * change, the caller must call notifyDataSetChanged to restyle visible cells. Binding a matching
 * cell also copies the selection's value list onto that list item, so getView changes the list
 * data as well as the views.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProductPNameGridAdapter extends BaseAdapter {

    private ArrayList<PbPNameInfo> mList;
    private Context context;
    /**
     * When null, every cell is drawn unselected.
     */
    private PbPNameInfo selectPbName;

    public void setSelectPbName(PbPNameInfo selectPbName) {
        this.selectPbName = selectPbName;
    }

    public ProductPNameGridAdapter(Context context, ArrayList<PbPNameInfo> mList, PbPNameInfo selectPbName) {
        this.context = context;
        this.mList = mList;
        this.selectPbName = selectPbName;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PbPNameInfo getItem(int position) {
        return mList.get(position);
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
        // The selected state drives the cell's own selector drawable; it is set in both branches
        // so a recycled cell does not keep an old state.
        holder.name.setText(mList.get(position).getPnameChina());
        if(isVSelect(mList.get(position))){
            holder.name.setSelected(true);
        }else{
            holder.name.setSelected(false);
        }
        return convertView;
    }
    class ViewHolder {
        TextView name;
    }
    private boolean isVSelect(PbPNameInfo pbPNameInfo) {
        // Matching is by the getPnameChina text, not by identity, so every entry with the same
        // Chinese name shows as selected.
        if (selectPbName != null && pbPNameInfo != null && selectPbName.getPnameChina().equals(pbPNameInfo.getPnameChina())) {
              // Runs on each bind of a matching cell, giving the list item the selection's chosen
              // values.
              pbPNameInfo.setPnamePropVList(selectPbName.getPnamePropVList());
            return true;
        }
        return false;
    }
}
