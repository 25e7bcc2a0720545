/*
 * Puts a red star in front of any text the label is given, unless the text already starts with
 * one.
 */
package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form label with the red star (xing, "*") of a field that must be filled in front of its
 * text.
 */
public class TextViewWithx extends AppCompatTextView {

    public TextViewWithx(Context context) {
        super(context);
    }

    public TextViewWithx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null counts as empty, so an empty label still shows the star on its own.
        CharSequence value = text == null ? "" : text;
        // Text that already begins with '*' is shown as is, so setting getText() back does not add
        // a second star.
        if (value.length() > 0 && value.charAt(0) == '*') {
            super.setText(value, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("*").append(value);
        // The span covers only the first character, the star.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3B30")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(builder, BufferType.SPANNABLE);
    }
}
