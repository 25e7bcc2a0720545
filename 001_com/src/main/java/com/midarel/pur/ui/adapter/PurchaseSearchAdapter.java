/*
 * Feeds purchase search results to a ListView. It keeps a ViewHolder in each row's tag, so child
 * views are looked up only when a row is first built. getView fills the time, region, quantity,
 * title, image and found marker from the PurchaseInfoCommon at that position. Tapping the row
 * opens the purchase detail route with the item's tradeInfoId. Taps on the title view call
 * performClick on the row, so both lead to the same screen.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.PurchaseInfoCommon;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurchaseSearchAdapter extends BaseAdapter {
    /**
     * Held by reference, so rows follow the caller's list whenever the view is rebuilt.
     */
    private ArrayList<PurchaseInfoCommon> mPurchaseList;
    private Context mContext;

    public PurchaseSearchAdapter(ArrayList<PurchaseInfoCommon> mPurchaseList, Context context) {
        this.mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_purchase_search, null);
        }
        // A reused row already carries its holder in the tag. A newly inflated row has no tag, so
        // its holder is built and stored below.
        Object tag = convertView.getTag();
        if (null != tag) {
            viewHolder = (ViewHolder) tag;
        }
        if (null == viewHolder) {
            viewHolder = new ViewHolder();
            viewHolder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.img_item_purchase_logo);
            viewHolder.purchaseTitle = (PurchaseOrderTextView) convertView.findViewById(R.id.tv_item_purchase_name);
            viewHolder.state = (TextView) convertView.findViewById(R.id.tv_item_purchase_state);
            viewHolder.num = (TextView) convertView.findViewById(R.id.tv_item_purchase_num);
            viewHolder.pubTime = (TextView) convertView.findViewById(R.id.tv_item_purchase_pub_day);
            viewHolder.address = (TextView) convertView.findViewById(R.id.tv_item_purchase_address);
            viewHolder.transImg = convertView.findViewById(R.id.trans_img);
            viewHolder.isFindTv = (TextView) convertView.findViewById(R.id.found_tv);

            // Storing the holder here lets the next bind of this recycled row skip all the
            // findViewById lookups.
            convertView.setTag(viewHolder);
        }

        PurchaseInfoCommon purchaseInfo = mPurchaseList.get(position);
        viewHolder.pubTime.setText(purchaseInfo.getPublicTimeString());
        // The region must be non-null, because isEmpty is called on it directly; an empty region
        // hides the address line.
        if (!purchaseInfo.getRegion().isEmpty()) {
            viewHolder.address.setVisibility(View.VISIBLE);
            viewHolder.address.setText(purchaseInfo.getRegion());
        } else {
            viewHolder.address.setVisibility(View.GONE);
        }
        // Count and state stay visible in both branches. An empty number shows 不限, and any other
        // value, null included, is passed to setText unchanged.
        if (!"".equals(purchaseInfo.getNum())) {
            viewHolder.num.setVisibility(View.VISIBLE);
            viewHolder.state.setVisibility(View.VISIBLE);
            viewHolder.num.setText(purchaseInfo.getNum());
        } else {
            viewHolder.num.setVisibility(View.VISIBLE);
            viewHolder.state.setVisibility(View.VISIBLE);
            viewHolder.num.setText("不限");
        }
        // A new listener replaces the previous one on each bind, so a recycled row opens the item
        // it currently shows. The bundle carries only this item's tradeInfoId.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchaseInfo.getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail")
                        .with(bundle)
                        .navigation();
            }
        });
        // convertView is reassigned above, so the anonymous listener needs this separate final
        // reference to reach the row.
        final View finalConvertView = convertView;
        // The fourth argument is always false here, unlike the binding-based search adapter. The
        // listener sends title taps to the row's own click handler.
        viewHolder.purchaseTitle.init(purchaseInfo.getTradeInfoName(), true, purchaseInfo.isStarBuyer(), false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalConvertView.performClick();
                    }
                });
        // A missing image, a missing origin URL, or an origin ending in tnc_nopic.png load an
        // empty URL, so the default purchase drawable appears instead.
        if (null == purchaseInfo.getImg() || null == purchaseInfo.getImg().getOrigin()
                || purchaseInfo.getImg().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, "", viewHolder.image, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, purchaseInfo.getImg().getOrigin(),
                    viewHolder.image, R.drawable.base_ic_load_img_pur);
        }
        // A find status of exactly 1 shows the overlay and the found label together; any other
        // value hides both.
        if (purchaseInfo.getFindStatus() == 1) {
            viewHolder.transImg.setVisibility(View.VISIBLE);
            viewHolder.isFindTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.transImg.setVisibility(View.GONE);
            viewHolder.isFindTv.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        public RelativeLayout rl;
        public ImageView image;
        public TextView num, state, pubTime, address, isFindTv;
        public PurchaseOrderTextView purchaseTitle;
        public View transImg;
    }

}
