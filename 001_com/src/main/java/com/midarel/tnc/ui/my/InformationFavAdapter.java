/*
 * Binds favourited InformationInfo items into a ListView with the item_fav_list_information
 * layout; each row shows a cover, a title, a like count and a publish time. The adapter reads the
 * list that InformationFavListFragment passes in, so that fragment's appends and clears show once
 * it calls notifyDataSetChanged.
 */
package com.midarel.tnc.ui.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.information.InformationInfo;

import java.util.ArrayList;

public class InformationFavAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<InformationInfo> informationInfos;

	@Override
	public int getCount() {
		// Row count is the size of the shared list at the moment the ListView asks for it.
		return informationInfos.size();
	}

	public InformationFavAdapter(Context context, ArrayList<InformationInfo> informationInfos) {
		this.informationInfos = informationInfos;
		this.mContext = context;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return informationInfos.size();
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		// 复用ConvertView
		ViewHolder holder = null;
		if (null == v) {
			v = LayoutInflater.from(mContext).inflate(R.layout.item_fav_list_information, null);
		}
		Object tag = v.getTag();
		if (null != tag) {
			holder = (ViewHolder) tag;
		}
		// Looks up the four child views for this row so the setters below write into this row's
		// own views.
		if (null == holder) {
			holder = new ViewHolder();
			holder.image = v.findViewById(R.id.iv_cover);
			holder.titleTv = v.findViewById(R.id.title_tv);
			holder.zanTv = v.findViewById(R.id.tv_zan);
			holder.timeTv = v.findViewById(R.id.tv_time);
		}

		InformationInfo informationInfo = informationInfos.get(position);

		holder.titleTv.setText(informationInfo.getContentTitle());
		// With no image object the loader still gets called, with an empty URL and the same
		// placeholder, so the cover view is set for this position too.
		if (informationInfo.getImg() != null) {
			ImageLoaderHelper.displayImage(mContext, informationInfo.getImg().getOrigin(), holder.image, R.drawable.base_ic_load_img_pro);
		} else {
			ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pro);
		}
		holder.zanTv.setText(informationInfo.getLikeCount());
		holder.timeTv.setText(informationInfo.getPublishTimeString());

		return v;
	}

	class ViewHolder {
		ShapeableImageView image;
		TextView titleTv;
		TextView timeTv;
		TextView zanTv;
	}
}
