/*
 * Binds a list of AdvertiseInfo to banner items, loading each image by URL. A tap on an item
 * attaches share info to its advertisement and hands it to AdvertiseUtil to follow the ad link.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

public class FFBannerAdapter extends RecyclerView.Adapter<FFBannerAdapter.MzViewHolder> {
    protected final Context context;
    protected final List<AdvertiseInfo> urlList;

    public FFBannerAdapter(Context context, List<AdvertiseInfo> appInfoList) {
        this.context = context;
        this.urlList = appInfoList;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ff_item_banner, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // A null or empty list binds nothing, which also prevents a modulo by zero below.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Maps the adapter position into the list's range. Because getItemCount returns the list
        // size, position 2 of 3 items stays 2.
        final int realPosition = position % urlList.size();
        AdvertiseInfo info = urlList.get(realPosition);
        ImageLoaderHelper.displayImage(context, info.getImgUrl(), holder.imageView);
        // The lambda captures this row's info, so a tap acts on the item that was bound.
        holder.imageView.setOnClickListener(v -> {
            // Share info is built at tap time from the ad title plus a fixed share message,
            // replacing any share info set earlier.
            info.setAdvertiseShareInfo(new ShareInfo(info.getAdvertiseTitle(), "分享一个活动给您"));
            AdvertiseUtil.jumpToAdvertiseLink(context, info);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        if (urlList != null) {
            return urlList.size();
        }
        return 0;
    }

    static class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
