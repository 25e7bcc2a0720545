/*
 * Hosts the user's favourites in three swipeable tabs (products, topics, information) through
 * MyPagerAdapter over a ViewPager with a tab strip. The intent extras read in initData are handed
 * unchanged to each tab's fragment when the pager first asks for it.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.databinding.ActivityMyFavMainBinding;
import com.pro.tnc.ui.fav.MyFavProductFragment;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;

public class MyFavProAndPurActivity extends BaseTitleViewBindingActivity<ActivityMyFavMainBinding> {

	private MyFavProductFragment myFavProductFragment;
	private InformationFavListFragment informationFavListFragment;
	private MyTopicFragment myTopicFragment;

	private MyPagerAdapter adapter;

	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setStatusBarBgWhiteAndTextBlack();
		super.onCreate(savedInstanceState);
	}


	@Override
	public void initData() {
		// Kept so getItem can pass the same extras to every fragment; it has to be set before the
		// pager requests its first page.
		bundle = getIntent().getExtras();
	}


	@Override
	public void initUI() {
		// A limit of 2 with three pages keeps every tab's fragment alive, since from any tab the
		// other two are within two pages.
		binding.pager.setOffscreenPageLimit(2);
		adapter = new MyPagerAdapter(getSupportFragmentManager());
		binding.pager.setAdapter(adapter);
		binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The tab strip follows the pager, whose adapter supplies the labels through getPageTitle.
		binding.tabs.setViewPager(binding.pager);
	}


	@Override
	public void initBaseTitle() {
		unifyTitle();
	}


	/* *****************************************
	 * @Desc class MyPagerAdapter
	 * @Desc Begin
	 * ****************************************
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Index order must match the switch in getItem: 0 products, 1 topics, 2 information.
		 */
		private String[] titles = new String[]{"产品", "专题", "资讯"};

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}


		@Override
		public int getCount() {
			return titles.length;
		}


		@Override
		public Fragment getItem(int position) {
			// Each fragment is created once and cached in the activity's fields, so later requests
			// for a position return the same instance.
			switch (position) {
				case 0:
					if (myFavProductFragment == null) {
						myFavProductFragment = (MyFavProductFragment) MyFavProductFragment.newInstance(bundle);
					}
					return myFavProductFragment;
				case 1:
					if (myTopicFragment == null) {
						myTopicFragment = (MyTopicFragment) MyTopicFragment.newInstance(bundle);
					}
					return myTopicFragment;
				case 2:
					if (informationFavListFragment == null) {
						informationFavListFragment = (InformationFavListFragment) InformationFavListFragment.newInstance(bundle);
					}
					return informationFavListFragment;
			}
			// Reached only for a position outside 0 to 2, which a getCount of 3 keeps the pager
			// from requesting.
			return null;
		}
	}
	/* *****************************************
	 * @Desc class MyPagerAdapter
	 * @Desc End
	 * ****************************************
	 */


	@Override
	public boolean isTracker() {
		return true;
	}

	@Override
	public String getTrackerName() {
		return "我的收藏页";
	}
}
