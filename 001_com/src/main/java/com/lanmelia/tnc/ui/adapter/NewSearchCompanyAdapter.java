/*
 * Fills one reused row of the company search list per CompanyInfo. BaseQuickAdapter calls convert
 * for each position; it writes the header through the view holder and the product strip through a
 * view binding over the same item view. Rows are reused, so each view whose visibility depends on
 * the data is set on both branches.
 */
package com.lanmelia.tnc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.comp.R;
import com.midarel.comp.databinding.ItemNewListCompBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.module.base.databinding.BaseItemRvCompProV3Binding;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

/**
 * Companies found by a keyword search: header (logo, name, badges, fans, live mark), up to three
 * products with their prices, and the address and main products below.
 */
public class NewSearchCompanyAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> {

    public NewSearchCompanyAdapter(Context context, ArrayList<CompanyInfo> data) {
        super(R.layout.item_new_list_comp, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfo info) {
        helper.getView(R.id.img_forward).setVisibility(View.GONE);
        // A null logo URL is passed as an empty string, with the company placeholder drawable
        // given for that case.
        ImageLoaderHelper.displayImage(mContext, info.getLogo() == null ? "" : info.getLogo(),
                (ImageView) helper.getView(R.id.img_logo), R.drawable.base_ic_load_img_comp);
        // The shop title wins, and the plain title is used when the shop title is blank.
        helper.setText(R.id.tv_comp_name, StringUtil.isBlank(info.getShopTitle()) ? info.getTitle() : info.getShopTitle());
        helper.setGone(R.id.iv_good_shop, info.isGoodComp());
        ((CompTagView) helper.getView(R.id.tag_cert)).initData(1, info.getFlagMap());
        ((CompTagView) helper.getView(R.id.tag_shop_year)).initData(2, info.getFlagMap());
        ((CompTagView) helper.getView(R.id.tag_qual)).initData(3, info.getFlagMap());
        // Fans are shown from 100 on, as a whole number.
        boolean showFans = info.getUv() >= 100;
        // setGone shows the view when the flag is true and makes it GONE otherwise. For example,
        // uv 99.9 hides both views, while uv 150.6 shows "151".
        helper.setGone(R.id.tv_fans_num, showFans);
        helper.setGone(R.id.tv_fans_num_title, showFans);
        if (showFans) {
            helper.setText(R.id.tv_fans_num, String.format("%.0f", info.getUv()));
        }
        helper.setGone(R.id.v_gif, info.isLive());
        helper.setGone(R.id.v_gif_bg, info.isLive());

        // The booth with its market is preferred, and the street address fills in when it is
        // blank.
        helper.setText(R.id.tv_address, StringUtil.isNotBlank(info.getBoothNoWithMarket()) ? info.getBoothNoWithMarket() : info.getAddress());
        // This is set to an empty string when blank, so a reused row does not keep the previous
        // company's text.
        helper.setText(R.id.tv_main_pro, StringUtil.isNotBlank(info.getMainProduct()) ? "主营：" + info.getMainProduct() : "");

        BaseItemRvCompProV3Binding pro = ItemNewListCompBinding.bind(helper.itemView).inPro;
        ArrayList<ProductInfo> products = info.getList();
        if (products == null || products.isEmpty()) {
            pro.getRoot().setVisibility(View.GONE);
            // The header above is already filled, so returning here only skips the strip.
            return;
        }
        pro.getRoot().setVisibility(View.VISIBLE);
        View[] slots = {pro.rlPro1, pro.rlPro2, pro.rlPro3};
        ImageView[] images = {pro.imgPro1, pro.imgPro2, pro.imgPro3};
        TextView[] prices = {pro.tvPrice1, pro.tvPrice2, pro.tvPrice3};
        // All three slots are visited each time. With two products, slots 0 and 1 show them and
        // slot 2 turns INVISIBLE, which keeps its space so the others stay in place.
        for (int i = 0; i < slots.length; i++) {
            if (i < products.size()) {
                ProductInfo product = products.get(i);
                slots[i].setVisibility(View.VISIBLE);
                // A product without an image loads an empty string; otherwise its origin URL is
                // used.
                ImageLoaderHelper.displayImage(mContext, product.getImg() == null ? "" : product.getImg().getOrigin(), images[i]);
                prices[i].setText(product.getPriceAndUnit());
            } else {
                slots[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
