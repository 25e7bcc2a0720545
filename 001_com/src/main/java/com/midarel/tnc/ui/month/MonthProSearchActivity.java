/*
 * Search page for per-period products. It receives the category list with its chosen flags from
 * the main page and shows it as a horizontal strip. Results reload when a category is tapped, when
 * the search button is pressed, or when the keyboard's done or enter key is used. Each load sends
 * the current keyword and category code and flattens the response into date header rows, each
 * followed by its product rows, in itemList. loadView then switches between the empty layout and
 * the list. initData must run before initUI, because initUI reads the lists it creates.
 */
package com.midarel.tnc.ui.month;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ActivityMonthProSearchBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.month.MonthNewProManager;
import com.midarel.model.month.MonthNewProInfo;
import com.midarel.model.month.MonthTopic;
import com.midarel.model.month.TopicCateInfo;
import com.midarel.model.month.TopicData;
import com.midarel.tnc.ui.month.adapter.MonthSearchCateAdapter;
import com.midarel.tnc.ui.month.adapter.YearMonthGridProAdapter;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 每期一款类别搜索页
 */
public class MonthProSearchActivity extends SimpleTitleViewBindingActivity<ActivityMonthProSearchBinding> {

    private MonthSearchLoadView loadView;
    private MonthSearchCateAdapter monthSearchCateAdapter;
    private ArrayList<TopicCateInfo> topicCategories;
    private String keyword = "";  //搜索关键字

    private String category = ""; //搜索类别

    private List<MonthTopicItem> itemList;
    private YearMonthGridProAdapter adapter;

    @Override
    public void initUI() {
        monthSearchCateAdapter = new MonthSearchCateAdapter(context, topicCategories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCategory.setLayoutManager(layoutManager);
        binding.rvCategory.setAdapter(monthSearchCateAdapter);

        //如果有从每期一款页选择 选中某个类别，默认滚动
        for (int i = 0; i < topicCategories.size(); i++) {
            // Index 0 is skipped because it is the "全部" entry. If several entries are chosen, the
            // last one wins, and each scroll places that item 500px from the start.
            if (i > 0 && topicCategories.get(i).isChoose()) {
                layoutManager.scrollToPositionWithOffset(i, 500);
            }
        }

        monthSearchCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every flag is cleared, then the tapped one is set. The tapped
            // category's code and the trimmed text field become the query.
            for (TopicCateInfo topicCategory : topicCategories) {
                topicCategory.setChoose(false);
            }
            topicCategories.get(position).setChoose(true);
            monthSearchCateAdapter.notifyDataSetChanged();
            category = topicCategories.get(position).getCode();
            keyword = binding.et.getText().toString().trim();


            KeyboardUtils.hideSoftInput(context);
            getPerMonth();
            // Keeps the tapped category in view with the same 500px offset used at start.
            layoutManager.scrollToPositionWithOffset(position, 500);
        });

        adapter = new YearMonthGridProAdapter(itemList);
        // Two columns; the spacing decoration below adds space only around product cells.
        binding.rvPro.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvPro.setAdapter(adapter);
        binding.rvPro.addItemDecoration(new SpacesItemDecoration());

        getPerMonth();

        // Wraps the product list so resetEmptyLinear can swap in the empty layout.
        loadView = new MonthSearchLoadView(binding.rvPro);

        binding.tvSearch.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(context);
            keyword = binding.et.getText().toString().trim();
            getPerMonth();
        });

        binding.et.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Accepts either the IME done action or a hardware Enter key; returning true consumes
            // the event.
            if (i == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                keyword = binding.et.getText().toString().trim();
                getPerMonth();
                KeyboardUtils.hideSoftInput(context);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {
        itemList = new ArrayList<>();
        topicCategories = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Requires extras with a "cates" list. category and keyword default to "" when absent, as
        // they are when the main page's search button opens this page.
        topicCategories.addAll(bundle.getParcelableArrayList("cates"));
        category = bundle.getString("category","");
        keyword = bundle.getString("keyword","");
    }

    /**
     * 加载每期一款数据
     */
    private void getPerMonth() {
        MonthNewProManager.getInstance().perMonth(context, keyword, category, new ServerResponseListener<MonthNewProInfo>() {
            @Override
            public void onSuccess(MonthNewProInfo data) {
                // Results replace the list. For a response with one month holding three topics,
                // itemList becomes one date row holding "year|month" followed by three product
                // rows.
                itemList.clear();
                for (MonthTopic monthTopic : data.getPerMonthTopics()) {
                    itemList.add(new MonthTopicItem<>(MonthTopicItem.TRACK_DATE,monthTopic.getYear()+"|"+monthTopic.getMonth()));
                    for (TopicData topicData : monthTopic.getTopics()) {
                        itemList.add(new MonthTopicItem<>(MonthTopicItem.TRACK_PRO,topicData));
                    }
                }
                adapter.notifyDataSetChanged();
                // Called on success, failure and error alike, so the empty layout also shows after
                // a failed load when nothing is listed.
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String returnCode, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    public void resetEmptyLinear() {
        if (itemList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //商品格子设右边和底部的间距
            int pos = parent.getChildAdapterPosition(view);
            // Only product rows get right and bottom spacing of qb_px_5, and date rows get none.
            // NO_POSITION is checked first so itemList is never indexed with -1.
            if (pos != RecyclerView.NO_POSITION && itemList.get(pos).getItemType() == MonthTopicItem.TRACK_PRO) {
                outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_5);
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_5);
            }

        }
    }
}
