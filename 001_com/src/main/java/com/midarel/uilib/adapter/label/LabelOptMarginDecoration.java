/*
 * Spaces the items of a RecyclerView by treating each run of four adapter positions as one row.
 * Items in the first row get top spacing, every item gets bottom spacing, and the first item of
 * each row gets a wider left margin.
 */
package com.midarel.uilib.adapter.label;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.uilib.R;

public class LabelOptMarginDecoration extends RecyclerView.ItemDecoration {
        private Context mContext;
        public LabelOptMarginDecoration(Context context) {
            mContext=context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only positions 0 to 3 get a top offset. For example, position 2 gets qb_px_10 on top
            // and position 5 gets none.
            if (parent.getChildAdapterPosition(view)<4){
                outRect.top=(int)mContext.getResources().getDimension(R.dimen.qb_px_10);
            }
            outRect.bottom=(int)mContext.getResources().getDimension(R.dimen.qb_px_10);
            //parent.getChildAdapterPosition(view) 获取view 在adapter中的位置。
            if (parent.getChildAdapterPosition(view) % 4 == 0) {
                // Position 8 gives 8 % 4 == 0 and so gets qb_px_12; position 9 gets qb_px_10. The
                // right offset is never set.
                outRect.left = (int) mContext.getResources().getDimension(R.dimen.qb_px_12);
            } else {
                outRect.left = (int) mContext.getResources().getDimension(R.dimen.qb_px_10);
            }
        }
    }
