/*
 * Shows the signed-in user's received-quote purchases in a pull-to-refresh list that pages through
 * the server's results. getRevQuoteList loads data on resume and on each pull, using currentPage
 * as shared paging state that the server reply replaces. Tapping a row opens that purchase's quote
 * list and clears its new-quote count. Long-pressing a row asks for confirmation and deletes the
 * purchase. Every reply ends in resetEmptyLinear, which ends the refresh animation, sets the pull
 * modes and switches between the list and the empty view.
 */
package com.garsanex.tnc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.trade.R;
import com.midarel.uilib.view.widget.AlertDialog;
import com.garsanex.tnc.ui.adapter.RevQuotaAdapter;

import java.util.ArrayList;

/**
 * 
 * 描    述：收到的报价
 **/
@Deprecated
public class RecvQuoteListActivity extends SimpleTitleActivity implements AdapterView.OnItemClickListener {

	private QuoteManager quoteManager;//报价管理类
	private PullToRefreshListView mPullRefreshListView;
	private RevQuotaAdapter adapter;//报价列表适配器
	/**
	 * Passed by reference to RevQuotaAdapter, so edits here show in the list after
	 * notifyDataSetChanged.
	 */
	private ArrayList<NewPurchaseInfo> quatoList;//报价列表
	/**
	 * Replaced by the page the server returns, so the next pull-up asks for the page after it.
	 */
	private MspPage currentPage;//报价当前页

	@Override
	public void initData() {
		quoteManager = QuoteManager.getInstance();
		quatoList = new ArrayList<>();
		currentPage = new MspPage();
	}

	private QfcLoadView loadView;
	@Override
	public void initUI() {
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.quota_list);
		// The adapter keeps this same list object, so initData must run before initUI.
		adapter = new RevQuotaAdapter(quatoList, context);
		mPullRefreshListView.setAdapter(adapter);
		loadView = new QfcLoadView(mPullRefreshListView);
		mPullRefreshListView.setOnItemClickListener(RecvQuoteListActivity.this);
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A fresh page restarts paging; the success handler then clears the old rows when
				// the current page number is 0.
				currentPage=new MspPage();
				getRevQuoteList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				getRevQuoteList();
			}
		});
		mPullRefreshListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

				new AlertDialog(context).builder()
						.setMsg("您确定要删除该报价吗？")
						.setPositiveButton("确认", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The list reports positions one higher than the data index, so
								// position - 1 picks the pressed item.
								PurchaseManager.getInstance().deletePurchaseInfo(context,
										quatoList.get(position-1).getId(),
										LoginManager.getInstance().getUser().getAccountId(),
										new ServerResponseListener<Boolean>() {
											@Override
											public void onSuccess(Boolean data) {
												// A false result changes nothing; only a true result
												// drops the row locally without reloading from the
												// server.
												if(data){
													ToastUtil.showToast("报价删除成功~");
													quatoList.remove(position-1);
													adapter.notifyDataSetChanged();
												}
											}

											@Override
											public void onFailed(String errorCode, String errorMessage) {
												ToastUtil.showToast("报价删除失败~");
											}

											@Override
											public void onError() {

											}
										});

							}
						}).setNegativeButton("取消", null)
						.show();
				// Returning true consumes the long press, so no normal item click fires after it.
				return true;
			}
		});
	}

	@Override
	public int getActivityLayout() {
		return R.layout.fragment_quota_list;
	}

	@Override
	public void initTitle() {
		setLeftBackView(true);
		setMiddleView(true, "收到的报价");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UMTracker.sendEvent(context, "message_click", "message_type", "报价消息");
		Bundle bundle = new Bundle();
		// The purchase id is sent under the "id" key to MyPurQuoteListActivity.
		bundle.putString("id", quatoList.get(position - 1).getId());
		// Setting the count to "0" makes RevQuotaAdapter show the grey total instead of the orange
		// new-quote count.
		quatoList.get(position - 1).setNewQuote("0");
		adapter.notifyDataSetChanged();
		CommonUtils.jumpTo(context, MyPurQuoteListActivity.class, bundle);
	}

	private void resetEmptyLinear() {
		new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
			@Override
			public void response(Object obj) {
				// With no next page, only pull-down refresh stays on and load-more is turned off;
				// otherwise both directions work.
				if (!currentPage.isHasNext())
					mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				else
					mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}).execute();

		// The empty view depends only on the rows held, so a failed request after a good load
		// still shows the old rows.
		if (quatoList.isEmpty()) loadView.showEmpty();
		else loadView.restore();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every return to the screen, using the page last stored in currentPage.
		getRevQuoteList();
	}

	/**
	 * 收到的报价列表
	 */
	private void getRevQuoteList() {
		quoteManager.getRecQuatoList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage,
				new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
					@Override
					public void onSuccess(ArrayList<NewPurchaseInfo> data, MspPage page) {
						if (data != null) {
							// Only a first-page reply replaces the list; later pages are appended.
							if (currentPage.getCurrentPage() == 0) quatoList.clear();
							quatoList.addAll(data);
							currentPage = page;
							adapter.notifyDataSetChanged();
						}
						// Runs even when data is null, so the refresh spinner always stops.
						resetEmptyLinear();
					}

					@Override
					public void onFailed(String errCode, String msg) {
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
		return "报价消息列表页";
	}

	@Override
	public boolean isTracker() {
		return true;
	}
}
