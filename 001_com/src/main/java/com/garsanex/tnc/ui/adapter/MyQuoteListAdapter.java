/*
 * Turns each MyQuotesInfo in the caller's list into a row, recycling rows through a binding kept
 * in the row's tag. getCount and getView read the list live, so the caller must call
 * notifyDataSetChanged after changing it. Each branch of getView sets every view that differs
 * between quotes, so a recycled row shows nothing of the quote it held before.
 */
package com.garsanex.tnc.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.quote.MyQuotesInfo;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ItemListMyQuoteBinding;

import java.util.ArrayList;

/**
 * ListView form of MyQuoteAdapter for MyQuoteListActivity: the user's own quotes (MyQuotesInfo)
 * in the rows of item_list_my_quote, with their audit state and, once approved, whether each was
 * read and evaluated. The list is the caller's, held by reference.
 */
public class MyQuoteListAdapter extends BaseAdapter {

    private final ArrayList<MyQuotesInfo> list;
    private final Context mContext;

    public MyQuoteListAdapter(ArrayList<MyQuotesInfo> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyQuotesInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListMyQuoteBinding binding;
        if (convertView == null) {
            binding = ItemListMyQuoteBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // With the binding kept as the row's tag, a recycled row skips inflation and view
            // lookups.
            convertView.setTag(binding);
        } else {
            // Assumes every convertView was made by this adapter, so its tag holds this binding.
            binding = (ItemListMyQuoteBinding) convertView.getTag();
        }
        MyQuotesInfo item = list.get(position);
        binding.quotaTitle.setText(item.getTradeTitle());
        String status = item.getAuditStatus();
        // "1" is not adopted, "2" approved, anything else under review (as in MyQuoteAdapter).
        if ("1".equals(status)) {
            binding.readTv.setText("未采纳");
            binding.readTv.setTextColor(Color.parseColor("#F4333C"));
            // tvRead and tvAudit are hidden here and in the review case, so their stale text from
            // a recycled row never shows.
            binding.tvRead.setVisibility(View.GONE);
            binding.tvAudit.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            binding.readTv.setText("审核通过");
            binding.readTv.setTextColor(Color.parseColor("#407AFE"));
            binding.tvRead.setVisibility(View.VISIBLE);
            binding.tvAudit.setVisibility(View.VISIBLE);
            binding.tvRead.setText(item.isRead() ? "已查看" : "未查看");
            binding.tvAudit.setText(item.isAudit() ? "已评价" : "未评价");
        } else {
            binding.readTv.setText("审核中");
            binding.readTv.setTextColor(Color.parseColor("#FE6C49"));
            binding.tvRead.setVisibility(View.GONE);
            binding.tvAudit.setVisibility(View.GONE);
        }
        // The mask shows only for find status "1"; INVISIBLE rather than GONE keeps its space in
        // the layout.
        binding.maskFind.setVisibility("1".equals(item.getFindStatus()) ? View.VISIBLE : View.INVISIBLE);
        binding.deadline.setText(item.getTime());
        // A null image object is passed on as an empty address instead of being read, with
        // base_ic_load_img_quote as the drawable argument.
        ImageLoaderHelper.displayImage(mContext, item.getTradeImg() == null ? "" : item.getTradeImg().getOrigin(),
                binding.productionImage, R.drawable.base_ic_load_img_quote);
        return convertView;
    }
}
