/*
 * Banner adapter for advertisement items. BaseBannerAdapter binds the images and sends each click
 * to onImgClick here. onImgClick sends a tracking event chosen by the adapter's type, attaches
 * share info to the clicked item, and then opens the ad's link through AdvertiseUtil.
 */
package com.cn.elvilix.module.base.adapter;

import android.content.Context;

import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

public class AdvBannerAdapter extends BaseBannerAdapter<AdvertiseInfo> {

    /**
     * Chooses which tracking label addStatistics sends. The two-argument constructor leaves it at
     * -1, which matches no branch, so those clicks send no event.
     */
    private int type = -1;

    public AdvBannerAdapter(Context context, List<AdvertiseInfo> advList) {
        super(context, advList);
    }

    public AdvBannerAdapter(Context context, List<AdvertiseInfo> advList, boolean isRound, int type) {
        super(context, advList, isRound);
        this.type = type;
    }

    @Override
    protected void onImgClick(AdvertiseInfo item, int position) {
        addStatistics(position);
        // Replaces the item's share info on every click with the ad title and a fixed message.
        // This runs before the jump so the link handler receives it.
        item.setAdvertiseShareInfo(new ShareInfo(item.getAdvertiseTitle(), "分享一个活动给您"));
        AdvertiseUtil.jumpToAdvertiseLink(context, item);
    }

    /**
     * position is a zero-based list index, so each label uses position + 1. For example, type 4 at
     * position 0 sends the carousel label ending in "1". Types 1 to 9 each have one label; any
     * other type sends nothing.
     */
    private void addStatistics(int position) {
        if (1 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "carousel_ads_position", "轮播广告" + (position + 1) + "+physical_market");
        } else if (2 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告1+physical_market+轮播图" + (position + 1));
        } else if (3 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告2+physical_market+轮播图" + (position + 1));
        } else if (4 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "carousel_ads_position", "轮播广告" + (position + 1));
        } else if (5 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告1+轮播图" + (position + 1));
        } else if (6 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告2+轮播图" + (position + 1));
        } else if (7 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告3+轮播图" + (position + 1));
        } else if (8 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告4+轮播图" + (position + 1));
        } else if (9 == type) {
            UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告5+轮播图" + (position + 1));
        }
    }



}
