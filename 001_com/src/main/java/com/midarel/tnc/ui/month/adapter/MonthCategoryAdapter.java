/*
 * Shows each category's image in a list and, when an image is tapped, opens MonthProSearchActivity
 * with that category's code and a full category list. The list passed on is a new ArrayList that
 * starts with an extra entry named 全部 with an empty code, followed by the adapter's own
 * TopicCateInfo objects. Because those objects are shared, the choose flags set on a tap also
 * change the items this adapter holds.
 */
package com.midarel.tnc.ui.month.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cn.elvilix.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.month.TopicCateInfo;
import com.midarel.tnc.ui.month.MonthProSearchActivity;

import java.util.ArrayList;

public class MonthCategoryAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TopicCateInfo> list;

    public MonthCategoryAdapter(Context context, ArrayList<TopicCateInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so an empty list shows no images.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_month_grid_cate, null);
        }
        // A holder is reused only if the view already carries one as its tag; otherwise the image
        // view is looked up again on this call.
        Object tag = view.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.iv = view.findViewById(R.id.iv);
        }
        TopicCateInfo info = list.get(i);
        // A null image URL is replaced by an empty string, still with the same placeholder
        // resource.
        if (info.getImg() != null) {
            ImageLoaderHelper.displayImage(context, info.getImg(), holder.iv, R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(context, "", holder.iv, R.drawable.base_ic_load_img_pro);
        }
        holder.iv.setOnClickListener(v -> {
            ArrayList<TopicCateInfo> tempList = new ArrayList<>();
            TopicCateInfo allEntry = new TopicCateInfo();
            allEntry.setName( "全部");
            allEntry.setCode( "");
            allEntry.setChoose(false);
            tempList.add(allEntry);
            tempList.addAll(list);
            // Exactly the entries whose name equals the tapped category's name get choose=true,
            // and every other entry is reset to false. Matching is by name, not code, so the
            // leading entry is marked only if the tapped category has that same name.
            for (TopicCateInfo cate : tempList) {
                cate.setChoose(cate.getName().equals(info.getName()));
            }
            Bundle bundle = new Bundle();
            bundle.putString("category", info.getCode());
            bundle.putParcelableArrayList("cates", tempList);
            CommonUtils.jumpTo(context, MonthProSearchActivity.class, bundle);
        });
        return view;
    }


    class ViewHolder {
        ImageView iv;
    }
}
