/*
 * Renders received-quote purchases for RecvQuoteListActivity from a list it shares with that
 * activity, so it has no data of its own. Each row shows the title, an image and a quote-count
 * line. A nonzero new-quote count is highlighted in orange. Otherwise the grey total count
 * appears. Row views are reused through a holder stored in the view tag.
 */
package com.garsanex.tnc.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class RevQuotaAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewPurchaseInfo> mPurchaseList;

    public RevQuotaAdapter(ArrayList<NewPurchaseInfo> mPurchaseList, Context mContext) {
        this.mContext = mContext;
        this.mPurchaseList = mPurchaseList;
    }

    @Override
    public int getCount() {
        // Size comes from the shared list, so removals made by the activity show after
        // notifyDataSetChanged.
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so layout params from the root of item_list_quota are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_quota, null);
        }
        Object obj = convertView.getTag();
        if (obj != null) {
            holder = (ViewHolder) obj;
        }
        // A recycled view already has its holder in the tag, so findViewById runs only once for
        // each newly inflated row.
        if (holder == null) {
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.production_image);
            holder.quotaTitle = (TextView) convertView.findViewById(R.id.quota_title);
            holder.quota_num = (TextView) convertView.findViewById(R.id.quota_num);
            convertView.setTag(holder);

        }
        NewPurchaseInfo info = mPurchaseList.get(position);
        holder.quotaTitle.setText(info.getTitle());
        // 显示新收到报价数量
        if (!info.getNewQuote().equals("0") && !info.getNewQuote().isEmpty()) {
            holder.quota_num.setText("新收到 " + String.valueOf(info.getNewQuote()) + " 条报价");
            holder.quota_num.setTextColor(Color.parseColor("#ff8700"));
        } else {
            holder.quota_num.setText("收到 " + String.valueOf(info.getQuoteAmount()) + " 条报价");
            holder.quota_num.setTextColor(Color.parseColor("#adadad"));
        }


        if (info.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), holder.img, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.img, R.drawable.base_ic_load_img_pur);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView quotaTitle;
        TextView quota_num;
    }
}
