/*
 * List adapter for choosing products, where each row shows an image, name, price with unit and a
 * tick that toggles that product's selection. The selection is kept on each NimSelectProInfo
 * through setSelect, so it survives view recycling, and getView restores the tick from isSelect.
 * Every tick click flips the state and then calls the OnSelectListener, which must already be set
 * through setListener before the user taps a tick.
 */
package com.midarel.pro.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimSelectProInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

@SuppressLint("ViewHolder")
public class IMProListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<NimSelectProInfo> mList;
    private OnSelectListener listener;

    public IMProListAdapter(Context context, ArrayList<NimSelectProInfo> list){
        mList = list;
        mContext = context;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mList.size();
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.pro_item_list_pro_im, viewGroup, false);
        }

        holder = new ViewHolder();
        holder.tickImg = contentView.findViewById(R.id.img_tick);
        holder.proImg =  contentView.findViewById(R.id.img_pro);
        holder.proNameTv = contentView.findViewById(R.id.tv_pro_name);
        holder.priceTv = contentView.findViewById(R.id.tv_price);
        holder.unitTv =  contentView.findViewById(R.id.tv_unit);

        NimSelectProInfo bean = mList.get(i);
        // When getImg is null an empty URL is passed; otherwise the big-size URL is used, with
        // load_default_img as the placeholder in both cases.
        if(bean.getImg()!=null) {
            ImageLoaderHelper.displayImage(mContext, bean.getImg().getBig(), holder.proImg, R.drawable.load_default_img);
        }else{
            ImageLoaderHelper.displayImage(mContext, "", holder.proImg, R.drawable.load_default_img);
        }
        holder.proNameTv.setText(bean.getProductName());

        // A price equal to this fixed text is shown as is and the unit label is cleared; any other
        // price gets a unit label only when getUnit is not blank, for example unit kg gives 元/kg.
        if ("面议".equals(bean.getPrice())){
            holder.unitTv.setText("");
            holder.priceTv.setText(bean.getPrice());
        }else{
            if (CommonUtils.isNotBlank(bean.getUnit())){
                holder.unitTv.setText("元/" + bean.getUnit());
            }else{
                holder.unitTv.setText("");
            }

            holder.priceTv.setText(bean.getPrice());

        }

        if (bean.isSelect()){
            holder.tickImg.setSelected(true);
        }else{
            holder.tickImg.setSelected(false);
        }

        // The view's selected flag is flipped first and then copied into the bean, so the bean and
        // the tick match before onSelect runs.
        holder.tickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                bean.setSelect(v.isSelected());
                listener.onSelect();
            }
        });


        return contentView;
    }

    class ViewHolder{
        TextView priceTv;

        TextView proNameTv;

        TextView unitTv;

        ImageView tickImg;

        ImageView proImg;

    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Carries no data, so code that needs the current choices has to read isSelect from the list
     * items.
     */
    public interface OnSelectListener{
        public void onSelect();
    }
}
