/*
 * Gives a pull-to-refresh list screen built on BaseFragment, where subclasses provide the data
 * call, adapter, item click listener and load view. initData must run before initUI, because
 * initUI hands the list to the adapter and requests the first page with currentPage. Every request
 * goes through getListData with the shared mspServerResponseListener. That listener adds results
 * to the single list the adapter is bound to, stores the page the server returns, and then
 * resetEmptyLinear sets the pull mode and the empty or loaded state. An EventBus subscription lets
 * a matching event reload the list from the start.
 */
package com.midarel.lib.ui.base.list;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.R;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.LoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public abstract class OnlyListFragment<T, K extends BaseAdapter, L extends LoadView>
        extends BaseFragment {

    protected PullToRefreshListView pullToRefreshListView;

    protected K adapter;

    protected L loadView;

    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * The adapter gets this same instance in initUI, so it must be changed in place and never
     * reassigned; otherwise the adapter would stop showing the results.
     */
    private ArrayList<T> list;

    /**
     * The next request is built from this page, and each successful response replaces it with the
     * server's page, so it also records whether a next page exists.
     */
    private MspPage currentPage;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_bind_only_list;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        currentPage = new MspPage();
        // This registers with EventBus so that onEventMainThread can receive events, and onDestroy
        // unregisters it.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);

        // The load view is created around the list view, and every later loading, empty or
        // restored state is shown through it.
        loadView = getLoadView(pullToRefreshListView);

        adapter = getAdapter(list);

        pullToRefreshListView.setAdapter(adapter);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts again from a fresh page but keeps the page size: if the size
                // was 20, the new page also asks for 20 rows.
                int pageSize = currentPage.getPageSize();
                currentPage = new MspPage();
                currentPage.setPageSize(pageSize);
                getListData(currentPage, mspServerResponseListener);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up reuses the page stored by the last successful response, so it asks for
                // whatever that page describes as next.
                getListData(currentPage, mspServerResponseListener);
            }
        });

        itemClickListener = getOnItemClickListener();
        if (itemClickListener != null) {
            pullToRefreshListView.setOnItemClickListener(itemClickListener);
        }

        loadView.showLoading();
        getListData(currentPage, mspServerResponseListener);

    }

    /**
     * FinishRefresh ends the refresh on the list, and its callback then sets the pull mode. With
     * no next page only pull-from-start is allowed; otherwise both directions work. After that the
     * empty or normal state is shown.
     */
    public void resetEmptyLinear() {
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {

            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }

            }
        }).execute();

        resetLoadView();
    }

    /**
     * An empty list shows the empty view and any rows restore the normal view, so a failure on the
     * first load ends on the empty view.
     */
    public void resetLoadView() {
        if(list.isEmpty()){
            loadView.showEmpty();
        }else{
            loadView.restore();
        }
    }

    public abstract void getListData(MspPage page, MspServerResponseListener<ArrayList<T>> listener);

    public abstract K getAdapter(ArrayList<T> list);

    public abstract AdapterView.OnItemClickListener getOnItemClickListener();

    public abstract L getLoadView(View view);


    /**
     * There is one listener for all requests: initial, refresh, pull-down and pull-up. Success,
     * failure and error all end in resetEmptyLinear, so the pull indicator never stays spinning.
     */
    private MspServerResponseListener<ArrayList<T>> mspServerResponseListener = new MspServerResponseListener<ArrayList<T>>() {

        public void onSuccess(ArrayList<T> infos, MspPage page) {
            // A null result leaves the list and the page as they are, but still ends the
            // refresh.
            if (infos != null) {
                // The list is cleared only when the requested page reports page 0. A reload
                // therefore replaces the rows, while a later page is appended.
                if (currentPage.getCurrentPage() == 0) {
                    list.clear();
                }
                list.addAll(infos);
                currentPage = page;

                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            } else {
                resetEmptyLinear();
            }
        }

        @Override
        public void onFailed(String errorCode, String message) {
            resetEmptyLinear();
        }

        @Override
        public void onError() {
            resetEmptyLinear();
        }
    };


    public ArrayList<T> getList() {
        return list;
    }

    /**
     * Unlike pull-down, this replaces the page entirely without keeping its page size, and it
     * shows the loading view before the request.
     */
    public void refresh() {
        currentPage = new MspPage();
        loadView.showLoading();
        getListData(currentPage, mspServerResponseListener);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(JustEvent event) {
        // The event's string is compared with the simple class name of the concrete subclass, so
        // only the fragment of that exact class reloads.
        if (event.clazz.equals(this.getClass().getSimpleName())) {
            refresh();
        }
    }

    private class JustEvent {
        private String clazz;

        public JustEvent(String clazz) {
            this.clazz = clazz;
        }
    }


    public MspPage getCurrentPage() {
        return  currentPage;
    }
}
