/*
 * Shows one purchase order, found by the "findOrderId" extra, and lets the user try to take
 * (snatch) it. initData reads the id. initUI then sends two independent server requests. One loads
 * the order and fills the detail rows, the image/video carousel and the action buttons; the other
 * loads share info and only then wires the toolbar share menu. The snatch button opens a confirm
 * popup, and confirming sends the snatch request, whose response refreshes the buttons and opens a
 * success or a failure popup. Each popup is built once, sets the window background to 0.3 while
 * open and back to 1 on dismiss.
 */
package com.cn.elvilix.findcloth.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityPurchaseDetailBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderCheckBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderFailBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSnathOrderSuccessBinding;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.cn.elvilix.module.base.vp.ImageAndVideoManager;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * binding and context are inherited from the base activity; binding is the inflated
 * FlActivityPurchaseDetailBinding used for every view lookup here.
 */
public class FlPurchaseOrderDetailActivity extends SimpleTitleViewBindingActivity<FlActivityPurchaseDetailBinding> {

    /**
     * Filled from the intent in initData and used by both requests, the snatch flow's fallback
     * share link and the carousel load.
     */
    private String findOrderId;
    /**
     * Each popup is created on its first show and reused afterwards, so its content view and click
     * handlers are bound only once.
     */
    private PopupWindow successPopupWindow, failPopupWindow, checkPopupWindow;
    /**
     * Set only when the order carries a video with a non-blank id; otherwise stays null when
     * handed to ImageAndVideoManager.
     */
    private VideoInfo videoInfo;
    /**
     * Created in initImage only when the order has images, which is why onPause null-checks it.
     */
    private ImageAndVideoManager imageAndVideoManager;


    /**
     * Both requests read findOrderId, so they need initData to have filled it; their callbacks may
     * arrive in either order.
     */
    @Override
    public void initUI() {
        //查看采购单详情
        getPurchaseOrderDetail();
        getShareInfo();
    }

