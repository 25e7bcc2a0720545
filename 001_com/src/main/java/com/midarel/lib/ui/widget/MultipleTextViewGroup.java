/*
 * Lays out one TextView per word inside a TagLayout, styled from the MultipleTextViewGroup
 * attributes read once in the constructor. Each setTextViews call rebuilds all children and sets
 * whether taps toggle selection; the selected state is held by each TextView and shown by white
 * text. Clicks go to the listener with the word's index in the list given to setTextViews.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.R;

import java.util.List;

/**
 * Words shown as small text boxes laid out in wrapping lines (e.g. hot search words). With a
 * list of selected words it is a multiple choice: a tap toggles the box's selected state before
 * the listener hears of it.
 */
public class MultipleTextViewGroup extends TagLayout {

    /**
     * Text colour used when the layout gives none.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View view, int position);
    }

    private final int textColor;
    private final float textSizePx;
    private final int textBackground;
    private final int textPaddingLeft;
    private final int textPaddingRight;
    private final int textPaddingTop;
    private final int textPaddingBottom;
    private OnMultipleTVItemClickListener listener;
    /**
     * True after the two-list setTextViews; it controls both the initial marking and whether taps
     * toggle.
     */
    private boolean selectable = false;

    public MultipleTextViewGroup(Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleTextViewGroup);
        textColor = a.getColor(R.styleable.MultipleTextViewGroup_textColor, COLOR_NORMAL);
        // The default of 13sp is converted to pixels here and later applied with COMPLEX_UNIT_PX,
        // so it is not scaled twice.
        textSizePx = a.getDimension(R.styleable.MultipleTextViewGroup_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        // -1 marks that no background was given; build then leaves the TextView's own background.
        textBackground = a.getResourceId(R.styleable.MultipleTextViewGroup_textBackground, -1);
        // Default padding is 6dp top and bottom and 12dp left and right; e.g. at density 2 that is
        // 12 and 24 pixels.
        int defaultPadding = (int) (6 * getResources().getDisplayMetrics().density);
        textPaddingLeft = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingLeft, defaultPadding * 2);
        textPaddingRight = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingRight, defaultPadding * 2);
        textPaddingTop = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingTop, defaultPadding);
        textPaddingBottom = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingBottom, defaultPadding);
        a.recycle();
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the words (null or empty removes all); a tap tells the listener the word's position.
     */
    public void setTextViews(List<String> datas) {
        selectable = false;
        build(datas, null);
    }

    /**
     * Shows the words as a multiple choice, with the words in selected marked.
     */
    public void setTextViews(List<String> datas, List<String> selected) {
        selectable = true;
        build(datas, selected);
    }

    /**
     * Marks every word selected, or none.
     */
    public void setTextAllSellect(boolean select) {
        // Only TextView children are touched, and this works whether or not the group is
        // selectable.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                setSelected((TextView) child, select);
            }
        }
    }

    private void build(List<String> datas, List<String> selected) {
        // Old children are removed first, so a null list leaves the group empty.
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            final TextView textView = new TextView(getContext());
            textView.setText(datas.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            textView.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
            if (textBackground != -1) {
                textView.setBackgroundResource(textBackground);
            }
            textView.setTextColor(textColor);
            if (selectable) {
                // Matching is by equal text, so every copy of a word in datas is marked if that
                // word is in selected.
                setSelected(textView, selected != null && selected.contains(datas.get(i)));
            }
            final int position = i;
            textView.setOnClickListener(v -> {
                if (selectable) {
                    // The toggle happens before the listener runs, so the listener sees the new
                    // state through view.isSelected().
                    setSelected(textView, !textView.isSelected());
                }
                if (listener != null) {
                    listener.onMultipleTVItemClick(v, position);
                }
            });
            addView(textView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void setSelected(TextView textView, boolean select) {
        textView.setSelected(select);
        // Unselecting restores the configured colour rather than the default.
        textView.setTextColor(select ? Color.WHITE : textColor);
    }
}
