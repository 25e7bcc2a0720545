/*
 * Square image view: it measures the width from the parent's spec, then passes that width as an
 * exact spec for both sides, so the height always equals the width.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Describe: 正方形图片
 */
public class WHImageView extends ImageView {

    public WHImageView(Context context) {
        super(context);
    }

    public WHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // With a default of 0, getDefaultSize gives the spec size for AT_MOST or EXACTLY and 0 for
        // UNSPECIFIED; for example, an EXACTLY 300 width ends as 300 by 300.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        final int childWidthSize = getMeasuredWidth();

        final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

        super.onMeasure(childHeightMeasureSpec, childHeightMeasureSpec);

    }

}
