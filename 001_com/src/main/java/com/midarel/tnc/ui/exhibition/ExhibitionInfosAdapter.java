/*
 * A BaseAdapter that shows ExhibitionListInfo rows from a list it shares with the activity by
 * reference. Rows appear once the caller changes that list and calls notifyDataSetChanged. getView
 * reuses the recycled view when one is given, finds the image and three text views, and fills them
 * from the item at that position. It uses the main image, title, category name and publish date.
 */
package com.midarel.tnc.ui.exhibition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.exhibition.ExhibitionListInfo;

import java.util.ArrayList;

public class ExhibitionInfosAdapter extends BaseAdapter {
    private ArrayList<ExhibitionListInfo> mExhibitionInfos;
    private Context mContext;
    private boolean isHasAdv = false;

    public ExhibitionInfosAdapter(Context mContext, ArrayList<ExhibitionListInfo> mExhibitionInfos) {
        this.mExhibitionInfos = mExhibitionInfos;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mExhibitionInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so row data must be read from the shared list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the list size for every position, so all rows report the same id.
        return mExhibitionInfos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.exhibition_infos_item,null);
        }
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder==null){
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.date = (TextView) convertView.findViewById(R.id.date);
        }
        ExhibitionListInfo exhibitionListInfo = mExhibitionInfos.get(position);
        ImageLoaderHelper.displayImage(mContext, exhibitionListInfo.getMainImage(),holder.image,R.drawable.load_default_img,R.drawable.main_icon_exhibiton_default);
        holder.title.setText(exhibitionListInfo.getTitle());
        holder.content.setText(exhibitionListInfo.getCateName());
        // publishTime must be a numeric string. Long.parseLong throws NumberFormatException on
        // null or non-numeric text before formatting as yyyy-MM-dd.
        holder.date.setText(CommonUtils.formatDate(Long.parseLong(exhibitionListInfo.getPublishTime()),"yyyy-MM-dd"));
        return convertView;
    }
    class ViewHolder{
        ImageView image;
        TextView title;
        TextView content;
        TextView date;
    }
}
