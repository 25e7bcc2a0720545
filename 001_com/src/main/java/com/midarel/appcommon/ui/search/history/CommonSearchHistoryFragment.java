/*
 * Shows a stored list of search keywords that can be clicked, edited and cleared. The storage key
 * and the action on click both come from an OnHistoryClickListener. onResume reloads the list from
 * SearchKeyWordsUtil, and a long press toggles delete mode. Deleting one item rewrites the stored
 * list, and the clear button removes all of it after a confirmation dialog. After each change, the
 * title, the clear button and the group are shown or hidden together, based on the group's child
 * count.
 */
package com.midarel.appcommon.ui.search.history;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.appcommon.R;
import com.midarel.appcommon.databinding.TncMainFragmentBindSearchHistoryCompBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.SearchKeyWordsUtil;

import java.util.ArrayList;

public class CommonSearchHistoryFragment extends BaseViewBindingFragment<TncMainFragmentBindSearchHistoryCompBinding> {
    private boolean isEdit = false;
    private ArrayList<String> historyComSearchList;

    /**
     * Supplies the storage key and the click action. It is used by onResume and by every handler,
     * so it must be set before they run.
     */
    private OnHistoryClickListener listener;

    public CommonSearchHistoryFragment() {
    }

    public CommonSearchHistoryFragment(OnHistoryClickListener onHistoryClickListener) {
        this.listener = onHistoryClickListener;
    }

    @Override
    public void initBaseUI() {
        binding.mgHistory.setResource(R.drawable.ic_history_delete);
        checkHistroyEmpty();
        binding.mgHistory.setOnMultipleTVItemClickListener(new MultipleTextViewGroupWithDelete.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View v, int position) {
                final String keyword = ((TextView) v).getText().toString();
                // The clicked keyword is stored again before the callback runs, so it is recorded
                // under the same key the list was read from.
                SearchKeyWordsUtil.putHistoryKeyword(context, listener.getKey(), keyword);
                listener.onHistoryClick(keyword);
            }
        });
        binding.mgHistory.setLongClickListener(new MultipleTextViewGroupWithDelete.OnLongClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                // A long press on any item toggles edit mode for the whole group and writes the
                // current list back to storage.
                initGroups();
            }
        });
        binding.mgHistory.setDeleteListener(new MultipleTextViewGroupWithDelete.OnDeleteListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                // The item is removed from the in-memory list by position. initGroups then
                // persists the list and also flips edit mode.
                historyComSearchList.remove(position);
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
                                SearchKeyWordsUtil.deleteHistoryKeyword(getActivity(), listener.getKey());
                                Toast.makeText(context, "历史搜索记录已删除！", Toast.LENGTH_SHORT).show();
                                // Clears the group's views so that the child count drops to zero,
                                // and the check that follows then hides the whole section.
                                binding.mgHistory.setTextViews(null);
                                checkHistroyEmpty();
                            }
                        }).setNegativeButton("取消", null).show();
            }
        }); // 清除历史搜索记录


    }

    @Override
    public void initData() {
        // When the fragment was made without a listener, a default is put in place. It reads the
        // company history key, and its click does nothing.
        if (listener == null) {
            listener = new OnHistoryClickListener() {
                @Override
                public String getKey() {
                    return "companySearchHistoryKey";
                }

                @Override
                public void onHistoryClick(String keyword) {

                }
            };
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so keywords added on other screens appear when the user
        // returns.
        historyComSearchList = SearchKeyWordsUtil.getHistoryKeyword(context, listener.getKey());
        binding.mgHistory.setTextViews(historyComSearchList);
        checkHistroyEmpty();
    }

    /**
     * 编辑修改列表
     */
    private void initGroups() {
        // Flips the edit flag and redraws the group from the current list. It then replaces the
        // stored history with that list, which makes a single delete permanent.
        if (isEdit) {
            isEdit = false;
            binding.mgHistory.setEdit(false);
        } else {
            isEdit = true;
            binding.mgHistory.setEdit(true);
        }
        binding.mgHistory.setTextViews(historyComSearchList);
        SearchKeyWordsUtil.deleteHistory(context, listener.getKey(), historyComSearchList);
        checkHistroyEmpty();
    }

    private void checkHistroyEmpty() {
        // Depends on the group's children, so it has to run after setTextViews has rebuilt them.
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

    public interface OnHistoryClickListener {
        String getKey();

        void onHistoryClick(String keyword);
    }

    /**
     * Factory that attaches the key and the click behaviour through the constructor instead of
     * through arguments.
     */
    public static CommonSearchHistoryFragment newInstance(OnHistoryClickListener onHistoryClickListener) {
        return new CommonSearchHistoryFragment(onHistoryClickListener);
    }
}