    @Override
    public void initData() {
        // A null intent, null extras or a missing key all leave findOrderId null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            findOrderId = getIntent().getExtras().getString("findOrderId");
        }
        // Without an id nothing can be loaded, so a null or empty id closes the page.
        if (TextUtils.isEmpty(findOrderId)) {
            finish();
        }
    }

    @Override
    public void initTitle() {
        // The share icon does nothing until getShareInfo succeeds and installs the menu click
        // listener.
        binding.myToolbar.addMenu(R.drawable.vector_ic_share);
    }

    /**
     * Built on the first share click and reused, so the title, content and link from that first
     * click persist.
     */
    private ShareHelper shareHelper;

    /**
     * If the request fails or errors, no listener is installed and tapping the share icon has no
     * effect.
     */
    private void getShareInfo() {
        AppShareManager.getInstance().getAppShareInfo(this, "findOrderBuyerTrade", findOrderId, new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo data) {
                binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
                    @Override
                    public void onMenuClick(int position) {

                        String url;
                        String shareUrl = data.getShareUrl();
                        // Appends the fc parameter with '&' when the link already has a query,
                        // else with '?'; e.g. ".../p?a=1" becomes ".../p?a=1&fc=<rs>", ".../p"
                        // becomes ".../p?fc=<rs>". A blank share link falls back to a fixed
                        // purchase-share page keyed by findOrderId.
                        if (StringUtil.isNotBlank(shareUrl)) {
                            if (shareUrl.contains("?")) {
                                url = shareUrl + "&fc=" + NetConstManager.getNetConst().getAppRs();
                            } else {
                                url = shareUrl + "?fc=" + NetConstManager.getNetConst().getAppRs();
                            }
                        } else {
                            url = "https://m.app.example/findcloth/worker/purchaseShare?findOrderId=" + findOrderId;
                        }

                        // Only the first click creates the helper; later clicks just reopen its
                        // dialog.
                        if (shareHelper == null) {

                            shareHelper = new ShareHelper(context, data.getShareTitle(), data.getShareContent(), data.getShareLogo(), url, "小哥找布模块采购详情页");
                        }
                        shareHelper.showShareDialog();
                    }
                });

            }

            @Override
            public void onFailed(String reason, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Latest order detail from getPurchaseOrderDetail; initImage reads this field, and the snatch
     * response does not replace it.
     */
    private PurchaseOrderDetail data;

    /**
     * onSuccess stores then renders; onFailed shows the server message as a toast; onError does
     * nothing.
     */
    private void getPurchaseOrderDetail() {
        FindClothManager.getInstance().getPurchaseOrderDetail(context, findOrderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail data) {
                // Must come before initDetailUI, because initImage reads the field rather than the
                // parameter.
                FlPurchaseOrderDetailActivity.this.data = data;
                initDetailUI(data);
            }

            @Override
            public void onFailed(String reason, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initDetailUI(PurchaseOrderDetail data) {
        // Any non-empty flag other than "0" puts the send icon on the title; null, empty or "0"
        // show plain text.
        if (!TextUtils.isEmpty(data.getExpressFlag()) && !"0".equals(data.getExpressFlag())) {
            CommonUtils.tvSetImg(binding.tvSellerTitle, data.getTradeContent(), R.drawable.fl_ic_send);
        } else {
            binding.tvSellerTitle.setText(data.getTradeContent());
        }
        // Amount and unit are joined with no separator, e.g. 100 and "米" give "100米".
        binding.tvSellerNum.setText(data.getBuyAmount() + data.getBuyUnit());

        // Only exactly "1" shows 是; null or any other value shows 否.
        if (data.getGoodRequire() != null && "1".equals(data.getGoodRequire())) {
            binding.tvSellerRequire.setText("是");
        } else {
            binding.tvSellerRequire.setText("否");
        }

        // Start and end of validity, each as date, weekday and time, split over two lines.
        binding.tvSellerIndate.setText(getTime(data.getEffectTime()) + " —\n" + getTime(data.getInvalidTime()));
        // Target price, "元/" and the unit, e.g. 12.5 and "米" give "12.5元/米".
        binding.tvPrice.setText(data.getTargetPrice() + "元/" + data.getBuyUnit());

        // 布料成分
        if (TextUtils.isEmpty(data.getComposition())) {
            // Each optional row below follows one rule: hidden when its value is null or empty,
            // otherwise filled and shown.
            binding.rlComponent.setVisibility(View.GONE);
        } else {
            binding.tvComponent.setText(data.getComposition());
            binding.rlComponent.setVisibility(View.VISIBLE);
        }

        // 布封
        if (TextUtils.isEmpty(data.getWidth())) {
            binding.rlLarghezza.setVisibility(View.GONE);
        } else {
            binding.tvLarghezza.setText(data.getWidth());
            binding.rlLarghezza.setVisibility(View.VISIBLE);
        }

        // 克重
        if (TextUtils.isEmpty(data.getWeight())) {
            binding.rlGrammage.setVisibility(View.GONE);
        } else {
            // Weight and its unit are joined with no separator.
            binding.tvGrammage.setText(data.getWeight() + data.getWeightUnit());
            binding.rlGrammage.setVisibility(View.VISIBLE);
        }

        // 颜色
        if (TextUtils.isEmpty(data.getColor())) {
            binding.rlColor.setVisibility(View.GONE);
        } else {
            binding.tvColor.setText(data.getColor());
            binding.rlColor.setVisibility(View.VISIBLE);
        }

        // 目的地
        if (TextUtils.isEmpty(data.getWantAddress())) {
            binding.rlAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setText(data.getWantAddress());
            binding.rlAddress.setVisibility(View.VISIBLE);
        }

        // Row visibility is decided by getWeavingMethod while the text shown comes from
        // getWeavingMethodType.
        if(TextUtils.isEmpty(data.getWeavingMethod())){
            binding.rlMakeType.setVisibility(View.GONE);
        }else{
            binding.rlMakeType.setVisibility(View.VISIBLE);
            binding.tvMakeType.setText(data.getWeavingMethodType());
        }

        // A video with a blank id is ignored, leaving videoInfo as it was.
        if (data.getVideoView() != null && CommonUtils.isNotBlank(data.getVideoView().getVideoId())) {
            videoInfo = data.getVideoView();
        }
        // The carousel is built only when images exist; a video with no images builds nothing.
        if (data.getImages() != null && data.getImages().size() > 0) {
            initImage();
        }
        initButton(data);

    }

    /**
     * Collects each image's origin path in list order from the stored detail and hands them, with
     * videoInfo, to ImageAndVideoManager, which drives the svp and bvp views.
     */
    private void initImage() {

        // 初始化视频、图片
        ArrayList<String> imgPaths = new ArrayList<>();
        if (data != null && data.getImages() != null) {
            for (ImageInfo imageInfo : data.getImages()) {
                imgPaths.add(imageInfo.getOrigin());

            }
        }
        // 初始化 轮播
        imageAndVideoManager = new ImageAndVideoManager(binding.svp, binding.bvp, imgPaths, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * Pager adapter over a fixed list of views; each page's key object is the view itself.
     */
    public static class MyAdapter extends PagerAdapter {

        private List<View> viewList = new ArrayList<>();

        public MyAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check works because instantiateItem returns the very view it added.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added when the page is created and removed in destroyItem, so it sits in
            // the container only while its page is alive.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on each notifyDataSetChanged.
            return POSITION_NONE;
        }

    }

    /**
     * Called after rendering and again with the snatch response, so the newest button codes decide
     * visibility; a null or empty list leaves all three views as they were.
     */
    private void initButton(PurchaseOrderDetail data) {
        //抢单  订单无效  已经抢过
        if (data.getButtons() != null && data.getButtons().size() > 0) {
            // Code "200" shows the snatch button, "800" shows tvOrderReved, "900" shows
            // tvOrderInvalid; each view is hidden when its code is absent.
            binding.tvSnathOrder.setVisibility(data.getButtons().contains("200") ? View.VISIBLE : View.GONE);
            binding.tvOrderReved.setVisibility(data.getButtons().contains("800") ? View.VISIBLE : View.GONE);
            binding.tvOrderInvalid.setVisibility(data.getButtons().contains("900") ? View.VISIBLE : View.GONE);

            // The listener is re-set on every call, so it captures the detail passed most
            // recently.
            binding.tvSnathOrder.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // 抢单
                    showCheckWindow(data);
                }
            });
        }
    }

    /**
     * Built at full width and qb_px_230 tall on the first call; later calls only dim and show it
     * again.
     */
    private void showSuccessWindow(String findOrderId) {
        if (successPopupWindow == null) {
            successPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_230));

            FlWindowSnathOrderSuccessBinding windowBinding = FlWindowSnathOrderSuccessBinding.inflate(LayoutInflater.from(context));
            // tvToDetail is hidden, so its handler, which opens the web route with a buyer-detail
            // link, is not reachable from the screen.
            windowBinding.tvToDetail.setVisibility(View.GONE);
            windowBinding.tvToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.app.example/findcloth/buyerOrderDetail?findOrderId=" + findOrderId);
                    ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                }
            });
            windowBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    successPopupWindow.dismiss();
                }
            });
            successPopupWindow.setContentView(windowBinding.getRoot());
            // Outside-touchable plus focusable lets a tap outside or Back dismiss the popup, which
            // runs the dismiss listener.
            successPopupWindow.setOutsideTouchable(true);
            successPopupWindow.setFocusable(true);
            successPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Pairs with setWindowBg(0.3f) before showing: the background returns to 1
                    // however the popup is closed.
                    setWindowBg(1);
                }
            });
        }
        setWindowBg(0.3f);
        successPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void showFailWindow(String msg) {
        if (failPopupWindow == null) {
            failPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_165));

            FlWindowSnathOrderFailBinding windowBinding = FlWindowSnathOrderFailBinding.inflate(LayoutInflater.from(context));
            windowBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failPopupWindow.dismiss();
                }
            });
            failPopupWindow.setContentView(windowBinding.getRoot());
            failPopupWindow.setOutsideTouchable(true);
            failPopupWindow.setFocusable(true);
            failPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1);
                }
            });
        }
        // Because the window is reused, the message is rebound from its stored content view on
        // every show, not only at creation.
        FlWindowSnathOrderFailBinding.bind(failPopupWindow.getContentView()).tvMsg.setText(msg);
        setWindowBg(0.3f);
        failPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Price and start/end times are written only when the window is first built, from the item
     * passed then.
     */
    private void showCheckWindow(PurchaseOrderDetail item) {
        if (checkPopupWindow == null) {
            checkPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_196));


            FlWindowSnathOrderCheckBinding windowBinding = FlWindowSnathOrderCheckBinding.inflate(LayoutInflater.from(context));
            // 价格
            windowBinding.tvPrice.setText(PriceUtil.getSnatchOrderItemPrice(item.getTargetPrice()));
            // 生效时间 失效时间
            windowBinding.tvStartTime.setText(getPopwindowTime(item.getEffectTime()));
            windowBinding.tvEndTime.setText(getPopwindowTime(item.getInvalidTime()));
            windowBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPopupWindow.dismiss();
                }
            });
            // Sends the snatch request with the item's order id and closes the popup at once,
            // without waiting for the response.
            windowBinding.tvSure.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // 点击确定
                    snatchOrder(item.getFindOrderId());
                    checkPopupWindow.dismiss();
                }
            });
            checkPopupWindow.setContentView(windowBinding.getRoot());
            checkPopupWindow.setOutsideTouchable(true);
            checkPopupWindow.setFocusable(true);
            checkPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1);
                }
            });
        }
        setWindowBg(0.3f);
        checkPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * The response is a fresh PurchaseOrderDetail: initButton runs first so the buttons reflect
     * the new state, then isCompeteResult chooses the success or failure popup. onFailed toasts
     * the message; onError does nothing.
     */
    private void snatchOrder(String findOrderId) {
        FindClothManager.getInstance().getSnatchOrder(context, findOrderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail data) {
                //更新抢单状态
                initButton(data);
                //判断是否抢成功
                if (data.isCompeteResult()) {
                    // 显示抢单成功窗口
                    showSuccessWindow(data.getFindOrderId());
                } else {
                    // 抢单失败
                    showFailWindow(data.getCompeteMessage());
                }
            }

            @Override
            public void onFailed(String reason, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Builds two lines, the date, then weekday and time; the date gets size qb_px_15 and
     * everything from the newline on gets qb_px_11. With an 8-character date, the spans cover 0–8
     * and 8–end.
     */
    private SpannableString getPopwindowTime(long time) {

        String date = TimeUtil.getDateStringV3(time);


        String part = TimeUtil.getTimeStringV2(time);
        String value = date + "\n" + TimeUtil.getWeekOfDate(new Date(time)) + " " + part;
        SpannableString ss = new SpannableString(value);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_15));
        ss.setSpan(absoluteSizeSpan, 0, date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_11));
        ss.setSpan(absoluteSizeSpan1, date.length(), value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Single-line "date weekday time" for the validity row; it uses getDateStringV4 where the
     * popup uses V3 and applies no sizes.
     */
    private String getTime(long time) {

        String date = TimeUtil.getDateStringV4(time);

        String part = TimeUtil.getTimeStringV2(time);
        return date + " " + TimeUtil.getWeekOfDate(new Date(time)) + " " + part;
    }

    @Override
    protected void onPause() {
        // Trace begin and end wrap super.onPause and the carousel pause, so the traced span
        // includes both.
        PageManger.onTracePageBegin(this, "onPause",true);
        super.onPause();
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onPause();
        }
        PageManger.onTracePageEnd(this, "onPause",true);
    }

    /**
     * Same page name as the share helper's last argument.
     */
    @Override
    public String getTrackerName() {
        return "小哥找布模块采购详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The launch trace is recorded before the page trace begins, and super.onCreate runs
        // between begin and end.
        LaunchManager.onTracePage(this, "page_onCreate",true);
        PageManger.onTracePageBegin(this, "onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume",true);
        // Unlike the other launch traces here, this one passes false as its last argument.
        LaunchManager.onTracePage(this, "page_onResume",false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart",true);
        PageManger.onTracePageBegin(this, "onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
    }
}
