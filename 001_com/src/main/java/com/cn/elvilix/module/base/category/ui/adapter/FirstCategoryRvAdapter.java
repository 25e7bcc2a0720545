/*
 * Shows first-level categories in a list where the selected row has a white background with bold
 * theme-colored text. The rows directly below and above the selection get gray drawables with
 * rounded corners that curve around it. Other rows are plain gray, and row 0 always uses a
 * top-left rounded variant. The selection lives in one field that convert reads on each bind, so
 * rows restyle only when they are rebound after setSelectItem.
 */
package com.cn.elvilix.module.base.category.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;

public class FirstCategoryRvAdapter extends BaseQuickAdapter<CategoryInfo, BaseViewHolder> {

    /**
     * With -1, row 0 enters the "below the selection" branch (0 - 1 == -1). That branch picks the
     * same top-left drawable as the default one, so the list looks unselected.
     */
    private int selectPosition = -1;

    public FirstCategoryRvAdapter() {
        super(R.layout.base_item_rv_pro_category_first_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryInfo item) {
        helper.setText(R.id.tv_name, item.getName());

        //在切换列表后重置文字的大小和颜色
        if (helper.getAdapterPosition() == selectPosition) {
            if (selectPosition == 0) {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_ffffff_top_cn_12);
            } else {
                helper.getView(R.id.tv_name).setBackgroundColor(Color.parseColor("#ffffff"));
            }
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_tv_text));
            ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (helper.getAdapterPosition() - 1 == selectPosition) {
            //如果是选中下一个的item，则调整背景
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.base_shape_bg_f7f7f7_cn_top_left_12);
            } else {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.base_shape_bg_f7f7f7_cn_top_right_5);
            }
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (helper.getAdapterPosition() + 1 == selectPosition) {
            //如果是选中上一个的item，则调整背景
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.base_shape_bg_f7f7f7_cn_top_left_12_bottom_right_5);
            } else {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.base_shape_bg_f7f7f7_cn_bottom_right_5);
            }
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.base_shape_bg_f7f7f7_cn_top_left_12);
            } else {
                helper.getView(R.id.tv_name).setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Only stores the index and does not notify the adapter, so the caller must refresh the
     * affected rows.
     */
    public void setSelectItem(int position) {
        this.selectPosition = position;
    }


}
