/*
 * Shows plain strings as a grid of text cells with a check mark, on top of ProMultipleGroup's cell
 * building and click selection. It uses the same text cell layout and column grid as the category
 * group. Its own select-all handling also toggles the check mark.
 */
package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseItemSelectCategoryTextBinding;
import com.midarel.uilib.util.UIUtil;

public class ProMultipleCateGoryTextGroup extends ProMultipleGroup<String> {

    private boolean showAll;
    /**
     * Columns per row. It is the divisor in getItemViewparams, so it must be above zero, and it
     * should be set before setViews.
     */
    private int count = 3;

    public ProMultipleCateGoryTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getItemView(int position, String string) {
        BaseItemSelectCategoryTextBinding binding = BaseItemSelectCategoryTextBinding.inflate(LayoutInflater.from(
                context));
        binding.tv.setText(string);
        // Tagged with its position so the base click handler can report it.
        binding.getRoot().setTag(position);
        return binding.getRoot();
    }

    @Override
    public RelativeLayout.LayoutParams getItemViewparams(int index) {
        int height;
        height = UIUtil.getPxSize(context, R.dimen.qb_px_50);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                UIUtil.getPxSize(context, R.dimen.qb_px_60), height);
        // With count 3, index 5 lands in column 2 of row 1.
        int x = index % count;
        int y = index / count;
        // The left margin is column times cell width with no gap. The top margin adds one spacing
        // dimension per row.
        params.setMargins(x * params.width, y * (params.height + UIUtil.getPxSize(context, R.dimen.qb_px_10)), 0, 0);
        return params;
    }

    @Override
    protected void itemSelect(View view, boolean select) {
        super.itemSelect(view, select);
        // The text cell layout must hold this view, which shows the selected state as a visible
        // mark.
        View select_image = view.findViewById(R.id.iv_select);
        if (select) {
            select_image.setVisibility(VISIBLE);
        }else {
            select_image.setVisibility(GONE);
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

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void setTextAllSellect(boolean isChecked) {
        // In multiple choice every cell takes the requested state.
        if (selectType == MULTIPLE_CHOICE) {
            for (View selectedView : viewList) {
                selectedView.setSelected(isChecked);
                View select_image = selectedView.findViewById(R.id.iv_select);
                if (isChecked){
                    select_image.setVisibility(VISIBLE);
                }else {
                    select_image.setVisibility(GONE);
                }
            }
        } else if (!isChecked) {
            for (View selectedView : viewList) {
                selectedView.setSelected(false);
                View select_image = selectedView.findViewById(R.id.iv_select);
                select_image.setVisibility(GONE);
            }
        }
    }


}
