/*
 * Shows a list of picture URLs in a ViewPager whose adapter reports Integer.MAX_VALUE pages when
 * there are two or more pictures, mapping each page position to a picture by position modulo the
 * list size, so paging never reaches an end. setData copies the URLs, installs a fresh adapter,
 * jumps to a middle position that maps to picture 0, rebuilds the dot row and restarts the timer.
 * A main-thread Handler reposts turnTask every INTERVAL to advance one page, only while the view
 * is attached. Page selections recolour the dots.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ViewCycleViewpagerContetBinding;
import com.midarel.lib.databinding.ViewCycleViewpagerIndicatorBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures paged sideways without end (after the last comes the first), turning by themselves
 * every few seconds, with a dot per picture for the one shown.
 */
public class CycleViewPager extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page turns, and before the first one.
     */
    private static final long INTERVAL = 4000L;

    public interface OnPageClickListener {
        void onPageClick(int position, View view);
    }

    private final ViewCycleViewpagerContetBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private OnPageClickListener listener;

    /**
     * Advances one page with animation and schedules itself again; with one or no picture it stops
     * rescheduling, so the loop ends on its own.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCycleViewpagerContetBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /**
     * Shows the pictures at urls; a tap on one tells listener its index in urls.
     */
    public void setData(List<String> urls, OnPageClickListener listener) {
        // The URLs are copied into this view's own list, so later adds or removes on the caller's
        // list do not reach the adapter.
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.listener = listener;
        binding.viewPager.setAdapter(new CyclePagerAdapter());
        if (this.urls.size() > 1) {
            // Start far from both ends, on the first picture.
            int middle = Integer.MAX_VALUE / 2;
            // Subtracting the remainder lands on a multiple of the list size, which maps to index
            // 0; e.g. with 4 URLs, middle is 1073741823 and the start is 1073741823 - 3 =
            // 1073741820.
            binding.viewPager.setCurrentItem(middle - middle % this.urls.size(), false);
        }
        buildIndicator();
        restart();
    }

    private void buildIndicator() {
        binding.layoutViewpagerIndicator.removeAllViews();
        // No dots for one or no picture, matching the pager, which then neither loops nor turns.
        if (urls.size() <= 1) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            ViewCycleViewpagerIndicatorBinding dot = ViewCycleViewpagerIndicatorBinding.inflate(
                    LayoutInflater.from(getContext()), binding.layoutViewpagerIndicator, false);
            binding.layoutViewpagerIndicator.addView(dot.getRoot());
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int count = binding.layoutViewpagerIndicator.getChildCount();
        if (count == 0 || urls.isEmpty()) {
            return;
        }
        // The pager position is reduced modulo the list size to find the picture; e.g. position
        // 1073741821 with 4 URLs selects dot 1.
        int current = binding.viewPager.getCurrentItem() % urls.size();
        // Each dot is 6 dp square, drawn as a white oval for the current picture and a translucent
        // white one for the rest.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView image = ViewCycleViewpagerIndicatorBinding.bind(binding.layoutViewpagerIndicator.getChildAt(i)).imageIndicator;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setSize(size, size);
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            image.setImageDrawable(dot);
        }
    }

    private void restart() {
        // Removing any pending turn first keeps a single timer chain, so repeated setData or
        // attach calls do not speed up the turning.
        handler.removeCallbacks(turnTask);
        if (urls.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(turnTask, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With one picture the pager has one page and does not loop; with none it is empty.
            return urls.size() > 1 ? Integer.MAX_VALUE : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Only reached when the count is at least 1, so the modulo never divides by zero.
            final int index = position % urls.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayImageFromURL(urls.get(index), imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the index into the URL list, not the pager position.
                    listener.onPageClick(index, v);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
