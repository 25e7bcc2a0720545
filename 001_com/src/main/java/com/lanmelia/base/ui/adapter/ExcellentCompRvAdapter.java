/*
 * Binds company list items into BaseQuickAdapter rows: logo, shop title, main product, a
 * good-company flag, three CompTagView tags and a follow icon. Taps on the follow icon go out as
 * child clicks to whoever listens on the adapter. The icon is hidden when the adapter is used on
 * the main page.
 */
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

public class ExcellentCompRvAdapter extends BaseQuickAdapter<ExcellentCompListInfo, BaseViewHolder> {

    /**
     * 是否是首页
     */
    private boolean isMainPage = false;

    public ExcellentCompRvAdapter(Context context, ArrayList<ExcellentCompListInfo> datas,
                                  boolean isMainPage) {
        super(R.layout.comp_item_rv_excellent_comp, datas);
        // mContext is the field inherited from BaseQuickAdapter; convert uses it for image
        // loading.
        this.mContext = context;
        this.isMainPage = isMainPage;
    }

    public ExcellentCompRvAdapter(Context context, ArrayList<ExcellentCompListInfo> datas) {
        this(context, datas, false);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcellentCompListInfo item) {
        ImageLoaderHelper.displayImage(mContext, item.getLogo(),(ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_comp_name, item.getShopTitle());
        helper.setGone(R.id.img_flag_good_comp, item.isGoodComp());
        // Each of the three tag views gets the same flag map and its own index.
        helper.setText(R.id.tv_main_pro, item.getMainProduct());
        ((CompTagView)helper.getView(R.id.tag_cert)).initData(1, item.getFlagMap());
        ((CompTagView)helper.getView(R.id.tag_shop_year)).initData(2, item.getFlagMap());
        ((CompTagView)helper.getView(R.id.tag_qual)).initData(3, item.getFlagMap());

        // Registers the follow icon for the adapter's item-child click listener; the follow action
        // itself is handled outside this class.
        helper.addOnClickListener(R.id.img_fav);

        // A follow value of exactly "0" shows the off icon; anything else, including null, shows
        // the on icon.
        if ("0".equals(item.getFollow())) {
            helper.setImageResource(R.id.img_fav, R.drawable.comp_ic_fav_off_btn);
        } else {
            helper.setImageResource(R.id.img_fav, R.drawable.comp_ic_fav_on_btn);
        }
        // 首页中不展示关注按钮
        helper.setVisible(R.id.img_fav, !isMainPage);
    }

}
