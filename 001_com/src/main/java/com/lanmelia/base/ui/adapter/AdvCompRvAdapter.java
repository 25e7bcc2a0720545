package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.comp.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.list.ExcellentCompListInfo;

import java.util.ArrayList;

/**
 * Pages of the recommended-company banner above search results: one company a page, with its
 * logo, name, main products, badges and the advert mark.
 */
public class AdvCompRvAdapter extends BaseQuickAdapter<ExcellentCompListInfo, BaseViewHolder> {

    public AdvCompRvAdapter(Context context, ArrayList<ExcellentCompListInfo> datas) {
        super(R.layout.comp_item_rv_comp_adv, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcellentCompListInfo item) {
        ImageLoaderHelper.displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_comp_name, item.getShopTitle());
        helper.setText(R.id.tv_main_pro, item.getMainProduct());
        helper.setGone(R.id.img_flag_good_comp, item.isGoodComp());
        // The advert mark shows only on companies that paid for the slot.
        helper.setGone(R.id.iv, item.isAdv());
        ((CompTagView) helper.getView(R.id.tag_cert)).initData(1, item.getFlagMap());
        ((CompTagView) helper.getView(R.id.tag_shop_year)).initData(2, item.getFlagMap());
        ((CompTagView) helper.getView(R.id.tag_qual)).initData(3, item.getFlagMap());
    }
}
