/*
 * Concrete home banner for DiyAdv items, with taps handled by DiyBannerAdapter.
 */
package com.midarel.tnc.ui.mainpageview;

import android.content.Context;

import com.midarel.model.main.DiyAdv;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * 首页中，展示DIY运营位，若该业务有跳转方式变化，请自行创建继承类并对应修改
 */
public class DiyMainBannerItemView extends BaseMainBannerItemView<DiyAdv, DiyBannerAdapter> {

    public DiyMainBannerItemView(RxAppCompatActivity context) {
        super(context);
    }

    /**
     * The base class calls this once, on its first initViewData; later data goes to this adapter's
     * refreshList.
     */
    @Override
    protected DiyBannerAdapter getAdapter(Context context, ArrayList<DiyAdv> data) {
        return new DiyBannerAdapter(context, data);
    }

}
