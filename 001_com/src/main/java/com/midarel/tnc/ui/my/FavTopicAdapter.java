/*
 * Binds a list of TopicInfo rows into a ListView, one item_list_topic row per topic showing a
 * cover image and a title. The list is held by reference, so the owning fragment changes it and
 * then calls notifyDataSetChanged to redraw.
 */
package com.midarel.tnc.ui.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.topic.TopicInfo;

import java.util.ArrayList;

public class FavTopicAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<TopicInfo> mTopicList;

	@Override
	public int getCount() {
		// Row count follows the shared list, so rows the owner adds or removes appear after its
		// next notifyDataSetChanged.
		return mTopicList.size();
	}

	public FavTopicAdapter(Context context, ArrayList<TopicInfo> products) {
		this.mTopicList = products;
		this.mContext = context;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return mTopicList.size();
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		// 复用ConvertView
		ViewHolder holder = null;
		if (null == v) {
			v = LayoutInflater.from(mContext).inflate(R.layout.item_list_topic, null);
		}
		Object tag = v.getTag();
		if (null != tag) {
			holder = (ViewHolder) tag;
		}
		if (null == holder) {
			holder = new ViewHolder();
			holder.image = v.findViewById(R.id.iv_cover);
			holder.titleTv = v.findViewById(R.id.title_tv);
		}

		TopicInfo topicInfo = mTopicList.get(position);
		// A topic with no cover still calls the loader, with an empty URL and the same
		// placeholder, so the image view is set on every bind.
		if (topicInfo.getTopicCover() != null) {
			ImageLoaderHelper.displayImage(mContext, topicInfo.getTopicCover().getOrigin(), holder.image, R.drawable.base_ic_load_img_pro);
		} else {
			ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pro);
		}
		holder.titleTv.setText(topicInfo.getTopicTitle());
		return v;
	}

	class ViewHolder {
		ImageView image;
		TextView titleTv;
	}
}
