/*
 * Shows one find-cloth purchase order and lets the viewer collect it, share it, unlock the contact
 * number, then call or send an IM message. initData reads the order id and an isPurchase flag from
 * the intent extras. initBaseUI wires the header and starts two independent server requests, one
 * for the order detail and one for the collected state. The detail response is kept in the detail
 * field and rendered by initDetailUI, which ends in initButton. The unlock flow goes from
 * tvSnathOrder through showPopWindow to getFindOrderPayPriMsg or showContactDialog, updates detail
 * or broMobile, and redraws the buttons. isPurchase decides throughout whether buyer or bro mobile
 * fields are read and written.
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
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityPurchaseOrderDetailForSupportBinding;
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

/**
 * initBaseUI reads findOrderId and isPurchase, so it depends on initData having filled them first.
 */
public class FlPurchaseOrderDetailForSupportActivity extends BaseViewBindingActivity<FlActivityPurchaseOrderDetailForSupportBinding> {

    /**
     * Null until the detail request succeeds. showShareDialog and the collect listener check for
     * null, but initButton, doDone and getMobile() dereference it directly, so they may only run
     * after it is set.
     */
    private PurchaseOrderDetail detail;
    /**
     * Key for every server request on this screen and for the click counters.
     */
    private String findOrderId;
    /**
     * Created only when the order has at least one image, which is why onPause checks it for null.
     */
    private ImageAndVideoManager imageAndVideoManager;
    /**
     * Set only when the order's video has a non-blank id. It must be assigned before initImage
     * runs, because its value is handed to the manager there.
     */
    private VideoInfo videoInfo;
    /**
     * Number revealed through showContactDialog. In purchase mode it holds the buyer's number,
     * despite the field name. The call button falls back to it when getMobile() is empty.
     */
    private String broMobile;

    /**
     * True selects the buyer mobile fields, the purchase-mode labels, the send-message row and the
     * nickname row. False selects the bro mobile fields.
     */
    private boolean isPurchase;
    /**
     * Collection type code shared by the add, remove and query requests, so all three talk about
     * the same kind of favourite.
     */
    private final String COLLECT_TYPE = "8";

    /**
     * requestWindowFeature has to run before any content is set on the window, so it and the
     * status bar styling come before super.onCreate. The tracing calls bracket the whole method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate",true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate",true);
    }

    @Override
    public void initData() {
        // When the intent has no extras, findOrderId stays null and the emptiness check below
        // closes the screen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            findOrderId = getIntent().getExtras().getString("findOrderId");
            isPurchase = getIntent().getExtras().getBoolean("isPurchase", false);
            //埋点
            Map<String, String> map = new HashMap<>();
            // Footprint event: the order id, the account id only when a user is logged in, the
            // current epoch milliseconds and a fixed type "3". All of it is serialised into one
            // JSON string parameter.
            map.put("findclothorderId",findOrderId);
            if (LoginManager.getInstance().getUser() != null) {
                map.put("userId", LoginManager.getInstance().getUser().getAccountId());
            }
            map.put("date", String.valueOf(System.currentTimeMillis()));

            map.put("type","3");
            UMTracker.sendEvent(context,"offer_foot_print","print_info",JSONObject.toJSONString(map));

        }
        // Covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(findOrderId)) {
            finish();
        }
    }

    @Override
    public void initBaseUI() {
        // The status bar is made transparent in onCreate, so this spacer view is sized to the
        // status bar height to keep the header below it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.ivShare.setOnClickListener(view -> showShareDialog());
        // A new quick window is built on every tap, so the unread count it shows is read at that
        // moment.
        binding.ivMore.setOnClickListener(view -> {
            FlQuickWindow flQuickWindow = new FlQuickWindow(context, 1) {
                @Override
                public void onFavBtnClick() {//我的收藏
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",1);
                    ARouterHelper.build("/activity_main/seller_purchase_fav")
                            .with(bundle).navigation();
                }

                @Override
                public void onServerBtnClick() {//小二服务
                    // The service chat target comes from the cached bro profile held by
                    // FindClothManager.
                    FlBroInfo broPersonalInfo = FindClothManager.getInstance().getBroPersonalInfo();
                    FlIMChatUtil.startChat(FlPurchaseOrderDetailForSupportActivity.this.context, broPersonalInfo.getServiceAccid());
                }
            };
            flQuickWindow.updateMsgNum(getMsgNum());
            flQuickWindow.showAtLocation(binding.vStatus, Gravity.TOP);
        });
        // Purchase mode swaps three labels. This happens before the detail arrives, because it
        // depends only on the intent flag.
        if (isPurchase) {
            binding.tvSnathOrder.setText("查看完整信息");
            binding.tvCall.setText("打电话");
            binding.tvPhone.setText("联系方式");
        }
        // The two requests run independently, and either callback may arrive first. That is why
        // the collect listener checks detail for null.
        getPurchaseOrderDetail();
        getOrderIsCollect();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume",true);
        super.onResume();
        // Recomputed on every resume, so the dot reflects messages read on other screens. Any
        // non-zero value shows it, including "99+".
        String msgNum = getMsgNum();
        if (!TextUtils.isEmpty(msgNum) && !"0".equals(msgNum)) {
            binding.vDot.setVisibility(View.VISIBLE);
        } else {
            binding.vDot.setVisibility(View.GONE);
        }
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume",true);
    }

    /**
     * Caps the display text: 150 unread gives "99+", 7 gives "7", 0 gives "0".
     */
    private String getMsgNum() {
        int allUnReadNum = MessageManagerV2.getInstance().getAllUnReadNum();
        return allUnReadNum > 99 ? "99+" : String.valueOf(allUnReadNum);
    }

