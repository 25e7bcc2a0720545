/*
 * Caps how far an AppBarLayout can scroll up inside a CoordinatorLayout, using the height of the
 * content on the current pager page. Each layout pass stores the parent and child, then posts
 * calculateMaxScrollH 100 ms later to recompute maxScrollH; setTopAndBottomOffset pins any offset
 * whose size reaches that cap to -maxScrollH. refreshScrollH reruns the same computation on the
 * stored views, so it relies on onLayoutChild having run at least once.
 */
package com.cn.elvilix.fastfashion.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.fastfashion.FFCollectProFragment;
import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.widget.AppMainPageBarLayoutBehavior;
import com.midarel.lib.utils.BottomNavBarUtil;
import com.midarel.uilib.util.UIUtil;

public class AppBarBehavior extends AppMainPageBarLayoutBehavior {

    private ViewPager2 viewPager;
    /**
     * Largest upward offset in pixels; it is 0 until the first delayed computation, and while it
     * is 0 every offset is forced to 0.
     */
    private int maxScrollH = 0;
    AppBarLayout abl;
    CoordinatorLayout coordinatorLayout;
    private int recyclerViewH = 0;

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // With maxScrollH 300, an offset of -450 becomes -300 while -120 passes through; a
        // positive offset of 300 or more also becomes -300.
        offset = maxScrollH <= Math.abs(offset) ? -maxScrollH : offset;
        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        coordinatorLayout = parent;
        abl = child;
        // Posted rather than run inline, so the heights it reads are taken after
        // super.onLayoutChild has laid out the child.
        MyApplication.runUiDelayed(() -> calculateMaxScrollH(parent, child), 100L);
        return super.onLayoutChild(parent, child, layoutDirection);
    }


    private void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout child) {

        viewPager = parent.findViewById(R.id.vp_pur);
        View mTvCollect = parent.findViewById(R.id.tv_collect);
        int parentHeight = parent.getMeasuredHeight();
        int totalScrollRange = child.getTotalScrollRange();
        // Fallback cap, kept when the pager has no adapter or the current page is not an added
        // FFCollectProFragment.
        maxScrollH = totalScrollRange + mTvCollect.getHeight() - parentHeight;

        VP2FragmentAdapter adapter = (VP2FragmentAdapter) viewPager.getAdapter();
        if (adapter != null) {
            Fragment page = adapter.createFragment(viewPager.getCurrentItem());
            if (page instanceof FFCollectProFragment) {
                FFCollectProFragment fragment = (FFCollectProFragment) page;
                if (fragment != null && fragment.isAdded()) {
                    // Number of product rows, three items per row
                    if (fragment.getRecyclerView() != null && fragment.getRecyclerView().getAdapter().getItemCount() > 0) {
                        // Rounds up to whole rows: 7 items give (7 + 2) / 3 = 3 rows.
                        recyclerViewH = (fragment.getRecyclerView().getAdapter().getItemCount() + 2) / 3;
                    } else {
                        recyclerViewH = 0;
                    }

                    // Scroll range plus two fixed dimensions, minus parent height, plus one
                    // qb_px_185 per row; e.g. range 400, dimensions 8 and 50, parent 1800 and 3
                    // rows of 185 give 400 + 8 + 50 - 1800 + 555 = -787.
                    maxScrollH = totalScrollRange + UIUtil.getPxSize(fragment.getRecyclerView().getContext(), R.dimen.qb_px_8)
                            + UIUtil.getPxSize(fragment.getRecyclerView().getContext(), R.dimen.bottom_bar_height)
                            - parentHeight
                            + recyclerViewH * UIUtil.getPxSize(fragment.getRecyclerView().getContext(), R.dimen.qb_px_185);
                    // An empty list adds one qb_px_313 block in place of rows; a non-empty one
                    // adds the navigation bar height when a bar exists.
                    if (recyclerViewH == 0) {
                        maxScrollH += UIUtil.getPxSize(fragment.getRecyclerView().getContext(), R.dimen.qb_px_313);
                    }else {
                        if (BottomNavBarUtil.isNavigationBarExist(fragment.getActivity())){
                            maxScrollH += BottomNavBarUtil.getNavigationBarHeight(fragment.getActivity());
                        }
                    }
                    // A negative cap, such as -787 above, becomes 0, which then pins every offset
                    // to 0.
                    if (maxScrollH < 0) {
                        maxScrollH = 0;
                    }

                }
            }
        }
    }

    public void refreshScrollH(){
        calculateMaxScrollH(coordinatorLayout,abl);
    }
}
