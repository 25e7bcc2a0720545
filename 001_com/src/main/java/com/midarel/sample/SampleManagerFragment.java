/*
 * Shows the user's samples in a pull-to-refresh list, loading pages through
 * ProductManager.getSampleList and drawing them with SampleAdapter, which can also delete entries
 * from the same list. currentPage is the paging cursor: pull-down, a refresh event and a search
 * each replace it with a new MspPage, while pull-up sends the page the last reply returned. A
 * reply for page 0 replaces the list, and later pages append to it. Every reply, failure or error
 * ends in resetEmptyLinear, which stops the refresh animation, sets pull-up from the page's
 * hasNext flag and toggles the empty view.
 */
package com.midarel.sample;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.SampleInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class SampleManagerFragment extends BaseFragment {
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    private SampleAdapter adapter;
    private ArrayList<SampleInfo> sampleInfos;
    private MspPage currentPage;
    /**
     * The search term sent with every request until the next SearchEvent; it is empty by default.
     */
    private String keyword = "";
    private QfcLoadView loadView;

    @Override
    public void initData() {
        currentPage = new MspPage();
        // Must be created before initUI, so that the adapter receives this exact list object and
        // SampleAdapter's deletions act on it directly.
        sampleInfos = new ArrayList<>();
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    /**
     * Another screen can post this event to reload from a new cursor while keeping the current
     * keyword.
     */
    @Subscribe
    public void onEventMainThread(SampleListRefreshEvent event) {
        currentPage = new MspPage();
        getSampleList();
    }

    @Subscribe
    public void onEventMainThread(SearchEvent event) {
        keyword = event.getKeyword();
        currentPage = new MspPage();
        getSampleList();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
        params.setMargins(CommonUtils.dip2px(context, 10), 0, CommonUtils.dip2px(context, 10), 0);
        pullToRefreshListView.setLayoutParams(params);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();
        listView.setDivider(new ColorDrawable(Color.parseColor("#f5f5f5")));
        listView.setDividerHeight(CommonUtils.dip2px(context, 8));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new SampleAdapter(context, sampleInfos);
        listView.setAdapter(adapter);

        // The load view wraps the list and stays in its loading state until the first reply calls
        // resetEmptyLinear.
        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        });
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = new MspPage();
                getSampleList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getSampleList();
            }
        });

        getSampleList();


    }

    private void getSampleList() {
        // The request uses whatever currentPage holds when it is sent, and replies are applied in
        // the order they arrive.
        ProductManager.getInstance().getSampleList(context, keyword, currentPage, new MspServerResponseListener<ArrayList<SampleInfo>>() {
            @Override
            public void onSuccess(ArrayList<SampleInfo> result, MspPage page) {
                // A null result adds no rows but still runs resetEmptyLinear.
                if(result!=null){
                    // When the reply is for page 0 the old rows are discarded first, so a
                    // pull-down or search replaces the list instead of appending to it.
                    if (currentPage.getCurrentPage() == 0) {
                        sampleInfos.clear();
                    }
                    sampleInfos.addAll(result);
                    // The returned page is kept so the next pull-up continues after it and
                    // resetEmptyLinear can read its hasNext flag.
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
        });

    }

    private void resetEmptyLinear() {
        new FinishRefresh(pullToRefreshListView, result -> {
            // Example: a reply whose page has hasNext false leaves only pull-down enabled; a later
            // reply with hasNext true restores both directions.
            if (!currentPage.isHasNext()) {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        // The empty state depends only on the shared list, so a failure shows the empty view when
        // nothing has loaded yet and keeps the existing rows otherwise.
        if (sampleInfos.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new SampleManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
