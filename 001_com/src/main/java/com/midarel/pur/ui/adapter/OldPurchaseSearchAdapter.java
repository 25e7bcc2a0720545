/*
 * Supplies AdapterView rows for the OldPurchaseInfo model, recycling rows through convertView and
 * a ViewHolder kept in each row's tag. getView reuses or inflates item_list_purchase_search_2 and
 * fills the holder on first use. It then rebinds the time, the amount with its unit, the title,
 * image, done, express and find-address views for the item at that position. Taps on the row and
 * on the title both open the purchase detail route with the item's trade info id.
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
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

public class OldPurchaseSearchAdapter extends BaseAdapter {

    /**
     * Holds one row's child views, including the done and express icons that this adapter binds as
     * well.
     */
    class ViewHolder {
        ImageView image;
        PurchaseOrderTextView purchaseTitle;
        TextView state;
        TextView num;
        TextView pubTime;
        View transImg;
        TextView isFindTv;
        ImageView ivDone;
        ImageView ivExpress;
        //发布地址，只有发现有
        View llFindAddress;
        TextView tvItemAddressValue;
    }

    private ArrayList<OldPurchaseInfo> mPurchaseList;
    private Context mContext;

    /**
     * Keeps the caller's list by reference, so getCount and getView read its current contents.
     */
    public OldPurchaseSearchAdapter(ArrayList<OldPurchaseInfo> mPurchaseList, Context mContext) {
        this.mContext = mContext;
        this.mPurchaseList = mPurchaseList;
    }

    @Override
    public int getCount() {
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mPurchaseList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_purchase_search_2, null);
        }
        // A missing tag means a freshly inflated row. Its child views are looked up once, and
        // setTag stores them so reused rows skip the lookups.
        Object tag = convertView.getTag();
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
            holder.ivDone = (ImageView) convertView.findViewById(R.id.iv_done);
            holder.ivExpress = (ImageView) convertView.findViewById(R.id.iv_express);
            //发布地址，只有发现有
            holder.llFindAddress = convertView.findViewById(R.id.ll_find_address);
            holder.tvItemAddressValue = (TextView) convertView.findViewById(R.id.tv_item_address_value);
            convertView.setTag(holder);
        }
        // Reads the trade info id from the list when the tap happens rather than at bind time, so
        // it comes from whatever the list holds at that index then. The listener is reset on each
        // call because rows are recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", mPurchaseList.get(position).getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
            }
        });

        OldPurchaseInfo purchaseInfo = mPurchaseList.get(position);

        holder.pubTime.setText(purchaseInfo.getPublicTimeString());
        // Only an exact empty-string supply amount shows 不限. Otherwise the amount and its unit are
        // joined with no separator, so "500" and "kg" are shown as 500kg.
        if (!"".equals(purchaseInfo.getSupplyAmount())) {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText(purchaseInfo.getSupplyAmount() + purchaseInfo.getSupplyAmountUnit());
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText("不限");
        }

        final View finalConvertView = convertView;
        // Uses getTradeInfoName as the title text and always passes false for the fourth flag. The
        // click handler replays a click on the row so that the title routes the same way.
        holder.purchaseTitle.init(purchaseInfo.getTradeInfoName(), true, purchaseInfo.isStarBuyer(), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalConvertView.performClick();
            }
        });
        // A missing image, a missing origin, or an origin ending in tnc_nopic.png loads an empty
        // URL with the placeholder drawable. Short-circuiting keeps getOrigin from being called on
        // a null image.
        if (purchaseInfo.getImg() == null || purchaseInfo.getImg().getOrigin() == null || purchaseInfo.getImg().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, purchaseInfo.getImg().getOrigin(), holder.image, R.drawable.base_ic_load_img_pur);
        }

        // A findStatus of exactly 1 shows the done icon, and any other value hides it.
        holder.ivDone.setVisibility(purchaseInfo.getFindStatus() == 1 ? View.VISIBLE : View.GONE);

        //是否是速递求购
        if (purchaseInfo.isFind() && "1".equals(purchaseInfo.getExpressFlag())) {
            // Shown only for find items whose express flag is exactly "1", and hidden for null or
            // any other flag.
            holder.ivExpress.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpress.setVisibility(View.GONE);
        }

        // The address row appears only for find items with a non-empty address, and stays hidden
        // for all others.
        if (purchaseInfo.isFind() && !TextUtils.isEmpty(purchaseInfo.getAddress())) {
            holder.llFindAddress.setVisibility(View.VISIBLE);
            holder.tvItemAddressValue.setText(purchaseInfo.getAddress());
        } else {
            holder.llFindAddress.setVisibility(View.GONE);
        }

        return convertView;
    }
}
