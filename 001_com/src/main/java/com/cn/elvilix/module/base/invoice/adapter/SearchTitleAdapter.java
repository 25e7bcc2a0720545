/*
 * Shows each company-name search result as a single line of text in a list.
 */
package com.cn.elvilix.module.base.invoice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.invoice.SearchTitleInfo;
import com.midarel.module.base.R;

import java.util.List;

/**
 * 发票抬头 搜索单位名称适配器
 */
public class SearchTitleAdapter extends BaseQuickAdapter<SearchTitleInfo, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data directly.
     */
    public SearchTitleAdapter(List<SearchTitleInfo> list) {
        super(R.layout.base_item_search_title, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchTitleInfo item) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getName());
    }
}
