/*
 * Drives the sender home screen of the cloth-finding module: a three-column grid of workers whose
 * header holds a banner, notices, two rolling order counters and a scrolling list of purchase
 * messages, with a fixed footer below. initUI sets up the adapters and skeleton, starts the
 * 45-second refresh timer and calls getInfo. A successful getInfo fills the grid, attaches header
 * and footer and starts the 3-second timer. Each refreshInfo appends messages and stores the
 * latest counts, and each 3-second tick scrolls one message further and re-applies those counts.
 * onDestroy cancels and nulls both timers, and later callbacks check for that.
 */
package com.cn.elvilix.findcloth.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.bro.register.FlRegisterBroActivity;
import com.cn.elvilix.findcloth.adapter.FlBroRvAdapter;
import com.cn.elvilix.findcloth.adapter.FlPurNoticeRvAdapter;
import com.cn.elvilix.findcloth.adapter.FlSendBannerAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentMainSendBinding;
import com.cn.elvilix.findcloth.databinding.FlViewSendMainTopBinding;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlNotice;
import com.midarel.model.findcloth.FlSendMainIndexMsgSubject;
import com.midarel.model.findcloth.FlSendMainIndexSubjectV2;
import com.midarel.model.share.AppShareInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.rollingtextview.RollingTextView;
import com.midarel.uilib.view.rollingtextview.strategy.Strategy;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * initUI relies on initData having already created broList and flBroRvAdapter, so initData has to
 * run first.
 */
public class FlSendMainFragment extends SimpleTitleViewBindingFragment<FlFragmentMainSendBinding> {
    private RollingTextView rtvAll;
    private RollingTextView rtvDay;
    /**
     * dayCount and orderCount hold the latest counts from refreshInfo and are re-applied on every
     * 3-second tick. They stay null until the first successful refresh, so the tick skips them
     * until then.
     */
    private String dayCount;
    private String orderCount;

    /**
     * Backing list of flBroRvAdapter, filled by getInfo. When the server returns 20 or more
     * workers it holds the first 20 plus one blank FlBroInfo, and the click handler treats that
     * blank entry as the "more" item.
     */
    private ArrayList<FlBroInfo> broList;
    //顶部内容view
    private FlViewSendMainTopBinding flViewSendMainTopBinding;
    private ShareHelper shareHelper;
    private FlBroRvAdapter flBroRvAdapter;
    //下单播报滚动
    private RecyclerView rvMar;
    private FlPurNoticeRvAdapter flPurNoticeRvAdapter;
    private PopupWindow popupBuyWindow;
    /**
     * Next purchase-message row to scroll to. It starts at 1 because row 0 is already at the top,
     * and it only ever grows, by one per tick that scrolls.
     */
    private int currentNoticePosition = 1;

    @Override
    public void initData() {
        // The list has to exist before the adapter is built, because the adapter is handed this
        // same list and getInfo fills it afterwards.
        broList = new ArrayList<>();
        flBroRvAdapter = new FlBroRvAdapter(context, broList);
    }

