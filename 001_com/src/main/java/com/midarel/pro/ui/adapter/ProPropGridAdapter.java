/*
 * Draws a grid of tag property cells and styles each one as selected or unselected, based on
 * whether its name is in a list of selected names the caller supplies. getView inflates a cell
 * only when no recycled view is passed in, then finds the name text view and sets its text and
 * style. It also writes the selection state back onto the ProTagPropInfo item, so after a cell is
 * drawn the item's select flag matches the selects list.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.midarel.model.product.ProTagPropInfo;
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品标签属性内容网格视图Adapter
 */
public class ProPropGridAdapter extends BaseAdapter {

    //属性列表
    private List<ProTagPropInfo> mList;
    //Context
    private Context context;
    //被选中的
    private ArrayList<String> selects;

    /**
     * Both list and selects are kept by reference, so changes the caller makes to either list
     * appear the next time the grid redraws.
     */
    public ProPropGridAdapter(final @NonNull Context context, final List<ProTagPropInfo> list, ArrayList<String> selects) {
        this.mList = list;
        this.context = context;
        this.selects = selects;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(final int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View tmpView = convertView;
        if (null == tmpView) {
            //创建缓存视图
            tmpView = LayoutInflater.from(context).inflate(R.layout.pro_item_grid_tag_prop, parent, false);
        }
        //创建ViewHolder
        ViewHolder holder = new ViewHolder();
        //1.name显示名称
        holder.nameTv = (TextView) tmpView.findViewById(R.id.tv_name);
        //获取对应数据
        ProTagPropInfo info = mList.get(position);
        //设置数据
        holder.nameTv.setText(info.getName());
        //设置是否被选中
        if(selects.contains(info.getName())){
            info.setSelect(true);
            holder.nameTv.setTextColor(Color.parseColor("#ff0066cc"));
            holder.nameTv.setBackground(context.getDrawable(R.drawable.shape_bg_ffffff_bd_theme_view_bd_cn_2));
        }else{
            info.setSelect(false);
            holder.nameTv.setTextColor(Color.parseColor("#ff666666"));
            holder.nameTv.setBackground(context.getDrawable(R.drawable.shape_bg_ffffff_cn_2));
        }
        return tmpView;
    }

    /**
     * ViewHolder
     */
    class ViewHolder {
        //1.name显示名称
        TextView nameTv;
    }

}
