/*
 * Draws an ImageSpan's drawable centered on the text's vertical midpoint rather than on the
 * baseline.
 */
package com.midarel.lib.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 小图标纵向居中
 */
public class VerticalAlignImageSpan extends ImageSpan {
    public VerticalAlignImageSpan(Drawable b) {
        super(b);
    }

    public VerticalAlignImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetrics metricsInt = paint.getFontMetrics();
        // y is the baseline and ascent is negative, so the sum halves to the text's midpoint; with
        // y 40, ascent -30 and descent 8 that is 29, and a drawable 20 high is moved to 19.
        int transY = (int) ((y + metricsInt.ascent + y + metricsInt.descent) / 2 - b.getBounds().bottom/2);
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
