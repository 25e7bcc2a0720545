/*
 * Binds purchase-request rows in a quote list from NewPurchaseInfo items into the
 * fl_item_order_quote layout. Each row shows the time since publishing, spot-goods and amount
 * labels, validity, a title view, an express icon, a cover image, and video and done markers. Taps
 * on the title are forwarded to the adapter's own item click listener, so a click listener must be
 * set on the adapter.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemOrderQuoteBinding;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;

public class FlOrderQuoteAdapter extends BaseQuickAdapter<NewPurchaseInfo, FlOrderQuoteAdapter.ViewHolder> {

    private Context mContext;
    private boolean isTextile = false;

    public FlOrderQuoteAdapter( Context mContext, boolean isTextile) {
        super(R.layout.fl_item_order_quote);
        this.mContext = mContext;
        this.isTextile = isTextile;
    }

    @Override
    protected void convert(ViewHolder helper, NewPurchaseInfo item) {
        // publicTime is epoch millis. The label shows the time elapsed since then. A null or
        // non-numeric value is caught, and the label is cleared.
        try {
            String createTime = item.getPublicTime();
            Long time = System.currentTimeMillis() - Long.parseLong(createTime);
            helper.binding.tvItemPurchaseTime.setText("已发布:" + TimeUtil.getDTime(time));
        } catch (Exception e) {
            helper.binding.tvItemPurchaseTime.setText("");
            e.printStackTrace();
        }

        // The spot-goods label appears only for items where isFind is true, and then reads 是 or 否
        // from isGoodRequire.
        if (item.isFind()) {
            helper.binding.tvItemSpotGoodsValue.setVisibility(View.VISIBLE);
            helper.binding.tvItemSpotGoodsValue.setText(item.isGoodRequire() ? "是" : "否");
        } else {
            helper.binding.tvItemSpotGoodsValue.setVisibility(View.GONE);
        }
        // An amount equal to the empty string shows 不限 in its place. Any other value, null
        // included, is passed straight to setText.
        if (!"".equals(item.getAmount())) {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText(item.getAmount());
        } else {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText("不限");
        }

        helper.binding.tvItemValidityValue.setText(item.getValidDateString());
        // The title view's tap callback forwards to the adapter's item click listener with the
        // holder's layout position at tap time.
        helper.binding.tvItemPurchaseName.init(item.getInfo(), 2, true, item.isStarBuyer(),
                false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnItemClickListener().onItemClick(FlOrderQuoteAdapter.this, helper.binding.getRoot(), helper.getLayoutPosition());
                    }
                });

        // 加急
        if (item.isFind() && "1".equals(item.getExpressFlag())) {
            // The express icon needs both isFind and an express flag of "1".
            helper.binding.ivExpress.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivExpress.setVisibility(View.GONE);
        }

        // A missing image, a missing origin URL or the tnc_nopic.png default all load an empty
        // URL, so only the placeholder drawable is shown.
        if (item.getImg() == null || item.getImg().getOrigin() == null || item.getImg().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, "", helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
        }

        helper.binding.ivVideo.setVisibility(item.hasVideo() ? View.VISIBLE : View.GONE);
        helper.binding.ivDone.setVisibility(item.isPurDone() ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends BaseViewHolder {

        /**
         * Created once per holder in the constructor, so convert reuses it instead of binding on
         * every call.
         */
        public FlItemOrderQuoteBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = FlItemOrderQuoteBinding.bind(view);
        }
    }
}
