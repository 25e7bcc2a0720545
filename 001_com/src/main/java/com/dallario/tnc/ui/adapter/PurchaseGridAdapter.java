/*
 * Shows a grid of picked images that may end with an "add" tile, and keeps two caller-owned lists
 * in step as the user edits them. getView inflates a new cell each time, sizes the image square to
 * a fifth of the screen width less 60dp, and then sets the cell up as either the add tile or an
 * image with a delete button. The add tile hands its click to the supplied listener. Delete
 * removes the image's UploadFile entries and its ImageInfo in place, may append a new add tile,
 * updates AlbumGridFragment.alreadySelectCount and redraws the grid.
 */
package com.dallario.tnc.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.Iterator;

public class PurchaseGridAdapter extends BaseAdapter {

    private Context context;
    private Fragment mFragment;
    private ArrayList<ImageInfo> imgInfos;
    private ArrayList<UploadFile> contentList;
    private View.OnClickListener onClickListener;

    private SparseArray<View> viewMap;


    public PurchaseGridAdapter(Fragment mFragment, Context context, ArrayList<ImageInfo> imgInfos, ArrayList<UploadFile> contentList, View.OnClickListener onClickListener) {
        this.mFragment = mFragment;
        this.context = context;
        this.imgInfos = imgInfos;
        this.contentList = contentList;
        viewMap = new SparseArray<>();
        this.onClickListener = onClickListener;
    }


    @Override
    public int getCount() {
        // The count is the full list size, including any add tile.
        return imgInfos.size();
    }

    @Override
    public ImageInfo getItem(int i) {
        if (imgInfos != null) {
            return imgInfos.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        holder = new ViewHolder();
        // A new item view is inflated on every call and the passed-in view is not reused, so each
        // holder lives only for this call.
        view = LayoutInflater.from(context).inflate(R.layout.item_purchase_grid, null);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        holder.imgMain = view.findViewById(R.id.img_main);

        // Example: at 1080px wide and density 3, 60dp is 180px, so each image is (1080 - 180) / 5
        // = 180px square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((screenWidth - CommonUtils.dip2px(context, 60)) / 5, (screenWidth - CommonUtils.dip2px(context, 60)) / 5);
        params.setMargins(CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5), 0);
        holder.imgMain.setLayoutParams(params);

        holder.imgDelete = view.findViewById(R.id.img_delete);

        ImageInfo imgInfo = getItem(position);
        // The "addIcon" image code marks the add tile, so every item needs a non-null image code.
        if (imgInfo.getImageCode().equals("addIcon")) {
            holder.imgMain.setImageResource(R.drawable.ui_vector_ic_img_picker_add_v2);
            holder.imgDelete.setVisibility(View.GONE);

            holder.imgMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // at most 5 images besides the add icon
                    if (imgInfos == null || imgInfos.size() - 1 < 5) {
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        }
                    }
                }
            });

        } else {
            Log.e("", "displayImage" + imgInfo.getImageUrl(context, 3));
            // This uses the same variant-3 URL that the delete handler compares against each
            // UploadFile's uri.
            ImageLoaderHelper.displayImage(context, imgInfo.getImageUrl(context, 3), holder.imgMain);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgMain.setOnClickListener(null);
        }
        // The add tile also gets this listener, but its delete button is hidden.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing through the iterator avoids a ConcurrentModificationException, and
                // every upload whose uri matches is removed, not just the first.
                Iterator<UploadFile> it = contentList.iterator();
                while (it.hasNext()) {
                    UploadFile uploadFile = it.next();
                    if (uploadFile.uri.equals(imgInfos.get(position).getImageUrl(context, 3))) {
                        it.remove();
                    }
                }

                imgInfos.remove(position);
                // Example: with five images and no add tile, deleting one leaves four, and index 3
                // is an image, so an add tile is appended to give five items.
                if (imgInfos.size() == 4 && !imgInfos.get(3).getImageCode().equals("addIcon")) {
                    ImageInfo info = new ImageInfo("addIcon");
                    imgInfos.add(info);
                }
                // Size minus one counts only real images, which assumes the add tile is in the
                // list.
                AlbumGridFragment.alreadySelectCount = imgInfos.size() - 1;
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Holds this cell's image view and the delete button that sits over it.
     */
    private static class ViewHolder {
        ShapeableImageView imgMain;
        ImageView imgDelete;
    }

}
