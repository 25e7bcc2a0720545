/*
 * Binds NewPurchaseInfo search results into item_list_purchase_search rows through
 * BaseQuickAdapter, which inflates the layout given to its constructor and calls convert once per
 * item. convert splits on isFind to choose which address views and image checks apply. It then
 * fills the amount, title, express, video and done markers the same way for both kinds of item.
 * Taps on the title are forwarded to the adapter's own item click listener with the row's current
 * layout position.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ItemListPurchaseSearchBinding;
import com.midarel.util.common.StringUtil;

public class NewPurchaseSearchAdapter extends BaseQuickAdapter<NewPurchaseInfo, NewPurchaseSearchAdapter.ViewHolder> {

    /**
     * Creates the generated view binding once, when the holder is built, so convert reaches every
     * view through binding fields without lookups.
     */
    class ViewHolder extends BaseViewHolder {
        public ItemListPurchaseSearchBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = ItemListPurchaseSearchBinding.bind(view);
        }
    }

    private Context mContext;
    private boolean isTextile = false;

    public NewPurchaseSearchAdapter(Context context, boolean isTextile) {
        super(R.layout.item_list_purchase_search);
        mContext = context;
        this.isTextile = isTextile;
    }

    @Override
    protected void convert(ViewHolder helper, NewPurchaseInfo item) {
        helper.binding.tvItemPurchasePubDay.setText(item.getPublicTimeString());

        //发布地址，只有发现有
        if (item.isFind()) {
            // Find items show the ivIsFind marker and the separate find-address pair, and hide
            // tvItemPurchaseAddress. The else branch does the reverse, so a recycled row never
            // keeps the other kind's views.
            helper.binding.ivIsFind.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseAddress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAddress())) {
                helper.binding.tvFindAddress.setVisibility(View.VISIBLE);
                helper.binding.tvFindAddressValue.setVisibility(View.VISIBLE);
                helper.binding.tvFindAddressValue.setText(item.getAddress());
            } else {
                helper.binding.tvFindAddress.setVisibility(View.GONE);
                helper.binding.tvFindAddressValue.setVisibility(View.GONE);
            }

            // Find items also need a non-null images list before getImg is used. Apart from that,
            // the rule matches the else branch: a missing image or origin, or an origin ending in
            // tnc_nopic.png, loads an empty URL with the placeholder drawable.
            if (item.getImages() == null || item.getImg() == null || item.getImg().getOrigin() == null || item.getImg().getOrigin().endsWith("tnc_nopic.png")) {
                ImageLoaderHelper.displayImage(mContext, "", helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            } else {
                ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            }

        } else {
            helper.binding.ivIsFind.setVisibility(View.GONE);
            helper.binding.tvFindAddress.setVisibility(View.GONE);
            helper.binding.tvFindAddressValue.setVisibility(View.GONE);

            if (StringUtil.isNotBlank(item.getAddress())) {
                helper.binding.tvItemPurchaseAddress.setVisibility(View.VISIBLE);
                helper.binding.tvItemPurchaseAddress.setText(item.getAddress());
            } else {
                helper.binding.tvItemPurchaseAddress.setVisibility(View.GONE);
            }
            if (item.getImg() == null || item.getImg().getOrigin() == null || item.getImg().getOrigin().endsWith("tnc_nopic.png")) {
                ImageLoaderHelper.displayImage(mContext, "", helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            } else {
                ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            }
        }
        // Only an exact empty-string amount shows 不限, and both amount views are made visible
        // either way.
        if (!"".equals(item.getAmount())) {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText(item.getAmount());
        } else {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText("不限");
        }

        helper.binding.tvItemPurchaseName.init(item.getInfo(), true, item.isStarBuyer(), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this adapter, the root view and getLayoutPosition read at tap time. The
                // listener therefore gets the row's current position even if items have shifted
                // since the row was bound.
                getOnItemClickListener().onItemClick(NewPurchaseSearchAdapter.this, helper.binding.getRoot(), helper.getLayoutPosition());
            }
        });


        //是否是速递求购
        if (item.isFind() && "1".equals(item.getExpressFlag())) {
            // The express icon needs both a find item and an express flag of exactly "1".
            helper.binding.ivExpress.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivExpress.setVisibility(View.GONE);
        }

        helper.binding.ivVideo.setVisibility(item.hasVideo()?View.VISIBLE:View.GONE);
        // Here the done icon follows isPurDone rather than a findStatus value.
        helper.binding.ivDone.setVisibility(item.isPurDone()?View.VISIBLE:View.GONE);
    }
}
