/*
 * Base RelativeLayout for home-page item views that only defines the constructor chain.
 */
package com.midarel.tnc.ui.mainpageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseMainItemView extends RelativeLayout {

    /**
     * The shorter constructors fill in null attributes and zero style values, ending in the
     * four-argument RelativeLayout constructor.
     */
    public BaseMainItemView(Context context) {
        this(context, null);
    }

    public BaseMainItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMainItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseMainItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
