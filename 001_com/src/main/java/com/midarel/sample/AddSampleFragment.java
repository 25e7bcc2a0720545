/*
 * Shows a pageable, searchable list of samples in a pull-to-refresh list, loading pages through
 * ProductManager.addSampleList and drawing them with AddSampleAdapter. currentPage is both the
 * request cursor and a token: pull-down, a refresh event or a search replaces it with a new
 * MspPage, and pull-up reuses the page the last reply returned. sampleInfos is shared with the
 * adapter. It is cleared when a reply for page 0 arrives and appended to otherwise. After each
 * reply resetEmptyLinear ends the refresh animation, enables or disables pull-up from the page's
 * hasNext flag and switches the load view between empty and content.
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
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.SampleInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.load.AddSampleLoadView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AddSampleFragment extends BaseFragment {
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    private AddSampleAdapter adapter;
    private ArrayList<SampleInfo> sampleInfos;
    private MspPage currentPage;
    /**
     * The current search term; every later request sends it, including pull-down and pull-up,
     * until a new SearchEvent changes it.
     */
    private String keyword = "";
    private AddSampleLoadView loadView;

    @Override
    public void initData() {
        // Both objects must exist before initUI hands sampleInfos to the adapter and getSampleList
        // reads currentPage.
        currentPage = new MspPage();
        sampleInfos = new ArrayList<>();
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    @Subscribe
    public void onEventMainThread(SampleListRefreshEvent event) {
        currentPage = new MspPage();
        getSampleList();
    }

    /**
     * The keyword and the cursor are both reset, so the search reply starts a new cursor rather
     * than continuing the old one.
     */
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
        adapter = new AddSampleAdapter(context, sampleInfos);
        listView.setAdapter(adapter);
        loadView = new AddSampleLoadView(pullToRefreshListView);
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
        // Captures the cursor this request was made with; onSuccess compares it by identity to see
        // whether a later refresh or search has replaced it. Example: a pull-down creates page A,
        // then a search creates page B before A's reply arrives; A's reply finds that currentPage
        // is B, so it is dropped and only B's rows are shown.
        final MspPage requestedPage = currentPage;
        ProductManager.getInstance().addSampleList(context,keyword, requestedPage, new MspServerResponseListener<ArrayList<SampleInfo>>() {
            @Override
            public void onSuccess(ArrayList<SampleInfo> result, MspPage page) {
                // A null or stale reply changes neither the list, the cursor nor the refresh
                // state.
                if (result != null && currentPage == requestedPage) {
                    if (currentPage.getCurrentPage() == 0) {
                        sampleInfos.clear();
                    }
                    sampleInfos.addAll(result);
                    // The page returned with the reply becomes the cursor that the next pull-up
                    // sends.
                    currentPage = page;
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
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
            // With no further page only pull-down stays enabled; otherwise pull-up is offered
            // again for the next page.
            if (!currentPage.isHasNext()) {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        if (sampleInfos.isEmpty()) {
            loadView.setUnderline();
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
        Fragment fragment = new AddSampleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
