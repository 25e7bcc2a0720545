/*
 * Lays out category entries as a grid of selectable cells on top of ProMultipleGroup, which builds
 * the cells and runs click selection. getItemView inflates one of two cell layouts according to
 * type, getItemViewparams places each cell by absolute margins, and itemSelect adds a visible
 * check mark to the selected state. Set type and count before the base class builds cells, because
 * they are read while each cell is made and placed.
 */
package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.elvilix.module.base.category.data.CateGory;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseItemSelectCategoryImgBinding;
import com.midarel.module.base.databinding.BaseItemSelectCategoryTextBinding;
import com.midarel.uilib.util.UIUtil;

public class ProMultipleCateGoryGroup extends ProMultipleGroup<CateGory> {

    /**
     * Values for type. Any value other than TYPE_IMG gets the text layout and the shorter row
     * height.
     */
    public static final int TYPE_IMG = 1;
    public static final int TYPE_TXT = 2;

    private int type = TYPE_TXT;
    private boolean showAll;
    /**
     * Columns per row. It is the divisor in the grid math, so it must be above zero.
     */
    private int count = 3;

    public ProMultipleCateGoryGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getItemView(int position, CateGory cateGory) {
        if (type == TYPE_IMG) {
            BaseItemSelectCategoryImgBinding binding = BaseItemSelectCategoryImgBinding.inflate(LayoutInflater.from(
                    context));
            binding.tv.setText(cateGory.getName());
            // The base click handler reads this Integer tag back as the position it reports to the
            // listener.
            binding.getRoot().setTag(position);
            return binding.getRoot();
        } else {
            BaseItemSelectCategoryTextBinding binding = BaseItemSelectCategoryTextBinding.inflate(LayoutInflater.from(
                    context));
            binding.tv.setText(cateGory.getName());
            binding.getRoot().setTag(position);
            return binding.getRoot();
        }
    }

    @Override
    public RelativeLayout.LayoutParams getItemViewparams(int index) {
        int height;
        // Image cells are taller than text cells, and both have the same width.
        if (type == TYPE_IMG) {
            height = UIUtil.getPxSize(context, R.dimen.qb_px_70);
        } else {
            height = UIUtil.getPxSize(context, R.dimen.qb_px_50);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                UIUtil.getPxSize(context, R.dimen.qb_px_60), height);
        // Cells are placed row by row. With count 3, index 4 gives column 1 and row 1.
        int x = index % count;
        int y = index / count;
        // Columns touch with no gap, and each row adds one spacing dimension. For index 4 the cell
        // sits one cell width to the right and one height plus gap down.
        params.setMargins(x * params.width, y * (params.height + UIUtil.getPxSize(context, R.dimen.qb_px_10)), 0, 0);
        return params;
    }

    @Override
    protected void itemSelect(View view, boolean select) {
        super.itemSelect(view, select);
        // Both cell layouts need a view with this id. It is shown only while the cell is selected,
        // on top of the selected flag that the base class sets.
        View select_image = view.findViewById(R.id.iv_select);
        if (select) {
            select_image.setVisibility(VISIBLE);
        } else {
            select_image.setVisibility(GONE);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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


}