    @Override
    public void initUI() {
        binding.myToolbar.setToolBarBg(R.color.white);
        setNavigationIcon(com.midarel.lib.R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(com.midarel.lib.R.color.text_color_priority);
        setTitleMenuColor(com.midarel.lib.R.color.black);
        binding.rvBro.setLayoutManager(new GridLayoutManager(context, 3));
        flBroRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A blank broId marks the placeholder that getInfo appends after 20 workers; tapping
            // it opens the full worker list.
            if (StringUtil.isBlank(broList.get(position).getBroId())) {
                CommonUtils.jumpTo(context, FLMoreBroListActivity.class);
            } else {
                // For a real worker, a click event is tracked with the map serialized to JSON,
                // then the worker's detail page, keyed by user code, opens in the web view.
                Map<String, String> map = new HashMap<>();
                map.put("recommend_position", "首页-推荐小哥");
                map.put("object", "小哥头像");
                map.put("offer_id", broList.get(position).getUserCode());
                map.put("userId", LoginManager.getInstance().getUser().getAccountId());//登录人id
                UMTracker.sendEvent(context, "cloth_mediation_hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(map));
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://m.site.example/findcloth/worker/detail?c=" + broList.get(position).getUserCode());
                CommonUtils.jumpTo(context, FLWebViewActivity.class, bundle);
            }

        });
        binding.rvBro.setAdapter(flBroRvAdapter);
        // Placeholder drawn over the grid until getInfo finishes. It is hidden on success, failure
        // and error.
        skeletonView = new SkeletonView(binding.rvBro, R.layout.fl_skeleton_main_send);
        skeletonView.show();
        //bannner
        flViewSendMainTopBinding = FlViewSendMainTopBinding.inflate(LayoutInflater.from(context));
        rvMar = flViewSendMainTopBinding.rvMar;
        // Starts with no data; refreshInfo fills it later through addData.
        flPurNoticeRvAdapter = new FlPurNoticeRvAdapter(context, null);
        // The custom layout manager makes smoothScrollToPosition use TopSmoothScroller, which
        // scrolls slowly and snaps each row to the top.
        rvMar.setLayoutManager(new ScrollSpeedLinearLayoutManger(context));
        rvMar.setAdapter(flPurNoticeRvAdapter);
        // The null checks make the counter setup run once, even if initUI runs again on this
        // instance.
        if (rtvDay == null) {
            rtvDay = flViewSendMainTopBinding.rtvDay;
            rtvDay.setAnimationDuration(1000L);
            rtvDay.setCharStrategy(Strategy.NormalAnimation());
            // The digit order gives the rolling view a sequence to roll each changed character
            // through.
            rtvDay.addCharOrder("0123456789");
            rtvDay.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
            rtvDay.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.cancel();
                }
            });
        }
        if (rtvAll == null) {
            rtvAll = flViewSendMainTopBinding.rtvAll;
            rtvAll.setAnimationDuration(1000L);
            rtvAll.setCharStrategy(Strategy.NormalAnimation());
            rtvAll.addCharOrder("0123456789");
            rtvAll.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
            rtvAll.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.cancel();
                }
            });
        }
        // CountDownTimer calls onTick as soon as it starts, so refreshInfo runs now and then every
        // 45 seconds. rtvDay and rtvAll are assigned above first because refreshInfo's success
        // writes to them without null checks.
        refreshTimer.start();
        getInfo();
    }
    private SkeletonView skeletonView;

    /**
     * A null or empty list hides the notice row. Otherwise one fl_notice item is inflated per
     * notice, and the title TextViews are handed to the marquee view, which then becomes visible.
     */
    protected void initNoticeData(List<FlNotice> noticeList) {

        if (noticeList == null || noticeList.size() == 0) {
            flViewSendMainTopBinding.rlNotice.setVisibility(View.GONE);
        } else {
            List<View> view = new ArrayList<>();
            for (FlNotice info : noticeList) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.fl_notice, null);
                TextView tvNotice = itemView.findViewById(R.id.tv_notice);
                tvNotice.setText(info.getTitle());
                // Selection and focus are what let a TextView with marquee ellipsizing scroll its
                // text.
                tvNotice.setSelected(true);
                tvNotice.requestFocus();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A notice with a URL goes through TncUrlParseUtil with its title and URL.
                        // One without a URL opens FlNoticeActivity with the whole notice as a
                        // parcelable.
                        if (!TextUtils.isEmpty(info.getUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", info.getTitle());
                            bundle.putString("url", info.getUrl());
                            TncUrlParseUtil.parseUrlAndJump(context, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("notice", info);
                            CommonUtils.jumpTo(context, FlNoticeActivity.class, bundle);
                        }
                    }
                });
                view.add(tvNotice);
            }
            flViewSendMainTopBinding.marqueeV.setViews(view);
            flViewSendMainTopBinding.rlNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void changeTopStyle() {
    }

    public static class FlSendMainInfoSucEvent {
    }

    /**
     * A 500,000,000 ms run (about 5.8 days) that never finishes in practice, ticking every 3
     * seconds. initHeadUI starts it.
     */
    private CountDownTimer timer = new CountDownTimer(500000000L, 3000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Scrolls only while a row exists at that index. With 5 rows, ticks scroll to rows 1
            // through 4 and then wait until refreshInfo appends more rows.
            if (rvMar != null && currentNoticePosition < flPurNoticeRvAdapter.getData().size()) {
                rvMar.smoothScrollToPosition(currentNoticePosition);
                currentNoticePosition++;
            }
            if (rtvDay != null && dayCount != null) {
                rtvDay.setText(dayCount);
            }
            if (rtvAll != null && orderCount != null) {
                rtvAll.setText(orderCount);
            }
        }

        @Override
        public void onFinish() {
        }
    };
    //45秒轮询刷新消息接口
    private CountDownTimer refreshTimer = new CountDownTimer(500000000L, 45000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            refreshInfo();
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Smooth scroller for the purchase-message list. It snaps the target row to the start edge and
     * moves at 20/density ms per pixel: at density 3 that is about 6.67 ms per pixel, so a
     * 120-pixel row takes about 800 ms.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {


        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 20f / displayMetrics.density;

        }

        @Override
        protected int getHorizontalSnapPreference() {

            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Overrides only smoothScrollToPosition, replacing the default scroller with
     * TopSmoothScroller. The context is kept because each new scroller needs one.
     */
    public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        private boolean mCanVerticalScroll = true;
        private Context contxt;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            contxt = context;
        }

        /**
         * 自定义平滑滚动的速度 Smoothly Scroll with a speed
         *
         * @param recyclerView
         * @param state
         * @param position
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView,
                                           RecyclerView.State state, int position) {
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(contxt);
            topSmoothScroller.setTargetPosition(position);
            startSmoothScroll(topSmoothScroller);
        }
    }

    /**
     * Adds the bottom layout as a footer on every call; getInfo's success calls it once.
     */
    private void initFootUI() {
        View footView = getLayoutInflater().inflate(R.layout.fl_view_send_main_bottom, null);
        flBroRvAdapter.addFooterView(footView);
    }

    /**
     * Builds the header from the index data: banner, worker-entry button and notices, then
     * attaches it to the grid adapter and starts the 3-second timer.
     */
    private void initHeadUI(FlSendMainIndexSubjectV2 flSendMainIndexSubject) {
        FlSendBannerAdapter flSendBannerAdapter = new FlSendBannerAdapter(context, flSendMainIndexSubject.getAdvList());
        flViewSendMainTopBinding.blAdv.setAdapter(flSendBannerAdapter);
        flViewSendMainTopBinding.blAdv.setAutoPlaying(true);
        flViewSendMainTopBinding.blAdv.setVisibility(View.VISIBLE);
        // Reads the field into a local because onDestroy nulls it. If getInfo's response arrives
        // after destruction, the null check skips starting the timer.
        CountDownTimer timer = this.timer;
        // This listener returns true for every touch, so v_trans consumes all touches that reach
        // it.
        flViewSendMainTopBinding.getRoot().findViewById(R.id.v_trans).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (timer != null) {
            timer.start();
        }
        flViewSendMainTopBinding.llToBro.setOnClickListener(view -> {
            // A user with a non-blank broId goes to the worker main route; anyone else is sent to
            // worker registration.
            FlBroInfo info = FindClothManager.getInstance().getBroPersonalInfo();
            if (info != null && !StringUtil.isBlank(info.getBroId())) {
                ARouterHelper.build("/findcloth/bro_main").navigation();
            } else {
                CommonUtils.jumpTo(context, FlRegisterBroActivity.class);
            }
        });
        flBroRvAdapter.addHeaderView(flViewSendMainTopBinding.getRoot());
        initNoticeData(flSendMainIndexSubject.getAnnounceViewList());
    }

    private void getInfo() {
        // Loads the index once. On success it fills broList, then header and footer, posts
        // BroInfoGetEvent for other subscribers and hides the skeleton. Null data returns before
        // anything is touched.
        FindClothManager.getInstance().getFlSendIndex(context, new ServerResponseListener<FlSendMainIndexSubjectV2>() {
            @Override
            public void onSuccess(FlSendMainIndexSubjectV2 data) {
                if (data == null) {
                    return;
                }
                if (data.getBroViewList() != null) {
                    // Caps the grid at 20 workers plus a "more" placeholder. For example, 25
                    // returned gives 21 entries with the blank one last, while 12 returned gives
                    // all 12 and no placeholder.
                    if (data.getBroViewList().size() >= 20) {
                        broList.addAll(data.getBroViewList().subList(0, 20));
                        broList.add(new FlBroInfo());
                    } else {
                        broList.addAll(data.getBroViewList());
                    }

                }
                initHeadUI(data);
                initFootUI();
                EventBus.getDefault().post(new FindClothManager.BroInfoGetEvent());
                skeletonView.hide();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                skeletonView.hide();
            }

            @Override
            public void onError() {
                skeletonView.hide();
            }
        });
    }


    /**
     * Builds the popup lazily with one "my address" button and reuses it afterwards. The popup is
     * focusable and dismisses on outside touches.
     */
    private void showBuyWindow() {
        if (popupBuyWindow == null) {
            TextView addressButton = new TextView(context);
            addressButton.setText("我的收货地址");
            addressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterHelper.build("/activity_trade/address_list").navigation();
                    // The popup is dismissed after navigating, so it is gone when the user comes
                    // back.
                    popupBuyWindow.dismiss();
                }
            });
            addressButton.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_14));
            addressButton.setTextColor(UIUtil.getColor(context, R.color.white));
            addressButton.setBackgroundResource(R.drawable.fl_bg_address);
            addressButton.setGravity(Gravity.CENTER_VERTICAL);
            addressButton.setPadding(UIUtil.getPxSize(context, R.dimen.qb_px_10), 0, 0, 0);
            popupBuyWindow = new PopupWindow(addressButton, UIUtil.getPxSize(context, R.dimen.qb_px_111),
                    UIUtil.getPxSize(context, R.dimen.qb_px_40), true);
            popupBuyWindow.setOutsideTouchable(true);
        }
        // Placed top-right, 35 px-dimen from the edge. The y offset adds the status bar height so
        // the popup sits just below the status bar.
        popupBuyWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.RIGHT,
                UIUtil.getPxSize(context, R.dimen.qb_px_35), StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.qb_px_6));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initTitle() {
        changeTopStyle();
        // Menu indices follow insertion order: 0 is the call icon and 1 is the share icon,
        // matching the checks in onMenuClick.
        binding.myToolbar.addMenu(R.drawable.base_ic_menu_call_black);
        binding.myToolbar.addMenu(R.drawable.base_ic_menu_share_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                super.onMenuClick(position);
                if (position == 1) {
                    //分享
                    AppShareManager.getInstance().getAppShareInfo(context, "findOrderBuyerIndex", "", new ServerResponseListener<AppShareInfo>() {
                        @Override
                        public void onSuccess(AppShareInfo appShareInfo) {
                            if (appShareInfo == null) {
                                return;
                            }
                            // The fc parameter is added to the share link. A blank URL falls back
                            // to the default page. A URL that already has a query gets "&fc=", so
                            // "…/page?a=1" becomes "…/page?a=1&fc=<appRs>"; any other URL gets
                            // "?fc=".
                            String url = appShareInfo.getShareUrl();
                            if (StringUtil.isBlank(url)) {
                                url = "https://m.site.example/findcloth/?fc=" + NetConstManager.getNetConst().getAppRs();

                            } else {
                                if (url.contains("?")) {
                                    url = url + "&fc=" + NetConstManager.getNetConst().getAppRs();
                                } else {
                                    url = url + "?fc=" + NetConstManager.getNetConst().getAppRs();
                                }
                            }
                            shareHelper = new ShareHelper(context, appShareInfo.getShareTitle(), appShareInfo.getShareContent(),
                                    appShareInfo.getShareLogo(), url
                                    , "小哥找布模块首页");
                            shareHelper.showShareDialog();
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                        }
                    });
                }
                if (position == 0) {
                    UMTracker.sendEvent(context, "customer_service_phone_click", "screen_name", "小哥找布模块首页");
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.fl_service_call)));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dialIntent);
                }
            }
        });
        //适配高度
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.trans));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Polled by refreshTimer. Each success appends the new messages to the purchase list, which is
     * never cleared, then stores and shows the day and total counts. The 3-second tick re-applies
     * the stored counts.
     */
    private void refreshInfo() {
        FindClothManager.getInstance().getFlSendIndexMsg(context, new ServerResponseListener<FlSendMainIndexMsgSubject>() {
            @Override
            public void onSuccess(FlSendMainIndexMsgSubject data) {
                if (data == null) {
                    return;
                }
                if (flPurNoticeRvAdapter != null && data.getMessageList() != null) {
                    flPurNoticeRvAdapter.addData(data.getMessageList());
                }
                dayCount = data.getOrderCount().getDayCount();
                orderCount = data.getOrderCount().getAllCount();
                if (!TextUtils.isEmpty(dayCount)) {
                    rtvDay.setText(dayCount, false);
                    rtvDay.setText(dayCount);
                }
                if (!TextUtils.isEmpty(orderCount)) {
                    rtvAll.setText(orderCount, false);
                    rtvAll.setText(orderCount);
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Failure and error only hide the skeleton. The previous counts and messages stay,
                // and the next 45-second tick tries again.
                skeletonView.hide();
            }

            @Override
            public void onError() {
                skeletonView.hide();
            }
        }
        );
    }

}
