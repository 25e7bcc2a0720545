/*
 * Drives a grid of image thumbnails in which an entry whose image code is "addIcon" acts as an add
 * tile, and every other entry shows a loaded image with a delete button. Tapping the add tile
 * requests image permission. Once permission is granted, it pushes an AlbumGridFragment over the
 * host fragment, and the picked paths go back to the host through SelectImageResponse. Deleting an
 * entry removes it from imgInfos, removes the matching upload records from contentList, restores
 * the add tile when needed and refreshes the grid. Both lists come from the caller and are changed
 * in place.
 */
package com.brilaria.base.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class ApplyRefundGridAdapter extends BaseAdapter {

    private Fragment mFragment;
    private Context context;
    /**
     * Grid entries, shared with the caller and edited in place by the delete button.
     */
    private ArrayList<ImageInfo> imgInfos;
    /**
     * Upload records kept in step with imgInfos: deleting a thumbnail removes every record whose
     * uri equals that thumbnail's image URL.
     */
    private ArrayList<UploadFile> contentList;
    private SparseArray<View> viewMap;

    /**
     * context must be a FragmentActivity, since getView casts it to Activity and FragmentActivity.
     * fragment must implement SelectImageResponse, because picked images are handed to it through
     * that cast.
     */
    public ApplyRefundGridAdapter(Fragment fragment, Context context, ArrayList<ImageInfo> imgInfos, ArrayList<UploadFile> contentList) {
        mFragment = fragment;
        this.context = context;
        this.imgInfos = imgInfos;
        this.contentList = contentList;
        this.viewMap = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return imgInfos.size();
    }

    @Override
    public ImageInfo getItem(int position) {
        return null != imgInfos ? imgInfos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row's
        // listeners capture their own position.
        ViewHolder holder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.trade_item_refund_apply, null);
        final DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tile side is (width − 60dp) / 4: on a 1080px screen at density 3, 60dp is 180px, giving
        // 900 / 4 = 225px squares.
        final int screenWidth = dm.widthPixels;
        final int screenHeight = dm.heightPixels;
        holder.imgMain = (ImageView) convertView.findViewById(R.id.img_main);
        // four thumbnails per row
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((screenWidth - CommonUtils.dip2px(context, 60)) / 4),
                ((screenWidth - CommonUtils.dip2px(context, 60)) / 4));
        // Margins are 5dp left and right and 12dp on top, with none below.
        params.setMargins(CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5), 0);
        holder.imgMain.setLayoutParams(params);
        holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        ImageInfo info = getItem(position);
        if (info.getImageCode().equals("addIcon")) {
            holder.imgMain.setImageResource(R.drawable.trade_icon_add_pic);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // The add tile counts as one entry, so size − 1 is the photo count,
                            // and with four photos already chosen the picker is not opened.
                            if (null != imgInfos && imgInfos.size() - 1 >= 4) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Passes 4 to the picker under the "max" key, the same four-photo
                            // limit checked above.
                            bundle.putInt("max", 4);
                            AlbumGridFragment fragment = (AlbumGridFragment) AlbumGridFragment.newInstance(bundle);
                            fragment.setListener(new AlbumGridFragment.OnImagesSelectListener() {
                                // Pops the picker off the back stack first, which undoes the hide
                                // and shows the host again, then hands the chosen paths to the
                                // host fragment.
                                @Override
                                public void onSelect(String[] images) {
                                    ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
                                    ((SelectImageResponse) mFragment).setSelectImages(images);
                                }
                            });
                            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                            ft.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
                            ft.add(R.id.refund_fragment_container, fragment);
                            // Hiding rather than replacing keeps the host fragment and its state
                            // alive underneath the picker.
                            ft.hide(mFragment);
                            ft.addToBackStack("AlbumGridFragment");
                            ft.commit();
                        }

                        @Override
                        public void onDeny() {
                        }
                    }, CommonUtils.getImagePermissionSimple());
                }
            });
        } else {
            Log.e("", "displayImage" + info.getImageUrl(context, 3));
            ImageLoaderHelper.displayImage(context, info.getImageUrl(context, 3),
                    holder.imgMain);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgMain.setOnClickListener(null);
        }

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing through the iterator avoids a ConcurrentModificationException; the URL
                // compared is built with the same argument 3 used for display.
                Iterator ite = contentList.iterator();
                while (ite.hasNext()) {
                    UploadFile f = (UploadFile) ite.next();
                    if (f.uri.equals(imgInfos.get(position).getImageUrl(context, 3))) {
                        ite.remove();
                    }
                }
                imgInfos.remove(position);
                // With four photos and no add tile, [A,B,C,D] minus B gives [A,C,D], whose index 2
                // is a photo, so an add tile is appended. If the tile was already last, as in
                // [A,B,C,add] minus B, index 2 holds it and nothing is added.
                if (imgInfos.size() == 3) {
                    if (!imgInfos.get(2).getImageCode().equals("addIcon")) {
                        ImageInfo addInfo = new ImageInfo("addIcon");
                        imgInfos.add(addInfo);
                    }
                }
                // Tells the picker how many photos are already chosen; the step above ensures that
                // one add tile is counted in the size.
                AlbumGridFragment.alreadySelectCount = imgInfos.size() - 1;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        ImageView imgMain;
        ImageView imgDelete;
    }
}
