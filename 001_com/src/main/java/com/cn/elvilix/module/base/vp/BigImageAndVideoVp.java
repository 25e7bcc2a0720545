/*
 * Covers its parent with a pager of zoomable pictures, a position count and a close mark, starting
 * hidden. setImages copies the addresses and builds the pager's pages; show() then makes the view
 * visible at a picture, and the close mark, a tap on a picture or hide() make it invisible again.
 * The count follows each page change through the page listener.
 */
package com.cn.elvilix.module.base.vp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.photoview.PhotoViewAttacher;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.module.base.databinding.BaseViewImgVideoScaleBigBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen view of a detail page's pictures: zoomable pages with a "n/total" count and a
 * close mark. Hidden until show() is called.
 */
public class BigImageAndVideoVp extends FrameLayout {

    private final BaseViewImgVideoScaleBigBinding binding;
    /**
     * This view's own copy of the addresses; the pager's page count and the "n/total" text both
     * read from it.
     */
    private final List<String> urls = new ArrayList<>();

    public BigImageAndVideoVp(Context context) {
        this(context, null);
    }

    public BigImageAndVideoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewImgVideoScaleBigBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imgMainVideoClose.setOnClickListener(v -> hide());
        binding.vp2.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNum(position);
            }
        });
        // Starts hidden, so the view takes no space until show() is called.
        setVisibility(GONE);
    }

    /**
     * Must run before show(), which does nothing while the list is empty; each call clears the old
     * addresses and sets a new adapter, so the pager starts over.
     */
    void setImages(List<String> images) {
        urls.clear();
        if (images != null) {
            urls.addAll(images);
        }
        binding.vp2.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new ImageView, added to the container and returned as the page's
                // key for isViewFromObject.
                ImageView imageView = new ImageView(container.getContext());
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The attacher's tap callback closes the whole full-screen view, not just the
                // page.
                PhotoViewAttacher attacher = new PhotoViewAttacher(imageView, v -> hide());
                // Re-runs the attacher's update whenever the picture is laid out again, such as
                // when it first gets its size.
                imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> attacher.update());
                ImageLoaderHelper.displayImageFromURL(urls.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view the pager no longer keeps; it is not reused.
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shows the pictures full-screen at picture position.
     */
    void show(int position) {
        // With no pictures there is nothing to page through, so the view stays hidden.
        if (urls.isEmpty()) {
            return;
        }
        setVisibility(VISIBLE);
        // false jumps to the picture without the sliding animation.
        binding.vp2.setCurrentItem(position, false);
        // Set here too, because the page listener does not fire when the pager already shows that
        // position.
        updateNum(position);
    }

    void hide() {
        setVisibility(GONE);
    }

    boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    private void updateNum(int position) {
        // Counts from 1: position 0 of 5 pictures shows "1/5".
        binding.tvMainVideoNum.setText((position + 1) + "/" + urls.size());
    }
}
