/*
 * Launch screen that decides where a cold or external start goes: the login flow, the main screen,
 * a push or IM target, a deep-link page, or a short timed ad first. onCreate records how the
 * activity was opened (browser scheme, push extras, IM extras) in the uri and bundleMain fields,
 * and onStart chooses a delayed path from the privacy-consent state, first-run state and ad cache.
 * Every path ends in goNextPage, which branches on login state and launch source. On Android 12+ a
 * pre-draw listener holds the system splash until isLoadding turns true or the activity pauses.
 */
package com.midarel.tnc.ui.start;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreen;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cn.elvilix.R;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.comp.ui.open.valid.RefreshValidEvent;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.ui.ExhibitionWebViewActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.Rom;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.CommonHttpUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.lib.utils.DeviceUuidFactory;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.ui.login.ChooseLoginActivity;
import com.midarel.login.ui.register.Gdt;
import com.midarel.manager.http.service.model.StartAdvModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.StartAdvertiseInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.push.badger.ShortcutBadger;
import com.midarel.push.manager.GTPushManagerProxy;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.score.manager.ScoreManager;
import com.midarel.tnc.getui.manager.GTJumpManager;
import com.midarel.tnc.manager.ReadPrivacyProtocolManager;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.StartPagerActivity;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class StartActivity extends UMTrackerActivity {


    private View content;
    /**
     * Kept so removePreDrawListener can detach it; nulled after removal so a second call does
     * nothing.
     */
    private ViewTreeObserver.OnPreDrawListener onPreDrawListener;

    /**
     * Same object as this; the anonymous listeners below use it as their Context.
     */
    protected RxAppCompatActivity context;
    protected Resources        resources;


    /**
     * Used to pick an ad index on each countdown tick.
     */
    private final Random random = new Random();

    /**
     * Filled only by dealAdvData, which clears it and adds a single entry, so it holds zero or one
     * item.
     */
    private final ArrayList<StartAdvertiseInfo> advList = new ArrayList<>();

    /**
     * Non-null only while the ad countdown is running; cancelAdv and the ad-image click null it.
     */
    private       CountDownTimer countDownTimer;

    /**
     * Deep-link data from the launching intent; also read by the route helpers and saved for use
     * after login.
     */
    private Uri    uri;
    /**
     * Launch extras. isFromIMNotification reassigns this from getIntent().getExtras() each time it
     * runs.
     */
    private Bundle bundleMain;

    /**
     * Decremented once per tick; the screen leaves when it reaches 0, so 3 gives three visible
     * labels: 3, 2, 1.
     */
    private int              timeCount  = 3; //广告倒计时秒数
    /**
     * Index into advList of the ad being shown; the image click handler opens this entry's URL.
     */
    private int              mAdvPosition = 0;
    /**
     * Set from isShowStartPager in initData; true sends a logged-out user to StartPagerActivity
     * instead of the login chooser.
     */
    private boolean          showStartPager      = true;
    /**
     * True when the launch URI uses the mtnc or tncapp scheme; enables the deep-link routing in
     * goNextPage and doStartActivity.
     */
    private boolean          isFormBrowser       = false;
    private StartAdvertiseInfo mAdvInfo;
    private TextView         mTvTime;
    private ImageView imageView;

    /**
     * Set true by showAdv; the pre-draw listener lets frames draw only after this, and onPause
     * keeps the listener while it is true.
     */
    volatile boolean isLoadding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, which happens further down in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Called before super.onCreate so the window flags are in place before any content is
        // attached.
        openFullScreenModel();
        // The AndroidX splash screen must be installed before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.d("TAG", "SDK_INT 31");
            SplashScreen.installSplashScreen(this);
        }

        super.onCreate(savedInstanceState);
        context = this;


        // Clears the launcher badge, but only once the user has accepted the privacy terms.
        if (ReadPrivacyProtocolManager.hasReadPrivacyProtocol()) {
            ShortcutBadger.applyCount(MyApplication.app(), 0);
        }
        // The saved deep link under "uriString" is wiped on every start, so only a URI stored by
        // jumpToLoginActivity during this launch is left for use after login.
        Intent intent = getIntent();
        //清空逻辑
        SharedPrefsUtil.putValue(context, "uriString", "");
        // The intent is checked for null before uri and bundleMain are read; otherwise both stay
        // null and every launch-source check returns false.
        if (intent != null) {
            uri = intent.getData();
            bundleMain = intent.getExtras();
            /**
             * 由浏览器scheme唤起
             */
            if(uri != null && ("mtnc".equals(uri.getScheme()) || "tncapp".equals(uri.getScheme()))){
                // Any other scheme, including the push scheme checked in
                // isFromManufacturerNotification, leaves this false.
                this.isFormBrowser = true;
            }
        }

        /// 如果是push跳转或浏览器跳转进入则直接进入  不是push和btp则不进入
        if(!isFormBrowser && !isTaskRoot() && !isFormGTNotification() && !isFromManufacturerNotification() && !isFromIMNotification()){
            // When the activity is not the root of its task and no browser, push or IM source is
            // found, it closes at once; the task below it stays as it is.
            finish();
            return;
        }


        // Shared flags read elsewhere: a normal start happened, and whether it came from a browser
        // or a notification.
        CacheDataManager.getInstance().setAppNormalStart(true);
        CacheDataManager.getInstance().setFormBrowseOrPush(isFormBrowser || isFormGTNotification() || isFromManufacturerNotification() || isFromIMNotification() ? true : false);

        // Registered here and unregistered in onDestroy, so early-finishing launches above are
        // never added.
        MyApplication.addActivity(this);
        setContentView(getActivityLayout());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The listener returns false until isLoadding is true, which keeps the first frame
            // (and the system splash) from drawing; once true it detaches itself and returns true.
            content = findViewById(android.R.id.content);
            onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (isLoadding) {
                        removePreDrawListener();
                        return true;
                    }
                    return false;
                }
            };
            content.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        }

        resources = context.getResources();

        // Broadcast on each start that passes the launch filter above; subscribers are not in this
        // file.
        EventBus.getDefault().post(new BaseEvent(16));


        // initData must run first: it sets showStartPager, which onStart and jumpToLoginActivity
        // read.
        initData();
        initBaseUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ReadPrivacyProtocolManager.hasReadPrivacyProtocol()) { //已读隐私协议
            // Runs on every resume, and only after privacy consent.
            new Gdt().logAction();
        }
    }

    /**
     * 沉浸状态栏 非全面屏适配
     */
    public void openFullScreenModel(){

        // On API 28+ the window may draw into the short-edge display cutout area.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        // Hides the status and navigation bars and lays content out behind them; the sticky
        // immersive flag brings bars back only briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility( ( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }


    /**
     * Every call resets the configuration to defaults, including font scale 1, so text on this
     * screen ignores the system font-size setting.
     */
    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Push and device setup happen only after privacy consent; isShowStartPager runs on every
     * start and may write the first-run flags.
     */
    public void initData() {

        //初始化是否显示接待页
        showStartPager = isShowStartPager();

        // The push client id is handed to LoginManager right after the push SDK is initialised.
        if (ReadPrivacyProtocolManager.hasReadPrivacyProtocol() && SettingManager.getInstance().isPushOpen) {
            //初始化个推
            GTPushManagerProxy.getInstance().initialize(context);
            LoginManager.getInstance().setClientId(GTPushManagerProxy.getInstance().getClientid(context));
        }

        if(ReadPrivacyProtocolManager.hasReadPrivacyProtocol()) {
            //存储设备id
            DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
            // The generated UUID is stored as a string in CacheDataManager for other code to read.
            String device_id = deviceUuidFactory.getDeviceUuid().toString();
            CacheDataManager.getInstance().setDeviceId(device_id);
            //初始化积分规则
            ScoreManager.getInstance().getScoreRule(this);
        }


    }


    public void initBaseUI() {

        // mTvTime is the countdown label; it stays hidden until showAdv shows it.
        mTvTime = findViewById(R.id.time_count);
        if (mTvTime != null) {
            mTvTime.setVisibility(View.GONE);
            mTvTime.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Disabling the label first stops a second tap from calling goNextPage again;
                    // the timer is then cancelled so no later tick navigates as well.
                    mTvTime.setClickable(false);
                    cancelAdv();
                    goNextPage();
                }
            });
        }

        TextView tvBottom = findViewById(R.id.tv_bottom_text);
        tvBottom.setText("Copyright © 1999-" + DateUtil.getYear() + " 示例公司");

        imageView = findViewById(R.id.start_image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Taps before an ad is loaded, or when no cached ad exists, do nothing.
                if(advList.size() == 0){
                    return;
                }
                final StartAdvertiseInfo startAdvInfo = advList.get(mAdvPosition);
                if (startAdvInfo != null && CommonUtils.isNotBlank(startAdvInfo.getUrl())) {
                    CountManager.getInstance().sendAdvCountEvent(context, startAdvInfo.getId()); //埋点
                    // Stops the countdown so the launch screen does not move on while the ad page
                    // is open.
                    if(countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // An ad with a blank title is shown under the default title "广告".
                    final String title = CommonUtils.isBlank(startAdvInfo.getTitle()) ? "广告" : startAdvInfo.getTitle();
                    if (!LoginManager.getInstance().isLogin()) {
                        ADWebViewActivity.jumpToAdv(context, title, startAdvInfo.getUrl());
                    } else {
                        // Logged-in users have their user info refreshed and IM login started
                        // before the ad opens; a failure or error sends them to the login route
                        // and closes this screen.
                        LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
                            @Override
                            public void onSuccess(UserInitInfo personalInfoList) {
                                ADWebViewActivity.jumpToAdv(context, title, startAdvInfo.getUrl());
                                NimIMChatUtil.loginIM(personalInfoList, false);
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ARouterHelper.build("/activity_login/login").navigation();
                                finish();
                            }

                            @Override
                            public void onError() {
                                ARouterHelper.build("/activity_login/login").navigation();
                                finish();
                            }
                        });

                    }
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();


        // The "clearPrivacy" flag sends the user back to the privacy screen and closes this one
        // before any timed navigation is scheduled.
        if (SharedPrefsUtil.getValue(context, "clearPrivacy", false)) { //未通过隐私协议
            mTvTime.setVisibility(View.GONE);
            CommonUtils.jumpTo(context, StartPrivacyProtocolActivity.class);
            finish();
        } else {
            // Each of the delayed branches below waits 1000 ms on the UI thread and then hides the
            // label and navigates, except the ad branch, which starts the countdown instead.
            if (!ReadPrivacyProtocolManager.hasReadPrivacyProtocol()) {//没有通过隐私协议，但可能通过过协议，隐私政策，服务协议未全部，1s后进页面
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvTime.setVisibility(View.GONE);
                        goNextPage();
                    }
                }, 1000);
            } else if (showStartPager || isFormBrowser || isFormGTNotification() || isFromManufacturerNotification() || isFromIMNotification()) {//通过隐私协议，此时为升级、app初次进入或外部跳转，1s后进页面
                // First run or an external launch skips the ad and goes straight on after the
                // delay.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvTime.setVisibility(View.GONE);
                        goNextPage();
                    }
                }, 1000);
            } else {//通过隐私协议，正常冷启动app
                // checkADCache also starts a background refresh, so an ad fetched now is shown on
                // the next launch, not this one.
                if (!checkADCache()) {
                    MyApplication.runUiDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTvTime.setVisibility(View.GONE);
                            goNextPage();
                        }
                    }, 1000);
                } else {
                    MyApplication.runUiDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAdv();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * The return value reflects only the cached ad; getNewAdv updates the cache for later
     * launches.
     */
    private boolean checkADCache() {
        String startAdvInfo = SharedPrefsUtil.getValue(this, "start_adv", "");
        boolean localOk = dealAdvData(startAdvInfo);
        getNewAdv();
        return localOk;
    }

    /**
     * Empty cache string or an ad without an image URL returns false. Otherwise the ad becomes the
     * only advList entry and also mAdvInfo.
     */
    private boolean dealAdvData(String startAdvInfoStr) {
        if (startAdvInfoStr.isEmpty()) {
            return false;
        }
        mAdvInfo = JSON.parseObject(startAdvInfoStr, StartAdvertiseInfo.class);
        if (TextUtils.isEmpty(mAdvInfo.getImg())) {
            return false;
        }
        advList.clear();
        advList.add(mAdvInfo);
        return true;
    }

    private void showAdv() {
        isLoadding = true;
        mTvTime.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // With timeCount 3 this is a 4000 ms timer with 1000 ms ticks; the first tick fires on
        // start, and the third tick takes timeCount to 0 and navigates, so onFinish is reached
        // only if that tick does not run.
        countDownTimer = new CountDownTimer((timeCount + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // advList holds one entry here, so nextInt(1) always yields 0; the image is
                // reloaded on each tick.
                mAdvPosition = random.nextInt(advList.size());
                String imagePath = advList.get(mAdvPosition).getLocalImgPath();
                Log.d("testt","imagePath = " + imagePath);
                // The image comes from the local file saved by getNewAdv; a missing path hides the
                // image view and only the label remains.
                if(!TextUtils.isEmpty(imagePath)) {

                    // Paths ending in .gif are loaded as animated GIFs with all disk caching
                    // enabled.
                    if (imagePath.endsWith(".gif")) {
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(getApplicationContext()).asGif()
                                .load(imagePath).apply(options).into(imageView);

                    } else {
                        Glide.with(getApplicationContext()).load(imagePath)
                                .into(imageView);
                    }

                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Shows the current count, then decrements it: labels read 3, 2, 1 while timeCount
                // goes 2, 1, 0.
                mTvTime.setText(String.format("关闭广告%d", timeCount--));
                if (timeCount <= 0) {
                    cancelAdv();
                    goNextPage();
                }
            }

            // Reached only if the ticks did not already cancel the timer and navigate.
            @Override
            public void onFinish() {
                goNextPage();
            }
        }.start();
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and nothing more happens.
     */
    private void cancelAdv(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //获取广告数据
    private void getNewAdv() {
        // Request runs on the IO scheduler, and results are delivered on the main thread; the
        // subscriber is created with its progress display turned off.
        LoginManager.getInstance().getUserService().getAdvList()
                .map(new HttpResultFunc<StartAdvModel>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<StartAdvModel>() {
            @Override
            public void onNext(StartAdvModel advList) {
                // A null model, missing ad or blank image URL clears the "start_adv" cache, so the
                // next launch shows no ad.
                if(advList == null || advList.getNewAdv() == null || CommonUtils.isBlank(advList.getNewAdv().getImg())){
                    SharedPrefsUtil.putValue(StartActivity.this, "start_adv", "");
                    return;
                }
                mAdvInfo = advList.getNewAdv();

                // The image is downloaded first; the ad JSON, with its local file path, is cached
                // only after the download callback runs.
                CommonHttpUtil.getHttpFile(mAdvInfo.getImg(), new DataResponseListener<String>() {

                    @Override
                    public void response(String imagePath) {

                        mAdvInfo.setLocalImgPath(imagePath);
                        String startAdvInfoStr = JSON.toJSONString(mAdvInfo);
                        Log.d("testt","advinfo = " + startAdvInfoStr);

                        if(!TextUtils.isEmpty(mAdvInfo.getImg())) {
                            SharedPrefsUtil.putValue(StartActivity.this, "start_adv", startAdvInfoStr);
                        }
                    }
                });

            }
        }, context , false));

    }

    /**
     * 跳转到首页 or 登录页
     */
    private void goNextPage() {
        // Login state decides first; for logged-in users the launch sources are checked in a fixed
        // order: push (manufacturer), push extras with "goto", IM, then browser links.
        if (LoginManager.getInstance().isLogin()) {
            if (isFromManufacturerNotification()) {
                //跳转厂商通知，解析推送内容初始化后跳转到指定页面
                jumpToManufacturer();
            } else if (isFormGTNotification()) { //点击远程通知
                jumpToGTActivity(bundleMain);
            } else if (isFromIMNotification()) { //点击云信IM通知
                jumpToIMActivity();
            } else {
                // A browser link whose path contains "face" closes this screen and posts three
                // events instead of opening a page.
                if (isFormBrowser && uri != null && uri.getPath() != null && uri.getPath().contains("face")) {//活体信息认证

                    finish();
                    EventBus.getDefault().post(new BaseEvent(1));
                    EventBus.getDefault().post(new BaseEvent(2));
                    EventBus.getDefault().post(new RefreshValidEvent());

                } else {
                    jumpToMainActivity(); //跳转至首页
                }
            }


        } else {
            jumpToLoginActivity();//跳转登录页
        }
    }

    /**
     * 是否为厂商推送通知
     */
    private boolean isFromManufacturerNotification() {
        // When Rom.isOppo() is true the source is a non-blank "payload" extra; on other devices it
        // is a launch URI with the "gtpushscheme" scheme.
        if (Rom.isOppo()) {
            return bundleMain != null && StringUtil.isNotBlank(bundleMain.getString("payload")); //厂商通知
        } else {
            return uri != null && "gtpushscheme".equals(uri.getScheme());
        }
    }

    /**
     * 是否为个推通知
     */
    private boolean isFormGTNotification() {
        // True when the launch extras carry a non-empty "goto" string.
        return bundleMain != null && !bundleMain.getString("goto", "").isEmpty();
    }

    /**
     * 判断是否是云信IM消息
     *
     * @return true：是 false：否
     */
    private boolean isFromIMNotification() {
        // Three sources count as an IM launch: a "sessionID" query parameter on the URI, a
        // "sessionID" extra, or the SDK's notify-content extra. Any one is enough.
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        boolean isGoToIm, isMessageAlarmClick, isNotifyClick;
        Uri uri = getIntent().getData();
        isGoToIm = uri != null && StringUtil.isNotBlank(uri.getQueryParameter("sessionID")); //后台
        // Side effect: bundleMain is replaced with the current intent extras on every call.
        bundleMain = getIntent().getExtras();
        isMessageAlarmClick = bundleMain != null && StringUtil.isNotBlank(bundleMain.getString("sessionID")); // 两处IM消息通知 服务器推送
        isNotifyClick = getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"); //SDK
        return isMessageAlarmClick || isGoToIm || isNotifyClick;
    }

    /**
     * 根据厂商推送对象, 跳转明确页面
     */
    private void jumpToManufacturer() {
        // Cached personal info allows routing at once; otherwise user info is fetched, IM login is
        // started, and routing follows.
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            jumpToManufacturerGTActivity();
        } else {
            LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
                @Override
                public void onSuccess(UserInitInfo info) {
                    NimIMChatUtil.loginIM(info, false);
                    jumpToManufacturerGTActivity();
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }

                @Override
                public void onError() {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }
            });
        }
    }

    /**
     * A blank payload, or one that does not parse, falls back to MainActivity with the original
     * extras.
     */
    private void jumpToManufacturerGTActivity() {
        if (bundleMain == null || StringUtil.isBlank(bundleMain.getString("payload", ""))) {
            CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
            finish();
            return;
        }
        String content = bundleMain.getString("payload"); //现在仅获取透传消息的payload
        PushMsgInfoV2 info = JSON.parseObject(content, PushMsgInfoV2.class);
        if (info == null) {
            CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
            finish();
            return;
        }
        // Each known category builds a target intent through GTJumpManager and passes its extras
        // to jumpToGTActivity. For example, "21" and "22" both use getFLMsgPendingIntent, and "1"
        // and "26" share getSystemMsgPendingIntent.
        switch (info.getMcsCategory()) {//mcs系统通知
            case "9":
                JSONObject contentObj = JSON.parseObject(info.getData());
                Bundle bundleOrder = GTJumpManager.getOrderMsgPendingIntent(context, info,
                        contentObj == null ? null : contentObj.getString("currentUserType"), contentObj == null ? null : contentObj.getString("curtainFlag")).getExtras();
                jumpToGTActivity(bundleOrder);
                break;
            case "12":
                Bundle bundleLeave = GTJumpManager.getLeaveMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleLeave);
                break;
            case "5":
                Bundle bundleBidding = GTJumpManager.getQuoteMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleBidding);
                break;
            case "2":
            case "7":
            case "8":
                Bundle bundleOtherSystemMsg = GTJumpManager.getOtherSystemMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleOtherSystemMsg);
                break;
            case "21":
            case "22":
                Bundle bundledFL = GTJumpManager.getFLMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundledFL);
                break;
            case "1":
            case "26":
                Bundle bundleSystemMsg = GTJumpManager.getSystemMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleSystemMsg);
                break;
            case "20":
                Bundle bundleActiveMsg = GTJumpManager.getActiveMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleActiveMsg);
                break;
            case "25":
                Bundle bundleCertify = GTJumpManager.getCertifyMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleCertify);
                break;
            case "23":
                Bundle bundleCoupon = GTJumpManager.getCouponMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleCoupon);
                break;
            case "27":
                Bundle bundleScoreSign = GTJumpManager.getScoreSignMsgPendingIntent(context, info).getExtras();
                jumpToGTActivity(bundleScoreSign);
                break;
            // Unlisted categories open the main screen with the original launch extras.
            default:
                CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
                finish();
                break;
        }
    }

    /**
     * 跳转明确页面
     *
     * @param bundle
     */
    private void jumpToGTActivity(Bundle bundle) {
        // Cached personal info means the jump goes ahead at once; otherwise the jump waits for the
        // user-info fetch and IM login, and a failure goes to the login route.
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            GTJumpManager.jumpToGTActivity(context, bundle, true);
        } else {
            LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
                @Override
                public void onSuccess(UserInitInfo info) {
                    NimIMChatUtil.loginIM(info, false);
                    GTJumpManager.jumpToGTActivity(context, bundle, true);
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }

                @Override
                public void onError() {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }
            });
        }
    }

    /**
     * 跳转云信IM页面
     */
    private void jumpToIMActivity() {
        // An already-initialised user is routed with fromNormalStart true; a user who needed a
        // fetch and IM login is routed with false, and an IM login failure still opens the main
        // screen.
        if (LoginManager.getInstance().isUserInit()) {
            parseIMMessages(true);
            finish();
        } else {
            LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
                @Override
                public void onSuccess(UserInitInfo info) {
                    NimIMChatUtil.loginIM(info, new RequestCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean param) {
                            parseIMMessages(false);
                            finish();
                        }

                        @Override
                        public void onFailed(int code) {
                            // IM登录失败，仍然进入app的首页
                            CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
                            finish();
                        }

                        @Override
                        public void onException(Throwable exception) {
                            // IM登录异常，仍然进入app的首页
                            CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
                            finish();
                        }
                    });
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }

                @Override
                public void onError() {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }
            });
        }
    }

    /**
     * 分析IM推送过来的消息，跳转到对应的会话界面
     *
     * @param fromNormalStart fromNormalStart true正常跳转，云信消息中心，消息气泡   false消息通知栏
     */
    private void parseIMMessages(boolean fromNormalStart) {
        // isGoToIm selects the exhibition chat helpers; isFindCloth selects the FlIMChatUtil
        // helpers; otherwise the default IM helpers are used.
        boolean isGoToIm = false; //展会会话
        boolean isFindCloth = false; // 找布PLUS

        String sessionID = "";
        String sessionType = "";

        String nimSubId = "";

        Uri uri = getIntent().getData();
        // The SDK's notification payload, read as a list; only its first message is used.
        ArrayList<IMMessage> imMessages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // Sources are checked in priority order: URI query, then extras, then the SDK message
        // list. For example "?sessionID=abc&sessionType=1&nim_type=exhibition&nim_sub_id=42" opens
        // an exhibition team session for abc with sub id 42.
        if (uri != null && StringUtil.isNotBlank(uri.getQueryParameter("sessionID"))) {
            sessionID = uri.getQueryParameter("sessionID");
            sessionType = uri.getQueryParameter("sessionType"); //0
            isGoToIm = "exhibition".equals(uri.getQueryParameter("nim_type"));
            if("app".equals(uri.getQueryParameter("nim_type")) && "findcloth".equals(uri.getQueryParameter("nim_sub_type"))){
                isFindCloth = true;
            }
            nimSubId = uri.getQueryParameter("nim_sub_id"); //展会id
        } else if (bundleMain != null && StringUtil.isNotBlank(bundleMain.getString("sessionID"))) {
            sessionID = bundleMain.getString("sessionID");
            sessionType = bundleMain.getString("sessionType");
            isGoToIm = "exhibition".equals(bundleMain.getString("nim_type"));
            if ("app".equals(bundleMain.getString("nim_type")) && "findcloth".equals(bundleMain.getString("nim_sub_type"))) {
                isFindCloth = true;
            }
            nimSubId = bundleMain.getString("nim_sub_id");
        } else if (imMessages != null && !imMessages.isEmpty()) {
            sessionID = imMessages.get(0).getSessionId();
            sessionType = String.valueOf(imMessages.get(0).getSessionType().getValue());
            if (imMessages.get(0).getRemoteExtension() != null && "exhibition".equals(imMessages.get(0).getRemoteExtension().get("nim_type"))) {
                nimSubId = (String) imMessages.get(0).getRemoteExtension().get("nim_sub_id");
                isGoToIm = true;
            }
            if(imMessages.get(0).getRemoteExtension() != null && "app".equals(imMessages.get(0).getRemoteExtension().get("nim_type"))){
                if ( "findcloth".equals(imMessages.get(0).getRemoteExtension().get("nim_sub_type"))) {
                    isFindCloth = true;
                }
            }
        } else {
            // No source matched, so sessionID stays empty and the code below opens the main
            // screen.
            sessionType = "0";
        }
        Log.e("StartActivity", "sessionType  " + sessionType);



        // Without a session id, nothing in the chat branches runs and the main screen opens
        // instead.
        if (StringUtil.isNotBlank(sessionID)) {
            if (isGoToIm) {//展会会话消息
                // Exhibition chats open only for session type "0" (single chat) or "1" (team); any
                // other type opens nothing here.
                if ("0".equals(sessionType)) {
                    if (fromNormalStart) {
                        ExhibitionIMChatUtil.startChat(context, sessionID, nimSubId);
                    } else {
                        ExhibitionIMChatUtil.startChatTrack(context, sessionID, nimSubId);
                    }
                }
                if ("1".equals(sessionType)) {//群聊消息
                    if (fromNormalStart) {
                        ExhibitionIMChatUtil.startTeamSession(context, sessionID, null, nimSubId);
                    } else {
                        ExhibitionIMChatUtil.startTeamSessionTrack(context, sessionID, null, nimSubId);
                    }
                }

            } else if(isFindCloth){
                if (fromNormalStart) {
                    FlIMChatUtil.startChat(context, sessionID);
                }else{
                    FlIMChatUtil.startChatTrack(context,sessionID);
                }

            }else {//站内通知
                if (fromNormalStart) {
                    NimIMChatUtil.startChat(context, sessionID);
                } else {
                    NimIMChatUtil.startChatTrack(context, sessionID);
                }
            }

        } else {
            CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
        }
    }

    /**
     * The URI is saved before any branch runs, so it is there for use after login even when the
     * privacy screen comes first.
     */
    private void jumpToLoginActivity() {
        //保存外部跳转uri，登录后使用
        if (uri != null) {
            SharedPrefsUtil.putValue(context, "uriString", uri.toString());
        }
        if (!ReadPrivacyProtocolManager.hasReadPrivacyProtocol()) {//未通过隐私协议
            CommonUtils.jumpTo(context, StartPrivacyProtocolActivity.class);
            finish();
        } else { //已经通过隐私协议
            // First run, or a recorded version below 10, shows StartPagerActivity; other
            // logged-out users go to the login chooser.
            if (showStartPager) {
                CommonUtils.jumpTo(context, StartPagerActivity.class);
                finish();
            } else {
                jumpToMobileLogin();
            }
        }
    }


    /**
     * @desc 跳转到首页
     */
    private void jumpToMainActivity() {
        // User info is always refreshed first; IM login and routing happen only after a non-null
        // result.
        LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo info) {
                // A null result with a success callback is treated as logged out and sent through
                // jumpToLoginActivity.
                if (info != null) {
                    NimIMChatUtil.loginIM(info, false);
                    doStartActivity();
                } else {
                    jumpToLoginActivity();
                }
                // Closes this screen after either branch, whether or not a target activity was
                // started.
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }

            @Override
            public void onError() {
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }
        });
    }


    private void doStartActivity(){
        // Only browser-scheme launches are routed by URI; all others open the main screen with the
        // launch extras.
        if(isFormBrowser && uri != null){
            //c路由兼容
            if(!TextUtils.isEmpty(uri.getPath())){
                switch (uri.getPath()) {
                    case "/homepage"://首页
                        CommonUtils.jumpTo(context, MainActivity.class);
                        break;
                    case "/product"://商品详情页
                        toProductDetail();
                        break;
                    case "/company"://公司详情
                        toCompanyDetail();
                        break;
                    case "/CloudExihibition"://展会
                        toCloudExihibition();
                        break;
                    // Unknown paths pass the full URI as the "url" entry to
                    // BaseActivityIntentUtil.parseUrl.
                    default://不在定义范围的路由,交给路由管理
                        Bundle bundle = new Bundle();
                        bundle.putString("url", uri.toString());
                        BaseActivityIntentUtil.parseUrl(context, bundle, true);
                        break;
                }
            }
            else if(!TextUtils.isEmpty(uri.getQueryParameter("pageroute"))) {
                // A URI with an empty path but a "pageroute" query parameter also goes through
                // parseUrl; with neither, the main screen opens.
                Bundle bundle = new Bundle();
                bundle.putString("url", uri.toString());
                BaseActivityIntentUtil.parseUrl(context, bundle, true);
            }else{
                CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
            }
        }else {
            CommonUtils.jumpTo(context, MainActivity.class, bundleMain);
        }
    }

    /**
     * @desc 云展会
     */
    private void toCloudExihibition() {
        // Route and url travel in the bundle, while exhibitionId is stored app-wide in shared
        // preferences.
        Bundle bundle = new Bundle();
        bundle.putString("exhibitionRoute", uri.getQueryParameter("exhibitionRoute"));
        SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", uri.getQueryParameter("exhibitionId"));
        bundle.putString("url", uri.getQueryParameter("url"));
        CommonUtils.jumpToActivities(context, ExhibitionWebViewActivity.class, bundle);
    }

    /**
     * @desc 公司详情
     */
    private void toCompanyDetail() {
        Bundle bundle = new Bundle();
        // A blank or missing id opens nothing, and jumpToMainActivity still closes this screen
        // afterwards.
        if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
            bundle.putString("id", uri.getQueryParameter("id"));
            CommonUtils.jumpToActivities(context, CompanyDetailActivity.class, bundle);
        }
    }

    /**
     * @desc 产品详情
     */
    private void toProductDetail() {
        Bundle bundle = new Bundle();
        if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
            bundle.putString("id", uri.getQueryParameter("id"));
            CommonUtils.jumpToActivities(context, ProductDetailActivity.class, bundle);
        }
    }

    /**
     * 是否显示接待页
     * 首次启动或记录的版本低于10时显示
     */
    private boolean isShowStartPager() {
        boolean hasReadStartPager = false;
        // Example: a fresh install reads isFirst true and returns true, writing isFirst false and
        // appVersion 10; the next start reads 10 and false and returns false. A stored appVersion
        // of 9 also returns true.
        int vers_code = SharedPrefsUtil.getValue(context, "appVersion", 0);
        boolean isFirst = SharedPrefsUtil.getValue(context, "isFirst", true);
        if (isFirst || vers_code < 10) {
            hasReadStartPager = true;
            SharedPrefsUtil.putValue(context, "isFirst", false);
            SharedPrefsUtil.putValue(context, "appVersion", 10);
        }
        return hasReadStartPager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so no later tick calls goNextPage after the activity is gone.
        cancelAdv();

        MyApplication.removeActivity(this);
        EventBusUtil.unregister(this);
    }

    public int getActivityLayout() {
        return R.layout.activity_start;
    }

    @Override
    public String getTrackerName() {
        return "启动页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * 跳转登录页
     */
    private void jumpToMobileLogin() {
        CommonUtils.jumpTo(context, ChooseLoginActivity.class);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While no ad is loading, pausing detaches the splash hold so it does not outlive this
        // screen; when an ad is showing, the listener has already detached itself.
        if(!isLoadding){
            removePreDrawListener();
        }
    }

    /**
     * Needs both fields set; on devices below Android 12 content stays null and this does nothing.
     */
    private void removePreDrawListener() {
        if (content != null && onPreDrawListener != null ) {
            content.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
            onPreDrawListener = null;
        }
    }
}