    /**
     * Does nothing until the detail has loaded. Share content is fetched from the server on each
     * tap; a null result, a failure or an error all end silently.
     */
    private void showShareDialog() {
        if (detail == null) {
            return;
        }
        AppShareManager.getInstance().getAppShareInfo(context, "findOrderDetailNew", detail.getFindOrderId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo info) {
                if (info == null) {
                    return;
                }
                UMTracker.sendEvent(context, "social_share", "screen_name", "小哥找布订单详情页");
                ShareHelper shareHelper = new ShareHelper(context, info.getShareTitle(),
                        info.getShareContent(), info.getShareLogo(), info.getShareUrl(), "小哥找布订单详情页");
                shareHelper.showShareDialog();
            }

            @Override
            public void onFailed(String msgCode, String errMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Chooses add or remove from the icon's selected state, which setCollect keeps in step with
     * the label. The UI flips only in onSuccess, so a failed request leaves the previous state and
     * shows the server message. Only the add path sends a click count.
     */
    private OnMultiClickListener onCollectClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            if (detail == null) {
                return;
            }
            if (binding.ivCollect.isSelected()) {
                PurchaseManager.getInstance().disFavPurchaseV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "小哥找布订单详情页");
                        ToastUtil.showToast("取消收藏成功~");
                        setCollect(false);

                    }

                    @Override
                    public void onFailed(String msgCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find","collect");
                PurchaseManager.getInstance().favPurchaseInfoV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "小哥找布订单详情页");
                        ToastUtil.showToast("收藏成功~");
                        setCollect(true);
                    }

                    @Override
                    public void onFailed(String msgCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    };

    /**
     * Asks the server whether this order is already collected. The collect click listeners are
     * attached only when the answer is a non-null Boolean; a null, failed or errored answer shows
     * not-collected without attaching them here.
     */
    private void getOrderIsCollect() {
        PurchaseManager.getInstance().getOrderIsCollect(context, findOrderId, COLLECT_TYPE, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data == null) {
                    setCollect(false);
                    return;
                }
                setCollect(data);
                binding.ivCollect.setOnClickListener(onCollectClickListener);
                binding.tvCollect.setOnClickListener(onCollectClickListener);

            }

            @Override
            public void onFailed(String msgCode, String errMsg) {
                setCollect(false);
            }

