/*
 * Adds fixed spacing around every item of a RecyclerView by filling in each item's offset
 * rectangle with the two sizes given at construction.
 */
package com.midarel.lib.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent must use a LinearLayoutManager or a subclass of it, because the cast fails
        // otherwise.
        LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();
        // Both orientations set the same insets, so two neighbouring items end up separated by
        // twice each value; for example, topBottom 8 gives 16 between rows.
        if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.bottom = this.topBottom;
            outRect.top = this.topBottom;
            outRect.left = this.leftRight;
            outRect.right = this.leftRight;
        } else {
            outRect.right = this.leftRight;
            outRect.top = this.topBottom;
            outRect.left = this.leftRight;
            outRect.bottom = this.topBottom;
        }
    }
}
