/*
 * Shows the signed-in user's quotes in a pull-to-refresh list and loads them page by page through
 * QuoteManager. initData creates the quoteInfos list and the paging state, and initUI hands that
 * same list to the adapter. initUI then wires pull-down to reload from the first page and pull-up
 * to fetch the next page, and starts the first load. Every load outcome ends in resetEmptyLinear,
 * which stops the refresh animation, turns pull-up on only while the server reports more pages,
 * and switches between the list and the empty view. Deleting a quote reloads from page one, and a
 * DeleteQuoteEvent on the event bus removes the matching quote in place.
 */
package com.garsanex.tnc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.DeleteQuoteEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.quote.MyQuotesInfo;
import com.midarel.pur.ui.detail.PurDetailActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.garsanex.tnc.ui.adapter.MyQuoteListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的报价单页面
 */
public class MyQuoteListActivity extends SimpleTitleActivity {
    /**
     * Shares the quoteInfos list object, so any change to the list shows up once
     * notifyDataSetChanged is called.
     */
    public MyQuoteListAdapter quoteAdapter;
    private ArrayList<MyQuotesInfo> quoteInfos;
    private PullToRefreshListView mPullRefreshListView;
    protected QfcLoadView loadView;
    /**
     * Paging state sent with each request; it is replaced by the page the server returns and reset
     * to a fresh MspPage on a first-page load.
     */
    private MspPage currentPage;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的报价");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_my_quote;
    }

    @Override
    public void initData() {
        EventBusUtil.register(this);
        quoteInfos = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        mPullRefreshListView = findViewById(R.id.collection_list);
        // Starts with both pull directions on; resetEmptyLinear later narrows this to pull-down
        // only when there is no next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        quoteAdapter = new MyQuoteListAdapter(quoteInfos, context);
        mPullRefreshListView.setAdapter(quoteAdapter);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyQuoteList(true,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyQuoteList(false,false);
            }
        });
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // List positions are one ahead of quoteInfos indices, so position 1 reads element
                // 0.
                bundle.putString("quoteId", quoteInfos.get(position - 1).getId());
                bundle.putString("tradeInfoId", quoteInfos.get(position - 1).getInfoId());
                CommonUtils.jumpTo(context, PurDetailActivity.class, bundle);
            }
        });
        // Initial load from page one without a progress dialog, replacing whatever the list holds.
        getMyQuoteList(true,false);

        mPullRefreshListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {


                LongClickAlertDialog dialog = new LongClickAlertDialog(context);
                dialog.builder()
                        .setInitViewGone();
                dialog.addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes the long-pressed quote by its id; on success the whole list
                        // reloads from page one rather than dropping the row locally.
                        QuoteManager.getInstance().deleteMyQuote(MyQuoteListActivity.this.context, quoteInfos.get(position-1).getId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                //删除成功刷新数据
                                getMyQuoteList(true,false);
                            }
                            @Override
                            public void onFailed(String code, String message) {
                                ToastUtil.showToast(message);
                            }
                            @Override
                            public void onError() {

                            }
                        });

                    }
                });
                dialog.show();

                return true;
            }
        });






        // Wraps the list view so an empty state with a hint and a button can be swapped in by
        // resetEmptyLinear.
        loadView = new QfcLoadView(mPullRefreshListView);
        loadView.setEmptyHint("您还没有给采购商报价过");
        loadView.setEmptyBtnText("去采购市场逛逛");
        loadView.setEmptyBtnOnClick(new OnMultiClickListener(0) {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/activity_main_common/purchase_sub").navigation();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws rows from the current list; no request is made on resume.
        quoteAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after every load result (success, failure or error), so the refresh indicator never
     * stays spinning.
     */
    public void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(mPullRefreshListView, new DataResponseListener(){

            @Override
            public void response(Object object) {
                // When the last page has been reached, pull-up is disabled so no further page
                // requests can start; otherwise both directions stay on.
                if (!currentPage.isHasNext()) {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }

            }
        });
        finishRefresh.execute();


        // Checked after each load, so a failed reload keeps showing the items already in the list.
        if (quoteInfos.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Subscribe
    public void onEventMainThread(DeleteQuoteEvent event) {
        // Registration in initData happens before quoteInfos is assigned, so an event arriving in
        // that window would find the list still null.
        if(quoteInfos==null){
            return;
        }
        // Removes only the first quote with the event's id; if none matches, nothing is removed
        // but the adapter is still notified.
        for (int i = 0; i < quoteInfos.size(); i++) {
            if (quoteInfos.get(i).getId().equals(event.getId())) {
                quoteInfos.remove(i);
                break;
            }
        }

        quoteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * With isFirst true the page is reset and, on success, the list is cleared before adding; with
     * false the results are appended using the stored page.
     */
    private void getMyQuoteList(final boolean isFirst, boolean showProgressDialog) {
        if(isFirst){
            currentPage = new MspPage();
        }
        QuoteManager.getInstance().getMyQuoteList(context, "","", currentPage, showProgressDialog,new MspServerResponseListener<ArrayList<MyQuotesInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyQuotesInfo> myQuotesInfos, MspPage page) {
                // A null result leaves both the list and the page unchanged, but the refresh state
                // is still reset below.
                if (myQuotesInfos != null) {
                    if (isFirst) {
                        quoteInfos.clear();
                    }
                    quoteInfos.addAll(myQuotesInfos);
                    // Keeps the server's page so the next pull-up asks for the page after this
                    // one.
                    currentPage =page;
                    quoteAdapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "我的报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
