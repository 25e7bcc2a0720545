/*
 * Supplies banner ad images to a RecyclerView. Each bound position maps onto the ad list by
 * modulo, and the ad's image is loaded into the item. A tap chooses the first non-empty link,
 * hands it with the title to BaseActivityIntentUtil.parseUrl, and sends a click tracking event.
 * The adapter keeps the list reference it was given and does not copy it.
 */
package com.midarel.score.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.score.R;
import com.midarel.score.model.ScoreIndexInfo;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder> {
    private List<ScoreIndexInfo.ScoreAdInfo> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BannerAdapter(Context context, List<ScoreIndexInfo.ScoreAdInfo> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MzViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.score_item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {
        // This guard keeps the modulo below from dividing by zero when there are no ads.
        if (urlList == null || urlList.isEmpty()) return;
        // The modulo wraps positions past the end of the list. With 3 ads, position 4 gives index
        // 1. getItemCount returns the list size, so for in-range positions the index equals the
        // position.
        int index = position % urlList.size();
        final ScoreIndexInfo.ScoreAdInfo url = urlList.get(index);
        ImageView imageView = holder.imageView;
        ImageLoaderHelper.displayImage(context, url.getImg(), imageView);


        //BannerLayout 中RecyclerView的item点击事件回调
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Links are tried in order: app link address, then web link address, then
                // getUrl(). The first non-empty one wins. If both advertise addresses are empty,
                // getUrl() is used.
                String appUrl;
                if(TextUtils.isEmpty(url.getAdvertiseAppLinkAddress())){
                    appUrl = url.getAdvertiseLinkAddress();
                }else{
                    appUrl = url.getAdvertiseAppLinkAddress();
                }

                if(TextUtils.isEmpty(appUrl)){
                    appUrl = url.getUrl();
                }
                Bundle bundle = new Bundle();
                // The bundle carries the chosen link under "url" and the ad title under "title".
                // BaseActivityIntentUtil.parseUrl receives both.
                bundle.putString("url", appUrl);

                bundle.putString("title", url.getTitle());
                BaseActivityIntentUtil.parseUrl(context, bundle);

                // The tracked value is the 1-based adapter position, not the wrapped index, so the
                // first banner reports 1.
                UMTracker.sendEvent(context, "integral_mall_ads_click", "carousel_ads_position", position + 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is never asked to bind.
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once, when the item view is inflated, and reused on
            // every bind.
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
