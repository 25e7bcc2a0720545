/*
 * Shows a paged list of orders open for snatching in a pull-to-refresh RecyclerView, loaded
 * through FindClothManager, with each later page requested by the last row's order id. Tapping a
 * row stores its index in pos and opens a confirm popup filled from that row; confirming sends the
 * snatch request, whose reply opens a success or fail popup and updates that row's buttons. A
 * Handler ticks once a second to redraw rows, and new orders pushed over the event bus are
 * inserted at the top. The three popups are built on first use and reused, each passing 0.3 to
 * setWindowBg on show and 1f on dismiss.
 */
package com.cn.elvilix.findcloth.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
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
import com.cn.elvilix.findcloth.databinding.FlActivitySnatchOrderBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderCheckBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderFailBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderSuccessBinding;
import com.cn.elvilix.module.base.event.FlMsgProvider;
import com.cn.elvilix.module.base.event.findcloth.FlOrderEventData;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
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
import com.midarel.uilib.view.TncToolBar;
import com.umeng.pagesdk.PageManger;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * 抢单列表
 */
public class FLSnatchOrderActivity extends SimpleTitleViewBindingActivity<FlActivitySnatchOrderBinding> {

    /**
     * Created in initUI; every other method reads it, so initUI must run before any list load,
     * tick or event.
     */
    private FlSnathOrderAdapter adapter;
    /**
     * Each popup stays null until its first show, then is kept and reused for later shows.
     */
    private PopupWindow successPopupWindow;
    private PopupWindow failPopupWindow;
    private PopupWindow checkPopupWindow;
    /**
     * Kept because the fail text changes on every show, while the listeners are bound only once.
     */
    private FlWindowSnathOrderFailBinding failBinding;
    private FlWindowSnathOrderCheckBinding checkBinding;
    /**
     * Read inside the detail click listener when the link is clicked, so the once-built listener
     * always opens the latest successful order.
     */
    private String successOrderId;
    /**
     * Set on every open of the confirm window; the confirm listener is built once, so it must read
     * this field rather than a local.
     */
    private SnatchOrderItem checkItem;
    /**
     * Position of the row whose confirm window was opened last. The confirm window reads its
     * order from this index when it opens.
     */
    int pos = 0;

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // pushed orders.
        EventBusUtil.register(this);


    }

    @Override
    public void initTitle() {
        // The menu icon added here is the first child of the menu layout that refreshAdmin
        // rotates.
        binding.myToolbar.addMenu(R.drawable.base_ic_refresh_menu);
        binding.myToolbar
                .setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
                    @Override
                    public void onMenuClick(int id) {
                        // A tap during a running refresh or scroll is ignored, so a reload never
                        // clears the data while another load or a fling is in progress.
                        if (binding.rv.isRefreshing()) {
                            return;
                        }
                        if (binding.rv.getRefreshableView()
                                .getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            return;
                        }

                        // An empty start index with reload true clears the list and fetches the
                        // first page; the icon spin runs alongside.
                        getList(true, "");
                        refreshAdmin();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void initUI() {
        adapter = new FlSnathOrderAdapter();
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, together with the
        // disabled change animations below.
        adapter.setHasStableIds(true);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rv.getRefreshableView().setAdapter(adapter);
        adapter.setListener(position -> {
            // pos must be set before showCheckWindow, which reads the row from adapter data at
            // this index.
            pos = position;
            showCheckWindow();
        });
        //解决列表刷新闪烁
        ((SimpleItemAnimator) binding.rv.getRefreshableView().getItemAnimator())
                .setSupportsChangeAnimations(false);
        // 设置刷新模式
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置刷新监听
        binding.rv.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<RecyclerView> refreshView) {
                        getList(true, "");
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<RecyclerView> refreshView) {
                        // With no rows there is no last order id to page from, so the spinner is
                        // ended at once instead of waiting for a load.
                        if (adapter.getData().isEmpty()) {
                            binding.rv.onRefreshComplete();
                            return;
                        }
                        // The next page is requested with the last row's findOrderId as start
                        // index, and reload false keeps the current rows.
                        getList(false, adapter.getData().get(adapter.getData().size() - 1)
                                .getFindOrderId());
                    }

                });
        binding.ivMyOrder.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.shop.example/findcloth/workerOrderList");
            ARouterHelper.build("/findcloth/web").with(bundle).navigation();
        });
        // The first tick fires after 1000 ms; each tick then schedules the next one itself.
        handler = new MyHandler(this);
        handler.sendEmptyMessageDelayed(1, 1000);
        getList(true, "");
    }

    /**
     * Created in initUI; it holds the activity only weakly.
     */
    private MyHandler handler;


    /**
     * A reload clears the list and notifies the view before the request. Every callback path
     * notifies the adapter and ends the refresh spinner, so the list is redrawn on success,
     * failure or error. An empty start index requests the first page.
     */
    private void getList(boolean reload, String startIndex) {
        // Clearing and notifying before the request empties the screen even if the reply never
        // comes.
        if (reload) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        FindClothManager.getInstance()
                .getSnatchOrderList(null, startIndex,
                        new ServerResponseListener<PageData<SnatchOrderItem>>() {
                            @Override
                            public void onSuccess(PageData<SnatchOrderItem> data) {
                                // A page of 10 or more re-enables both pull directions; a shorter
                                // non-empty page leaves the mode as it was. Example: 7 rows are
                                // added and the mode is unchanged; an empty or null page switches
                                // to PULL_FROM_START, turning load-more off until a page of 10 or
                                // more arrives.
                                if (data != null && data.isListNotEmpty()) {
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
                                // The server message is shown as a toast before the spinner ends.
                                Toast.makeText(context, failMsg, Toast.LENGTH_SHORT).show();
                                binding.rv.onRefreshComplete();
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError() {
                                binding.rv.onRefreshComplete();
                                adapter.notifyDataSetChanged();
                            }
                        });
    }


    /**
     * Sends the snatch request for the item's findOrderId; the item object itself is kept to find
     * its row again when the reply arrives.
     */
    private void snatchOrder(SnatchOrderItem item) {
        FindClothManager.getInstance()
                .getSnatchOrder(context, item.getFindOrderId(),
                        new ServerResponseListener<PurchaseOrderDetail>() {
                            @Override
                            public void onSuccess(PurchaseOrderDetail data) {
                                // competeResult picks the window: success opens the detail link
                                // window, otherwise the server's compete message is shown.
                                if (data.isCompeteResult()) {
                                    showSuccessWindow(data.getFindOrderId());
                                } else {
                                    showFailWindow(data.getCompeteMessage());
                                }
                                // The row is looked up again at reply time because a reload or a
                                // pushed order may have moved or removed it; if it is gone the
                                // index is -1 and no row is updated.
                                int index = adapter.getData().indexOf(item);
                                if (index >= 0) {
                                    item.setButtons(data.getButtons());
                                    adapter.notifyItemChanged(index);
                                }
                            }

                            @Override
                            public void onFailed(String failCode, String failMsg) {
                                // Failure only shows a toast; onError below does nothing, so the
                                // row keeps its old buttons.
                                ToastUtil.showToast(failMsg);
                            }

                            @Override
                            public void onError() {
                            }
                        });
    }


    /**
     * 刷新按钮旋转动画
     */
    private void refreshAdmin() {
        // Rotates the toolbar's first menu child from 0 to 360 degrees once, over 500 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(
                binding.myToolbar.getMenuLayout().getChildAt(0),
                "rotation", 0f, 360f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(anim);
        animSet.setDuration(500);
        animSet.start();
    }

    /**
     * 前台刷新时间
     */
    static class MyHandler extends Handler {

        /**
         * A weak reference lets the activity be collected while delayed messages are still queued.
         */
        private WeakReference<FLSnatchOrderActivity> weakReference;

        public MyHandler(FLSnatchOrderActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // 1 is the only message used, sent from initUI and from here.
            switch (msg.what) {
                case 1:
                    if (weakReference.get() != null) {
                        // The next tick is scheduled before refresh runs, so the one-second chain
                        // keeps going; once the activity is collected, pending ticks are removed
                        // and the chain ends.
                        sendEmptyMessageDelayed(1, 1000);
                        weakReference.get().refresh();
                    } else {
                        removeMessages(1);
                    }
                    break;
            }
        }
    }

    private void refresh() {
        // Called each second by MyHandler to redraw rows without reloading data.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rv
                .getRefreshableView().getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            // Nothing is redrawn while a pull refresh is showing, to leave the loading rows alone.
            if (!binding.rv.isRefreshing()) {
                // Counts visible rows, e.g. first 2 and last 6 give 5.
                int visibleItemCount = lastVisibleItem - firstVisibleItem + 1;
                // Only when the whole list fits on screen are the visible rows rebound. Example: 4
                // rows with 5 visible redraws rows from firstVisibleItem; 20 rows with 5 visible
                // redraws none.
                if (adapter.getData().size() <= visibleItemCount) {
                    adapter.notifyItemRangeChanged(firstVisibleItem, visibleItemCount);
                }
            }
        }

    }

    /**
     * Builds two lines, the date, then weekday and time, for the confirm window's start and end
     * times.
     */
    private SpannableString getPopwindowTime(long time) {
        String dateString = TimeUtil.getDateStringV3(time);
        String timeString = TimeUtil.getTimeStringV2(time);
        String weekOfDate = TimeUtil.getWeekOfDate(new Date(time));
        String tmpString = dateString + "\n" + weekOfDate + " " + timeString;

        SpannableString dataAndTime = new SpannableString(tmpString);

        // The date part, indices 0 to dateString.length(), gets the 15 px-size dimension; the
        // rest, including the newline, gets the 11 size. Example: a 10-char date spans 0 to 10
        // large, 10 to the end small.
        dataAndTime.setSpan(new AbsoluteSizeSpan(
                        UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_15)), 0,
                dateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataAndTime.setSpan(new AbsoluteSizeSpan(
                        UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_11)), dateString.length(),
                tmpString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return dataAndTime;
    }

    private void showSuccessWindow(String id) {
        // Stored before the window is built or shown, so the once-built detail listener uses this
        // id.
        successOrderId = id;
        if (successPopupWindow == null) {
            successPopupWindow = new PopupWindow(UIUtil.getPxSize(context, R.dimen.qb_px_239),
                    UIUtil.getPxSize(context, R.dimen.qb_px_230));

            FlWindowSnathOrderSuccessBinding bind = FlWindowSnathOrderSuccessBinding
                    .inflate(LayoutInflater.from(this));
            bind.tvToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/findcloth/buyerOrderDetail?findOrderId=" + successOrderId);
                    ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                }
            });
            bind.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    successPopupWindow.dismiss();
                }
            });

            successPopupWindow.setContentView(bind.getRoot());
            // Outside touch plus focus let a tap outside or the back key dismiss the window, which
            // runs the dismiss listener and passes 1f back to setWindowBg.
            successPopupWindow.setOutsideTouchable(true);
            successPopupWindow.setFocusable(true);
            successPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1f);
                }
            });
        }
        // 0.3 is passed on each show; only the dismiss listener passes 1f back.
        setWindowBg(0.3f);
        successPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void showFailWindow(String msg) {
        if (failPopupWindow == null) {
            // Same lazy build as the success window, with a shorter height.
            failPopupWindow = new PopupWindow(UIUtil.getPxSize(context, R.dimen.qb_px_239),
                    UIUtil.getPxSize(context, R.dimen.qb_px_165));

            FlWindowSnathOrderFailBinding bind = FlWindowSnathOrderFailBinding
                    .inflate(LayoutInflater.from(this));
            failBinding = bind;
            bind.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    failPopupWindow.dismiss();
                }
            });

            failPopupWindow.setContentView(bind.getRoot());
            failPopupWindow.setOutsideTouchable(true);
            failPopupWindow.setFocusable(true);
            failPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1f);
                }
            });
        }
        // Set on every show, since a reused window would otherwise keep the previous message.
        failBinding.tvMsg.setText(msg);
        setWindowBg(0.3f);
        failPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }


    /**
     * pos must be a valid index in the current adapter data, or get throws; it is set by the row
     * listener right before this call.
     */
    private void showCheckWindow() {
        // The item is read at show time to fill the price and times. The confirm button snatches
        // this same item.
        SnatchOrderItem item = adapter.getData().get(pos);
        checkItem = item;
        if (checkPopupWindow == null) {
            // Full width and a fixed height, unlike the other two windows.
            checkPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtil.getPxSize(context, R.dimen.qb_px_196));
            FlWindowSnathOrderCheckBinding bind = FlWindowSnathOrderCheckBinding
                    .inflate(LayoutInflater.from(this));
            checkBinding = bind;

            bind.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPopupWindow.dismiss();
                }
            });

            bind.tvSure.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Snatches checkItem, the row read on the latest open, then dismisses, which
                    // passes 1f back to setWindowBg.
                    snatchOrder(checkItem);
                    checkPopupWindow.dismiss();
                }
            });
            checkPopupWindow.setContentView(bind.getRoot());
            checkPopupWindow.setOutsideTouchable(true);
            checkPopupWindow.setFocusable(true);
            checkPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1f);
                }
            });
        }
        // Price and both times are refilled on each show, because the reused window still holds
        // the previous row's values.
        checkBinding.tvPrice.setText(PriceUtil.getSnatchOrderItemPrice(item.getGoodPrice()));
        checkBinding.tvStartTime.setText(getPopwindowTime(item.getEffectTime()));
        checkBinding.tvEndTime.setText(getPopwindowTime(item.getInvalidTime()));
        setWindowBg(0.3f);
        checkPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 抢单监听
     *
     * @param offlineMsgEvent
     */
    @Subscribe
    public void onEventMainThread(FlMsgProvider.NewFlMsgEvent offlineMsgEvent) {

        // Events without info or data are ignored.
        if (offlineMsgEvent.offlineMsgInfo != null && offlineMsgEvent.offlineMsgInfo.getData() != null) {
            // The data string is parsed as JSON into FlOrderEventData.
            FlOrderEventData orderData = JSONObject.parseObject(offlineMsgEvent.offlineMsgInfo.getData(),
                    FlOrderEventData.class);
            // Only add-order messages, judged by the sub category, that are not flagged as sent
            // are turned into rows.
            if (orderData.isAddOrderMsg(offlineMsgEvent.offlineMsgInfo.getSubMcsCategory())
                    && !orderData.isSendMsg()) {
                SnatchOrderItem orderItem = new SnatchOrderItem();
                orderItem.setSmallImg(orderData.getTradeImage());
                orderItem.setExpressFlag(orderData.getExpressFlag());
                orderItem.setTradeContent(orderData.getTradeContent());
                // The order id comes from the message's ref id, not from the parsed payload; that
                // id is what snatchOrder and paging use.
                orderItem.setFindOrderId(offlineMsgEvent.offlineMsgInfo.getMcsRefId());
                orderItem.setBuyAmount(orderData.getBuyAmount());
                orderItem.setBuyUnit(orderData.getBuyUnit());
                orderItem.setGoodPrice(orderData.getGoodPrice());
                orderItem.setValidDate(orderData.getValidDate());
                orderItem.setGoodRequire(orderData.getGoodRequire());
                orderItem.setButtons(orderData.getButtons());
                orderItem.setEffectTime(orderData.getEffectTime());
                // The new order goes to index 0, shifting every row down one, and the whole list
                // is redrawn.
                adapter.addData(0, orderItem);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /********************************************* 埋点 ***********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace calls sit around super.onCreate, with page begin and end bracketing the framework
        // call.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // Each of these lifecycle methods wraps its super call in trace calls; onRestart and
        // onStop only trace before super.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch trace for resume runs after super, with false as its last argument, unlike
        // the other launch traces.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
