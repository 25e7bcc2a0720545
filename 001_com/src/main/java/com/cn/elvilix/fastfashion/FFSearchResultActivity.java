/*
 * Fast fashion search result screen: it reads a keyword from the launching intent, shows matching
 * products in a two-column staggered grid and pages through them with pull-to-refresh.
 * getProductList is the single loading path, used for the first load, for a new keyword, for
 * pull-down (restart from the first page) and for pull-up (next page). Its callback fills
 * productList, which the adapter displays, then resetEmptyLinear ends the refresh, enables or
 * disables load-more by whether another page exists, and switches to the empty view when nothing
 * is listed. A new keyword is also stored under the same history key that the search screen reads.
 */
package com.cn.elvilix.fastfashion;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cn.elvilix.fastfashion.adapter.FFHotProductAdapter;
import com.cn.elvilix.fastfashion.databinding.FfActivitySearchResultBinding;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.model.highfabric.HighFabricProductInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.SearchKeyWordsUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

/**
 * 快时尚 搜索结果页
 */
public class FFSearchResultActivity extends BaseViewBindingActivity<FfActivitySearchResultBinding> {
    //关键字
    private String keyword;
    //列表
    private FFHotProductAdapter adapter;
    //加载框
    private QfcLoadView loadView;
    //网络返回数据集合
    private ArrayList<HighFabricProductInfo> productList;
    //分页对象
    private MspPage mspPage;
    //流式布局
    StaggeredGridLayoutManager manager;

    /**
     * Whether the bottom bar may reappear on pull-up; once the close icon sets it false, nothing
     * sets it back.
     */
    private boolean show = true;

    @Override
    public void initData() {
        mspPage = new MspPage();
        productList = new ArrayList<>();
        // keyword defaults to empty when the extra is absent; initBaseUI reads it, so initData
        // must run before it.
        Bundle bundle = getIntent().getExtras();
        //关键字
        keyword = bundle.getString("keyword", "");
    }

    @Override
    public void initBaseUI() {
        setStatusBarBgTransparentAndTextBlack();
        //设置关键字
        if (!TextUtils.isEmpty(keyword)) {
            // Prefilled only when non-empty; an empty keyword still leads to a load below.
            binding.rlInclude.et.setText(keyword);
        }
        //返回
        binding.rlInclude.ivBack.setOnClickListener(v -> finish());
        //搜索
        binding.rlInclude.search.setOnClickListener(v -> {
            //关键字变更
            changeKeyWord();
        });
        //搜索框
        binding.rlInclude.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关键字变更
                    changeKeyWord();
                }
                return false;
            }
        });
        //列表
        adapter = new FFHotProductAdapter(productList, context);
        loadView = new QfcLoadView(binding.rv);
        // Shows loading until the first response reaches resetEmptyLinear.
        loadView.showLoading();
        // Two vertical columns; gap handling is switched off next, so columns are rebalanced by
        // hand, at the top of the list and after each load.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //解决item切换
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rv.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动到顶部时重新分配span
                if (!binding.rv.getRefreshableView().canScrollVertically(-1)) {
                    // Runs only when the list cannot scroll further up, so spans are reassigned at
                    // the top rather than mid-list.
                    manager.invalidateSpanAssignments();
                }
            }
        });
        binding.rv.getRefreshableView().setLayoutManager(manager);
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-down restarts paging and always hides the bottom bar.
                binding.rlBottom.setVisibility(View.GONE);
                getProductList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // The bottom bar comes back on load-more unless the user has closed it.
                if (show) {
                    binding.rlBottom.setVisibility(View.VISIBLE);
                }
                getProductList(false);
            }
        });
        //数据刷新
        if (!TextUtils.isEmpty(keyword) && null != adapter) {
            // Gives the adapter the keyword before the first load is requested.
            adapter.setKeyword(keyword);
        }
        // The first load always starts from page one.
        getProductList(true);
        //去上传
        binding.tvToSee.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouterHelper.build("/findcloth/send_main_index")
                        .navigation();
            }
        });
        //关闭
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show = false;
                binding.rlBottom.setVisibility(View.GONE);
            }
        });
    }

    //关键字变更
    private void changeKeyWord() {
        // Takes whatever is in the box, trimmed, even if empty, and reloads from the first page.
        keyword = binding.rlInclude.et.getText().toString().trim();
        //数据刷新
        if (null != adapter) {
            adapter.setKeyword(keyword);
        }
        getProductList(true);
        //存入缓存
        SearchKeyWordsUtil.putHistoryKeyword(context, "ffProductSearchHistoryKey", keyword);
    }

    //获取快时尚搜索
    private void getProductList(boolean isResh) {
        // A fresh page object restarts paging; a load-more reuses the page stored by the last
        // successful response.
        if (isResh) {
            mspPage = new MspPage();
        }
        // This identity is what onSuccess compares against mspPage, for example when a pull-down
        // replaces the page while a pull-up is still in flight.
        final MspPage requestPage = mspPage;
        FastFashionManager.getInstance().getSearchProductList(context, keyword, mspPage, new MspServerResponseListener<ArrayList<HighFabricProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<HighFabricProductInfo> list, MspPage page) {
                // A response for a page that a newer refresh has since replaced is dropped.
                if (requestPage != mspPage) {
                    return;
                }
                // Clears only when the answered page reports current page 0, so a first page
                // replaces the list while later pages append to it.
                if (mspPage.getCurrentPage() == 0) {
                    productList.clear();
                }
                productList.addAll(list);
                // The server's page object replaces the local one; it sets the page of the next
                // load-more and, through isHasNext, whether load-more stays enabled.
                mspPage = page;
                // The adapter was built on productList itself, so this redraws from the list just
                // cleared or extended.
                adapter.notifyDataSetChanged();
                //需要一点延迟
                new Handler().postDelayed(() -> manager.invalidateSpanAssignments(), 30);
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {
                // On failure or error the list keeps its items, but the refresh still ends and the
                // empty view is still chosen.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    private void resetEmptyLinear() {
        new FinishRefresh(binding.rv, o -> {
            // With no next page only pull-down remains, so pull-up cannot request past the last
            // page.
            if (!mspPage.isHasNext()) {
                binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        // An empty list after any response, including a failed first load, shows the empty view.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "快时尚搜索结果页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
    protected void onResume() {
        // Here the startup marker follows the trace end, unlike onCreate and onStart where it
        // comes first.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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
        // Stop and restart send only the startup marker, with no begin and end pair.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
