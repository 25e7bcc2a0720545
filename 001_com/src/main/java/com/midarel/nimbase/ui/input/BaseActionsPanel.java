/*
 * Builds a paged grid of input actions with a row of page dots under it. init gives the view pager
 * a BaseActionsPagerAdapter, and initPageListener links page changes to setIndicator. setIndicator
 * rebuilds the dot row each time, with one image per page and the current page highlighted. The
 * first dots are drawn only at the end of initPageListener, so nothing shows until init has run.
 */
package com.midarel.nimbase.ui.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

public class BaseActionsPanel {

	public static void init(View container, List<BaseAction> actions) {
		// 页签指示器
		ViewPager vp = (ViewPager) container.findViewById(R.id.viewPager);
		ViewGroup indicatorPage = (ViewGroup) container.findViewById(R.id.actions_page_indicator);

		BaseActionsPagerAdapter adapter = new BaseActionsPagerAdapter(vp, actions);
		vp.setAdapter(adapter);
		// The page count is read from the adapter just built, so the number of dots matches the
		// adapter's pages.
		initPageListener(indicatorPage, adapter.getCount(), vp);
	}

	private static void initPageListener(final ViewGroup indicator, final int count, ViewPager vp) {
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int index) {
				setIndicator(indicator, count, index);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Draws dots for page 0 at once; without this no dots would show until the first page
		// change.
		setIndicator(indicator, count, 0);
	}

	private static void setIndicator(ViewGroup indicator, int count, int index) {
		// With zero or one page the indicator is left empty. For example, a count of 1 shows no
		// dots at all.
		if (count <= 1) {
			indicator.removeAllViews();
		} else {
			indicator.removeAllViews();

			for (int i = 0; i < count; i++) {
				ImageView dotView = new ImageView(indicator.getContext());
				// Each dot's id equals its page index, from 0 to count-1.
				dotView.setId(i);

				if (i == index) {
					dotView.setBackgroundResource(R.drawable.nim_moon_page_selected);
				} else {
					dotView.setBackgroundResource(R.drawable.nim_moon_page_unselected);
				}

				indicator.addView(dotView);
			}
		}
	}
}
