/*
 * Supplies the rows of a SKU option list: each row shows the first property string of its
 * SkusInfo, and the row whose index equals clickStatus gets the highlighted style. setSelection
 * and clearSelection only change clickStatus, and getView reads it on every bind, so a new
 * highlight shows only after the list redraws its rows.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.ProductOrderInfo;
import com.midarel.pro.R;

import java.util.List;

/**
 * Describe:虚拟商品订购弹窗多规格适配器
 */
public class VirtualSkuOrderAdapter extends BaseAdapter {

    private  List<ProductOrderInfo.SkusInfo> mList;
    private Context context;
    /**
     * -1 means no row is highlighted, because no position is ever -1.
     */
    private int clickStatus=-1;

    public VirtualSkuOrderAdapter(Context context,List<ProductOrderInfo.SkusInfo> list) {
        this.context = context;
        this.mList = list;
    }

    public void setSelection(int st) {
        clickStatus = st;
    }
    public void clearSelection() {
        clickStatus = -1;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row may still carry another item's state, so both branches below set the
        // background, text colour, tick visibility and bold flag.
        convertView = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_dialog_place_order_title, parent, false);
        TextView skuItem=convertView.findViewById(R.id.sku_item);
        if (clickStatus == position) {
            convertView.setBackgroundResource(R.drawable.pro_shape_bg_fff5f8ff_cn_6);
            skuItem.setTextColor(Color.parseColor("#2782FE"));
            convertView.findViewById(R.id.img_tick).setVisibility(View.VISIBLE);
            skuItem.getPaint().setFakeBoldText(true);
        } else {
            convertView.setBackgroundResource(R.drawable.pro_shape_bg_f8f8f7_cn_6);
            skuItem.setTextColor(Color.parseColor("#999999"));
            convertView.findViewById(R.id.img_tick).setVisibility(View.GONE);
            skuItem.getPaint().setFakeBoldText(false);
        }
        // A null or empty prop list gives empty text, which also clears text left over from a
        // reused row.
        if(mList.get(position).getProp()!=null&&!mList.get(position).getProp().isEmpty()){
            skuItem.setText(mList.get(position).getProp().get(0));
        }else{
            skuItem.setText("");
        }
        return convertView;
    }

}
