package com.cn.elvilix.findcloth.fragment.bro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.adapter.FlSnathOrderAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentBroSnatchOrderBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderCheckBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderFailBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderSuccessBinding;
import com.cn.elvilix.module.base.event.FlMsgProvider;
import com.cn.elvilix.module.base.event.findcloth.FlOrderEventData;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.findcloth.SnatchOrderItem;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * 找布大厅: the first tab of the broker's main screen (FlBroMainActivity). It lists the orders open
 * for snatching, as FLSnatchOrderActivity does in its own screen: pull down reloads, pull up pages
 * on from the last order id, new orders pushed to the broker go on top, the visible rows are
 * redrawn every second (their count-downs), and a row's snatch action asks for confirmation and
 * then shows whether the order was won.
 */
public class FlBroSnatchOrderFragment extends BaseViewBindingFragment<FlFragmentBroSnatchOrderBinding> {

    /**
     * Posted when the broker goes online or offline (FlBroCenterFragment): the hall reloads, since
     * what a broker may snatch follows that state.
     */
    public static class OnBroStatusChangeEvent {
    }

    private FlSnathOrderAdapter adapter;
    private PopupWindow successPopupWindow;
    private PopupWindow failPopupWindow;
    private PopupWindow checkPopupWindow;
    private FlWindowSnathOrderFailBinding failBinding;
    private FlWindowSnathOrderCheckBinding checkBinding;
    private String successOrderId;
    private MyHandler handler;
    /**
     * Row whose confirm window was opened last.
     */
    private int pos = 0;
    /**
     * Order shown in the confirm window; the snatch result is written back to its row.
     */
    private SnatchOrderItem checkItem;

