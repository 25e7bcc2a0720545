/*
 * Grid adapter that shows each CategoryInfo name in one TextView and highlights at most one item.
 * The highlighted index lives in selectPosition and is read only in getView, so after setSelection
 * or clearSelection the change appears only once the caller redraws the grid, for example with
 * notifyDataSetChanged.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;

import java.util.List;

public class HyhgCategoryGridAdapter extends BaseAdapter {

    private Context context;

    private List<CategoryInfo> mList;

    /**
     * Index of the highlighted item; -1 matches no position, so nothing is highlighted.
     */
    private int selectPosition = -1;

    public HyhgCategoryGridAdapter(Context context, List<CategoryInfo> list) {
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
            contentView = LayoutInflater.from(context).inflate(R.layout.pro_item_grid_hyhg_category, viewGroup, false);
        }

        TextView contentTv =   contentView.findViewById(R.id.tv);

        CategoryInfo categoryInfo = mList.get(position);

        contentTv.setText(categoryInfo.getName());

        // Both branches are needed because a recycled view may still carry the selected state of
        // the item it showed before.
        if (position == selectPosition){
            contentTv.setSelected(true);
        }else{
            contentTv.setSelected(false);
        }

        return contentView;
    }

}
