/*
 * Binds ActivityInfo entries to list rows that show an image, the activity name, how many products
 * have joined and an apply badge. getView reads everything from the list held by reference, so
 * changes to that list appear after the adapter is refreshed. The image comes from the first
 * usable source in a fixed order, and the badge is chosen by the registered flag. There is no
 * click handling here.
 */
package com.midarel.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.pro.R;

import java.util.List;

public class ActivityListAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityInfo> mList;

    public ActivityListAdapter(Context context, List<ActivityInfo> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_activity, parent, false);

        }
        ViewHolder vh = new ViewHolder();
        vh.img = (ImageView) view.findViewById(R.id.img_activity);
        vh.titleTv = (TextView) view.findViewById(R.id.tv_title);
        vh.numTv = (TextView) view.findViewById(R.id.tv_num);
        vh.applyTv = (ImageView) view.findViewById(R.id.img_apply);

        ActivityInfo info = mList.get(position);

        // The app image wins only when it exists and its origin is not blank. Otherwise the plain
        // activity image is used whenever it exists, even if its origin is empty, and an empty
        // address is the last resort.
        if (info.getActivityAppImageView() != null && CommonUtils.isNotBlank(info.getActivityAppImageView().getOrigin())) {
            ImageLoaderHelper.displayImage(context, info.getActivityAppImageView().getOrigin(), vh.img);
        } else if (info.getActivityImageView() != null) {
            ImageLoaderHelper.displayImage(context, info.getActivityImageView().getOrigin(), vh.img);
        } else {
            ImageLoaderHelper.displayImage(context, "", vh.img);
        }

        vh.titleTv.setText(info.getActivityName());

        // The count is placed before a fixed label, for example 5 gives "5 款已参加".
        vh.numTv.setText(info.getRegisteredNumber() + " 款已参加");

        // A registered activity shows the "already applied" drawable. Otherwise the row shows the
        // apply drawable, so a recycled row always gets one of the two.
        if (info.isRegisteredFlag()) {
            vh.applyTv.setImageResource(R.drawable.pro_ic_activity_apply_already);
        } else {
            vh.applyTv.setImageResource(R.drawable.pro_ic_activity_apply);
        }


        return view;
    }

    class ViewHolder {
        ImageView img;//图片
        TextView titleTv;//标题
        TextView numTv;//数量标签
        ImageView applyTv;//是否申请标签
    }

}
