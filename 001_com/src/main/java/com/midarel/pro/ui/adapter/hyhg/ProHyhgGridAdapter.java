/*
 * Fills grid cells from a list of ProHyhgInfo, each showing an image, a title and up to two prices
 * formatted by PriceUtil.getVirtualProPrice. The list is held by reference, so changes made to it
 * by the caller appear when the grid next redraws. Each getView call binds one cell on its own; no
 * state is shared between cells.
 */
package com.midarel.pro.ui.adapter.hyhg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProHyhgGridAdapter extends BaseAdapter {

    /**
     * The same list object the caller passed in; it is not copied, so getCount and getView always
     * read its current contents.
     */
    private ArrayList<ProHyhgInfo> mProductionList;
    private Context mContext;

    public ProHyhgGridAdapter(Context context, ArrayList<ProHyhgInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pro_hyhg, parent, false);
        }
        // The holder is filled on every call and is not attached to the view, so each bind repeats
        // the view lookups.
        ViewHolder holder = new ViewHolder();
        //赋值
        holder.img = (ImageView) convertView.findViewById(R.id.img);
        holder.downloadPriceTv = (TextView) convertView.findViewById(R.id.tv_price_download);
        holder.divTv = (TextView) convertView.findViewById(R.id.tv_divider);
        holder.buyPriceTv = (TextView) convertView.findViewById(R.id.tv_price_buy);
        holder.proNoTv = (TextView) convertView.findViewById(R.id.tv_no);


        ProHyhgInfo item = mProductionList.get(position);
        // Without an image object, the loader is still called, with an empty URL and the same
        // placeholder resource.
        if (null != item.getProductImageView()) {
            ImageLoaderHelper.displayImage(mContext, item.getProductImageView().getOrigin(), holder.img, R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.img, R.drawable.base_ic_load_img_pro);
        }
        holder.proNoTv.setText(item.getTitle());

        // With both prices, both are shown with the divider between them. With one price, the
        // divider is hidden and the other text cleared. With neither, the divider is hidden and
        // both texts cleared.
        if(CommonUtils.isNotBlank(item.getDownloadPrice()) && CommonUtils.isNotBlank(item.getBuyoutPrice())){
            // Each branch sets the divider and both price texts, because convertView may still
            // show another item's prices.
            holder.divTv.setVisibility(View.VISIBLE);
            holder.downloadPriceTv.setText(PriceUtil.getVirtualProPrice(item.getDownloadPrice()));
            holder.buyPriceTv.setText(PriceUtil.getVirtualProPrice(item.getBuyoutPrice()));
        }else if(CommonUtils.isNotBlank(item.getBuyoutPrice())){
            holder.divTv.setVisibility(View.GONE);
            holder.downloadPriceTv.setText("");
            holder.buyPriceTv.setText(PriceUtil.getVirtualProPrice(item.getBuyoutPrice()));
        }else if(CommonUtils.isNotBlank(item.getDownloadPrice())){
            holder.divTv.setVisibility(View.GONE);
            holder.downloadPriceTv.setText(PriceUtil.getVirtualProPrice(item.getDownloadPrice()));
            holder.buyPriceTv.setText("");
        }else{
            holder.divTv.setVisibility(View.GONE);
            holder.downloadPriceTv.setText("");
            holder.buyPriceTv.setText("");
        }
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Holds the cell's views for one bind.
     */
    class ViewHolder {
        TextView proNoTv, buyPriceTv, downloadPriceTv,divTv;
        ImageView img;
    }
}
