/*
 * Keeps the shown text and the text being rolled to, and for each right-aligned column asks the
 * char strategy for the list of characters to pass through, using the added char orders. A
 * ValueAnimator drives progress from 0 to 1, and onDraw turns progress into a step along each
 * column plus a vertical offset within one line. It draws the current and next character clipped
 * to a single line. Every column is as wide as a drawn "0" and the view's width follows the column
 * count, so it is measured again whenever the columns change.
 */
package com.midarel.uilib.view.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.midarel.uilib.view.rollingtextview.strategy.CharOrderStrategy;
import com.midarel.uilib.view.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Text whose characters roll like a counter when it changes: each character passes through the
 * characters between its old and new value (see the char orders and the strategy). Texts of
 * different length are lined up at their right end.
 */
public class RollingTextView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> charOrders = new ArrayList<>();
    private final List<Animator.AnimatorListener> animatorListeners = new ArrayList<>();
    private CharOrderStrategy charStrategy = Strategy.NormalAnimation();
    private long animationDuration = 750L;
    private Interpolator animationInterpolator = new LinearInterpolator();
    private ValueAnimator animator;

    private String currentText = "";
    private String targetText = "";
    /**
     * Per column (right-aligned), the characters rolled through.
     */
    private List<List<Character>> columns = new ArrayList<>();
    private float progress = 1f;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads textSize and textColor from the layout; indexes 0 and 1 follow the order of this
        // array, defaulting to 16 sp and black.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        textPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics())));
        textPaint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
    }

    public void setCharStrategy(CharOrderStrategy charStrategy) {
        this.charStrategy = charStrategy;
    }

    /**
     * Adds an order the characters roll through, e.g. "0123456789".
     */
    public void addCharOrder(String order) {
        // Orders only affect texts set afterwards, since columns are built in setText.
        charOrders.add(order);
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.animationInterpolator = interpolator;
    }

    /**
     * Listeners are attached to each new roll as it starts, so one added during a roll joins only
     * the next.
     */
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animatorListeners.add(listener);
    }

    public void setText(String text) {
        setText(text, true);
    }

    /**
     * Shows text, rolling from the current text when animate is true.
     */
    public void setText(String text, boolean animate) {
        String value = text == null ? "" : text;
        if (animator != null) {
            // Cancelling ends the running roll, and the text it was rolling to becomes the
            // starting text, so a value arriving mid-roll rolls on from the last target.
            animator.cancel();
            currentText = targetText;
        }
        targetText = value;
        buildColumns(currentText, targetText);
        // Without a roll, progress 1 puts every column on its last character, the new text.
        if (!animate || currentText.equals(targetText)) {
            progress = 1f;
            currentText = targetText;
            requestLayout();
            invalidate();
            return;
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(animationInterpolator);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        for (Animator.AnimatorListener listener : animatorListeners) {
            animator.addListener(listener);
        }
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on a cancel too: the target becomes the current text and the animator is
                // dropped.
                currentText = targetText;
                animator = null;
            }
        });
        // Needed because the column count, and so the width, may have changed.
        requestLayout();
        animator.start();
    }

    private void buildColumns(String from, String to) {
        int length = Math.max(from.length(), to.length());
        List<List<Character>> result = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // Columns are aligned from the right and a missing character is a space: from "99" to
            // "100" the columns roll ' ' to '1', '9' to '0' and '9' to '0'.
            int fromIndex = from.length() - length + i;
            int toIndex = to.length() - length + i;
            char source = fromIndex >= 0 ? from.charAt(fromIndex) : ' ';
            char target = toIndex >= 0 ? to.charAt(toIndex) : ' ';
            result.add(charStrategy.findCharList(source, target, charOrders));
        }
        columns = result;
    }

    private float charWidth() {
        return textPaint.measureText("0");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The width covers the longer of the two texts and keeps it after the roll until the next
        // setText.
        int width = (int) Math.ceil(columns.size() * charWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float baseline = getPaddingTop() - fm.ascent;
        float width = charWidth();
        // Starts at the right edge less all columns, so the text is right-aligned within the view.
        float x = getWidth() - getPaddingRight() - columns.size() * width;
        canvas.save();
        // Clips to one line so the characters above and below the current one stay hidden.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + lineHeight);
        for (List<Character> column : columns) {
            int steps = column.size() - 1;
            // A column of three characters at progress 0.75 has two steps, position 1.5, index 1
            // and an offset of half a line, so its second character is halfway up and the third
            // halfway in below it.
            float position = steps * progress;
            int index = Math.min((int) position, steps);
            float offset = (position - index) * lineHeight;
            drawChar(canvas, column.get(index), x, baseline - offset, width);
            // At progress 1 the index is the last step and only the last character is drawn.
            if (index < steps) {
                drawChar(canvas, column.get(index + 1), x, baseline - offset + lineHeight, width);
            }
            x += width;
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float baseline, float width) {
        // Spaces, including those padding the shorter text, draw nothing.
        if (c == ' ') {
            return;
        }
        String s = String.valueOf(c);
        // Centres each character within the fixed column width.
        canvas.drawText(s, x + (width - textPaint.measureText(s)) / 2f, baseline, textPaint);
    }
}
