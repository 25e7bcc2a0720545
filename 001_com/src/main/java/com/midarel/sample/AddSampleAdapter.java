/*
 * Binds a shared list of SampleInfo entries to rows built from item_add_sample, each showing an
 * image, a title and an edit control. Tapping the edit control opens EditSampleActivity for that
 * row's product id with the add flag set. The list is held by reference, so its owner changes it
 * and then calls notifyDataSetChanged to redraw.
 */
package com.midarel.sample;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.SampleInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class AddSampleAdapter extends BaseAdapter {

    /**
     * The same list object the owning fragment fills; the adapter never changes it, and getCount
     * reads its current size on every call.
     */
    private ArrayList<SampleInfo> sampleInfos;
    private Context mContext;

    public AddSampleAdapter(Context mContext, ArrayList<SampleInfo> sampleInfos) {
        this.mContext = mContext;
        this.sampleInfos = sampleInfos;
    }

    @Override
    public int getCount() {
        return sampleInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_add_sample, null);
        }
        Object tag = convertView.getTag();
        final SampleInfo info = this.sampleInfos.get(position);
        // A recycled row view carries its ViewHolder as the tag, so the findViewById lookups run
        // once per inflated view.
        ViewHolder holder = tag == null ? null : (ViewHolder) tag;
        if (holder == null) {
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.iv);
            holder.editTv = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.titleTv = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        }

        // displayImage is called on every bind, with an empty string when there is no image or
        // origin URL, so a recycled row's image view is always rebound.
        if (info.getImg() != null && !TextUtils.isEmpty(info.getImg().getOrigin())) {
            ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), holder.logo);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.logo);
        }

        holder.titleTv.setText(info.getTitle());

        // A new listener is set on each bind so a recycled row opens the product it now shows, not
        // the one it was first built for.
        holder.editTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productId", info.getId());
                bundle.putBoolean("isAdd", true);
                CommonUtils.jumpTo(mContext, EditSampleActivity.class, bundle);
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView logo;
        TextView titleTv;
        TextView editTv;
    }


}
