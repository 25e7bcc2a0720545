/*
 * Shows the last step after an order has been sent: what was saved, the assigned finder, a banner
 * carousel, and links back to the hall, to the order page, to chat and to WeChat push setup.
 * initData unpacks a SaveOrderInfo from the intent extras into banners, info, findOrderId and
 * expressFlag. initUI and initView read those fields to wire the click handlers and to show or
 * hide the address and finder panels. Share results come back through onActivityResult to the
 * Umeng SDK once showShare has created a ShareHelper. Each lifecycle override wraps its super call
 * in page tracing.
 */
package com.cn.elvilix.findcloth.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.elvilix.findcloth.adapter.FlOrderThreeBannerAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivitySendOrderThreeBinding;
import com.cn.elvilix.findcloth.event.ChangeToMainTabEvent;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.findcloth.util.FFUtil;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.R;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.findcloth.FindOrderBuyerBroView;
import com.midarel.model.findcloth.FlOrderThreeBanner;
import com.midarel.model.findcloth.SaveOrderInfo;
import com.midarel.model.push.WxPushFlagInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.pagesdk.PageManger;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * 发单
 */
public class FlSendOrderStepThreeActivity extends SimpleTitleViewBindingActivity<FlActivitySendOrderThreeBinding> {
    /**
     * Allocated in initData and filled from the saved order's carousel banners. initUI hands this
     * same list to the carousel adapter.
     */
    private ArrayList<FlOrderThreeBanner> banners;
    private String findOrderId;
    /**
     * Starts null. onPhoneClick sets it, and each later phone dialog is opened with the stored
     * value.
     */
    private String virtualPhone;    //中间虚拟号码
    private FindOrderBuyerBroView info;
    /**
     * Stays null until showShare gets a share response. While it is null, onActivityResult does
     * not forward results to UMShareAPI.
     */
    private ShareHelper shareHelper; //分享
    /**
     * Copied from SaveOrderInfo. A value of 1 shows the tip bubble, but only when the address
     * panel is shown.
     */
    private int expressFlag = 0;     //快递发货标志


