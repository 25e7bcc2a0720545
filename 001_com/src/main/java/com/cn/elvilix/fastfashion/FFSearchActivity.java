/*
 * Search entry screen for the fast fashion section: a keyword from the search button, the keyboard
 * search action or a tapped history entry goes through search, which logs an analytics event,
 * saves the keyword to the stored history and opens the result screen. The history list is
 * reloaded from storage in every onResume, so keywords saved by the result screen under the same
 * key appear on return. Deleting one entry edits the in-memory list, writes it back and redraws,
 * while clearing all wipes the stored history after a confirm dialog. checkHistoryEmpty decides
 * visibility from the history view's child count, so it must run after that view's contents
 * change.
 */
package com.cn.elvilix.fastfashion;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.fastfashion.databinding.FfActivitySearchBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.SearchKeyWordsUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 快时尚 搜索页
 */
public class FFSearchActivity extends BaseViewBindingActivity<FfActivitySearchBinding> {

    //历史搜索values
    private ArrayList<String> historySearchList;
    //历史搜索key
    private String key = "ffProductSearchHistoryKey";

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        // Only wires listeners and initial visibility; the history entries themselves are loaded
        // in onResume.
        setStatusBarBgTransparentAndTextBlack();
        //返回
        binding.rlInclude.ivBack.setOnClickListener(v -> finish());
        //搜索
        binding.rlInclude.search.setOnClickListener(v -> {
            //搜索
            search(binding.rlInclude.et.getText().toString().trim());
        });
        //EditText
        binding.rlInclude.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false after starting the search leaves the action unconsumed, so the
                // editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    search(binding.rlInclude.et.getText().toString().trim());
                }
                return false;
            }
        });
        //历史搜索词设置最多显示行数
        binding.mgHistory.setMaxLine(2);
        //历史搜索词监听事件
        binding.mgHistory.setOnMultipleTVItemClickListener((v, item) -> {
            //搜索
            search(((TextView) v).getText().toString().trim());
        });
        //历史搜索词删除监听事件
        binding.mgHistory.setDeleteListener((view, postion) -> {
            // 在这里删除缓存中的对应位置值信息
            historySearchList.remove(postion);
            // 更新数据显示界面
            initGroups();
        });
        //清除历史记录
        binding.imgClearHistory.setOnClickListener(v -> {
            // Nothing is deleted until the confirm button is pressed; the cancel button is given
            // no action.
            new AlertDialog(context).builder()
                    .setMsg("是否删除全部历史记录?")
                    .setPositiveButton("确认", view -> {
                        //清除缓存
                        SearchKeyWordsUtil.deleteHistoryKeyword(context, key);
                        Toast.makeText(context, "历史搜索记录已删除！", Toast.LENGTH_SHORT).show();
                        //更新历史搜索title
                        binding.mgHistory.setTextViews(null);
                        // Runs after the history view has been emptied, so the child count is zero
                        // and the title, clear icon and list are hidden.
                        checkHistoryEmpty();
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
        // Sets the initial visibility; onResume repeats this after loading the stored history.
        checkHistoryEmpty();
        //去上传
        binding.tvToSee.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Navigates by route path rather than by class, so no type from the target screen
                // is needed here.
                ARouterHelper.build("/findcloth/send_main_index")
                        .navigation();
            }
        });
    }

    //搜索
    private void search(String keyword) {
        // Event parameters are the typed keyword plus fixed values naming the section and the
        // screen it was searched from.
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("object", "快时尚");
        map.put("screen_name", "快时尚频道首页");
        UMTracker.sendEvent(context, "search", map);
        //存入缓存
        SearchKeyWordsUtil.putHistoryKeyword(context, key, keyword);
        //传递数据
        Bundle bundle = new Bundle();
        // The result screen reads this extra under the same name "keyword" in its initData.
        bundle.putString("keyword", keyword);
        CommonUtils.jumpTo(context, FFSearchResultActivity.class, bundle);
    }

    //初始化历史搜索布局
    private void initGroups() {
        // Called after one entry was removed from historySearchList: redraws from the shortened
        // list, then passes it to SearchKeyWordsUtil under the same key so the stored history
        // matches what is shown.
        binding.mgHistory.setTextViews(historySearchList);
        //存入缓存
        SearchKeyWordsUtil.deleteHistory(context, key, historySearchList);
        checkHistoryEmpty();
    }

    //判断历史搜索是否为空
    private void checkHistoryEmpty() {
        //没有搜索的历史记录
        if (binding.mgHistory.getChildCount() == 0) {
            // All three views are toggled together, so the title and clear icon never show without
            // entries.
            binding.tvTitle.setVisibility(View.GONE);
            binding.imgClearHistory.setVisibility(View.GONE);
            binding.mgHistory.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.imgClearHistory.setVisibility(View.VISIBLE);
            binding.mgHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // The begin and end trace calls bracket the whole callback, so the history load below
        // falls inside the traced span.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        //查询历史搜索的数据
        historySearchList = SearchKeyWordsUtil.getHistoryKeyword(context, key);
        // Reloaded on each resume so that keywords added on the result screen show up when the
        // user comes back.
        binding.mgHistory.setTextViews(historySearchList);
        checkHistoryEmpty();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The startup marker is sent before super.onCreate, so it precedes the page's own creation
        // work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
