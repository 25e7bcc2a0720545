/*
 * Lists the signed-in user's draft products in a pull-to-refresh list with paging, selection and
 * batch delete. The fromSearch argument picks the state views: ProSearchLoadView, whose empty view
 * shows the keyword and a status label, or QfcLoadView with drafts ordered by addTime desc. Every
 * load goes through searchDraft, which replaces or appends productList, and resetEmptyLinear then
 * settles the pull modes and the empty state. EventBus ties the screen to others: a
 * DraftDeleteEvent triggers a refresh, and outside search the draft count is posted as a
 * TotalEvent after loads and deletes.
 */
package com.midarel.pro.ui.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.MyDraftListAdapter;
import com.midarel.pro.ui.load.ProSearchLoadView;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DraftListFragment extends BaseFragment {
	private QfcLoadView loadView;
	private PullToRefreshListView draftListView;
	public MyDraftListAdapter adapter;
	private MyProSearchForm searchForm;
	private MspPage currentPage;
	private ProSearchLoadView searchLoadView;
	/**
	 * Decides which load view initUI creates, so only one of loadView and searchLoadView is ever
	 * set.
	 */
	private boolean fromSearch = false;

	@Override
	public void initData() {
		searchForm = new MyProSearchForm();
		currentPage = new MspPage();
		// Registration here is paired with unregistering in onDestroyView.
		EventBusUtil.register(this);
		Bundle arg = getArguments();
		if (arg != null) {
			fromSearch = arg.getBoolean("fromSearch", false);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBusUtil.unregister(this);
	}

	@Subscribe
	public void onEventMainThread(MyDraftListAdapter.DraftDeleteEvent event) {
		refresh();
	}

	@Override
	public void initUI() {
		draftListView = (PullToRefreshListView) rootView.findViewById(R.id.draft_list);
		if (fromSearch) {
			searchLoadView = new ProSearchLoadView(draftListView);
		} else {
			loadView = new QfcLoadView(draftListView);
			searchForm.setOrder("addTime desc");
		}
		// Both pull directions start enabled; resetEmptyLinear narrows this after each response.
		draftListView.setMode(PullToRefreshBase.Mode.BOTH);
		draftListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				searchDraft(true, false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				searchDraft(false, false);
			}
		});
		// productList is changed in place and never reassigned, so the reference handed to the
		// adapter stays current.
		adapter = new MyDraftListAdapter(context, productList);
		draftListView.setAdapter(adapter);
		searchDraft(true, true);
	}

	/**
	 * Editing disables pulling so the list stays fixed while items are selected; leaving edit mode
	 * clears the selection.
	 */
	public void setEditMode(boolean isEdit) {
		adapter.setEditMode(isEdit);
		if (!isEdit) {
			adapter.getSelectProIdList().clear();
		}
		draftListView.setMode(isEdit ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Selecting fills the adapter's selection with every loaded product id; deselecting hands it
	 * an empty list.
	 */
	public void selectAllPto(boolean isSelect) {
		ArrayList<String> list = new ArrayList<>();
		if (isSelect) {
			for (MyProListInfo info : productList) {
				list.add(info.getProductId());
			}
		}
		adapter.setSelectProIdList(list);
		adapter.notifyDataSetChanged();
	}

	private ArrayList<MyProListInfo> productList = new ArrayList<>();

	/**
	 * Copies only the keyword and order from the given form, then reloads from the first page with
	 * the loading view.
	 */
	public void searchDraft(MyProSearchForm form) {
		this.searchForm.setKeyword(form.getKeyword());
		this.searchForm.setOrder(form.getOrder());
		searchDraft(true, true);
	}

	public void refresh() {
		searchDraft(true, false);
	}

	/*** 数据的改变更新者
	 * @param productList
	 * @param isClear*/
	private void changeProLists(ArrayList<MyProListInfo> productList, boolean isClear) {
		if (isClear) {
			DraftListFragment.this.productList.clear();
		}
		DraftListFragment.this.productList.addAll(productList);
		resetEmptyLinear();
		adapter.notifyDataSetChanged();

	}

	@Override
	public int getFragmentLayout() {
		return R.layout.pro_fragment_list_draft;
	}

	public static Fragment newInstance(Bundle bundle) {
		DraftListFragment fragment = new DraftListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	private int total = 0;

	public int getTotal() {
		return total;
	}

	/**
	 * isFirst resets paging and makes the results replace the list; isLoading shows the loading
	 * view first. The product status is set to "-2" on every call.
	 */
	private void searchDraft(final boolean isFirst, boolean isLoading) {
		if (isLoading) {
			if (fromSearch) {
				searchLoadView.showLoading();
			} else {
				loadView.showLoading();
			}
		}
		if (isFirst) {
			currentPage = new MspPage();
		}
		searchForm.setProductStatus("-2");
		ProductManager.getInstance().searchMyDraftList(context, LoginManager.getInstance().getUser().getAccountId(), searchForm, false, currentPage, new MspServerResponseListener<ArrayList<MyProListInfo>>() {
			@Override
			public void onSuccess(ArrayList<MyProListInfo> result, MspPage mspPage) {
				// The total is taken from the page info even when result is null.
				total = mspPage.getTotal();
				if (!fromSearch) {
					EventBus.getDefault().post(new TotalEvent(2, "草稿中(" + total + ")"));
				}
				// Only a non-null result advances currentPage; otherwise paging stays where it
				// was.
				if (result != null) {
					currentPage = mspPage;
					changeProLists(result, isFirst);
				} else {
					resetEmptyLinear();
				}
			}

			@Override
			public void onError() {
				resetEmptyLinear();
			}

			@Override
			public void onFailed(String code, String msg) {
				resetEmptyLinear();
				ToastUtil.showToast(context, msg);
			}
		});

	}


	/**
	 * After ending the refresh, shows the empty view when productList is empty, using the keyword
	 * or a default label when there is none; otherwise the list is restored.
	 */
	private void resetEmptyLinear() {
		new FinishRefresh(draftListView, new DataResponseListener() {
			@Override
			public void response(Object resultDate) {
				if (!currentPage.isHasNext()) {
					draftListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					draftListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		}).execute();
		if (productList.isEmpty()) {
			if (fromSearch) {
				searchLoadView.showEmpty();
				if (TextUtils.isEmpty(searchForm.getKeyword())) {
					searchLoadView.setText("关键词");
				} else {
					searchLoadView.setText(searchForm.getKeyword());
				}
				searchLoadView.setStatusText("草稿中");
			} else {
				loadView.showEmpty();
			}
		} else {
			if (fromSearch) {
				searchLoadView.restore();
			} else {
				loadView.restore();
			}
		}
	}

	/**
	 * Deletes the selected drafts after confirmation; with nothing selected it only shows a toast.
	 */
	public void batchDelDraft() {
		if (adapter.getSelectProIdList().isEmpty()) {
			Toast.makeText(context, "请选择需要操作的草稿~", Toast.LENGTH_SHORT).show();
			return;
		}
		new AlertDialog.Builder(context).setTitle("删除确认").setMessage("您确认删除本次选中的" + adapter.getSelectProIdList().size() + "个草稿吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ProductManager.getInstance().deleteDraft(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
					@Override
					public void onSuccess(Boolean result) {
						ToastUtil.showToast(context, "草稿删除成功~");
						// Local rows are pruned instead of reloaded, and the total drops by the
						// count removed and is clamped at 0: a total of 5 with 2 rows removed
						// gives 3.
						int removed = 0;
						Iterator<MyProListInfo> iterator = DraftListFragment.this.productList.iterator();
						while (iterator.hasNext()) {
							MyProListInfo info = iterator.next();
							if (adapter.getSelectProIdList().contains(info.getProductId())) {
								iterator.remove();
								removed++;
							}
						}
						adapter.getSelectProIdList().clear();
						total = Math.max(0, total - removed);
						if (!fromSearch) {
							EventBus.getDefault().post(new TotalEvent(2, "草稿中(" + total + ")"));
						}
						EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
						// The empty state is recomputed only when the last row was removed.
						if (productList.isEmpty()) {
							resetEmptyLinear();
						}
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onError() {

					}

					@Override
					public void onFailed(String code, String msg) {
						ToastUtil.showToast(context, "草稿删除失败~");
					}
				});
			}
		}).create().show();

	}
}
