/*
 * Spaces list items in pairs. Every item gets a bottom gap of qb_px_8, items at positions 0 and 1
 * also get that gap on top, and items at even adapter positions get a right gap of qb_px_11 while
 * odd ones get none. For example, position 4 gets bottom and right gaps but no top gap.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.R;

/**
 * 商品列表间距控制
 */

public class ProMarginDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    public ProMarginDecoration(Context context) {
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.qb_px_8);
        if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
            outRect.top = (int) mContext.getResources().getDimension(R.dimen.qb_px_8);
        }
        // The parity of the adapter position picks the side: even positions get right space, odd
        // positions none, and left is always 0.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = 0;
            outRect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_11);
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
