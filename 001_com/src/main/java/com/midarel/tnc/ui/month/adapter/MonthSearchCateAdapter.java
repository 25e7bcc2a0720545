/*
 * Binds each TopicCateInfo name into a scrolling category item and highlights it when its choose
 * flag is set. Callers move the highlight by changing the flags and refreshing the adapter.
 */
package com.midarel.tnc.ui.month.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.midarel.model.month.TopicCateInfo;

import java.util.List;

public class MonthSearchCateAdapter extends BaseQuickAdapter<TopicCateInfo, BaseViewHolder> {
    private Context mContext;

    public MonthSearchCateAdapter(Context context, List<TopicCateInfo> data) {
        super(R.layout.item_month_scroll_category, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCateInfo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        View viewLine = helper.getView(R.id.view_line);
        tv_name.setText(item.getName());
        // Chosen items get opaque black text and a visible underline. Others get grey text and the
        // line set to GONE, so the line takes no space.
        if (item.isChoose()) {
            tv_name.setTextColor(Color.parseColor("#ff000000"));
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(Color.parseColor("#ff999999"));
            viewLine.setVisibility(View.GONE);
        }
    }
}
