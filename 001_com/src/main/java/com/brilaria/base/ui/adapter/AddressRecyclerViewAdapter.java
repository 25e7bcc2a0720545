/*
 * Binds address rows from a shared list of ContactInfo and handles taps, long presses and swipes
 * on them. With itemClickFlag true, a tap posts a ChooseAddressEvent and finishes the hosting
 * Activity, so the context must be an Activity. Otherwise, a tap makes that row the default
 * address on the server. A long press offers modify, which opens AddAddressActivity with the
 * deliveryId, or delete; deleting updates the list and posts events about a single remaining
 * address or an empty list. opendItems records swiped-open rows so that opening or dragging a row
 * closes those opened before.
 */
package com.brilaria.base.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.eventbus.events.order.AddressIsZeroEvent;
import com.midarel.eventbus.events.order.ChooseAddressEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.AddressManager;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindListAddressBinding;
import com.brilaria.base.ui.address.AddAddressActivity;
import com.brilaria.base.ui.view.SwipeLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.ViewHolder> {

    private Context mContext;

    /**
     * This is the caller's list, changed in place by the default-setting and delete paths, so the
     * caller sees the new order and flags.
     */
    private ArrayList<ContactInfo> mAddressList;

    /**
     * true selects pick mode, where a tap chooses and closes. false selects default-setting mode.
     */
    private boolean itemClickFlag = false;

    /**
     * The deliveryId of the row that gets the selected marker.
     */
    private String selectId;

    /**
     * Rows reported open by SwipeLayout and not yet closed by this adapter.
     */
    private ArrayList<SwipeLayout> opendItems;

    public AddressRecyclerViewAdapter(Context context, ArrayList<ContactInfo> addressList,boolean itemClickFlag,String selectId) {
        mContext = context;
        mAddressList = addressList;
        this.itemClickFlag = itemClickFlag;
        this.selectId = selectId;
        opendItems= new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TradeItemBindListAddressBinding itemAddressBinding = DataBindingUtil.inflate(layoutInflater, R.layout.trade_item_bind_list_address, parent, false);
        return new ViewHolder(itemAddressBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A row shows the selected marker when its deliveryId equals selectId and the default tag
        // when isDefault is "1". Both getters are called with equals, so neither may return null.
        holder.itemAddressBinding.setItem(mAddressList.get(position));
        //判断是否选中
        if (mAddressList.get(position).getDeliveryId().equals(selectId)) {
            holder.itemAddressBinding.itemAddressListViewDefault.setVisibility(View.VISIBLE);
        } else {
            holder.itemAddressBinding.itemAddressListViewDefault.setVisibility(View.GONE);
        }
        //判断是否默认
        if (mAddressList.get(position).getIsDefault().equals("1")) {
            holder.itemAddressBinding.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.itemAddressBinding.tvDefault.setVisibility(View.GONE);
        }
        holder.itemAddressBinding.itemAddressListViewAddress.setText(mAddressList.get(position).getAddress());
        // The listeners capture position at bind time and read mAddressList.get(position) when
        // they fire.
        if (itemClickFlag) {
            holder.itemAddressBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires mContext to be an Activity; finishing it returns to the
                    // screen that asked for an address.
                    EventBus.getDefault().post(new ChooseAddressEvent(mAddressList.get(position)));
                    ((Activity) mContext).finish();
                }
            });
        }else{
            // Called once at bind time, this asks the row's parents not to intercept its touch
            // events.
            holder.itemAddressBinding.rlItem.requestDisallowInterceptTouchEvent(true);
            holder.itemAddressBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is updated before the request. Every address is set to "0" and the
                    // tapped one to "1", then moved to the top. Tapping C in [A,B,C] at position
                    // 2: add(0,C) gives [C,A,B,C], and remove(3) drops the old C, leaving [C,A,B].
                    // Rows are redrawn on success; otherwise the previous order and flags are
                    // restored and the rows redrawn.
                    final ArrayList<ContactInfo> previousOrder = new ArrayList<>(mAddressList);
                    // The flags are saved apart from the list copy because previousOrder holds the
                    // same ContactInfo objects that the next loop changes; a copy of the list
                    // alone would not keep the old values.
                    final ArrayList<String> previousFlags = new ArrayList<>();
                    for (ContactInfo info:mAddressList) {
                        previousFlags.add(info.getIsDefault());
                        info.setIsDefault("0");
                    }
                    mAddressList.get(position).setIsDefault("1");
                    mAddressList.add(0,mAddressList.get(position));
                    mAddressList.remove(position+1);
                    // After the move, index 0 holds the tapped address, and that address is sent
                    // to saveAddressInfo.
                    AddressManager.getInstance().saveAddressInfo(mContext, mAddressList.get(0), "1", new ServerResponseListener<Boolean>() {
                        @Override
                        public void onError() {
                            restoreAddressList(previousOrder, previousFlags);
                        }

                        @Override
                        public void onSuccess(Boolean json) {
                            // A false result is treated like a failure: the user sees a toast and
                            // the old order and flags come back.
                            if(json){
                                notifyDataSetChanged();
                            }else{
                                ToastUtil.showToast("默认地址修改失败");
                                restoreAddressList(previousOrder, previousFlags);
                            }
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast(mContext,"默认地址修改失败");
                            restoreAddressList(previousOrder, previousFlags);
                        }
                    });
                }
            });
        }
        holder.itemAddressBinding.swipeLayout.setSwipeLayoutListener(new SwipeLayout.OnSwipeLayoutListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                // Each opened row is recorded so that a later drag or open can close it.
                opendItems.add(layout);
            }

            @Override
            public void onDraging(SwipeLayout layout) {
                // Any drag closes every recorded row and forgets them.
                for (SwipeLayout openedLayout : opendItems) {
                    openedLayout.close();
                }
                opendItems.clear();
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Before a row starts opening, all recorded rows are closed, so at most the new
                // one remains open.
                if(opendItems.size()!=0){
                    for (SwipeLayout openedLayout : opendItems) {
                        openedLayout.close();
                    }
                    opendItems.clear();
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }
            @Override
            public void onClose(SwipeLayout layout) {

            }
        });

        holder.itemAddressBinding.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new LongClickAlertDialog(mContext).builder().setOnModifyListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        // The edit screen gets the deliveryId and isFromAdapter true.
                        bundle.putString("deliveryId",mAddressList.get(position).getDeliveryId());
                        bundle.putBoolean("isFromAdapter",true);
                        CommonUtils.jumpTo(mContext, AddAddressActivity.class,bundle);
                    }
                }).setOnDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddressManager.getInstance().deleteAddressInfo(mContext, mAddressList.get(position).getDeliveryId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onSuccess(Boolean isSuccess) {
                                if(isSuccess){
                                    // After removal, a single remaining address becomes default
                                    // "1" and is posted as chosen. For example, deleting B from
                                    // [A,B] leaves [A], with A both default and chosen. With
                                    // nothing left, an empty ContactInfo is posted as chosen and
                                    // an AddAddressEvent(null) follows.
                                    mAddressList.remove(position);
                                    if(mAddressList.size()==1){
                                        mAddressList.get(0).setIsDefault("1");
                                        EventBus.getDefault().post(new ChooseAddressEvent(mAddressList.get(0)));
                                    }else if(mAddressList.size()<1){
                                        EventBus.getDefault().post(new ChooseAddressEvent(new ContactInfo()));
                                    }
                                    if(mAddressList.isEmpty()){
                                        EventBus.getDefault().post(new AddAddressEvent(null));
                                    }
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                ToastUtil.showToast(msg);
                            }
                        });
                    }
                }).addView("取消", null).show();
                return true;
            }
        });
    }


    /**
     * Restores the saved order, then reapplies each saved flag by index. previousFlags was filled
     * in the same order as previousOrder, so index i of one matches index i of the other. For
     * example, for [A,B] where B was "1", the flags ["0","1"] restore B as the default.
     */
    private void restoreAddressList(ArrayList<ContactInfo> previousOrder, ArrayList<String> previousFlags) {
        mAddressList.clear();
        mAddressList.addAll(previousOrder);
        for (int i = 0; i < previousOrder.size(); i++) {
            previousOrder.get(i).setIsDefault(previousFlags.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Each call, not just a data change, posts an AddressIsZeroEvent carrying whether the list
        // is empty. When exactly one address remains, it also posts a ChooseAddressEvent for that
        // address.
        if (mAddressList != null) {
            EventBus.getDefault().post(new AddressIsZeroEvent(mAddressList.isEmpty()));
            if(mAddressList!=null){
                if(mAddressList.size()==1){
                    EventBus.getDefault().post(new ChooseAddressEvent(mAddressList.get(0)));
                }
            }
            return mAddressList.size();
        }
        return 0;
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views and bound item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TradeItemBindListAddressBinding itemAddressBinding;

        public ViewHolder(TradeItemBindListAddressBinding itemAddressBinding) {
            super(itemAddressBinding.getRoot());
            this.itemAddressBinding = itemAddressBinding;
        }
    }
}
