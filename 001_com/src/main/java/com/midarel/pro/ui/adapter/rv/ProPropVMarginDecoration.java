/*
 * Gives every item in a RecyclerView the same gap on all four sides, read from the qb_px_4
 * dimension resource.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.pro.R;

/**
 * 属性值 rv 的 item 的间隙设置
 *
 */
public class ProPropVMarginDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    public ProPropVMarginDecoration(Context context) {
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // getDimension returns pixels and the cast drops any fraction. Offsets of neighbouring
        // items add up, so two adjacent items end up twice this gap apart.
        outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.qb_px_4);
        outRect.top = (int) mContext.getResources().getDimension(R.dimen.qb_px_4);
        outRect.left = (int) mContext.getResources().getDimension(R.dimen.qb_px_4);
        outRect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_4);

    }
}
