/*
 * Lists delivery templates by name and puts a selected tick on the template whose templateId
 * equals selectId. getView reuses a recycled row when one is passed in, takes the holder from the
 * row's tag or builds one by looking up the views, then sets the name and the tick state.
 * setSelectId changes which template is marked; rows show the change only once the adapter is
 * notified and redraws.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

/**
 * 发货模板Adapter
 */
public class ProductDeliveryTempAdapter extends BaseAdapter {

    //发货模板列表
    private ArrayList<ProDeliveryTempInfo> mList;
    //Context
    private Context mContext;
    //被选中模板 id
    private String selectId = "";

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    /**
     * The list is kept by reference; selId sets the initially marked template.
     */
    public ProductDeliveryTempAdapter(final Context context, final ArrayList<ProDeliveryTempInfo> list, String selId) {
        mList = list;
        this.mContext = context;
        this.selectId = selId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(final int i) {
        return null;
    }

    @Override
    public long getItemId(final int i) {
        return mList.size();
    }

    @Override
    public View getView(final int i, final View view, final ViewGroup viewGroup) {
        View tmpView = view;
        if (null == tmpView) {
            tmpView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pro_delivery_temp, viewGroup, false);
        }
        ViewHolder holder = null;
        Object tmpObj = tmpView.getTag();
        if (null != tmpObj) {
            holder = (ViewHolder) tmpObj;
        }
        if (null == holder) {
            holder = new ViewHolder();
            holder.tick = (ImageView) tmpView.findViewById(R.id.img_tick);
            holder.name = (TextView) tmpView.findViewById(R.id.tv_name);
        }
        //获取对应发货模板信息
        ProDeliveryTempInfo info = mList.get(i);
        //设置模板名称
        holder.name.setText(info.getTemplateName());
        //处理选中状态
        if (info.getTemplateId().equals(selectId)) {
            //选中状态
            holder.tick.setSelected(true);
        } else {
            //未被选中
            holder.tick.setSelected(false);
        }
        return tmpView;
    }

    class ViewHolder {
        /**
         * 名称
         */
        TextView name;
        /**
         * 选中标志
         */
        ImageView tick;
    }
}
