/*
 * Clips the image's drawing to a circle: onSizeChanged rebuilds the circle path from the padded
 * content area, and onDraw clips the canvas to that path before the normal image drawing.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is shown inside the largest circle that fits the view (e.g. a
 * logo or a head picture).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        // The radius is half the shorter side, e.g. a 100 by 60 content area gives a circle of
        // radius 30 centred in it.
        float radius = Math.min(width, height) / 2f;
        clipPath.addCircle(left + width / 2f, top + height / 2f, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so it does not outlast this view's own
        // drawing.
        canvas.restoreToCount(save);
    }
}
