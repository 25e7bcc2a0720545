/*
 * Binds a list of adverts to a banner by creating, refreshing or clearing its adapter, and hides
 * the banner whenever there is nothing to show.
 */
package com.cn.elvilix.module.base.util;

import android.view.View;

import com.cn.elvilix.module.base.adapter.AdvBannerAdapter;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

public class BannerUtil {

    public static void initCommonBanner(BannerLayout bannerLayout, List<AdvertiseInfo> advList, int displayType) {
        try {
            // The cast assumes any existing adapter is an AdvBannerAdapter. Any other adapter
            // throws here and lands in the catch, leaving visibility unchanged.
            AdvBannerAdapter adapter = (AdvBannerAdapter) bannerLayout.getAdapter();
            // With no adapter and an empty list, this block is skipped and the banner is hidden.
            // With an adapter and an empty list, the adapter is cleared. With no adapter and
            // items, one is created. With both, the adapter is refreshed.
            if (adapter != null || !CommonUtils.isListEmpty(advList)) {
                if (CommonUtils.isListEmpty(advList)) {
                    adapter.clear();
                } else if (CommonUtils.isListNotEmpty(advList) && adapter == null) {
                    adapter = new AdvBannerAdapter(bannerLayout.getContext(), advList, true, displayType);
                    bannerLayout.setAdapter(adapter);
                } else {
                    adapter.refreshList(advList);
                }

            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The banner is visible only when there is an adapter and the list is non-empty.
            if (adapter != null && !CommonUtils.isListEmpty(advList)) {
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
