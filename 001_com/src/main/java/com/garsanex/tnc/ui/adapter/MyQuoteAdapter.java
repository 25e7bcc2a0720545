/*
 * Binds one QuoteListInfo per row of the user's own quotes, mapping the audit status to a coloured
 * label. Status "1" shows "not adopted" in red. "2" shows "approved" in blue, plus viewed and
 * rated labels. Any other value, null included, shows "under review" in orange. A find flag of "1"
 * shows a mask over the row.
 */
package com.garsanex.tnc.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.quote.QuoteListInfo;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ItemListMyQuoteBinding;

public class MyQuoteAdapter extends BaseQuickAdapter<QuoteListInfo, MyQuoteAdapter.ViewHolder> {

    public MyQuoteAdapter() {
        super(R.layout.item_list_my_quote);
    }

    @Override
    protected void convert(ViewHolder helper, QuoteListInfo item) {
        helper.binding.quotaTitle.setText(item.getTradeTitle());
        String status = item.getAuditStatus();
        // Constant-first equals lets a null status fall through to the "under review" branch.
        if ("1".equals(status)) {
            helper.binding.readTv.setText("未采纳");
            helper.binding.readTv.setTextColor(Color.parseColor("#F4333C"));
            // The viewed and rated labels mean something only for approved quotes, so they are
            // hidden here and in the last branch.
            helper.binding.tvRead.setVisibility(View.GONE);
            helper.binding.tvAudit.setVisibility(View.GONE);
        }else if ("2".equals(status)){
            helper.binding.readTv.setText("审核通过");
            helper.binding.readTv.setTextColor(Color.parseColor("#407AFE"));
            // Rows are recycled, so this branch must make the labels visible again after another
            // status hid them.
            helper.binding.tvRead.setVisibility(View.VISIBLE);
            helper.binding.tvAudit.setVisibility(View.VISIBLE);
            if (item.isRead()) {
                helper.binding.tvRead.setText("已查看");
            }else {
                helper.binding.tvRead.setText("未查看");
            }
            if (item.isAudit()) {
                helper.binding.tvAudit.setText("已评价");
            }else {
                helper.binding.tvAudit.setText("未评价");
            }
        }else {
            helper.binding.readTv.setText("审核中");
            helper.binding.readTv.setTextColor(Color.parseColor("#FE6C49"));
            helper.binding.tvRead.setVisibility(View.GONE);
            helper.binding.tvAudit.setVisibility(View.GONE);
        }
        if ("1".equals(item.getFindStatus()))
            helper.binding.maskFind.setVisibility(View.VISIBLE);
        else
            helper.binding.maskFind.setVisibility(View.INVISIBLE);

        helper.binding.deadline.setText(item.getTime());
        // getTradeImg() is dereferenced without a null check, unlike RevQuotaAdapter.
        ImageLoaderHelper.displayImage(mContext, item.getTradeImg().getOrigin(), helper.binding.productionImage, R.drawable.base_ic_load_img_quote);
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * Bound once per holder, so convert reaches row views without repeated lookups.
         */
        ItemListMyQuoteBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = ItemListMyQuoteBinding.bind(view);
        }
    }
}
