/*
 * Feeds a banner carousel with FlOrderThreeBanner images, one fl_item_image_carousel_banner view
 * per list entry. Each bind loads the entry's image and sets a click handler that passes the bound
 * entry to the ImageClickListener. The list is kept by reference from the constructor, and the
 * item count follows its size, or is 0 when it is null.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.findcloth.FlOrderThreeBanner;

import java.util.List;

public class FlOrderThreeBannerAdapter extends RecyclerView.Adapter<FlOrderThreeBannerAdapter.MzViewHolder> {
    // 上下文
    protected final Context context;
    // 图片集合
    protected final List<FlOrderThreeBanner> urlList;

    /**
     * May stay null. Image taps are then ignored.
     */
    private ImageClickListener listener;


    public FlOrderThreeBannerAdapter(Context context, List<FlOrderThreeBanner> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Binding does nothing for a null or empty list, which also keeps the modulo below from
        // dividing by zero.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Wraps the position into the list. For example, position 4 with 3 banners gives index 1.
        int realPosition = position % urlList.size();
        FlOrderThreeBanner item = urlList.get(realPosition);
        ImageLoaderHelper.displayImage(context, item.getImg(),holder.imageView);
        holder.imageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null) {
                    // The handler captures the entry bound at this time, so the callback receives
                    // the banner that is currently shown.
                    listener.onImageClick(item);
                }
            }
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


    public interface ImageClickListener {
        void onImageClick(FlOrderThreeBanner item);
    }
}
