/*
 * Same single-selection grid as the category adapter, but each cell shows a ProPropVInfo property
 * value. selectPosition is read only in getView, so setSelection and clearSelection take effect
 * after the caller redraws the grid.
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

import java.util.List;

public class HyhgPropertyGridAdapter extends BaseAdapter {

    private Context context;

    private List<ProPropVInfo> mList;

    /**
     * Index of the highlighted value, with -1 meaning no cell is highlighted.
     */
    private int selectPosition = -1;


    public HyhgPropertyGridAdapter(Context context, List<ProPropVInfo> list) {
        this.context = context;
        mList = list;
    }

    /**
     * 当期那正在点击的项
     * @param position
     */
    public void setSelection(int position) {
        selectPosition = position;
    }
    /**
     * 取消所有选中状态
     */
    public void clearSelection() {
        selectPosition = -1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {

        if (contentView == null){
            // Reuses the category grid cell layout, so cells look the same as in the category grid
            // and expose the same tv text view.
            contentView = LayoutInflater.from(context).inflate(R.layout.pro_item_grid_hyhg_category, viewGroup, false);
        }

        TextView contentTv =   contentView.findViewById(R.id.tv);

        ProPropVInfo proPropVInfo = mList.get(position);

        contentTv.setText(proPropVInfo.getPropValue());

        // Selected state is set in both branches so a recycled cell drops the highlight of its
        // previous item.
        if (position == selectPosition){
            contentTv.setSelected(true);
        }else{
            contentTv.setSelected(false);
        }

        return contentView;
    }

}
