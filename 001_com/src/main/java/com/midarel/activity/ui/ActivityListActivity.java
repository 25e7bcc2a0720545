/*
 * Shows the list of activities fetched through ActivityManager and opens a detail screen for the
 * tapped entry. initData builds the backing list and adapter and registers for events. initUI then
 * wires the list view, load view and click handler before calling getList, so the list and adapter
 * must exist before initUI runs. getList replaces the list contents on success and switches the
 * load view between empty, content and error states. A registration-success event from the detail
 * screen marks the matching entry as registered, so the list stays in step without a refetch.
 */
package com.midarel.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.activity.ui.adapter.ActivityListAdapter;
import com.midarel.activity.ui.detail.ActivityDetailActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.pro.databinding.ProActivityBindActivityListBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ActivityListActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityListBinding> {
    /**
     * A single instance shared with the adapter. It is cleared and refilled in place and only
     * assigned in initData, so the adapter always sees the current entries.
     */
    private ArrayList<ActivityInfo> list;
    private ActivityListAdapter activityListAdapter;
    /**
     * Created in initUI. The callbacks in getList use it, so getList must not run before initUI.
     */
    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "活动列表");

    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        activityListAdapter = new ActivityListAdapter(context, list);

        // Paired with the unregister in onDestroy, so this screen stops receiving events once it
        // is destroyed.
        EventBusUtil.register(this);
    }

    public void getList() {
        ActivityManager.getInstance().getActivityList(context, new ServerResponseListener<ArrayList<ActivityInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityInfo> object) {
                // A null result leaves the old entries in place, but the emptiness check below
                // still runs. A first load that returns null therefore shows the empty state.
                if (object != null) {
                    list.clear();
                    list.addAll(object);
                    activityListAdapter.notifyDataSetChanged();
                }
                // 判断是不是空
                if (list.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                loadView.showError();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ActivityDetailActivity.RegisterActivitySucEvent event) {
        // Matches by activity id and stops at the first hit. Only that entry's flag changes before
        // the adapter redraws. With no match, the list and view stay untouched.
        for (ActivityInfo activityInfo : list) {
            if (activityInfo.getActivityId().equals(event.getActivityId())) {
                activityInfo.setRegisteredFlag(true);
                activityListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void initUI() {
        // The load view is built over the list view and starts in the loading state until getList
        // reports back.
        loadView = new QfcLoadView(binding.list);
        binding.list.setAdapter(activityListAdapter);
        loadView.showLoading();
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes straight into list, which is the adapter's own data. The
                // detail screen receives the id, the registration flag and the registered count
                // under these keys.
                bundle.putString("id", list.get(position).getActivityId());
                bundle.putBoolean("registeredFlag", list.get(position).isRegisteredFlag());
                bundle.putString("registeredNum", list.get(position).getRegisteredNumber());
                CommonUtils.jumpTo(context, ActivityDetailActivity.class, bundle);
            }
        });
        // The first fetch runs only after loadView exists, because every callback in getList uses
        // it.
        getList();
    }


    @Override
    public String getTrackerName() {
        return "活动列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
