/*
 * Shows the owner's items in a four-column grid of square cells, with a trailing add cell while
 * fewer than six of them are pictures; an item whose video URL is not empty does not count against
 * that limit. The items live in imgList, which the public add and clear methods change before
 * asking the inner adapter to rebind everything. Binding hands each thumbnail to the owner's
 * onLoadImg, and a tap on the add cell calls selectImg. A delete mark removes its item from
 * imgList first and then reports it through deleteImg. PickerHolder builds the cell in code and is
 * also used by ImagePickerV2.
 */
package com.midarel.uilib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.uilib.R;
import com.midarel.uilib.databinding.LayoutImagePickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked pictures and at most one video (kept first), with a delete mark on each and
 * an "add" cell while fewer than the maximum pictures are picked. Loading the thumbnails and
 * picking new items is left to the owner through the ImagePickerSelectImgInterfaceV2.
 */
public class ImageAndVideoPicker extends FrameLayout {

    /**
     * Most pictures the grid takes (a video comes on top).
     */
    public static final int MAX_IMAGE_COUNT = 6;
    private static final int SPAN_COUNT = 4;

    /**
     * An item of the grid: a picture (getImageUrl) or a video (getVideoUrl not empty).
     */
    public interface ImagePickerInterfaceV2 {
        String getImageUrl();

        String getVideoUrl();
    }

    /**
     * The owner's part: loading a thumbnail (a video's path for a video), opening the picker, and
     * hearing of deletions.
     */
    public interface ImagePickerSelectImgInterfaceV2 {
        void deleteImg(ImagePickerInterfaceV2 imagePickerInterface);

        void selectImg();

        void onLoadImg(String url, ImageView imageView);
    }

    /**
     * Shared by the public methods and the adapter: adapter positions match its indexes, and the
     * add cell, when shown, sits one past its end.
     */
    private final List<ImagePickerInterfaceV2> imgList = new ArrayList<>();
    private final PickerAdapter adapter = new PickerAdapter();
    /**
     * May stay null; then nothing is loaded into the cells and taps on the add cell do nothing.
     */
    private ImagePickerSelectImgInterfaceV2 listener;

    public ImageAndVideoPicker(Context context) {
        this(context, null);
    }

    public ImageAndVideoPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutImagePickerBinding binding = LayoutImagePickerBinding.inflate(LayoutInflater.from(context), this);
        binding.rv.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
    }

    public void setAdapterListener(ImagePickerSelectImgInterfaceV2 listener) {
        this.listener = listener;
        // Rebinds so cells already on screen get their thumbnails and click callbacks from the new
        // listener.
        adapter.notifyDataSetChanged();
    }

    /**
     * The items in grid order: the video first, if there is one.
     */
    public List<ImagePickerInterfaceV2> getImgList() {
        // Returns the backing list itself, so the owner sees deletions made through the delete
        // marks.
        return imgList;
    }

    /**
     * How many pictures (not counting the video) are picked.
     */
    public int getImageSize() {
        int size = 0;
        for (ImagePickerInterfaceV2 item : imgList) {
            if (!isVideo(item)) {
                size++;
            }
        }
        return size;
    }

    public boolean getHasVideo() {
        for (ImagePickerInterfaceV2 item : imgList) {
            if (isVideo(item)) {
                return true;
            }
        }
        return false;
    }

    public void addImage(ImagePickerInterfaceV2 info) {
        addImage(info, imgList.size());
    }

    /**
     * Puts info at index (clamped to the list).
     */
    public void addImage(ImagePickerInterfaceV2 info, int index) {
        if (info == null) {
            return;
        }
        // The index is clamped to 0..size: with three items, index 10 appends at 3 and index -1
        // inserts at 0.
        imgList.add(Math.max(0, Math.min(index, imgList.size())), info);
        adapter.notifyDataSetChanged();
    }

    public void addImages(List<? extends ImagePickerInterfaceV2> infos) {
        if (infos == null) {
            return;
        }
        // Adds every item as given, with no check on the picture limit; with seven pictures the
        // add cell is simply not shown.
        imgList.addAll(infos);
        adapter.notifyDataSetChanged();
    }

    public void clearImages() {
        imgList.clear();
        adapter.notifyDataSetChanged();
    }

    private static boolean isVideo(ImagePickerInterfaceV2 item) {
        // A null or empty video URL makes the item a picture.
        return !TextUtils.isEmpty(item.getVideoUrl());
    }

    private boolean showAddCell() {
        // Only pictures count: six pictures plus a video give seven item cells and no add cell,
        // while five pictures plus a video give six item cells and an add cell.
        return getImageSize() < MAX_IMAGE_COUNT;
    }

    private class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_ADD = 1;

        @Override
        public int getItemCount() {
            return imgList.size() + (showAddCell() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Any position past the items is the add cell; getItemCount allows at most one, at the
            // end.
            return position < imgList.size() ? TYPE_ITEM : TYPE_ADD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both view types use the same cell, so binding must reset every part a recycled cell
            // may carry over from its other use.
            return new PickerHolder(PickerHolder.create(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PickerHolder h = (PickerHolder) holder;
            if (getItemViewType(position) == TYPE_ADD) {
                h.image.setImageResource(R.drawable.ui_vector_ic_img_picker_add_v2);
                h.delete.setVisibility(GONE);
                h.play.setVisibility(GONE);
                h.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.selectImg();
                    }
                });
                return;
            }
            final ImagePickerInterfaceV2 item = imgList.get(position);
            boolean video = isVideo(item);
            h.play.setVisibility(video ? VISIBLE : GONE);
            h.delete.setVisibility(VISIBLE);
            // Clears the previous thumbnail so a recycled cell shows nothing until the owner's
            // loader fills it.
            h.image.setImageDrawable(null);
            if (listener != null) {
                // For a video the video path is passed as the thumbnail URL; a null URL skips
                // loading and leaves the cell empty.
                String url = video ? item.getVideoUrl() : item.getImageUrl();
                if (url != null) {
                    listener.onLoadImg(url, h.image);
                }
            }
            // Drops the add-cell click listener a recycled cell may still hold.
            h.itemView.setOnClickListener(null);
            h.delete.setOnClickListener(v -> {
                // Removes the first item equal to the bound one and rebinds all cells, and only
                // then tells the owner, so deleteImg sees the list without the item.
                imgList.remove(item);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.deleteImg(item);
                }
            });
        }
    }

    /**
     * A square cell: the thumbnail, a play mark for a video and a delete mark in the corner.
     */
    static class PickerHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final ImageView play;

        /**
         * Children are read by index, so their order must match the addView calls in create:
         * image, play, delete.
         */
        PickerHolder(View itemView) {
            super(itemView);
            ViewGroup group = (ViewGroup) itemView;
            image = (ImageView) group.getChildAt(0);
            play = (ImageView) group.getChildAt(1);
            delete = (ImageView) group.getChildAt(2);
        }

        static View create(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Four density-independent pixels: at a density of 3 that is 12 pixels on each side.
            int margin = (int) (4 * density);
            FrameLayout cell = new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Measures with the width spec for both sides, so each cell is as tall as its
                    // grid column is wide.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(params);

            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            ImageView play = new ImageView(context);
            play.setImageResource(R.drawable.ic_info_start_play);
            int playSize = (int) (24 * density);
            cell.addView(play, new LayoutParams(playSize, playSize, Gravity.CENTER));

            ImageView delete = new ImageView(context);
            delete.setImageResource(R.drawable.image_delete);
            int deleteSize = (int) (18 * density);
            cell.addView(delete, new LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
            return cell;
        }
    }
}
