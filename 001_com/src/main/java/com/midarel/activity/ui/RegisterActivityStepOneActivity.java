/*
 * Lets the user pick products to enter into a promotional activity whose id comes from the
 * launching intent, then hands the chosen product ids to the second registration step. The product
 * list is fetched through ActivityManager, wrapped as selectable rows and shown through the
 * adapter, with the load view switching between loading, empty and error states. Each time the
 * adapter posts an ItemSelectEvent on the event bus, the selected rows are recounted to enable and
 * relabel the submit button. Submitting checks the selection against the activity's capacity
 * limits before opening RegisterActivityStepTwoActivity.
 */
package com.midarel.activity.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.activity.ui.adapter.ActivityChooseProListAdapter;
import com.midarel.activity.ui.adapter.ActivityChooseProListAdapter.ActivityChooseProInfo;
import com.midarel.activity.ui.adapter.ActivityChooseProListAdapter.ItemSelectEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindRegisterActivityStepOneBinding;
import com.midarel.pro.ui.ProductDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class RegisterActivityStepOneActivity extends SimpleTitleViewBindingActivity<ProActivityBindRegisterActivityStepOneBinding> {
    /**
     * Backing rows shared with the adapter; the adapter's select flags on these objects are the
     * selection state read by the event handler and by saveActivityPro.
     */
    private ArrayList<ActivityChooseProInfo> list;

    private ActivityChooseProListAdapter adapter;
    private String id;
    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "选择活动产品");
    }

    @Override
    public void initData() {
        list = new ArrayList();
        adapter = new ActivityChooseProListAdapter(context, list);
        // The intent must carry extras or this throws; a missing "id" becomes an empty string,
        // which is then used for the list request, the tracker and the limit check.
        id = getIntent().getExtras().getString("id", "");
        // Registered here and unregistered in onDestroy so ItemSelectEvent reaches
        // onEventMainThread while the screen is alive.
        EventBusUtil.register(this);
    }


    public void getList() {
        ActivityManager.getInstance().getActivityProList(context, id, "", new ServerResponseListener<ArrayList<ActivityProInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityProInfo> proInfos) {
                if (proInfos != null) {

                    // Clearing before refilling replaces any earlier result instead of appending
                    // duplicates.
                    list.clear();

                    for (ActivityProInfo item : proInfos) {
                        ActivityChooseProInfo info = new ActivityChooseProInfo();
                        info.setSelect(false);
                        info.setProInfo(item);
                        list.add(info);
                    }


                    // The submit handler is attached only after a successful, non-null load, so
                    // before that the button does nothing even if enabled.
                    binding.btnOk.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            saveActivityPro();
                        }
                    });

                    adapter.notifyDataSetChanged();
                }

                // A null response leaves the list as it was (empty on first load), so it shows the
                // empty state rather than an error.
                if (list.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                loadView.showError();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    /**
     * 保存
     */
    private void saveActivityPro() {
        // Collects product ids of the selected rows in list order; with nothing selected the list
        // is empty, though the button is disabled in that case.
        ArrayList<String> proList = new ArrayList<>();
        for (ActivityChooseProInfo item : list) {
            if (item.isSelect()) {
                proList.add(item.getProInfo().getProductId());
            }
        }

        {
            // 使用统计
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("activities_id", id);
            data.put("offer_id", CommonUtils.convertListToString(proList));

            // The tracker event is sent before the limit checks, so it is recorded even when the
            // submission is then refused.
            UMTracker.sendEvent(context, "activities_product_submit", data);
        }


        // 判断最大上限
        if (ActivityManager.getInstance().getCurrentActivityInfo() != null &&
                id.equals(ActivityManager.getInstance().getCurrentActivityInfo().getActivityId())) {
            // Limits apply only when the manager's current activity is this one. Example: max "10"
            // and registered "7" leave 3 slots, so selecting 4 shows a toast and stops; with
            // registered blank the full max is the capacity. Non-numeric values make parseInt
            // throw.
            String max = ActivityManager.getInstance().getCurrentActivityInfo().getActivityMaximum();
            String num = ActivityManager.getInstance().getCurrentActivityInfo().getRegisteredNumber();
            if (CommonUtils.isNotBlank(max)) {
                if (CommonUtils.isNotBlank(num)) {
                    if (proList.size() > (Integer.parseInt(max) - Integer.parseInt(num))) {
                        ToastUtil.showToast("活动只剩" + BigDecimalUtil.sub(max, num) + "个产品可报名位置~");
                        return;
                    }
                } else {
                    if (proList.size() > Integer.parseInt(max)) {
                        ToastUtil.showToast("活动只剩" + max + "个产品可报名位置~");
                        return;
                    }
                }
            }
            // The per-user cap is checked on its own, even when the overall maximum is blank.
            String userMax = ActivityManager.getInstance().getCurrentActivityInfo().getUserMaximum();
            if (CommonUtils.isNotBlank(userMax) && proList.size() > Integer.parseInt(userMax)) {
                ToastUtil.showToast("最多添加" + userMax + "个活动产品~");
                return;
            }
        }
        // Passes the activity id and the converted product id string, which step two puts into its
        // save form.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("productIds", CommonUtils.convertListToString(proList));
        CommonUtils.jumpTo(context, RegisterActivityStepTwoActivity.class, bundle);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ItemSelectEvent event) {
        // Recounts from the shared rows instead of reading the event, so the button always matches
        // the adapter's flags. Example: two selected rows give an enabled gradient button labelled
        // with 2; zero gives a disabled grey one.
        int count = 0;
        for (ActivityChooseProInfo item : list) {
            if (item.isSelect()) {
                count += 1;
            }
        }
        if (count == 0) {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            binding.btnOk.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_gradient));
            binding.btnOk.setEnabled(true);
        }
        binding.btnOk.setText("提交（已选" + count + "个）");
    }

    @Override
    public void initUI() {
        // The load view must exist before getList runs, because every callback of that request
        // updates it.
        loadView = new QfcLoadView(binding.list);
        binding.list.setAdapter(adapter);
        loadView.showLoading();
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id2) {
                Bundle bundle = new Bundle();
                // Opens the tapped row's product detail; the listener parameter is named id2 so it
                // does not hide the activity id field.
                bundle.putString("id", list.get(position).getProInfo().getProductId());
                CommonUtils.jumpTo(context, ProductDetailActivity.class, bundle);
            }
        });

        // Starts disabled; only a selection event with a non-zero count enables it.
        binding.btnOk.setEnabled(false);

        getList();
    }

    @Override
    public String getTrackerName() {
        return "活动报名产品选择页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
