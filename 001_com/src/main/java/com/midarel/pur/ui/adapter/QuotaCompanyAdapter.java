/*
 * Lists the quotes received for one purchase, one row per QuoteInfo, with a ViewHolder kept in
 * each row's tag. Each row shows the first quote image, the time, optional text, and whether the
 * quote has been rated. Tapping a row opens QuoteDetailActivity with the quote id, its source and
 * the purchase info. That purchase info is the single object given to the constructor and is sent
 * with every row.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.pur.ui.my.QuoteDetailActivity;
import com.midarel.trade.R;

import java.util.ArrayList;

public class QuotaCompanyAdapter extends BaseAdapter {


    private Context mContext;
    private ArrayList<QuoteInfo> mQuoteList;
    /**
     * Shared by all rows and put into every detail bundle as a Parcelable.
     */
    private NimPurInfo purInfo;

    public QuotaCompanyAdapter(ArrayList<QuoteInfo> mQuoteList, NimPurInfo purInfo, Context context) {
        this.mContext = context;
        this.mQuoteList = mQuoteList;
        this.purInfo = purInfo;
    }

    @Override
    public int getCount() {
        return mQuoteList.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_quato_company_tnc, null);
        }
        // A reused row already holds its ViewHolder in the tag; only a freshly inflated row
        // reaches the lookups below.
        Object tag = convertView.getTag();
        if (null != tag) {
            viewHolder = (ViewHolder) tag;
        }
        if (null == viewHolder) {
            viewHolder = new ViewHolder();
            viewHolder.logoImg = (ShapeableImageView) convertView.findViewById(R.id.img);
            viewHolder.contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            viewHolder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            viewHolder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
            viewHolder.tvAudit = (TextView) convertView.findViewById(R.id.tvAudit);
            convertView.setTag(viewHolder);
        }

        final QuoteInfo info = mQuoteList.get(position);

        // Only the first image is shown, in its middle size. A null or empty image list loads an
        // empty URL instead, which also replaces any image a recycled row still holds.
        if (null != info.getImages() && !info.getImages().isEmpty()) {
            // Elements of the image list are cast to ImageInfo, so the list must hold ImageInfo
            // objects.
            ImageLoaderHelper.displayImage(mContext, ((ImageInfo) info.getImages().get(0)).getMiddle(), viewHolder.logoImg);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", viewHolder.logoImg);
        }
        viewHolder.timeTv.setText(info.getTime());
        // getInfo must not return null, because isEmpty is called on it directly; empty text hides
        // the content line.
        if (info.getInfo().isEmpty()) {
            viewHolder.contentTv.setVisibility(View.GONE);
        } else {
            viewHolder.contentTv.setVisibility(View.VISIBLE);
            viewHolder.contentTv.setText(info.getInfo());
        }

        // The listener is replaced on each bind and captures this row's quote, so a recycled row
        // always opens the quote it currently displays.
        viewHolder.rl.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("quoteId", info.getId());
            bundle.putString("quoteSource", info.getQuoteSource());
            bundle.putParcelable("purInfo", purInfo);
            CommonUtils.jumpTo(mContext, QuoteDetailActivity.class, bundle);

        });

        // isAudit picks between the two fixed labels, and the text is set on every bind so a
        // reused row never keeps the previous quote's label.
        if (info.isAudit()) {
            viewHolder.tvAudit.setText("已评价");
        } else {
            viewHolder.tvAudit.setText("未评价");
        }

        return convertView;
    }

    class ViewHolder {

        public ShapeableImageView logoImg;
        public TextView contentTv, timeTv;
        public RelativeLayout rl;
        TextView tvAudit;

    }

}
