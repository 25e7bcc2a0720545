/*
 * Generic RecyclerView adapter for image banners. Each item supplies an image URL through
 * BaseBannerModule, and that image is loaded into a ShapeableImageView. isRound picks one of two
 * item layouts when holders are created. Clicks go to the subclass's onImgClick together with the
 * item's list index. refreshList and clear modify the caller's list in place rather than a copy of
 * it.
 */
package com.cn.elvilix.module.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.banner.BaseBannerModule;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.module.base.R;

import java.util.List;

public abstract class BaseBannerAdapter<T extends BaseBannerModule> extends RecyclerView.Adapter<BaseBannerAdapter.MzViewHolder> {

    protected final Context context;
    protected final List<T> urlList;
    protected boolean isRound = true;

    public BaseBannerAdapter(Context context, List<T> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public BaseBannerAdapter(Context context, List<T> urlList, boolean isRound) {
        this.context = context;
        this.urlList = urlList;
        this.isRound = isRound;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // isRound is read only when a holder is created, so changing it later affects only holders
        // created after the change.
        if (isRound) {
            return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_carousel_banner, parent, false));
        }

        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_carousel_banner_not_round, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MzViewHolder holder, int position) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }

        // Reduces position modulo the list size; for example, position 4 with 3 items gives index
        // 1. The same index is passed to onImgClick, so subclasses receive a list index.
        int index = position % urlList.size();
        final T module = urlList.get(index);
        final String imgUrl = module.getImgUrl();
        ImageLoaderHelper.displayImage(context, imgUrl, holder.imageView);
        // The lambda captures module and index at bind time. Recycled holders get a new listener
        // on every bind, so a click never reaches an item from an earlier row.
        holder.imageView.setOnClickListener(v -> onImgClick(module, index));
        holder.imageView.setVisibility(View.VISIBLE);
    }

    protected abstract void onImgClick(T item, int position);

    @Override
    public int getItemCount() {
        if (urlList != null) {
            return urlList.size();
        }

        return 0;
    }

    public static class MzViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Replaces the held list's contents in place; a null or empty argument leaves the list empty.
     * The adapter is not notified here.
     */
    public void refreshList(List<T> listItem) {
        if (urlList==null) return;
        urlList.clear();
        if (listItem != null && !listItem.isEmpty()) {
            urlList.clear();
            urlList.addAll(listItem);
        }
    }

    /**
     * Empties the held list in place and, like refreshList, does not notify the adapter.
     */
    public void clear(){
        urlList.clear();
    }
}
