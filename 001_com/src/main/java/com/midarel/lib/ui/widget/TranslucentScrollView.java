/*
 * Reports scroll position changes of a ScrollView to one pluggable listener, and supplies three
 * listeners that turn that position into a toolbar or bar tint. Each listener computes a factor
 * from 0 to 1 from the vertical scroll offset across the span between a full header height and a
 * collapsed bar height. It uses that factor as the alpha of a color whose red, green and blue were
 * read once at construction. Listeners keep references to the views they recolor, so they must be
 * built after those views exist and installed with setOnScrollChangedListener.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.utils.CommonUtils;

/**
 * 滚动监听的ScrollView(用于根据滚动的距离来控制ToolBar的颜色深浅)
 */
public class TranslucentScrollView extends ScrollView {

    /**
     * Only one listener is held; setting a new one replaces it, and setting null turns forwarding
     * off.
     */
    private OnScrollChangedListener mOnScrollChangedListener;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener runs after the superclass has updated the scroll state, so getScrollY on
        // the view already returns the new offset.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public <T extends OnScrollChangedListener> void setOnScrollChangedListener(T listener) {
        mOnScrollChangedListener = listener;
    }


    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }

    /**
     * Fades a Toolbar's background from transparent to an opaque color as the content scrolls up
     * through the header span.
     */
    public static class DefaultScrollChangedListener implements OnScrollChangedListener {

        /**
         * Scroll distance in pixels that the header covers; together with minHeaderHeight it sets
         * the span over which the fade runs.
         */
        protected float headerHeight;
        protected float minHeaderHeight;
        protected Toolbar toolbar;
        protected int red, green, blue;
        protected Context context;

        public DefaultScrollChangedListener(Context context, Toolbar toolbar) {
            this.toolbar = toolbar;
            this.context = context;
            // The header span is the smaller of one third of the display height and 380, passed
            // through CommonUtils.dip2px; for a display 900 high that is min(300, 380) = 300
            // before conversion.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            headerHeight = CommonUtils.dip2px(context, Math.min(outSize.y / 3, 380));
            // The toolbar's layout height must be a fixed pixel size; a WRAP_CONTENT or
            // MATCH_PARENT constant would be read here as a negative number.
            minHeaderHeight = toolbar.getLayoutParams().height;
            TypedValue typedValue = new TypedValue();
            // The color comes from the theme's colorPrimaryDark attribute, which is resolved to a
            // resource id and then loaded.
            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int color = context.getResources().getColor(typedValue.resourceId);
            // Only the red, green and blue bytes are kept, and the source alpha is dropped because
            // alpha is recomputed on every scroll; for 0xFF3F51B5 this gives 0x3F, 0x51 and 0xB5.
            red = (0xff0000 & color) >> 16;
            green = (0x00ff00 & color) >> 8;
            blue = (0x0000ff & color);
        }

        /**
         * The third argument is passed to getColor, so it is a color resource id rather than a
         * packed color value.
         */
        public DefaultScrollChangedListener(Context context, Toolbar toolbar, int colorPrimary) {
            this.toolbar = toolbar;
            this.context = context;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            headerHeight = CommonUtils.dip2px(context, Math.min(outSize.y / 3, 380));
            minHeaderHeight = toolbar.getLayoutParams().height;
            int color = context.getResources().getColor(colorPrimary);
            red = (0xff0000 & color) >> 16;
            green = (0x00ff00 & color) >> 8;
            blue = (0x0000ff & color);
        }

        @Override
        public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
            float scrollY = who.getScrollY();
            // With headerHeight 600 and minHeaderHeight 150, dh is 450: scrollY 0 gives factor 0,
            // scrollY 225 gives 0.5 (alpha 127), and any scrollY of 450 or more clamps the ratio
            // to 0 and gives factor 1 (alpha 255).
            float dh = headerHeight - minHeaderHeight;
            float factor = 1;
            // When the child's height equals the scroll offset plus the view height, the content
            // is scrolled to its end, and the toolbar is made fully opaque even if the span was
            // not yet covered.
            if (who.getChildAt(0).getMeasuredHeight() == (who.getScrollY() + who.getHeight())) {
                factor = 1;
            } else {
                factor = 1 - Math.max((dh - scrollY) / dh, 0);
            }

            // At factor 0 (top of the scroll) the background is reset to fully transparent.
            if (factor > 0) {
                int alpha = (int) (factor * 255);
                int color = Color.argb(alpha, red, green, blue);
                toolbar.setBackgroundColor(color);
            } else {
                toolbar.setBackgroundColor(Color.argb(0, red, green, blue));
            }

        }
    }


    /**
     * Applies the same fade as DefaultScrollChangedListener, and also swaps the back and more
     * button backgrounds, shows the title text only at full opacity and toggles an optional extra
     * row.
     */
    public static class DiscolorationScrollChangedListener implements OnScrollChangedListener {
        /**
         * Only the constructor taking a boolean sets this; when it is true, the toolbar background
         * stays transparent at every scroll position and only the buttons and title change.
         */
        private boolean isFromProduct;
        protected float headerHeight;
        protected float minHeaderHeight;
        protected Toolbar toolbar;
        protected int red, green, blue;
        protected Context context;
        protected ImageView left;
        protected ImageView right;
        protected TextView title;
        /**
         * Only the constructor taking a LinearLayout sets this, so it may be null, and every use
         * checks for that.
         */
        private LinearLayout extra;
        protected String titleValue;


        public DiscolorationScrollChangedListener(Context context, Toolbar toolbar, ImageView left, ImageView right, TextView title, String value) {
            this.toolbar = toolbar;
            this.context = context;
            this.left = left;
            this.right = right;
            this.title = title;
            this.titleValue = value;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            headerHeight = CommonUtils.dip2px(context, Math.min(outSize.y / 3, 380));
            minHeaderHeight = toolbar.getLayoutParams().height;
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int color = context.getResources().getColor(typedValue.resourceId);
            red = (0xff0000 & color) >> 16;
            green = (0x00ff00 & color) >> 8;
            blue = (0x0000ff & color);
            // The initial state matches the top of the scroll: circular button backgrounds and an
            // empty title until the span is fully scrolled.
            left.setBackground(context.getResources().getDrawable(R.drawable.circle_back));
            right.setBackground(context.getResources().getDrawable(R.drawable.circle_more));
            title.setText("");
        }

        public DiscolorationScrollChangedListener(Context context, Toolbar toolbar, ImageView left, ImageView right, TextView title, String value, boolean isFromProduct) {
            this.toolbar = toolbar;
            this.context = context;
            this.left = left;
            this.right = right;
            this.title = title;
            this.titleValue = value;
            this.isFromProduct = isFromProduct;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            headerHeight = CommonUtils.dip2px(context, Math.min(outSize.y / 3, 380));
            minHeaderHeight = toolbar.getLayoutParams().height;
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int color = context.getResources().getColor(typedValue.resourceId);
            red = (0xff0000 & color) >> 16;
            green = (0x00ff00 & color) >> 8;
            blue = (0x0000ff & color);
            left.setBackground(context.getResources().getDrawable(R.drawable.circle_back));
            right.setBackground(context.getResources().getDrawable(R.drawable.circle_more));
            title.setText("");
        }

        public DiscolorationScrollChangedListener(Context context, Toolbar toolbar, LinearLayout extra, ImageView left, ImageView right, TextView title, String value) {
            this.toolbar = toolbar;
            this.context = context;
            this.left = left;
            this.right = right;
            this.title = title;
            this.titleValue = value;
            this.extra = extra;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            headerHeight = CommonUtils.dip2px(context, Math.min(outSize.y / 3, 380));
            minHeaderHeight = toolbar.getLayoutParams().height;
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int color = context.getResources().getColor(typedValue.resourceId);
            red = (0xff0000 & color) >> 16;
            green = (0x00ff00 & color) >> 8;
            blue = (0x0000ff & color);
            left.setBackground(context.getResources().getDrawable(R.drawable.circle_back));
            right.setBackground(context.getResources().getDrawable(R.drawable.circle_more));
            title.setText("");
        }

        @Override
        public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
            float scrollY = who.getScrollY();
            float dh = headerHeight - minHeaderHeight;
            float factor = 1;
            if (who.getChildAt(0).getMeasuredHeight() == (who.getScrollY() + who.getHeight())) {
                factor = 1;
            } else {
                factor = 1 - Math.max((dh - scrollY) / dh, 0);
            }
            if (factor > 0) {
                int alpha = (int) (factor * 255);
                int color = Color.argb(alpha, red, green, blue);
                if (isFromProduct) {
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    toolbar.setBackgroundColor(color);
                }
                // Exact comparison works because factor is set to exactly 1 either at the end of
                // the content or once the ratio clamps to 0; any partial fade falls into the else
                // branch.
                if (factor == 1) {
                    // At full opacity the non-product toolbar switches to the transparent button
                    // variants, while product mode keeps the circular ones over its transparent
                    // toolbar.
                    if (isFromProduct) {
                        left.setBackground(context.getResources().getDrawable(R.drawable.circle_back));
                        right.setBackground(context.getResources().getDrawable(R.drawable.circle_more));
                    } else {
                        left.setBackground(context.getResources().getDrawable(R.drawable.circle_back_transparent));
                        right.setBackground(context.getResources().getDrawable(R.drawable.circle_more_transparent));
                    }
                    title.setText(titleValue);
                    if (extra!=null)
                        extra.setVisibility(View.VISIBLE);
                } else {
                    left.setBackground(context.getResources().getDrawable(R.drawable.circle_back));
                    right.setBackground(context.getResources().getDrawable(R.drawable.circle_more));
                    title.setText("");
                    if (extra!=null)
                        extra.setVisibility(View.GONE);
                }

            } else {
                // A factor of 0 or below, which happens at the top of the scroll, restores the
                // same state that the constructors set.
                int color = Color.argb(0, red, green, blue);
                if (isFromProduct) {
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    toolbar.setBackgroundColor(color);
                }
                left.setBackground(context.getResources().getDrawable(R.drawable.circle_back));
                right.setBackground(context.getResources().getDrawable(R.drawable.circle_more));
                title.setText("");
                if (extra!=null)
                    extra.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fades a RelativeLayout bar and a title's white text color together, using a span fixed by
     * two dimension resources instead of the display size.
     */
    public static class TabCompListener implements OnScrollChangedListener {

        protected float headerHeight;
        protected float minHeaderHeight;
        private RelativeLayout llBar;
        protected TextView title;
        protected int red, green, blue;
        protected String titleValue;
        protected Context context;

        /**
         * Here colorPrimary is used directly as a packed color value, not as a resource id.
         */
        public TabCompListener(Context context, RelativeLayout llBar, TextView title, int colorPrimary) {
            this.llBar = llBar;
            this.context = context;
            this.title = title;
            this.titleValue = titleValue;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            // The fade span is qb_px_200 minus qb_px_68, in pixels.
            headerHeight = context.getResources().getDimensionPixelOffset(R.dimen.qb_px_200);
            minHeaderHeight = context.getResources().getDimensionPixelOffset(R.dimen.qb_px_68);
            int color = colorPrimary;
            red = (0xff0000 & color) >> 16;
            green = (0x00ff00 & color) >> 8;
            blue = (0x0000ff & color);
        }

        @Override
        public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
            float scrollY = who.getScrollY();
            float dh = headerHeight - minHeaderHeight;
            float factor = 1;
            // The extra scrollY > 5 test keeps content that fits without scrolling (child height
            // equal to view height at offset 0) from forcing the bar opaque; such content falls
            // through to the ratio, which gives factor 0 at offset 0.
            if (who.getChildAt(0).getMeasuredHeight() == (who.getScrollY() + who.getHeight())&& who.getScrollY()>5) {
                factor = 1;
            } else {
                factor = 1 - Math.max((dh - scrollY) / dh, 0);
            }
            if (factor > 0) {
                int alpha = (int) (factor * 255);
                int color = Color.argb(alpha, red, green, blue);
                // The title uses the same alpha, so with a factor of 0.5 both the bar and its
                // white text are drawn at alpha 127.
                int colorFont = Color.argb(alpha, 255, 255, 255);
                llBar.setBackgroundColor(color);
                title.setTextColor(colorFont);

            } else {
                int color = Color.argb(0, red, green, blue);
                int colorFont = Color.argb(0, 255, 255, 255);
                llBar.setBackgroundColor(color);
                title.setTextColor(colorFont);
            }

        }
    }

}
