/*
 * An activity with two switchable sections, the four-tab purchase list pager and the five-tab
 * find-cloth order pager, toggled by the tvPur and tvFind header buttons. initBaseUI reads
 * optional "currentPosition" and "subPosition" string extras, builds both pagers, wires the toggle
 * listeners, then opens the requested section and sub-tab. currentPosition is state shared by the
 * two click handlers and the startup selection. Both adapters create their fragments lazily into
 * activity fields and reuse them afterwards.
 */
package com.midarel.pur.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.findcloth.activity.FindClothOrderFragment;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.WsPurActivityMyListBinding;

import skin.support.content.res.SkinCompatResources;

/**
 * Describe: 我的采购列表页
 */
public class MyPurchaseListActivity extends BaseViewBindingActivity<WsPurActivityMyListBinding> {

    /**
     * Bundle key under which each MyPurchaseListFragment receives one of the TYPE_ constants
     * below; the values 0 to 3 equal the tab positions in MyPagerAdapter.
     */
    public static final String KEY_TYPE = "type";

    public static final int TYPE_SHENHE = 0;  //审核

    public static final int TYPE_QIUGOU = 1; //求购

    public static final int TYPE_FIND = 2;   //已找到

    public static final int TYPE_ALL = 3;   //全部

    /**
     * Filled on first request by MyPagerAdapter.getItem and returned unchanged on later requests;
     * the FindClothOrderFragment fields below work the same way through FindClothPagerAdapter.
     */
    private MyPurchaseListFragment fragmentShenhe;

    private FindClothOrderFragment waitMatchFragment; // 待匹配

    private FindClothOrderFragment waitConfirmFragment; // 待确认

    private FindClothOrderFragment waitPayFragment; // 待付款

    private FindClothOrderFragment finishFragment; // 已完成

    private FindClothOrderFragment allFragment;

    private MyPurchaseListFragment fragmentQiugou;

    private MyPurchaseListFragment fragmentFind;

    private MyPurchaseListFragment fragmentAll;

    private MyPagerAdapter adapter;

    private FindClothPagerAdapter findClothPagerAdapter;

    /**
     * Holds 0 or 1 once startup ends; each toggle handler acts only when switching away from the
     * other value, so repeated taps on the active button do nothing.
     */
    private int currentPosition = 0; // 0 -- 我的采购 1 -- 找款单

