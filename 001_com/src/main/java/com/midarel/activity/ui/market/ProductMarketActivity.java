/*
 * Hosts a pager of product grid tabs for one market type, with a toolbar and a search bar that can
 * be toggled. initData reads the title, marketType and cateCode extras, picks the tab title array
 * from marketType, and creates one fragment per title. The first tab carries only cateCode, the
 * others also pass their title as keyword, and only the first is marked to load at once. initUI
 * sends search-bar queries to the first tab, keeps the search text in line with the selected page,
 * and loads any other tab the first time its tab is selected. marketType 1 also turns on page
 * tracking and sends search events.
 */
package com.midarel.activity.ui.market;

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
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 市场选择商品
 */
public class ProductMarketActivity extends BaseTitleViewBindingActivity<ProActivityMarketBinding> implements View.OnClickListener {

    private String title;

    private String cateCode;
    /**
     * Stays empty unless marketType is 1; getTrackerName returns it.
     */
    private String trackerName = "";
    private int marketType;

    private String[] titles;
    private String keyword;
    private ArrayList<ProductGridFragment> fragments;
    private MyPagerAdapter adapter;

    private DisplayMetrics dm;

    @Override
    public void initData() {
        dm = context.getResources().getDisplayMetrics();
        // The intent must carry extras with title, marketType and cateCode; getExtras() returning
        // null would throw here.
        title = getIntent().getExtras().getString("title");
        marketType = getIntent().getExtras().getInt("marketType");
        cateCode = getIntent().getExtras().getString("cateCode");

        // Expects marketType 1 to 5, each choosing one keyword array; any other value leaves
        // titles null, and the loop below would then fail. Only type 1 sets a tracker name.
        switch (marketType) {
            case 3:
                titles = ProductConst.KEYWORDS_PB;
                break;
            case 4:
                titles = ProductConst.KEYWORDS_CLCS;
                break;
            case 2:
                titles = ProductConst.KEYWORDS_MLJG;
                break;
            case 1:
                titles = ProductConst.KEYWORDS_XH;
                trackerName = "现货市场列表页";
                break;
            case 5:
                titles = ProductConst.KEYWORDS_QT;
                break;
        }


        fragments = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", cateCode);
            // Tab 0 has no fixed keyword, so it searches by cateCode alone until the search bar
            // supplies one; tab i uses titles[i] as its keyword.
            if (i != 0) {
                bundle.putString("keyword", titles[i]);
            }
            ProductGridFragment fragment = (ProductGridFragment) ProductGridFragment.newInstance(bundle);
            fragments.add(fragment);
        }
        // Only the first tab loads as soon as its view is built; the other tabs wait for their tab
        // to be selected.
        fragments.get(0).setHasInit(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so these calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        binding.searchbar.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {
            @Override
            public void onEditorAction(TextView editText, int actionId, KeyEvent event) {
                // The text is stored on any editor action, but a search runs only for the search
                // action.
                keyword = editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Types 3, 4 and 5 reassign the same arrays initData chose, type 1 only sends
                    // the search event, and type 2 changes nothing.
                    switch (marketType) {
                        case 3:
                            titles = ProductConst.KEYWORDS_PB;
                            break;
                        case 4:
                            titles = ProductConst.KEYWORDS_CLCS;
                            break;
                        case 5:
                            titles = ProductConst.KEYWORDS_QT;
                            break;
                        case 1://现货
                            //友盟点击次数统计
                            Map<String, String> trackerDatas = new HashMap<>();
                            trackerDatas.put("object", "产品");
                            if(CommonUtils.isNotBlank(keyword)){
                                trackerDatas.put("keyword", keyword);
                            }
                            trackerDatas.put("screen_name", "现货市场列表页");
                            UMTracker.sendEvent(context, "search", trackerDatas);
                            break;
                    }
                    KeyboardUtils.hideSoftInput(context);
                    // Searched text always goes to the first tab, the only one without a fixed
                    // keyword, so the pager jumps there before the search.
                    binding.pager.setCurrentItem(0);
                    fragments.get(0).searchProduct(keyword);
                }
            }
        });

        // Keeps up to three pages on each side of the current one alive, so their fragments and
        // loaded lists survive swiping.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keyword tabs show their fixed title in the bar; tab 0 shows the last typed
                // keyword, which is null until a search action has run.
                if (position != 0) {
                    binding.searchbar.setEditString(titles[position]);
                } else {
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

        // Compares array references, so the tab strip is hidden when marketType 5 picked
        // KEYWORDS_QT.
        if (titles == ProductConst.KEYWORDS_QT) {
            binding.tabs.setVisibility(View.GONE);
        }

        // Selecting a tab that has not loaded yet starts its first page; searchProduct(true) sets
        // hasInit, so later selections keep the list already loaded.
        binding.tabs.setiOnTabSelect(position -> {
            if (!fragments.get(position).isHasInit()) {
                fragments.get(position).searchProduct(true);
            }
        });

    }

    @Override
    public void initBaseTitle() {
        // The status bar is made transparent in onCreate, so this placeholder view is sized to its
        // height to keep the toolbar below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        findViewById(R.id.v_status).setLayoutParams(layoutParams);

        binding.myToolbar.setTitle(title);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setBackgroundColor(Color.WHITE);
        binding.myToolbar.addMenu(R.drawable.pur_ic_search_black);

        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                // The menu button toggles the search layout; the click event is sent only when it
                // opens and only for marketType 1.
                if (binding.searchLayout.getVisibility() == View.GONE) {
                    //点击搜索次数
                    Map<String, String> trackerDatas = new HashMap<>();
                    trackerDatas.put("object", "产品");
                    trackerDatas.put("screen_name", "现货市场列表页");
                    if (1 == marketType) {
                        UMTracker.sendEvent(context, "search_box_click", trackerDatas);
                    }

                    binding.searchLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.searchLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isTracker() {
        // Page tracking runs only for marketType 1, matching the only type that sets trackerName.
        return 1 == marketType;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Tab count and titles come from titles, and pages come from the fragments built in initData
     * in the same order, so both must keep the same length; getItem returns those existing
     * instances instead of creating new ones.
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

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
