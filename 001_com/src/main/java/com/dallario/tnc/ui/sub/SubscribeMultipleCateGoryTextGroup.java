/*
 * Grid of string tags built on ProMultipleGroup, used by SelectCategoryFragment for each
 * second-level row. Each tag is an ItemSubscribeGroupBinding root tagged with its position. Tags
 * are placed by margins so that count of them fill each line. setTextAllSellect selects or clears
 * every tag at once, but only when the inherited selectType is 2.
 */
package com.dallario.tnc.ui.sub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.elvilix.module.base.category.ui.ProMultipleGroup;
import com.midarel.module.base.databinding.ItemSubscribeGroupBinding;
import com.midarel.trade.R;
import com.midarel.uilib.util.UIUtil;

/**
 * 多选分类标签组
 */
public class SubscribeMultipleCateGoryTextGroup extends ProMultipleGroup<String> {

    /**
     * 是否显示全部
     */
    private boolean showAll;
    /**
     * 每行显示的数量，默认为3个
     */
    private int count = 3;

    public SubscribeMultipleCateGoryTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public View getItemView(int position, String bean) {
        ItemSubscribeGroupBinding binding = ItemSubscribeGroupBinding.inflate(LayoutInflater.from(context));
        binding.tv.setText(bean);
        // The position is stored as the root view's tag.
        binding.getRoot().setTag(position);
        return binding.getRoot();
    }

    @Override
    public RelativeLayout.LayoutParams getItemViewparams(int position) {
        int widthPx = UIUtil.getPxSize(context, R.dimen.qb_px_35);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_77), widthPx);
        // For example, with count 3, position 4 gives row 1 and col 1. The left margin is then one
        // tag width, and the top margin is one tag height plus the qb_px_5 gap.
        int row = position % count;
        int col = position / count;
        // 按网格排列：横向偏移为列位置，纵向偏移为行位置
        params.setMargins(row * params.width, col * (params.height + UIUtil.getPxSize(context, R.dimen.qb_px_5)), 0, 0);
        return params;
    }

    @Override
    protected void itemSelect(View v, boolean isSelect) {
        super.itemSelect(v, isSelect);
    }

    /**
     * 设置选项全部选中
     *
     * @param isSellect
     */
    @Override
    public void setTextAllSellect(boolean isSellect) {
        // Any other selectType leaves the tags unchanged.
        if (selectType == 2) {
            for (View tv : viewList) {
                tv.setSelected(isSellect);
            }
        }

    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public int getCount() {
        return count;
    }

    /**
     * SelectCategoryFragment calls this before setViews, because getItemViewparams reads count for
     * each position.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