    /**
     * Tab index inside whichever section opens at startup; it is read only once, at the end of
     * initBaseUI.
     */
    private int subPosition = 0; // 二级页面位置

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "我的采购页";
    }

    @Override
    public void initBaseUI() {

        // Both extras are strings parsed with Integer.parseInt, so non-numeric text throws
        // NumberFormatException, while a missing or empty value gives 0. Example: currentPosition
        // "1" and subPosition "2" open the find-cloth section on its third tab.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (TextUtils.isEmpty(bundle.getString("currentPosition"))){
                currentPosition = 0;
            }else {
                currentPosition = Integer.parseInt(bundle.getString("currentPosition"));
            }
            if (TextUtils.isEmpty(bundle.getString("subPosition"))){
                subPosition = 0;
            }else {
                subPosition = Integer.parseInt(bundle.getString("subPosition"));
            }
        }

        this.context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.page_bg_color_normal));
        StatusBarUtil.setStatusBarLightMode(this.getWindow());

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // A limit of 4 covers all three neighbours of any page among the four, so every purchase
        // fragment stays alive once created.
        binding.pager.setOffscreenPageLimit(4);
        binding.tabs.setViewPager(binding.pager);
        binding.pager.setCurrentItem(0);

        binding.tabs.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // The cast requires the tab strip's parent to be a LinearLayout; any other parent layout
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabs.getLayoutParams();
        // Sets the width to 80% of the screen: 1080 px gives 1080*8 = 8640, then /10 = 864.
        // Multiplying first matters, because integer 8/10 would be 0.
        layoutParams.width = CommonUtils.getScreenWidth()*8/10;
        binding.tabs.setLayoutParams(layoutParams);
        binding.tabs.setShouldExpand(true);

        initFindClothView();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //我的采购
        binding.tvPur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the purchase section: shows its tabs, pager and ll container,
                // hides llFl, and moves the highlight background and blue text from tvFind to
                // tvPur.
                if (currentPosition == 1){
                    currentPosition = 0;
                    binding.tabs.setVisibility(View.VISIBLE);
                    binding.pager.setVisibility(View.VISIBLE);
                    binding.tvPur.setBackground(context.getDrawable(R.drawable.ws_shape_bg_f5f8ff_cn_18));
                    binding.tvPur.setTextColor(Color.parseColor("#2782FE"));
                    binding.tvFind.setBackground(null);
                    binding.tvFind.setTextColor(Color.parseColor("#333333"));
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.llFl.setVisibility(View.GONE);
                }
            }
        });

        //找款单
        binding.tvFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the tvPur handler: hides the purchase tabs, pager and ll, shows llFl,
                // and gives tvFind the highlight.
                if (currentPosition == 0 ) {
                    currentPosition = 1;
                    binding.tabs.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.GONE);
                    binding.tvFind.setBackground(context.getDrawable(R.drawable.ws_shape_bg_f5f8ff_cn_18));
                    binding.tvFind.setTextColor(Color.parseColor("#2782FE"));
                    binding.tvPur.setBackground(null);
                    binding.tvPur.setTextColor(Color.parseColor("#333333"));
                    binding.ll.setVisibility(View.GONE);
                    binding.llFl.setVisibility(View.VISIBLE);

                }
            }
        });

        // The tvFind handler only reacts while currentPosition is 0, so it is reset first;
        // performClick then runs the normal switch and sets it back to 1. Without the reset the
        // click would be ignored and the purchase section would stay visible.
        if (currentPosition == 1){
            //找款单
            currentPosition = 0;
            binding.tvFind.performClick();
            //找款单的二级页面位置
            binding.pagerFl.setCurrentItem(subPosition,true);
        }else {
            //初始化我的采购
            //页面位置
            binding.pager.setCurrentItem(subPosition,true);
        }
    }

    /**
     * Builds the find-cloth pager. With a limit of 3 over five pages, a page more than three
     * positions from the current one may be destroyed, for example the last tab while the first is
     * shown.
     */
    private void initFindClothView() {
        // 使用适配器将ViewPager与Fragment绑定在一起
        binding.pagerFl.setOffscreenPageLimit(3);
        binding.tabsFl.setBackgroundColor(Color.parseColor("#F5F5F5"));
        findClothPagerAdapter = new FindClothPagerAdapter(getSupportFragmentManager());
        binding.pagerFl.setAdapter(findClothPagerAdapter);
        binding.pagerFl.setCurrentItem(0);
        binding.pagerFl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        binding.tabsFl.setViewPager(binding.pagerFl);
    }

    @Override
    public void initData() {

    }

    /**
     * Four purchase tabs whose position equals the TYPE_ value handed to the fragment, so titles,
     * cases and constants must keep the same order.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * getCount is the length of this array, so adding a title also needs a matching case in
         * getItem, or that position gets null from the default branch.
         */
        private final String[] titles = { " 审核 ", "  求购中  ", "  已找到  ", " 全部 " };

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
            Bundle mBundle;
            // Position 2, for example, creates a fragment with KEY_TYPE = TYPE_FIND (2) on first
            // call and returns that cached instance afterwards.
            switch (position) {
                case 0:
                    if (fragmentShenhe == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putInt(KEY_TYPE, TYPE_SHENHE);
                        fragmentShenhe = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(mBundle);
                    }
                    return fragmentShenhe;
                case 1:
                    if (fragmentQiugou == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putInt(KEY_TYPE, TYPE_QIUGOU);
                        fragmentQiugou = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(mBundle);
                    }
                    return fragmentQiugou;
                case 2:
                    if (fragmentFind == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putInt(KEY_TYPE, TYPE_FIND);
                        fragmentFind = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(mBundle);
                    }
                    return fragmentFind;
                case 3:
                    if (fragmentAll == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putInt(KEY_TYPE, TYPE_ALL);
                        fragmentAll = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(mBundle);
                    }
                    return fragmentAll;
                default:
                    return null;
            }

        }


    }
    /**
     * Five find-cloth tabs; each fragment receives a "progressType" filter string and hideLoadView
     * set to true.
     */
    public class FindClothPagerAdapter extends FragmentPagerAdapter {

        /**
         * Order must match the getItem cases: index 0 is the unfiltered list, and 1 to 4 map to
         * the four progress states.
         */
        private String[] titles = {"全部", "待匹配", "待确认", "待付款",  "已完成"};

        public FindClothPagerAdapter(FragmentManager fm) {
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
            Bundle mBundle;
            // Position maps to progressType: 0 is the empty string, 1 "to_be_matched", 2
            // "to_be_confirmed", 3 "to_be_payed", 4 "completed".
            switch (position) {
                case 0:
                    if (allFragment == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putString("progressType", "");
                        mBundle.putBoolean("hideLoadView",true);
                        allFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(mBundle);
                    }
                    return allFragment;
                case 1:
                    if (waitMatchFragment == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putString("progressType", "to_be_matched");
                        mBundle.putBoolean("hideLoadView",true);
                        waitMatchFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(mBundle);
                    }
                    return waitMatchFragment;
                case 2:
                    if (waitConfirmFragment == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putString("progressType", "to_be_confirmed");
                        mBundle.putBoolean("hideLoadView",true);
                        waitConfirmFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(mBundle);
                    }
                    return waitConfirmFragment;
                case 3:
                    if (waitPayFragment == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putString("progressType", "to_be_payed");
                        mBundle.putBoolean("hideLoadView",true);
                        waitPayFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(mBundle);
                    }
                    return waitPayFragment;
                case 4:
                    if (finishFragment == null) {
                        // 初始化
                        mBundle = new Bundle();
                        mBundle.putString("progressType", "completed");
                        mBundle.putBoolean("hideLoadView",true);
                        finishFragment = (FindClothOrderFragment) FindClothOrderFragment.newInstance(mBundle);
                    }
                    return finishFragment;
                // Reached only for positions outside 0 to 4, which getCount never yields while
                // titles has five entries.
                default:
                    return null;
            }

        }


    }
}
