/*
 * Adds spacing around each grid item. Every item gets a qb_px_6 bottom gap, the first two children
 * also get a top gap, and the side that gets a right gap flips after position 4.
 */
package com.drarolio;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.pro.R;

public class PicProDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;

    public PicProDecoration(Context context) {
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.qb_px_6);
        // The top check uses getChildPosition, which gives the layout position, while the right
        // gap uses the adapter position; the two can differ while adapter updates are pending.
        if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
            outRect.top = (int) mContext.getResources().getDimension(R.dimen.qb_px_6);
        }
        int position = parent.getChildAdapterPosition(view);
        // Traced through the code: positions 0 and 2 get a right gap and 1 and 3 get none; 5 and 7
        // get one and 6 and 8 get none. Position 4 matches neither branch and keeps its incoming
        // right value.
        if (position < 4) {
            if (position % 2 == 0) {
                outRect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_6);
            } else {
                outRect.right = 0;
            }
        } else if (position > 4) {
            if (position % 2 == 0) {
                outRect.right = 0;
            } else {
                outRect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_6);
            }
        }
    }
}
