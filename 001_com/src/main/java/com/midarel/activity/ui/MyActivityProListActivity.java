/*
 * Hosts four tabs over a ViewPager, each backed by a fragment that lists the products of one
 * activity. The pager adapter builds each tab's fragment on first request and keeps it in a field,
 * so later requests for that position return the same instance. Every fragment gets the activity
 * id from the launching intent. The first tab gets an empty audit status plus the user maximum and
 * registration count, while the other three get status codes "0", "1" and "2". The launching
 * intent must carry extras, because getItem reads getExtras() without a null check.
 */
package com.midarel.activity.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.pro.databinding.ProActivityBindActivityListProMyBinding;

public class MyActivityProListActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityListProMyBinding> {
    /**
     * Cached tab fragments. Each stays null until the adapter first asks for its position, and is
     * then reused.
     */
    private MyActivityProListFragment checkingFragment;
    private MyActivityProListFragment passFragment;
    private MyActivityProListFragment refuseFragment;
    private MyAllActivityProListFragment allFragment;
    private FragmentManager fm;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "活动列表");

    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initUI() {
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(fm);
        binding.vp.setAdapter(pagerAdapter);
        // With four tabs, a limit of 4 keeps every page alive once it is loaded, so switching tabs
        // does not rebuild the lists.
        binding.vp.setOffscreenPageLimit(4);
        binding.tabs.setViewPager(binding.vp);
        binding.tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The order here fixes which position maps to which audit status in getItem, and getCount
         * follows this array's length.
         */
        private final String[] titles = {"全部", "审核中", "已通过", "已驳回"};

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
            fm.beginTransaction();
            Bundle bundle = new Bundle();
            // Every tab receives the activity id, which falls back to an empty string when the
            // extra is absent.
            bundle.putString("id", getIntent().getExtras().getString("id", ""));
            // For example, position 2 creates a fragment with auditStatus "1" the first time and
            // returns that same instance afterwards.
            if (position == 0) {
                if (allFragment == null) {
                    // An empty status stands for all statuses. Only this tab also receives the
                    // per-user maximum and the remaining registration count from the intent.
                    bundle.putString("auditStatus", "");
                    bundle.putString("userMaximum", getIntent().getExtras().getString("userMaximum", ""));
                    bundle.putString("canRegisterNum", getIntent().getExtras().getString("canRegisterNum", ""));
                    allFragment = MyAllActivityProListFragment.newInstance(bundle);
                }
                return allFragment;
            } else if (position == 1) {
                if (checkingFragment == null) {
                    bundle.putString("auditStatus", "0");
                    checkingFragment = MyActivityProListFragment.newInstance(bundle);
                }
                return checkingFragment;
            } else if (position == 2) {
                if (passFragment == null) {
                    bundle.putString("auditStatus", "1");
                    passFragment = MyActivityProListFragment.newInstance(bundle);
                }
                return passFragment;
            } else if (position == 3) {
                if (refuseFragment == null) {
                    bundle.putString("auditStatus", "2");
                    refuseFragment = MyActivityProListFragment.newInstance(bundle);
                }
                return refuseFragment;
            }
            return null;
        }
    }

    @Override
    public String getTrackerName() {
        return "活动商品列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
