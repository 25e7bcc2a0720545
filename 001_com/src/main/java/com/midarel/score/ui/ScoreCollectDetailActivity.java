/*
 * Shows a paged, pull-to-refresh list of score collection records, plus a row that opens a web
 * page of those records. The page cursor starts at page 1 with 10 items, returns to page 1 on
 * pull-down, moves forward on pull-up and steps back when a request fails. getScoreDetail fetches
 * a page from ScoreManager and merges it into the adapter's list. resetEmptyLinear then uses
 * hasNext to choose the enabled pull directions and switches the empty view on or off. The web
 * address is a default built from the cached sso sign, replaced by a "url" extra from the
 * launching intent when one is present.
 */
package com.midarel.score.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.score.R;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScorePhpDetail;
import com.midarel.score.ui.adapter.ScoreDetailAdapter;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;

/**
 * 功能：积分收集明细界面
 */
public class ScoreCollectDetailActivity extends SimpleTitleActivity {
    /**
     * Row that opens the record page in a web view.
     */
    private RelativeLayout rl;
    /**
     * Page cursor read and changed by both the refresh listener and the request callbacks; its
     * hasNext flag controls pull-up.
     */
    private MspPage msgPage;
    protected QfcLoadView loadView;
    /**
     * Address passed to the web view; it is fixed in initData before any click can read it.
     */
    private String url;
    private PullToRefreshListView pullToRefreshListView;
    private ScoreDetailAdapter adapter;
    private ArrayList<ScorePhpDetail> list;
    private View vStatus;
    private TncToolBar myToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.score_activity_score_detail;
    }

    @Override
    public void initData() {
        msgPage = new MspPage();
        msgPage.setCurrentPage(1);
        msgPage.setPageSize(10);
        list = new ArrayList<>();
        // The default address carries the cached sso sign as a query parameter and is built when
        // the screen opens.
        url = "https://mall.example/intergral/recordList?ssoSign=" + CacheDataManager.getInstance().getSsoSign();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The two-argument getString keeps the built default when the extra is missing, so url
            // is set on both paths.
            url = extras.getString("url", url);
        }
    }

    @Override
    public void initUI() {
        rl = (RelativeLayout) findViewById(R.id.rl_exchange);
        vStatus=findViewById(R.id.v_status);
        myToolbar=findViewById(R.id.my_toolbar);
        pullToRefreshListView = findViewById(R.id.list);

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        vStatus.setLayoutParams(layoutParams);
        myToolbar.setToolBarBg(R.color.bg_grey);
        myToolbar.setTitleColor(R.color.black);
        myToolbar.setIvNavigationIcon(R.drawable.score_ic_detail_back);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);

        // The list is created in initData, so initData must run before this line hands it to the
        // adapter.
        adapter = new ScoreDetailAdapter(list, context);
        loadView = new QfcLoadView(pullToRefreshListView);
        pullToRefreshListView.setAdapter(adapter);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts a fresh cursor at page 1, which makes onSuccess replace the
                // rows instead of appending to them.
                msgPage = new MspPage();
                msgPage.setCurrentPage(1);
                msgPage.setPageSize(10);
                getScoreDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page, for example from 1 to 2. A failed request brings
                // it back to 1, so the next pull tries page 2 again.
                int page = msgPage.getCurrentPage();
                msgPage.setCurrentPage(page + 1);
                getScoreDetail();
            }
        });
        // First load of page 1, made once the adapter and the refresh listener are attached.
        getScoreDetail();
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is passed under the "url" key, the same key initData reads when this
                // screen is opened.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 描述：获取积分数据
     */
    private void getScoreDetail() {
        ScoreManager.getInstance().getScoreDetail(context, msgPage, new MspServerResponseListener<ArrayList<ScorePhpDetail>>() {
            @Override
            public void onSuccess(ArrayList<ScorePhpDetail> duckbillRobItemInfos, MspPage page) {
                // Only page 1 clears the list; every later page is appended after the loaded rows.
                if (1 == msgPage.getCurrentPage()) {
                    list.clear();
                }
                // hasNext is copied from the server's page to the local cursor before
                // resetEmptyLinear reads it.
                msgPage.setHasNext(page.isHasNext());
                list.addAll(duckbillRobItemInfos);
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                // This undoes the pull-up increment so the same page is retried. Page 1 is never
                // stepped down.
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
        // FinishRefresh is given the list view and a listener that enables only pull-down when no
        // next page exists, and both directions otherwise.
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

        // The empty view follows only the list contents, so a failed later page does not blank the
        // rows already shown.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "积分收集明细");
    }

    @Override
    public String getTrackerName() {
        return "积分收集明细页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
