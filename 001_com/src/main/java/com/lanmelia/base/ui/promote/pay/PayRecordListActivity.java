/*
 * Shows the list of paid value-added service records. initData builds an empty list and an adapter
 * over that same list, and initUI attaches the adapter to the view and shows a loading state
 * before it calls getData. getData fetches all records through ShopPayManager, keeps only those
 * whose pay status is "1" and refreshes the adapter. The loading view then switches to empty,
 * content or error.
 */
package com.lanmelia.base.ui.promote.pay;

import com.lanmelia.base.ui.adapter.PayRecordListAdapter;
import com.midarel.lib.databinding.ActivityBindOnlyListNoRefreshBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.ArrayList;

/**
 * 增值服务支付记录
 */
public class PayRecordListActivity extends SimpleTitleViewBindingActivity<ActivityBindOnlyListNoRefreshBinding> {

    /**
     * Shared with the adapter by reference, so it is changed in place (clear and add) rather than
     * replaced; a new list would leave the adapter showing stale data.
     */
    private ArrayList<PayRecordInfo> list;
    private PayRecordListAdapter adapter;
    private QfcLoadView loadView;


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "支付记录");
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new PayRecordListAdapter(context, list);
    }

    private void getData() {
        ShopPayManager.getInstance().getPayRecordList(context, new ServerResponseListener<ArrayList<PayRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<PayRecordInfo> data) {
                // A null result keeps whatever was listed before, but the load view is still reset
                // below.
                if(data!=null){
                    list.clear();
                    for (PayRecordInfo payRecordInfo : data) {
                        // Only status "1" records are listed: with statuses "1", "0", "1" the page
                        // shows two rows, and with none matching resetLoadView shows the empty
                        // state.
                        if("1".equals(payRecordInfo.getPayStatus())){
                            list.add(payRecordInfo);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                resetLoadView();
            }

            @Override
            public void onFailed(String code, String message) {
                // On failure the list is left untouched and only the error state is shown.
                loadView.showError();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    private void resetLoadView() {
        // Chooses the final state from the filtered list, not from the raw server data.
        if(list.isEmpty()){
            loadView.showEmpty();
        }else{
            loadView.restore();
        }
    }

    @Override
    public void initUI() {
        binding.list.setAdapter(adapter);

        // The load view covers the list and stays in the loading state until one of the getData
        // callbacks replaces it.
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();

        getData();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "增值服务支付记录页";
    }
}
