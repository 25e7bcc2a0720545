/*
 * Shows a titled page with a five-tab ViewPager of order lists, each tab a FindClothOrderFragment
 * created with its own progressType filter. initData reads the starting tab from the hosting
 * activity's intent extra "index". initUI builds the pager and jumps to that tab, so the chosen
 * tab applies only when initData runs before initUI. The inner adapter creates each tab fragment
 * lazily and keeps it in a field of this fragment, so later requests for the same position reuse
 * it.
 */
package com.cn.elvilix.findcloth.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FindClothOrderFragment;
import com.cn.elvilix.findcloth.databinding.FlActivityFindClothOrderBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.StatusBarUtil;

public class FindClothOrderListFragment extends SimpleTitleViewBindingFragment<FlActivityFindClothOrderBinding> {

    private MyPagerAdapter adapter;
    /**
     * Starting tab index, which stays 0 (the first tab) when no extra is supplied.
     */
    private int currentTabPosition = 0;
    /**
     * Each of these five fields caches the fragment for one tab and is filled only by
     * MyPagerAdapter.getItem.
     */
    private FindClothOrderFragment allFragment;
    private FindClothOrderFragment waitMatchFragment;
    private FindClothOrderFragment waitConfirmFragment;
    private FindClothOrderFragment waitPayFragment;
    private FindClothOrderFragment finishFragment;

    @Override
    public String getTrackerName() {
        return "小哥找布模块采购端订单列表页";
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initUI() {
        binding.myToolbar.setToolBarBg(R.color.white);
        setNavigationIcon(com.midarel.lib.R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(com.midarel.lib.R.color.text_color_priority);
        setTitleMenuColor(com.midarel.lib.R.color.black);


        // The status bar spacer keeps full width and takes the system status bar height, which
        // pushes the content below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        // With five pages and a limit of 3, selecting tab 2 keeps every page alive, while on tab 0
        // only pages 1 to 3 stay beside it.
        binding.pager.setOffscreenPageLimit(3);
        binding.tabs.setBackgroundColor(Color.parseColor("#F5F5F5"));
        adapter = new MyPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        // Every callback is empty, so page changes trigger no extra work here.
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
        // The tabs are bound after the adapter is set, so the strip attaches to a pager that
        // already has its five titles.
        binding.tabs.setViewPager(binding.pager);
        // ViewPager clamps an out-of-range index, so an extra of 7 lands on the last tab.
        binding.pager.setCurrentItem(currentTabPosition);
    }

    @Override
    public void initData() {
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null && intent.getExtras() != null) {
                // Bundle.getInt returns 0 when "index" is missing, so the first tab is the
                // default.
                currentTabPosition = intent.getExtras().getInt("index");
            }
        }
    }


    /**
     * The bundle is stored as arguments, but initData takes the tab index from the activity intent
     * rather than from it.
     */
    public static FindClothOrderListFragment newInstance(Bundle bundle) {
        FindClothOrderListFragment fragment = new FindClothOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isTracker() {
        return true;
    }


    @Override
    protected void changeTopStyle() {

    }

    /**
     * Non-static inner class, so getItem can write the outer fragment's cache fields.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The title order must match the cases in getItem, since the same position indexes both.
         */
        private String[] titles = {"全部", "待匹配", "待确认", "待付款", "已完成"};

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
            // Each case builds a Bundle with its progressType and hideLoadView true, stores the
            // new fragment in its field, and returns the cached one on later calls.
            switch (position) {
                case 0:
                    if (allFragment == null) {
                        Bundle args = new Bundle();
                        // An empty progressType is passed for the unfiltered first tab.
                        args.putString("progressType", "");
                        args.putBoolean("hideLoadView", true);
                        allFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(args);
                    }
                    return allFragment;
                case 1:
                    if (waitMatchFragment == null) {
                        Bundle args = new Bundle();
                        args.putString("progressType", "to_be_matched");
                        args.putBoolean("hideLoadView", true);
                        waitMatchFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(args);
                    }
                    return waitMatchFragment;
                case 2:
                    if (waitConfirmFragment == null) {
                        Bundle args = new Bundle();
                        args.putString("progressType", "to_be_confirmed");
                        args.putBoolean("hideLoadView", true);
                        waitConfirmFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(args);
                    }
                    return waitConfirmFragment;
                case 3:
                    if (waitPayFragment == null) {
                        Bundle args = new Bundle();
                        args.putString("progressType", "to_be_payed");
                        args.putBoolean("hideLoadView", true);
                        waitPayFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(args);
                    }
                    return waitPayFragment;
                case 4:
                    if (finishFragment == null) {
                        Bundle args = new Bundle();
                        args.putString("progressType", "completed");
                        args.putBoolean("hideLoadView", true);
                        finishFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(args);
                    }
                    return finishFragment;
            }
            // Reached only for positions outside 0 to 4, which getCount never yields.
            return null;
        }
    }
}
