/*
 * Lists older purchase entries for one category in a pull-to-refresh ListView backed by a
 * fragment-owned ArrayList that the adapter receives directly. initData builds a
 * PurchaseSearchForm from the "cateCode" and "textileFlag" arguments; initBaseUI wires the list
 * and fires the first search; changeCateCodeAndSearch lets a host switch category and reload.
 * Every search response ends in resetEmptyLinear, which finishes the refresh through a
 * FinishRefresh task, sets the pull mode from the page's hasNext flag and toggles the empty view.
 * finishAllTask cancels that task if it is still running.
 */
package com.midarel.pur.ui.market;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurchaseInfoCommon;
import com.midarel.model.purchase.PurchaseSearchForm;
import com.midarel.pur.ui.adapter.PurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.databinding.PurFragmentBindSearchByCategoryBinding;

import java.util.ArrayList;

public class PurchaseCategorySearchFragment extends BaseViewBindingFragment<PurFragmentBindSearchByCategoryBinding> {

    /**
     * The adapter holds this same list, so rows are changed here and then announced with
     * notifyDataSetChanged.
     */
    private ArrayList<PurchaseInfoCommon> list;
    private MspPage currentPage;
    /**
     * Holds the category code and spin flag for every request; after setup, only the category is
     * changed, by changeCateCodeAndSearch.
     */
    private PurchaseSearchForm searchForm;
    private PurchaseSearchAdapter adapter;
    private QfcLoadView loadView;
    /**
     * Keeps the most recent refresh-finish task so finishAllTask can cancel it.
     */
    private FinishRefresh finishRefresh;


    @Override
    public void initData() {


        list = new ArrayList<>();
        currentPage = new MspPage();
        searchForm = new PurchaseSearchForm();
        if (getArguments() != null) {

            searchForm.setCateCode(getArguments().getString("cateCode", ""));
            // The "textileFlag" argument is stored as the form's spin flag, with 0 when absent.
            searchForm.setSpinFlag(getArguments().getInt("textileFlag", 0));
        }

    }

    @Override
    public void initBaseUI() {

        loadView = new QfcLoadView(binding.lvPur);
        binding.lvPur.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                        // A fresh page makes the response handler clear the list before adding;
                        // pull-up instead sends the page returned last, so results append.
                        currentPage = new MspPage();
                        searchPurchase();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                        searchPurchase();
                    }
                });
        binding.lvPur.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // The clicked row position is one ahead of the index in the backing list, hence
                // the minus one.
                bundle.putString("tradeInfoId", list.get(position - 1).getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                bundle.clear();
            }
        });
        binding.lvPur.setOnScrollListener(new AbsListView.OnScrollListener() {

            private boolean scrollFlag = false;
            private int lastVisibleItemPosition = 0;// 标记上次滑动位置

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // 停止滚动

                        scrollFlag = false;

                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // 滚动

                        scrollFlag = true;
                        break;
                    case SCROLL_STATE_FLING:
                        // 惯性滑动

                        break;

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (scrollFlag) {
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
        adapter = new PurchaseSearchAdapter(list, context);
        binding.lvPur.setAdapter(adapter);
        // The loading view stays until resetEmptyLinear switches it to empty or restores the list.
        loadView.showLoading();
        searchPurchase();

    }

    /**
     * 更换类别
     *
     * @param cateCode
     */
    public void changeCateCodeAndSearch(String cateCode) {

        // Resetting the page before searching makes the response replace the old category's rows
        // instead of appending to them.
        searchForm.setCateCode(cateCode);
        currentPage = new MspPage();
        searchPurchase();
    }

    public static PurchaseCategorySearchFragment newInstance(Bundle bundle) {

        PurchaseCategorySearchFragment fragment = new PurchaseCategorySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void searchPurchase() {

        // The screen flag is always false for category searches.
        PurchaseManager.getInstance().searchPurchaseList(context, searchForm,false, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<OldPurchaseInfo> data, MspPage page) {

                if (data != null) {
                    // Replace versus append is decided from the page that was sent, whose current
                    // page is 0 after a reset; currentPage is read here before it is overwritten
                    // with the server's page.
                    if (currentPage.getCurrentPage() == 0) {
                        list.clear();
                    }
                    list.addAll(data);
                    currentPage = page;
                    adapter.notifyDataSetChanged();
                }
                // Success, failure and error all end here, so the pull indicator always stops.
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

    public void resetEmptyLinear() {

        // The pull mode is set in the task callback, after the refresh completes, using
        // currentPage as it stands at that moment.
        finishRefresh = new FinishRefresh(binding.lvPur, new DataResponseListener() {
            @Override
            public void response(Object obj) {

                if (!currentPage.isHasNext()) {
                    binding.lvPur.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                } else {
                    binding.lvPur.setMode(PullToRefreshBase.Mode.BOTH);

                }
            }
        });
        finishRefresh.execute();
        // Empty is judged on the whole list, so a later page that fails leaves earlier rows
        // visible.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }


    }

    @Override
    public void finishAllTask() {

        // Only a running task is cancelled; passing true allows its thread to be interrupted.
        if (finishRefresh != null && finishRefresh.getStatus() != null && finishRefresh.getStatus() == AsyncTask.Status.RUNNING) {
            finishRefresh.cancel(true);
        }
    }
}
