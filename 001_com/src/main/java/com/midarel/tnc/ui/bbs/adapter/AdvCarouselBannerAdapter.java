/*
 * Supplies the pages of an advertisement carousel, each showing one AdvertiseInfo image through
 * AdvertiseUtil. When a page is tapped, it sends an hp_ads_click event to UMTracker with fixed
 * type and position labels plus the 1-based slot. It then attaches a ShareInfo built from the ad
 * title and opens the ad link. The list given to the constructor or to setUrlList is read again on
 * every bind, and each position is wrapped into it by modulo.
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
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.adv.AdvertiseBaseInterface;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 三图区Banner
 */

public class AdvCarouselBannerAdapter extends RecyclerView.Adapter<AdvCarouselBannerAdapter.MzViewHolder> {
    private Context context;
    /**
     * Read on each bind and count. setUrlList replaces it without notifying the RecyclerView, so
     * the caller must refresh the adapter afterwards.
     */
    private List<AdvertiseInfo> urlList;

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public AdvCarouselBannerAdapter(Context context, List<AdvertiseInfo> list) {
        this.context = context;
        this.urlList = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }


    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_image_adv_carousel_banner, parent, false);
        return new MzViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Guards the modulo below, which would divide by zero on an empty list; the page keeps its
        // inflated look.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Wraps the position into the list. With 3 ads, position 4 gives index 1. While the count
        // equals the list size, the index equals the position.
        int index = position % urlList.size();
        final AdvertiseBaseInterface advInfo = urlList.get(index);
        // Held as final so the click listener can still read it after this bind has returned.
        final int finalIndex = index;
        ImageView imageView = holder.imageView;
        AdvertiseUtil.displayAdvertise(advInfo, imageView);

        // A new listener is set on each bind, replacing the one left by the item this recycled
        // holder showed before.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("featured_ads_type", "三图区");
                statisticsMap.put("featured_ads_position", "专题广告1");
                // Slot label is 1-based, so index 0 reports slot 1.
                statisticsMap.put("featured_ads_carousel_position", "专题广告轮播图" + (finalIndex + 1));
                UMTracker.sendEvent(AdvCarouselBannerAdapter.this.context, "hp_ads_click", statisticsMap);

                // The share info is stored on the ad object itself before the jump, so the link
                // handler can read it from advInfo.
                ShareInfo shareInfo =  new ShareInfo(advInfo.getAdvertiseTitle(), "分享一个活动给您");
                advInfo.setAdvertiseShareInfo(shareInfo);
                AdvertiseUtil.jumpToAdvertiseLink(AdvCarouselBannerAdapter.this.context, advInfo);
            }
        });
    }

    public void setUrlList(List<AdvertiseInfo> list) {
        this.urlList = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of throwing.
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            // The inflated layout must contain an ImageView with id image.
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }

}
