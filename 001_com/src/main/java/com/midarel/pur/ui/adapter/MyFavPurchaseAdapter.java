/*
 * Binds NewPurchaseInfo records into rows of item_list_purchase_search_2 for a BaseQuickAdapter
 * list, reaching the views through the data-binding object held by its ViewHolder. convert fills
 * the publish time, amount, title, logo and several find-related badges. It sets each view's
 * visibility in both branches, so a recycled row never keeps the state of the record it showed
 * before. Taps on the title are forwarded to the adapter's item click listener.
 */
package com.midarel.pur.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ItemListPurchaseSearch2Binding;

public class MyFavPurchaseAdapter extends BaseQuickAdapter<NewPurchaseInfo, MyFavPurchaseAdapter.ViewHolder> {


    public MyFavPurchaseAdapter() {
        super(R.layout.item_list_purchase_search_2);
    }

    @Override
    protected void convert(final MyFavPurchaseAdapter.ViewHolder helper, NewPurchaseInfo item) {

        helper.binding.tvItemPurchasePubDay.setText(item.getPublicTimeString());
        // Only an exact empty string shows the unlimited label. A null amount takes the first
        // branch and sets null text. Both branches make the number and state views visible, so
        // only the text differs.
        if (!"".equals(item.getAmount())) {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText(item.getAmount());
        } else {
            helper.binding.tvItemPurchaseNum.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseState.setVisibility(View.VISIBLE);
            helper.binding.tvItemPurchaseNum.setText("不限");
        }

        helper.binding.tvItemPurchaseName.init(item.getInfo(), true, item.isStarBuyer(),false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item click listener must be set on the adapter before the title is tapped,
                // because the returned listener is used without a null check. getLayoutPosition is
                // read at tap time, so the position reflects the row's current place rather than
                // where it was bound.
                getOnItemClickListener().onItemClick(MyFavPurchaseAdapter.this, helper.binding.getRoot(), helper.getLayoutPosition());
            }
        });


        // A missing image, a missing origin URL, or a URL ending in tnc_nopic.png all fall to the
        // empty-URL call with the same default purchase drawable.
        if (item.getImg() != null && item.getImg().getOrigin() != null && !item.getImg().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(),
                    helper.binding.imgItemPurchaseLogo,R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, "",
                    helper.binding.imgItemPurchaseLogo,R.drawable.base_ic_load_img_pur);
        }


        //加速
        if (item.isFind() && "1".equals(item.getExpressFlag())) {
            helper.binding.ivExpress.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivExpress.setVisibility(View.GONE);
        }


        //是否已采购
        if (item.getFindStatus() == 1) {
            helper.binding.ivDone.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivDone.setVisibility(View.GONE);
        }

        //采购地址
        if (item.isFind() && !TextUtils.isEmpty(item.getAddress())) {
            helper.binding.llFindAddress.setVisibility(View.VISIBLE);
            helper.binding.tvItemAddressValue.setText(item.getAddress());
        } else {
            helper.binding.llFindAddress.setVisibility(View.GONE);
        }

        //找货Tag
        if (item.isFind()) {
            helper.binding.ivTagFind.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivTagFind.setVisibility(View.GONE);
        }



    }


    /**
     * BaseQuickAdapter creates this holder type from its View constructor, which is why it is
     * public and static. The binding is made once per holder, not on each convert call.
     */
    public static class ViewHolder extends BaseViewHolder {

        public ItemListPurchaseSearch2Binding binding;

        public ViewHolder(View rootView) {
            super(rootView);

            binding = ItemListPurchaseSearch2Binding.bind(rootView);

        }
    }


}
