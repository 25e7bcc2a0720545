/*
 * Shows the user's favourited topics in a pull-to-refresh list; a tap opens the topic through
 * TncUrlParseUtil with fixed share text, and a long press offers to remove the favourite.
 * TopicManager returns one page per request for the logged-in account id: a first-page request
 * replaces topicList, later pages append, and every response ends in resetEmptyLinear. Removal
 * asks the server first and deletes the row locally only when it answers true.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.topic.TopicManager;
import com.midarel.model.topic.TopicInfo;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;

public class MyTopicFragment extends BaseFragment {

	private PullToRefreshListView pullToRefreshListView;
	public ListView listView;
	public FavTopicAdapter adapter;
	private ArrayList<TopicInfo> topicList;
	private QfcLoadView loadView;
	/**
	 * Paging cursor sent with each request and replaced by the page returned on success.
	 */
	private MspPage currentPage;

	@Override
	public void initData() {
		topicList = new ArrayList<>();
		currentPage = new MspPage();
	}

	@Override
	public void initUI() {
		rootView.setBackgroundResource(R.color.white);
		pullToRefreshListView = rootView.findViewById(R.id.list);
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

		listView = pullToRefreshListView.getRefreshableView();
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		listView.setDividerHeight(0);

		adapter = new FavTopicAdapter(context, topicList);

		listView.setAdapter(adapter);
		loadView = new QfcLoadView(pullToRefreshListView);
		loadView.showLoading();
		listView.setOnItemClickListener((parent, view, position, id) -> {
					// List positions sit one above data indexes, so position - 1 picks the tapped
					// topic; removal below uses the same offset.
					final TopicInfo topicInfo = topicList.get(position - 1);
					Bundle bundle = new Bundle();
					bundle.putString("title", topicInfo.getTopicTitle());
					bundle.putString("url", topicInfo.getTopicUrl());
					ShareInfo shareInfo = new ShareInfo();
					shareInfo.setShareTitle("每月新品，爆款不断");
					shareInfo.setShareDesc("全球纺织网每月新品等你来“撩”");
					// The share title and description are the same for every topic; only title and
					// url vary per item.
					bundle.putParcelable("shareInfo", shareInfo);
					TncUrlParseUtil.parseUrlAndJump(context, bundle, false);
				}
		);
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

				new AlertDialog(getActivity()).builder()
						.setMsg("确定要取消收藏该专题吗？")
						.setNegativeButton("取消", null)
						.setPositiveButton("确定", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 从服务器取消收藏，按返回状态更新列表
								TopicManager.getInstance().disFavTopic(getActivity(), LoginManager.getInstance().getUser().getAccountId(), topicList.get(position - 1).getTopicId(), new ServerResponseListener<Boolean>() {
									@Override
									public void onSuccess(Boolean result) {
										// A false result shows nothing and keeps the row; only
										// true removes it locally, without reloading the list.
										if (result) {
											ToastUtil.showToast("取消收藏成功");
											if (topicList != null && topicList.size() > 0) {
												topicList.remove(position - 1);
												adapter.notifyDataSetChanged();
											}
										}
									}

									@Override
									public void onFailed(String code, String msg) {
										ToastUtil.showToast("取消收藏失败");
									}

									@Override
									public void onError() {
									}
								});
							}
						}).show();
				// Returning true consumes the long press, so the item click listener does not also
				// fire.
				return true;
			}
		});
		pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down drops the saved cursor so the request starts from a fresh MspPage
				// instead of continuing from the last page loaded.
				currentPage = new MspPage();
				getFavTopicList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				getFavTopicList();
			}
		});

		getFavTopicList();
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_only_list;
	}

	public static Fragment newInstance(Bundle args) {
		Fragment fragment = new MyTopicFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void getFavTopicList() {
		TopicManager.getInstance().getFavTopicList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<TopicInfo>>() {
			@Override
			public void onSuccess(ArrayList<TopicInfo> result, MspPage page) {
				if (result == null) {
					resetEmptyLinear();
					return;
				}
				// Checked against the cursor that was sent, before it is replaced, so a first-page
				// request clears earlier rows and later pages append.
				if (currentPage.getCurrentPage() == 0) {
					topicList.clear();
				}
				topicList.addAll(result);
				currentPage = page;
				adapter.notifyDataSetChanged();
				resetEmptyLinear();
			}

			@Override
			public void onFailed(String code, String msg) {
				resetEmptyLinear();
			}

			@Override
			public void onError() {
				resetEmptyLinear();
			}
		});
	}

	private void resetEmptyLinear() {
		// With no next page the list is narrowed to pull-down only; otherwise both directions stay
		// enabled.
		new FinishRefresh(pullToRefreshListView, o -> {
			if (!currentPage.isHasNext()) {
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}).execute();
		// The empty view is chosen from the whole accumulated list rather than the last response.
		if (topicList.isEmpty()) {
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
		return "专题收藏列表页";
	}
}
