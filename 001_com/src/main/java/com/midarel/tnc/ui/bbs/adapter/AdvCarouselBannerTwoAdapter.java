/*
 * Supplies carousel pages for an advertisement banner in the same way as the other three-image
 * adapter. Its click statistics labels are configurable. Each bound page shows one AdvertiseInfo
 * image. A tap reports hp_ads_click with the current type and position labels and the 1-based
 * slot, stores a ShareInfo from the ad title on the ad, and opens its link. Positions are wrapped
 * into the list by modulo, and the list is read fresh on each bind.
 */
package com.midarel.tnc.ui.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.adv.AdvertiseBaseInterface;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 三图区Banner
 */

public class AdvCarouselBannerTwoAdapter extends RecyclerView.Adapter<AdvCarouselBannerTwoAdapter.MzViewHolder> {
    private Context context;
    private List<AdvertiseInfo> urlList;

    public AdvCarouselBannerTwoAdapter(Context context, List<AdvertiseInfo> list) {
        this.context = context;
        this.urlList = list;
    }

    /**
     * Default labels sent with each click event, until setStatisticsValue replaces them.
     */
    private String ads_type = "三图区";
    private String ads_position = "专题广告2";

    /**
     * The labels are read when a click happens, not at bind time, so a call after binding still
     * changes what later clicks report.
     */
    public void setStatisticsValue(String ads_type, String ads_position) {
        this.ads_type = ads_type;
        this.ads_position = ads_position;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_image_adv_carousel_banner_two, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Prevents a division by zero in the modulo when there are no ads.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // With 2 ads, position 3 maps to index 1. While the count equals the list size, the index
        // equals the position.
        int index = position % urlList.size();
        final AdvertiseBaseInterface advInfo = urlList.get(index);
        // Final copy so the anonymous listener can capture it.
        final int finalIndex = index;

        ImageView imageView = holder.imageView;
        AdvertiseUtil.displayAdvertise(advInfo, imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("featured_ads_type", ads_type);
                statisticsMap.put("featured_ads_position", ads_position);
                // Slot is reported 1-based: index 2 becomes slot 3.
                statisticsMap.put("featured_ads_carousel_position", "专题广告轮播图" + (finalIndex + 1));
                UMTracker.sendEvent(AdvCarouselBannerTwoAdapter.this.context, "hp_ads_click", statisticsMap);

                // The share info is put on the ad before the jump, so the link handler finds it on
                // advInfo.
                ShareInfo shareInfo =  new ShareInfo(advInfo.getAdvertiseTitle(), "分享一个活动给您");
                advInfo.setAdvertiseShareInfo(shareInfo);
                AdvertiseUtil.jumpToAdvertiseLink(AdvCarouselBannerTwoAdapter.this.context, advInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero items when no list has been set.
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Takes effect on the next bind only; the caller must notify the adapter itself.
     */
    public void setUrlList(List<AdvertiseInfo> list) {
        this.urlList = list;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
