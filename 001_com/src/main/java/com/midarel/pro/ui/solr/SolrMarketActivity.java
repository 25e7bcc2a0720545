/*
 * Hosts a tabbed pager with one SolrGridFragment per entry of ProductConst.KEYWORDS_FL, plus a
 * search bar that the toolbar menu toggles. initData creates every fragment up front: tab 0 gets
 * the category from the intent and the other tabs get their own code from CATECODE_FL, and only
 * tab 0 is marked hasInit so it loads once its view is built. Each other tab loads the first time
 * it is selected. A submitted search jumps to tab 0 and searches there. The pager adapter writes
 * the instances it attaches back into fragments, so these calls reach the fragments actually on
 * screen.
 */
package com.midarel.pro.ui.solr;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.data.ProductConst;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityMarketBinding;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBar;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;
import java.util.HashMap;

public class SolrMarketActivity extends BaseTitleViewBindingActivity<ProActivityMarketBinding> implements View.OnClickListener {

    private DisplayMetrics dm;
    private MyPagerAdapter adapter;                 // 标签Adapter
    /**
     * titles and cateCodes are parallel arrays indexed by tab position. cateCodes needs at least
     * as many entries as titles, and its entry 0 is never read.
     */
    private String[] titles = ProductConst.KEYWORDS_FL;
    private String[] cateCodes = ProductConst.CATECODE_FL;
    private ArrayList<SolrGridFragment> fragments = new ArrayList<SolrGridFragment>();
    private String keyword;
    private String cateCode;
    private String title;
    private String trackerName = "";        //友盟统计名称
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, which is why it comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    public void initData() {
        dm=context.getResources().getDisplayMetrics();

        // getExtras() is used without a null check, so the starting intent must carry extras.
        // title and cateCode may still be absent and then stay null.
        title = getIntent().getExtras().getString("title");
        cateCode = getIntent().getExtras().getString("cateCode");
        trackerName = "辅料市场列表页";
        for (int i = 0; i < titles.length; i++) {
            Bundle bd=new Bundle();
            bd.putString("cateCode",cateCode);
            if(i!=0){//表示大分类的一级分类
                bd.putString("cateCode",cateCodes[i]);
            }
            SolrGridFragment fragment = new SolrGridFragment();
            fragment.setArguments(bd);
            fragments.add(fragment);
        }
        // Only tab 0 loads during its own initUI. The other tabs wait for the tab listener in
        // initUI.
        fragments.get(0).setHasInit(true);

    }


    @Override
    public void initUI() {
        binding.searchbar.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is read on every editor action but searched only on IME_ACTION_SEARCH.
                // It is kept so that returning to tab 0 puts it back in the box.
                keyword = v.getText().toString().trim();//取得搜索框的keyword
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("object","产品");
                    if(CommonUtils.isNotBlank(keyword)){
                        map.put("keyword",keyword);
                    }
                    map.put("screen_name","辅料市场列表页");
                    UMTracker.sendEvent(context, "search", map);
                    KeyboardUtils.hideSoftInput(context);
                    // Switching to tab 0 first keeps the results visible. fragments.get(0) is the
                    // attached instance, because instantiateItem refreshes the list.
                    binding.pager.setCurrentItem(0);//跳到第一页并搜索
                    fragments.get(0).searchSolr(keyword);
                }
            }
        });

        // Keeps up to three pages on each side of the current one alive, so tabs that have loaded
        // keep their lists when the user swipes away.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tabs other than the first show their own title in the search box. Tab 0 shows
                // the last keyword typed, or nothing if none has been entered yet.
                if(position!=0){
                    binding.searchbar.setEditString(titles[position]);
                }
                else {
                    binding.searchbar.setEditString(keyword);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);

        binding.tabs.setViewPager(binding.pager);
        if(titles == ProductConst.KEYWORDS_QT) {
            binding.tabs.setVisibility(View.GONE);
        }


        binding.tabs.setiOnTabSelect(new TabBar.IOnTabSelect() {
            @Override
            public void onSelect(int position) {
                // hasInit becomes true inside searchSolr(true), so selecting the same tab again
                // does not reload it.
                if (!fragments.get(position).isHasInit()) {
                    fragments.get(position).searchSolr(true);
                }
            }
        });
    }

    @Override
    public void initBaseTitle() {
        binding.myToolbar.setBackgroundColor(Color.WHITE);
        binding.myToolbar.setTitle(title);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.addMenu(R.drawable.pur_ic_search_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                // The menu icon toggles the search layout. The tracking event is sent only when
                // the layout opens.
                if (binding.searchLayout.getVisibility() == View.GONE) {
                    HashMap<String,String> map = new HashMap<>();
                    map.put("object","产品");
                    map.put("screen_name","辅料市场列表页");
                    UMTracker.sendEvent(context, "search_box_click", map);
                    binding.searchLayout.setVisibility(View.VISIBLE);
                } else binding.searchLayout.setVisibility(View.GONE);
            }
        });

        // The status bar is made transparent in onCreate, so v_status is sized to its height to
        // keep the toolbar below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        findViewById(R.id.v_status).setLayoutParams(params);
    }

    /**
     * pager adapter
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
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

        /**
         * Called only when the FragmentManager has no fragment for this position yet, and returns
         * the instance built in initData.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * After state restore, super.instantiateItem can return a re-created fragment rather than
         * the one in the list. Storing it back keeps later searchSolr and hasInit calls aimed at
         * the attached instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SolrGridFragment fragment = (SolrGridFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }


    @Override
    public String getTrackerName() {
        return trackerName;
    }

    /**
     * Turns tracking on for this screen, reported under the name set in initData.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
