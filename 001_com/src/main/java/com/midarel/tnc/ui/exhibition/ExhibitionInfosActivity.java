/*
 * A paged, pull-to-refresh list of exhibition news. initUI shows a loading view and asks for the
 * first page. Pulling down reloads from a fresh MspPage, and pulling up appends the page after the
 * one the last response returned. Every response path ends in resetEmptyLinear, which stops the
 * refresh, allows pulling up only while currentPage reports more pages, and switches between the
 * empty view and the list. Tapping a row sends its url and title to TncUrlParseUtil.
 */
package com.midarel.tnc.ui.exhibition;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.model.exhibition.ExhibitionListInfo;
import com.midarel.tnc.manager.ExhibitionManager;

import java.util.ArrayList;

/**
 * 展会资讯列表页面
 *
 */
public class ExhibitionInfosActivity extends SimpleTitleActivity {

	private QfcLoadView loadView;
	private PullToRefreshListView exhibitionView;
	private ExhibitionInfosAdapter adapter;
	private ArrayList<ExhibitionListInfo> exhibitionInfos;
	private MspPage currentPage;

	@Override
	public void initData() {
		currentPage = new MspPage();
		// This list instance is shared with the adapter by reference, so it is changed in place
		// and never replaced.
		exhibitionInfos = new ArrayList<>();
	}

	@Override
	public void initUI() {
		exhibitionView = (PullToRefreshListView) findViewById(R.id.exhibition_lv);
		loadView = new QfcLoadView(exhibitionView);
		loadView.showLoading();
		getExhibitionList(true);
		exhibitionView.setMode(PullToRefreshBase.Mode.BOTH);
		exhibitionView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				getExhibitionList(true);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				getExhibitionList(false);
			}
		});
        adapter = new ExhibitionInfosAdapter(context,exhibitionInfos);
		exhibitionView.setAdapter(adapter);
		exhibitionView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				// The click position is offset by one to skip the refresh header row of the
				// pull-to-refresh list. For example, position 1 maps to exhibitionInfos.get(0).
				bundle.putString("url",exhibitionInfos.get(position - 1).getUrl());
				bundle.putString("HIDEBAR", "1");
				bundle.putString("title",exhibitionInfos.get(position - 1).getTitle());
				TncUrlParseUtil.parseUrlAndJump(context,bundle);
			}
		});
	}

	@Override
	public void initTitle() {
		setLeftBackView(true);
		setMiddleView(true, "展会资讯");
	}


	public void getExhibitionList(final boolean isFirst) {
		if (isFirst) {
			// A fresh MspPage starts the paging over from the first page. Pull-up requests keep
			// whatever page the last success stored.
			currentPage = new MspPage();
		}
		ExhibitionManager.getInstance().getExhibitionList(context, currentPage,
				new MspServerResponseListener<ArrayList<ExhibitionListInfo>>() {
					@Override
					public void onSuccess(ArrayList<ExhibitionListInfo> info, MspPage page) {
						if (info != null) {
							if (isFirst) {
								// Rows are cleared only when a first-page reload succeeds, so a
								// failed reload leaves the old rows on screen.
								exhibitionInfos.clear();
								exhibitionInfos.addAll(info);
							} else {
								exhibitionInfos.addAll(info);
							}
							// The returned page drives the next pull-up and the hasNext check in
							// resetEmptyLinear. On a null list, currentPage keeps its previous
							// value.
							currentPage = page;
							adapter.notifyDataSetChanged();
						}
						// Also on a null list, so the refresh ends and the empty view can show.
						resetEmptyLinear();
					}

					@Override
					public void onFailed(String errorCode, String errorMsg) {
						resetEmptyLinear();
					}

					@Override
					public void onError() {
						resetEmptyLinear();
					}
				});

	}
	private void resetEmptyLinear() {
		//结束刷新
		new FinishRefresh(exhibitionView, new DataResponseListener() {
			@Override
			public void response(Object datas) {
				// When no page follows, only pull-down stays enabled. When more pages exist, both
				// directions are enabled again.
				if (!currentPage.isHasNext()) {
					exhibitionView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					exhibitionView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		}).execute();

		//空布局
		if (exhibitionInfos.isEmpty()) {
			// The empty view shows whenever no rows are held, including after a failure on the
			// first load.
			loadView.showEmpty();
		} else {
			loadView.restore();
		}
	}

	@Override
	public int getActivityLayout() {
		return R.layout.exhibition_infos_activity;
	}


}
