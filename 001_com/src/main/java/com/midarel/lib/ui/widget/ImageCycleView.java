package com.midarel.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An advertising carousel of pictures that turns by itself and pages without end.
 */
public class ImageCycleView extends LinearLayout {

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    private final CycleViewPager cycleViewPager;

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cycleViewPager = new CycleViewPager(context);
        addView(cycleViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the pictures; a tap on one tells listener its position in the list.
     */
    public void setImageResources(List<ImageInfo> infos, final ImageCycleViewListener listener) {
        List<String> urls = new ArrayList<>();
        if (infos != null) {
            for (ImageInfo info : infos) {
                urls.add(info.getImageUrl());
            }
        }
        cycleViewPager.setData(urls, (position, view) -> {
            if (listener != null) {
                listener.onImageClick(position, view);
            }
        });
    }
}
