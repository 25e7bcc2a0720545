/*
 * Carousel banner module for one page module, which falls back to cached banners when it has no
 * live data. initNoDataUI reads a JSON array from shared preferences under a key made of the
 * prefix and the module id. When that cache is empty it shows the base no-data view; otherwise it
 * parses the cache, sets it as normal data and draws the data view.
 */
package com.midarel.tnc.ui.mainpageview;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.cn.elvilix.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.tnc.ui.bbs.adapter.MainCarouselBannerAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class MainBannerItemView extends BaseMainBannerItemView<AdvertiseInfo, MainCarouselBannerAdapter> {
    /**
     * Prefix joined with the module id, so each module keeps its own cache entry.
     */
    public static final String PREFIX_MAIN_BANNER_DATA_CACHE_KEY = "main_page_module_data_banner_";
    private String moduleId;
    public MainBannerItemView(RxAppCompatActivity activity, String moduleId) {
        super(activity);
        this.moduleId = moduleId;
    }

    @Override
    protected MainCarouselBannerAdapter getAdapter(Context ctx, ArrayList<AdvertiseInfo> list) {
        return new MainCarouselBannerAdapter(ctx, list);
    }

    @Override
    public void initNoDataUI() {
        // The background is set before either branch, so both paths show it.
        binding.rlBanner.setBackgroundResource(R.drawable.main_shape_tab_main_banner_view);

        String key = PREFIX_MAIN_BANNER_DATA_CACHE_KEY + moduleId;
        String dataCache = SharedPrefsUtil.getValue(context, key, "");
        if (StringUtil.isEmpty(dataCache)) {
            super.initNoDataUI();
        } else {
            // The cached banners are shown through the same path as loaded data.
            setNormalData((ArrayList<AdvertiseInfo>) JSONArray.parseArray(dataCache, AdvertiseInfo.class));
            initDataUI();
        }
    }

    public String getModuleId() {
        return moduleId;
    }

}
