/*
 * Slides a set of child views upward one at a time, repeating on a timer. The constructor installs
 * the enter and exit animations once. setViews then replaces the children, gives each one a click
 * handler that reports to an optional listener, and starts flipping. Each view stays for the flip
 * interval before the next slides in from below.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直方向滚动view
 */

public class VerticalMarqueeView extends ViewFlipper {
    /**
     * Field initializers run before the constructor body, so init reads these defaults: a 5000 ms
     * flip interval, 2000 ms animations and fading turned on.
     */
    private boolean isSetAlphaAnim = true;
    private int interval = 5000;
    private int animDuration = 2000;
    private OnItemClickListener onItemClickListener;

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setFlipInterval(interval);
        AlphaAnimation alphain = new AlphaAnimation(0.0f, 1.0f);
        alphain.setDuration(animDuration);

        AlphaAnimation alphaout = new AlphaAnimation(1.0f, 0.0f);
        alphaout.setDuration(animDuration);

        // Y moves from one full view height below to the resting place, so the incoming item rises
        // into view; the outgoing one below moves up by its own height and leaves over the top.
        TranslateAnimation translateInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        TranslateAnimation translateOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        translateInAnimation.setDuration(animDuration);
        translateOutAnimation.setDuration(animDuration);

        // Passing false lets each added animation keep its own interpolator instead of sharing one
        // from the set.
        AnimationSet inAnimation = new AnimationSet(false);
        inAnimation.addAnimation(translateInAnimation);
        AnimationSet outAnimation = new AnimationSet(false);
        outAnimation.addAnimation(translateOutAnimation);
        if (isSetAlphaAnim) {
            inAnimation.addAnimation(alphain);
            outAnimation.addAnimation(alphaout);
        }
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);

    }

    public void setViews(final List<View> views) {
        // Null or empty input returns early and leaves the current children and flipping
        // untouched.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after setViews
                    // still receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }
}