    /**
     * Passed to FFUtil.showPhoneDialog from the tvChat handler, which returns first when info is
     * null, so info is set whenever these callbacks run.
     */
    private FFUtil.PhoneDialogListener listener = new FFUtil.PhoneDialogListener() {
        @Override
        public void onChatClick() {
            // Without a finder accid there is no chat target, so a toast is shown and chat is not
            // started.
            if (TextUtils.isEmpty(info.getBroAccid())) {
                ToastUtil.showToast("accid 为空");
                return;
            }

            FlIMChatUtil.startChat(context, info.getBroAccid());
        }

        @Override
        public void onPhoneClick(String phone) {
            virtualPhone = phone;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            // Umeng sharing needs the activity result to finish its platform flow, and that flow
            // only exists once a ShareHelper was built.
            UMShareAPI.get(FlSendOrderStepThreeActivity.this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initUI() {
        // Starts an async request; its reply may hide the WeChat push prompt after the rest of the
        // UI is wired.
        checkWxSubscribe();
        binding.tvHall.setOnClickListener(v -> {
            //返回首页
            EventBus.getDefault().post(new ChangeToMainTabEvent());
            CommonUtils.jumpTo(context, FlSendMainActivity.class);
            finish();
        });
        binding.tvOrder.setOnClickListener(v -> {
            //查看订单
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.app.example/findcloth/buyerOrderDetail?findOrderId=" + findOrderId);
            CommonUtils.jumpTo(context, FLWebViewActivity.class, bundle);
        });
        // Fills the address and finder panels from info before their click handlers are set.
        initView();
        binding.rlBro.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                // initView hides this panel when info is null or has no finder id, so this handler
                // dereferences a non-null info.
                bundle.putString("url", "https://m.app.example/findcloth/worker/detail?c=" + info.getUserCode());
                CommonUtils.jumpTo(context, FLWebViewActivity.class, bundle);
            }
        });
        FlOrderThreeBannerAdapter orderThreeBannerAdapter = new FlOrderThreeBannerAdapter(context, banners);
        // The lambda parameter info is the tapped FlOrderThreeBanner and shadows the order field
        // of the same name.
        orderThreeBannerAdapter.setListener(info -> {
            // Type "2" banners open a share dialog. Any other type is copied field by field into
            // an AdvertiseInfo and routed through the shared advert link handler.
            if ("2".equals(info.getAdvType())) {
                showShare(info);
            } else {
                AdvertiseInfo advertiseInfo = new AdvertiseInfo();
                advertiseInfo.setImg(info.getImg());
                advertiseInfo.setTitle(info.getTitle());
                advertiseInfo.setRefId(info.getRefId());
                advertiseInfo.setId(info.getId());
                advertiseInfo.setUrl(info.getUrl());
                advertiseInfo.setAdvertiseAppLinkAddress(info.getAdvertiseAppLinkAddress());
                advertiseInfo.setAdvertiseLinkAddress(info.getAdvertiseLinkAddress());
                // The share title is read back from the AdvertiseInfo just filled, and the
                // description is empty.
                ShareInfo shareInfo = new ShareInfo(advertiseInfo.getAdvertiseTitle(), "");
                advertiseInfo.setAdvertiseShareInfo(shareInfo);
                AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
            }
        });
        binding.bannerCarousel.setAdapter(orderThreeBannerAdapter);
        //跳转微信开启消息推送
        binding.llOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouterHelper.build("/activity_login/wx_set").navigation();
            }
        });
        //聊天窗
        binding.tvChat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The tracking event is sent before the null check, so every tap is counted even
                // when there is no order info.
                UMTracker.sendEvent(context, "cloth_mediation_IM", "screen_name", "小哥找布模块订单发布页");
                if (info == null) {
                    return;
                }

                // Both branches make the same call: the dialog gets the current virtualPhone,
                // which is null until onPhoneClick stores a number.
                if (TextUtils.isEmpty(virtualPhone)) {
                    FFUtil.showPhoneDialog(context, findOrderId, virtualPhone, listener);
                } else {
                    FFUtil.showPhoneDialog(context, findOrderId, virtualPhone, listener);
                }
            }
        });
        //聊天窗口
        binding.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating keeps the icon and the text in step, so both send the same tracking
                // event and open the same dialog.
                binding.tvChat.performClick();
            }
        });
    }

    /**
     * Hides the push prompt only for a non-null reply whose isQfcFollow is true. Errors and
     * failures leave the prompt visible.
     */
    private void checkWxSubscribe() {
        LiveManager.getInstance().getWxPushFlagInfo(context, new ServerResponseListener<WxPushFlagInfo>() {
            @Override
            public void onSuccess(WxPushFlagInfo obj) {
                if (obj != null && obj.isQfcFollow()) {
                    binding.rlOpen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * 分享
     */
    private void showShare(FlOrderThreeBanner info) {
        // Fetches share data for the tapped banner by its code and refId. The dialog only appears
        // on a non-null success reply.
        AppShareManager.getInstance().getAppShareInfo(context, info.getCode(), info.getRefId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo obj) {
                if (obj == null) {
                    return;
                }

                String shareUrl = obj.getShareUrl();
                if (!TextUtils.isEmpty(shareUrl)) {
                    if (shareUrl.contains("?")) {
                        shareUrl = shareUrl + "&fc=" + NetConstManager.getNetConst().getAppRs();
                    } else {
                        shareUrl = shareUrl + "?fc=" + NetConstManager.getNetConst().getAppRs();
                    }
                }

                // Keeping this reference is what switches on result forwarding in
                // onActivityResult.
                shareHelper = new ShareHelper(context, obj.getShareTitle(), obj.getShareContent(), obj.getShareLogo(), shareUrl, "小哥找布模块订单发布页");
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

    /**
     * 根据订单信息初始化页面
     */
    private void initView() {
        // With no order info, both panels are hidden in the else branch at the end.
        if (info != null) {
            if (info.getFindAddressView() != null) {
                // The address panel is hidden only when address, name and mobile are all empty.
                // Any one non-empty field keeps it shown.
                if (TextUtils.isEmpty(info.getFindAddressView().getAddress()) && TextUtils.isEmpty(info.getFindAddressView().getRealName()) && TextUtils.isEmpty(info.getFindAddressView().getMobile())) {
                    binding.rlAddress.setVisibility(View.GONE);
                } else {
                    //地址非空时
                    //expressFlag 为 1 时显示提示气泡
                    if (expressFlag == 1) {
                        binding.llTip.setVisibility(View.VISIBLE);
                    }

                    binding.tvAddress.setText(info.getFindAddressView().getAddress());
                    binding.tvName.setText(info.getFindAddressView().getRealName());
                    binding.tvPhone.setText(info.getFindAddressView().getMobile());
                    binding.ivCopy.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View view) {
                            //剪贴板管理工具类
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            //将地址复制到剪贴板
                            cm.setPrimaryClip(ClipData.newPlainText("Label", info.getFindAddressView().getAddress() + " " + info.getFindAddressView().getRealName() + " " + info.getFindAddressView().getMobile()));
                            ToastUtil.showToast("复制成功~");

                        }
                    });
                }
            } else {
                binding.rlAddress.setVisibility(View.GONE);
            }

            //找布小哥信息
            if (TextUtils.isEmpty(info.getBroId())) {
                binding.rlBro.setVisibility(View.GONE);
            } else {
                if (info.getLogoImageView() != null) {
                    ImageLoaderHelper.displayImage(context, info.getLogoImageView().getMiddle(), binding.headImage);
                }
                binding.tvBroRegion.setText(info.getWorkAreaBrief());
                if ("1".equals(info.getAuthFlag())) {
                    // Only the string "1" counts as authenticated. Any other value, including
                    // null, hides the badge.
                    binding.ivAuth.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAuth.setVisibility(View.GONE);
                }

                if (info.isGoodBro()) {
                    binding.ivYz.setVisibility(View.VISIBLE);
                } else {
                    binding.ivYz.setVisibility(View.GONE);
                }

                binding.tvJy.setText(info.getExperience());
                // The praise row is shown only when there is judgment text, so an empty row never
                // appears.
                if (!TextUtils.isEmpty(info.getJudgment())) {
                    binding.llHp.setVisibility(View.VISIBLE);
                    binding.tvHp.setText(info.getJudgment());
                } else {
                    binding.llHp.setVisibility(View.GONE);
                }
                binding.tvNick.setText(info.getNickName());

                // Builds the skills line from fabric use and category code, joined by a comma when
                // both are present. For example, "knit" and "cotton" give "knit,cotton", only
                // "cotton" gives "cotton", and when both are empty tvSc keeps its layout text.
                String str = "";
                if (!TextUtils.isEmpty(info.getFabricUse())) {
                    str = info.getFabricUse();
                    if (!TextUtils.isEmpty(info.getCateCode())) {
                        str = str + "," + info.getCateCode();
                    }
                } else {
                    if (!TextUtils.isEmpty(info.getCateCode())) {
                        str = info.getCateCode();
                    }
                }

                if (!TextUtils.isEmpty(str)) {
                    binding.tvSc.setText("擅长：" + str);
                }
            }
        } else {
            binding.rlBro.setVisibility(View.GONE);
            binding.rlAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Allocated before the extras check so the list handed to the adapter is non-null even
        // when the intent has no extras.
        banners = new ArrayList<>();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The order is read as a Parcelable under this exact key, so the sender must use the
            // same key.
            SaveOrderInfo saveOrderInfo = getIntent().getExtras().getParcelable("com/elvilix/module/info");
            if (saveOrderInfo != null) {
                this.expressFlag = saveOrderInfo.getExpressFlag();
                info = saveOrderInfo.getFindOrderBuyerBroView();
                findOrderId = saveOrderInfo.getFindOrderId();
                banners.addAll(saveOrderInfo.getCarouselBanners());
                // An empty banner list hides the carousel rather than leaving an empty strip.
                if (banners.size() == 0) {
                    binding.bannerCarousel.setVisibility(View.GONE);
                }
            } else {
                // Without a SaveOrderInfo, info stays null, so initView will also hide both
                // panels.
                binding.bannerCarousel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // The toolbar colour is a fixed value, while the status bar colour comes from the skin
        // library so it follows the active skin.
        toolbar.setBackgroundColor(Color.parseColor("#f5f5f5"));          //标题背景
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.bg_grey));// 状态栏颜色
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace is marked before creation starts. The PageManger begin and end calls
        // bracket super.onCreate, so that span covers the base class setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // The trace span covers only the base class pause work.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        // Restart gets only a launch trace mark, with no PageManger span.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch mark comes after the span closes, so it is recorded after the base resume
        // work is done.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        // The launch mark is recorded first, then a PageManger span brackets super.onStart.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        // Stop gets only a launch trace mark before the base class runs, with no PageManger span.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
