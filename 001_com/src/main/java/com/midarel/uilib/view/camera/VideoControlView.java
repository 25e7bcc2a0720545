/*
 * Draws a white ring with a filled disc inside it, sized 72 dp unless the parent fixes the size,
 * and redraws whenever touch or drawable state changes so the disc shrinks while pressed.
 */
package com.midarel.uilib.view.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The shutter of the camera screen: a white ring around a disc that shrinks while it is pressed.
 * A tap is reported through the view's click listener.
 */
public class VideoControlView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float defaultSize;

    public VideoControlView(Context context) {
        this(context, null);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = 72 * density;
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        discPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) defaultSize;
        // resolveSize takes 72 dp when the parent allows it: at a density of 2 that is 144 pixels.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Redraws after each touch event so the disc follows the pressed state at once.
        invalidate();
        return result;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracts the full stroke width so the ring, drawn centred on the radius, stays inside
        // the view: a 144-pixel view with an 8-pixel stroke gives a radius of 64.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // With a radius of 64 the disc's radius is 51.2 pixels at rest and 41.6 while pressed.
        float inner = radius * (isPressed() ? 0.65f : 0.8f);
        canvas.drawCircle(cx, cy, inner, discPaint);
    }
}
