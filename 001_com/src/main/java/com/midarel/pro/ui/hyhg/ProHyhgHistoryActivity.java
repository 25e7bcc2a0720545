/*
 * Search history screen that loads the saved keywords stored under "virtualSearchHistoryKey" and
 * shows them as tags. Tapping a tag or submitting a search opens ProHyhgSearchActivity with a
 * "keyword" extra and finishes this screen. A long press toggles edit mode, and in that mode a tag
 * can be deleted. The clear button asks for confirmation, then deletes the stored history and
 * empties the tags.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivitySearchHistoryVirtualProBinding;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.SearchKeyWordsUtil;

import java.util.ArrayList;

public class ProHyhgHistoryActivity extends SimpleTitleViewBindingActivity<ProActivitySearchHistoryVirtualProBinding> {
    private boolean isEdit = false;
    /**
     * Filled in initData and read by initUI, so the load must happen first.
     */
    private ArrayList<String> historyProSearchList;

    @Override
    public void initUI() {
        binding.mgHistory.setResource(R.drawable.ic_history_delete);
        binding.mgHistory.setTextViews(historyProSearchList);
        // The keyword is taken from the tapped view's text, not looked up by position.
        binding.mgHistory.setOnMultipleTVItemClickListener((view, position) -> {
            String keyword = ((TextView) view).getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);
            CommonUtils.jumpTo(context, ProHyhgSearchActivity.class, bundle);
            finish();
        });
        binding.mgHistory.setLongClickListener(new MultipleTextViewGroupWithDelete.OnLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                initGroups();
            }
        });
        binding.mgHistory.setDeleteListener(new MultipleTextViewGroupWithDelete.OnDeleteListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The entry is removed from the in-memory list first. initGroups then also flips
                // edit mode, so each delete ends edit mode while redrawing the shortened list.
                historyProSearchList.remove(position);
                initGroups();
            }
        });
        binding.imgClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog(context).builder().setMsg("是否删除全部历史记录?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SearchKeyWordsUtil.deleteHistoryKeyword(context, "virtualSearchHistoryKey");
                                Toast.makeText(context, "历史搜索记录已删除！", Toast.LENGTH_SHORT).show();
                                binding.mgHistory.setTextViews(null);
                            }
                        }).setNegativeButton("取消", null);
                alertDialog.show();
            }
        });
    }

    // 切换编辑状态并保存当前历史记录
    private void initGroups() {
        // Flips edit mode; the tag group is told the new state before its tags are redrawn.
        if (isEdit) {
            isEdit = false;
            binding.mgHistory.setEdit(false);
        } else {
            isEdit = true;
            binding.mgHistory.setEdit(true);
        }
        binding.mgHistory.setTextViews(historyProSearchList);
        SearchKeyWordsUtil.deleteHistory(context, "virtualSearchHistoryKey", historyProSearchList);
    }

    @Override
    public void initData() {
        historyProSearchList = SearchKeyWordsUtil.getHistoryKeyword(context, "virtualSearchHistoryKey");
    }

    @Override
    public void initTitle() {
        changeTopStyle();
        binding.searchBar.setHintString("请输入关键词");
        binding.searchBar.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action navigates. The trimmed text is sent even when it is
                // empty.
                String key = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", key);
                    CommonUtils.jumpTo(context, ProHyhgSearchActivity.class, bundle);
                    finish();
                }
            }
        });
    }
}
