/*
 * Shows one fabric purchase order to a supplier who may quote on it. It reads the order id from
 * the intent, fetches the order detail, renders its fields, media and banner, and builds a bottom
 * action bar. The loaded detail sits in a field that all the action handlers share. The
 * contact-unlock flow goes from querying private info, to choosing a payment, to paying, to
 * revealing a phone number; it changes that detail and re-runs initButton so the bar shows the new
 * state. Collection state is fetched on its own, and a quote finished on another screen comes back
 * as an EventBus event that marks the quote button done.
 */
package com.cn.elvilix.findcloth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityPurchaseOrderDetailForSupportQuoteBinding;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.module.base.dialog.FlQuickWindow;
import com.cn.elvilix.module.base.util.BannerUtil;
import com.cn.elvilix.module.base.vp.ImageAndVideoManager;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlOrderPriMsg;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.im.NimFlOrderInfo;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.module.base.databinding.BasePopwindowShowPhoneNumberBinding;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 小哥找布，采购订单详情页（作为报价页）
 */
public class FlPurchaseOrderDetailForSupportQuoteActivity extends BaseViewBindingActivity<FlActivityPurchaseOrderDetailForSupportQuoteBinding> {

    /**
     * Order from the last successful detail fetch; null until getPurchaseOrderDetail succeeds, so
     * the share and collect handlers check it first. The contact flows change it in place before
     * re-rendering the buttons.
     */
    private PurchaseOrderDetail detail;
    /**
     * Set only when the detail carries a video with a non-blank id; initImage reads it to decide
     * whether the video/image switch bar appears.
     */
    private VideoInfo videoInfo;
    /**
     * Order id taken from the "findOrderId" extra; every server request uses it, and it is matched
     * against incoming quote events.
     */
    private String findOrderId;
    /**
     * Created in initImage, which runs only when the order has images, so it can stay null;
     * onPause checks for that.
     */
    private ImageAndVideoManager imageAndVideoManager;
    /**
     * From the "isPurchase" extra, default false. It chooses between the buyer-mobile and
     * bro-mobile getters, relabels three views and changes which toast and rows appear.
     */
    private boolean isPurchase;
    /**
     * Number revealed by showContactDialog; the call button falls back to it when the detail
     * itself still holds no number.
     */
    private String broMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so the title
        // removal and status bar styling run ahead of super.onCreate; the trace begin/end calls
        // bracket the whole creation.
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    public void initData() {
        // Registration lets onFlQuoteEvent receive quote results and is balanced by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            findOrderId = getIntent().getExtras().getString("findOrderId");
            isPurchase = getIntent().getExtras().getBoolean("isPurchase", false);

            // Footprint analytics payload: the order id, the account id only when a user is logged
            // in, the current epoch milliseconds as a string and the fixed type "3", serialized
            // with fastjson into one JSON string.
            Map<String, Object> params = new HashMap<>();
            params.put("findclothorderId", findOrderId);
            if (LoginManager.getInstance().getUser() != null) {
                params.put("userId", LoginManager.getInstance().getUser().getAccountId());
            }
            params.put("date", String.valueOf(System.currentTimeMillis()));
            params.put("type", "3");
            String str = JSONObject.toJSONString(params);
            UMTracker.sendEvent(context, "offer_foot_print", "print_info", str);
        }

