/*
 * Builds a configurable home page: a module template list, from a SharedPreferences cache or the
 * server, decides which module views are stacked into binding.ll, and one follow-up request by
 * template ids fills each view with data. initModule registers each view in viewmap under its
 * position in modules, and solveMainData later matches returned data to that same position by
 * template id, so the two must run on the same modules list. A collapsing AppBarLayout drives the
 * header: the search bar shrinks and slides by scroll fraction, banner carousels pause while the
 * offset moves, and a floating AI logo hides and reappears. Below the header, a ViewPager shows
 * MainProListFragment pages, and after data loads a one-time curtain guide may highlight modules.
 * EventBus events from other screens trigger scroll-to-top, banner hiding and partial refreshes.
 */
package com.midarel.tnc.ui.mainpageview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentMainNewBinding;
import com.cn.elvilix.databinding.ViewMainPageTabBinding;
import com.cn.elvilix.module.base.util.GuideUtil;
import com.cn.elvilix.module.base.util.QRCodeUtil;
import com.cn.elvilix.module.base.window.DialogHandler;
import com.cn.elvilix.module.base.window.IShowWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.support.common.ActivityMgr;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppBarStateChangeListener;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.main.AnnounceInfo;
import com.midarel.model.main.BannerConfig;
import com.midarel.model.main.BaseMainModule;
import com.midarel.model.main.DiyAdv;
import com.midarel.model.main.DiyTabModule;
import com.midarel.model.main.KingKongInfo;
import com.midarel.model.main.MainModuleExcellentShop;
import com.midarel.model.main.MainModuleTemplateInfo;
import com.midarel.model.main.MainProRdInfo;
import com.midarel.model.main.MainPurInfo;
import com.midarel.model.main.MainSampleInfo;
import com.midarel.model.main.MainTwoImgInfo;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pur.event.DialogDeleteSubscribeEvent;
import com.midarel.pur.event.NewPurSubscribeEvent;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.score.ui.TaskCenterActivity;
import com.midarel.tnc.manager.RecommendManager;
import com.cn.elvilix.module.base.camera.CameraGoDetail;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.MainProListFragment;
import com.midarel.tnc.ui.main.dialog.ScoreDialogHandler;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.ListUtil;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.util.shareprefs.SharedPrefsUtil;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.flow.CurtainFlowInterface;
import com.qw.curtain.lib.shape.RoundShape;
import com.brilaria.base.ui.cart.CartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.thread.ExecutorUtil;
import me.devilsen.czxing.util.AssetUtil;
import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabMainFragment extends BaseViewBindingFragment<FragmentMainNewBinding> implements View.OnClickListener{
    /**
     * SharedPreferences key for the cached template list; getMainPagerModuleTemplate stores the
     * list's toString() form under it, and getData parses that string back with
     * JSONObject.parseArray.
     */
    private final String MAIN_PAGE_MODULE_TEMPLETE = "main_page_module_templete";
    /**
     * SharedPreferences key for the guide version; getData treats a stored value below 1 as a
     * reason to reset the guide tags and refetch templates, and a successful template fetch writes
     * 1.
     */
    private final String MAIN_PAGE_GUIDE_VERSION = "main_page_guide_version";

    /**
     * Fragments behind the pager, in tab order; this same list instance is handed to
     * MyPagerAdapter, so initMainProListFragment refilling it changes what the adapter reports
     * once notifyDataSetChanged is called.
     */
    private List<MainProListFragment> list = new ArrayList<>();
    /**
     * Guide flow built and started in showDGuide.
     */
    private CurtainFlow curtainF;
    /**
     * Page titles handed to MyPagerAdapter and read by position in getPageTitle; the tab strip the
     * user sees is built with its own labels in initLikeRd.
     */
    private String[] titles = new String[]{"猜你喜欢", "热门商品"};
    /**
     * Last GoTopEvent state that was posted, so the app-bar state listener posts only when the
     * collapsed/not-collapsed state changes.
     */
    private boolean isGoTop = false;
    private MyPagerAdapter pagerAdapter;
    /**
     * Index of the highlighted tab, which is also the child index in iHotLike.llTab and the pager
     * page; shared by the tab click handler and onPageSelected so either one can tell a repeat
     * selection.
     */
    private int selectPosition = 0;
    /**
     * The banner view of the most recently added bannerAd module; it is kept in this field instead
     * of viewmap, so initBannerAd and the banner-gone event reach it directly.
     */
    private MainBannerItemView mainBannerItemView;
    /**
     * Module views keyed by their index in modules, filled by the add* methods and read by the
     * init* methods; bannerAd has no entry here, and likeRd, pageData and productRd add no view.
     */
    private Map<Integer, BaseMainView> viewmap = new HashMap<>();

    /**
     * Template entries accepted by initModule, in the order their views were added; solveMainData
     * searches it linearly by template id to find the viewmap key.
     */
    private List<MainModuleTemplateInfo> modules = new ArrayList<>();
    /**
     * Queued through the host's IShowWindow so the guide waits its turn with other windows; doNext
     * releases the queue when the guide ends or is skipped.
     */
    private DialogHandler dialogHandler;
    /**
     * Template id of the purchaseRdThree module, empty when there is none; refreshSubInfo requests
     * data for this id alone.
     */
    private String subId;
    /**
     * All accepted template ids joined by ListUtil.convertListToString; kept so pull-to-refresh
     * can repeat the same data request without rebuilding the views.
     */
    private String ids;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after
     * process or configuration changes.
     */
    public TabMainFragment() {

    }


    /**
     * Setup order matters here: the title area and pager adapter are set up before getData,
     * because initModule may call initLikeRd, which adds fragments and notifies pagerAdapter.
     */
    @Override
    public void initBaseUI() {
        AssetUtil.copyAssetsToCacheAssets(context);
        initTitle();
        // Places the refresh spinner below a 50dp offset; applyDimension converts it to pixels, so
        // on a density of 3 the end offset is 150px.
        binding.vsRefresh.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        // Pull-to-refresh reloads every module's data with the stored ids and also clears and
        // reloads the current list page.
        binding.vsRefresh.setOnRefreshListener(() -> {
            getMainPageInfo(ids);
            refreshCurrentFragment(true);
        });


        pagerAdapter = new MyPagerAdapter(getParentFragmentManager(), list, titles);

        binding.vpPur.setAdapter(pagerAdapter);

        // Refresh is enabled only in the EXPANDED state, so a pull gesture triggers a reload only
        // when the header is fully shown; isGoTop is true only when COLLAPSED.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                MainActivity.GoTopEvent goTopEvent = new MainActivity.GoTopEvent();
                if (state == State.EXPANDED) {
                    // 展开状态
                    binding.vsRefresh.setEnabled(true);
                    goTopEvent.isGoTop = false;

                } else if (state == State.COLLAPSED) {
                    // 折叠状态 上滑
                    goTopEvent.isGoTop = true;
                    binding.vsRefresh.setEnabled(false);
                } else {
                    // 中间状态
                    goTopEvent.isGoTop = false;
                    binding.vsRefresh.setEnabled(false);
                }

                // Offset callbacks fire on every scroll frame, so the event is posted only when
                // the state flips, not on every callback.
                if (isGoTop != goTopEvent.isGoTop){
                    isGoTop = goTopEvent.isGoTop;
                    EventBus.getDefault().post(goTopEvent);
                }
            }
        });
        // Keeps one page on each side of the current one alive in the pager.
        binding.vpPur.setOffscreenPageLimit(1);

        // A spacer the height of the status bar, so the header content starts below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        getData();

        // The open-shop icon is hidden for VIP shops and shown for every other account.
        if(LoginManager.getInstance().isVipShop())
        {
            binding.ivOpenShop.setVisibility(View.GONE);
        }
        else
        {
            if(LoginManager.getInstance().isShopOpen())
            {
                binding.ivOpenShop.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.ivOpenShop.setVisibility(View.VISIBLE);
            }
        }
        // The shop area opens the shop intro page; the 500 is the interval handed to
        // OnMultiClickListener.
        binding.rlShop.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                onShopIconClick();
            }
        });
        // Pixel sizes for the header transition, read once: the scroll distance over which it
        // runs, the search bar height going from qb_px_52 to qb_px_47, and the rl height going
        // from qb_px_40 to qb_px_47.
        scorllHeight = UIUtil.getPxSize(context, R.dimen.qb_px_40);
        ttbStartHeight = UIUtil.getPxSize(context, R.dimen.qb_px_52);
        rlStartHeight = UIUtil.getPxSize(context, R.dimen.qb_px_40);
        ttbEndHeight = UIUtil.getPxSize(context, R.dimen.qb_px_47);
        rlEndHeight = UIUtil.getPxSize(context, R.dimen.qb_px_47);
        // How much the search bar narrows at full collapse. With a 1080px screen where qb_px_215
        // is 645px and qb_px_10 is 30px, dWidth = 1080 - 645 - 60 = 375px.
        int dWidth = CommonUtils.getScreenWidth() - UIUtil.getPxSize(context, R.dimen.qb_px_215) - UIUtil.getPxSize(context, R.dimen.qb_px_10) * 2;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_39);
        int topPadding = UIUtil.getPxSize(context, R.dimen.qb_px_4);
        int bottomPadding = UIUtil.getPxSize(context, R.dimen.qb_px_4);
        // The starting paddings are read from the layout before the listener changes them, so
        // every frame interpolates from the original values and not from the last frame's.
        int starttopPadding = binding.ttb.getRoot().getPaddingTop();
        int startbottomPadding = binding.ttb.getRoot().getPaddingBottom();
        // The second offset listener does three jobs on each app-bar move: it detects when
        // scrolling has settled, shows or hides the AI logo, and morphs the header by scroll
        // fraction.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The WHAT_SCROLL handler sets beforeOffset to the settled offset; once the first
                // callback at that offset has been handled, count is 1 and repeat callbacks return
                // here without redoing layout work.
                if (beforeOffset == verticalOffset && count == 1) {
                    return;
                }
                // First callback at the settled offset: the AI logo comes back if it is hidden and
                // the product list is idle (listScollStatus 0), then count is set so this runs
                // once per stop.
                if (beforeOffset == verticalOffset){
                    if (!isAiLogoShow && listScollStatus == 0){
                        startAiLogoAnimOut();
                    }
                    count = 1;
                }

                // A jump of more than 50px in either direction since the last callback hides the
                // logo. For example, lastoffset -100 and verticalOffset -160 give 60 > 50.
                if (lastoffset - verticalOffset > 50) {
                    if (isAiLogoShow) {
                        startAiLogoAnimIn();
                    }
                }
                if (lastoffset - verticalOffset < -50) {
                    if (isAiLogoShow) {
                        startAiLogoAnimIn();
                    }
                }
                // The latest offset is remembered both for the jump test above and for the
                // handler, which copies it into beforeOffset.
                lastoffset = verticalOffset;

                // Any movement resets count, pauses the banners and restarts a 100ms debounce;
                // WHAT_SCROLL is delivered only after 100ms with no further offset change.
                if (verticalOffset != beforeOffset){
                    count = 0;
                    setBannerLayoutsStop(true);
                    if (handler.hasMessages(WHAT_SCROLL)) {
                        handler.removeMessages(WHAT_SCROLL);
                    }
                    handler.sendEmptyMessageDelayed(WHAT_SCROLL, 100);

                }
                // The AppBarLayout offset is zero or negative, so it is negated. With scorllHeight
                // 40px, an offset of -20 gives 0.5, and -80 gives 2 before the clamp below.
                float scrollFraction = (float) (verticalOffset * -1) / scorllHeight;

                // Past the end of the transition with the logo already fully faded, the layout is
                // already at its end values, so only the background is set and the re-layout is
                // skipped.
                if (scrollFraction > 1 && binding.ivLogo2.getAlpha() == 0) {
                    binding.llTopView.setBackgroundResource(R.drawable.main_shape_tab_main_top_view);
                    return;
                }

                // Fully expanded with the logo opaque means the header is already at its start
                // values, so nothing is recomputed.
                if (scrollFraction == 0 && binding.ivLogo2.getAlpha() == 1) {
                    return;
                }

                // ttb动画移动
                final int ttbSDelta = ttbStartHeight - ttbEndHeight;
                // The search bar shrinks by ttbSDelta and rl grows by rlSDelta over the
                // transition. The bar's top margin starts at status bar plus scorllHeight,
                // matching the initial placement below, and follows the offset; for example 60 +
                // 120 = 180, and an offset of -150 gives 30, which is raised to 60 by the clamp.
                final int rlSDelta = rlEndHeight - rlStartHeight;
                int topMarginStart = statusBarHeight + scorllHeight;

                int topMarginDelta = topMarginStart + verticalOffset;

                // Clamps the fraction so every size below stops at its end value once the scroll
                // passes scorllHeight.
                if (scrollFraction > 1) {
                    scrollFraction = 1;
                }

                // ttb移动宽高动态变化
                int width = CommonUtils.getScreenWidth() - (int) (dWidth * (scrollFraction > 1 ? 1 : scrollFraction));
                // Width and height interpolate linearly: with a 1080px screen, dWidth 375 and
                // fraction 0.5, the width is 1080 - 187 = 893px, and the height sits halfway
                // between the start and end heights.
                int height = ttbStartHeight - (int) (ttbSDelta * (scrollFraction));
                // ttb移动padding动态变化
                int topPaddingfinal = starttopPadding - (int) (topPadding * (scrollFraction));
                // The top padding drops by up to qb_px_4 while the bottom padding grows by up to
                // qb_px_4, so the total padding stays the same and the content shifts down.
                int bottomPaddingfin = startbottomPadding + (int) (bottomPadding * (scrollFraction));

                RelativeLayout.LayoutParams ttbLayoutParams = (RelativeLayout.LayoutParams) binding.ttb.getRoot().getLayoutParams();
                ttbLayoutParams.topMargin = topMarginDelta < statusBarHeight ? statusBarHeight : topMarginDelta;
                ttbLayoutParams.width = width;
                ttbLayoutParams.height = height;
                // The left margin grows from 0 to qb_px_39, making room for the logo area as the
                // bar narrows.
                ttbLayoutParams.leftMargin = (int) (leftMargin * (scrollFraction > 1 ? 1 : scrollFraction));

                binding.ttb.getRoot().setPadding(binding.ttb.getRoot().getPaddingLeft(), topPaddingfinal, binding.ttb.getRoot().getPaddingRight(), bottomPaddingfin);
                binding.ttb.getRoot().setLayoutParams(ttbLayoutParams);


                // rl动画移动
                int rdH = rlStartHeight + (int) (rlSDelta * scrollFraction);
                // rl grows from rlStartHeight to rlEndHeight by the same fraction.
                LinearLayout.LayoutParams rlLayoutParams = (LinearLayout.LayoutParams) binding.rl.getLayoutParams();
                rlLayoutParams.height = rdH;
                binding.rl.setLayoutParams(rlLayoutParams);

                // toptoolborder
                int topVH = topViewHeight + (int) (rlSDelta * scrollFraction);
                // The top view starts at topViewHeight (status bar plus qb_px_40, from initTitle)
                // and grows by the same rlSDelta as rl, so it keeps covering it.
                RelativeLayout.LayoutParams topViewLayoutParams = (RelativeLayout.LayoutParams) binding.llTopView.getLayoutParams();
                topViewLayoutParams.height = topVH;
                binding.llTopView.setLayoutParams(topViewLayoutParams);
                binding.llTopView.setBackgroundResource(R.drawable.main_bg_top_toolbar);


                // logo处理
                binding.ivLogo2.setAlpha(1 - (scrollFraction > 1 ? 1 : scrollFraction));

                // 签到购物车处理
                if (binding.rlAttendance.getVisibility() == View.VISIBLE){
                    // The logo fades out as the fraction goes from 0 to 1; the cart icon fades
                    // along with it only when the attendance button is showing.
                    binding.ivShoppingCar.setAlpha(1 - (scrollFraction > 1 ? 1 : scrollFraction));
                }


            }
        });



        // Initial placement of the search bar: status bar plus qb_px_40, the same value the offset
        // listener computes at fraction 0, so the first scroll does not make it jump.
        int moveHight = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.qb_px_40);
        RelativeLayout.LayoutParams paramstop = (RelativeLayout.LayoutParams) binding.ttb.getRoot().getLayoutParams();
        paramstop.topMargin = moveHight;
        binding.ttb.getRoot().setLayoutParams(paramstop);
        binding.ttb.getRoot().setVisibility(View.VISIBLE);

        // Keeps the tab strip in step with swipes. A swipe finds the child at the new position
        // and, unless its tag already equals selectPosition, swaps the highlight.
        binding.vpPur.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.iHotLike.llTab.getChildCount(); i++) {
                    if (i == position) {
                        ViewMainPageTabBinding bindingChild = ViewMainPageTabBinding.bind(binding.iHotLike.llTab.getChildAt(i));
                        // The tag is the tab index set in initLikeRd; equality means a tab click
                        // already moved the highlight and then moved the pager, so nothing is left
                        // to do.
                        int selectP = (int) bindingChild.tvTab.getTag();
                        if (selectP == selectPosition) {
                            return;
                        }
                        bindingChild.tvTab.setSelected(true);
                        tabSelect(true, bindingChild);
                        binding.iHotLike.llTab.getChildAt(selectPosition).setSelected(false);
                        tabSelect(false, ViewMainPageTabBinding.bind(binding.iHotLike.llTab.getChildAt(selectPosition)));

                        selectPosition = selectP;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The attendance button is shown and opens the task centre only when the score feature is
        // enabled for this user.
        if(LoginManager.getInstance().getUserInitInfo().isScoreOpen())
        {
            binding.rlAttendance.setVisibility(View.VISIBLE);
            binding.rlAttendance.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    CommonUtils.jumpTo(context, TaskCenterActivity.class);
                }
            });
        }
        else
        {
            binding.rlAttendance.setVisibility(View.GONE);
        }

        // initAiLayout runs last; it reads the AI config, which decides whether the floating logo
        // exists at all.
        initAiLayout();

    }


    /**
     * The first banner's state stands for all of them, since this method is the only place shown
     * that toggles them and it sets all of them together. With no banners, get(0) throws
     * IndexOutOfBoundsException, the catch prints it and nothing changes.
     */
    private void setBannerLayoutsStop(boolean isStop){
        try {
            if (isStop){
                if (!bannerLayouts.get(0).isStop())
                {
                    for (BannerLayout layout : bannerLayouts) {
                        layout.setStop(true);
                    }
                }
            }else {
                if (bannerLayouts.get(0).isStop())
                {
                    for (BannerLayout layout : bannerLayouts) {
                        layout.setStop(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        EventBusUtil.register(this);
    }


    /**
     * AI客服改造
     */
    private void initAiLayout() {

        // The logo is shown only when the AI config exists and its value is exactly the string
        // "true"; any other value, or a missing config, hides it.
        AppConfigInfo info = AppConfigManager.getInstance().getAppAICfgInfo();
        if (info == null) {
            binding.rlAiLogo.setVisibility(View.GONE);
            return;
        }
        if (!"true".equals(info.getCfgValue())) {
            binding.rlAiLogo.setVisibility(View.GONE);
            return;
        } else {
            binding.rlAiLogo.setVisibility(View.VISIBLE);
            binding.rlAiLogo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Sends a tracker event, then routes to the AI chat web view with its address
                    // in the bundle.
                    HashMap hashMap = new HashMap();
                    hashMap.put("IM_name", "小纺AI");
                    hashMap.put("screen_name", "首页");
                    UMTracker.sendEvent(context, "customer_service_IM", hashMap);

                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/chat/aiChat");
                    ARouterHelper.build("/activity_main/ai_webview").with(bundle).navigation();

                }
            });
        }
    }

    /**
     * Picks the cache or the network. The network is used when the cache is empty, when
     * compareConfigVersion reports a template change, or when the guide version is below 1. On a
     * fresh install the stored version is 0, so the guide tags are reset and templates are
     * fetched.
     */
    public void getData() {

        //加一步缓存获取首页模块模板id机制
        String string = SharedPrefsUtil.getValue(context, MAIN_PAGE_MODULE_TEMPLETE, "");
        boolean newModuleUpdate = AppConfigManager.getInstance().compareConfigVersion(AppConfigManager.AppConfigType.APP_MAIN_PAGE, AppConfigManager.getInstance().getAppMainPageTemeplateInfo());
        boolean isGuideVersionUpdate = false;
        int guideVersion = SharedPrefsUtil.getValue(context, MAIN_PAGE_GUIDE_VERSION, 0);
        if (guideVersion >= 1) {
            isGuideVersionUpdate = false;
        } else {
            isGuideVersionUpdate = true;
        }
        // Resetting both tags to 0 makes buyerGuideShow and sellerGuideShow true again, so the
        // guide can show after this version change.
        if (isGuideVersionUpdate) {
            //版本更迭首页重新显示买家和卖家业务引导
            com.midarel.lib.utils.ui.SharedPrefsUtil.putValue(context, "showBuyerGuideTag", 0);
            com.midarel.lib.utils.ui.SharedPrefsUtil.putValue(context, "showSellerGuideTag", 0);
        }
        if (TextUtils.isEmpty(string) || newModuleUpdate || isGuideVersionUpdate) {
            //没有可用缓存，直接获取接口数据
            getMainPagerModuleTemplate();
        } else {
            // With a usable cache the views are built at once; initModule still requests fresh
            // module data by template id.
            List<MainModuleTemplateInfo> list = JSONObject.parseArray(string, MainModuleTemplateInfo.class);
            //有缓存，直接使用缓存的首页模板配置
            initModule(list);

        }

    }

    /*
    获取首页模板id信息，控制每个模块是否展示
     */
    private void getMainPagerModuleTemplate() {
        // On success with an empty or null list it returns without caching, so the old cache
        // stays. onError and onFailed do nothing.
        AppConfigManager.getInstance().getMainPagerModuleTemplate(getActivity(), new ServerResponseListener<ArrayList<MainModuleTemplateInfo>>() {
            @Override
            public void onSuccess(ArrayList<MainModuleTemplateInfo> mainPageTemeplateInfos) {
                if (mainPageTemeplateInfos == null || mainPageTemeplateInfos.size() == 0) {
                    return;
                }


                //缓存配置信息
                SharedPrefsUtil.putValue(getActivity(), MAIN_PAGE_MODULE_TEMPLETE, mainPageTemeplateInfos.toString());
                // After caching, the guide version is marked 1 so the next getData does not reset
                // the guide tags, and the template config is saved through saveConfig before the
                // views are built.
                SharedPrefsUtil.putValue(getActivity(), MAIN_PAGE_GUIDE_VERSION, 1);
                AppConfigManager.getInstance().saveConfig(AppConfigManager.getInstance().getAppMainPageTemeplateInfo());
                initModule(mainPageTemeplateInfos);


            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }

        });

    }

    /**
     * Builds one module view per recognised template entry, in list order, and appends it to
     * binding.ll. Views are stored in viewmap keyed by the entry's position i in modules.
     * Afterwards all collected template ids are requested in one call.
     */
    private void initModule(List<MainModuleTemplateInfo> mainPageTemeplateInfos) {
        // A null list returns before anything is cleared, so modules, subId and ids keep their
        // previous values.
        if (mainPageTemeplateInfos == null) {
            return;
        }

        // modules and subId are reset for the new list; viewmap is not cleared here, and entries
        // are overwritten by index as views are added.
        modules.clear();
        subId = "";
        List<String> ids = new ArrayList<>();
        for (int j = 0; j < mainPageTemeplateInfos.size(); j++) {
            MainModuleTemplateInfo mainModuleTemplateInfo = mainPageTemeplateInfos.get(j);
            // Entries with no roles or no module code are skipped and not counted, so i is an
            // index into modules, not into the input. For input [A without roles, B], B gets i =
            // 0.
            if (mainModuleTemplateInfo.getModuleRoles() == null || mainModuleTemplateInfo.getModuleRoles().size() == 0 || TextUtils.isEmpty(mainModuleTemplateInfo.getModuleCode())) {
                continue;
            }
            modules.add(mainModuleTemplateInfo);
            int i = modules.size() - 1;
            // likeRd builds the tab strip and pager instead of a view in binding.ll; pageData and
            // productRd build nothing here, and pageData's data is applied later by initHotword.
            if ("likeRd".equals(mainModuleTemplateInfo.getModuleCode())) {
                initLikeRd(mainModuleTemplateInfo);
            } else if ("pageData".equals(mainModuleTemplateInfo.getModuleCode())) {
            } else if ("bannerAd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addBannerAdView(mainModuleTemplateInfo.getModuleTemplateId());
            } else if ("diy-bannerAd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addDiyBannerAdView(i);
            } else if ("kingKong".equals(mainModuleTemplateInfo.getModuleCode())) {
                addKingkongView(i, mainModuleTemplateInfo.getModuleTemplateId());
            } else if ("notice".equals(mainModuleTemplateInfo.getModuleCode())) {
                addNoticeView(i);
            } else if ("threeAd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addThreeAdView(i, mainModuleTemplateInfo.getModuleTemplateId());
            } else if ("diy-threeAd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addDiyThreeAdView(i);
            } else if ("twoAd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addTwoAdView(i, mainModuleTemplateInfo.getModuleTemplateId());
            } else if ("diy-twoAd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addDiyTwoAdView(i);
            } else if ("goodRd".equals(mainModuleTemplateInfo.getModuleCode())) {
                addGoodRdView(i);
            } else if ("productRd".equals(mainModuleTemplateInfo.getModuleCode())) {
            } else if ("purchaseRdThree".equals(mainModuleTemplateInfo.getModuleCode())) {
                // If several purchaseRdThree entries appear, the last one's id is the one
                // refreshSubInfo uses.
                addPurchaseThreeView(i);
                subId = mainModuleTemplateInfo.getModuleTemplateId();
            } else if ("productSample".equals(mainModuleTemplateInfo.getModuleCode())) {
                addSampleView(i);
            } else if ("diy-threeTab".equals(mainModuleTemplateInfo.getModuleCode())) {
                addThreeAndFourItemView(3, i);

            } else if ("diy-fourTab".equals(mainModuleTemplateInfo.getModuleCode())) {
                addThreeAndFourItemView(4, i);
            } else if ("diy-fourImg".equals(mainModuleTemplateInfo.getModuleCode())) {
                addFourImgItemView(i);
            } else if ("diy-threeImg".equals(mainModuleTemplateInfo.getModuleCode())) {
                addThreeImgItemView(i);
            } else if ("diy-twoTab".equals(mainModuleTemplateInfo.getModuleCode())) {
                addTwoImgItemView(i);
            } else if ("diy-fiveTab".equals(mainModuleTemplateInfo.getModuleCode())) {
                addFiveImgItemView(i);
            }


            // Every accepted entry's id is requested, including codes that built no view, so
            // pageData and likeRd data arrive in the same response.
            ids.add(mainModuleTemplateInfo.getModuleTemplateId());
        }
        // Kept for pull-to-refresh, which repeats this request without rebuilding views.
        this.ids = ListUtil.convertListToString(ids);
        getMainPageInfo(this.ids);


    }


    //主页数据请求
    private void getMainPageInfo(String ids) {

        // Loads data for the given ids, which are either all modules or only the purchase module
        // from refreshSubInfo; every outcome stops the refresh spinner if it is running.
        RecommendManager.getInstance().getMainPageInfo(context, ids, new ServerResponseListener<List<BaseMainModule>>() {
            @Override
            public void onSuccess(List<BaseMainModule> baseMainModules) {

                // A non-empty result tells the login screen to close. An empty one tears down the
                // module views (all children of binding.ll except the first, the viewmap entries
                // and the banner list) and refetches the template, which rebuilds them.
                if (baseMainModules != null && baseMainModules.size() > 0) {
                    //数据加载成功关闭登录界面
                    EventBus.getDefault().post(new MobileLoginActivity.MobileLoginActivityFinishEvent());
                } else {
                    bannerLayouts.clear();
                    viewmap.clear();
                    // Removes childCount - 1 views from the end: with 5 children, i runs 5, 4, 3,
                    // 2 and removes four views, leaving the first.
                    for (int i = binding.ll.getChildCount(); i > 1; i--) {
                        binding.ll.removeViewAt(binding.ll.getChildCount() - 1);
                    }
                    getMainPagerModuleTemplate();
                }

                // Data is applied, and the guide decision made, on both the non-empty and the
                // teardown path.
                solveMainData(baseMainModules);

                if (binding.vsRefresh.isRefreshing()) {
                    binding.vsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailed(String code, String msg) {

                if (binding.vsRefresh.isRefreshing()) {
                    binding.vsRefresh.setRefreshing(false);
                }

            }

            @Override
            public void onError() {

                if (binding.vsRefresh.isRefreshing()) {
                    binding.vsRefresh.setRefreshing(false);
                }

            }

        });
    }

    /**
     * For each returned module it finds every modules entry with the same template id and
     * dispatches by module code, passing the position i as the viewmap key. A template id listed
     * twice in modules matches both entries. listGuideData is cleared first and refilled by the
     * delayed guide collectors below.
     */
    private void solveMainData(List<BaseMainModule> datas) {
        listGuideData.clear();
        for (BaseMainModule baseMainModule : datas) {

            String moduleTemplateId = baseMainModule.getModuleTemplateId();
            String json = baseMainModule.getTemplateDataView();

            for (int i = 0; i < modules.size(); i++) {
                MainModuleTemplateInfo mainModuleTemplateInfo = modules.get(i);

                if (moduleTemplateId.equals(mainModuleTemplateInfo.getModuleTemplateId())) {

                    String moduleCode = mainModuleTemplateInfo.getModuleCode();
                    Log.d("testt", "moduleCode = " + moduleCode);
                    if ("pageData".equals(moduleCode)) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        initHotword(jsonObject);
                    } else if ("bannerAd".equals(moduleCode)) {
                        initBannerAd(json);
                    } else if ("diy-bannerAd".equals(moduleCode)) {
                        initDiyBannerAd(json, i);
                    } else if ("kingKong".equals(moduleCode)) {
                        initKingkong(json, i);
                    } else if ("notice".equals(moduleCode)) {
                        initNotice(json, i);
                    } else if ("threeAd".equals(moduleCode)) {
                        // Guide entries for threeAd are collected 100ms later, after the view has
                        // been laid out, so getTop gives a real position. Only entries with
                        // guidePosition "1" that pass GuideUtil.isMeetStandard are kept, and they
                        // highlight the first banner.
                        MainThreeAdItemView view = initThreeAd(json, i);
                        MyApplication.runUiDelayed(() -> {
                            List<MainModuleTemplateInfo.GuideInfo> list = mainModuleTemplateInfo.getGuideViewList();
                            if (list != null && list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    MainModuleTemplateInfo.GuideInfo guideInfo = list.get(j);
                                    if (guideInfo == null) {
                                        continue;
                                    }
                                    if (GuideUtil.isMeetStandard(guideInfo)) {
                                        guideInfo.setRes(R.drawable.ic_main_guide_three_ad_1);
                                        guideInfo.setModule("threeAd");
                                        guideInfo.setyPx(view.binding.getRoot().getTop());

                                        if ("1".equals(guideInfo.getGuidePosition())) {
                                            guideInfo.setView(view.getBannerlayout1());
                                            listGuideData.add(guideInfo);
                                        }
                                    }
                                }
                            }
                        }, 100L);
                    } else if ("diy-threeAd".equals(moduleCode)) {
                        initDiyThreeAd(json, i);
                    } else if ("twoAd".equals(moduleCode)) {
                        // twoAd keeps entries at position "1", which highlight the first banner,
                        // and at position "0", which highlight vGuide; each gets its own image
                        // resource.
                        MainTwoAdItemView view = initTwoAd(json,i);
                        MyApplication.runUiDelayed(() -> {
                            List<MainModuleTemplateInfo.GuideInfo> list = mainModuleTemplateInfo.getGuideViewList();
                            if (list != null && list.size() > 0) {
                                for (MainModuleTemplateInfo.GuideInfo guideInfo : list) {
                                    if (guideInfo == null) {
                                        continue;
                                    }
                                    if (!GuideUtil.isMeetStandard(guideInfo)) {
                                        continue;
                                    }
                                    guideInfo.setModule("twoAd");
                                    guideInfo.setyPx(view.binding.getRoot().getTop());
                                    if ("1".equals(guideInfo.getGuidePosition())) {
                                        guideInfo.setRes(R.drawable.ic_main_guide_two_ad_1);
                                        guideInfo.setView(view.getBannerlayout1());
                                        listGuideData.add(guideInfo);
                                    } else if ("0".equals(guideInfo.getGuidePosition())) {
                                        guideInfo.setRes(R.drawable.ic_main_guide_two_ad_0);
                                        guideInfo.setView(view.binding.vGuide);
                                        listGuideData.add(guideInfo);
                                    }
                                }
                            }
                        }, 100L);
                    } else if ("diy-twoAd".equals(moduleCode)) {
                        initDiyTwoAd(json, i);
                    } else if ("goodRd".equals(moduleCode)) {
                        initGoodRd(json, i);
                    } else if ("likeRd".equals(moduleCode)) {
                        // likeRd data is a JSON array of advert entries, one element per list
                        // fragment by index.
                        initMainProListFragmentAdv(json);
                    } else if ("productRd".equals(moduleCode)) {
                    } else if ("purchaseRdThree".equals(moduleCode)) {
                        // purchaseRdThree keeps only position "0" entries, which highlight vGuide.
                        MainPurchaseItemView view = initPurchaseThree(json, i);
                        MyApplication.runUiDelayed(() -> {
                            List<MainModuleTemplateInfo.GuideInfo> list = mainModuleTemplateInfo.getGuideViewList();
                            if (list != null && list.size() > 0) {
                                for (MainModuleTemplateInfo.GuideInfo guideInfo : list) {
                                    if (guideInfo == null) {
                                        continue;
                                    }
                                    if (!GuideUtil.isMeetStandard(guideInfo)) {
                                        continue;
                                    }
                                    guideInfo.setModule("purchaseRdThree");
                                    guideInfo.setyPx(view.binding.getRoot().getTop());
                                    guideInfo.setRes(R.drawable.ic_main_guide_purchase_module_0);
                                    if ("0".equals(guideInfo.getGuidePosition())) {
                                        guideInfo.setView(view.binding.vGuide);
                                        listGuideData.add(guideInfo);
                                    }
                                }
                            }
                        }, 100L);
                    } else if ("productSample".equals(moduleCode)) {
                        initSampleView(json, i);
                    } else if ("diy-threeTab".equals(moduleCode)) {
                        initThreeAndFourItemView(json, i);
                    } else if ("diy-fourTab".equals(moduleCode)) {
                        initThreeAndFourItemView(json, i);
                    } else if ("diy-fourImg".equals(moduleCode)) {
                        initFourImgItemView(json, i);
                    } else if ("diy-threeImg".equals(moduleCode)) {
                        initThreeImgItemView(json, i);
                    } else if ("diy-twoTab".equals(moduleCode)) {
                        initTwoImgItemView(json, i);
                    } else if ("diy-fiveTab".equals(moduleCode)) {
                        initFiveImgItemView(json, i);
                    }
                }

            }

        }
        // The guide is considered once per fragment instance (hasShowGuide) and only when the
        // user's role tag is still 0. Collection is scheduled with the same 100ms delay, after the
        // module collectors above, and is shown only if some entries were collected.
        if (!hasShowGuide && (buyerGuideShow() || sellerGuideShow())) {
            MyApplication.runUiDelayed(() -> {
                if (listGuideData != null && listGuideData.size() > 0) {

                    // The handler runs when the host's window queue reaches it. If the fragment is
                    // not visible or another activity is on top, it reports no guide and moves the
                    // queue on; otherwise it shows the guide.
                    dialogHandler = new DialogHandler(context) {
                        @Override
                        public void doHandle() {

                            if (!isVisible() || ActivityMgr.INST.getCurrentActivity() != context) {
                                EventBus.getDefault().post(new MainActivity.GuideEvent(false));
                                dialogHandler.doNext();
                            } else {
                                showDGuide();
                            }
                        }
                    };

                    ((IShowWindow) context).showWindow(dialogHandler);
                    EventBus.getDefault().post(new MainActivity.GuideEvent(true));
                } else {
                    EventBus.getDefault().post(new MainActivity.GuideEvent(false));
                }
            },100);

        } else {
            EventBus.getDefault().post(new MainActivity.GuideEvent(false));
        }

    }


    /**
     * True for buyers whose guide tag is still 0; showDGuide sets it to 1 and getData resets it
     * after a guide version change.
     */
    private boolean buyerGuideShow(){
        return LoginManager.isBuyer() && com.midarel.lib.utils.ui.SharedPrefsUtil.getValue(context, "showBuyerGuideTag", 0) == 0;
    }

    private boolean sellerGuideShow(){
        return LoginManager.isSeller() && com.midarel.lib.utils.ui.SharedPrefsUtil.getValue(context, "showSellerGuideTag", 0) == 0;
    }

    /**
     * The tags are set to 1 before the flow starts, so an interrupted guide is not shown again.
     * Step -1 is the first curtain, then each listGuideData entry becomes a step whose id is its
     * index in that list.
     */
    private void showDGuide() {
        hasShowGuide = true;
        if (LoginManager.isBuyer()) {
            com.midarel.lib.utils.ui.SharedPrefsUtil.putValue(context, "showBuyerGuideTag", 1);
        }
        if (LoginManager.isSeller()){
            com.midarel.lib.utils.ui.SharedPrefsUtil.putValue(context, "showSellerGuideTag", 1);
        }
        CurtainFlow.Builder builder = new CurtainFlow.Builder();

        // Buyers start at the scan and search area, and every other role starts at the shop icon.
        if ((LoginManager.isBuyer()))
            builder.with(-1, getStepOneGuide());
        else {
            builder.with(-1, getSellerStepOneGuide());
        }


        for (MainModuleTemplateInfo.GuideInfo guideInfo : listGuideData) {
            Curtain c = new Curtain(context);


            View view = LayoutInflater.from(context).inflate(R.layout.view_guide_main_01, null);
            ImageView iv = view.findViewById(R.id.iv);

            // For the current guide version the bundled drawable set during collection is used;
            // otherwise the guide image is loaded from its address.
            if (GuideUtil.isCurrentGuideVersion(guideInfo)) {
                iv.setImageResource(guideInfo.getRes());
            } else {
                ImageLoaderHelper.displayImageFromURL(guideInfo.getGuideImage(), iv);
            }

            if ("threeAd".equals(guideInfo.getModule())) {
                // Each module type highlights its collected view with a rounded shape of radius
                // qb_px_7.
                c.withShape(guideInfo.getView(), new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_7)))
                        .setTopView(view);
            } else if ("twoAd".equals(guideInfo.getModule())) {
                c.withShape(guideInfo.getView(), new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_7)))
                        .setTopView(view);
            } else if ("twoAd".equals(guideInfo.getModule())) {
                c.withShape(guideInfo.getView(), new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_7)))
                        .setTopView(view);
            } else if ("purchaseRdThree".equals(guideInfo.getModule())) {
                c.withShape(guideInfo.getView(), new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_7)))
                        .setTopView(view);
            }

            // The step id is the entry's index, which onProcess uses to read listGuideData back.
            builder.with(listGuideData.indexOf(guideInfo), c);
        }

        curtainF = builder.create();

        // onProcess runs as each step is shown and installs the click handler that advances to the
        // next step.
        curtainF.start(new CurtainFlow.CallBack() {
            @Override
            public void onProcess(int currentId, CurtainFlowInterface curtainFlow) {

                // Step -1 advances to entry 0, which exists because the flow starts only after a
                // non-empty collection. If that entry sits lower than qb_px_100, the app bar is
                // scrolled before pushing the next curtain.
                if (currentId == -1) {
                    curtainFlow.findViewInCurrentCurtain(R.id.main_guide).setOnClickListener((v) -> {
                        MainModuleTemplateInfo.GuideInfo guideInfoNext = listGuideData.get(currentId + 1);
                        if (guideInfoNext.getyPx() > UIUtil.getPxSize(context, R.dimen.qb_px_100)) {
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                            CoordinatorLayout.Behavior behavior = params.getBehavior();
                            if (behavior != null) {
                                if (gudieScroll >= UIUtil.getPxSize(context, R.dimen.qb_px_52)) {
                                    // gudieScroll carries the previous scroll and is subtracted
                                    // from the next target. If each qb_px_N is N px: y 900 with
                                    // gudieScroll 0 gives 900 - 140 - 0 = 760; next, y 1200 gives
                                    // 1200 - 147 - 760 = 293.
                                    gudieScroll = guideInfoNext.getyPx() - UIUtil.getPxSize(context, R.dimen.qb_px_147) - gudieScroll;
                                } else {
                                    gudieScroll = guideInfoNext.getyPx() - UIUtil.getPxSize(context, R.dimen.qb_px_140) - gudieScroll;
                                }

                                // onNestedPreScroll with dy = gudieScroll asks the app-bar
                                // behavior to consume that much upward scroll, collapsing the
                                // header so the next target comes into view.
                                behavior.onNestedPreScroll(binding.cl, binding.appBarLayout, binding.vpPur, 0, gudieScroll, new int[]{0, 0}, 1);
                            }

                        }
                        curtainFlow.push();
                    });

                    return;
                }


                if (currentId == 100) {
                    curtainFlow.findViewInCurrentCurtain(R.id.main_guide).setOnClickListener((v) -> {
                        curtainFlow.push();
                    });
                }
                // After 100ms, once the curtain is laid out, the guide image is sized for its
                // module and placed next to the highlighted view, using its screen position minus
                // the status bar height and a small per-module offset.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        MainModuleTemplateInfo.GuideInfo guideInfo = listGuideData.get(currentId);
                        guideInfo.getView().getLocationOnScreen(locations);
                        int x = locations[0];
                        int y = locations[1];
                        View iv = curtainFlow.findViewInCurrentCurtain(R.id.iv);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                        // Each module and position pair has its own image size; "0" positions sit
                        // qb_px_63 higher than the view, and the others sit qb_px_4 up and left of
                        // it.
                        if ("threeAd".equals(guideInfo.getModule()) && "1".equals(guideInfo.getGuidePosition())) {
                            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_336);
                            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_217);
                            layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_4);
                            layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_4));
                        } else if ("twoAd".equals(guideInfo.getModule()) && "1".equals(guideInfo.getGuidePosition())) {
                            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_344);
                            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_108);
                            layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_4);
                            layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_4));
                        } else if ("twoAd".equals(guideInfo.getModule()) && "0".equals(guideInfo.getGuidePosition())) {
                            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_363);
                            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_167);
                            layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_63);
                            layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_4));
                        } else if ("purchaseRdThree".equals(guideInfo.getModule()) && "0".equals(guideInfo.getGuidePosition())) {
                            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_363);
                            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_436);
                            layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_63);
                            layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_4));
                        }
                        iv.setLayoutParams(layoutParams);
                        iv.setVisibility(View.VISIBLE);
                    }
                }, 100);


                // This handler replaces any set above for the same view. Every step but the last
                // scrolls toward the next entry; the last one releases the window queue with
                // doNext. Both then push the next curtain.
                curtainFlow.findViewInCurrentCurtain(R.id.main_guide).setOnClickListener((v) -> {
                    if (currentId != listGuideData.size() - 1) {
                        MainModuleTemplateInfo.GuideInfo guideInfoNext = listGuideData.get(currentId + 1);
                        if (guideInfoNext.getyPx() > UIUtil.getPxSize(context, R.dimen.qb_px_100)) {
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                            CoordinatorLayout.Behavior behavior = params.getBehavior();
                            if (behavior != null) {
                                if (gudieScroll >= UIUtil.getPxSize(context, R.dimen.qb_px_52)) {
                                    gudieScroll = guideInfoNext.getyPx() - UIUtil.getPxSize(context, R.dimen.qb_px_147) - gudieScroll;
                                } else {
                                    gudieScroll = guideInfoNext.getyPx() - UIUtil.getPxSize(context, R.dimen.qb_px_140) - gudieScroll;
                                }
                                behavior.onNestedPreScroll(binding.cl, binding.appBarLayout, binding.vpPur, 0, gudieScroll, new int[]{0, 0}, 1);
                            }
                        }
                    } else {
                        //End of guide.
                        dialogHandler.doNext();
                    }
                    curtainFlow.push();
                });

            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Builds the buyer's first step: the image shows above a rounded highlight of iv_scan. The
     * image setup goes through runOnUiThread, which runs at once when already on the UI thread.
     */
    private Curtain getStepOneGuide() {
        final View[] guideView = new View[1];
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide_main_01, null);
        context.runOnUiThread(() -> {
            guideView[0] = view.findViewById(R.id.iv);
            ((ImageView) guideView[0]).setImageResource(R.drawable.ic_main_guide_search_bar);


            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideView[0].getLayoutParams();
            int[] locations = new int[2];
            // v_bg's screen position anchors the image, moved up by the status bar height and
            // qb_px_4, and left by qb_px_4.
            context.findViewById(R.id.v_bg).getLocationOnScreen(locations);
            int x = locations[0];
            int y = locations[1];
            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_364);
            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_101);
            layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_4);
            layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_4));

            guideView[0].setVisibility(View.VISIBLE);
        });


        return new Curtain(context)
                .withShape(context.findViewById(R.id.iv_scan), new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_7)))
                .setTopView(view);
    }

    /**
     * Builds the seller's first step around iv_shop with a radius of qb_px_140; the image is
     * anchored qb_px_61 to the left of the shop icon's screen position.
     */
    private Curtain getSellerStepOneGuide() {
        final View[] guideView = new View[1];
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide_main_01, null);
        context.runOnUiThread(() -> {
            guideView[0] = view.findViewById(R.id.iv);
            ((ImageView) guideView[0]).setImageResource(R.drawable.ic_main_guide_open_shop);


            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideView[0].getLayoutParams();
            int[] locations = new int[2];
            binding.ivShop.getLocationOnScreen(locations);
            int x = locations[0];
            int y = locations[1];
            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_108);
            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_81);
            layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_4);
            layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_61));

            guideView[0].setLayoutParams(layoutParams);
            guideView[0].setVisibility(View.VISIBLE);
        });


        return new Curtain(context)
                .withShape(context.findViewById(R.id.iv_shop), new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_140)))
                .setTopView(view);
    }


    /**
     * Running app-bar scroll used by the guide steps; it is not reset between steps, so each
     * step's target subtracts the previous one.
     */
    private int gudieScroll = 0;

    /**
     * The diy image modules share one pattern: find the view by index, return if none, parse the
     * JSON, and show the view when parsing gives a non-null list, even an empty one; a null result
     * hides it.
     */
    private void initFourImgItemView(String json, int index) {
        MainFourImgItemView view = (MainFourImgItemView) viewmap.get(index);
        if (view == null) {
            return;
        }
        List<DiyAdv> diyAdvList = JSONArray.parseArray(json, DiyAdv.class);
        if (diyAdvList != null) {
            view.setNormalData(diyAdvList);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {
            view.getBinding().getRoot().setVisibility(View.GONE);
        }

    }


    private void initThreeImgItemView(String json, int index) {
        MainThreeImgItemView view = (MainThreeImgItemView) viewmap.get(index);
        if (view == null) {
            return;
        }
        List<DiyAdv> diyAdvList = JSONArray.parseArray(json, DiyAdv.class);
        if (diyAdvList != null) {
            view.setNormalData(diyAdvList);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {
            view.getBinding().getRoot().setVisibility(View.GONE);
        }

    }

    private void initTwoImgItemView(String json, int index) {
        MainTwoImgItemView view = (MainTwoImgItemView) viewmap.get(index);
        if (view == null) {
            return;
        }
        List<MainTwoImgInfo> diyAdvList = JSONArray.parseArray(json, MainTwoImgInfo.class);
        if (diyAdvList != null) {
            view.setNormalData(diyAdvList);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {
            view.getBinding().getRoot().setVisibility(View.GONE);
        }

    }

    private void initFiveImgItemView(String json, int index) {
        MainFiveItemView view = (MainFiveItemView) viewmap.get(index);
        if (view == null) {
            return;
        }
        // The five-tab module is a single object, not a list; a null parse result hides the view.
        DiyTabModule diyTabModule = JSONObject.parseObject(json, DiyTabModule.class);
        if (diyTabModule != null) {
            view.setNormalData(diyTabModule);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {
            view.getBinding().getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * The add* methods share one pattern: create the view, append it to binding.ll at full width
     * and wrap-content height in template order, show its placeholder, and register it under index
     * for the matching init* call.
     */
    private void addFourImgItemView(int index) {
        MainFourImgItemView fourImgItemView = new MainFourImgItemView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(fourImgItemView.getBinding().getRoot(), params2);
        fourImgItemView.initNoDataUI();
        viewmap.put(index, fourImgItemView);
    }

    private void addThreeImgItemView(int index) {

        MainThreeImgItemView fourImgItemView = new MainThreeImgItemView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(fourImgItemView.getBinding().getRoot(), params2);
        fourImgItemView.initNoDataUI();
        viewmap.put(index, fourImgItemView);
    }

    private void addTwoImgItemView(int index) {

        MainTwoImgItemView fourImgItemView = new MainTwoImgItemView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(fourImgItemView.getBinding().getRoot(), params2);
        fourImgItemView.initNoDataUI();
        viewmap.put(index, fourImgItemView);
    }

    private void addFiveImgItemView(int index) {

        MainFiveItemView fourImgItemView = new MainFiveItemView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(fourImgItemView.getBinding().getRoot(), params2);
        fourImgItemView.initNoDataUI();
        viewmap.put(index, fourImgItemView);
    }

    /**
     * The purchase view gets no placeholder call, unlike the other add methods.
     */
    private void addPurchaseThreeView(int index) {
        MainPurchaseItemView view = new MainPurchaseItemView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(view.getBinding().getRoot(), params2);
        viewmap.put(index, view);
    }

    /**
     * Expects a JSON array of at least four nested arrays: new purchases, subscribed purchases,
     * quotes and orders, in that order. With fewer than four, the view is returned unchanged for
     * the guide collector.
     */
    private MainPurchaseItemView initPurchaseThree(String json, int index) {
        MainPurchaseItemView view = (MainPurchaseItemView) viewmap.get(index);
        JSONArray array = JSONArray.parseArray(json);
        if (array == null || array.size() < 4) {
            return view;
        }

        // Index 2 fills the quote list and index 3 the order list, whatever the local variable
        // names say.
        ArrayList<MainPurInfo> newPurList = (ArrayList<MainPurInfo>) JSONArray.parseArray(array.getJSONArray(0).toString(), MainPurInfo.class);
        ArrayList<MainPurInfo> subPurList = (ArrayList<MainPurInfo>) JSONArray.parseArray(array.getJSONArray(1).toString(), MainPurInfo.class);
        ArrayList<MainPurInfo> sampleList = (ArrayList<MainPurInfo>) JSONArray.parseArray(array.getJSONArray(2).toString(), MainPurInfo.class);
        ArrayList<MainPurInfo> salePurList = (ArrayList<MainPurInfo>) JSONArray.parseArray(array.getJSONArray(3).toString(), MainPurInfo.class);

        MainPurchaseItemView.MainPurchaseItem item = new MainPurchaseItemView.MainPurchaseItem();
        item.setNewList(newPurList);
        item.setSubList(subPurList);
        item.setQuoteList(sampleList);
        item.setOrderList(salePurList);


        view.setNormalData(item);
        view.initDataUI();

        return view;
    }

    /**
     * Inflates one row per product into ll_product_rd, then appends the whole container to
     * binding.ll.
     */
    private void initProRdView(ArrayList<MainProRdInfo> proRdInfos, View view) {
        LinearLayout linearLayout = view.findViewById(R.id.ll_product_rd);
        for (int i = 0; i < proRdInfos.size(); i++) {

            MainProRdInfo info = proRdInfos.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_product_rd, linearLayout, false);
            ImageView iv = relativeLayout.findViewById(R.id.iv);
            ImageLoaderHelper.displayImage(context, info.getImg().getOrigin(), iv);
            ImageView ivSelect = relativeLayout.findViewById(R.id.iv_select);
            TextView tvName = relativeLayout.findViewById(R.id.tv_name);
            tvName.setText(info.getTitle());
            TextView tvPrice = relativeLayout.findViewById(R.id.tv_price);
            String tvPriceText = "¥";
            String price = info.getPrice();
            if ("1".equals(info.getFollow())) {
                ivSelect.setSelected(true);
            } else {
                ivSelect.setSelected(false);
            }
            // "面议" is written straight to the price view. Other prices become "¥" plus the price,
            // with "/unit" added when a unit exists, so price 12.5 with unit 米 gives "¥12.5/米".
            // The composed text is applied through CommonUtils.setTextViewSize only when a unit is
            // present.
            if ("面议".equals(price)) {
                tvPrice.setText("面议");
            } else {
                tvPriceText += price;
            }
            String unit = info.getUnit();
            if (!TextUtils.isEmpty(unit)) {
                tvPriceText += String.format("%s%s", "/", unit);
                CommonUtils.setTextViewSize(context, tvPrice, tvPriceText);
            }


            // Chooses the call by the follow flag at click time: "1" calls disFavProduct, anything
            // else favProduct. Only success changes the icon, and errors leave it as it was.
            ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(info.getFollow())) {
                        ProductManager.getInstance().disFavProduct(context, LoginManager.getInstance().getUser().getAccountId(), info.getId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean success) {
                                ivSelect.setSelected(false);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String code, String msg) {
                            }
                        }, true);
                    } else {
                        ProductManager.getInstance().favProduct(context, LoginManager.getInstance().getUser().getAccountId(), info.getId(), info.getTitle(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean success) {
                                ivSelect.setSelected(true);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String code, String msg) {
                            }
                        }, true);
                    }

                }
            });
            // Tapping the row opens the product detail screen with the product id.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getId());
                    CommonUtils.jumpTo(context, ProductDetailActivity.class, bundle);
                }
            });
            linearLayout.addView(relativeLayout);

        }
        binding.ll.addView(view);
    }


    //初始化首页底层搜索
    private void initHotword(JSONObject jsonobject) {

        if (StringUtil.isNotBlank(jsonobject.getString("carouselAdHideConfig"))) {
            BannerConfig bannerConfig = JSON.parseObject(jsonobject.getString("carouselAdHideConfig"), BannerConfig.class);
            if (bannerConfig != null) {
                EventBus.getDefault().post(new StartBannerGoneTimerEvent(bannerConfig.isFlag(),bannerConfig.getSeconds()));
            }
        }
        if (StringUtil.isNotBlank(jsonobject.getString("hotSearchWordsDown"))) {
            initHotKeywordView((ArrayList<String>) JSONObject.parseArray(jsonobject.getString("hotSearchWordsDown"), String.class));
        }
        if (StringUtil.isNotBlank(jsonobject.getString("hotSearchWords"))) {
            startTopFlip((ArrayList<String>) JSONObject.parseArray(jsonobject.getString("hotSearchWords"), String.class));
        }
        if(!TextUtils.isEmpty(jsonobject.getString("recommendInfoList"))){
            initMainProListFragmentRecommon(jsonobject.getString("recommendInfoList"));
        }

    }

    //KingKong模块
    private void addKingkongView(int index, String moduleId) {
        // The module id is kept in the view and builds the cache key for this module's data.
        MainKingItemView mainKingItemView = new MainKingItemView(context, moduleId);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(mainKingItemView.getBinding().getRoot(), params2);
        viewmap.put(index, mainKingItemView);
        mainKingItemView.initNoDataUI();

    }

    /**
     * Non-empty data is cached under a key ending in the module id, then shown; empty or null data
     * clears that cache entry, removes the placeholder and hides the view.
     */
    private void initKingkong(String json, int index) {
        MainKingItemView view = (MainKingItemView) viewmap.get(index);
        if (view == null) {
            return;
        }
        ArrayList<KingKongInfo> kingKongs = (ArrayList<KingKongInfo>) JSONArray.parseArray(json, KingKongInfo.class);
        if (kingKongs != null && kingKongs.size() > 0) {
            SharedPrefsUtil.putValue(context, "main_page_module_data_kingkong_" + view.getModuleId(), json);
            view.setNormalData(kingKongs);
            view.initDataUI();
            view.binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            SharedPrefsUtil.putValue(context, "main_page_module_data_kingkong_" + view.getModuleId(), "");
            view.removeNoDataUI();
            view.binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The diy banner gets a qb_px_5 top margin, and its carousel joins bannerLayouts so it pauses
     * while the header scrolls.
     */
    private void addDiyBannerAdView(int index) {
        DiyMainBannerItemView bannerItemView = new DiyMainBannerItemView(context);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_5);
        binding.ll.addView(bannerItemView.getBinding().getRoot(), params2);
        bannerItemView.initNoDataUI();
        viewmap.put(index, bannerItemView);
        bannerLayouts.add(bannerItemView.getBannerLayout());

    }


    /**
     * Read through the BaseMainView type from viewmap, without a cast; an empty or null list hides
     * the view.
     */
    private void initDiyBannerAd(String json, int index) {
        if (viewmap.get(index) == null) {
            return;
        }
        ArrayList<DiyAdv> diyAdvList = (ArrayList<DiyAdv>) JSONArray.parseArray(json, DiyAdv.class);

        if (diyAdvList != null && diyAdvList.size() > 0) {
            viewmap.get(index).setNormalData(diyAdvList);
            viewmap.get(index).initDataUI();
            viewmap.get(index).binding.getRoot().setVisibility(View.VISIBLE);
        } else {

            viewmap.get(index).binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Fixed height of qb_px_116. The view is kept in mainBannerItemView instead of viewmap, and
     * its carousel joins bannerLayouts.
     */
    private void addBannerAdView(String moduleTemplateId) {
        mainBannerItemView = new MainBannerItemView(context, moduleTemplateId);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.qb_px_116));
        binding.ll.addView(mainBannerItemView.getBinding().getRoot(), params2);
        mainBannerItemView.initNoDataUI();

        bannerLayouts.add(mainBannerItemView.getBannerLayout());

    }

    /**
     * Hidden, with its cached data cleared, when the list is empty or the banner-gone event has
     * set hasGone; otherwise the JSON is cached by module id and shown.
     */
    private void initBannerAd(String json) {
        if (mainBannerItemView == null) {
            return;
        }
        ArrayList<AdvertiseInfo> list = (ArrayList<AdvertiseInfo>) JSONArray.parseArray(json, AdvertiseInfo.class);

        if (list == null || list.size() <= 0 || hasGone) {
            SharedPrefsUtil.putValue(context, "main_page_module_data_banner_" + mainBannerItemView.getModuleId(), "");
            mainBannerItemView.getBinding().getRoot().setVisibility(View.GONE);
            return;
        }

        SharedPrefsUtil.putValue(context, "main_page_module_data_banner_" + mainBannerItemView.getModuleId(), json);
        mainBannerItemView.setNormalData(list);
        mainBannerItemView.initDataUI();
        mainBannerItemView.getBinding().getRoot().setVisibility(View.VISIBLE);

    }

    //样品市集模块对接
    private void addSampleView(int index) {
        MainSampleItemView sampleItemView = new MainSampleItemView(context);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(sampleItemView.getBinding().getRoot(), params2);
        sampleItemView.initNoDataUI();
        viewmap.put(index, sampleItemView);
    }

    /**
     * Shows the sample market list when it has at least one entry, otherwise hides the view.
     */
    private void initSampleView(String json, int index) {


        MainSampleItemView view = (MainSampleItemView) viewmap.get(index);

        if (view == null) {
            return;
        }
        ArrayList<MainSampleInfo> sampleInfoArrayList = (ArrayList<MainSampleInfo>) JSONArray.parseArray(json, MainSampleInfo.class);

        if (sampleInfoArrayList != null && sampleInfoArrayList.size() > 0) {
            view.setNormalData(sampleInfoArrayList);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {

            view.getBinding().getRoot().setVisibility(View.GONE);
        }

    }


    private void addNoticeView(int index) {
        MainNoticeItemView noticeItemView = new MainNoticeItemView(context);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(noticeItemView.getBinding().getRoot(), params2);
        noticeItemView.initNoDataUI();
        viewmap.put(index, noticeItemView);
    }

    /**
     * Shows the announcements when there is at least one, otherwise hides the view.
     */
    private void initNotice(String json, int index) {
        MainNoticeItemView view = (MainNoticeItemView) viewmap.get(index);

        if (view == null) {
            return;
        }
        ArrayList<AnnounceInfo> announceInfos = (ArrayList<AnnounceInfo>) JSONArray.parseArray(json, AnnounceInfo.class);
        if (announceInfos != null && announceInfos.size() > 0) {
            view.setNormalData(announceInfos);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {

            view.getBinding().getRoot().setVisibility(View.GONE);
        }
    }

    private void addDiyThreeAdView(int index) {
        MainDiyThreeAdItemView threeView = new MainDiyThreeAdItemView(context);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(threeView.getBinding().getRoot(), params2);
        threeView.initNoDataUI();
        viewmap.put(index, threeView);
    }

    /**
     * A non-null list is shown even when it is empty; only a null parse result hides the view.
     */
    private void initDiyThreeAd(String json, int index) {

        MainDiyThreeAdItemView view = (MainDiyThreeAdItemView) viewmap.get(index);
        if (view == null) {
            return;
        }

        List<DiyAdv> diyAdvs = JSONArray.parseArray(json, DiyAdv.class);
        if (diyAdvs != null) {

            view.setNormalData(diyAdvs);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {

            view.getBinding().getRoot().setVisibility(View.GONE);
        }
    }

    //三图广告展示
    private void addThreeAdView(int index, String moduleId) {
        // All three carousels of the view join bannerLayouts, so each one pauses during header
        // scrolling.
        MainThreeAdItemView threeView = new MainThreeAdItemView(context, moduleId);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(threeView.getBinding().getRoot(), params2);
        threeView.initNoDataUI();
        viewmap.put(index, threeView);

        bannerLayouts.add(threeView.getBannerlayout1());
        bannerLayouts.add(threeView.getBannerlayout2());
        bannerLayouts.add(threeView.getBannerlayout3());
    }

    /**
     * Returns null when no view is registered at index. The view is shown and its JSON cached only
     * when all three advert lists are non-empty; otherwise the cache entry is cleared and the view
     * hidden.
     */
    private MainThreeAdItemView initThreeAd(String json, int index) {

        MainThreeAdItemView view = (MainThreeAdItemView) viewmap.get(index);
        if (view == null) {
            return null;
        }
        MainThreeAdItemView.MainThreeAdItemViewData data = new MainThreeAdItemView.MainThreeAdItemViewData(json);

        if (data.getAdvList1() == null
                || data.getAdvList1().isEmpty()
                || data.getAdvList2() == null
                || data.getAdvList2().isEmpty()
                || data.getAdvList3() == null
                || data.getAdvList3().isEmpty()
        ) {

            SharedPrefsUtil.putValue(context, "main_page_module_data_three_ad_" + view.getModuleId(), "");
            view.getBinding().getRoot().setVisibility(View.GONE);
        } else {
            SharedPrefsUtil.putValue(context, "main_page_module_data_three_ad_" + view.getModuleId(), json);

            view.setNormalData(data);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        }

        return view;

    }

    private void addDiyTwoAdView(int index) {
        MainDiyTwoAdItemView threeView = new MainDiyTwoAdItemView(context);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(threeView.getBinding().getRoot(), params2);
        threeView.initNoDataUI();
        viewmap.put(index, threeView);
    }

    /**
     * Unlike the three-ad variant, an empty list hides this view as well.
     */
    private void initDiyTwoAd(String json, int index) {


        MainDiyTwoAdItemView view = (MainDiyTwoAdItemView) viewmap.get(index);
        if (view == null) {
            return;
        }

        List<DiyAdv> diyAdvs = JSONArray.parseArray(json, DiyAdv.class);
        if (diyAdvs != null && diyAdvs.size() > 0) {

            view.setNormalData(diyAdvs);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {

            view.getBinding().getRoot().setVisibility(View.GONE);
        }
    }

    //双图展示
    private void addTwoAdView(int index, String moduleId) {
        // Both carousels join bannerLayouts.
        MainTwoAdItemView twoView = new MainTwoAdItemView(context, moduleId);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(twoView.getBinding().getRoot(), params2);
        twoView.initNoDataUI();
        viewmap.put(index, twoView);

        bannerLayouts.add(twoView.getBannerlayout1());
        bannerLayouts.add(twoView.getBannerlayout2());
    }

    /**
     * Needs both advert lists non-empty; otherwise the cached JSON for this module id is cleared
     * and the view is hidden. Returns the view, or null when none is registered.
     */
    private MainTwoAdItemView initTwoAd(String json, int index) {

        MainTwoAdItemView view = (MainTwoAdItemView) viewmap.get(index);
        if (view == null) {
            return null;
        }
        MainTwoAdItemView.MainTwoAdItemViewData data = new MainTwoAdItemView.MainTwoAdItemViewData(json);
        if (data.getAdvList1() == null
                || data.getAdvList1().isEmpty()
                || data.getAdvList2() == null
                || data.getAdvList2().isEmpty()
        ) {
            SharedPrefsUtil.putValue(context, "main_page_module_data_two_ad_" + view.getModuleId(), "");
            view.getBinding().getRoot().setVisibility(View.GONE);
        } else {
            SharedPrefsUtil.putValue(context, "main_page_module_data_two_ad_" + view.getModuleId(), json);
            view.setNormalData(data);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        }

        return view;

    }

    /**
     * i is the column count, 3 or 4, chosen by module code in initModule; index is the viewmap
     * key.
     */
    private void addThreeAndFourItemView(int i, int index) {
        MainThreeAndFourItemView threeAndFourItemView = new MainThreeAndFourItemView(context, i);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(threeAndFourItemView.getBinding().getRoot(), params2);
        viewmap.put(index, threeAndFourItemView);
        threeAndFourItemView.initNoDataUI();
    }


    /**
     * The JSON is parsed before the view lookup; a null object hides the view, and data is applied
     * through initViewData instead of initDataUI.
     */
    private void initThreeAndFourItemView(String json, int index) {
        DiyTabModule diyTabModule = JSONObject.parseObject(json, DiyTabModule.class);

        MainThreeAndFourItemView view = (MainThreeAndFourItemView) viewmap.get(index);
        if (view == null) {
            return;
        }
        if (diyTabModule == null) {
            view.getBinding().getRoot().setVisibility(View.GONE);
        } else {
            view.getBinding().getRoot().setVisibility(View.VISIBLE);

            view.setNormalData(diyTabModule);
            view.initViewData();
        }

    }


    private void addGoodRdView(int index) {
        PageMainItemView pageMainItemView = new PageMainItemView(context);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ll.addView(pageMainItemView.getBinding().getRoot(), params2);
        viewmap.put(index, pageMainItemView);
        pageMainItemView.initNoDataUI();
    }

    /**
     * A null parse result removes the placeholder and hides the view.
     */
    private void initGoodRd(String json, int index) {
        PageMainItemView view = (PageMainItemView) viewmap.get(index);
        if (view == null) {
            return;
        }

        MainModuleExcellentShop mainModuleExcellentShop = JSONObject.parseObject(json, MainModuleExcellentShop.class);
        if (mainModuleExcellentShop != null) {
            view.setNormalData(mainModuleExcellentShop);
            view.initDataUI();
            view.getBinding().getRoot().setVisibility(View.VISIBLE);
        } else {
            view.removeNoDataUI();
            view.getBinding().getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * The first call, with an empty tab strip, builds two tabs tagged 0 and 1, creates one list
     * fragment per business code and notifies the adapter. Later calls leave the tabs in place and
     * only refresh the existing fragments.
     */
    private void initLikeRd(MainModuleTemplateInfo info) {

        if (binding.iHotLike.llTab.getChildCount() == 0) {
            binding.iHotLike.llTab.removeAllViews();
            List<String> titles = new ArrayList<>();
            titles.add("热门产品");
            titles.add("猜你喜欢");

            for (int i = 0; i < titles.size(); i++) {
                ViewMainPageTabBinding bindingChild = ViewMainPageTabBinding.inflate(LayoutInflater.from(context));
                bindingChild.tvTab.setText(titles.get(i));
                tabSelect(i == selectPosition, bindingChild);
                bindingChild.tvTab.setGravity(Gravity.CENTER);
                bindingChild.tvTab.setTag(i);
                bindingChild.tvTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with selectPosition 0, tapping tag 1 highlights it,
                        // unhighlights child 0, stores 1 and moves the pager; onPageSelected then
                        // sees tag 1 equal to selectPosition and returns.
                        int selectP = (int) v.getTag();
                        if (selectP == selectPosition) {
                            return;
                        }
                        v.setSelected(true);
                        tabSelect(true, bindingChild);
                        binding.iHotLike.llTab.getChildAt(selectPosition).setSelected(false);
                        tabSelect(false, ViewMainPageTabBinding.bind(binding.iHotLike.llTab.getChildAt(selectPosition)));

                        selectPosition = selectP;
                        binding.vpPur.setCurrentItem(selectPosition);
                    }
                });
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
                // Every tab after the first gets a qb_px_20 left margin.
                if (i != 0) {
                    layoutParams.leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_20);
                }
                // The change text and icon both call onChangeClick, with click intervals of 1500
                // and 500; these listeners are set again on each loop pass, and the last
                // assignment stays.
                binding.iHotLike.tvChange.setOnClickListener(new OnMultiClickListener(1500) {
                    @Override
                    public void onMultiClick(View v) {
                        onChangeClick();
                    }
                });
                binding.iHotLike.ivChange.setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        onChangeClick();

                    }
                });
                binding.iHotLike.llTab.addView(bindingChild.getRoot(), layoutParams);
            }

            List<String> businessCodes = info.getTemplateDataBusinessCodes();
            if (businessCodes != null && businessCodes.size() > 0) {
                initMainProListFragment(businessCodes, info.getModuleTemplateId());
            }

            // The adapter reads the shared list, so it is notified after initMainProListFragment
            // has refilled it.
            pagerAdapter.notifyDataSetChanged();
        } else {
            // Iterates over as many fragments as the pager has child views, refreshing each
            // without the full-refresh flag.
            for (int i = 0; i < binding.vpPur.getChildCount(); i++) {
                MainProListFragment fragment = list.get(i);
                fragment.refresh(false);
            }

        }

    }

    /**
     * Plays the rotate animation on the change icon and refreshes the current list page without
     * clearing it first.
     */
    private void onChangeClick() {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        binding.iHotLike.ivChange.startAnimation(operatingAnim);
        operatingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        refreshCurrentFragment(false);
    }

    /**
     * True while the AI logo is in its shown position. startAiLogoAnimIn plays anim_ai_logo and
     * marks it hidden; startAiLogoAnimOut plays anim_ai_logo_out and marks it shown. setFillAfter
     * keeps each final transform in place.
     */
    private boolean isAiLogoShow = true;

    /**
     * 滑动的时候
     */
    private void startAiLogoAnimIn() {
        Animation buttonInfromLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ai_logo);
        buttonInfromLeftAnimation.setInterpolator(new LinearInterpolator());
        buttonInfromLeftAnimation.setFillAfter(true);
        binding.rlAiLogo.startAnimation(buttonInfromLeftAnimation);
        isAiLogoShow = false;
    }

    /**
     * 出现
     */
    private void startAiLogoAnimOut() {
        Animation buttonInfromLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ai_logo_out);
        buttonInfromLeftAnimation.setInterpolator(new LinearInterpolator());
        buttonInfromLeftAnimation.setFillAfter(true);
        binding.rlAiLogo.startAnimation(buttonInfromLeftAnimation);
        isAiLogoShow = true;
    }

    /**
     * A selected tab uses the qb_px_18 text size and shows its indicator; an unselected one uses
     * qb_px_15 and hides the indicator.
     */
    private void tabSelect(boolean isSelect, ViewMainPageTabBinding binding) {
        binding.tvTab.setSelected(isSelect);
        binding.tvTab.setTextSize(UIUtil.getDpSize(context, isSelect ? R.dimen.qb_px_18 : R.dimen.qb_px_15));
        binding.ivTabSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    /**
     * Element i of the JSON array goes to fragment i, so the array is expected to have at least
     * one element per fragment; the array is parsed again on each pass.
     */
    private void initMainProListFragmentAdv(String json) {
        for (int i = 0; i < list.size(); i++) {

            MainProListFragment fragment = list.get(i);
            Object advString = JSONArray.parseArray(json).get(i);
            Log.d("test", "advString = " + advString.toString());
            fragment.setAdv(advString.toString());
        }
    }

    /**
     * Recommendation info is given only to the first fragment, when one exists.
     */
    private void initMainProListFragmentRecommon(String json){
        if (list != null && list.size() > 0){
            list.get(0).setRecommonInfos(json);
        }
    }

    /**
     * Replaces the fragments with one per business code; each bundle carries the business code and
     * the likeRd module id.
     */
    private void initMainProListFragment(List<String> businessCodes, String moduleId) {
        list.clear();
        for (String businessCode : businessCodes) {
            Bundle bundle = new Bundle();
            bundle.putString("businessCode", businessCode);
            bundle.putString("id", moduleId);
            MainProListFragment fragment = MainProListFragment.newInstance(bundle);
            list.add(fragment);
        }
    }


    /**
     * Top view height with the header expanded: status bar plus qb_px_40, set in initTitle and
     * used by the offset listener as the base height.
     */
    int topViewHeight = 0;


    private void initTitle() {
        topViewHeight = (int) (StatusBarUtil.getStatusBarHeight(context) + getResources().getDimension(R.dimen.qb_px_40));

        ViewGroup.LayoutParams layoutParams = binding.llTopView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = topViewHeight;
        binding.llTopView.setLayoutParams(layoutParams);
        // Image search: tracks the tap, requests permissions, then starts the scanner in mode 1.
        // The result is handed to CameraGoDetail on the UI thread, and the scanner activity is
        // finished.
        binding.ttb.ivCamera.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "image_search", "screen_name", "首页");
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        QRCodeUtil.startScan(context, 1, new ScanActivityDelegate.OnScanDelegate() {
                            @Override
                            public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                                ExecutorUtil.runOnUiThread(() -> {
                                    context.runOnUiThread(()-> CameraGoDetail.goDetail(activity, result));
                                    activity.finish();
                                });
                            }
                        });

                    }

                    @Override
                    public void onDeny() {
                        // When permissions are denied, a dialog asks the user to allow camera and
                        // storage access for this app in the system settings.
                        new AlertDialog(context).builder()
                                .setMsg("请在手机的权限设置中，允许" +
                                        PackageInfoUtil.getAppName(context) +
                                        "访问您的相机和储存")
                                .setPositiveButton("好的", null)
                                .show();
                    }
                }, CommonUtils.getImageVideoPermissions());
            }
        });
        // The cart icon opens the cart screen after a tracker event.
        binding.ivShoppingCar.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "shopping_cart_click", "screen_name", "首页");
                CommonUtils.jumpTo(context, CartActivity.class);
            }
        });

        binding.ttb.ivScan.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                onNavigationClick();
            }
        });

    }

    /**
     * One flipper entry per hot word, flipping every 2000 ms. A tap on an entry's view opens
     * search results with that word as the hint, after a tracker event.
     */
    private void startTopFlip(List<String> hotSearchWords) {

        List<View> viewList = new ArrayList<>();
        for (String hotWord :
                hotSearchWords) {
            View view = LayoutInflater.from(context).inflate(R.layout.main_item_input, null);
            TextView tvInput = view.findViewById(R.id.tv_input);
            tvInput.setText(hotWord);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("object", "产品");
                    hashMap.put("screen_name", "首页");
                    UMTracker.sendEvent(context, "search_box_click", hashMap);

                    Bundle bundle = new Bundle();
                    bundle.putString("hint", hotWord);
                    ARouterHelper.build("/activity_main_common/search_result").with(bundle).navigation();
                }
            });

            viewList.add(tvInput);
        }

        binding.ttb.tvInput.setFlipInterval(2000);
        binding.ttb.tvInput.setViews(viewList);
    }

    /**
     * QR scanning starts the scanner in mode 0 and passes the result to CameraGoDetail; denying
     * permission does nothing here.
     */
    private void onNavigationClick() {
        UMTracker.sendEvent(context, "qrcode_scanning");

        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                QRCodeUtil.startScan(context, 0, new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                        context.runOnUiThread(()-> CameraGoDetail.goDetail(activity, result));
                    }
                });
            }

            @Override
            public void onDeny() {
            }
        }, CommonUtils.getImageVideoPermissions());
    }

    @Override
    public String getTrackerName() {
        return "首页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onClick(View v) {


    }

    public static class TabInformationEvent {

    }

    public static class TabMainGoTopEvent {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Scrolls the current list page to top, after a bounds check against list, then sets the
     * app-bar behavior offset to 0, which is the fully expanded header.
     */
    @Subscribe
    public void onEventMainThread(TabMainGoTopEvent event) {

        if (binding.vpPur.getCurrentItem() < list.size() && list.get(binding.vpPur.getCurrentItem()) != null) {
            list.get(binding.vpPur.getCurrentItem()).scrollToTop();
        }

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {

            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }


    }

    /**
     * Does nothing while the pager has no child views. With isAll the current fragment is cleared
     * before it refreshes.
     */
    private void refreshCurrentFragment(boolean isAll) {
        if (binding.vpPur.getChildCount() == 0) {
            return;
        }
        if (list.get(binding.vpPur.getCurrentItem()) != null) {
            if (isAll) {
                list.get(binding.vpPur.getCurrentItem()).clear();
            }
            list.get(binding.vpPur.getCurrentItem()).refresh(true);
        }
    }

    public static class TabMainTopBannerGoneEvent {
    }

    /**
     * Carries the hide flag and the seconds value from carouselAdHideConfig, posted by
     * initHotword.
     */
    public static class StartBannerGoneTimerEvent {
        public boolean isHide;
        public int second;

        public StartBannerGoneTimerEvent(boolean isHide,int second) {
            this.isHide = isHide;
            this.second = second;
        }
    }




    /**
     * Holds the fragment's own list instance, so getCount and getItem follow whatever
     * initMainProListFragment puts into it.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragment list, in tab order.
         */
        private List<MainProListFragment> list;
        private String[] titles;

        public MyPagerAdapter(@NonNull FragmentManager fm, List<MainProListFragment> list, String[] titles) {
            super(fm);
            this.list = list;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }

    /**
     * Hides the top banner and sets hasGone, so initBannerAd keeps it hidden on every later data
     * load.
     */
    @Subscribe
    public void onEventMainThread(TabMainTopBannerGoneEvent event) {
        if (mainBannerItemView != null) {
            mainBannerItemView.getBinding().getRoot().setVisibility(View.GONE);
            hasGone =true;
        }
    }

    /**
     * A new purchase subscription reloads only the purchase module's data.
     */
    @Subscribe
    public void onEventMainThread(NewPurSubscribeEvent event) {
        refreshSubInfo();
    }

    /**
     * Set once the top banner is dismissed; nothing shown resets it.
     */
    private boolean hasGone = false;

    /**
     * Every carousel that should pause while the header scrolls; the add methods fill it and the
     * empty-data teardown in getMainPageInfo clears it.
     */
    private List<BannerLayout> bannerLayouts = new ArrayList<>();


    int scorllHeight = 0;
    int ttbStartHeight = 0;
    int ttbEndHeight = 0;


    int rlStartHeight = 0;
    int rlEndHeight = 0;


    /**
     * beforeOffset is the settled offset written by the debounce handler; lastoffset is the most
     * recent callback offset; count becomes 1 once the settled offset has been handled, so repeat
     * callbacks return early.
     */
    int beforeOffset = 0;
    int lastoffset = 0;
    int count = 0;

    /**
     * Scroll state of the product list from MainPageProRvScrollEvent; the offset listener brings
     * the logo back on a settled header only while this is 0.
     */
    int listScollStatus = 0;




    /**
     * Type 1 hides the AI logo if it is shown, and type 0 shows it if it is hidden; the type is
     * also stored for the offset listener.
     */
    @Subscribe
    public void onEventMainThread(MainProListFragment.MainPageProRvScrollEvent event) {
        this.listScollStatus = event.type;
        if (event.type == 1) {
            if (isAiLogoShow) {
                startAiLogoAnimIn();
            }
        }

        if (event.type == 0) {
            if (!isAiLogoShow) {
                startAiLogoAnimOut();
            }
        }
    }

    /**
     * When the score dialog closes, the attendance icon pulses around its centre: six scale
     * animators on X and Y played together for 200ms with an accelerating curve. Skipped when the
     * button is hidden.
     */
    @Subscribe
    public void onEventMainThread(ScoreDialogHandler.ScoreDialogDismissEvent event) {
        if (binding.rlAttendance.getVisibility() == View.GONE){
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator n = ObjectAnimator.ofFloat(binding.ivAttendance, "scaleX", 1f, 0.8f);
        ObjectAnimator b = ObjectAnimator.ofFloat(binding.ivAttendance, "scaleX", 0.8f, 1.2f);
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.ivAttendance, "scaleX", 1.2f, 1f);

        ObjectAnimator n1 = ObjectAnimator.ofFloat(binding.ivAttendance, "scaleY", 1f, 0.8f);
        ObjectAnimator b1 = ObjectAnimator.ofFloat(binding.ivAttendance, "scaleY", 0.8f, 1.2f);
        ObjectAnimator a1 = ObjectAnimator.ofFloat(binding.ivAttendance, "scaleY", 1.2f, 1f);

        binding.ivAttendance.setPivotX(binding.ivAttendance.getWidth() / 2);
        binding.ivAttendance.setPivotY(binding.ivAttendance.getHeight() / 2);
        animatorSet.playTogether(n, b, a, n1, b1, a1);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    @Subscribe
    public void onEventMainThread(DialogDeleteSubscribeEvent event) {
        refreshSubInfo();
    }


    /**
     * Does nothing when no purchase module exists. The result goes through the same success path,
     * so an empty reply here also tears down the module views and refetches the template.
     */
    private void refreshSubInfo() {
        if (!TextUtils.isEmpty(subId)) {
            getMainPageInfo(subId);
        }
    }

    /**
     * The hot-word row is hidden whatever words are passed in.
     */
    private void initHotKeywordView(ArrayList<String> hotSearchWords) {

        binding.llHotWord.setVisibility(View.GONE);
    }

    /**
     * Routes to the shop intro page in the in-app web view.
     */
    private void onShopIconClick()
    {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.shop.example/app/native/setsIntro");
        ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();

    }

    /*
      引导
     */
    private List<MainModuleTemplateInfo.GuideInfo> listGuideData = new ArrayList<>();


    /**
     * Message id for the 100ms scroll-settle debounce.
     */
    private final int WHAT_SCROLL = 10;
    /**
     * Set when showDGuide runs, so this fragment instance shows the guide at most once.
     */
    private boolean hasShowGuide = false;
    /**
     * Runs 100ms after the last offset change: it stores the settled offset, then resumes banners
     * unless the header has collapsed to within the hot-like header's height of the top. With an
     * app bar 1500px tall and a 150px header, the limit is -1350: an offset of -1000 resumes
     * banners and -1400 keeps them stopped.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_SCROLL) {
                beforeOffset = lastoffset;
                if (beforeOffset > -(binding.appBarLayout.getHeight()) + binding.iHotLike.getRoot().getHeight()) {
                    setBannerLayoutsStop(false);
                } else {
                    setBannerLayoutsStop(true);
                }
            }
        }
    };


}
