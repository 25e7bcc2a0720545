/*
 * Holds the pages in a ViewPager and draws one dot per page. Once the owner has handed over its
 * switch views, it keeps them in step with the page on screen. setPages stores the views, installs
 * a fresh adapter and rebuilds the dots. The page-change listener and initTopView both go through
 * updatePosition, which recolours every dot and, once initTopView has run, sets the switch.
 * initTopView may come before or after setPages: before, the switch is corrected by setPages;
 * after, it is set at once.
 */
package com.cn.elvilix.module.base.vp;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.module.base.databinding.BaseViewImgVideoScaleSmallBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures (and a video first, if there is one) of a detail page, paged sideways in place,
 * with a dot per page. With a video, the owner's "video | pictures" switch (initTopView) jumps
 * between the video and the first picture and shows which part is on screen.
 */
public class SmallImageAndVideoVp extends FrameLayout {

    private final BaseViewImgVideoScaleSmallBinding binding;
    /**
     * Refilled only by setPages, which installs a new adapter each time, so the adapter's count
     * and views always match this list.
     */
    private final List<View> pages = new ArrayList<>();
    /**
     * Whether page 0 is the video; it decides where llImage jumps and whether the switch is shown
     * at all.
     */
    private boolean hasVideo;
    /**
     * The switch views are null until initTopView runs; updatePosition checks llVideoImage alone
     * before touching any of them.
     */
    private LinearLayout llVideoImage;
    private View vDotVideo;
    private View vDotImage;
    private TextView tvVideo;
    private TextView tvImage;

    public SmallImageAndVideoVp(Context context) {
        this(context, null);
    }

    public SmallImageAndVideoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewImgVideoScaleSmallBinding.inflate(LayoutInflater.from(context), this, true);
        // Each page change, by swipe or by setCurrentItem, repaints the dots and the switch.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePosition(position);
            }
        });
    }

    /**
     * The owner's switch between the video and the pictures: tapping llVideo shows the video,
     * llImage the first picture; the dot and text of the part on screen are marked.
     */
    public void initTopView(LinearLayout llVideoImage, LinearLayout llVideo, LinearLayout llImage, View vDotVideo,
                            View vDotImage, TextView tvVideo, TextView tvImage) {
        this.llVideoImage = llVideoImage;
        this.vDotVideo = vDotVideo;
        this.vDotImage = vDotImage;
        this.tvVideo = tvVideo;
        this.tvImage = tvImage;
        llVideo.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        // With a video the first picture is page 1; without one it is page 0.
        llImage.setOnClickListener(v -> binding.viewpager.setCurrentItem(hasVideo ? 1 : 0));
        // Syncs the switch with the page already showing, for which no page-change event will
        // come.
        updatePosition(binding.viewpager.getCurrentItem());
    }

    /**
     * Shows the pages; hasVideo tells that the first one is the video.
     */
    void setPages(List<View> views, boolean hasVideo) {
        this.hasVideo = hasVideo;
        // Clearing and refilling, rather than assigning a new list, keeps the adapter reading the
        // same list object.
        pages.clear();
        pages.addAll(views);
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = pages.get(position);
                // A view can have only one parent, and addView throws for a child that already has
                // one, e.g. when setPages is given views shown before.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The view stays in pages, so instantiateItem can add the same view again later.
                container.removeView((View) object);
            }
        });
        // Keeps every page attached while paging, e.g. 5 pages give a limit of 5. Math.max keeps
        // the limit at 1 or more for an empty list, since ViewPager does not use values below 1.
        binding.viewpager.setOffscreenPageLimit(Math.max(1, pages.size()));
        buildDots();
        // Paints the dots and switch for page 0 straight after the new adapter is set.
        updatePosition(0);
    }

    int getCurrentItem() {
        return binding.viewpager.getCurrentItem();
    }

    void setCurrentItem(int position) {
        // Jumps without the scroll animation.
        binding.viewpager.setCurrentItem(position, false);
    }

    private void buildDots() {
        binding.llPoint.removeAllViews();
        // A single page, or none, gets no dots, so updatePosition's dot loop then does nothing.
        if (pages.size() <= 1) {
            return;
        }
        // 6 dp in pixels, e.g. 18 px at density 3. The side margins of half a dot leave one dot
        // width between neighbours.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            binding.llPoint.addView(dot, lp);
        }
    }

    /**
     * New oval drawables are made on every call: the dot at position is white and the others are
     * white at alpha 0x88.
     */
    private void updatePosition(int position) {
        for (int i = 0; i < binding.llPoint.getChildCount(); i++) {
            android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
            dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            ((ImageView) binding.llPoint.getChildAt(i)).setImageDrawable(dot);
        }
        if (llVideoImage == null) {
            return;
        }
        // The switch is shown only with a video plus at least one more page, e.g. hasVideo with 1
        // page hides it.
        llVideoImage.setVisibility(hasVideo && pages.size() > 1 ? VISIBLE : GONE);
        // Any page past 0, and every page when there is no video, counts as pictures.
        boolean onVideo = hasVideo && position == 0;
        vDotVideo.setVisibility(onVideo ? VISIBLE : INVISIBLE);
        vDotImage.setVisibility(onVideo ? INVISIBLE : VISIBLE);
        tvVideo.setSelected(onVideo);
        tvImage.setSelected(!onVideo);
    }
}
