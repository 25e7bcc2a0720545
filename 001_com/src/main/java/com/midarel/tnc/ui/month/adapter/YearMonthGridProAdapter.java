/*
 * Drives a grid of monthly topics with two kinds of items: headers show a year and a month, and
 * picture items show a topic cover with a favourite toggle. Each MonthTopicItem's type picks its
 * layout in the constructor, its span in the lookup set when the adapter is attached, and its
 * branch in convert. Tapping a picture passes its title, URL and fixed share text to
 * TncUrlParseUtil. Tapping the heart calls MonthNewProManager, and the flag on the TopicData and
 * the icon change only when that call succeeds.
 */
package com.midarel.tnc.ui.month.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.month.MonthNewProManager;
import com.midarel.model.month.TopicData;
import com.midarel.tnc.ui.month.MonthTopicItem;

import java.util.List;

public class YearMonthGridProAdapter extends BaseMultiItemQuickAdapter<MonthTopicItem, BaseViewHolder> {

    public YearMonthGridProAdapter(List<MonthTopicItem> data) {
        super(data);
        // 1: year/month title, 2: topic picture
        addItemType(1, R.layout.item_month_pro2);
        addItemType(2, R.layout.item_month_multi_pro);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView must use a GridLayoutManager, or this cast throws ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        // Headers take two spans and pictures take one. In a two-column grid that gives each
        // header a full row, with two pictures per row beneath it.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //设置每个item所占的列数
                if (getData().get(position).getItemType() == 2) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthTopicItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Header info is expected as a String of the form year|month. The pipe is escaped
                // because split takes a regex, so "A|B" gives year text A and month text B. A
                // string with no pipe has no index 1 and throws ArrayIndexOutOfBoundsException.
                // Non-String info leaves the views with whatever text they already held.
                if (item.getInfo() == null) return;
                if (item.getInfo() instanceof String) {
                    TextView yearTv = helper.getView(R.id.tv_year);
                    TextView monthTv = helper.getView(R.id.tv_month);
                    yearTv.setText(((String) item.getInfo()).split("\\|")[0]);
                    monthTv.setText(((String) item.getInfo()).split("\\|")[1]);
                }
                break;
            case 2:
                if (item.getInfo() == null) return;
                if (item.getInfo() instanceof TopicData) {
                    TopicData info = (TopicData) item.getInfo();
                    // Without a cover, an empty URL is passed to the image loader.
                    String url = "";
                    if (info.getTopicCover() != null)
                        url = info.getTopicCover().getOrigin();
                    ImageLoaderHelper.displayImage(mContext, url, (ImageView) helper.getView(R.id.img));
                    ImageView favIv = helper.getView(R.id.iv_fav);
                    // The icon is set on every bind from the stored flag, so a recycled view never
                    // shows another topic's state.
                    if (info.isCollectFlag())
                        favIv.setImageResource(R.drawable.month_ic_fav);
                    else
                        favIv.setImageResource(R.drawable.month_ic_disfav);
                    // Both listeners are set again on every bind, so a recycled view always acts
                    // on the TopicData it currently shows.
                    helper.setOnClickListener(R.id.rl_pro, v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", info.getTopicTitle());
                        bundle.putString("url", info.getTopicUrl());
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setShareTitle("每月新品，爆款不断");
                        shareInfo.setShareDesc("示例平台每月新品等你来“撩”");
                        bundle.putParcelable("shareInfo", shareInfo);
                        TncUrlParseUtil.parseUrlAndJump(mContext, bundle, false);
                    });
                    favIv.setOnClickListener(v -> {
                        // The current flag picks the call: a collected topic is removed, otherwise
                        // it is added. The icon and flag change only in onSuccess. onError and
                        // onFailed do nothing, so a failed request leaves the old state shown.
                        // Because the flag lives on the TopicData, a later rebind draws the
                        // updated icon.
                        if (info.isCollectFlag()) {
                            MonthNewProManager.getInstance().disFavMonthPro(mContext, info.getTopicId(), new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtil.showToast("取消收藏成功");
                                    favIv.setImageResource(R.drawable.month_ic_disfav);
                                    info.setCollectFlag(false);
                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                }
                            });
                        } else {
                            MonthNewProManager.getInstance().favMonthPro(mContext, info.getTopicId(), new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtil.showToast("收藏成功");
                                    favIv.setImageResource(R.drawable.month_ic_fav);
                                    info.setCollectFlag(true);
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
                }

                break;
        }
    }
}
