/*
 * Lists service packages in a ListView, one row per CompProsetView, showing logo, name,
 * description and a yearly price. getView inflates a row only when it gets no recycled view. It
 * looks up the four child views again on every call and formats the prices with the shared
 * two-decimal formatter.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.CompanyProsetInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * <p>
 * 服务套餐
 * </p>
 */

public class CompPromoteAdapter extends BaseAdapter {
    /**
     * Caller-owned backing list; getCount reads its size directly, so it must not be null.
     */
    private ArrayList<CompanyProsetInfo.CompProsetView> compProsetViews;
    private Context mContext;
    /**
     * Pattern #.## drops trailing zeros and keeps at most two decimals: 680 prints as 680, 12.5 as
     * 12.5, and 99.999f rounds to 100.
     */
    private NumberFormat nf = new DecimalFormat("#.##");


    public CompPromoteAdapter(Context mContext, ArrayList<CompanyProsetInfo.CompProsetView> compProsetViews) {
        this.mContext = mContext;
        this.compProsetViews = compProsetViews;
    }

    @Override
    public int getCount() {
        return compProsetViews.size();
    }

    @Override
    public Object getItem(int i) {
        // Every row returns no item and id 0, so rows are reached only through getView and the
        // list's positions.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_shop_set_meal, null);
        }

        holder = new ViewHolder();
        holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
        holder.titleTv = (TextView) convertView.findViewById(R.id.tv_title);
        holder.descTv = (TextView) convertView.findViewById(R.id.tv_desc);
        holder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
        CompanyProsetInfo.CompProsetView compProsetView = compProsetViews.get(position);

        ImageLoaderHelper.displayImage(mContext, compProsetView.getLogoUrl(), holder.imageView);
        holder.titleTv.setText(compProsetView.getProsetName());
        holder.descTv.setText(compProsetView.getProsetDesc());
        String priceStr = compProsetView.getProsetPrice();
        // A missing or empty first price counts as 0; any other non-numeric text makes parseFloat
        // throw NumberFormatException.
        float price = Float.parseFloat(TextUtils.isEmpty(priceStr) ? "0" : priceStr);
        String prices=nf.format(price);
        // An optional second price is appended after a slash, so prices 680 and 1200 give
        // "680/1200 元/年". It is parsed without the empty fallback, so when present it must be
        // numeric.
        if (!TextUtils.isEmpty(compProsetView.getProsetPriceSecond())){
            float priceSecond = Float.parseFloat(compProsetView.getProsetPriceSecond());
            prices = prices +"/"+nf.format(priceSecond);

        }
        holder.priceTv.setText(prices + " 元/年");

        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView titleTv;
        TextView descTv;
        TextView priceTv;
    }
}
