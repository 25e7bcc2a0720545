/*
 * Binds FlOrderCollectItem entries into fl_item_order_collect rows through BaseQuickAdapter, which
 * calls convert with a VH for each row it shows. convert sets the image, title, express, done and
 * video badges, and the publish time. It also builds two label-value lines coloured by
 * getSpannableStringBuilder.
 */
package com.cn.elvilix.findcloth.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemOrderCollectBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.findcloth.FlOrderCollectItem;

public class FlOrderCollectAdapter extends BaseQuickAdapter<FlOrderCollectItem, FlOrderCollectAdapter.VH> {

    public FlOrderCollectAdapter() {
        super(R.layout.fl_item_order_collect);
    }

    @Override
    protected void convert(VH helper, FlOrderCollectItem item) {
        // With no image object the loader is still called, with an empty URL, instead of leaving
        // the view untouched.
        if (item.getImg() != null) {
            ImageLoaderHelper.displayImageFromURL(item.getImg().getOrigin(), helper.binding.siv);
        } else {
            ImageLoaderHelper.displayImageFromURL("", helper.binding.siv);
        }
        helper.binding.ivExpress.setVisibility(item.isExpress() ? View.VISIBLE : View.GONE);
        helper.binding.tvTitle.setText(item.getTradeContent());
        helper.binding.tvArea.setText(getSpannableStringBuilder("找布地区 " + item.getWorkAreaBrief()));
        // Amount and unit are joined directly, e.g. amount 500 and unit 米 give 500米. An empty or
        // null amount replaces the whole value with 不限, which also discards any "null" text the
        // join produced.
        String num = item.getBuyAmount() + item.getBuyUnit();
        if (TextUtils.isEmpty(item.getBuyAmount())) {
            num = "不限";
        }
        helper.binding.tvNum.setText(getSpannableStringBuilder("采购数量 " + num));
        helper.binding.tvTime.setText(item.getPublicTimeString());
        helper.binding.ivDone.setVisibility(item.isOrderDone() ? View.VISIBLE : View.GONE);
        helper.binding.ivVideo.setVisibility(item.hasVideo() ? View.VISIBLE : View.GONE);
    }

    // grey four-character label, highlighted value after the space
    private SpannableStringBuilder getSpannableStringBuilder(String s) {
        ForegroundColorSpan one = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan two = new ForegroundColorSpan(Color.parseColor("#FE6C49"));
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        // Index 4 is the separating space and stays uncoloured. The fixed ranges 0–4 and 5–end
        // assume each caller passes exactly a four-character label followed by one space, as both
        // calls in convert do.
        ssb.setSpan(one, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(two, 5, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Binds the generated view binding once per holder, so convert reaches each view without
     * repeated lookups.
     */
    static class VH extends BaseViewHolder {
        public FlItemOrderCollectBinding binding;

        public VH(View view) {
            super(view);
            binding = FlItemOrderCollectBinding.bind(view);
        }
    }
}
