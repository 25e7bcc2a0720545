/*
 * Binds purchase search results into rows through BaseQuickAdapter, with VH holding each row's
 * generated view binding. convert switches the location area on whether an item is a find request.
 * Find requests show their address in a labelled field; other items show their region text. The
 * isTextile flag set at construction is combined with each item's own textile flag when the title
 * view is set up. Taps on the title are sent to the adapter's item click listener.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.PurchaseInfoCommon;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ItemListPurchaseSearchBinding;

/**
 * 采购搜索列表
 */
public class PurchaseNewSearchAdapter extends BaseQuickAdapter<PurchaseInfoCommon, PurchaseNewSearchAdapter.VH> {

    private Context mContext;
    private boolean isTextile;

    public PurchaseNewSearchAdapter(Context context , boolean isTextile) {
        super(R.layout.item_list_purchase_search);
        this.mContext = context;
        this.isTextile = isTextile;
    }

    @Override
    protected void convert(VH helper, PurchaseInfoCommon item) {

        helper.binding.tvItemPurchasePubDay.setText(item.getPublicTimeString());
        // Both location variants are set in every branch, so a reused row never shows the region
        // text and the find address together.
        if (item.isFind()) {
            helper.binding.tvItemPurchaseAddress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAddress())) {
                helper.binding.tvFindAddress.setVisibility(View.VISIBLE);
                helper.binding.tvFindAddressValue.setVisibility(View.VISIBLE);
                helper.binding.tvFindAddressValue.setText(item.getAddress());
            } else {
                helper.binding.tvFindAddress.setVisibility(View.GONE);
                helper.binding.tvFindAddressValue.setVisibility(View.GONE);
            }
        } else {
            helper.binding.tvFindAddress.setVisibility(View.GONE);
            helper.binding.tvFindAddressValue.setVisibility(View.GONE);
            // getRegion must not return null here, because isEmpty is called on it directly; an
            // empty region hides the line.
            if (!item.getRegion().isEmpty()) {
                helper.binding.tvItemPurchaseAddress.setVisibility(View.VISIBLE);
                helper.binding.tvItemPurchaseAddress.setText(item.getRegion());
            } else {
                helper.binding.tvItemPurchaseAddress.setVisibility(View.GONE);
            }
        }
        // Both branches show the count and state views and differ only in the count text. An empty
        // number shows the fixed 不限 text; any other value, null included, is passed to setText
        // unchanged.
        if (!"".equals(item.getNum())) {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText(item.getNum());
        } else {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText("不限");
        }
        // The fourth argument is true only when the adapter is not in textile mode and the item is
        // textile. The listener passes the row's root view and its current layout position to the
        // item click listener, so tapping the title behaves like tapping the row.
        helper.binding.tvItemPurchaseName.init(item.getInfo(), true, item.isStarBuyer()
                , !isTextile && item.isTextile(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnItemClickListener().onItemClick(PurchaseNewSearchAdapter.this
                                , helper.binding.getRoot(), helper.getLayoutPosition());
                    }
                });
        // A missing image, a missing origin URL, or an origin ending in tnc_nopic.png all load an
        // empty URL, so the default purchase drawable is shown.
        if (null == item.getImg() || null == item.getImg().getOrigin() || item.getImg().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, "", helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), helper.binding.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
        }
        // The express icon needs both a find item and an express flag of exactly "1"; any other
        // combination hides it.
        if (item.isFind() && "1".equals(item.getExpressFlag())) {
            helper.binding.ivExpress.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivExpress.setVisibility(View.GONE);
        }
        // A find status of exactly 1 shows the done icon; every other value hides it.
        if (item.getFindStatus() == 1) {
            helper.binding.ivDone.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivDone.setVisibility(View.GONE);
        }
    }

    static class VH extends BaseViewHolder {
        public ItemListPurchaseSearchBinding binding;

        /**
         * The binding is created once for each item view, so convert reuses it for every item
         * later bound to that row.
         */
        public VH(View itemView) {
            super(itemView);
            binding = ItemListPurchaseSearchBinding.bind(itemView);
        }

    }
}
