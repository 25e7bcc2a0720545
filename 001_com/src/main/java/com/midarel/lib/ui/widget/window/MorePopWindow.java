/*
 * Builds a popup menu of white text rows on top of SimplePopupWindow, using the popwindow_linear
 * layout. Each addItem variant appends a TextView to the inherited contentView and returns this
 * for chaining. Clicking a row runs the given listener, if any, then dismisses the popup.
 * contentView is only created by builder(), so builder() has to run before any item or view is
 * added; setOrientation picks the background.
 */
package com.midarel.lib.ui.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.lib.utils.CommonUtils;

public class MorePopWindow extends SimplePopupWindow {
    private Context context;

    public static final int RIGHT = 0;
    public static final int LEFT = 1;

    /**
     * The layout id goes to the base class so that builder() can inflate it.
     */
    public MorePopWindow(Context context) {
        super(context, R.layout.popwindow_linear);
        this.context = context;
    }

    /**
     * Fixed style: 18 for left/right and 12 for top/bottom padding, each passed through
     * CommonUtils.dip2px, with 14.4 dip text. A null listener is allowed, and the row still
     * dismisses the popup.
     */
    public MorePopWindow addItem(String text, final View.OnClickListener listener){
        TextView tv = new TextView(context);
        tv.setPadding(CommonUtils.dip2px(context, 18), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 18),CommonUtils.dip2px(context, 12));
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(-1,-2);

        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.4f);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        contentView.addView(tv);
        return this;
    }

    /**
     * Same as the fixed-style row, except that the padding values (before dip2px) and the text
     * size in dip come from the caller.
     */
    public MorePopWindow addItem(String text, int paddingLR, int paddingTB, float textSize, final View.OnClickListener listener){
        TextView tv = new TextView(context);
        tv.setPadding(CommonUtils.dip2px(context, paddingLR), CommonUtils.dip2px(context, paddingTB), CommonUtils.dip2px(context, paddingLR),CommonUtils.dip2px(context, paddingTB));

        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        contentView.addView(tv);
        return this;
    }

    /**
     * Adds a caller-built view with no click handling or styling.
     */
    public MorePopWindow addView(View view){
        contentView.addView(view);
        return this;
    }
    /**
     * The drawable must not be null. setCompoundDrawables draws it only within its bounds, so they
     * are first set to its minimum width and height; it is then placed left of the text with 5
     * padding passed through dip2px.
     */
    public MorePopWindow addItem(String text, Drawable drawable, final View.OnClickListener listener){
        TextView tv = new TextView(context);
        tv.setPadding(CommonUtils.dip2px(context, 9), CommonUtils.dip2px(context, 8), CommonUtils.dip2px(context,9), CommonUtils.dip2px(context, 8));

        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setCompoundDrawablePadding(CommonUtils.dip2px(context, 5));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        contentView.addView(tv);
        return this;
    }

    /**
     * 设置方位
     * @param orientation 0 框框， 1 尖角
     */
    public MorePopWindow setOrientation(int orientation)
    {
        // Only LEFT (1) selects the arrow background; RIGHT (0) and any other value fall back to
        // pop_bg.
        if(orientation == LEFT) {
            contentView.setBackgroundResource(R.drawable.pop_bg_left_arrow);
        } else {
            contentView.setBackgroundResource(R.drawable.pop_bg);
        }
        return this;
    }



}
