/*
 * Drives the swipe with a ViewDragHelper. Touch events pass through onInterceptTouchEvent and
 * onTouchEvent into the helper. Its callback clamps whichever child is dragged and, on release,
 * picks open or close. Every position change recomputes the status from the front view's left edge
 * and reports any transition to the listener. Smooth open and close start a settle animation that
 * computeScroll advances frame by frame. The back view's width is the drag range. It is taken
 * again on each size change and layout, and layout puts both children back in line with the
 * current status.
 */
package com.brilaria.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose front view (second child) slides left to uncover the back view (first child, laid
 * out at the right edge), e.g. a delete button. The listener hears when a row starts to open or
 * close, is dragged, and has settled open or closed.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Derived only from the front view's left edge in updateStatus. Draging covers every position
     * strictly between fully closed and fully open.
     */
    private enum Status {Open, Close, Draging}

    private final ViewDragHelper dragHelper;
    private View backView;
    private View frontView;
    /**
     * Width of the back view in pixels, and so the distance the front view may travel left. It is
     * zero until the first size change or layout.
     */
    private int range;
    /**
     * The last computed status. dispatchSwipeEvent compares against it to detect transitions, and
     * onLayout reads it so an open row stays open across relayouts.
     */
    private Status status = Status.Close;
    private OnSwipeLayoutListener swipeLayoutListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A sensitivity of 1.0 keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Either child can be grabbed, so a drag that starts on the exposed back view also
                // moves the row.
                return child == frontView || child == backView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // Tells the helper how far the child can travel sideways, which it uses when
                // deciding whether a move has passed the touch slop.
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (child == frontView) {
                    // Keeps the front view's left within -range to 0. With range 200, a drag to
                    // -250 stops at -200 and a drag to 30 stops at 0.
                    return Math.max(-range, Math.min(0, left));
                }
                // The back view starts at the parent's right edge, so its left stays within width
                // - range to width. With width 1080 and range 200, that is 880 to 1080.
                int width = getMeasuredWidth();
                return Math.max(width - range, Math.min(width, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // The two views move together: dragging one offsets the other by the same amount.
                if (changedView == frontView) {
                    backView.offsetLeftAndRight(dx);
                } else if (changedView == backView) {
                    frontView.offsetLeftAndRight(dx);
                }
                dispatchSwipeEvent();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // With no fling, the row opens once the front has moved past half the range: left
                // -120 with range 200 is beyond -100. Any leftward fling opens the row. A
                // rightward fling, or a still release short of half, closes it.
                if (xvel == 0 && frontView.getLeft() < -range / 2.0f) {
                    open();
                } else if (xvel < 0) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    public void setSwipeLayoutListener(OnSwipeLayoutListener swipeLayoutListener) {
        this.swipeLayoutListener = swipeLayoutListener;
    }

    /**
     * Only the exact end positions count as Open or Close, so a row in the middle of its animation
     * is Draging.
     */
    private Status updateStatus() {
        int left = frontView.getLeft();
        if (left == 0) {
            return Status.Close;
        } else if (left == -range) {
            return Status.Open;
        }
        return Status.Draging;
    }

    /**
     * The status is updated even when no listener is set. onDraging fires on every position
     * change, including at the ends. Arriving at Close or Open reports that state, and leaving
     * Close or Open reports the start of opening or closing. A single jump from Close straight to
     * Open reports only onOpen.
     */
    private void dispatchSwipeEvent() {
        Status preStatus = status;
        status = updateStatus();
        if (swipeLayoutListener == null) {
            return;
        }
        swipeLayoutListener.onDraging(this);
        if (preStatus != status) {
            if (status == Status.Close) {
                swipeLayoutListener.onClose(this);
            } else if (status == Status.Open) {
                swipeLayoutListener.onOpen(this);
            } else if (preStatus == Status.Close) {
                swipeLayoutListener.onStartOpen(this);
            } else if (preStatus == Status.Open) {
                swipeLayoutListener.onStartClose(this);
            }
        }
    }

    /** Slides the row shut. */
    public void close() {
        close(true);
    }

    /**
     * Returns quietly if called before inflation has found the children.
     */
    public void close(boolean isSmooth) {
        if (frontView == null) {
            return;
        }
        if (isSmooth) {
            // smoothSlideViewTo returns true while there is still distance to cover. The
            // invalidate schedules computeScroll, which keeps the settle going.
            if (dragHelper.smoothSlideViewTo(frontView, 0, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Lays the children out closed at once and sets the status directly, so no listener
            // call is made.
            layoutContent(false);
            status = Status.Close;
        }
    }

    /** Slides the row open, uncovering the back view. */
    public void open() {
        // Slides to -range, the lower bound of the clamp, which updateStatus counts as Open.
        if (frontView != null && dragHelper.smoothSlideViewTo(frontView, -range, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances the settle by one step and returns true until it ends. Each step moves the
        // view, so onViewPositionChanged and the listener see it.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether the gesture becomes a drag and, if so, takes it from the
        // children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException ignored) {
            // A pointer that went away between events; the next DOWN starts a new gesture.
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first two children take part in the swipe. Any further children are laid out by
        // FrameLayout but never moved.
        if (getChildCount() < 2) {
            throw new IllegalStateException("SwipeLayout needs a back view and a front view");
        }
        backView = getChildAt(0);
        frontView = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The range follows the back view's measured width whenever the layout's size changes.
        range = backView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        range = backView.getMeasuredWidth();
        // Replaces FrameLayout's placement right away, so the children keep the swipe offset
        // instead of being reset to the left edge.
        layoutContent(status == Status.Open);
    }

    private void layoutContent(boolean isOpen) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int frontLeft = isOpen ? -range : 0;
        frontView.layout(frontLeft, 0, frontLeft + width, height);
        // The back view sits directly right of the front view. With width 1080, range 200 and the
        // row open, the front spans -200 to 880 and the back 880 to 1080.
        int backLeft = frontLeft + width;
        backView.layout(backLeft, 0, backLeft + range, height);
    }

    /**
     * Called only from dispatchSwipeEvent, in the order described there.
     */
    public interface OnSwipeLayoutListener {
        void onClose(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onDraging(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onStartOpen(SwipeLayout layout);
    }
}
