/*
 * Draws the bars left to right as headers, then bodies, then footers, centred as one block in the
 * view. Adding a bar asks for a new layout and a redraw. onMeasure sizes the view to fit all bars
 * at the tallest given height. onDraw clamps each bar between one bar width and the padded height.
 * start() runs a repeating 1.2 s animator whose value becomes phase; while it exists, onDraw
 * scales each body bar by bodyScale, and stop() or detaching drops it and resets phase.
 */
package com.cn.elvilix.speech.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice wave shown while recording: a row of rounded vertical bars, centred on the view's middle
 * line. Header and footer bars keep their height; body bars swell and shrink while the wave runs
 * (start() / stop()). Heights are given in dp; bars are 3 dp wide with 3 dp between them.
 */
public class VoiceWaveView extends View {

    /**
     * Bar heights in dp, drawn in the order they were added.
     */
    private final List<Integer> headers = new ArrayList<>();
    private final List<Integer> bodies = new ArrayList<>();
    private final List<Integer> footers = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Pixels per dp, used to turn the dp heights and the 3 dp sizes into pixels.
     */
    private final float density;
    private final float lineWidth;
    private final float lineSpace;

    private WaveMode waveMode = WaveMode.LEFT_RIGHT;
    /**
     * Set only while the wave runs; onDraw treats a non-null animator as running.
     */
    private ValueAnimator animator;
    /**
     * Phase of the swell, 0..1 over one run across the body.
     */
    private float phase = 0f;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        lineWidth = 3 * density;
        lineSpace = 3 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setWaveMode(WaveMode waveMode) {
        this.waveMode = waveMode;
        invalidate();
    }

    public void addHeader(int height) {
        headers.add(height);
        requestLayout();
        invalidate();
    }

    public void addBody(int height) {
        bodies.add(height);
        requestLayout();
        invalidate();
    }

    public void addFooter(int height) {
        footers.add(height);
        requestLayout();
        invalidate();
    }

    /**
     * Starts the wave; a running wave goes on as it is.
     */
    public void start() {
        // A second start() keeps the current animator and phase rather than restarting the swell.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        // Repeats without end, so only stop() or detaching ends it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The phase grows linearly each frame, e.g. 600 ms into a run it is 0.5, and the
                // whole view is redrawn.
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Stops the wave; the bars go back to their given heights.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes onDraw draw the given heights again.
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endless animator so it stops redrawing a detached view.
        stop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = headers.size() + bodies.size() + footers.size();
        // E.g. 2 headers, 5 bodies and 1 footer make 8 bars: 8·3 + 7·3 = 45 dp, 135 px at density
        // 3, plus horizontal padding.
        int wantWidth = (int) (count * lineWidth + Math.max(0, count - 1) * lineSpace) + getPaddingLeft() + getPaddingRight();
        int max = 0;
        for (List<Integer> list : new List[]{headers, bodies, footers}) {
            for (Integer h : list) {
                max = Math.max(max, h);
            }
        }
        // Height of the tallest bar at full size; body bars never grow past it because bodyScale
        // is at most 1.
        int wantHeight = (int) (max * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = headers.size() + bodies.size() + footers.size();
        if (count == 0) {
            return;
        }
        float total = count * lineWidth + (count - 1) * lineSpace;
        // Centres the block on the full width, without padding; x is negative when the view is
        // narrower than the bars.
        float x = (getWidth() - total) / 2f;
        float centerY = getHeight() / 2f;
        // Upper limit for a bar's height: the view's height less its vertical padding.
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean running = animator != null;

        for (Integer h : headers) {
            x = drawLine(canvas, x, centerY, h * density, maxHeight);
        }
        for (int i = 0; i < bodies.size(); i++) {
            float height = bodies.get(i) * density;
            if (running) {
                height *= bodyScale(i);
            }
            x = drawLine(canvas, x, centerY, height, maxHeight);
        }
        for (Integer h : footers) {
            x = drawLine(canvas, x, centerY, h * density, maxHeight);
        }
    }

    /**
     * Scale of body bar i at the current phase, between 0.3 and 1: a swell that travels across
     * the body in the wave's direction.
     */
    private float bodyScale(int i) {
        int n = bodies.size();
        // Position of bar i along the body, from 0 for the first to 1 for the last; a lone body
        // bar sits at 0.
        float position = n <= 1 ? 0f : (float) i / (n - 1);
        // The peak is where shift is 0, i.e. at position equal to phase, so in LEFT_RIGHT it moves
        // rightwards as phase grows.
        float shift = waveMode == WaveMode.LEFT_RIGHT ? position - phase : phase - position;
        double wave = Math.cos(shift * 2 * Math.PI);
        // Maps cos from -1..1 to 0.3..1. E.g. with 5 bars at phase 0.25, bar 1 (position 0.25)
        // gets 1.0 and bar 3 (position 0.75, shift 0.5, cos π = -1) gets 0.3.
        return (float) (0.65 + 0.35 * wave);
    }

    private float drawLine(Canvas canvas, float x, float centerY, float height, float maxHeight) {
        // A bar is at least one width tall, e.g. a 0 dp bar draws as a round 3 dp dot, and is
        // never taller than maxHeight.
        float h = Math.max(lineWidth, Math.min(height, maxHeight));
        rect.set(x, centerY - h / 2f, x + lineWidth, centerY + h / 2f);
        // A corner radius of half the width gives fully round ends.
        canvas.drawRoundRect(rect, lineWidth / 2f, lineWidth / 2f, paint);
        // Returns the left edge of the next bar.
        return x + lineWidth + lineSpace;
    }
}
