/*
 * Hosts two tabbed pages in a ViewPager, the sample list and the add-sample list, with a search
 * bar above them. Intent extras read in initData become the arguments of both fragments, which
 * MyPagerAdapter creates once and caches in this activity's fields. A search action on the
 * keyboard posts a SearchEvent. Each fragment declares a subscriber for that event which stores
 * the keyword and reloads its list.
 */
package com.midarel.sample;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivitySampleManagerBinding;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBarViewPage;

import org.greenrobot.eventbus.EventBus;

public class SampleManagerActivity extends SimpleTitleViewBindingWhiteActivity<ProActivitySampleManagerBinding> {
    private TabBarViewPage tabs;
    private ViewPager viewPager;
    private MyPagerAdapter adapter;
    private SampleManagerFragment sampleManagerFragment;
    private AddSampleFragment addSampleFragment;
    private Bundle bundle;

    @Override
    public void initUI() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        // There are only two pages, so a limit of 2 keeps both pages in place and switching tabs
        // does not rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        tabs = (TabBarViewPage) findViewById(R.id.tabs);
        tabs.setBackgroundColor(Color.parseColor("#F5F5F5"));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tabs.getLayoutParams();
        // The tab bar takes half the screen width, for example 540 px on a 1080 px wide screen.
        params.width = CommonUtils.getScreenWidth() / 2;
        binding.tabs.setLayoutParams(params);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        tabs.setViewPager(viewPager);
        binding.searchbar.setHintString("搜索关键词");
        binding.searchbar.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {
            @Override
            public void onEditorAction(TextView et, int actionId, KeyEvent event) {
                // The text is trimmed before use, so a query made only of spaces is sent as an
                // empty keyword.
                String searchText = et.getText().toString().trim();

                // Only the search action posts an event; any other editor action is ignored.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        KeyboardUtils.hideSoftInput(context);
                        SearchEvent searchEvent = new SearchEvent();
                        searchEvent.setKeyword(searchText);
                        EventBus.getDefault().post(searchEvent);
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        // This is null when the activity was started without extras, and the same object is passed
        // to both fragments.
        bundle = getIntent().getExtras();
    }

    @Override
    public void initTitle() {
        setMiddleView("样品管理");
    }




    @Override
    public String getTrackerName() {
        return "样品管理页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The titles array fixes the page count at two and gives each tab its label by position.
         */
        private String[] titles = new String[]{"样品管理", "添加样品"};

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
            // Each fragment is created once and kept in an activity field, so repeated calls
            // return the same instance; positions other than 0 and 1 get null.
            switch (position) {
                case 0:
                    if (sampleManagerFragment == null) {
                        sampleManagerFragment = (SampleManagerFragment) SampleManagerFragment.newInstance(bundle);
                    }
                    return sampleManagerFragment;
                case 1:
                    if (addSampleFragment == null) {
                        addSampleFragment = (AddSampleFragment) AddSampleFragment.newInstance(bundle);
                    }
                    return addSampleFragment;
            }
            return null;
        }


    }


}
