/*
 * Feeds a banner carousel with advertisement images, one fl_item_image_carousel_banner view per
 * AdvertiseInfo in the list. A tap first sends a tracker event naming the banner's 1-based slot,
 * then attaches share info to the item, and finally opens the item's link through AdvertiseUtil.
 * The list is kept by reference from the constructor, and the item count is its size, or 0 when it
 * is null.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

public class FlSendBannerAdapter extends RecyclerView.Adapter<FlSendBannerAdapter.MzViewHolder> {
    // 上下文
    protected final Context context;
    // 图片集合
    protected final List<AdvertiseInfo> urlList;

    public FlSendBannerAdapter(Context context, List<AdvertiseInfo> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Returns early for a null or empty list, which also keeps the modulo below from dividing
        // by zero.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Wraps the position into the list. For example, position 5 with 3 ads gives index 2.
        int realPosition = position % urlList.size();
        AdvertiseInfo item = urlList.get(realPosition);
        ImageLoaderHelper.displayImage(context, item.getImgUrl(), holder.imageView);

        holder.imageView.setOnClickListener(v -> {
            // The label is 1-based, so the ad at index 0 is reported as 轮播广告1.
            UMTracker.sendEvent(context, "cloth_mediation_ads_click",
                    "carousel_ads_position", "轮播广告" + (realPosition + 1));
            // Share info is attached before the jump so that the link handler receives the ad's
            // title and the fixed share text with the item.
            item.setAdvertiseShareInfo(new ShareInfo(item.getAdvertiseTitle(), "分享一个活动给您"));
            AdvertiseUtil.jumpToAdvertiseLink(context, item);
        });
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fl_item_image_carousel_banner, parent, false));
    }

    @Override
    public int getItemCount() {
        if (urlList != null) {
            return urlList.size();
        }
        return 0;
    }

    static class MzViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binds reuse the same image view.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
