/*
 * Shows one purchase request, picked by the tradeInfoId extra, and lets the viewer favorite it,
 * contact the buyer, chat, share it or open the quote screen. initData reads the id and registers
 * for EventBus. initBaseUI then starts three separate requests: the scrolling quote ticker, the
 * detail itself and a recommendation list. Only a successful detail response stores purInfo and
 * runs initViewData, which fills the page and wires the click handlers, so those handlers can rely
 * on purInfo being set. Contact actions follow a pay way chosen by the server, which leads through
 * a popup and a charge request to a dial dialog, and a MyQuoteRefreshEvent re-fetches the detail
 * to redraw the quote buttons.
 */
package com.midarel.pur.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.dialog.FlQuickWindow;
import com.cn.elvilix.module.base.pur.PurDetailAdapter;
import com.cn.elvilix.module.base.util.BannerUtil;
import com.cn.elvilix.module.base.util.CallUtil;
import com.cn.elvilix.module.base.vp.ImageAndVideoManager;
import com.midarel.eventbus.events.FavPurchaseEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurContactLogicInfo;
import com.midarel.model.purchase.PurDetailPropInfo;
import com.midarel.model.purchase.PurQuoteInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.module.base.databinding.BasePopwindowShowPhoneNumberBinding;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.pur.event.MyQuoteRefreshEvent;
import com.midarel.pur.ui.adapter.OldPurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivityDetailV3Binding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every view comes from the inherited binding field of type PurActivityDetailV3Binding, and
 * context is used as the activity itself, since showPopWindow calls its getWindow.
 */
public class PurDetailActivity extends BaseViewBindingActivity<PurActivityDetailV3Binding> {
    /**
     * 发布时间晚于该时间戳的采购单才显示提示
     */
    public final static long showHintTimeMillis = 1622822400000L;
    /**
     * Purchase id from the tradeInfoId extra, or empty when the extra is absent. It goes into
     * every request, tracking event and navigation bundle on this page.
     */
    private String purId;
    /**
     * Recommendation adapter. It is built over recList, so getPurRecList must add rows to that
     * same list object rather than replace it.
     */
    private OldPurchaseSearchAdapter purRecAdapter;
    private ArrayList<OldPurchaseInfo> recList;
    /**
     * Detail from the last successful fetch. It is null until getInfo succeeds and is replaced
     * again by the quote refresh event. Favorite and order-finished callbacks also change it
     * through setIsCollect and setFindStatus.
     */
    private NewPurchaseInfo purInfo;
    /**
     * Audit status of the first quote. It is recorded only when initQuoteLayout shows the
     * already-quoted label, and the quote buttons read it to pick a toast for status 0 or 2.
     */
    private String auditStatus;
    /**
     * Set once a share dialog has been built. onActivityResult forwards results to the Umeng share
     * API only while this is non-null.
     */
    private ShareHelper shareHelper;
    /**
     * Placeholder layout shown over scroll_view until the detail arrives. Only the detail success
     * path hides it.
     */
    private SkeletonView skeletonView;
    /* video or image */
    private ImageAndVideoManager imageAndVideoManager;
    /**
     * The purchase's video, kept only when its video id is non-blank. It is null otherwise and is
     * handed to ImageAndVideoManager together with the image list.
     */
    private VideoInfo videoInfo;

    /**
     * The pattern ends in two spaces, so each ticker line reads as the date, two spaces, the
     * company name, then a fixed sentence.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  ");

    /**
     * Sets purId, which the requests started from initBaseUI depend on, and builds the
     * recommendation list and adapter before any response can reach them.
     */
    @Override
    public void initData() {
        // Paired with EventBusUtil.unregister in onDestroy. The registration is what lets
        // onEventMainThread receive MyQuoteRefreshEvent.
        EventBusUtil.register(this);
        Bundle extras = getIntent().getExtras();
        purId = extras.getString("tradeInfoId", "");
        recList = new ArrayList<OldPurchaseInfo>();
        purRecAdapter = new OldPurchaseSearchAdapter(recList, context);

        // Footprint payload serialized to JSON with fastjson. It holds the purchase id, the
        // account id only when a user is logged in, the current time in milliseconds as a string,
        // and type 3.
        Map<String, Object> mapsteps = new HashMap<String, Object>();
        mapsteps.put("buyofferId", purId);
        if (LoginManager.getInstance().getUser() != null) {
            mapsteps.put("userId", LoginManager.getInstance().getUser().getAccountId());
        }
        mapsteps.put("date", String.valueOf(System.currentTimeMillis()));
        mapsteps.put("type", "3");
        UMTracker.sendEvent(context, "offer_foot_print", "print_info", JSONObject.toJSONString(mapsteps));
    }

