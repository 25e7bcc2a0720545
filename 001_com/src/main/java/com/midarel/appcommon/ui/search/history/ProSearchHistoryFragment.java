/*
 * Shows product search history and, for the default product key only, a list of hot keywords from
 * the server. The storage key comes from the fragment arguments and defaults to the product key.
 * It also chooses which results tab a clicked history keyword opens. Clicking either list stores
 * the keyword in history and opens the search results page. The history part works like the common
 * history fragment: it reloads in onResume, a long press toggles delete mode, deleting writes the
 * list back, and clearing needs confirmation.
 */
package com.midarel.appcommon.ui.search.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.appcommon.R;
import com.midarel.appcommon.databinding.TncMainFragmentBindSearchHistoryProBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.HotKeyword;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.SearchKeyWordsUtil;

import java.util.ArrayList;

public class ProSearchHistoryFragment extends BaseViewBindingFragment<TncMainFragmentBindSearchHistoryProBinding> {

    private boolean isEdit = false;
    private ArrayList<String> topSearchList;
    private ArrayList<String> historyProSearchList;
    /**
     * Default storage key. initData replaces it when the arguments carry a "key" value.
     */
    private String key = "productSearchHistoryKey";

    @Override
    public void initBaseUI() {
        binding.mgHistory.setResource(R.drawable.ic_history_delete);
        binding.mgHistory.setOnMultipleTVItemClickListener((v, position) -> {
            final String keyword = ((TextView) v).getText().toString();
            // Records the clicked keyword in history before navigating, so it is listed on the
            // next resume.
            SearchKeyWordsUtil.putHistoryKeyword(context, key, keyword);
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);

            // Picks the results tab from the history key. The good-product key opens position 1,
            // the now-product key opens 2, and any other key, including the default, opens 0.
            if ("goodProductSearchHistoryKey".equals(key)) {
                bundle.putInt("position", 1);
            } else if ("nowProductSearchHistoryKey".equals(key)) {
                bundle.putInt("position", 2);
            } else {
                bundle.putInt("position", 0);
            }

            ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
        });
        binding.mgHistory.setLongClickListener(new MultipleTextViewGroupWithDelete.OnLongClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                initGroups();
            }
        });
        binding.mgHistory.setDeleteListener(new MultipleTextViewGroupWithDelete.OnDeleteListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                // Removes the item from the in-memory list by position. initGroups then persists
                // the shortened list and toggles edit mode.
                historyProSearchList.remove(position);
                initGroups();
            }
        });
        binding.imgClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(context).builder()
                        .setMsg("是否删除全部历史记录?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deletes every stored keyword under the current key. Clearing the
                                // views lets checkHistroyEmpty hide the section.
                                SearchKeyWordsUtil.deleteHistoryKeyword(context, key);
                                Toast.makeText(context, "历史搜索记录已删除！", Toast.LENGTH_SHORT).show();
                                binding.mgHistory.setTextViews(null);
                                checkHistroyEmpty();
                            }
                        }).setNegativeButton("取消", null).show();
            }
        }); // 清除历史搜索记录
        // Hot keywords are requested while the UI is set up, and the history check runs on a group
        // that may still be empty until onResume fills it.
        getHotKeyword();
        checkHistroyEmpty();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When there are no arguments, or they have no "key", the product history key stays in
            // use.
            key = bundle.getString("key", "productSearchHistoryKey");
        }

        // Created here so that the hot-keyword response can append to it. Each response adds its
        // words to this list.
        topSearchList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The history is read again on each resume, so keywords stored by the clicks above appear
        // after returning from the results page.
        historyProSearchList = SearchKeyWordsUtil.getHistoryKeyword(context, key);
        binding.mgHistory.setTextViews(historyProSearchList);
        checkHistroyEmpty();
    }

    /**
     * 编辑修改列表
     */
    private void initGroups() {
        // Each call flips edit mode, redraws the group, and then replaces the stored history with
        // historyProSearchList.
        if (isEdit) {
            isEdit = false;
            binding.mgHistory.setEdit(false);
        } else {
            isEdit = true;
            binding.mgHistory.setEdit(true);
        }
        binding.mgHistory.setTextViews(historyProSearchList);
        SearchKeyWordsUtil.deleteHistory(context, key, historyProSearchList);
        checkHistroyEmpty();
    }

    /**
     * The bundle may be null, and initData then falls back to the default key.
     */
    public static ProSearchHistoryFragment newInstance(Bundle bundle) {
        ProSearchHistoryFragment proSearchHistoryFragment = new ProSearchHistoryFragment();
        proSearchHistoryFragment.setArguments(bundle);
        return proSearchHistoryFragment;
    }

    private void checkHistroyEmpty() {
        // Reads the group's child count, so it must follow any setTextViews call to reflect the
        // new list.
        if (binding.mgHistory.getChildCount() == 0) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.imgClearHistory.setVisibility(View.GONE);
            binding.mgHistory.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.imgClearHistory.setVisibility(View.VISIBLE);
            binding.mgHistory.setVisibility(View.VISIBLE);
        }
    }

    private void getHotKeyword() {
        // Only the default product key shows hot searches. For any other key, the hot title and
        // group are hidden and no request is made.
        if ("productSearchHistoryKey".equals(key)) {
            ProductManager.getInstance().getHotKeyword(getActivity(), new ServerResponseListener<ArrayList<HotKeyword>>() {
                @Override
                public void onSuccess(ArrayList<HotKeyword> hotList) {
                    if (hotList != null) {
                        // A null response still sets the group, so the hot list simply stays as it
                        // was.
                        for (HotKeyword bean : hotList) {
                            topSearchList.add(bean.getKwdWords());
                        }
                    }
                    binding.mgHotSearch.setTextViews(topSearchList);
                    binding.mgHotSearch.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
                        @Override
                        public void onMultipleTVItemClick(View v, int position) {
                            final String keyword = ((TextView) v).getText().toString();
                            SearchKeyWordsUtil.putHistoryKeyword(context, key, keyword);
                            // Hot-keyword clicks are stored in history and also reported as a
                            // tracking event with the keyword.
                            UMTracker.sendEvent(context, "popular_search", "popular_keyword", keyword);
                            Bundle bundle = new Bundle();
                            bundle.putString("keyword", keyword);
                            // Hot searches always open results tab 0, and they carry the keyword
                            // again as "hot_search" beside "keyword".
                            bundle.putInt("position", 0);
                            bundle.putString("hot_search", keyword);
                            ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();

                        }
                    });
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // On failure, the server's error message is shown as a toast, and the hot list
                    // keeps whatever it already held.
                    ToastUtil.showToast(errorMsg);
                }

                @Override
                public void onError() {
                }
            });
        }else {
            binding.tvTitleHot.setVisibility(View.GONE);
            binding.mgHotSearch.setVisibility(View.GONE);
        }
    }
}
