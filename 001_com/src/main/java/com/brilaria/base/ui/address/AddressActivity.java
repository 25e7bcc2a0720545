/*
 * Lists the user's delivery contacts and keeps the list in step with AddAddressActivity through
 * AddAddressEvent. initData registers on the event bus and builds the adapter over
 * mAddressInfoList, passing false only when the "isFrom" extra equals IS_FROM_MAIN. initUI fetches
 * the contacts, replaces the list contents and shows or hides the empty view. The add button opens
 * AddAddressActivity and tells it whether the list is empty. Save events then update the shared
 * list in place, and the subscription is released in onDestroy.
 */
package com.brilaria.base.ui.address;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.AddressManager;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.databinding.TradeActivityBindAddressListBinding;
import com.brilaria.base.ui.adapter.AddressRecyclerViewAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AddressActivity extends SimpleTitleViewBindingActivity<TradeActivityBindAddressListBinding> {
    public static String IS_FROM_MAIN = "main";
    /**
     * The adapter holds this same list instance, so it is changed in place followed by
     * notifyDataSetChanged and never reassigned.
     */
    private ArrayList<ContactInfo> mAddressInfoList = new ArrayList<>();
    private String isFrom;
    private String deliveryId;
    private AddressRecyclerViewAdapter mAdapter;
    private AddressManager addressManager;
    @Override
    public void initTitle() {
        changeTopStyle();
    }

    @Override
    public void initData() {
        EventBusUtil.register(this);
        addressManager = AddressManager.getInstance();
        // This assumes the intent carries extras; getExtras() is not null-checked here.
        isFrom = getIntent().getExtras().getString("isFrom");
        deliveryId = getIntent().getExtras().getString("deliveryId", "");
        if (IS_FROM_MAIN.equals(isFrom)) {
            mAdapter = new AddressRecyclerViewAdapter(context, mAddressInfoList, false, deliveryId);
        } else {
            mAdapter = new AddressRecyclerViewAdapter(context, mAddressInfoList, true, deliveryId);
        }
    }

    @Override
    public void initUI() {
        binding.addressListView.setAdapter(mAdapter);
        binding.addressListView.setLayoutManager(new LinearLayoutManager(this));
        binding.addressAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // Passes true when no contacts are listed, which hides the default switch so the
                // first address is saved as default.
                data.putBoolean("isAddressFull", mAddressInfoList.size()==0);
                CommonUtils.jumpTo(context,AddAddressActivity.class,data);
            }
        });
        addressManager.getConcaterInfoList(context, new ServerResponseListener<ArrayList<ContactInfo>>() {
            @Override
            public void onSuccess(ArrayList<ContactInfo> data) {
                // A null result leaves the current list and the empty view as they are.
                if (data != null) {
                    mAddressInfoList.clear();
                    mAddressInfoList.addAll(data);
                    if (!mAddressInfoList.isEmpty()) {
                        binding.emptyViewAddress.setVisibility(View.GONE);
                    } else {
                        binding.emptyViewAddress.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String failType, String error) {
                ToastUtil.showToast(context, error);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AddAddressEvent event) {
        ContactInfo info = event.getData();
        // A null contact shows the empty view, even when the list still has rows.
        if (null != info) {
            binding.emptyViewAddress.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            // 如果设置了默认地址 刷新列表
            if (info.getIsDefault().equals("1")) {
                for (ContactInfo contactInfo : mAddressInfoList) {
                    contactInfo.setIsDefault("0");
                }
            }
            // 如果是修改地址，先删掉原来的数据
            for (ContactInfo contactInfo : mAddressInfoList) {
                // The old copy of an edited contact is found by deliveryId, and the loop breaks
                // right after remove so the for-each does not keep iterating the changed list.
                if (contactInfo.getDeliveryId().equals(info.getDeliveryId())) {
                    mAddressInfoList.remove(contactInfo);
                    break;
                }
            }
            // The default address goes to the top. Others go to index 1, just below the default at
            // index 0, or to index 0 when the list is empty.
            if (info.getIsDefault().equals("1")) {
                mAddressInfoList.add(0, info);
            } else {
                // For example, [A, B] becomes [A, new, B], and an empty list becomes [new].
                mAddressInfoList.add(Math.min(1, mAddressInfoList.size()), info);
            }
            mAdapter.notifyDataSetChanged();
        }else{
            binding.emptyViewAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTrackerName() {
        return "收货地址页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
