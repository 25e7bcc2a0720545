/*
 * Shows picked pictures in a four-column grid of square cells, with a trailing add cell while
 * fewer than five are held. The list and the owner's listener live in the nested ImageAdapter,
 * which the view's public methods reach into before rebinding everything. Cells come from
 * ImageAndVideoPicker.PickerHolder, with the play mark always hidden. A tap on the add cell calls
 * the owner's selectImg, and thumbnails are loaded through its onLoadImg.
 */
package com.midarel.uilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.uilib.R;
import com.midarel.uilib.databinding.LayoutImagePickerV2Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked pictures with a delete mark on each and an "add" cell while fewer than the
 * maximum are picked. Loading the thumbnails and picking new pictures is left to the owner.
 */
public class ImagePickerV2 extends FrameLayout {

    /**
     * Most pictures the grid takes.
     */
    public static final int MAX_IMAGE_COUNT = 5;
    private static final int SPAN_COUNT = 4;

    private final ImageAdapter adapter = new ImageAdapter();

    public ImagePickerV2(Context context) {
        this(context, null);
    }

    public ImagePickerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutImagePickerV2Binding binding = LayoutImagePickerV2Binding.inflate(LayoutInflater.from(context), this);
        binding.rv.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
    }

    public void setAdapterListener(ImageAdapter.ImagePickerSelectImgInterface listener) {
        // Rebinds so cells already on screen pick up the new loader and add-cell callback.
        adapter.listener = listener;
        adapter.notifyDataSetChanged();
    }

    public List<ImageAdapter.ImagePickerInterface> getImgList() {
        // Returns the adapter's own list, so deletions made through the delete marks show up here;
        // the owner gets no other notice of them.
        return adapter.imgList;
    }

    /**
     * How many pictures are picked.
     */
    public int getSize() {
        return adapter.imgList.size();
    }

    public void addImages(List<? extends ImageAdapter.ImagePickerInterface> infos) {
        if (infos == null) {
            return;
        }
        // All infos are added without checking the limit; once five or more are held the add cell
        // is not shown.
        adapter.imgList.addAll(infos);
        adapter.notifyDataSetChanged();
    }

    /**
     * The cells of the grid.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageAndVideoPicker.PickerHolder> {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_ADD = 1;

        /**
         * A picked picture.
         */
        public interface ImagePickerInterface {
            String getImageUrl();
        }

        /**
         * The owner's part: opening the picker and loading a thumbnail.
         */
        public interface ImagePickerSelectImgInterface {
            void selectImg();

            void onLoadImg(String imgUrl, ImageView imageView);
        }

        private final List<ImagePickerInterface> imgList = new ArrayList<>();
        private ImagePickerSelectImgInterface listener;

        @Override
        public int getItemCount() {
            // Five pictures give five cells and no add cell; four give five cells, the last being
            // the add cell.
            return imgList.size() + (imgList.size() < MAX_IMAGE_COUNT ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < imgList.size() ? TYPE_ITEM : TYPE_ADD;
        }

        @NonNull
        @Override
        public ImageAndVideoPicker.PickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageAndVideoPicker.PickerHolder(ImageAndVideoPicker.PickerHolder.create(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageAndVideoPicker.PickerHolder h, int position) {
            // Hidden for every cell, because this grid holds no videos and a recycled cell may
            // have shown anything.
            h.play.setVisibility(View.GONE);
            if (getItemViewType(position) == TYPE_ADD) {
                h.image.setImageResource(R.drawable.ui_vector_ic_img_picker_add_v2);
                h.delete.setVisibility(View.GONE);
                h.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.selectImg();
                    }
                });
                return;
            }
            final ImagePickerInterface item = imgList.get(position);
            h.delete.setVisibility(View.VISIBLE);
            // Empties the image first so a reused cell shows no stale picture while the owner
            // loads the new one.
            h.image.setImageDrawable(null);
            if (listener != null && item.getImageUrl() != null) {
                listener.onLoadImg(item.getImageUrl(), h.image);
            }
            // A reused cell may still carry the add cell's click listener; this removes it.
            h.itemView.setOnClickListener(null);
            h.delete.setOnClickListener(v -> {
                // Removes the first item equal to the bound one and rebinds, which brings the add
                // cell back once the count falls below five.
                imgList.remove(item);
                notifyDataSetChanged();
            });
        }
    }
}
