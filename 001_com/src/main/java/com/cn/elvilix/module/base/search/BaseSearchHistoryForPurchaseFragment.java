/*
 * Base search screen for purchase keywords with two tabs whose content fragments come from
 * subclasses. initData reads the starting tab and, for tab 0 only, a hint; initUI sets up the
 * status bar spacer, toolbar, keyboard and a ViewPager bound to the tabs. A search from the menu
 * or the keyboard's search action saves the keyword under a tab-specific history key, sends an
 * analytics event and routes to the purchase search page with keyword, tab and key. Switching tabs
 * updates currentPosition and the placeholder text, and once the user pages back to tab 0 the hint
 * no longer fills in for an empty query.
 */
package com.cn.elvilix.module.base.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.FragmentSearchHistoryForPurchaseBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.util.SearchKeyWordsUtil;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

public abstract class BaseSearchHistoryForPurchaseFragment extends BaseTitleViewBindingFragment<FragmentSearchHistoryForPurchaseBinding> implements View.OnClickListener {

    /**
     * Page indices; they match the order of MyPagerAdapter's titles.
     */
    final int POS_PURCHASE = 0;
    final int POS_FIND = 1;
    private Fragment purchaseFragment;
    private Fragment findFragment;
    private MyPagerAdapter adapter;
    /**
     * Selected tab, starting from the "position" argument; it picks the history key and the
     * analytics label.
     */
    private int currentPosition = 0;
    private String hint = "";
    /**
     * Set when the user pages to tab 0; from then on an empty search no longer falls back to the
     * hint.
     */
    private boolean isChange = false;

    @Override
    public void initData() {
        if (null != getArguments()) {
            currentPosition = getArguments().getInt("position", 0);
            if (currentPosition == 0) {
                // May be null if the argument is missing; later reads go through
                // TextUtils.isEmpty, which treats null as empty.
                hint = getArguments().getString("hint");
            }
        }
    }

    @Override
    public void initUI() {
        if (null != getArguments()) {
            binding.myToolbar.setEditString(getArguments().getString("keyword", ""));
        }
        // The spacer view is given the status bar's height so the toolbar sits below it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        initTitile();
        // With no hint the placeholder depends on the tab, e.g. starting on tab 1 shows
        // "搜索热门采购关键词".
        if (TextUtils.isEmpty(hint)) {
            if (currentPosition == 0) {
                binding.myToolbar.setHintString("搜索最新采购关键词");
            } else {
                binding.myToolbar.setHintString("搜索热门采购关键词");
            }
        } else {
            binding.myToolbar.setHintString(hint);
        }
        showSoftInput(binding.myToolbar.getSearchBar());
        adapter = new MyPagerAdapter(fm);
        binding.pager.setAdapter(adapter);
        // A limit of 3 exceeds the two pages, so both fragments stay alive while switching.
        binding.pager.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.pager);
        // Set before the listener is added, so the initial selection does not reach onPageSelected
        // and isChange stays false.
        binding.pager.setCurrentItem(currentPosition);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The placeholder is replaced by the tab's fixed text; the argument hint is not
                // shown again.
                currentPosition = position;
                String hintStr;
                if (currentPosition == 0) {
                    isChange = true;
                    hintStr = "搜索最新采购关键词";
                } else {
                    hintStr = "搜索热门采购关键词";
                }
                onSearchTextChange(binding.myToolbar.getEditString());
                binding.myToolbar.setHintString(hintStr);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showSoftInput(EditText etSearchTitle ){
        //显示软键盘
        etSearchTitle.setFocusable(true);
        etSearchTitle.setFocusableInTouchMode(true);
        etSearchTitle.requestFocus();
        //打开软键盘
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is requested 300 ms later on the UI thread, after focus was requested
        // above.
        MyApplication.runUiDelayed(() -> {
            inputManager.showSoftInput(etSearchTitle, 0);
        },300);

    }

    private void initTitile() {
        // Only one menu item is added, and onMenuClick searches whatever pos it gets.
        binding.myToolbar.addMenu("搜索");
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);

        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {

            @Override
            public void onMenuClick(int pos) {
                doSearch();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChange(s.toString());
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
            }
        });
    }

    /**
     * Sends a "search" event with the keyword, the tab label and a fixed screen name.
     */
    public void addSearchStatics(String keyword, String object) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("object", object);
        map.put("screen_name","查看采购页");
        UMTracker.sendEvent(context, "search", map);
    }

    private void onSearchTextChange(String searchText) {
        if (!TextUtils.isEmpty(hint) && searchText.equals(hint)) {
            return;
        }
        StringUtil.isBlank(searchText);
    }

    private void doSearch() {

        String searchText = binding.myToolbar.getEditString();
        // Empty-query fallback: with hint "棉布", an empty box, tab 0 and no paging back to it, "棉布"
        // is searched; otherwise an empty string is sent as is.
        if (TextUtils.isEmpty(searchText) && !TextUtils.isEmpty(hint) && currentPosition == 0 && !isChange) {
            searchText = hint;
        }

        KeyboardUtils.hideSoftInput(context);

        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchText);
        // Tab 0 is saved as "最新采购" under searchHistoryKeyPurchase; any other tab as "纺织订单" under
        // searchHistoryKeyFindCloth.
        if(currentPosition==0){
            addSearchStatics(searchText,"最新采购");
            SearchKeyWordsUtil.putHistoryKeyword(context,"searchHistoryKeyPurchase",searchText);
        }else{
            addSearchStatics(searchText,"纺织订单");
            SearchKeyWordsUtil.putHistoryKeyword(context,"searchHistoryKeyFindCloth",searchText);
        }
        bundle.putInt("position", currentPosition);
        // The same history key used to save the keyword above is passed to the search page.
        bundle.putString("key",currentPosition!=0?"searchHistoryKeyFindCloth":"searchHistoryKeyPurchase");
        ARouterHelper.build("/activity_main_common/purchase_search").with(bundle).navigation();
    }


    @Override
    public void initBaseTitle() {

    }

    /**
     * Supplies the two pages and their tab titles to the ViewPager and tab strip.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = {"最新采购", "热门采购"};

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
            // Each fragment is built once through the abstract factory and cached in the outer
            // fields, so later calls return the same instance.
            switch (position) {
                case POS_PURCHASE:
                    if (null == purchaseFragment) {
                        purchaseFragment = getPurchaseFragment();
                    }
                    return purchaseFragment;

                case POS_FIND:
                    if (null == findFragment) {
                        findFragment = getFindFragment();
                    }
                    return findFragment;

            }
            // Not reached for positions 0 and 1, the only ones getCount allows.
            return null;
        }
    }

    /**
     * Subclasses supply the tab content; each factory is called only while its cached field is
     * null.
     */
    protected abstract Fragment getPurchaseFragment();

    protected abstract Fragment getFindFragment();

    @Override
    public String getTrackerName() {
        return "搜索引导页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