    @Override
    public void initBaseUI() {
        // Sizes the vStatus spacer to the status bar height. changeToolbarMode applies the same
        // params again when it switches to the white toolbar.
        RelativeLayout.LayoutParams vStatusParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(vStatusParams);
        skeletonView = new SkeletonView(findViewById(R.id.scroll_view), R.layout.pur_item_skeleton_pur_detail);
        skeletonView.show();
        // The three requests run independently. A detail failure finishes the activity, while a
        // failure of the ticker or recommendation request only leaves that section hidden.
        getScrollQuote();
        getInfo();
        getPurRecList();
        // Back and more buttons of the toolbar used when there is media. The share button of that
        // toolbar is wired later in initClickListener, because it needs purInfo.
        binding.imgBackWithImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgMoreWithImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuickMenu();
            }
        });
    }

    /**
     * Builds one ticker line per quote from the quote time in epoch milliseconds, formatted by
     * format, then the company and a fixed sentence. The ticker stays hidden when the list is
     * empty or the request fails.
     */
    private void getScrollQuote() {
        PurchaseManager.getInstance().getQuoteList(context, purId, new ServerResponseListener<ArrayList<PurQuoteInfo>>() {
            @Override
            public void onSuccess(ArrayList<PurQuoteInfo> datas) {
                List<String> data=new ArrayList<>();
                for (PurQuoteInfo info:datas){
                    // getQuoteTime must hold a decimal millisecond count; otherwise Long.parseLong
                    // throws NumberFormatException inside this callback.
                    data.add(format.format(Long.parseLong(info.getQuoteTime()))+info.getQuoteCompany()+"对该采购单进行了报价");
                }
                if (data.size()>0){
                    binding.tvInput.setVisibility(View.VISIBLE);
                    startTopFlip(data);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 顶部滚动View
     * @param titles
     */
    private void startTopFlip(List<String> titles) {
        // 设置循环视图
        List<View> views = new ArrayList<>();
        View view;
        TextView textView;

        // Each title gets its own inflated item_pur_input layout, and the TextView found inside it
        // is what goes into the views list.
        for (String title : titles) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pur_input, null);
            textView = view.findViewById(R.id.tv_input);
            textView.setText(title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            views.add(textView);
        }
        //设置多个
        if (titles.size() > 1) {
            //设置多个时 可加入间隔时间
            binding.tvInput.setFlipInterval(2000);
            // The 2000 passed to setFlipInterval above applies when there are two or more titles.
            // A single title goes through setViewsOnlyOne instead.
            binding.tvInput.setViews(views);
        } else {
            binding.tvInput.setViewsOnlyOne(views);
        }
    }

    /**
     * On success it stores the detail, logs a product-detail event with code 004002001 and the
     * category code, keeps the video only when it has an id, then fills the page and hides the
     * skeleton. A null body shows a toast and returns while the skeleton stays shown. A failure or
     * error shows a toast and finishes the activity.
     */
    private void getInfo(){
        PurchaseManager.getInstance().getPurchaseDetail(this,purId,new ServerResponseListener<NewPurchaseInfo>() {
            @Override
            public void onSuccess(NewPurchaseInfo data) {
                if (data == null) {
                    Toast.makeText(context, "获取采购详情信息失败!", Toast.LENGTH_SHORT).show();
                    return;
                }
                purInfo = data;
                CountManager.getInstance().sendProductDetailEvent(context, "004002001", purId, purInfo.getCateCode());
                // Same video test as in changeToolbarMode. A video object with a blank id counts
                // as no video, so the toolbar and media manager both treat the purchase as
                // image-only or media-free.
                if (null != purInfo.getVideoView() && StringUtil.isNotBlank(purInfo.getVideoView().getVideoId())) {
                    videoInfo = purInfo.getVideoView();
                }

                initViewData();
                skeletonView.hide();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Falls back to the fixed message when the server gives none, so the toast never
                // receives null.
                if (errorMessage == null) {
                    errorMessage = "获取采购详情信息失败!";
                }
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "获取采购详情信息失败!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Shows the recommendation title and list only when at least one row comes back. A null or
     * empty result, a failure and an error all hide both views.
     */
    private void getPurRecList() {
        PurchaseManager.getInstance().getPurchaseRecList(context, purId, new ServerResponseListener<ArrayList<OldPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<OldPurchaseInfo> datas) {
                if (datas != null && !datas.isEmpty()) {
                    binding.rlTitleRecList.setVisibility(View.VISIBLE);
                    binding.listRec.setVisibility(View.VISIBLE);
                    // The adapter is attached only once rows exist, and it is notified after the
                    // rows are appended to its backing list.
                    recList.addAll(datas);
                    binding.listRec.setAdapter(purRecAdapter);
                    purRecAdapter.notifyDataSetChanged();
                } else {
                    binding.rlTitleRecList.setVisibility(View.GONE);
                    binding.listRec.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                binding.rlTitleRecList.setVisibility(View.GONE);
                binding.listRec.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.rlTitleRecList.setVisibility(View.GONE);
                binding.listRec.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the page from purInfo in a fixed order: hint, date, content, contact block, amount,
     * banner, properties, media, quote buttons, toolbar, bottom bar and finally the click
     * listeners. initImagePager runs before changeToolbarMode, which hides the pager view svp when
     * there is no media.
     */
    private void initViewData() {
        binding.tvHint.setVisibility(isShowHint() ?  View.VISIBLE : View.GONE);

        binding.tvPubDate.setText(purInfo.getPublicTimeString());

        binding.tvPurContent.init(purInfo.getInfo(), Color.WHITE, false, purInfo.isStarBuyer(), purInfo.isTextile(), null);
        String contact = purInfo.getContact();
        // IsShowContacter equal to 1 shows the contact details in full. Any other value, including
        // null, masks the name and the phone.
        if ("1".equals(purInfo.getIsShowContacter())) {
            binding.tvContact.setText(contact);

            String tradeTelphone = purInfo.getTradeTelphone();
            binding.tvMobile.setText(tradeTelphone);
            if(TextUtils.isEmpty(purInfo.getCompany())) {
                binding.rlCompName.setVisibility(View.GONE);
            } else {
                binding.tvCompName.setText(purInfo.getCompany());
            }
        } else {
            StringBuilder sb;
            if(!TextUtils.isEmpty(contact)) {
                sb = new StringBuilder();
                // Keeps the first character and puts an asterisk for each remaining one, so a
                // 3-character name shows its first character and two asterisks. An empty or null
                // name leaves tvContact as laid out.
                sb.append(contact.charAt(0));//XX
                for (int i = 1; i < contact.length(); i ++) {
                    sb.append("*");//*
                }
                binding.tvContact.setText(sb.toString());//XX**
            }

            sb = new StringBuilder();
            String tradeTelphone = purInfo.getTradeTelphone();
            String company = purInfo.getCompany();
            // The company name is shown even in the masked branch. Only an empty name hides its
            // row.
            if(!TextUtils.isEmpty(company)) {
                binding.tvCompName.setText(company);
            } else {
                binding.rlCompName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tradeTelphone)) {
                // A phone shorter than 5 characters is shown unmasked. Longer ones keep the first
                // 4 characters and mask the rest: 12345678901 becomes 1234*******, and a
                // 5-character phone gets exactly one asterisk.
                if (tradeTelphone.length() < 5) {
                    binding.tvMobile.setText(tradeTelphone);
                } else {
                    sb.append(tradeTelphone.substring(0, 4));
                    for (int i = 4; i < tradeTelphone.length(); i ++) {
                        sb.append("*");//*
                    }
                    binding.tvMobile.setText(sb.toString());
                }
                // The rl row's visibility is decided only in this masked branch, so in the
                // full-contact branch it keeps its layout default.
                binding.rl.setVisibility(View.VISIBLE);
            } else {
                binding.rl.setVisibility(View.GONE);
            }
        }

        // A blank amount shows the fixed 不限 text instead of an empty field.
        if(StringUtil.isBlank(purInfo.getAmount())) {
            binding.tvPurNum.setText("不限");
        } else {
            binding.tvPurNum.setText(purInfo.getAmount());
        }

        // The banner shows only with at least one ad, using a white background color passed to
        // BannerUtil.
        if (CommonUtils.isListEmpty(purInfo.getAdvList())) {
            binding.banner.setVisibility(View.GONE);
        } else {
            BannerUtil.initCommonBanner(binding.banner, purInfo.getAdvList(), Color.WHITE);
            binding.banner.setVisibility(View.VISIBLE);
        }

        // The following calls all read purInfo, which the detail callback set just before calling
        // initViewData.
        initPropInfoView();

        initImagePager();  // 多媒体部分

        initQuoteLayout();

        changeToolbarMode(); // 切换 toolbar 模式

        initBottomView(); // 底部 view: 联系人、收藏、拨打电话、报价

        initClickListener(); // 事件监听
    }

    /**
     * When isMyPurInfo says the viewer posted this purchase, the whole bottom bar hides and no
     * favorite state is drawn. Two favorite widgets, llFav/tvFav and llFav2/tvFav2, are set from
     * the same flag. Any IsCollect value other than 0, null included, counts as collected.
     */
    private void initBottomView() {
        if(isMyPurInfo()){
            binding.flBtnBottom.setVisibility(View.GONE);
            return;
        }

        binding.llFav2.setSelected(!"0".equals(purInfo.getIsCollect()));
        binding.tvFav2.setText("0".equals(purInfo.getIsCollect()) ? "收藏" : "已收藏");

        // This visibility is provisional, because initBottomBtns, called at the end of this
        // method, sets rlBtnGetContact again in each of its branches.
        binding.rlBtnGetContact.setVisibility("1".equals(purInfo.getIsShowContacter()) ? View.GONE : View.VISIBLE);

        binding.llFav.setSelected(!"0".equals(purInfo.getIsCollect()));
        binding.tvFav.setText(!"0".equals(purInfo.getIsCollect()) ? "已收藏" : "收藏");
        initBottomBtns();
    }

    /**
     * Chooses one of three bottom states in this order. A finished purchase shows a disabled 已完成
     * contact button and the done stamp, with no quote button. A masked contact shows an enabled
     * 查看完整信息 button. Otherwise the quote button shows and the contact button hides. It is re-run
     * after purInfo.setFindStatus(1) when the server reports order_finished.
     */
    private void initBottomBtns() {
        if (purInfo.isPurDone()) {
            binding.llBtnQuote.setVisibility(View.GONE);
            binding.rlBtnGetContact.setVisibility(View.VISIBLE);
            binding.tvGoContact.setEnabled(false);
            binding.tvGoContact.setText("已完成");
            binding.ivStatusDone.setVisibility(View.VISIBLE);
            return;
        }
        if(!"1".equals(purInfo.getIsShowContacter())) {
            binding.llBtnQuote.setVisibility(View.GONE);
            binding.rlBtnGetContact.setVisibility(View.VISIBLE);
            binding.tvGoContact.setEnabled(true);
            binding.tvGoContact.setText("查看完整信息");
            binding.ivStatusDone.setVisibility(View.GONE);
        }else{
            binding.llBtnQuote.setVisibility(View.VISIBLE);
            binding.rlBtnGetContact.setVisibility(View.GONE);
            binding.ivStatusDone.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is attached to the still-empty list and notified once at the end, so every row
     * added in between appears together.
     */
    private void initPropInfoView() {
        if (purInfo == null) {
            return;
        }
        List<PurDetailPropInfo> mDatas = new ArrayList<>();
        PurDetailAdapter adapter = new PurDetailAdapter(mDatas, context);
        binding.gridview.setAdapter(adapter);
        // Only NeedServices equal to 4 marks the goods as in stock. Any other value, or none, adds
        // the 否 row, so this row is present in both cases.
        if(!TextUtils.isEmpty(purInfo.getNeedServices()) && "4".equals(purInfo.getNeedServices())) {
            mDatas.add(new PurDetailPropInfo("是否现货", "是"));
        } else {
            mDatas.add(new PurDetailPropInfo("是否现货", "否"));
        }
        if (!TextUtils.isEmpty(purInfo.getWeight())) {
            mDatas.add(new PurDetailPropInfo("克重", purInfo.getWeight()));
        }
        if (!TextUtils.isEmpty(purInfo.getComposition())) {
            mDatas.add(new PurDetailPropInfo("成份", purInfo.getComposition()));
        }
        if (!TextUtils.isEmpty(purInfo.getColor())) {
            mDatas.add(new PurDetailPropInfo("颜色", purInfo.getColor()));
        }
        if (!TextUtils.isEmpty(purInfo.getWidth())) {
            mDatas.add(new PurDetailPropInfo("门幅", purInfo.getWidth()));
        }
        // Codes 0, 1 and 2 map to woven, knitted and nonwoven labels. Any other code adds no
        // weaving row.
        if (!TextUtils.isEmpty(purInfo.getWeavingMethod())) {
            String weavingMethod = purInfo.getWeavingMethod();
            if ("0".equals(weavingMethod)) {
                mDatas.add(new PurDetailPropInfo("织造方式", "梭织"));
            } else if ("1".equals(weavingMethod)) {
                mDatas.add(new PurDetailPropInfo("织造方式", "针织"));
            } else if ("2".equals(weavingMethod)) {
                mDatas.add(new PurDetailPropInfo("织造方式", "无纺布"));
            }
        }
        // The value is divided by 24 with integer division to give days: 72 shows 3天, 47 shows 1天,
        // and a value under 24 adds no row. A non-numeric value is caught and skipped, so the grid
        // still fills.
        if (!TextUtils.isEmpty(purInfo.getValidDate())) {
            try {
                int validNum = Integer.parseInt(purInfo.getValidDate());
                if (validNum >= 24) {
                    mDatas.add(new PurDetailPropInfo("有效期", validNum / 24 + "天"));
                }
            } catch (Exception e) {
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the first quote in the list decides the two quote buttons, tvQuote and tvBj. Audit
     * status 1 or a to-audit status of no keeps the active 我要报价 style. Anything else shows the
     * disabled 已报价 style and records auditStatus. A null or empty list leaves both buttons as they
     * already were.
     */
    protected void initQuoteLayout() {
        if (purInfo == null) {
            return;
        }

        if (purInfo.getQuoteList() == null || purInfo.getQuoteList().isEmpty()) {
            return;
        }
        QuoteInfo quoteInfo = purInfo.getQuoteList().get(0);
        if ("1".equals(quoteInfo.getAuditStatus()) || "no".equals(quoteInfo.getToAuditStatus())) {
            binding.tvQuote.setText("我要报价");
            binding.tvBj.setText("我要报价");
            binding.tvQuote.setBackgroundResource(R.drawable.pur_shape_gradient_2567fe_259cfe_cn_20);
            binding.tvBj.setBackgroundResource(R.drawable.pur_shape_gradient_2567fe_259cfe_cn_20);
        } else {
            // Recorded before the label changes, because the click handlers use this label text as
            // their state and then read auditStatus to choose a toast.
            auditStatus = quoteInfo.getAuditStatus();
            binding.tvQuote.setText("已报价");
            binding.tvBj.setText("已报价");
            binding.tvQuote.setBackgroundResource(R.drawable.shape_btn_main_disable);
            binding.tvBj.setBackgroundResource(R.drawable.shape_btn_main_disable);
        }
    }

    /**
     * Collects each image's origin URL, giving an empty list when there are no images. It then
     * builds a new ImageAndVideoManager over the svp and bvp views with the optional video, and
     * the lifecycle overrides forward to that instance once it exists.
     */
    private void initImagePager() {
        ArrayList<String> imageList = new ArrayList<>();
        if (purInfo != null && purInfo.getImages() != null) {
            for (ImageInfo imageInfo : purInfo.getImages()) {
                imageList.add(imageInfo.getOrigin());
            }
        }

        imageAndVideoManager = new ImageAndVideoManager(binding.svp, binding.bvp, imageList, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * A video with a non-blank id, or at least one image, keeps the toolbar that sits over the
     * media and pushes it below the status bar through its top margin. Otherwise the white toolbar
     * replaces it, the pager hides and the status spacer turns white.
     */
    private void changeToolbarMode() {
        if (null != purInfo.getVideoView() && StringUtil.isNotBlank(purInfo.getVideoView().getVideoId())) {
            // 有图片视频 toolbar 透明模式
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.myToolbar.getLayoutParams();
            params.topMargin = StatusBarUtil.getStatusBarHeight(this.context);
        } else if (purInfo.getImages() != null && !purInfo.getImages().isEmpty()) {//有图片时
            // 有图片视频 toolbar 透明模式
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.myToolbar.getLayoutParams();
            params.topMargin = StatusBarUtil.getStatusBarHeight(this.context);
        } else {
            binding.vStatus.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams vStatusParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
            binding.vStatus.setLayoutParams(vStatusParams);
            // 无图片视频 toolbar 白色模式
            binding.toolbarWithoutImage.setVisibility(View.VISIBLE);
            binding.myToolbar.setVisibility(View.GONE);

            binding.vStatus.setBackgroundResource(R.color.white);
            binding.svp.setVisibility(View.GONE);

            // Menu positions follow the addMenu order: 0 is share and 1 is the quick menu.
            binding.toolbarWithoutImage.setTitle("采购详情");
            binding.toolbarWithoutImage.addMenu(R.drawable.base_vend_ic_menu_share_black);
            binding.toolbarWithoutImage.addMenu(R.drawable.base_ic_more_menu_black);

            binding.toolbarWithoutImage.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
                @Override
                public void onMenuClick(int position) {
                    if (0 == position) {
                        UMTracker.sendEvent(context, "social_share", "screen_name", "采购详情页");
                        showShareDialog(purInfo);
                    }
                    if (1 == position) {
                        showQuickMenu();
                    }
                }
            });
            // Navigation goes through onBackPressed, so the media manager gets the first chance to
            // consume it.
            binding.toolbarWithoutImage.setNavigationOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View view) {
                    onBackPressed();
                }
            });
            // Called last so the white styling applies after the toolbar is visible and
            // configured.
            changeTopStyle();
        }
    }

    /**
     * Returns early while purInfo is null. The listeners read the purInfo field at click time, so
     * after a refresh event they use the new object.
     */
    private void initClickListener() {
        if (purInfo == null) {
            return;
        }
        binding.imgShareWithImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "social_share", "screen_name", "采购详情页");
                showShareDialog(purInfo);
            }
        });

        // The selected state of llFav2 decides the direction: when selected, a cancel request is
        // sent, and when not, an add request. The selection and label change only in onSuccess, so
        // a failed request leaves the button as it was, and onError shows nothing.
        binding.llFav2.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (binding.llFav2.isSelected()) {
                    UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "采购详情页");
                    // Cancelling sends the logged-in account id, while adding sends the purchase
                    // title instead.
                    PurchaseManager.getInstance().disFavPurchaseInfo(context, purId,
                            LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    purInfo.setIsCollect("0");
                                    // Tells other subscribers about the change. Cancel posts purId
                                    // while add posts purInfo.getId().
                                    EventBus.getDefault().post(new FavPurchaseEvent(false, purId));
                                    binding.llFav2.setSelected(false);
                                    binding.tvFav2.setText("收藏");
                                    ToastUtil.showToast("取消收藏成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {
                                    ToastUtil.showToast("取消收藏失败~");
                                }

                                @Override
                                public void onError() {
                                }
                            });
                } else {
                    UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "采购详情页");
                    // Counted as a collect click only on the add path. Cancelling sends just the
                    // Umeng event above.
                    CountManager.getInstance().sendClickEvent(context, purId, "buy", "collect");
                    PurchaseManager.getInstance().favPurchaseInfo(context, purId, purInfo.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            purInfo.setIsCollect("1");
                            EventBus.getDefault().post(new FavPurchaseEvent(true, purInfo.getId()));
                            binding.llFav2.setSelected(true);
                            binding.tvFav2.setText("已收藏");
                            ToastUtil.showToast("收藏成功~");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            ToastUtil.showToast("收藏失败!");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });

        // Same toggle as llFav2, but driven by llFav's own selected state, and it updates only
        // llFav and tvFav. Both pairs start from the same flag in initBottomView, yet a click
        // changes only its own pair.
        binding.llFav.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (binding.llFav.isSelected()) {
                    UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "采购详情页");
                    PurchaseManager.getInstance().disFavPurchaseInfo(context, purId,
                            LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    purInfo.setIsCollect("0");
                                    EventBus.getDefault().post(new FavPurchaseEvent(false, purId));
                                    binding.llFav.setSelected(false);
                                    binding.tvFav.setText("收藏");
                                    ToastUtil.showToast("取消收藏成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {
                                    ToastUtil.showToast("取消收藏失败~");
                                }

                                @Override
                                public void onError() {
                                }
                            });
                } else {
                    UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "采购详情页");
                    CountManager.getInstance().sendClickEvent(context, purId, "buy", "collect");
                    PurchaseManager.getInstance().favPurchaseInfo(context, purId, purInfo.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            purInfo.setIsCollect("1");
                            EventBus.getDefault().post(new FavPurchaseEvent(true, purInfo.getId()));
                            binding.llFav.setSelected(true);
                            binding.tvFav.setText("已收藏");
                            ToastUtil.showToast("收藏成功~");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            ToastUtil.showToast("收藏失败!");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });

        // Both the call button and the contact button go through getPurContactLogic. The pay way
        // the server returns then decides what the popup shows.
        binding.llCall.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "call");
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "采购详情页");
                getPurContactLogic();
            }
        });

        binding.tvGoContact.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "contact");
                getPurContactLogic();
            }
        });

        // Chat needs the buyer's IM account id. Without it a toast explains that chat is
        // unavailable and nothing is tracked. The card passed to the chat carries the content,
        // amount, unit, id and the middle-size URL of the first image, or an empty string when
        // there are no images.
        binding.llIm.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (purInfo.getIm() == null || StringUtil.isBlank(purInfo.getIm().getAccid())) {
                    Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();
                    return;
                }
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "im");
                UMTracker.sendEvent(context, "IM", "screen_name", "采购详情页");
                NimPurInfo nimPurInfo = new NimPurInfo();
                nimPurInfo.setPurName(purInfo.getInfo());
                nimPurInfo.setPurNum(purInfo.getAmount());
                nimPurInfo.setPurUnit(purInfo.getAmountUnit());
                nimPurInfo.setPurId(purInfo.getId());
                if (purInfo.getImages() != null && !purInfo.getImages().isEmpty()) {
                    nimPurInfo.setPurImg(purInfo.getImages().get(0).getMiddle());
                } else {
                    nimPurInfo.setPurImg("");
                }
                NimIMChatUtil.startChat(context, nimPurInfo, purInfo.getIm().getAccid());
            }
        });

        // The label set by initQuoteLayout doubles as state. When it reads 已报价, the click only
        // shows a toast for audit status 0 or 2 and returns, so other statuses give no feedback
        // and do not navigate.
        binding.tvQuote.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if ("已报价".equals(binding.tvQuote.getText().toString())) {
                    if (!TextUtils.isEmpty(auditStatus)) {
                        if ("0".equals(auditStatus)) {
                            ToastUtil.showToast("您的报价正在审核中！请等待");
                        } else if ("2".equals(auditStatus)) {
                            ToastUtil.showToast("您的报价信息已审核通过！无需再次报价");
                        }
                    }
                    return;
                }
                UMTracker.sendEvent(context, "quote_price");
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "quote");
                String quoteId = "";
                String quoteSource = "";
                // A missing list is treated as empty. The last quote whose company id
                // equals the user's company wins. With no match, both values stay empty and the
                // quote screen opens with no existing quote.
                for (QuoteInfo quoteInfo : purInfo.getQuoteList() != null ? purInfo.getQuoteList() : new ArrayList<QuoteInfo>()) {
                    if (quoteInfo.getCompId().equals(LoginManager.getInstance().getMyCompId())) {
                        quoteId = quoteInfo.getId();
                        quoteSource = quoteInfo.getQuoteSource();
                    }
                }
                // The bundle carries all three keys every time. quoteId and quoteSource are empty
                // strings when the user's company has no quote on this purchase.
                Bundle bundle = new Bundle();
                bundle.putString("purId", purId);
                bundle.putString("quoteId", quoteId);
                bundle.putString("quoteSource", quoteSource);
                // Opens the quote publishing route. The tracking map below is sent only after
                // navigation has been requested.
                ARouterHelper.build("/activity_purchase/pub_quote").with(bundle).navigation();
                Map<String, Object> mapsteps = new HashMap<String, Object>();
                mapsteps.put("steps", "我要报价");
                mapsteps.put("object", "采购");
                mapsteps.put("offer_id", purId);
                if (LoginManager.getInstance().getUser() != null) {
                    mapsteps.put("userId", LoginManager.getInstance().getUser().getAccountId());
                }
                UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(mapsteps));
            }
        });

        // Same flow as tvQuote's handler, driven by tvBj's own label, with 200 passed to
        // OnMultiClickListener instead of 500.
        binding.tvBj.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                if ("已报价".equals(binding.tvBj.getText().toString())) {
                    if (!TextUtils.isEmpty(auditStatus)) {
                        if ("0".equals(auditStatus)) {
                            ToastUtil.showToast("您的报价正在审核中！请等待");
                        } else if ("2".equals(auditStatus)) {
                            ToastUtil.showToast("您的报价信息已审核通过！无需再次报价");
                        }
                    }
                    return;
                }
                UMTracker.sendEvent(context, "quote_price");
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "quote");
                String quoteId = "";
                String quoteSource = "";
                // getCompId is called on every entry, so each quote in the list needs a company id
                // for this loop to finish.
                for (QuoteInfo quoteInfo : purInfo.getQuoteList() != null ? purInfo.getQuoteList() : new ArrayList<QuoteInfo>()) {
                    if (quoteInfo.getCompId().equals(LoginManager.getInstance().getMyCompId())) {
                        quoteId = quoteInfo.getId();
                        quoteSource = quoteInfo.getQuoteSource();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("purId", purId);
                bundle.putString("quoteId", quoteId);
                bundle.putString("quoteSource", quoteSource);
                ARouterHelper.build("/activity_purchase/pub_quote").with(bundle).navigation();
                Map<String, Object> mapsteps = new HashMap<String, Object>();
                mapsteps.put("steps", "我要报价");
                mapsteps.put("object", "采购");
                mapsteps.put("offer_id", purId);
                if (LoginManager.getInstance().getUser() != null) {
                    mapsteps.put("userId", LoginManager.getInstance().getUser().getAccountId());
                }
                UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(mapsteps));
            }
        });
    }


    /**
     * Shared by every getPurContactLogic call. Success hands the server's contact logic to
     * showPopWindow and failure toasts the server message, while onError shows nothing.
     */
    private ServerResponseListener<PurContactLogicInfo> contactLogicListener = new ServerResponseListener<PurContactLogicInfo>() {

        @Override
        public void onSuccess(PurContactLogicInfo data) {
            showPopWindow(data);
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Asks the server which contact route applies. The answer arrives in contactLogicListener.
     */
    private void getPurContactLogic() {
        PurchaseManager.getInstance().getContactLogicV2(context, purId, contactLogicListener);
    }

    /**
     * Maps the server pay way to an action. contact_success skips the popup and shows the contact
     * directly, order_finished marks the purchase found and redraws the bottom buttons, and a
     * blank or unknown pay way does nothing. The remaining five open a confirmation popup whose
     * message and button label are chosen here.
     */
    public void showPopWindow(PurContactLogicInfo data) {
        if (data == null || TextUtils.isEmpty(data.getPayWay())) {
            return;
        }
        String payWay = data.getPayWay();
        String content = "";
        String btnStr = "确定";
        switch (payWay) {
            case "contact_success":
                showContactDialog(data);
                return;
            case "pay_way_free":
                // Both pay ways show a fixed cost of 10 points in the text. The charge itself is
                // requested only after the button is tapped, in getPurContactInfo.
                content = "消耗奖励点10点";
                break;
            case "pay_way_balance":
                content = "消耗消费点10点";
                break;
            case "free_not_enough":
            case "balance_not_enough":
                // Both not-enough cases share one message and send the button to the recharge
                // steps page.
                content = "消费点余额不足，请去会员办公室充值";
                btnStr = "查看充值步骤";
                break;
            case "open_shop":
                content = "开通收费商铺查看";
                btnStr = "查看收费商铺套餐";
                break;
            case "order_finished":
                ToastUtil.showToast("订单已完成");
                // The local detail is updated first so that initBottomBtns reads the new find
                // status.
                purInfo.setFindStatus(1);
                initBottomBtns();
                return;
            default:
                return;
        }
        // This local binding shadows the activity's binding field, so every view referenced below
        // belongs to the popup layout.
        BasePopwindowShowPhoneNumberBinding binding = BasePopwindowShowPhoneNumberBinding.inflate(LayoutInflater.from(context));
        binding.tvBtn.setText(btnStr);
        binding.tvContent.setText(content);
        // The width comes from the qb_px_300 dimension converted to pixels, and the height wraps
        // the content.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                UIUtil.getPxSize(context, R.dimen.qb_px_300), LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A touch whose coordinates fall outside the content view's position and size is consumed
        // by returning true. A touch inside returns false and reaches the popup normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getX() < popupWindow.getContentView().getX() ||
                        event.getX() > (popupWindow.getContentView().getX() + popupWindow.getContentView().getWidth()) ||
                        event.getY() < popupWindow.getContentView().getY() ||
                        event.getY() > (popupWindow.getContentView().getY() + popupWindow.getContentView().getHeight())) {
                    return true;
                }
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // setWindowBg gets 0.3 while the popup is up and 1.0 from the dismiss listener, so closing
        // by button, close link or outside touch all restore it.
        setWindowBg(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowBg(1.0f);
            }
        });
        // Repeats the pay-way switch on the same data. The not-enough cases open the server's info
        // URL in the web view route, the two pay ways start the charge with that same pay way, and
        // open_shop opens the shop membership route. Each of these dismisses the popup, while any
        // other value only logs and leaves it open.
        binding.tvBtn.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                switch (data.getPayWay()) {
                    case "balance_not_enough":
                    case "free_not_enough":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getInfoUrl());
                        ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
                        popupWindow.dismiss();
                        break;
                    case "pay_way_free":
                    case "pay_way_balance":
                        getPurContactInfo(data.getPayWay());
                        popupWindow.dismiss();
                        break;
                    case "open_shop":
                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                        popupWindow.dismiss();
                        break;
                    default:
                        Log.e("testt", "接口返回错误");
                        break;
                }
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
     * Charges for the contact with the chosen pay way. The response can still report
     * order_finished, which is handled as in showPopWindow; any other response goes to
     * showContactDialog. Failure and error both toast a charge failure.
     */
    private void getPurContactInfo(String payWay) {
        PurchaseManager.getInstance().getContactV2(context, purId, payWay, new ServerResponseListener<PurContactLogicInfo>() {

            @Override
            public void onSuccess(PurContactLogicInfo data) {
                if ("order_finished".equals(data.getPayWay())){
                    ToastUtil.showToast("订单已完成");
                    purInfo.setFindStatus(1);
                    initBottomBtns();
                }else {
                    showContactDialog(data);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Toast.makeText(context, "扣点失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "扣点失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reveals the contact. The bottom bar switches to the quote button, and the name and phone are
     * written unmasked from the response. The company row is hidden based on purInfo, while the
     * company text comes from the response. A blank call phone ends with a toast; otherwise an
     * AlertDialog offers to open the dialer.
     */
    private void showContactDialog(PurContactLogicInfo data) {
        binding.rlBtnGetContact.setVisibility(View.GONE);
        binding.llBtnQuote.setVisibility(View.VISIBLE);

        String contact = data.getTradeContactor();
        binding.tvContact.setText(contact);


        String tradeTelphone = data.getCallTelphone();
        binding.tvMobile.setText(tradeTelphone);
        if(TextUtils.isEmpty(purInfo.getCompany())) {
            binding.rlCompName.setVisibility(View.GONE);
        } else {
            binding.tvCompName.setText(data.getCompany());
        }

        if (null == data || StringUtil.isBlank(data.getCallTelphone())) {
            Toast.makeText(context, "该卖家还未设置联系方式~", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog(context).builder().setMsg(data.getCallTelphone()).setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "采购详情页");
                        // ACTION_DIAL only opens the dialer with the number filled in, so it needs
                        // no call permission. The tel: URI uses the phone exactly as returned.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + data.getCallTelphone()));
                        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * 采购单发布时间晚于 showHintTimeMillis 时显示提示
     */
    private boolean isShowHint(){
        // No detail, or a blank publish time, means no hint.
        if(purInfo == null){
            return false;
        }

        if(StringUtil.isBlank(purInfo.getTime())){
            return false;
        }
        // A parse failure leaves time at 0, which does not pass the threshold, so a non-numeric
        // time also hides the hint.
        long time = 0;
        try {
            time = Long.parseLong(purInfo.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time > showHintTimeMillis;
    }

    /**
     * Builds a ShareInfo for the purchase rules, with a fixed title and type and a description
     * that takes the app name at run time.
     */
    private ShareInfo getRuleShareInfo() {
        ShareInfo info = new ShareInfo();
        info.setShareTitle("采购规则");
        info.setShareDesc(PackageInfoUtil.getAppName(context) + "采购查看规则！");
        info.setShareType("采购规则分享");
        return info;
    }

    /**
     * Resumes the media manager if initImagePager has already built it. It then shows the message
     * dot only while the unread count is above zero, so the dot reflects messages read on other
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (imageAndVideoManager != null) {
            imageAndVideoManager.onResume();
        }


        if(MessageManagerV2.getInstance().getAllUnReadNum() <= 0){
            binding.vDot.setVisibility(View.GONE);
        }else{
            binding.vDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the media manager only if it has been built, since the detail may not have loaded yet.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onStop();
        }
    }

    /**
     * Releases the media manager and then unregisters from EventBus, which would otherwise keep
     * delivering refresh events to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onDestroy();
        }
        EventBusUtil.unregister(this);
    }

    /**
     * Fired when the user's quote changes elsewhere. It re-fetches the detail and redraws only the
     * quote buttons, leaving the rest of the page and the click handlers as they are. Failure and
     * error are silent.
     */
    @Subscribe
    public void onEventMainThread(MyQuoteRefreshEvent event) {
        PurchaseManager.getInstance().getPurchaseDetail(this, purId, new ServerResponseListener<NewPurchaseInfo>() {
            @Override
            public void onSuccess(NewPurchaseInfo data) {
                if (data == null) {
                    Toast.makeText(context, "获取采购详情信息失败!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Later clicks use this new object, but favorite state and other views stay as
                // drawn from the previous one.
                purInfo = data;
                initQuoteLayout();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Opens the quick window at the top of vStatus, with its favorite and service buttons routed
     * here. The unread count is capped for display: 150 shows 99+, 99 shows 99 and 0 shows 0.
     */
    protected void showQuickMenu() {
        FlQuickWindow flQuickWindow = new FlQuickWindow(context, 0) {
            @Override
            public void onFavBtnClick() {
                ARouterHelper.build("/activity_main/seller_purchase_fav").navigation();
            }

            @Override
            public void onServerBtnClick() {
                CallUtil.callServer(context);
            }
        };
        int number = MessageManagerV2.getInstance().getAllUnReadNum();
        String text = number > 99 ? "99+" : String.valueOf(number);
        flQuickWindow.updateMsgNum(text);
        flQuickWindow.showAtLocation(binding.vStatus, Gravity.TOP);
    }

    /**
     * The parameter shadows the purInfo field. Title, content and logo come from the server's
     * buy_desc share info, while the link is built here from the purchase id plus two tracking
     * values from NetConstManager. A null share info, a failure or an error shows nothing.
     */
    private void showShareDialog(final NewPurchaseInfo purInfo) {
        if (purInfo == null) {
            return;
        }
        AppShareManager.getInstance().getAppShareInfo(context, "buy_desc", purInfo.getId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo data) {
                if(data == null){
                    return;
                }
                String shareUrl = "https://m.market.example/buyoffer/detail-qfc-" + purInfo.getId() + ".html?" +
                        "f=" + NetConstManager.getNetConst().getShareRs() +
                        "&fc=" + NetConstManager.getNetConst().getAppRs();
                // Stored in the field so onActivityResult can tell that a share has been started.
                shareHelper = new ShareHelper(context, data.getShareTitle(),
                        data.getShareContent(), data.getShareLogo(), shareUrl, "采购详情分享");
                shareHelper.showShareDialog(false);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Share callbacks come back through activity results, so they are passed to UMShareAPI once a
     * share dialog has existed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Compares the purchase's IM account id with the logged-in user's. A missing IM object on
     * either side, missing user info or a blank account id on the purchase all count as not the
     * viewer's own purchase.
     */
    private boolean isMyPurInfo() {
        if(purInfo.getIm() == null
            || LoginManager.getInstance().getUserInitInfo() == null
            || LoginManager.getInstance().getUserInitInfo().getIm() == null){
            return false;
        }

        String accid = purInfo.getIm().getAccid();
        if(StringUtil.isBlank(accid)){
            return false;
        }
        return accid.equals(LoginManager.getInstance().getUserInitInfo().getIm().getAccid());
    }

    /**
     * Called from changeToolbarMode's branch without media. It paints the toolbar and status bar
     * white, sets light status bar mode through StatusBarUtil, and switches to the black back icon
     * and primary title color so they show on white.
     */
    protected void changeTopStyle() {
        binding.toolbarWithoutImage.setBackgroundColor(getResources().getColor(com.midarel.lib.R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(com.midarel.lib.R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());
        binding.toolbarWithoutImage.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.toolbarWithoutImage.setTitleColor(R.color.text_color_priority);
    }

    /**
     * ImageAndVideoManager handles back first. Only when it returns false does the activity's
     * default back run.
     */
    @Override
    public void onBackPressed() {
        if (imageAndVideoManager != null && imageAndVideoManager.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Page name reported to the tracker, the same text used as screen_name in this activity's
     * Umeng events.
     */
    @Override
    public String getTrackerName() {
        return "采购详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
