/*
 * Shows a paged grid of hyhg products that match a keyword, a category code and a pvid taken from
 * the fragment arguments, and lets the user pull down to reload or pull up for more. initData
 * builds the search form, the backing list and a page of size 9. initBaseUI then wires the grid,
 * the adapter and the listeners and starts the first fetch. Every fetch goes through
 * ProductManager.getVirtualProList with the shared searchForm and currentPage. Every reply lands
 * in one listener, which merges rows into list and calls resetEmptyLinear to end the refresh,
 * choose the pull mode and show either the empty view or the grid.
 */
package com.midarel.pro.ui.hyhg;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.hyhg.HyhgSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.pro.databinding.ProFragmentBindHyhgSearchBinding;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.adapter.hyhg.ProHyhgGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ProHyhgSearchFragment extends BaseViewBindingFragment<ProFragmentBindHyhgSearchBinding> {
    /**
     * Kept as a field so finishAllTask can cancel the last refresh-ending task while it is still
     * running.
     */
    private FinishRefresh finishRefresh;
    protected QfcLoadView loadView;
    protected ProHyhgGridAdapter adapter;
    private ArrayList<ProHyhgInfo> list;
    /**
     * Paging state shared by every request; it is replaced with the page the server returns on
     * each success, and reset to a fresh size-9 page for a pull-down or a new search.
     */
    private MspPage currentPage;
    private HyhgSearchForm searchForm;

    public static ProHyhgSearchFragment newInstance(Bundle bundle) {
        ProHyhgSearchFragment fragment = new ProHyhgSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBaseUI() {
        // Relies on initData having already created list, because the adapter is built on that
        // same instance and sees the rows later added to it.
        loadView = new QfcLoadView(binding.list);
        adapter = new ProHyhgGridAdapter(context, list);
        binding.list.setAdapter(adapter);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down throws away the paging state reached so far and starts again from a
                // fresh size-9 page.
                currentPage = new MspPage();
                currentPage.setPageSize(9);
                getList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up sends currentPage as the server last returned it, without changing it
                // here.
                getList();
            }
        });
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs a search_results_click event for the tapped product, adding keyword and
                // category code only when they are not blank, then opens the detail page with the
                // product id.
                HashMap<String,String> map = new HashMap<>();
                map.put("object","花型设计");
                map.put("offer_id",list.get(position).getProductId());
                if(CommonUtils.isNotBlank(searchForm.getKeyword())){
                    map.put("keyword",searchForm.getKeyword());
                }
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    map.put("category_keyword",searchForm.getCateCode());
                }
                map.put("screen_name","花型设计关键词搜索列表页");
                UMTracker.sendEvent(context,"search_results_click",map);

                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getProductId());
                CommonUtils.jumpTo(context, ProductDetailActivity.class, bundle);
            }
        });
        loadView.showLoading();
        getList();
    }

    @Override
    public void initData() {
        searchForm = new HyhgSearchForm();
        // Without arguments the form keeps its defaults; keyword and pvid fall back to an empty
        // string when missing, while cateCode may stay null.
        if(getArguments()!=null) {
            searchForm.setCateCode(getArguments().getString("cateCode"));
            searchForm.setKeyword(getArguments().getString("keyword",""));
            searchForm.setPvids(getArguments().getString("pvid", ""));
        }
        list = new ArrayList<>();
        currentPage = new MspPage();
        currentPage.setPageSize(9);
    }

    private MspServerResponseListener<ArrayList<ProHyhgInfo>> mspServerResponseListener = new MspServerResponseListener<ArrayList<ProHyhgInfo>>() {
        @Override
        public void onSuccess(ArrayList<ProHyhgInfo> object, MspPage page) {
            if (object != null) {
                // Page 0 means the first page, so earlier rows are dropped; any other page
                // appends. A null object leaves list, page and refresh state as they were.
                if (currentPage.getCurrentPage() == 0) {
                    list.clear();
                }
                list.addAll(object);
                // Storing the returned page lets the next pull-up and the hasNext check in
                // resetEmptyLinear use it.
                currentPage = page;
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailed(String code, String description) {
            // A failure keeps the current rows but still ends the refresh and updates the empty
            // view.
            resetEmptyLinear();
        }

        @Override
        public void onError() {
            resetEmptyLinear();
        }
    };

    private void getList() {
        KeyboardUtils.hideSoftInput(context);
        ProductManager.getInstance().getVirtualProList(context, searchForm, currentPage, mspServerResponseListener);
    }

    /**
     * Reruns the search from a fresh page only when key or pid differs from the current form, so
     * repeating the same query sends no request. Both arguments must be non-null because equals is
     * called on them.
     */
    public void getListData(String key, String pid) {
        if (!key.equals(searchForm.getKeyword()) || !pid.equals(searchForm.getPvids())) {
            KeyboardUtils.hideSoftInput(context);
            searchForm.setKeyword(key);
            searchForm.setPvids(pid);
            currentPage = new MspPage();
            currentPage.setPageSize(9);
            ProductManager.getInstance().getVirtualProList(context, searchForm, currentPage, mspServerResponseListener);
        }
    }

    public void resetEmptyLinear() {
        // When the task completes, its callback sets the pull mode: pull-down only when the page
        // reports no next page, both directions otherwise.
        finishRefresh = new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object object) {
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        resetLoadView();
    }

    /**
     * Runs after each reply: an empty list shows the empty state, and otherwise the grid is
     * restored from the loading or empty state.
     */
    public void resetLoadView() {
        //这里做了一下判断，根据具体的情况自行扩展
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public void finishAllTask() {
        // Cancels only a task that is still running; a null field means resetEmptyLinear has not
        // run yet.
        if (finishRefresh != null && finishRefresh.getStatus() != null && finishRefresh.getStatus() == AsyncTask.Status.RUNNING) {
            finishRefresh.cancel(true);
        }
    }
}
