/*
 * Lists one row per MonthTopic, showing its year and month and a container of cover pictures, one
 * for each TopicData in that month. The container is cleared and refilled on every getView, and
 * each picture gets two listeners. Tapping the cover opens the topic URL through TncUrlParseUtil
 * with a fixed share title and description. Tapping the heart adds or removes the topic from
 * favourites through MonthNewProManager. The favourite flag is stored on the TopicData itself, so
 * a row drawn later shows the last successful state.
 */
package com.midarel.tnc.ui.month.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.month.MonthNewProManager;
import com.midarel.model.month.MonthTopic;
import com.midarel.model.month.TopicData;

import java.util.ArrayList;

public class YearMonthProAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<MonthTopic> perMonthTopics;

    public YearMonthProAdapter(Context context, ArrayList<MonthTopic> perMonthTopics) {
        mContext = context;
        this.perMonthTopics = perMonthTopics;
    }

    @Override
    public int getCount() {
        // One row per month; an empty list shows nothing.
        return perMonthTopics.size();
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_month_pro, null);
        }
        // The holder comes from the view's tag if there is one; otherwise the three views are
        // found again on this call.
        Object tag = view.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.yearTv = view.findViewById(R.id.tv_year);
            holder.monthTv = view.findViewById(R.id.tv_month);
            holder.picLL = view.findViewById(R.id.ll_pics);
        }
        MonthTopic topic = perMonthTopics.get(i);
        // String.valueOf makes sure setText gets text; a bare int passed to setText would be read
        // as a string resource id.
        holder.yearTv.setText(String.valueOf(topic.getYear()));
        holder.monthTv.setText(String.valueOf(topic.getMonth()));
        // Clearing first is needed because rows are recycled. Without it, a reused row would keep
        // the previous month's pictures and add the new ones after them.
        holder.picLL.removeAllViews();
        // getTopics must not be null; an empty list leaves the row with no pictures.
        for (TopicData topicData : topic.getTopics()) {
            // Inflating with the container as parent but attachToRoot false gives the child the
            // container's layout params. The child is attached by addView at the end of the loop.
            View picView = LayoutInflater.from(mContext).inflate(R.layout.item_month_pro_pic, holder.picLL, false);
            ImageView picIv = picView.findViewById(R.id.iv);
            ImageView favIv = picView.findViewById(R.id.iv_fav);
            if (topicData.isCollectFlag())
                favIv.setImageResource(R.drawable.month_ic_fav);
            else
                favIv.setImageResource(R.drawable.month_ic_disfav);
            // A missing cover falls back to an empty URL with the same placeholder resource.
            if (topicData.getTopicCover() != null) {
                ImageLoaderHelper.displayImage(mContext, topicData.getTopicCover().getOrigin(), picIv, R.drawable.base_ic_load_img_pro);
            } else {
                ImageLoaderHelper.displayImage(mContext, "", picIv, R.drawable.base_ic_load_img_pro);
            }
            picIv.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", topicData.getTopicTitle());
                bundle.putString("url", topicData.getTopicUrl());
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareTitle("每月新品，爆款不断");
                shareInfo.setShareDesc("示例平台每月新品等你来“撩”");
                bundle.putParcelable("shareInfo", shareInfo);
                TncUrlParseUtil.parseUrlAndJump(mContext, bundle, false);
            });
            favIv.setOnClickListener(v -> {
                // The lambdas capture this iteration's topicData and favIv, so each heart toggles
                // its own topic. The flag decides between removing and adding the favourite. The
                // icon and flag change only on success, while onError and onFailed do nothing, so
                // a failed request leaves the old state shown.
                if (topicData.isCollectFlag()) {
                    MonthNewProManager.getInstance().disFavMonthPro(mContext, topicData.getTopicId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtil.showToast("取消收藏成功");
                            favIv.setImageResource(R.drawable.month_ic_disfav);
                            topicData.setCollectFlag(false);
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed(String code, String message) {
                        }
                    });
                } else {
                    MonthNewProManager.getInstance().favMonthPro(mContext, topicData.getTopicId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtil.showToast("收藏成功");
                            favIv.setImageResource(R.drawable.month_ic_fav);
                            topicData.setCollectFlag(true);
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed(String code, String message) {
                        }
                    });
                }
            });
            holder.picLL.addView(picView);
        }
        return view;
    }


    class ViewHolder {
        TextView yearTv;
        TextView monthTv;
        LinearLayout picLL;
    }
}
