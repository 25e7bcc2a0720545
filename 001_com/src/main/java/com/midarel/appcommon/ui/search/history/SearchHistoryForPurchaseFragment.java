/*
 * Supplies the two history pages used by BaseSearchHistoryForPurchaseFragment, one for purchases
 * and one for finding cloth. Each is a CommonSearchHistoryFragment with its own storage key. A
 * click on either opens the purchase search page with the keyword, a tab position and that same
 * key.
 */
package com.midarel.appcommon.ui.search.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.search.BaseSearchHistoryForPurchaseFragment;
import com.midarel.route.arouter.ARouterHelper;

public class SearchHistoryForPurchaseFragment extends BaseSearchHistoryForPurchaseFragment {

    public static Fragment newInstance(Bundle bundle) {
        SearchHistoryForPurchaseFragment searchHistoryForPurchaseFragment = new SearchHistoryForPurchaseFragment();
        // A null bundle leaves the fragment with no arguments set.
        if (bundle != null) {
            searchHistoryForPurchaseFragment.setArguments(bundle);
        }
        return searchHistoryForPurchaseFragment;
    }

    @Override
    protected Fragment getPurchaseFragment() {
        // Purchase history page: keyword key "searchHistoryKeyPurchase", opening position 0 of the
        // purchase search. The same key string is passed along in the bundle.
        return CommonSearchHistoryFragment.newInstance(new CommonSearchHistoryFragment.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String keyword) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                bundle.putInt("position", 0);
                bundle.putString("key", "searchHistoryKeyPurchase");
                ARouterHelper.build("/activity_main_common/purchase_search").with(bundle).navigation();
            }

            @Override
            public String getKey() {
                return "searchHistoryKeyPurchase";
            }
        });
    }

    @Override
    protected Fragment getFindFragment() {
        // Cloth-finding history page: it uses its own key, so its keywords are stored apart from
        // the purchase history, and it opens position 1.
        return CommonSearchHistoryFragment.newInstance(new CommonSearchHistoryFragment.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String keyword) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                bundle.putInt("position", 1);
                bundle.putString("key", "searchHistoryKeyFindCloth");
                ARouterHelper.build("/activity_main_common/purchase_search").with(bundle).navigation();
            }

            @Override
            public String getKey() {
                return "searchHistoryKeyFindCloth";
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
