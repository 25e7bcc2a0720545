/*
 * Shows the user's viewing history in two pager tabs: products first, then shops. The adapter
 * creates or recovers the two fragments and stores them in the activity's fields. After the user
 * confirms, the toolbar's clear item uses the pager's current item to choose which stored fragment
 * empties its list. Clearing works through those fields, so they must point at the fragments the
 * pager really shows.
 */
package com.midarel.pro.ui.my;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.pro.databinding.ProActivityMyProTrackBinding;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.widget.AlertDialog;

/**
 * 我的足迹: the products and the shops the user viewed, one tab each; the menu clears the shown tab.
 */
public class MyProTrackActivity extends BaseTitleViewBindingActivity<ProActivityMyProTrackBinding> {

    /**
     * Set by the adapter when the pager first builds or restores tab 0, and null until then;
     * clearCurrentTab checks for null before using it.
     */
    private ProductTrackFragment productTrackFragment;
    private CompanyTrackFragment companyTrackFragment;
    /**
     * The launch extras passed to both fragments; an empty Bundle stands in when the activity was
     * started without extras, so newInstance is never given null.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
        binding.myToolbar.setTitle("我的足迹");
        // This is the only menu item added, so position 0 in the listener always means this clear
        // action.
        binding.myToolbar.addMenu("清空");
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                super.onMenuClick(position);
                if (position == 0) {
                    clearCurrentTab();
                }
            }
        });
    }

    @Override
    public void initUI() {
        binding.pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.tabs.setViewPager(binding.pager);
    }

    /**
     * Asks first, then clears the footprints of the tab on screen (0 products, 1 shops).
     */
    private void clearCurrentTab() {
        // Read before the dialog opens, so the question text and the list that gets cleared both
        // refer to the tab shown when the menu was tapped.
        final int position = binding.pager.getCurrentItem();
        new AlertDialog(context).builder()
                .setMsg(position == 0 ? "确定清空产品足迹吗？" : "确定清空店铺足迹吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    if (position == 0) {
                        if (productTrackFragment != null) productTrackFragment.clearTrackList();
                    } else if (companyTrackFragment != null) {
                        companyTrackFragment.clearTrackList();
                    }
                }).show();
    }

    /**
     * An inner class rather than a static one, so getItem and instantiateItem can write the
     * activity's two fragment fields.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The length of this array fixes the tab count at 2, and getItem maps positions 0 and 1 to
         * products and shops.
         */
        private final String[] titles = {"产品", "店铺"};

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
            // Every position other than 0 is treated as the shop tab, so a third title would need
            // its own branch here.
            if (position == 0) {
                if (productTrackFragment == null) {
                    productTrackFragment = (ProductTrackFragment) ProductTrackFragment.newInstance(bundle);
                }
                return productTrackFragment;
            }
            if (companyTrackFragment == null) {
                companyTrackFragment = (CompanyTrackFragment) CompanyTrackFragment.newInstance(bundle);
            }
            return companyTrackFragment;
        }

        /**
         * When the activity is recreated, FragmentPagerAdapter returns the fragments the
         * FragmentManager restored without calling getItem, which would leave the fields null.
         * Catching the instance here keeps them pointing at the fragments on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (item instanceof ProductTrackFragment) {
                productTrackFragment = (ProductTrackFragment) item;
            } else if (item instanceof CompanyTrackFragment) {
                companyTrackFragment = (CompanyTrackFragment) item;
            }
            return item;
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "我的足迹页";
    }
}
