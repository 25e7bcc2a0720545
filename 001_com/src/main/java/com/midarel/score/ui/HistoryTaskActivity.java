/*
 * Shows a paged, pull-to-refresh list of past score tasks. initData seeds a page cursor at page 1
 * with 10 items per page, and initUI sets up the views and adapter and then loads the first page.
 * Pull-down resets the cursor to page 1 and pull-up moves it forward by one. getHistoryTask sends
 * the cursor to ScoreManager; its callbacks either merge the results into the shared list or step
 * the page back after a failure. resetEmptyLinear then uses the hasNext flag to choose which pull
 * directions stay enabled and switches the empty view on or off.
 */
package com.midarel.score.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.score.R;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreHistoryTaskInfo;
import com.midarel.score.ui.adapter.HistoryTaskAdapter;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：历史任务
 */
public class HistoryTaskActivity extends SimpleTitleActivity {
    /**
     * Page cursor shared by the refresh callbacks and the request callbacks. currentPage is the
     * page being loaded or last loaded, and hasNext decides whether pull-up stays enabled.
     */
    private MspPage msgPage;
    protected QfcLoadView loadView;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * The list is created with the activity and passed to the adapter by reference, so the adapter
     * shows whatever is added here once notifyDataSetChanged runs.
     */
    private List<ScoreHistoryTaskInfo> list = new ArrayList<>();
    private HistoryTaskAdapter adapter;
    private View vStatus;
    private TncToolBar myToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.score_activity_history_task;
    }

    @Override
    public void initData() {
        msgPage = new MspPage();
        msgPage.setCurrentPage(1);
        msgPage.setPageSize(10);
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.rv);

        vStatus=findViewById(R.id.v_status);
        myToolbar=findViewById(R.id.my_toolbar);

        // The spacer view is sized to the status bar height so the toolbar sits below the
        // transparent status bar.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        vStatus.setLayoutParams(layoutParams);
        myToolbar.setToolBarBg(R.color.bg_grey);
        myToolbar.setTitleColor(R.color.black);
        myToolbar.setIvNavigationIcon(R.drawable.score_ic_detail_back);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);

        adapter = new HistoryTaskAdapter(list, context);
        // The load view wraps the list so it can show an empty state in its place.
        loadView = new QfcLoadView(pullToRefreshListView);
        pullToRefreshListView.setAdapter(adapter);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down replaces the cursor with a fresh one at page 1, so onSuccess clears
                // the old rows instead of appending to them.
                msgPage = new MspPage();
                msgPage.setCurrentPage(1);
                msgPage.setPageSize(10);
                getHistoryTask();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up moves to the next page, for example from 2 to 3. If that request fails,
                // the callbacks step back to 2, so the next pull asks for page 3 again.
                int page = msgPage.getCurrentPage();
                msgPage.setCurrentPage(page + 1);
                getHistoryTask();
            }
        });
        // First load of page 1, made only after the adapter and the refresh listener are in place.
        getHistoryTask();
    }

    /**
     * 描述：获取历史任务数据
     */
    private void getHistoryTask() {
        ScoreManager.getInstance().getHistoryTaskList(context, msgPage, new MspServerResponseListener<ArrayList<ScoreHistoryTaskInfo>>() {
            @Override
            public void onSuccess(ArrayList<ScoreHistoryTaskInfo> duckbillRobItemInfos, MspPage page) {
                // Page 1 replaces the list contents; any later page is appended after the rows
                // already shown.
                if (1 == msgPage.getCurrentPage()) {
                    list.clear();
                }
                // The server's hasNext is copied onto the local cursor before resetEmptyLinear
                // reads it.
                msgPage.setHasNext(page.isHasNext());
                list.addAll(duckbillRobItemInfos);
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                // This undoes the pull-up increment so the failed page is requested again. Page 1
                // is never stepped down to 0.
                if (msgPage.getCurrentPage() > 1) {
                    msgPage.setCurrentPage(msgPage.getCurrentPage() - 1);
                }
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                // Same rollback as onFailed, so an error and a failure leave the cursor in the
                // same state.
                if (msgPage.getCurrentPage() > 1) {
                    msgPage.setCurrentPage(msgPage.getCurrentPage() - 1);
                }
                resetEmptyLinear();
            }
        });
    }

    /**
     * 描述：根据数据建立空页面
     */
    private void resetEmptyLinear() {
        // FinishRefresh is given the list view and a listener. In the listener, a missing next
        // page leaves only pull-down enabled; otherwise both directions stay enabled.
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object object) {
                if (!msgPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // The empty view depends only on the list contents, so a failed later page keeps the rows
        // already loaded on screen.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "历史任务");
    }

    @Override
    public String getTrackerName() {
        return "历史任务列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
