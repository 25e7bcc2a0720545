package com.cn.elvilix.findcloth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar beside a grouped list: it draws its entries (A to Z, or the group labels set
 * through setLetters) one under the other, and reports the entry under the finger while it is touched.
 * The touched entry is highlighted.
 */
public class SlideBar extends View {

    /**
     * Told of the entry under the finger: isTouched is true while the finger is down or moves,
     * false once it is lifted (with the last entry touched).
     */
    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String letter);
    }

    private String[] letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private int touchedIndex = -1;
    private OnTouchLetterChangeListenner listenner;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final int normalColor = Color.parseColor("#666666");
    private final int touchedColor = Color.parseColor("#2687FF");

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        touchedIndex = -1;
        invalidate();
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float itemHeight = height / letters.length;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerX = getPaddingLeft() + width / 2f;
        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i] == null ? "" : letters[i];
            paint.setTextSize(Math.min(maxTextSize, itemHeight * 0.8f));
            // A long label is shrunk to the bar's width.
            float textWidth = paint.measureText(letter);
            if (textWidth > width && textWidth > 0) {
                paint.setTextSize(paint.getTextSize() * width / textWidth);
            }
            paint.setColor(i == touchedIndex ? touchedColor : normalColor);
            paint.setFakeBoldText(i == touchedIndex);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = top + itemHeight * i + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(letter, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.onTouchEvent(event);
        }
        int index = indexAt(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listenner != null) {
                        listenner.onTouchLetterChange(true, letters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listenner != null && touchedIndex >= 0) {
                    listenner.onTouchLetterChange(false, letters[touchedIndex]);
                }
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * The entry at height y, kept within the entries.
     */
    private int indexAt(float y) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return 0;
        }
        int index = (int) ((y - getPaddingTop()) / height * letters.length);
        return Math.max(0, Math.min(letters.length - 1, index));
    }
}
