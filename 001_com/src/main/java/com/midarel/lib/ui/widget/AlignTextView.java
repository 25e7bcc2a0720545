package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line label whose characters are spread over the view's whole width (e.g. "价    格："),
 * so labels of different lengths line up on both sides.
 */
public class AlignTextView extends AppCompatTextView {

    private String alignText;

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text spread over the width.
     */
    public void setAlingText(String text) {
        this.alignText = text;
        setText(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (alignText == null || alignText.length() < 2) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float textWidth = paint.measureText(alignText);
        float gap = (available - textWidth) / (alignText.length() - 1);
        if (gap < 0) {
            super.onDraw(canvas);
            return;
        }
        android.graphics.Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < alignText.length(); i++) {
            String ch = String.valueOf(alignText.charAt(i));
            canvas.drawText(ch, x, baseline, paint);
            x += paint.measureText(ch) + gap;
        }
    }
}
