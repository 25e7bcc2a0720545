/*
 * Gives the main carousel its tap behaviour on top of BaseBannerAdapter. A tapped image may log a
 * click event, then gets a ShareInfo built from the ad title and opens the ad link.
 */
package com.midarel.tnc.ui.bbs.adapter;

import android.content.Context;

import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

public class MainCarouselBannerAdapter extends BaseBannerAdapter<AdvertiseInfo> {
    /**
     * Starts true. The three-argument constructor copies its flag here and also passes it to the
     * base. setNoStatistics turns it off for later clicks.
     */
    private boolean isStatistics = true;

    public MainCarouselBannerAdapter(Context context, List<AdvertiseInfo> urlList) {
        super(context, urlList);
    }

    public MainCarouselBannerAdapter(Context context, List<AdvertiseInfo> urlList, boolean isStatistics) {
        super(context, urlList, isStatistics);
        this.isStatistics = isStatistics;
    }

    public void setNoStatistics(){
        isStatistics = false;
    }

    @Override
    protected void onImgClick(AdvertiseInfo advertiseInfo, int position) {
        if (isStatistics) {
            // The label is 1-based, so position 0 reports ad 1.
            UMTracker.sendEvent(context, "hp_ads_click", "carousel_ads_position", "轮播广告" + (position + 1));
        }
        ShareInfo shareInfo = new ShareInfo(advertiseInfo.getAdvertiseTitle(), "分享一个活动给您");
        // Stored on the ad before the jump so the link handler can read the share info from it.
        advertiseInfo.setAdvertiseShareInfo(shareInfo);
        AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
    }
}
