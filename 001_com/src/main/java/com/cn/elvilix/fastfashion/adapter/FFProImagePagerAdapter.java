/*
 * Pages through a product's images. Each image is loaded from its original URL, with a default
 * drawable passed to the loader. A tap reports the image's index to an optional listener set with
 * setItemClickListener, for example to open a larger view.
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
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.uilib.view.OnMultiClickListener;

import java.util.List;

public class FFProImagePagerAdapter extends RecyclerView.Adapter<FFProImagePagerAdapter.MzViewHolder> {
    protected final Context context;
    protected final List<ImageInfo> imageList;

    public FFProImagePagerAdapter(Context context, List<ImageInfo> appInfoList) {
        this.context = context;
        this.imageList = appInfoList;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ff_item_pro_image, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // A null or empty list binds nothing, which also prevents a modulo by zero below.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        // Maps the position into the list's range; with getItemCount equal to the list size, the
        // index stays the same.
        final int realPosition = position % imageList.size();
        ImageInfo info = imageList.get(realPosition);
        // The default_img drawable is passed to the loader along with the original image URL.
        ImageLoaderHelper.displayImageWithoutPlaceHolder(context, info.getOrigin(), holder.imageView, R.drawable.default_img);

        // The reported index is the one captured at bind time, the index into imageList.
        holder.imageView.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(realPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (imageList != null) {
            return imageList.size();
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

    /**
     * Optional click callback; null until setItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Replaces any previous listener. Rows already bound read the field at tap time, so they use
     * the new one.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Receives the index of the tapped image in imageList.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
