/*
 * Draws the adapter's item views itself, without adding them as children: each view is cached by
 * index, sized to the wheel's width and one row height, and painted at its row around the centre,
 * shifted by scrollOffset. Touches go through a GestureDetector; drags feed doScroll directly, and
 * flings run a Scroller whose steps computeScroll feeds into doScroll on each frame. doScroll
 * turns whole rows of offset into changes of currentItem, and justify snaps the rest away when a
 * finger lifts or a fling ends. Row height comes from measuring item 0 and is cached until the
 * adapter or the size changes.
 */
package com.midarel.uilib.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the adapter's items scroll past a centre line, and the item on that
 * line is the current item. Flinging and dragging snap to an item; every change of the current
 * item is told to the changing listeners.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Row height used when there is no item 0 to measure or it measures zero; multiplied by the
     * screen density.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem = 0;
    /**
     * Offset of the drawn items from the current item's place, in pixels; positive moves the
     * items down (towards earlier items).
     */
    private int scrollOffset = 0;
    /**
     * Cached row height; 0 means not yet measured, and getItemHeight fills it on next use.
     */
    private int itemHeight = 0;
    /**
     * Rows covered by each shadow; a negative value makes the shadows reach the centre row's top
     * edge.
     */
    private int shadowItems = -1;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Item views by index; dropped on a new adapter or a new size so they are rebuilt at the new
     * width.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Never attached to the window; only passed to the adapter as the parent that views are
     * inflated against.
     */
    private final FrameLayout itemParent;

    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The scroller Y last read, so computeScroll passes on only the change since the previous
     * frame.
     */
    private int lastScrollY;
    /**
     * Set by drags and flings and cleared by justify; onDown stops a running fling only while it
     * is set.
     */
    private boolean isScrollingPerformed;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new FrameLayout(context);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // At least one pixel, and one pixel per density unit on denser screens.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setShadowColor(0xFF111111, 0x00AAAAAA, 0x00AAAAAA);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A finger touching down mid-fling stops it where it is; the lift then snaps
                // through onTouchEvent.
                if (isScrollingPerformed) {
                    scroller.forceFinished(true);
                    clearMessages();
                }
                // Returning true from onDown lets the detector go on to report scrolls and flings
                // for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous Y minus the current one, so negating it gives the
                // finger's own motion: dragging down by 30 px moves the items down by 30.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // a tap on an item above or below the centre line brings that item to it
                int height = getItemHeight();
                // With a 500 px view and 100 px rows the centre row starts at 200; a tap at y 350
                // gives floor(1.5) = 1, the next item, and one at y 150 gives floor(-0.5) = -1,
                // the previous. floor rather than a cast keeps the row just above the centre from
                // rounding to 0.
                setCurrentItem(currentItem + (int) Math.floor((e.getY() - (getHeight() - height) / 2f) / height));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts from 0 with near-unbounded limits, so only doScroll's end
                // checks stop it, and computeScroll's deltas count from this 0.
                lastScrollY = 0;
                int maxY = 0x7FFFFFFF;
                scroller.fling(0, lastScrollY, 0, (int) velocityY, 0, 0, -maxY, maxY);
                startScrolling();
                // Asks for a frame, which calls computeScroll and so starts feeding the fling into
                // the items.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        itemHeight = 0;
        scrollOffset = 0;
        // The current item is clamped into the new items without telling the listeners.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            currentItem = 0;
        } else if (currentItem >= viewAdapter.getItemsCount()) {
            currentItem = viewAdapter.getItemsCount() - 1;
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * How many items are visible at once; an odd number keeps the current one in the middle.
     */
    public void setVisibleItems(int count) {
        // Counts below 1 become 1; onMeasure asks for this many rows of height.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /**
     * The colours of the fading shadows over the top and bottom items, from the edge inwards.
     */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = new int[]{start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    /**
     * How many items each shadow covers.
     */
    public void setShadowsHeight(int items) {
        shadowItems = items;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item (clamped to the items); the changing listeners are told.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        // e.g. 12 with 10 items becomes 9, and -3 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        // The offset is cleared even when the index is unchanged, so a half-scrolled wheel settles
        // on the centre line.
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        // A copy is walked so that a listener may add listeners during its call without breaking
        // the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private View getItemView(int index) {
        // Null for indexes outside the items, which onDraw relies on to leave rows past either end
        // empty.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return null;
        }
        View view = itemViews.get(index);
        if (view == null) {
            // convertView is always null here; reuse comes from the cache by index instead.
            view = viewAdapter.getItem(index, null, itemParent);
            if (view != null) {
                // Views without layout params get the full width and their own height, so
                // measuring them works.
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                itemViews.put(index, view);
            }
        }
        return view;
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        View view = getItemView(0);
        if (view != null) {
            // Called from onMeasure before any layout, so the width falls back to the screen's
            // width while the wheel has none yet.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // e.g. 40 px rows and 5 visible items ask for 200 px plus padding; resolveSize then fits
        // that to the parent's limit.
        int desired = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(desired, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached views and row height were measured at the old width, so they are dropped and
        // measured again on the next draw.
        itemViews.clear();
        itemHeight = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getItemHeight();
        // Top of the centre row, e.g. 200 for a 500 px view with 100 px rows; padding plays no
        // part here.
        int centerTop = (getHeight() - height) / 2;
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            // Two rows beyond half the visible count on each side, e.g. items current-4 to
            // current+4 for 5 visible, so rows sliding in from an edge while scrolling are drawn.
            int range = visibleItems / 2 + 2;
            for (int i = currentItem - range; i <= currentItem + range; i++) {
                View view = getItemView(i);
                if (view == null) {
                    continue;
                }
                // The views have no parent to lay them out, so each is measured and laid out to
                // exactly one row on every frame before drawing.
                view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                view.layout(0, 0, getWidth(), height);
                // e.g. centerTop 200, rows 100, current item 3 and offset 30: item 5 is drawn from
                // y 430.
                int top = centerTop + (i - currentItem) * height + scrollOffset;
                canvas.save();
                canvas.translate(0, top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // the selection lines
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
        // the shadows
        int shadowHeight = shadowItems >= 0 ? shadowItems * height : centerTop;
        shadowHeight = Math.min(shadowHeight, getHeight() / 2);
        if (shadowHeight > 0) {
            topShadow.setBounds(0, 0, getWidth(), shadowHeight);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed even when the wheel is disabled or empty, so they do not fall
        // through, but nothing scrolls.
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return true;
        }
        // Keeps a scrolling parent from taking over the drag once the finger is down.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // On lift the items snap unless a fling is still running; computeScroll snaps when the
        // fling ends.
        if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        } else if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while a fling lasts; the scroller's change of position since the last
        // frame becomes one doScroll.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // Within one pixel of the end the fling is stopped so the snap follows at once.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            // More frames are asked for until the fling is over, then one snap to the centre line.
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
            } else {
                justify();
            }
        }
    }

    private void startScrolling() {
        isScrollingPerformed = true;
    }

    private void clearMessages() {
        lastScrollY = 0;
    }

    /**
     * Moves the items by delta pixels, changing the current item each time a whole item passed
     * the centre line; stops at the first and last items.
     */
    private void doScroll(int delta) {
        // e.g. rows 100, current item 5, offset 0 and delta 250: offset 250, two rows passed,
        // current item becomes 3 and 50 is left.
        scrollOffset += delta;
        int height = getItemHeight();
        int count = viewAdapter.getItemsCount();
        // Integer division truncates toward zero, so the offset left over stays under one row in
        // either direction.
        int itemsPassed = scrollOffset / height;
        int pos = currentItem - itemsPassed;
        // Past the first item, e.g. current item 1 and offset 250: the offset is capped at 1*100 +
        // 33 = 133, the current item becomes 0 and 33 is left, so the first item can be pulled
        // about a third of a row past the centre line before the fling stops.
        if (pos < 0) {
            itemsPassed = currentItem;
            pos = 0;
            scrollOffset = Math.min(scrollOffset, itemsPassed * height + height / 3);
            scroller.forceFinished(true);
        } else if (pos >= count) {
            itemsPassed = currentItem - count + 1;
            pos = count - 1;
            scrollOffset = Math.max(scrollOffset, itemsPassed * height - height / 3);
            scroller.forceFinished(true);
        }
        // Read before the listeners run, since one may call setCurrentItem, which zeroes
        // scrollOffset; the leftover is worked out from this copy.
        int offset = scrollOffset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        scrollOffset = offset - itemsPassed * height;
        invalidate();
    }

    /**
     * Snaps the items so the current one sits on the centre line.
     */
    private void justify() {
        isScrollingPerformed = false;
        // More than half a row off moves one item in the offset's direction, e.g. offset 60 of 100
        // gives the previous item; the range check keeps the first and last items in place at the
        // ends.
        if (Math.abs(scrollOffset) > getItemHeight() / 2 && viewAdapter != null) {
            int target = currentItem + (scrollOffset > 0 ? -1 : 1);
            if (target >= 0 && target < viewAdapter.getItemsCount()) {
                int old = currentItem;
                currentItem = target;
                notifyChangingListeners(old, currentItem);
            }
        }
        scrollOffset = 0;
        invalidate();
    }
}
