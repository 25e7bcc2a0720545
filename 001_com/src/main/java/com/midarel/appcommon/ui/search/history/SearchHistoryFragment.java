/*
 * Supplies the child panes that the base search-history screen requests through its get...Fragment
 * hooks. The common pane is built with a listener: a tapped keyword opens the search result route,
 * and getKey hands the pane a fixed key string. The three product panes share one fragment class
 * and differ only in the "key" argument they receive.
 */
package com.midarel.appcommon.ui.search.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.search.BaseSearchHistoryFragment;
import com.midarel.route.arouter.ARouterHelper;

public class SearchHistoryFragment extends BaseSearchHistoryFragment {

    public SearchHistoryFragment() {
        super();
    }

    /**
     * A null bundle leaves the arguments unset instead of storing an empty Bundle, so the fragment
     * sees no arguments at all.
     */
    public static Fragment newInstance(Bundle bundle) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected Fragment getComFragment() {
        // Each tap builds a fresh Bundle carrying the keyword and a fixed position of 3, then
        // navigates through ARouterHelper.
        return CommonSearchHistoryFragment.newInstance(new CommonSearchHistoryFragment.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String keyword) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                bundle.putInt("position", 3);
                ARouterHelper.build("/activity_main_common/main_search_result")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public String getKey() {
                return "companySearchHistoryKey";
            }
        });
    }

    @Override
    protected Fragment getProFragment() {
        // Passing null means this pane gets no "key" argument, unlike the two panes below that
        // each pass their own key string.
        return ProSearchHistoryFragment.newInstance(null);
    }

    @Override
    protected Fragment getGoodProFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("key", "goodProductSearchHistoryKey");
        return ProSearchHistoryFragment.newInstance(bundle);
    }

    @Override
    protected Fragment getNowProFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("key", "nowProductSearchHistoryKey");
        return ProSearchHistoryFragment.newInstance(bundle);
    }

    @Override
    public void onClick(View view) {

    }
}
