/*
 * Shows the user's favourited information items in a pull-to-refresh list and opens a tapped
 * item's URL through the web-view route. initData creates the list and page cursor; initUI wires
 * the adapter, click and refresh listeners and sends the first request. Each response from
 * InformationManager ends in resetEmptyLinear, which settles the refresh mode and the empty or
 * content view.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.information.InformationManager;
import com.midarel.model.information.InformationInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class InformationFavListFragment extends BaseFragment {

    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    public InformationFavAdapter adapter;
    private ArrayList<InformationInfo> informationInfos;
    private QfcLoadView loadView;
    /**
     * Paging cursor sent with each request; it is replaced by the page returned on success and
     * reset to a fresh MspPage on pull-down.
     */
    private MspPage currentPage;

    @Override
    public void initData() {
        informationInfos = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        rootView.setBackgroundResource(R.color.white);
        pullToRefreshListView = rootView.findViewById(R.id.list);
        // Both pull directions start enabled; resetEmptyLinear narrows this to pull-down only once
        // no further page exists.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        listView = pullToRefreshListView.getRefreshableView();
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setDividerHeight(0);

        adapter = new InformationFavAdapter(context, informationInfos);

        listView.setAdapter(adapter);
        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();
        listView.setOnItemClickListener((parent, view, position, id) -> {
                    // The click position is one above the data index, so position 1 opens element
                    // 0 of informationInfos.
                    InformationInfo informationInfo = informationInfos.get(position - 1);

                    Bundle bundle = new Bundle();
                    bundle.putString("url", informationInfo.getContUrl());
                    ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
                }
        );

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down drops the saved cursor so the request starts from a fresh MspPage
                // instead of continuing from the last page loaded.
                currentPage = new MspPage();
                getFavInformationList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getFavInformationList();
            }
        });

        getFavInformationList();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new InformationFavListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void getFavInformationList() {
        InformationManager.getInstance().getInformationFavList(context, currentPage, new MspServerResponseListener<ArrayList<InformationInfo>>() {
            @Override
            public void onSuccess(ArrayList<InformationInfo> result, MspPage page) {
                // A null result adds no rows and keeps the current page, but still ends the
                // refresh and updates the loading view.
                if (result == null) {
                    resetEmptyLinear();
                    return;
                }
                // This reads the cursor that was sent, before it is overwritten below, so only a
                // page-0 request replaces the existing rows; later pages append.
                if (currentPage.getCurrentPage() == 0) {
                    informationInfos.clear();
                }
                informationInfos.addAll(result);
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
        // The FinishRefresh callback allows pull-up only while the saved cursor reports another
        // page; with no next page the list takes pull-down only.
        new FinishRefresh(pullToRefreshListView, o -> {
            if (!currentPage.isHasNext()) {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        // The empty view is chosen from the whole list, not the last response, so a failed pull-up
        // after data has loaded keeps the rows visible.
        if (informationInfos.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
