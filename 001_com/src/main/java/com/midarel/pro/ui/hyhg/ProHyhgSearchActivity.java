/*
 * Search and list screen with one tab per product category and a row of single-choice property
 * filters. initUI builds the pager adapter over the shared fragments list and pre-fills the search
 * text from a "keyword" extra. It then calls getCategory and hides the keyboard after 200 ms.
 * getCategory creates one ProHyhgSearchFragment per category, attaches the adapter and tab bar,
 * and builds the filter chips. The search action, tab changes and chip taps all call getListData
 * on the fragment at currentPosition, passing the current search text and pvid.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityVirtualProListBinding;
import com.midarel.subject.pro.hyhg.HyhgCategorySubject;
import com.midarel.uilib.view.SearchBar;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProHyhgSearchActivity extends SimpleTitleViewBindingActivity<ProActivityVirtualProListBinding> {
    /**
     * The same list object is handed to VP2FragmentAdapter, so fragments added here later are what
     * the pager shows.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private VP2FragmentAdapter adapter;
    /**
     * Index of the tab whose fragment receives reloads. It is changed only in onPageScrolled.
     */
    private int currentPosition = 0;
    /**
     * The selected property id, empty until a chip is tapped. It then carries over to every later
     * search and tab switch.
     */
    private String pvid = "";

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        changeTopStyle();

        binding.searchBar.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a reload. Other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = binding.searchBar.getEditString();
                    Map<String, String> map = new HashMap<>();
                    map.put("object", "花型设计");
                    // The keyword is tracked only when it is not blank.
                    if (CommonUtils.isNotBlank(searchStr)) {
                        map.put("keyword", searchStr);
                    }
                    map.put("screen_name", "花型设计关键词搜索列表页");
                    UMTracker.sendEvent(context, "search", map);

                    // Guards against searches made before categories have loaded, when fragments
                    // is still empty.
                    if (currentPosition < fragments.size()) {
                        ProHyhgSearchFragment fm = (ProHyhgSearchFragment) fragments.get(currentPosition);
                        fm.getListData(searchStr, pvid);
                    }
                    KeyboardUtils.hideSoftInput(context);
                }
            }
        });
    }

    @Override
    public void initUI() {
        // Created before any fragments exist. It reads the list when the pager queries it.
        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragments);
        // A non-empty "keyword" extra fills the search box and clears the hint. That text is later
        // copied into each fragment's arguments.
        if (getIntent() != null && StringUtil.isNotBlank(getIntent().getStringExtra("keyword"))) {
            binding.searchBar.setHintString("");
            binding.searchBar.setEditString(getIntent().getStringExtra("keyword"));
        } else {
            binding.searchBar.setHintString("请输入花型关键词");
        }
        getCategory();
        // Hides the keyboard again after 200 ms, once the search bar's setup has had time to run.
        BaseApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftInput(context);
            }
        }, 200);
    }

    private void getCategory() {
        ProductManager.getInstance().getVirtualProCategory(context, new ServerResponseListener<HyhgCategorySubject>() {
            @Override
            public void onSuccess(HyhgCategorySubject subject) {
                // With no categories, no tabs, fragments or chips are created.
                if (subject != null && subject.getProductCategoryViews() != null) {
                    titles.clear();
                    for (CategoryInfo info : subject.getProductCategoryViews()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cateCode", info.getCode());
                        // Each fragment starts with the search text present when categories
                        // arrive.
                        bundle.putString("keyword", binding.searchBar.getEditString());
                        fragments.add(ProHyhgSearchFragment.newInstance(bundle));
                        titles.add(info.getName());
                    }
                    binding.vp2.setAdapter(adapter);
                    // Swiping is disabled, so pages change only through the tab bar.
                    binding.vp2.setUserInputEnabled(false);
                    binding.vp2.setOffscreenPageLimit(3);
                    binding.tbvp2.setViewPager(binding.vp2, titles);
                    binding.tbvp2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // onPageScrolled works as the change detector. Repeated callbacks for
                            // the same page return early, so only a real switch reloads. For
                            // example, moving from tab 0 to 2 sets currentPosition to 2 and
                            // reloads fragment 2 with the current text and pvid.
                            if (currentPosition == position) {
                                return;
                            }
                            // The switch is applied only if the outgoing fragment is attached.
                            // Otherwise currentPosition stays where it was.
                            if (fragments.get(currentPosition).isAdded()) {
                                currentPosition = position;
                                String searchStr = binding.searchBar.getEditString();

                                ProHyhgSearchFragment fm = (ProHyhgSearchFragment) fragments.get(currentPosition);
                                fm.getListData(searchStr, pvid);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }
                    });

                    // Clears old chips so the row always matches the latest category response.
                    binding.llProp.removeAllViews();
                    if (subject.getProductPropValueViews() != null) {
                        for (ProPropVInfo vInfo : subject.getProductPropValueViews()) {
                            View propView = LayoutInflater.from(context).inflate(R.layout.pro_item_virtual_prop, binding.llProp, false);
                            TextView tvPropName = propView.findViewById(R.id.tv_prop_name);
                            tvPropName.setText(vInfo.getPropValue());
                            binding.llProp.addView(propView);
                            tvPropName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deselects every chip before selecting the tapped one, so
                                    // exactly one stays selected.
                                    for (int i = 0; i < binding.llProp.getChildCount(); i++) {
                                        binding.llProp.getChildAt(i).setSelected(false);
                                    }
                                    propView.setSelected(true);
                                    pvid = vInfo.getPropIdVid();
                                    String searchStr = binding.searchBar.getEditString();

                                    // Only the visible tab reloads. Other tabs pick up the new
                                    // pvid when they are next reloaded or created.
                                    ProHyhgSearchFragment fm = (ProHyhgSearchFragment) fragments.get(currentPosition);
                                    fm.getListData(searchStr, pvid);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public class VP2FragmentAdapter extends FragmentStateAdapter {
        private List<Fragment> fragmentList = new ArrayList<>();

        public VP2FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList) {
            super(fragmentManager, lifecycle);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            // Each time the pager creates a page, the current pvid and search text are written
            // into the fragment's existing arguments. Fragments without arguments are returned
            // unchanged.
            if (fragmentList.get(position).getArguments() != null) {
                fragmentList.get(position).getArguments().putString("pvid", pvid);
                fragmentList.get(position).getArguments().putString("keyword", binding.searchBar.getEditString());
            }
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's identity hash as a stable item id. containsItem below checks the
            // same value against the current list.
            return System.identityHashCode(fragmentList.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            for (Fragment fragment : fragmentList) {
                if (System.identityHashCode(fragment) == itemId) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Tracking is on and reported under the search-list screen name.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "花型设计关键词搜索列表页";
    }
}