        // With no order id nothing can be loaded, so the activity finishes; a missing intent or
        // extras bundle also ends here because findOrderId stays null.
        if (TextUtils.isEmpty(findOrderId)) {
            finish();
        }
    }

    @Override
    public void initBaseUI() {
        // The status placeholder view is given the status bar height, because the status bar is
        // transparent and content would otherwise sit under it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.ivShare.setOnClickListener(v -> showShareDialog());

        // The more menu opens a quick window offering a favourites shortcut (seller purchase
        // favourites opened at position 1) and a customer-service chat; the unread count is handed
        // to it for its badge.
        binding.ivMore.setOnClickListener(view -> {
            FlQuickWindow quickWindow = new FlQuickWindow(context, 1) {
                @Override
                public void onFavBtnClick() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    ARouterHelper.build("/activity_main/seller_purchase_fav").with(bundle).navigation();
                }

                @Override
                public void onServerBtnClick() {
                    //联系客服
                    FlBroInfo broInfo = FindClothManager.getInstance().getBroPersonalInfo();
                    FlIMChatUtil.startChat(FlPurchaseOrderDetailForSupportQuoteActivity.this.context, broInfo.getServiceAccid());
                }
            };

            quickWindow.updateMsgNum(getMsgNum());
            quickWindow.showAtLocation(binding.vStatus, Gravity.TOP);
        });

        // Buyer-side mode relabels the unlock button, the call button and the phone label.
        if (isPurchase) {
            binding.tvSnathOrder.setText("查看完整信息");
            binding.tvCall.setText("打电话");
            binding.tvPhone.setText("联系方式");
        }

        // Both requests are asynchronous and their callbacks may return in either order; the
        // detail callback builds the detail UI and buttons, and the collection callback sets the
        // collect state independently.
        getPurchaseOrderDetail();//请求数据
        getOrderIsCollect();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        // getMsgNum may return "99+", so the check compares text; the red dot shows for any count
        // other than empty or "0".
        String num = getMsgNum();
        if (!TextUtils.isEmpty(num) && !"0".equals(num)) {
            binding.vDot.setVisibility(View.VISIBLE);
        } else {
            binding.vDot.setVisibility(View.GONE);
        }

        LaunchManager.onTracePage(this,"page_onResume",false);
        PageManger.onTracePageEnd(this,"onResume",true);
    }

    /**
     * 获取消息未读数
     */
    private String getMsgNum() {
        // Caps the displayed count: 5 gives "5", 0 gives "0", 120 gives "99+".
        int MsgNum = MessageManagerV2.getInstance().getAllUnReadNum();
        String newNum = String.valueOf(MsgNum);
        if (MsgNum > 99) {
            newNum = "99+";
        }
        return newNum;
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // Sharing needs the loaded order id, so taps made before the detail arrives do nothing.
        if (detail == null) {
            return;
        }
        // The server supplies title, content, logo and URL for the "findOrderDetailQuote" scene; a
        // null result, a failure or an error all end silently without a dialog.
        AppShareManager.getInstance().getAppShareInfo(context, "findOrderDetailQuote", detail.getFindOrderId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo result) {
                if (result == null) {
                    return;
                }
                UMTracker.sendEvent(context, "social_share", "screen_name", "抢单报价详情页");
                ShareHelper shareHelper = new ShareHelper(context, result.getShareTitle(),
                        result.getShareContent(), result.getShareLogo(), result.getShareUrl(), "抢单报价详情页");
                shareHelper.showShareDialog(false);
            }

            @Override
            public void onFailed(String status, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 获取采购订单详情结果
     */
    private void getPurchaseOrderDetail() {
        // On success the model is stored in the detail field before rendering, because the button
        // handlers later read the field, not this parameter. A failure toasts the server message;
        // onError does nothing and leaves the page unfilled.
        FindClothManager.getInstance().getPurchaseOrderDetail(context, findOrderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail model) {
                detail = model;
                initDetailUI(model);//初始化UI
            }

            @Override
            public void onFailed(String status, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 设置UI
     */
    private void initDetailUI(PurchaseOrderDetail detail) {
        // Fills the page from the freshly stored detail; each optional row is hidden when its
        // value is empty, so rows never show stale text.
        binding.tvSellerTitle.setText(detail.getTradeContent());//标题
        binding.ivStar.setVisibility(detail.isStarBuyer() ? View.VISIBLE : View.GONE);      //星标客户
        binding.ivTextile.setVisibility(detail.isTextile() ? View.VISIBLE : View.GONE); //代发加工
        binding.ivSend.setVisibility(detail.isExpress() ? View.VISIBLE : View.GONE);         //物流发货
        // The tag row appears only when at least one of the star, textile or express flags is set.
        if (detail.isStarBuyer() || detail.isTextile() || detail.isExpress()) {
            binding.ll.setVisibility(View.VISIBLE);
        } else {
            binding.ll.setVisibility(View.GONE);
        }

        // Amount and unit are joined with no separator, e.g. "500" and "米" give "500米".
        binding.tvSellerNum.setText(detail.getBuyAmount() + detail.getBuyUnit());   //采购数量/单位
        // Only goodRequire "1" shows 现货; any other value, including null, shows 期货.
        if (detail.getGoodRequire() != null && "1".equals(detail.getGoodRequire())) {
            binding.tvSellerRequire.setText("现货");
        } else {
            binding.tvSellerRequire.setText("期货");
        }
        // Validity window on two lines, start then end, each formatted by getTime.
        binding.tvSellerIndate.setText(getTime(detail.getEffectTime()) + " —\n" + getTime(detail.getInvalidTime()));//采购时间

        // "面议" is shown verbatim and leaves rlPrice visibility as it was; any other non-empty
        // price gets "元/" plus the unit, e.g. "12" with "米" gives "12元/米"; an empty price hides
        // the row.
        if ("面议".equals(detail.getTargetPrice())) {
            binding.tvPrice.setText(detail.getTargetPrice());
        } else if (!TextUtils.isEmpty(detail.getTargetPrice())) {//期望价格
            binding.tvPrice.setText(detail.getTargetPrice() + "元/" + detail.getBuyUnit());
            binding.rlPrice.setVisibility(View.VISIBLE);
        } else {
            binding.rlPrice.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(detail.getFindWorkArea())) {    //工作范围
            binding.rlArea.setVisibility(View.GONE);
        } else {
            binding.tvArea.setText(detail.getFindWorkArea());
            binding.rlArea.setVisibility(View.VISIBLE);
        }

        // The parameter block is hidden only when all five of composition, width, weight, colour
        // and weaving method are empty; the address row is not part of this check.
        if (TextUtils.isEmpty(detail.getComposition()) && TextUtils.isEmpty(detail.getWidth()) && TextUtils.isEmpty(detail.getWeight())
                && TextUtils.isEmpty(detail.getColor()) && TextUtils.isEmpty(detail.getWeavingMethod())) {
            binding.llParam.setVisibility(View.GONE);
        } else {
            binding.llParam.setVisibility(View.VISIBLE);
        }

        //构成
        if (TextUtils.isEmpty(detail.getComposition())) {
            binding.rlComponent.setVisibility(View.GONE);
        } else {
            binding.tvComponent.setText(detail.getComposition());
            binding.rlComponent.setVisibility(View.VISIBLE);
        }
        //门幅
        if (TextUtils.isEmpty(detail.getWidth())) {
            binding.rlLarghezza.setVisibility(View.GONE);
        } else {
            binding.tvLarghezza.setText(detail.getWidth());
            binding.rlLarghezza.setVisibility(View.VISIBLE);
        }
        //克重
        if (TextUtils.isEmpty(detail.getWeight())) {
            binding.rlGrammage.setVisibility(View.GONE);
        } else {
            // Weight and its unit are joined directly, e.g. "200" and "g" give "200g".
            binding.tvGrammage.setText(detail.getWeight() + detail.getWeightUnit());
            binding.rlGrammage.setVisibility(View.VISIBLE);
        }
        //颜色
        if (TextUtils.isEmpty(detail.getColor())) {
            binding.rlColor.setVisibility(View.GONE);
        } else {
            binding.tvColor.setText(detail.getColor());
            binding.rlColor.setVisibility(View.VISIBLE);
        }
        //期望的收货地址
        if (TextUtils.isEmpty(detail.getWantAddress())) {
            binding.rlAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setText(detail.getWantAddress());
            binding.rlAddress.setVisibility(View.VISIBLE);
        }
        //织造方式
        if (TextUtils.isEmpty(detail.getWeavingMethod())) {
            // The row is shown or hidden by getWeavingMethod, while the text shown comes from
            // getWeavingMethodType.
            binding.rlMakeType.setVisibility(View.GONE);
        } else {
            binding.rlMakeType.setVisibility(View.VISIBLE);
            binding.tvMakeType.setText(detail.getWeavingMethodType());
        }

        // For a done order ivStatus becomes INVISIBLE and keeps its space, ivStatus2 and the done
        // label appear, and the collect entry is hidden; otherwise both status images are GONE.
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.llCollect.setVisibility(detail.isOrderDone() ? View.GONE : View.VISIBLE);


        // The video is recorded before initImage because initImage reads videoInfo to decide the
        // switch bar.
        if (detail.getVideoView() != null && CommonUtils.isNotBlank(detail.getVideoView().getVideoId())) {
            videoInfo = detail.getVideoView();
        }
        // With no images initImage is skipped, so no media manager is built even when a video
        // exists.
        if (detail.getImages() != null && detail.getImages().size() > 0) {//加载图片
            initImage();
        }

        // this.detail is the field assigned just before this call in the success callback, the
        // same object as the parameter.
        if (CommonUtils.isListEmpty(this.detail.getAdvList())) {
            binding.banner.setVisibility(View.GONE);
        } else {
            BannerUtil.initCommonBanner(binding.banner, this.detail.getAdvList(), -1);
            binding.banner.setVisibility(View.VISIBLE);
        }

        // Buttons are built last because they depend on owner, contact, done and quote state from
        // this detail.
        initButton();//初始化底部四个操作按钮
    }

    /**
     * Called when a response reports the order finished after the page was drawn. It re-applies
     * the done-status views and rebuilds the buttons, but unlike initDetailUI it leaves llCollect
     * visibility unchanged.
     */
    private void doDone() {
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        initButton();
    }

    /**
     * 图片
     */
    private void initImage() {
        // Origin URLs are collected in the order the images arrive; the null checks leave an empty
        // list if the detail is missing.
        ArrayList<String> imageUrls = new ArrayList<>();
        if (detail != null && detail.getImages() != null) {
            for (ImageInfo imageInfo : detail.getImages()) {
                imageUrls.add(imageInfo.getOrigin());
            }
        }
        //若当前无视频，不显示顶部切换菜单
        if (imageUrls.size() > 0 && videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoId())) {
            binding.llVideoImage.setVisibility(View.VISIBLE);
        } else {
            binding.llVideoImage.setVisibility(View.GONE);
        }

        // The switch bar views are wired into svp before the manager is built from svp, bvp, the
        // URL list and the possibly null video.
        binding.svp.initTopView(binding.llVideoImage, binding.llVideo, binding.llImage, binding.vDotVideo, binding.vDotImage, binding.tvVideo, binding.tvImage);
        imageAndVideoManager = new ImageAndVideoManager(binding.svp, binding.bvp, imageUrls, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * 初始化底部四个操作按钮
     */
    private void initButton() {
        // Owners see neither the phone row nor the action bar, and none of the listeners below are
        // attached for them.
        if (detail.isOwner()) {//作为发布者
            //不显示电话信息和按钮
            binding.llPhone.setVisibility(View.GONE);
            binding.rlBtn.setVisibility(View.GONE);
            return;
        }

        binding.rlBtn.setVisibility(View.VISIBLE);//显示四个按钮组

        // The unlock button is hidden once contact is shown, the order is done or a mobile is
        // already known. The quote button is then moved to the right of rl_call at qb_px_230 width
        // with zero start margin; the else branch never undoes this layout change.
        if (detail.isShowContactor() || detail.isOrderDone() || !TextUtils.isEmpty(getMobile())) {//已联系/完成 或者 已有手机号
            binding.tvSnathOrder.setVisibility(View.GONE);
            //报价按钮放到打电话按钮右侧
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvQuote.getLayoutParams();
            params.width = UIUtil.getPxSize(context, R.dimen.qb_px_230);
            params.addRule(RelativeLayout.END_OF, R.id.rl_call);
            params.setMarginStart(0);
            binding.tvQuote.setLayoutParams(params);
        } else {
            binding.tvSnathOrder.setVisibility(View.VISIBLE);
        }

        // The call button and phone row need all three: contact shown, order not done and a
        // non-empty mobile. The send-message and nickname rows appear only in buyer mode.
        if (detail.isShowContactor() && !detail.isOrderDone() && !TextUtils.isEmpty(getMobile())) {//显示了联系人和手机号码
            binding.rlCall.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.tvPhoneNumber.setText(getMobile());

            if (isPurchase) {
                binding.llSendMsg.setVisibility(View.VISIBLE);
            } else {
                binding.llSendMsg.setVisibility(View.GONE);
            }

            if (isPurchase && !TextUtils.isEmpty(detail.getNickName())) {
                binding.rlNickname.setVisibility(View.VISIBLE);
                binding.tvNicknameValue.setText(detail.getNickName());
            }else{
                binding.rlNickname.setVisibility(View.GONE);
            }
        } else {
            binding.rlCall.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
        }

        // A done order hides the quote button. An already quoted order disables it with 已报价.
        // Otherwise it is enabled unless the quote slots are full, and its text shows the count
        // out of 3, e.g. quoteNum 2 gives "我要报价(2/3)".
        if (detail.isOrderDone()) {
            binding.tvQuote.setVisibility(View.GONE);
        } else {
            binding.tvQuote.setVisibility(View.VISIBLE);
            if (detail.hasQuote()) { //已报价
                binding.tvQuote.setEnabled(false);
                binding.tvQuote.setText("已报价");
            } else {
                binding.tvQuote.setEnabled(!detail.isQuoteFull());
                binding.tvQuote.setText("我要报价(" + detail.getQuoteNum() + "/3)");
            }

            //我要报价
            binding.tvQuote.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("steps", "我要报价");
                    map.put("object", "小哥找布订单");
                    map.put("offer_id", findOrderId);
                    map.put("userId", LoginManager.getInstance().getUser().getAccountId());

                    UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(map));
                    Bundle bundle = new Bundle();
                    bundle.putString("findOrderId", findOrderId);
                    CommonUtils.jumpTo(context, FlSupportQuoteActivity.class, bundle);
                }
            });
        }

        //查看完整信息
        binding.tvSnathOrder.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find", "contact");
                FindClothManager.getInstance().getFindOrderPriMsg(context, detail.getFindOrderId(), new ServerResponseListener<FlOrderPriMsg>() {
                    @Override
                    public void onSuccess(FlOrderPriMsg data) {
                        if (data == null) {
                            Log.e("testt", "接口错误");
                            return;
                        }
                        UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "抢单报价详情页");
                        showPopWindow(data);
                    }


                    @Override
                    public void onFailed(String status, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
        // number comes from the detail and falls back to broMobile when that is empty.
        binding.llCall.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View view) {
                UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "抢单报价详情页");
                CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find", "call");
                String phone = getMobile();

                if(TextUtils.isEmpty(phone) && !TextUtils.isEmpty(broMobile)){
                    phone = broMobile;
                }

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // Chat needs an IM accid on the detail. It builds an order card from the first image's big
        // URL, title, price, amount, unit and order number, with an empty receive id, marked as a
        // bro message of type "purchase"; without an accid a toast explains that the buyer has no
        // chat.
        binding.llSendMsg.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                //发送消息
                if (detail.getIm() != null && !StringUtil.isBlank(detail.getIm().getAccid())) {
                    CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find", "im");
                    UMTracker.sendEvent(context, "IM", "screen_name", "抢单报价详情页");
                    NimFlOrderInfo nimFlOrderInfo = new NimFlOrderInfo();
                    nimFlOrderInfo.setFlOrderId(detail.getFindOrderId());
                    if (detail.getImages() != null && detail.getImages().size() > 0) {
                        nimFlOrderInfo.setFlOrderImg(detail.getImages().get(0).getBig());
                    }
                    nimFlOrderInfo.setFlOrderName(detail.getTradeContent());
                    nimFlOrderInfo.setFlOrderPrice(detail.getGoodPrice());
                    nimFlOrderInfo.setOrderReceiveId("");
                    nimFlOrderInfo.setFlBuyAmount(detail.getBuyAmount());
                    nimFlOrderInfo.setFlBuyUnit(detail.getBuyUnit());
                    nimFlOrderInfo.setFlOrderNo(detail.getOrderNo());
                    nimFlOrderInfo.setFormBro(true);
                    nimFlOrderInfo.setFlIsBroMessage("1");
                    nimFlOrderInfo.setFlOrderType("purchase");
                    NimIMChatUtil.startChat(context, nimFlOrderInfo, detail.getIm().getAccid());
                } else {
                    Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Branches on payWay. contact_success shows the number at once, and order_finished marks the
     * order done; both return without a popup. The pay_way cases offer a 10-point cost, while
     * open_shop and the not-enough cases offer navigation. An empty or unknown payWay returns
     * without any UI.
     */
    public void showPopWindow(FlOrderPriMsg data) {
        // number holds the popup button label, not a phone number; its default "确定" stays for the
        // two pay_way cases.
        String btnDesc = "";
        String number = "确定";
        if (TextUtils.isEmpty(data.getPayWay())) {
            return;
        }
        switch (data.getPayWay()) {
            case "contact_success":
                showContactDialog(data);
                return;
            case "open_shop":
                btnDesc = "开通收费商铺查看";
                number = "查看收费商铺套餐";
                break;
            case "balance_not_enough":
            case "free_not_enough":
                btnDesc = "消费点余额不足，请去会员办公室充值";
                number = "查看充值步骤";
                break;
            case "order_finished":
                ToastUtil.showToast("订单已完成");
                // The detail is marked finished before doDone so that the done views and
                // initButton read the new state.
                detail.setFinishFlag("true");
                doDone();
                return;
            case "pay_way_balance":
                btnDesc = "消耗消费点10点";
                break;
            case "pay_way_free":
                btnDesc = "消耗奖励点10点";
                break;
            default:
                Log.e("testt", "接口返回错误");
                return;
        }
        BasePopwindowShowPhoneNumberBinding popBinding = BasePopwindowShowPhoneNumberBinding.inflate(LayoutInflater.from(context));
        popBinding.tvBtn.setText(number);
        popBinding.tvContent.setText(btnDesc);
        final PopupWindow popWindow = new PopupWindow(popBinding.getRoot(), UIUtil.getPxSize(context, R.dimen.qb_px_300), ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // Returns true for touches outside the content view's bounds, consuming them before the
        // popup's own handling; touches inside return false and pass through.
        popWindow.setTouchInterceptor((v, event) -> {
            if (event.getX() < popWindow.getContentView().getX() || event.getX() > popWindow.getContentView().getX() + popWindow.getContentView().getWidth()
                    || event.getY() < popWindow.getContentView().getY() || event.getY() > popWindow.getContentView().getY() + popWindow.getContentView().getHeight()) {
                return true;
            }
            return false;
        });
        popWindow.setBackgroundDrawable(null);
        // The activity window is dimmed to 0.3 while the popup shows, and the dismiss listener
        // restores 1.0.
        popWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setWindowBg(0.3f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowBg(1.0f);
            }
        });

        // The button repeats the payWay branch. open_shop opens the shop VIP page, the pay_way
        // cases pay through getFindOrderPayPriMsg with the same payWay, and the not-enough cases
        // open the response's infoUrl in a web view. The popup is then dismissed, except in the
        // default case, which returns and leaves it open.
        popBinding.tvBtn.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                switch (data.getPayWay()) {
                    case "open_shop":
                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                        break;
                    case "pay_way_free":
                    case "pay_way_balance":
                        getFindOrderPayPriMsg(data.getPayWay());
                        break;
                    case "balance_not_enough":
                    case "free_not_enough":
                        Bundle mBundle = new Bundle();
                        mBundle.putString("url", data.getInfoUrl());
                        ARouterHelper.build("/base_web_view/tab_info").with(mBundle).navigation();
                        break;
                    default:
                        Log.e("testt", "接口返回错误");
                        return;
                }
                popWindow.dismiss();
            }
        });

        popBinding.tvClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * 采购方电话、备注名称、昵称
     * 小哥手机号
     */
    private void showContactDialog(FlOrderPriMsg data) {
        // The number is chosen by isPurchase; a null response or blank number gives a
        // mode-specific toast and leaves the UI unchanged.
        if (data == null || StringUtil.isBlank(getMobile(data))) {
            if (isPurchase) {
                Toast.makeText(context, "还未设置联系方式~", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "该小哥还未设置联系方式~", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reveals the call and phone rows and moves the quote button directly, the same relayout
        // as initButton's contact branch, because the detail is not updated here and initButton
        // would not reveal them.
        binding.rlCall.setVisibility(View.VISIBLE);
        //报价按钮放到打电话按钮右侧
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvQuote.getLayoutParams();
        params.width = UIUtil.getPxSize(context, R.dimen.qb_px_230);
        params.addRule(RelativeLayout.END_OF, R.id.rl_call);
        params.setMarginStart(0);
        binding.tvQuote.setLayoutParams(params);

        binding.llPhone.setVisibility(View.VISIBLE);
        binding.tvSnathOrder.setVisibility(View.GONE);

        // Holds the revealed number in either mode; the call button reads it as its fallback.
        broMobile = getMobile(data);

        // The nickname row is only ever shown here, never hidden.
        if(!TextUtils.isEmpty(data.getNickName())){
            binding.rlNickname.setVisibility(View.VISIBLE);
            binding.tvNicknameValue.setText(data.getNickName());
        }

        binding.tvPhoneNumber.setText(broMobile);

        // Confirmation dialog that shows the number; 呼叫 logs both the click and call events, then
        // opens the dialer with the number filled in.
        AlertDialog dialog = new AlertDialog(context).builder().setMsg(broMobile).setNegativeButton("取消", null).setPositiveButton("呼叫", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "抢单报价详情页");
                UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "抢单报价详情页");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + broMobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        });
        dialog.show();
    }

    private void getOrderIsCollect() {
        // Type "8" is the same value as COLLECT_TYPE. The collect listener is attached only after
        // a non-null success; a null result, a failure or an error shows "not collected" and
        // leaves llCollect without the listener.
        PurchaseManager.getInstance().getOrderIsCollect(context, findOrderId, "8", new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result == null) {
                    setCollect(false);
                    return;
                }
                setCollect(result);
                binding.llCollect.setOnClickListener(onCollectClickListener);
            }

            @Override
            public void onFailed(String status, String msg) {
                setCollect(false);
            }

            @Override
            public void onError() {
                setCollect(false);
            }
        });
    }

    private void setCollect(boolean isCollect) {
        // The icon's selected state is what the click listener reads to decide between favouriting
        // and unfavouriting.
        binding.ivCollect.setSelected(isCollect);
        binding.tvCollect.setText(isCollect ? "已收藏" : "收藏");
    }

    private final String COLLECT_TYPE = "8";

    /**
     * Toggles by the icon's selected state: selected unfavourites, otherwise it records a collect
     * click and favourites. The UI changes only on success; a failure toasts the server message.
     */
    private OnMultiClickListener onCollectClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            if (detail == null) {
                return;
            }
            if (binding.ivCollect.isSelected()) {//取消收藏
                PurchaseManager.getInstance().disFavPurchaseV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String error) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "小哥找布订单详情页");
                        ToastUtil.showToast("取消收藏成功~");
                        setCollect(false);
                    }

                    @Override
                    public void onFailed(String status, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find", "collect");
                PurchaseManager.getInstance().favPurchaseInfoV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "小哥找布订单详情页");
                        ToastUtil.showToast("收藏成功~");
                        setCollect(true);
                    }

                    @Override
                    public void onFailed(String status, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        }
    };

    /**
     * 采购方电话、备注名称、昵称
     * 小哥手机号
     */
    private void getFindOrderPayPriMsg(String payType) {
        // Pays with the chosen payType and receives the private contact info. order_finished marks
        // the order done. A missing number re-renders the buttons unchanged. Otherwise the number
        // goes into the buyer or bro field by isPurchase, together with the nickname and a "true"
        // contact flag, and initButton then re-evaluates the bar against the updated detail.
        FindClothManager.getInstance().getFindOrderPayPriMsg(context, findOrderId, payType, new ServerResponseListener<FlOrderPriMsg>() {
            @Override
            public void onSuccess(FlOrderPriMsg data) {
                if (data != null && "order_finished".equals(data.getPayWay())) {
                    ToastUtil.showToast("订单已完成");
                    detail.setFinishFlag("true");
                    doDone();
                    return;
                }

                if (data == null || TextUtils.isEmpty(getMobile(data))) {
                    initButton();
                    return;
                }
                if (isPurchase) {
                    detail.setBuyerMobile(getMobile(data));
                } else {
                    detail.setBroMobile(getMobile(data));
                }

                detail.setNickName(data.getNickName());
                detail.setShowContactor("true");
                initButton();
            }


            @Override
            public void onFailed(String status, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Builds date, weekday and time from the same epoch-millisecond value, joined by single
     * spaces; each part's format comes from TimeUtil.
     */
    private String getTime(long time) {
        String YYMMDD = TimeUtil.getDateStringV4(time);
        String HHMMSS = TimeUtil.getTimeStringV2(time);
        String day = TimeUtil.getWeekOfDate(new Date(time));
        return YYMMDD + " " + day + " " + HHMMSS;
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        // The media manager exists only when the order had images.
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onPause();
        }
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    /**
     * Reads the loaded detail; every caller runs after the detail fetch succeeded.
     */
    private String getMobile() {
        if (isPurchase) {
            return detail.getBuyerMobile();
        } else {
            return detail.getBroMobile();
        }
    }

    /**
     * Same buyer-or-bro choice, applied to a private-info response instead of the detail.
     */
    private String getMobile(FlOrderPriMsg data) {
        if (isPurchase) {
            return data.getBuyerMobile();
        } else {
            return data.getBroMobile();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so this activity receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFlQuoteEvent(FlSupportQuoteActivity.FlQuoteEvent event) {
        // Only events for this order's id change the button, and a null id on either side is
        // ignored. The text and enabled state change without touching the detail, so a later
        // initButton derives them again from hasQuote.
        if (findOrderId != null && event.findOrderId != null) {
            if (findOrderId.equals(event.findOrderId)) {
                binding.tvQuote.setText("已报价");
                binding.tvQuote.setEnabled(false);
            }
        }
    }

    @Override
    public String getTrackerName() {
        // Page name reported to tracking, the same label used in this page's share and phone
        // analytics events.
        return "抢单报价详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }
}
