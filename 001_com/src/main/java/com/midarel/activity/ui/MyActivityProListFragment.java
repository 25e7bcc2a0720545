/*
 * Lists the products registered to one activity under a single audit status, using the id and
 * status from the fragment arguments. initData reads the arguments, builds the wrapper list and
 * adapter and registers for events. initBaseUI then attaches the adapter, sets up the load view
 * with a retry action and runs the first fetch. Each fetched product is wrapped in an unselected
 * choice entry before it joins the list shared with the adapter. A save event from step two
 * refetches everything, while a quit event removes only the matching entry locally.
 */
package com.midarel.activity.ui;

import android.os.Bundle;
import android.view.View;

import com.midarel.activity.ui.adapter.ActivityProListAdapter;
import com.midarel.lib.databinding.FragmentBindOnlyListNoRefreshBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

public class MyActivityProListFragment extends BaseViewBindingFragment<FragmentBindOnlyListNoRefreshBinding> {
    /**
     * Shared with the adapter by reference. After initData it is only cleared, refilled or
     * trimmed, never reassigned.
     */
    private ArrayList<ActivityProListAdapter.ActivityChooseProInfo> list;
    private ActivityProListAdapter activityProListAdapter;
    private String id;
    private String auditStatus;
    private QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        binding.list.setAdapter(activityProListAdapter);
        loadView = new QfcLoadView(binding.list);
        // The retry action reruns the same request with the current id and status.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getList();
            }
        });
        loadView.showLoading();

        getList();
    }

    @Override
    public void initData() {
        id = getArguments().getString("id", "");
        auditStatus = getArguments().getString("auditStatus", "");
        list = new ArrayList<>();
        activityProListAdapter = new ActivityProListAdapter(context, id, list);

        EventBusUtil.register(this);
    }

    private void getList() {
        ActivityManager.getInstance().getActivityProList(context, id, auditStatus, new ServerResponseListener<ArrayList<ActivityProInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityProInfo> object) {
                // A null result changes nothing, including the load view, which keeps its current
                // state, for example loading.
                if (object != null) {
                    list.clear();
                    for (ActivityProInfo activityProInfo : object) {
                        ActivityProListAdapter.ActivityChooseProInfo chooseProInfo = new ActivityProListAdapter.ActivityChooseProInfo();
                        // New entries always start unselected, so a refetch drops any earlier
                        // selection.
                        chooseProInfo.setSelect(false);
                        chooseProInfo.setProInfo(activityProInfo);
                        list.add(chooseProInfo);
                    }
                    // 判断是不是空
                    if (list.isEmpty()) {
                        loadView.showEmpty();
                    } else {
                        loadView.restore();
                    }
                    activityProListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                // A reported failure shows the empty state, while onError below shows the error
                // state.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    /**
     * The bundle should carry id and auditStatus. Missing keys fall back to empty strings in
     * initData.
     */
    public static MyActivityProListFragment newInstance(Bundle bundle) {
        MyActivityProListFragment fragment = new MyActivityProListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RegisterActivityStepTwoActivity.SaveActivityProSuccessEvent event) {
        getList();
    }

    @Subscribe
    public void onEventMainThread(ActivityProListAdapter.QuitActivityEvent event) {
        if (list != null) {
            // Removal goes through the iterator and stops at the first entry whose activity
            // product id matches the event. With no match, the list keeps all its entries.
            for (Iterator<ActivityProListAdapter.ActivityChooseProInfo> it = list.iterator(); it.hasNext(); ) {
                ActivityProListAdapter.ActivityChooseProInfo proInfo = it.next();
                if (proInfo.getProInfo().getActivityProductId().equals(event.getActivityProId())) {
                    it.remove();
                    break;
                }
            }
            // 判断是不是空
            if (list.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
                activityProListAdapter.notifyDataSetChanged();
            }
        }
    }
}
