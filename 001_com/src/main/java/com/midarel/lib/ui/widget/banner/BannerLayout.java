/*
 * Wraps a horizontal RecyclerView whose PagerSnapHelper lands on whole pages, plus a row of dot
 * ImageViews rebuilt whenever the page, the adapter's data or the dot drawables change.
 * currentIndex is the page position the banner tracks: the scroll listener sets it when a swipe
 * settles, the auto-play task when it moves a page, and setCurrentItem() directly.
 * setCurrentIndex() redraws the dots and tells the listener only on a real change. All timing runs
 * on one main-thread Handler, and schedule() is the only place that posts the task, removing any
 * pending post first, so at most one is queued.
 */
package com.midarel.lib.ui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel of pages from a RecyclerView adapter, one page at a time, with a row of
 * dots for the page shown. With auto playing on it turns to the next page every few seconds
 * (back to the first after the last) while it is on screen and not stopped.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Delay in milliseconds before the next turn, counted from the last schedule() call, so a
     * touch or data change restarts it.
     */
    private static final long AUTO_PLAY_INTERVAL = 4000L;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicatorContainer;
    /**
     * Bound to the main looper, so the task runs on the UI thread where the RecyclerView is
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView.Adapter<?> adapter;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;
    private boolean showIndicator = true;
    /**
     * autoPlaying, stop, attached and visibility together decide canPlay(); each setter or
     * lifecycle callback that changes one calls schedule() to post or cancel the task.
     */
    private boolean autoPlaying = false;
    private boolean loop = true;
    private boolean stop = false;
    private boolean attached = false;
    /**
     * Index of the page shown; a new adapter, or data shrinking below it, resets it to 0, and the
     * dot at this index gets the selected drawable.
     */
    private int currentIndex = 0;
    private OnPageChangeListener onPageChangeListener;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none, or with playing blocked, schedule() below removes the task
            // instead of posting it, so playing stays off until something calls schedule() again.
            int count = getItemCount();
            if (count > 1 && canPlay()) {
                int next = currentIndex + 1;
                // Past the last page without loop, the task returns before schedule(), so auto
                // playing ends there; with loop it jumps to page 0 without a smooth scroll.
                // Example: 3 pages at index 2 give next 3, which becomes 0.
                if (next >= count) {
                    if (!loop) {
                        return;
                    }
                    next = 0;
                    recyclerView.scrollToPosition(next);
                } else {
                    // When this scroll goes idle, the scroll listener sets the same index again,
                    // which changes nothing.
                    recyclerView.smoothScrollToPosition(next);
                }
                // The index changes as the move starts rather than when the scroll settles, so the
                // dots update at once.
                setCurrentIndex(next);
            }
            schedule();
        }
    };

    /**
     * A data change puts the index back to 0 if it now points past the end, redraws the dots and
     * restarts the timer; range changes and moves fall to the empty AdapterDataObserver defaults.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (currentIndex >= getItemCount()) {
                currentIndex = 0;
            }
            updateIndicator();
            schedule();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a snap the page shown is the first fully visible item; if none is
                    // fully visible, the first partly visible one is used.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        position = layoutManager.findFirstVisibleItemPosition();
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrentIndex(position);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        int margin = dp(8);
        // The dots sit centred along the bottom, 8 dp up by default, and setIndicatorMargin()
        // changes that margin.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        addView(indicatorContainer, lp);

        mSelectedDrawable = dot(Color.WHITE);
        // Default dots are 6 dp circles: white for the selected page and a translucent white for
        // the others.
        mUnselectedDrawable = dot(0x88FFFFFF);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(dp(6), dp(6));
        return drawable;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter, true);
    }

    /**
     * @param loop whether auto playing goes on from the last page to the first
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter, boolean loop) {
        // The old adapter's observer is removed first, so its changes no longer redraw these dots.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        this.loop = loop;
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateIndicator();
        schedule();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Told the index of the page shown each time the banner comes to another one.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Shows the page at index at once.
     */
    public void setCurrentItem(int index) {
        // The dots update right away, and the listener is told only if the index differs from the
        // current one.
        recyclerView.scrollToPosition(index);
        setCurrentIndex(index);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        schedule();
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        updateIndicator();
    }

    /**
     * Space between the dots and the bottom edge, in pixels.
     */
    public void setIndicatorMargin(int margin) {
        LayoutParams lp = (LayoutParams) indicatorContainer.getLayoutParams();
        lp.bottomMargin = margin;
        indicatorContainer.setLayoutParams(lp);
    }

    public void setmSelectedDrawable(Drawable drawable) {
        mSelectedDrawable = drawable;
        updateIndicator();
    }

    public void setmUnselectedDrawable(Drawable drawable) {
        mUnselectedDrawable = drawable;
        updateIndicator();
    }

    /**
     * Pauses (true) or resumes (false) auto playing, e.g. while the page holding the banner is
     * hidden.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
        schedule();
    }

    public boolean isStop() {
        return stop;
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private boolean canPlay() {
        // Visibility checks only this view's own flag; onVisibilityChanged() also runs for
        // ancestors and calls schedule() again.
        return autoPlaying && !stop && attached && getVisibility() == VISIBLE;
    }

    private void schedule() {
        handler.removeCallbacks(autoPlayTask);
        if (canPlay() && getItemCount() > 1) {
            handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void setCurrentIndex(int index) {
        if (index != currentIndex) {
            currentIndex = index;
            updateIndicator();
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(index);
            }
        }
    }

    private void updateIndicator() {
        indicatorContainer.removeAllViews();
        int count = getItemCount();
        // The old dots are cleared in every case, then the row is hidden when dots are off or
        // there are fewer than two pages.
        if (!showIndicator || count <= 1) {
            indicatorContainer.setVisibility(GONE);
            return;
        }
        indicatorContainer.setVisibility(VISIBLE);
        int space = dp(3);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot gets its own copy from the constant state, mutated so a change to one dot
            // leaves the shared drawable alone; a drawable without a constant state is used as it
            // is.
            Drawable drawable = i == currentIndex ? mSelectedDrawable : mUnselectedDrawable;
            if (drawable != null) {
                dot.setImageDrawable(drawable.getConstantState() != null
                        ? drawable.getConstantState().newDrawable().mutate() : drawable);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(space, 0, space, 0);
            indicatorContainer.addView(dot, lp);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the auto playing until it lifts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoPlayTask);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing attached first makes canPlay() fail for any later schedule() until the view is
        // attached again.
        attached = false;
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        schedule();
    }
}
