/*
 * A banner adapter for advertisements that attaches a share title and message to the clicked
 * advertisement before opening its link.
 */
package com.midarel.tnc.ui.adapter;

import android.content.Context;

import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

public class CategoryMainBannerAdapter extends BaseBannerAdapter<AdvertiseInfo> {


    public CategoryMainBannerAdapter(Context context, List<AdvertiseInfo> imgUrls) {
        super(context, imgUrls);
    }

    /**
     * canCyclic is only passed on to BaseBannerAdapter, which decides what it controls.
     */
    public CategoryMainBannerAdapter(Context context, List<AdvertiseInfo> imgUrls, boolean canCyclic) {
        super(context, imgUrls, canCyclic);
    }

    @Override
    protected void onImgClick(AdvertiseInfo info, int index) {
        // Share info is set on the model before the jump, so the opened link can read it.
        info.setAdvertiseShareInfo(new ShareInfo(info.getAdvertiseTitle(), "分享一个活动给您"));
        AdvertiseUtil.jumpToAdvertiseLink(context, info);
    }
}
