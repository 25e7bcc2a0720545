/*
 * Binds quote rows from FlQuoteItem items into the fl_item_quote layout, with the holder keeping
 * one view binding per row. Each row shows an image, address, amount, update time, done and
 * express markers, a title view and a checked-status label. Taps on the title are turned into a
 * click on the row root, so they reach whatever click handling the row itself has.
 */
package com.cn.elvilix.findcloth.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemQuoteBinding;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.findcloth.FlQuoteItem;

public class FlQuoteAdapter extends BaseQuickAdapter<FlQuoteItem, FlQuoteAdapter.VH> {

    public FlQuoteAdapter() {
        super(R.layout.fl_item_quote);
    }

    @Override
    protected void convert(VH helper, FlQuoteItem item) {
        // The item's image must be non-null, because getOrigin is called on it without a check.
        ImageLoaderHelper.displayImageFromURL(item.getImg().getOrigin(), helper.binding.iv);
        helper.binding.tvAddress.setText(item.getAddress());
        helper.binding.tvNum.setText(item.getAmount());
        // updateTime is epoch millis. A null or non-numeric value is caught, and the time text is
        // cleared.
        try {
            helper.binding.tvTime.setText(TimeUtil.getDateStringV6(Long.parseLong(item.getUpdateTime())));
        } catch (Exception e) {
            helper.binding.tvTime.setText("");
            e.printStackTrace();
        }
        // The done marker shows only when findStatus is exactly "1".
        helper.binding.ivDone.setVisibility("1".equals(item.getFindStatus())?View.VISIBLE:View.GONE);

        // 加急
        if ("1".equals(item.getExpressFlag())) {
            helper.binding.ivExpress.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivExpress.setVisibility(View.GONE);
        }

        helper.binding.tvTitle.init(item.getInfo(), 2, false, item.isStarBuyer(),
                false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-dispatches the tap as a click on the row's root view, so title taps
                        // and row taps go through the same handler.
                        helper.binding.getRoot().performClick();
                    }
                });
        // The status label is visible only while the item is checked.
        helper.binding.tvStatus.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);

    }

    protected class VH extends BaseViewHolder {

        /**
         * Bound once per holder in the constructor and reused by every convert call.
         */
        FlItemQuoteBinding binding;

        public VH(View view) {
            super(view);
            binding = FlItemQuoteBinding.bind(view);
        }
    }
}
