/*
 * Sets spacing around each RecyclerView item. Every item gets a bottom gap, and the items at
 * positions 0 and 1 also get a top gap. Even adapter positions get a wide left and narrower right
 * inset, and odd positions get no left inset and a wide right inset, so items alternate between
 * left and right columns.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.R;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    public MarginDecoration(Context context) {
        mContext = context;
    }
    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.qb_px_8);
        // The first two children get the top gap so that both items of the opening row start the
        // same distance from the top.
        if (parent.getChildPosition(itemView) == 0 || parent.getChildPosition(itemView)== 1) { //这里可以适当做修改
            outRect.top = (int) mContext.getResources().getDimension(R.dimen.qb_px_8);
        }
        // The column is chosen by parity: adapter position 4 takes the 14/9 insets and position 5
        // takes 0/14.
        if (parent.getChildAdapterPosition(itemView)%2 == 0) {
            outRect.left = (int) mContext.getResources().getDimension(R.dimen.qb_px_14);
            outRect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_9);
        }else {
            outRect.left = 0;
            outRect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_14);
        }
    }
}