    @Override
    public void initData() {
        EventBusUtil.register(this);
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块找布大厅页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initBaseUI() {
        adapter = new FlSnathOrderAdapter();
        // Stable ids and no change animations keep the once-a-second rebinding from flashing rows.
        adapter.setHasStableIds(true);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rv.getRefreshableView().setAdapter(adapter);
        adapter.setListener(position -> {
            pos = position;
            showCheckWindow();
        });
        ((SimpleItemAnimator) binding.rv.getRefreshableView().getItemAnimator())
                .setSupportsChangeAnimations(false);
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getList(true, "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (adapter.getData().isEmpty()) {
                    getList(true, "");
                    return;
                }
                // The last loaded order id is the paging cursor.
                getList(false, adapter.getData().get(adapter.getData().size() - 1).getFindOrderId());
            }
        });
        if (handler != null) {
            handler.removeMessages(1);
        }
        handler = new MyHandler(this);
        handler.sendEmptyMessageDelayed(1, 1000);
        getList(true, "");
    }

    @Override
    public void finishAllTask() {
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * A reload empties the list first; an empty start index asks for the first page.
     */
    private void getList(boolean reload, String startIndex) {
        if (reload) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        FindClothManager.getInstance().getSnatchOrderList(null, startIndex, new ServerResponseListener<PageData<SnatchOrderItem>>() {
            @Override
            public void onSuccess(PageData<SnatchOrderItem> data) {
                if (binding == null) {
                    return;
                }
                if (data != null && data.isListNotEmpty()) {
                    // A full page (10 or more) allows loading more.
                    if (data.getList().size() >= 10) {
                        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    adapter.addData(data.getList());
                } else {
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    adapter.notifyDataSetChanged();
                }
                binding.rv.onRefreshComplete();
            }

            @Override
            public void onFailed(String failCode, String failMsg) {
                Toast.makeText(context, failMsg, Toast.LENGTH_SHORT).show();
                if (binding != null) {
                    binding.rv.onRefreshComplete();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                if (binding != null) {
                    binding.rv.onRefreshComplete();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void snatchOrder(SnatchOrderItem item) {
        FindClothManager.getInstance().getSnatchOrder(context, item.getFindOrderId(), new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail data) {
                if (data.isCompeteResult()) {
                    showSuccessWindow(data.getFindOrderId());
                } else {
                    showFailWindow(data.getCompeteMessage());
                }
                // Won or lost, the row takes the buttons the server returns.
                int index = adapter.getData().indexOf(item);
                if (index >= 0) {
                    item.setButtons(data.getButtons());
                    adapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onFailed(String failCode, String failMsg) {
                ToastUtil.showToast(failMsg);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Ticks every second while the view lives and redraws the visible rows.
     */
    static class MyHandler extends Handler {

        private final WeakReference<FlBroSnatchOrderFragment> weakReference;

        MyHandler(FlBroSnatchOrderFragment fragment) {
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                FlBroSnatchOrderFragment fragment = weakReference.get();
                if (fragment != null && fragment.binding != null) {
                    sendEmptyMessageDelayed(1, 1000);
                    fragment.refresh();
                } else {
                    removeMessages(1);
                }
            }
        }
    }

    /**
     * Rebinds the visible rows, only when no pull refresh runs.
     */
    private void refresh() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rv.getRefreshableView().getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (adapter.getData() != null && adapter.getData().size() > 0 && firstVisibleItem >= 0) {
            if (!binding.rv.isRefreshing()) {
                int visibleItemCount = lastVisibleItem - firstVisibleItem + 1;
                if (visibleItemCount > 0) {
                    adapter.notifyItemRangeChanged(firstVisibleItem, visibleItemCount);
                }
            }
        }
    }

    /**
     * The date on one line, week and time on the next, in two sizes.
     */
    private SpannableString getPopwindowTime(long time) {
        String dateString = TimeUtil.getDateStringV3(time);
        String timeString = TimeUtil.getTimeStringV2(time);
        String weekOfDate = TimeUtil.getWeekOfDate(new Date(time));
        String tmpString = dateString + "\n" + weekOfDate + " " + timeString;
        SpannableString dataAndTime = new SpannableString(tmpString);
        dataAndTime.setSpan(new AbsoluteSizeSpan(
                        UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_15)), 0,
                dateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataAndTime.setSpan(new AbsoluteSizeSpan(
                        UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_11)), dateString.length(),
                tmpString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return dataAndTime;
    }

    private void showSuccessWindow(String id) {
        successOrderId = id;
        if (successPopupWindow == null) {
            successPopupWindow = new PopupWindow(UIUtil.getPxSize(context, R.dimen.qb_px_239),
                    UIUtil.getPxSize(context, R.dimen.qb_px_230));
            FlWindowSnathOrderSuccessBinding bind = FlWindowSnathOrderSuccessBinding.inflate(LayoutInflater.from(context));
            bind.tvToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/findcloth/buyerOrderDetail?findOrderId=" + successOrderId);
                    ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                }
            });
            bind.ivClose.setOnClickListener(view -> successPopupWindow.dismiss());
            successPopupWindow.setContentView(bind.getRoot());
            successPopupWindow.setOutsideTouchable(true);
            successPopupWindow.setFocusable(true);
            successPopupWindow.setOnDismissListener(() -> setWindowBg(1f));
        }
        setWindowBg(0.3f);
        successPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void showFailWindow(String msg) {
        if (failPopupWindow == null) {
            failPopupWindow = new PopupWindow(UIUtil.getPxSize(context, R.dimen.qb_px_239),
                    UIUtil.getPxSize(context, R.dimen.qb_px_165));
            failBinding = FlWindowSnathOrderFailBinding.inflate(LayoutInflater.from(context));
            failBinding.ivClose.setOnClickListener(view -> failPopupWindow.dismiss());
            failPopupWindow.setContentView(failBinding.getRoot());
            failPopupWindow.setOutsideTouchable(true);
            failPopupWindow.setFocusable(true);
            failPopupWindow.setOnDismissListener(() -> setWindowBg(1f));
        }
        failBinding.tvMsg.setText(msg);
        setWindowBg(0.3f);
        failPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void showCheckWindow() {
        SnatchOrderItem item = adapter.getData().get(pos);
        checkItem = item;
        if (checkPopupWindow == null) {
            checkPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtil.getPxSize(context, R.dimen.qb_px_196));
            checkBinding = FlWindowSnathOrderCheckBinding.inflate(LayoutInflater.from(context));
            checkBinding.ivClose.setOnClickListener(view -> checkPopupWindow.dismiss());
            checkBinding.tvSure.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    snatchOrder(checkItem);
                    checkPopupWindow.dismiss();
                }
            });
            checkPopupWindow.setContentView(checkBinding.getRoot());
            checkPopupWindow.setOutsideTouchable(true);
            checkPopupWindow.setFocusable(true);
            checkPopupWindow.setOnDismissListener(() -> setWindowBg(1f));
        }
        checkBinding.tvPrice.setText(PriceUtil.getSnatchOrderItemPrice(item.getGoodPrice()));
        checkBinding.tvStartTime.setText(getPopwindowTime(item.getEffectTime()));
        checkBinding.tvEndTime.setText(getPopwindowTime(item.getInvalidTime()));
        setWindowBg(0.3f);
        checkPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Subscribe
    public void onEventMainThread(OnBroStatusChangeEvent event) {
        if (adapter != null && binding != null) {
            getList(true, "");
        }
    }

    /**
     * A new order pushed to brokers goes on top of the list.
     */
    @Subscribe
    public void onEventMainThread(FlMsgProvider.NewFlMsgEvent offlineMsgEvent) {
        if (adapter == null) {
            return;
        }
        if (offlineMsgEvent.offlineMsgInfo != null && offlineMsgEvent.offlineMsgInfo.getData() != null) {
            FlOrderEventData orderData = JSONObject.parseObject(offlineMsgEvent.offlineMsgInfo.getData(), FlOrderEventData.class);
            if (orderData.isAddOrderMsg(offlineMsgEvent.offlineMsgInfo.getSubMcsCategory()) && !orderData.isSendMsg()) {
                SnatchOrderItem orderItem = new SnatchOrderItem();
                orderItem.setSmallImg(orderData.getTradeImage());
                orderItem.setExpressFlag(orderData.getExpressFlag());
                orderItem.setTradeContent(orderData.getTradeContent());
                orderItem.setFindOrderId(offlineMsgEvent.offlineMsgInfo.getMcsRefId());
                orderItem.setBuyAmount(orderData.getBuyAmount());
                orderItem.setBuyUnit(orderData.getBuyUnit());
                orderItem.setGoodPrice(orderData.getGoodPrice());
                orderItem.setValidDate(orderData.getValidDate());
                orderItem.setGoodRequire(orderData.getGoodRequire());
                orderItem.setButtons(orderData.getButtons());
                orderItem.setEffectTime(orderData.getEffectTime());
                adapter.addData(0, orderItem);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
