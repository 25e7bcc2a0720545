/*
 * Lists every product of one activity regardless of audit status, lets the user tick entries and
 * passes the ticked product ids to the second registration step. The adapter shares the wrapper
 * list and sends selection events, which this fragment counts to enable the submit button and show
 * the tally. saveActivityPro checks the ticked count against the activity's remaining slots and
 * the per-user cap. It runs these checks only when ActivityManager's current activity has this
 * fragment's id. A save in step two triggers a full refetch, while quitting an activity clears
 * that entry's audit status in place instead of removing it.
 */
package com.midarel.activity.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.midarel.activity.ui.adapter.ActivityProListAdapter;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ActivityFragmentBindActivityProAllBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MyAllActivityProListFragment extends BaseViewBindingFragment<ActivityFragmentBindActivityProAllBinding> {
    private ArrayList<ActivityProListAdapter.ActivityChooseProInfo> list;
    private ActivityProListAdapter activityProListAdapter;
    private String id;
    private QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        binding.list.setAdapter(activityProListAdapter);
        // Submit starts disabled until a selection event reports at least one ticked entry.
        binding.btnOk.setEnabled(false);
        loadView = new QfcLoadView(binding.list);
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
        list = new ArrayList<>();
        // Built over the same shared list as above. The trailing true is the only difference from
        // how the single-status fragment creates its adapter.
        activityProListAdapter = new ActivityProListAdapter(context, id, list, true);

        EventBusUtil.register(this);
    }

    private void getList() {
        // An empty status string requests products of all statuses.
        ActivityManager.getInstance().getActivityProList(context, id, "", new ServerResponseListener<ArrayList<ActivityProInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityProInfo> object) {
                if (object != null) {
                    list.clear();
                    for (ActivityProInfo activityProInfo : object) {
                        ActivityProListAdapter.ActivityChooseProInfo chooseProInfo = new ActivityProListAdapter.ActivityChooseProInfo();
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

                    // Every successful load resets all selections, so the button goes back to
                    // disabled grey with a count of 0 and its click handler is set again.
                    binding.btnOk.setEnabled(false);
                    binding.btnOk.setBackgroundColor(Color.parseColor("#999999"));
                    binding.btnOk.setText("提交（已选" + 0 + "个）");
                    binding.btnOk.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            saveActivityPro();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    private void saveActivityPro() {
        ArrayList<String> productIds = new ArrayList<>();
        // Collects the product ids of ticked entries in list order. Unticked entries add nothing.
        for (final ActivityProListAdapter.ActivityChooseProInfo proInfo : list) {
            if (proInfo.isSelect()) {
                productIds.add(proInfo.getProInfo().getProductId());
            }
            CommonUtils.isNotBlank(proInfo.getProInfo().getAuditStatus());
        }
        // 是否可以报名
        if (ActivityManager.getInstance().getCurrentActivityInfo() != null && id.equals(ActivityManager.getInstance().getCurrentActivityInfo().getActivityId())) {
            // 全部活动最多还能报名多少商家
            final String activityMaximum = ActivityManager.getInstance().getCurrentActivityInfo().getActivityMaximum();
            // 已报名数量
            String registeredNumber = ActivityManager.getInstance().getCurrentActivityInfo().getRegisteredNumber();
            // 全部活动中最多还能报名商家的数量-如果已提交了就要减去，没有就不用减
            if (CommonUtils.isNotBlank(activityMaximum)) {
                // Activity-wide slot check. For example, a maximum of 10 with 7 registered leaves
                // 3, so ticking 4 shows a toast and returns without navigating. Both values are
                // parsed as ints, so they must hold plain integers when not blank.
                if (CommonUtils.isNotBlank(registeredNumber)) {
                    if (productIds.size() > (Integer.parseInt(activityMaximum) - Integer.parseInt(registeredNumber))) {
                        ToastUtil.showToast("活动只剩" + BigDecimalUtil.sub(activityMaximum, registeredNumber) + "个产品可报名位置~");
                        return;
                    }
                } else {
                    // With no registered count, the whole maximum is the limit. For example, a
                    // maximum of 5 refuses 6 ticked products.
                    if (productIds.size() > Integer.parseInt(activityMaximum)) {
                        ToastUtil.showToast("活动只剩" + activityMaximum + "个产品可报名位置~");
                        return;
                    }
                }
            }

            // 该活动最多可报名产品数
            String userMaximum = ActivityManager.getInstance().getCurrentActivityInfo().getUserMaximum();
            // Per-user cap: the ticked products plus the ones this user has already registered
            // must not exceed userMaximum. For example, with a cap of 5 and 3 already registered,
            // ticking 3 gives 6 and is refused, while ticking 2 gives 5 and passes.
            if (CommonUtils.isNotBlank(userMaximum)) {
                // 该活动商家已报名的产品数
                int num = 0;
                String userRegisteredNumber = ActivityManager.getInstance().getCurrentActivityInfo().getUserRegisteredNumber();
                // A blank registered count for the user counts as zero.
                if (CommonUtils.isNotBlank(userRegisteredNumber)) {
                    num = Integer.parseInt(ActivityManager.getInstance().getCurrentActivityInfo().getUserRegisteredNumber());
                }
                // 已报名的产品数+待提交的
                int size = productIds.size() + num;
                if (size > Integer.parseInt(userMaximum)) {
                    ToastUtil.showToast("最多添加" + userMaximum + "个活动产品~");
                    return;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The ticked ids are joined into one string by CommonUtils and sent with the activity id.
        // An empty selection still produces a string, though the button is disabled in that case.
        bundle.putString("productIds", CommonUtils.convertListToString(productIds));
        // Navigation happens only after every applicable limit has passed. Each failed check
        // returns earlier with a toast.
        CommonUtils.jumpTo(context, RegisterActivityStepTwoActivity.class, bundle);
    }

    public static MyAllActivityProListFragment newInstance(Bundle bundle) {
        MyAllActivityProListFragment fragment = new MyAllActivityProListFragment();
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
    public void onEventMainThread(ActivityProListAdapter.ItemSelectEvent event) {
        // Recounts all ticked entries on each event instead of keeping a running total, so the
        // label always matches the list.
        int sum = 0;
        for (ActivityProListAdapter.ActivityChooseProInfo proInfo : list) {
            if (proInfo.isSelect()) {
                sum++;
            }
        }
        // Zero ticks disable and grey the button, while any tick restores the gradient background
        // and enables it. For example, ticking two entries shows a count of 2.
        if (sum == 0) {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            binding.btnOk.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_gradient));
            binding.btnOk.setEnabled(true);
        }
        binding.btnOk.setText("提交（已选" + sum + "个）");
    }

    // 保存成功,重新获取一次数据
    @Subscribe
    public void onEventMainThread(RegisterActivityStepTwoActivity.SaveActivityProSuccessEvent event) {
        // The refetch also resets every selection and the submit button through the onSuccess
        // path.
        getList();
    }

    // 退出活动
    @Subscribe
    public void onEventMainThread(ActivityProListAdapter.QuitActivityEvent event) {
        // Unlike the single-status tabs, the matching entry stays in this list, with its audit
        // status cleared to an empty string before the adapter redraws.
        if (list != null) {
            for (ActivityProListAdapter.ActivityChooseProInfo proInfo : list) {
                if (event.getActivityProId().equals(proInfo.getProInfo().getActivityProductId())) {
                    proInfo.getProInfo().setAuditStatus("");
                    activityProListAdapter.notifyDataSetChanged();
                    break;
                }
            }
            activityProListAdapter.notifyDataSetChanged();
        }
    }
}
