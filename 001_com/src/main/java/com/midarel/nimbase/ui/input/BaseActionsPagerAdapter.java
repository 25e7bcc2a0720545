/*
 * Splits a list of BaseAction into ViewPager pages. The page count is worked out once in the
 * constructor, instantiateItem builds a GridView for one page over a sublist of the actions, and
 * ActionsGridAdapter draws each cell in code, without a layout file. A cell tap goes to the action
 * at that place in the page's sublist.
 */
package com.midarel.nimbase.ui.input;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

/**
 * Pages of the input panel's "+" actions: a grid of up to eight actions (four a row) per page,
 * each an icon above its title. A tap runs the action.
 */
public class BaseActionsPagerAdapter extends PagerAdapter {

	private static final int ITEM_COUNT_PER_PAGE = 8;
	private static final int COLUMNS = 4;

	private final Context context;
	private final List<BaseAction> actions;
	/**
	 * Fixed at construction, so actions added or removed later are not reflected in getCount.
	 */
	private final int gridViewCount;

	public BaseActionsPagerAdapter(ViewPager viewPager, List<BaseAction> actions) {
		this.context = viewPager.getContext();
		this.actions = actions;
		// Ceiling division: 10 actions give (10 + 7) / 8 = 2 pages, 8 give 1, and an empty list
		// gives 0.
		this.gridViewCount = (actions.size() + ITEM_COUNT_PER_PAGE - 1) / ITEM_COUNT_PER_PAGE;
	}

	@Override
	public int getCount() {
		return gridViewCount;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final int start = position * ITEM_COUNT_PER_PAGE;
		// Page 1 of 10 actions starts at 8 and ends at min(10, 16) = 10, so it shows 2 actions;
		// the sublist is a view of actions, which therefore must not change size while pages
		// exist.
		final List<BaseAction> pageActions = actions.subList(start, Math.min(actions.size(), start + ITEM_COUNT_PER_PAGE));

		GridView gridView = new GridView(context);
		gridView.setNumColumns(COLUMNS);
		gridView.setSelector(android.R.color.transparent);
		gridView.setHorizontalSpacing(0);
		gridView.setVerticalSpacing(dp(10));
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setGravity(Gravity.CENTER);
		gridView.setPadding(0, dp(10), 0, 0);
		gridView.setAdapter(new ActionsGridAdapter(pageActions));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position counts within this page, so it indexes pageActions rather than the full
				// list.
				pageActions.get(position).onClick();
			}
		});

		container.addView(gridView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The grid itself is the page key, which is why isViewFromObject compares by identity and
		// destroyItem removes it directly.
		return gridView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	private int dp(int value) {
		// Converts dp to pixels for the screen density and truncates: 10 dp at density 2.75 is
		// 27.5, stored as 27.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
	}

	private class ActionsGridAdapter extends BaseAdapter {

		private final List<BaseAction> items;

		ActionsGridAdapter(List<BaseAction> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout item;
			ImageView icon;
			TextView title;
			// A recycled cell is reused only if it is a LinearLayout, and its children are taken
			// by position, icon at 0 and title at 1, the order in which they are added below.
			if (convertView instanceof LinearLayout) {
				item = (LinearLayout) convertView;
				icon = (ImageView) item.getChildAt(0);
				title = (TextView) item.getChildAt(1);
			} else {
				item = new LinearLayout(context);
				item.setOrientation(LinearLayout.VERTICAL);
				item.setGravity(Gravity.CENTER_HORIZONTAL);
				icon = new ImageView(context);
				item.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
				title = new TextView(context);
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				title.setTextColor(Color.parseColor("#666666"));
				title.setGravity(Gravity.CENTER);
				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				titleParams.topMargin = dp(6);
				item.addView(title, titleParams);
			}
			BaseAction action = items.get(position);
			icon.setImageResource(action.getIconResId());
			title.setText(action.getTitleId());
			return item;
		}
	}
}
