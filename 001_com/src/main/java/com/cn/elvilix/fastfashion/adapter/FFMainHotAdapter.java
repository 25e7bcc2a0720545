/*
 * Shows hot products as image banners, loading each image by URL. A tap opens FFProDetailActivity
 * directly with the product's id.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.fastfashion.FFProDetailActivity;
import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.highfabric.HighFabricHotProInfo;

import java.util.List;

public class FFMainHotAdapter extends RecyclerView.Adapter<FFMainHotAdapter.MzViewHolder> {
    protected final Context context;
    protected final List<HighFabricHotProInfo> urlList;

    public FFMainHotAdapter(Context context, List<HighFabricHotProInfo> appInfoList) {
        this.context = context;
        this.urlList = appInfoList;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the banner item layout, which supplies the image view with id image.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ff_item_banner, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // A null or empty list binds nothing, which also prevents a modulo by zero below.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Maps the position into the list's range; because getItemCount equals the list size, the
        // position stays the same.
        final int realPosition = position % urlList.size();
        HighFabricHotProInfo info = urlList.get(realPosition);
        ImageLoaderHelper.displayImage(context, info.getImg(), holder.imageView);

        holder.imageView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getId());
            // Starts the detail activity by class, passing the product id under the key "id".
            CommonUtils.jumpTo(context, FFProDetailActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        if (urlList != null) {
            // A null list gives zero items.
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
