package com.midarel.tnc.ui.main;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ActivityMainBinding;
import com.cn.elvilix.module.base.event.score.ScoreDialogEvent;
import com.cn.elvilix.module.base.util.update.UpdateApkUtil;
import com.cn.elvilix.module.base.window.DialogHandler;
import com.cn.elvilix.module.base.window.DialogHandlerManager;
import com.cn.elvilix.module.base.window.IShowWindow;
import com.midarel.eventbus.event.NoticeOpenEvent;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.NotificationSetUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.tnc.service.update.ApkDownloadEvent;
import com.midarel.tnc.service.update.DownloadProcessEvent;
import com.midarel.tnc.service.update.HasDownloadInstallEvent;
import com.midarel.tnc.ui.main.dialog.AdvDialogHandler;
import com.midarel.tnc.ui.main.dialog.AppUpdateDialogHandler;
import com.midarel.tnc.ui.main.dialog.ChooseIdentityDialogHandler;
import com.midarel.tnc.ui.main.dialog.ChooseInterestCategoryDialogHandler;
import com.midarel.tnc.ui.main.dialog.PrivacyVersionUpdateDialogHandler;
import com.midarel.tnc.ui.main.dialog.ScoreDialogHandler;
import com.midarel.tnc.ui.main.dialog.ShowGuideDialogHandler;
import com.midarel.tnc.ui.mainpageview.TabMainFragment;
import com.midarel.tnc.ui.push.PushFragmentV2;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * 首页: the app's main screen, its tabs under the bottom bar (home, category, messages, mine, and
 * the market in the middle), and the chain of windows shown over it after the start.
 * <p>
 * Extras: "position" (int) picks the tab (see TYPE_*); the message tab also gets the extras, e.g.
 * "subPosition".
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> implements IShowWindow {
    public final static int TYPE_MAIN = 0;
    public final static int TYPE_SORT = 1;
    public final static int TYPE_MSG = 2;
    public final static int TYPE_MINE = 3;
    public final static int TYPE_MARKET = 4;

    private static final int COUNT = 5;
    /**
     * Icons and labels of the four bottom bar items (TYPE_MAIN to TYPE_MINE); the market has the
     * round button in the middle.
     */
    private final int[] IMAGE_DRAWABLE_ARRAY = {R.drawable.main_selector_tab_main_page,
            R.drawable.main_selector_tab_main_category, R.drawable.main_selector_tab_main_push,
            R.drawable.main_selector_tab_main_mine};
    private final String[] TEXT_STRING_ARRAY = new String[]{"首页", "分类", "消息", "我的"};
    private static final String TEXT_GO_TOP = "回顶部";

    private FragmentManager fragmentManager;
    private final Fragment[] fragments = new Fragment[COUNT];
    private final View[] bottomBtns = new View[COUNT];
    private final SVGAImageView[] svgaViews = new SVGAImageView[TYPE_MARKET];
    private final TextView[] bottomTextViews = new TextView[TYPE_MARKET];
    private int currentTabPosition = TYPE_MAIN;

    /**
     * True while the home page's bar is collapsed: the home tab then takes the page back to the top.
     */
    private boolean isGoTop = false;
    private boolean noticeClosed = false;

    private DialogHandlerManager dialogHandlerManager;
    private AppUpdateDialogHandler appUpdateDialogHandler;
    private ShowGuideDialogHandler showGuideDialogHandler;
    private AdvDialogHandler advDialogHandler;
    /**
     * The home page has said whether it shows its guide (GuideEvent) / the chain waits for that.
     */
    private boolean guideDecided = false;
    private boolean guideWaiting = false;

    /**
     * Posted by the home page when its top bar collapses (isGoTop) or opens again.
     */
    public static class GoTopEvent {
        public boolean isGoTop;
    }

    /**
     * Posted by the home page: true when it has queued its guide (IShowWindow.showWindow), false
     * when it shows none.
     */
    public static class GuideEvent {
        public boolean isShow;

        public GuideEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            currentTabPosition = intent.getExtras().getInt("position", TYPE_MAIN);
        }
        if (currentTabPosition < 0 || currentTabPosition >= COUNT) {
            currentTabPosition = TYPE_MAIN;
        }
        EventBusUtil.register(this);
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
    public void initBaseUI() {
        StatusBarUtil.setStatusBarTransparency(this);
        bottomBtns[TYPE_MAIN] = binding.iBottomBar.bottomBarItem1.bottomBarItem;
        bottomBtns[TYPE_SORT] = binding.iBottomBar.bottomBarItem2.bottomBarItem;
        bottomBtns[TYPE_MSG] = binding.iBottomBar.bottomBarItem4.bottomBarItem;
        bottomBtns[TYPE_MINE] = binding.iBottomBar.bottomBarItem5.bottomBarItem;
        bottomBtns[TYPE_MARKET] = binding.bottomBarItem3;

        svgaViews[TYPE_MAIN] = binding.iBottomBar.bottomBarItem1.bottomBarItemIcon;
        svgaViews[TYPE_SORT] = binding.iBottomBar.bottomBarItem2.bottomBarItemIcon;
        svgaViews[TYPE_MSG] = binding.iBottomBar.bottomBarItem4.bottomBarItemIcon;
        svgaViews[TYPE_MINE] = binding.iBottomBar.bottomBarItem5.bottomBarItemIcon;

        bottomTextViews[TYPE_MAIN] = binding.iBottomBar.bottomBarItem1.bottomBarItemText;
        bottomTextViews[TYPE_SORT] = binding.iBottomBar.bottomBarItem2.bottomBarItemText;
        bottomTextViews[TYPE_MSG] = binding.iBottomBar.bottomBarItem4.bottomBarItemText;
        bottomTextViews[TYPE_MINE] = binding.iBottomBar.bottomBarItem5.bottomBarItemText;

        for (int i = 0; i < TYPE_MARKET; i++) {
            bottomTextViews[i].setText(TEXT_STRING_ARRAY[i]);
            bottomTextViews[i].setTextColor(tabTextColors());
            svgaViews[i].setImageDrawable(SkinCompatResources.getDrawable(context, IMAGE_DRAWABLE_ARRAY[i]));
        }
        binding.bottomBarItem3.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.main_ic_tab_find));
        binding.iBottomBar.bottomBarItem4.bottomBarDot.setVisibility(View.GONE);
        for (int i = 0; i < COUNT; i++) {
            final int tabIndex = i;
            bottomBtns[i].setOnClickListener(v -> onTabClick(tabIndex));
        }

        binding.tvOpenPushSetting.setOnClickListener(v -> NotificationSetUtil.gotoSet(context));
        binding.tvClosePushSetting.setOnClickListener(v -> {
            noticeClosed = true;
            binding.rlNoticeSwitch.setVisibility(View.GONE);
        });

        fragmentManager = getSupportFragmentManager();
        bottomBtns[currentTabPosition].setSelected(true);
        changeFragment(currentTabPosition);

        initDialogHandlers();
    }

    /**
     * The windows shown one after the other over the main screen: a new privacy protocol, an app
     * update, the home page's guide, the buyer's identity, his interests, the start advert.
     */
    private void initDialogHandlers() {
        dialogHandlerManager = new DialogHandlerManager(this);
        dialogHandlerManager.addDialogHandler(new PrivacyVersionUpdateDialogHandler(this));
        appUpdateDialogHandler = new AppUpdateDialogHandler(this);
        dialogHandlerManager.addDialogHandler(appUpdateDialogHandler);
        showGuideDialogHandler = new ShowGuideDialogHandler(this);
        showGuideDialogHandler.setListener(() -> {
            // The chain goes on once the home page has said whether it shows its guide, or at once
            // while no home page exists; a guide it shows was queued behind the other windows
            // through showWindow.
            if (guideDecided || fragments[TYPE_MAIN] == null) {
                showGuideDialogHandler.doNext();
            } else {
                guideWaiting = true;
            }
        });
        dialogHandlerManager.addDialogHandler(showGuideDialogHandler);
        dialogHandlerManager.addDialogHandler(new ChooseIdentityDialogHandler(this));
        dialogHandlerManager.addDialogHandler(new ChooseInterestCategoryDialogHandler(this));
        advDialogHandler = new AdvDialogHandler(this);
        dialogHandlerManager.addDialogHandler(advDialogHandler);
        dialogHandlerManager.doHandle();
    }

    @Override
    public void showWindow(DialogHandler dialogHandler) {
        dialogHandlerManager.addDialogHandler(dialogHandler);
        dialogHandlerManager.doHandle();
    }

    /**
     * Label colours of the bottom bar items: the skin's theme colour for the chosen one, grey for
     * the others.
     */
    private ColorStateList tabTextColors() {
        int chosen = SkinCompatResources.getColor(context, R.color.theme_color_major);
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{chosen, Color.parseColor("#8A8A8A")});
    }

    private void onTabClick(int i) {
        if (i == TYPE_MAIN && currentTabPosition == TYPE_MAIN && isGoTop) {
            EventBus.getDefault().post(new TabMainFragment.TabMainGoTopEvent());
            return;
        }
        setTabSelection(i);
    }

    /**
     * 选中底部tab
     */
    public void setTabSelection(int i) {
        if (i < 0 || i >= COUNT) {
            return;
        }
        resetBtn(i);
        changeFragment(i);
        currentTabPosition = i;
        refreshHomeTab();
        StatusBarUtil.setStatusBarTransparency(this);
    }

    private void resetBtn(int i) {
        if (currentTabPosition == i) {
            return;
        }
        bottomBtns[currentTabPosition].setSelected(false);
        bottomBtns[i].setSelected(true);
    }

    private void changeFragment(int i) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragments[currentTabPosition] != null && currentTabPosition != i) {
            fragmentTransaction.hide(fragments[currentTabPosition]);
        }
        if (fragments[i] == null) {
            fragments[i] = newTabFragment(i);
            fragmentTransaction.add(R.id.tabcontent, fragments[i]);
        } else {
            fragmentTransaction.show(fragments[i]);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private Fragment newTabFragment(int i) {
        switch (i) {
            case TYPE_SORT:
                return TabSortFragment.newInstance();
            case TYPE_MSG:
                return PushFragmentV2.newInstance(getIntent() == null ? null : getIntent().getExtras());
            case TYPE_MINE:
                return new TabMineFragment();
            case TYPE_MARKET:
                return new TabNewQfcMarketFragment();
            case TYPE_MAIN:
            default:
                return new TabMainFragment();
        }
    }

    /**
     * The home tab reads "回顶部" while the home page is shown with its bar collapsed.
     */
    private void refreshHomeTab() {
        boolean goTop = isGoTop && currentTabPosition == TYPE_MAIN;
        bottomTextViews[TYPE_MAIN].setText(goTop ? TEXT_GO_TOP : TEXT_STRING_ARRAY[TYPE_MAIN]);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null && b.containsKey("position")) {
            setTabSelection(b.getInt("position", TYPE_MAIN));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshNotice();
        if (LoginManager.getInstance().isLogin()) {
            MessageManagerV2.getInstance().refreshNewMsgNum(MessageManagerV2.NewMsgType.all);
        }
        refreshNewMsgCount();
    }

    /**
     * The bar over the tabs that asks to turn notifications on, while they are off and the user
     * has not closed it.
     */
    private void refreshNotice() {
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        binding.rlNoticeSwitch.setVisibility(enabled || noticeClosed ? View.GONE : View.VISIBLE);
    }

    private void refreshNewMsgCount() {
        binding.iBottomBar.bottomBarItem4.bottomBarDot.setVisibility(
                MessageManagerV2.getInstance().getAllUnReadNum() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (advDialogHandler != null) {
            advDialogHandler.onActivityDestroy();
        }
    }

    @Subscribe
    public void onEventMainThread(GoTopEvent event) {
        isGoTop = event.isGoTop;
        refreshHomeTab();
    }

    @Subscribe
    public void onEventMainThread(GuideEvent event) {
        guideDecided = true;
        if (guideWaiting) {
            guideWaiting = false;
            showGuideDialogHandler.doNext();
        }
    }

    /**
     * The home page's top banner hides itself after the seconds its config gives.
     */
    @Subscribe
    public void onEventMainThread(TabMainFragment.StartBannerGoneTimerEvent event) {
        if (event.isHide) {
            MyApplication.runUiDelayed(() -> EventBus.getDefault().post(new TabMainFragment.TabMainTopBannerGoneEvent()),
                    event.second * 1000L);
        }
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        refreshNewMsgCount();
    }

    /**
     * The logout (AccountSafeFragment) ends the main screen, so the next login starts it afresh
     * for the user then signed in.
     */
    @Subscribe
    public void onEventMainThread(StrEvent event) {
        if ("FINISH_MAIN".equals(event.getMsg())) {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(NoticeOpenEvent event) {
        binding.rlNoticeSwitch.setVisibility(View.GONE);
    }

    /**
     * A score push: its window joins the chain.
     */
    @Subscribe
    public void onEventMainThread(ScoreDialogEvent event) {
        showWindow(new ScoreDialogHandler(this, event.getInfo(), ScoreDialogHandler.TYPE_PUSH_SIGN));
    }

    /**
     * Progress of the update download (DownloadApkService); -1 when it is done, -2 when it failed.
     * Taken on the main thread, as the service posts it from its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadProcessEvent event) {
        if (event.getProgress() >= 0) {
            if (appUpdateDialogHandler != null && appUpdateDialogHandler.isShow()) {
                appUpdateDialogHandler.setProgress(event.getProgress());
            }
            return;
        }
        // A failed download gives the bar back to the update button, to be tapped again.
        if (event.getProgress() == -2) {
            if (appUpdateDialogHandler != null) {
                appUpdateDialogHandler.setProcessGone();
            }
            return;
        }
        SharedPrefsUtil.putValue(context, event.getVersion() + "_isDownload", true);
        if (appUpdateDialogHandler != null) {
            appUpdateDialogHandler.setProcessGone();
        }
        // A download the user asked for (or a forced one) is installed at once; one started
        // silently waits for the next update prompt.
        if (event.isForce() || event.isShowProcess()) {
            UpdateApkUtil.checkIsAndroidO(this);
        }
    }

    @Subscribe
    public void onEventMainThread(ApkDownloadEvent event) {
        UpdateApkUtil.checkIsAndroidO(this);
    }

    @Subscribe
    public void onEventMainThread(HasDownloadInstallEvent event) {
        UpdateApkUtil.checkIsAndroidO(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UpdateApkUtil.REQUEST_CODE_APP_INSTALL && resultCode == RESULT_OK) {
            UpdateApkUtil.installApk(this);
        }
        if (fragments[currentTabPosition] != null) {
            fragments[currentTabPosition].onActivityResult(requestCode, resultCode, data);
        }
    }
}