            @Override
            public void onError() {
                setCollect(false);
            }
        });
    }

    /**
     * The single place that sets both the icon state and the label text, so the two never
     * disagree.
     */
    private void setCollect(boolean isCollected) {
        binding.ivCollect.setSelected(isCollected);
        binding.tvCollect.setText(isCollected ? "已收藏" : "收藏");
    }

    private void getPurchaseOrderDetail() {
        // Stores the response before rendering, because initDetailUI and later handlers read the
        // detail field. A failure shows the server message in a toast; an error is silent.
        FindClothManager.getInstance().getPurchaseOrderDetail(context, findOrderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail data) {
                detail = data;
                initDetailUI(data);
            }

            @Override
            public void onFailed(String msgCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initDetailUI(PurchaseOrderDetail detail) {

        //标题
        binding.tvSellerTitle.setText(detail.getTradeContent());
        //标签
        binding.ivStar.setVisibility(detail.isStarBuyer() ? View.VISIBLE : View.GONE);
        // Each tag icon follows its own flag, and the row containing them is hidden when all three
        // flags are false.
        binding.ivTextile.setVisibility(detail.isTextile() ? View.VISIBLE : View.GONE);
        binding.ivSend.setVisibility(detail.isExpress() ? View.VISIBLE : View.GONE);
        if (!detail.isStarBuyer() && !detail.isTextile() && !detail.isExpress()) {
            binding.ll.setVisibility(View.GONE);
        } else {
            binding.ll.setVisibility(View.VISIBLE);
        }
        //num
        binding.tvSellerNum.setText(detail.getBuyAmount() + detail.getBuyUnit());
        //订货要求
        if (detail.getGoodRequire() == null || !"1".equals(detail.getGoodRequire())) {
            binding.tvSellerRequire.setText("期货");
        } else {
            binding.tvSellerRequire.setText("现货");
        }
        //有效期
        binding.tvSellerIndate.setText(getTime(detail.getEffectTime()) + " —\n" + getTime(detail.getInvalidTime()));
        //目标价格
        if ("面议".equals(detail.getTargetPrice())) {
            binding.tvPrice.setText(detail.getTargetPrice());
        } else if (!TextUtils.isEmpty(detail.getTargetPrice())) {
            binding.tvPrice.setText(detail.getTargetPrice() + "元/" + detail.getBuyUnit());
            binding.rlPrice.setVisibility(View.VISIBLE);
        } else {
            binding.rlPrice.setVisibility(View.GONE);
        }
        //找布地址
        if (TextUtils.isEmpty(detail.getFindWorkArea())) {
            binding.rlArea.setVisibility(View.GONE);
        } else {
            binding.tvArea.setText(detail.getFindWorkArea());
            binding.rlArea.setVisibility(View.VISIBLE);
        }
        //布料参数
        if (TextUtils.isEmpty(detail.getComposition()) && TextUtils.isEmpty(detail.getWidth())
                && TextUtils.isEmpty(detail.getWeight()) && TextUtils.isEmpty(detail.getColor()) && TextUtils.isEmpty(detail.getWeavingMethod())) {
            binding.llParam.setVisibility(View.GONE);
        } else {
            binding.llParam.setVisibility(View.VISIBLE);
        }
        //成分
        if (TextUtils.isEmpty(detail.getComposition())) {
            binding.rlComponent.setVisibility(View.GONE);
        } else {
            binding.tvComponent.setText(detail.getComposition());
            binding.rlComponent.setVisibility(View.VISIBLE);
        }
        //幅宽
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
            // Weight and its unit are joined with no separator.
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
        //目的地
        if (TextUtils.isEmpty(detail.getWantAddress())) {
            binding.rlAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setText(detail.getWantAddress());
            binding.rlAddress.setVisibility(View.VISIBLE);
        }
        //编织方法
        if (TextUtils.isEmpty(detail.getWeavingMethod())) {
            binding.rlMakeType.setVisibility(View.GONE);
        } else {
            binding.rlMakeType.setVisibility(View.VISIBLE);
            binding.tvMakeType.setText(detail.getWeavingMethodType());
        }
        //订单状态
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        //图片、视频
        if (detail.getVideoView() != null && CommonUtils.isNotBlank(detail.getVideoView().getVideoId())) {
            videoInfo = detail.getVideoView();
        }
        if (detail.getImages() != null && detail.getImages().size() > 0) {
            initImage();
        }
        //广告
        if (CommonUtils.isListEmpty(this.detail.getAdvList())) {
            binding.banner.setVisibility(View.GONE);
        } else {
            BannerUtil.initCommonBanner(binding.banner, this.detail.getAdvList(), -1);
            binding.banner.setVisibility(View.VISIBLE);
        }

        // Runs last because it reads the contact and finished state from detail.
        initButton();
    }

    /**
     * Called after setFinishFlag("true"). It refreshes only the status views and buttons; the rest
     * of the rendered detail stays as it was.
     */
    private void doDone() {
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        initButton();
    }

    /**
     * 初始化图片、视频
     */
    private void initImage() {
        // Collects the original image URLs in list order. videoInfo may still be null and is
        // passed along as it is.
        ArrayList<String> imageList = new ArrayList<>();
        if (detail != null && detail.getImages() != null) {
            for (ImageInfo imageInfo : detail.getImages()) {
                imageList.add(imageInfo.getOrigin());
            }
        }

        imageAndVideoManager = new ImageAndVideoManager(binding.svp, binding.bvp, imageList, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * The unlock button is hidden when contacts are already shown, the order is finished, or a
     * mobile is already known. The call and phone rows appear only when contacts are shown, the
     * order is not finished and a mobile exists. For example, shown but with an empty mobile hides
     * both. The listeners below are replaced on every call.
     */
    private void initButton() {
        if (detail.isShowContactor() || detail.isOrderDone() || !TextUtils.isEmpty(getMobile())) {
            binding.tvSnathOrder.setVisibility(View.GONE);
        } else {
            binding.tvSnathOrder.setVisibility(View.VISIBLE);
        }

        if (detail.isShowContactor() && !detail.isOrderDone() && !TextUtils.isEmpty(getMobile())) {
            binding.rlCall.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.tvPhoneNumber.setText(getMobile());
            if (isPurchase) {
                binding.llSendMsg.setVisibility(View.VISIBLE);
            } else {
                binding.llSendMsg.setVisibility(View.GONE);
            }
            if(isPurchase&&!TextUtils.isEmpty(detail.getNickName())){
                binding.rlNickname.setVisibility(View.VISIBLE);
                binding.tvNicknameValue.setText(detail.getNickName());
            }else {
                binding.rlNickname.setVisibility(View.GONE);
            }
        } else {
            binding.rlCall.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
        }

        //小二获取客户联系方式
        binding.tvSnathOrder.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find","contact");
                // The server answers with a payWay state that showPopWindow branches on.
                FindClothManager.getInstance().getFindOrderPriMsg(context, detail.getFindOrderId(), new ServerResponseListener<FlOrderPriMsg>() {
                    @Override
                    public void onSuccess(FlOrderPriMsg flOrderPriMsg) {
                        // A null response is only logged; the user sees nothing.
                        if (flOrderPriMsg == null) {
                            Log.e("testt", "接口错误");
                            return;
                        }
                        UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "小哥找布订单详情页");
                        showPopWindow(flOrderPriMsg);
                    }

                    @Override
                    public void onFailed(String msgCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        //打电话
        binding.llCall.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find","call");
                UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "小哥找布订单详情页");
                String mobile = getMobile();
                String dialNumber;
                // Dials the mobile stored in detail, falling back to broMobile only when that is
                // empty. For example, an empty detail mobile with broMobile "138" dials "tel:138";
                // if both are empty, "tel:" is dialled.
                if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(broMobile)) {
                    dialNumber = broMobile;
                } else {
                    dialNumber = mobile;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialNumber));
                // NEW_TASK lets the dialer open in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //发消息
        binding.llSendMsg.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // Chat needs a non-blank IM account id. Otherwise a toast tells the user the buyer
                // cannot be reached this way.
                if (detail.getIm() != null && !StringUtil.isBlank(detail.getIm().getAccid())) {
                    CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find","im");
                    UMTracker.sendEvent(context, "IM", "screen_name", "小哥找布订单详情页");
                    NimFlOrderInfo nimFlOrderInfo = new NimFlOrderInfo();
                    nimFlOrderInfo.setFlOrderId(detail.getFindOrderId());
                    // The card uses the big version of the first image, and only when at least one
                    // image exists.
                    if (detail.getImages() != null && detail.getImages().size() > 0) {
                        nimFlOrderInfo.setFlOrderImg(detail.getImages().get(0).getBig());
                    }
                    nimFlOrderInfo.setFlOrderName(detail.getTradeContent());// 商品名字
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
     * 小二服务获取客户联系方式
     */
    public void showPopWindow(FlOrderPriMsg data) {
        // An empty payWay ends silently. In the switch, contact_success, order_finished and
        // unknown values return early; the other states fall through to build the confirm popup.
        if (TextUtils.isEmpty(data.getPayWay())) {
            return;
        }
        String contentStr = "确定";
        String btnStr = "确定";
        String payway = data.getPayWay();
        switch (payway) {
            case "pay_way_free":
                contentStr = "消耗奖励点10点";
                break;
            case "pay_way_balance":
                contentStr = "消耗消费点10点";
                break;
            case "contact_success":
                showContactDialog(data);
                return;
            case "free_not_enough":
            case "balance_not_enough":
                contentStr = "消费点余额不足，请去会员办公室充值";
                btnStr = "查看充值步骤";
                break;
            case "open_shop":
                contentStr = "开通收费商铺查看";
                btnStr = "查看收费商铺套餐";
                break;
            case "order_finished":
                ToastUtil.showToast("订单已完成");
                // Marks the local detail as finished so doDone and initButton hide the contact
                // controls.
                detail.setFinishFlag("true");
                doDone();
                return;
            default:
                Log.e("testt", "接口返回错误");
                return;
        }
        // This local binding shadows the activity's binding field inside this method, so the views
        // below belong to the popup layout.
        BasePopwindowShowPhoneNumberBinding binding = BasePopwindowShowPhoneNumberBinding.inflate(LayoutInflater.from(context));
        binding.tvBtn.setText(btnStr);
        binding.tvContent.setText(contentStr);
        // Fixed width from a dimension resource, with height wrapping the content.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), UIUtil.getPxSize(context, R.dimen.qb_px_300), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 拦截落在内容区域之外的触摸
        popupWindow.setTouchInterceptor((v, ev) -> {
            float x1 = popupWindow.getContentView().getX();
            float x2 = x1 + popupWindow.getContentView().getWidth();
            float y1 = popupWindow.getContentView().getY();
            float y2 = y1 + popupWindow.getContentView().getHeight();
            float x = ev.getX();
            float y = ev.getY();
            if (x < x1 || x > x2 || y < y1 || y > y2) {
                return true;
            }
            return false;
        });
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Called with 0.3 when shown and with 1 in the dismiss listener, so every way of closing
        // the popup restores the value.
        setWindowBg(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowBg(1f);
            }
        });

        // Reads payWay again and acts on it. Both pay states request the paid contact, the
        // not-enough states open the server-given info URL in a web view, and open_shop routes to
        // the shop membership page. An unknown value is logged and leaves the popup open.
        binding.tvBtn.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                String payWay = data.getPayWay();
                switch (payWay) {
                    case "pay_way_balance":
                    case "pay_way_free":
                        getFindOrderPayPriMsg(data.getPayWay());
                        break;
                    case "balance_not_enough":
                    case "free_not_enough":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getInfoUrl());
                        ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
                        break;
                    case "open_shop":
                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                        break;
                    default:
                        Log.e("testt", "接口返回错误");
                        return;
                }
                // Reached only after one of the handled cases.
                popupWindow.dismiss();
            }
        });

        binding.tvClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A null response or blank mobile shows a toast whose text depends on the mode, and leaves the
     * UI unchanged.
     */
    private void showContactDialog(FlOrderPriMsg data) {
        if (data == null || StringUtil.isBlank(getMobile(data))) {
            if (isPurchase) {
                Toast.makeText(context, "还未设置联系方式~", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "该小哥还未设置联系方式~", Toast.LENGTH_SHORT).show();
            }

            return;
        }
        // Reveals the call rows directly, without going through initButton, and hides the unlock
        // button.
        binding.rlCall.setVisibility(View.VISIBLE);
        binding.llPhone.setVisibility(View.VISIBLE);
        binding.tvSnathOrder.setVisibility(View.GONE);

        // Kept in the field so the dialog button and the call row can dial it later.
        broMobile = getMobile(data);
        // The nickname row is shown when a nickname is present. It is not hidden when the nickname
        // is empty, so any earlier state remains.
        if(!TextUtils.isEmpty(data.getNickName())){
            binding.rlNickname.setVisibility(View.VISIBLE);
            binding.tvNicknameValue.setText(data.getNickName());
        }
        binding.tvPhoneNumber.setText(broMobile);
        new AlertDialog(context)
                .builder()
                .setMsg(broMobile)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "小哥找布订单详情页");

                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + broMobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * type=pay_way_balance 消费点支付
     * pay_way_free 奖励点支付
     */
    private void getFindOrderPayPriMsg(String type) {
        // Pays with the chosen point type and requests the contact.
        FindClothManager.getInstance().getFindOrderPayPriMsg(context, findOrderId, type, new ServerResponseListener<FlOrderPriMsg>() {
            @Override
            public void onSuccess(FlOrderPriMsg data) {
                // Handles a finished order the same way as the popup's order_finished case.
                if(data != null && "order_finished".equals(data.getPayWay())){
                    ToastUtil.showToast("订单已完成");
                    detail.setFinishFlag("true");
                    doDone();
                    return;
                }
                // Writes the returned mobile into the buyer or bro field according to the mode and
                // sets showContactor, so the initButton below shows the call row. Without a
                // mobile, initButton still runs with the old state.
                if (data != null && !TextUtils.isEmpty(getMobile(data))) {
                    if (isPurchase) {
                        detail.setBuyerMobile(getMobile(data));
                    } else {
                        detail.setBroMobile(getMobile(data));
                    }
                    detail.setNickName(data.getNickName());
                    detail.setShowContactor("true");
                }
                initButton();
            }

            @Override
            public void onFailed(String msgCode, String errMsg) {
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * The value is epoch milliseconds, as new Date(time) requires. The result is the date text,
     * the weekday and the time text, separated by spaces.
     */
    private String getTime(long time) {
        String date = TimeUtil.getDateStringV4(time);
        String timeStr = TimeUtil.getTimeStringV2(time);
        return date + " " + TimeUtil.getWeekOfDate(new Date(time)) + " " + timeStr;
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause",true);
        super.onPause();
        // Null when the order had no images.
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onPause();
        }
        PageManger.onTracePageEnd(this, "onPause",true);
    }

    /**
     * Needs detail to be set. In purchase mode it returns the buyer mobile, otherwise the bro
     * mobile.
     */
    private String getMobile() {
        if (isPurchase) {
            return detail.getBuyerMobile();
        } else {
            return detail.getBroMobile();
        }
    }

    /**
     * Same rule as getMobile(), applied to a contact response instead of detail.
     */
    private String getMobile(FlOrderPriMsg data){
        if(isPurchase){
            return data.getBuyerMobile();
        }else {
            return data.getBroMobile();
        }
    }

    /**
     * 页面名称
     */
    @Override
    public String getTrackerName() {
        // Page name reported to the tracker. The same text is used as the screen name in the
        // events above.
        return "小哥找布订单详情页";
    }

    /**
     * 是否追踪该页
     *
     * @return true
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onRestart() {
        // Each lifecycle mark is recorded before the matching super call.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }


}
