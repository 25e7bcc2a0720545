/*
 * Supplies rows for an AdapterView from a list of NewPurchaseInfo, recycling rows through
 * convertView with a ViewHolder stored in each row's tag. getView inflates
 * item_list_purchase_search_2 only when no row is offered for reuse, and looks up child views only
 * when the row has no holder yet. It then rebinds every field and the click listener for the
 * current position. Tapping the row or its title opens the purchase detail route with the item's
 * id as tradeInfoId.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

public class NewPurchaseSearchAdapter2 extends BaseAdapter {

    /**
     * Holds the child views of one inflated row, and stays in that row's tag for as long as the
     * row is reused.
     */
    class ViewHolder {
        ImageView image;
        PurchaseOrderTextView purchaseTitle;
        TextView state;
        TextView num;
        TextView pubTime;
        View transImg;
        TextView isFindTv;

        //发布地址，只有发现有
        private View llFindAddress;
        private TextView tvItemAddressValue;
    }

    private ArrayList<NewPurchaseInfo> mPurchaseList;
    private Context mContext;

    /**
     * Keeps the caller's list by reference, so getCount and getView read its current contents.
     */
    public NewPurchaseSearchAdapter2(ArrayList<NewPurchaseInfo> mPurchaseList, Context mContext) {
        this.mContext = mContext;
        this.mPurchaseList = mPurchaseList;
    }

    @Override
    public int getCount() {
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mPurchaseList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The item is fetched first and held in a final local so that the click listener below can
        // capture it.
        final NewPurchaseInfo purchaseInfo = mPurchaseList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_purchase_search_2, null);
        }

        // Replaced on every call, because a recycled row would otherwise keep the listener, and
        // with it the id, of the item it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchaseInfo.getId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
            }
        });
        Object tag = convertView.getTag();
        // A missing tag means this row has not been set up yet. The lookups below run once per
        // inflated row, and setTag stores their result for later reuse.
        holder = null != tag ? (ViewHolder) tag : null;
        if (null == holder) {
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.img_item_purchase_logo);
            holder.purchaseTitle = (PurchaseOrderTextView) convertView.findViewById(R.id.tv_item_purchase_name);

            holder.state = (TextView) convertView.findViewById(R.id.tv_item_purchase_state);
            holder.num = (TextView) convertView.findViewById(R.id.tv_item_purchase_num);
            holder.pubTime = (TextView) convertView.findViewById(R.id.tv_item_purchase_pub_day);
            holder.transImg = convertView.findViewById(R.id.trans_img);
            holder.isFindTv = (TextView) convertView.findViewById(R.id.found_tv);

            //发布地址，只有发现有
            holder.llFindAddress = convertView.findViewById(R.id.ll_find_address);
            holder.tvItemAddressValue = (TextView) convertView.findViewById(R.id.tv_item_address_value);

            convertView.setTag(holder);
        }
        holder.pubTime.setText(purchaseInfo.getPublicTimeString());
        // Only an exact empty-string amount shows 不限, and any other value is shown as given.
        if (!"".equals(purchaseInfo.getAmount())) {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText(purchaseInfo.getAmount());
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText("不限");
        }
        holder.purchaseTitle.setText(purchaseInfo.getTitle());

        final View finalConvertView = convertView;
        // Besides the title, this passes the item's isTextile flag. The click handler replays a
        // click on the row, so the title opens the same detail screen; finalConvertView exists
        // because an anonymous class can only capture an effectively final local.
        holder.purchaseTitle.init(purchaseInfo.getTitle(), true, purchaseInfo.isStarBuyer(), purchaseInfo.isTextile(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalConvertView.performClick();
            }
        });
        // The first entry of getImages, cast to ImageInfo, supplies the picture. A null or empty
        // list, or a first origin ending in tnc_nopic.png, loads an empty URL with the placeholder
        // drawable instead. Short-circuiting ensures get(0) is reached only for a non-empty list.
        if (purchaseInfo.getImages() == null || purchaseInfo.getImages().isEmpty() || ((ImageInfo) purchaseInfo.getImages().get(0)).getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, ((ImageInfo) purchaseInfo.getImages().get(0)).getOrigin(), holder.image, R.drawable.base_ic_load_img_pur);
        }

        // isPurDone shows the trans_img overlay and the found_tv label together; otherwise both
        // are hidden.
        if (purchaseInfo.isPurDone()) {
            holder.transImg.setVisibility(View.VISIBLE);
            holder.isFindTv.setVisibility(View.VISIBLE);
        } else {
            holder.transImg.setVisibility(View.GONE);
            holder.isFindTv.setVisibility(View.GONE);
        }

        // The address row appears only for find items with a non-empty address. When the row is
        // hidden, its value text is left as it was.
        if (purchaseInfo.isFind() && !TextUtils.isEmpty(purchaseInfo.getAddress())) {
            holder.llFindAddress.setVisibility(View.VISIBLE);
            holder.tvItemAddressValue.setText(purchaseInfo.getAddress());
        } else {
            holder.llFindAddress.setVisibility(View.GONE);
        }

        return convertView;
    }
}
