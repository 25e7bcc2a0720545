/*
 * Image view subclass that adds no behavior of its own; the shorter constructors chain into the
 * three-argument one, which calls the superclass.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class StarBuyerIcon extends AppCompatImageView {

    public StarBuyerIcon(Context context) {
        this(context, null);
    }

    public StarBuyerIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBuyerIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
