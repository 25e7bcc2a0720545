/*
 * Shows the photos picked for a purchase post as a grid, where an ImageInfo whose image code is
 * "addIcon" stands for the add tile. Tapping that tile calls addPic, which posts a Purchase_Choose
 * event on the default EventBus with the current entry count, unless the limit is reached. Tapping
 * a delete icon removes matching entries from the upload list and then removes the photo. It can
 * also put the add tile back, updates AlbumGridFragment.alreadySelectCount and refreshes the grid.
 * Both lists are owned by the caller and changed in place.
 */
package com.midarel.pur.ui.adapter;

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

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class PurchaseGridPubAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ImageInfo> imgInfos;

	private static class ViewHolder {
		ImageView imgMain;
		ImageView imgDelete;
	}

	private SparseArray<View> viewMap;

	private Fragment mFragment;

	private ArrayList<UploadFile> contentList;

	public PurchaseGridPubAdapter(Fragment mFragment, Context context, ArrayList<ImageInfo> imgInfos, ArrayList<UploadFile> contentList) {
		this.mFragment = mFragment;
		this.context = context;
		this.imgInfos = imgInfos;
		this.contentList = contentList;
		viewMap = new SparseArray<View>();
	}

	@Override
	public int getCount() {

		return imgInfos.size();
	}

	@Override
	public ImageInfo getItem(int position) {
		return imgInfos != null ? imgInfos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		// A new cell is inflated on every call and the passed convertView is ignored, so no image,
		// size or listener from an earlier bind is carried over.
		convertView = LayoutInflater.from(context).inflate(R.layout.pur_item_grid, null);

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeigh = dm.heightPixels;
		holder.imgMain = (ImageView) convertView.findViewById(R.id.img_main);
		// The width is (screen width + 30dp) / 2 and the height is (screen width - 33dp) / 2. For
		// a 1080px screen where dip2px returns 90 and 99, integer division gives 585 by 490
		// pixels.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				(screenWidth + CommonUtils.dip2px(context, 30)) / 2,
				(screenWidth - CommonUtils.dip2px(context, 33)) / 2);
		lp.setMargins(CommonUtils.dip2px(context, 5), 0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 10));
		holder.imgMain.setLayoutParams(lp);

		holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
		final ImageInfo info = getItem(position);
		// The add tile gets the plus drawable and opens the picker. Every other entry loads its
		// URL and shows a delete icon.
		if (info.getImageCode().equals("addIcon")) {
			holder.imgMain.setImageResource(R.drawable.pur_icon_add_pic);
			holder.imgDelete.setVisibility(View.GONE);
			holder.imgMain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addPic();
				}
			});
		} else {
			Log.e("", "displayImage" + info.getImageUrl(context, 3));
			ImageLoaderHelper.displayImage(context, info.getImageUrl(context, 3), holder.imgMain);

			holder.imgDelete.setVisibility(View.VISIBLE);
			holder.imgMain.setOnClickListener(null);
		}

		// The listener captures this cell's position. notifyDataSetChanged rebuilds every cell, so
		// the positions match the list again after each removal.
		holder.imgDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Upload entries are matched against the URL of the photo still at this position,
				// so this loop must run before that photo is removed from imgInfos.
				Iterator<UploadFile> iterator = contentList.iterator();
				while (iterator.hasNext()) {
					UploadFile uploadFile = iterator.next();
					if (uploadFile.uri.equals(imgInfos.get(position).getImageUrl(context, 3))) {
						iterator.remove();
					}
				}

				imgInfos.remove(position);
				// The add tile is appended again when a removal leaves exactly three entries and
				// the last one is a photo. Example: four photos and no tile; deleting one leaves
				// three photos, and the tile is added back as the fourth entry.
				if (imgInfos.size() == 3) {
					if (!imgInfos.get(2).getImageCode().equals("addIcon")) {
						ImageInfo addIcon = new ImageInfo("addIcon");
						imgInfos.add(addIcon);
					}
				}
				// Counts every entry but one, which equals the number of photos when exactly one
				// add tile is present.
				AlbumGridFragment.alreadySelectCount = imgInfos.size() - 1;
				notifyDataSetChanged();
			}
		});


		return convertView;
	}

	public void addPic() {
		// Returns when the grid holds five or more entries, for example four photos plus the tile.
		// With three photos and the tile there are four entries, so the event carries "4".
		if (imgInfos != null && imgInfos.size() - 1 >= 4) {
			return;
		}
		EventBus.getDefault().post(new StrEvent("Purchase_Choose", "" + imgInfos.size()));
	}
}
