/*
 * Shows search results for one keyword across four pages: three product-search fragments that
 * differ only by their extras, and one shop-search fragment. A custom tab row switches between
 * them, because swiping is turned off. Text typed in the toolbar goes to every fragment, fetches
 * hot-word suggestions and, on the search key, runs the current fragment's doSearch. A carousel of
 * recommended companies advances every 3 seconds through handler and runnable. Voice search reads
 * 16 kHz mono PCM from AudioRecord into SpeechRecognizerUtil, then turns the recognized text into
 * a keyword and an optional price range before searching. The shared tabPosition ties together the
 * tab visuals, the toolbar camera action and the fragment that receives voice results.
 */
package com.midarel.appcommon.ui.search.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.adapter.SearchHotWordAdapter;
import com.cn.elvilix.module.base.camera.CameraGoDetail;
import com.cn.elvilix.module.base.util.QRCodeUtil;
import com.cn.elvilix.speech.SpeechModel;
import com.cn.elvilix.speech.SpeechRecognizerUtil;
import com.cn.elvilix.speech.anim.VoiceWaveView;
import com.cn.elvilix.speech.anim.WaveMode;
import com.lanmelia.base.ui.adapter.AdvCompRvAdapter;
import com.midarel.appcommon.R;
import com.midarel.appcommon.databinding.ActivityMainSearchResultBinding;
import com.midarel.appcommon.ui.search.base.BaseMainSearchFragment;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BottomNavBarUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.thrid.AliSpeechTransManager;
import com.midarel.model.ai.AIKeywordInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainSearchResultActivity extends BaseTitleViewBindingActivity<ActivityMainSearchResultBinding> {
    /**
     * Created lazily in startRecord and driven by the speech SDK's audio-state callbacks: started
     * on open, stopped on pause, released and set to null on close, so the next startRecord builds
     * a fresh recorder.
     */
    private AudioRecord mAudioRecorder;
    /**
     * Speech token kept after the first successful fetch so that later recordings skip the network
     * call.
     */
    private String speechToken;
    /**
     * The list index is the tab index. Indexes 0 to 2 hold MainProSearchFragment and index 3 holds
     * MainShopSearchFragment, and the casts in onEditorAction rely on this layout. The same list
     * object is handed to PagerFragmentStateAdapter.
     */
    private List<BaseMainSearchFragment> fragments = new ArrayList<>();
    private PagerFragmentStateAdapter adapter;
    /**
     * Filled in initTab with four entries each, indexed the same way as fragments.
     */
    private TextView[] tabTv;
    private ImageView[] tabIv;
    /**
     * Currently selected tab, read from the "position" extra. changeTab updates it only as its
     * last step, so it still names the previous tab while that method runs.
     */
    private int tabPosition = 0;
    /**
     * Holds at most one pending RecordStopTask, which ends recording after 15 seconds.
     */
    private Timer recordTimer;
    private SearchHotWordAdapter searchHotWordAdapter;
    private String keyword;
    private AdvCompRvAdapter advCompRvAdapter;
    /**
     * Bound to the main looper, so runnable runs on the UI thread and can touch the carousel
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Advances the company carousel by one page and wraps around: with 3 items and current item 2,
     * (1 + 2) % 3 = 0 returns to the first page. It reposts itself every 3000 ms and stops only
     * when removeCallbacks runs in getRecommendCompany or onDestroy.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (binding.vp2CompAdv.getAdapter() != null && binding.vp2CompAdv.getAdapter().getItemCount() > 0)
            {
                int index = (1+ binding.vp2CompAdv.getCurrentItem())
                        % binding.vp2CompAdv.getAdapter().getItemCount();
                binding.vp2CompAdv.setCurrentItem(index, true);
            }
            // Reposts even when the adapter is missing or empty, so the loop keeps polling until
            // it is removed.
            handler.postDelayed(this, 3000);
        }
    };

    @Override
    public void initBaseTitle() {

    }

    /**
     * Builds the four page fragments from the intent extras, wires them to the pager and may award
     * search points. initTab later indexes this list, so the list must be filled first.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        keyword = bundle.getString("keyword");
        tabPosition = bundle.getInt("position");
        getRecommendCompany(keyword);
        // The first product fragment gets the extras unchanged, and every fragment gets the start
        // keyword directly as well as through its arguments.
        MainProSearchFragment fragment = new MainProSearchFragment();
        fragment.keywords = keyword;
        fragment.setArguments(bundle);
        fragments.add(fragment);

        bundle = getIntent().getExtras();
        // The second product fragment differs from the first only by the proActivityIds extra.
        bundle.putString("proActivityIds", "270");
        MainProSearchFragment fragment1 = new MainProSearchFragment();
        fragment1.keywords = keyword;
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        bundle = getIntent().getExtras();
        // The third product fragment differs only by the productStatusQuo extra.
        bundle.putString("productStatusQuo", "0");
        MainProSearchFragment fragment2 = new MainProSearchFragment();
        fragment2.keywords = keyword;
        fragment2.setArguments(bundle);
        fragments.add(fragment2);

        bundle = getIntent().getExtras();
        MainShopSearchFragment fragment3 = new MainShopSearchFragment();
        fragment3.keywords = keyword;
        fragment3.setArguments(bundle);
        fragments.add(fragment3);
        adapter = new PagerFragmentStateAdapter(this, fragments);
        binding.vp.setAdapter(adapter);
        // Keeps one page on each side of the current one attached while the user switches tabs.
        binding.vp.setOffscreenPageLimit(1);

        // Points are collected only when the intent carries a keyword, a hot search, a category, a
        // price bound, a province, a city or isSample, and the start tab is a product tab. A start
        // on tab 3 with a keyword collects nothing.
        if ((!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(bundle.getString("hot_search")) || !TextUtils.isEmpty(bundle.getString("cateCode"))
                || !TextUtils.isEmpty(bundle.getString("proPriceUpper")) || !TextUtils.isEmpty(bundle.getString("proPriceLower"))
                 || !TextUtils.isEmpty(bundle.getString("province")) || !TextUtils.isEmpty(bundle.getString("city"))
                 || bundle.getBoolean("isSample", false)) && tabPosition < 3)
        {
            addTaskCollect();
        }
    }

    /**
     * Reloads the recommended-company carousel for the given keywords. The first non-empty result
     * creates the adapter, its click handler and the dot-sync page callback. Later results only
     * replace the data and jump back to page 0. An empty result hides the whole block. On failure
     * or error nothing is shown or restarted.
     */
    private void getRecommendCompany(String keywords)
    {
        // Stops the auto-scroll before the request. Each successful reply posts runnable again,
        // and without this removal repeated searches would stack several self-reposting chains,
        // each advancing the pager.
        handler.removeCallbacks(runnable);
        ProductManager.getInstance().searchRecommendCompany(context, keywords, new ServerResponseListener<ArrayList<ExcellentCompListInfo>>(){

            @Override
            public void onSuccess(ArrayList<ExcellentCompListInfo> list) {
                if (list == null || list.isEmpty())
                {
                    binding.rlAdvVp2.setVisibility(View.GONE);
                    return;
                }
                binding.rlAdvVp2.setVisibility(View.VISIBLE);
                if (advCompRvAdapter == null)
                {
                    advCompRvAdapter = new AdvCompRvAdapter(context, list);
                    advCompRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", list.get(position).getId());
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }
                    });
                    binding.vp2CompAdv.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                    binding.vp2CompAdv.setAdapter(advCompRvAdapter);
                    binding.vp2CompAdv.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            // Highlights the dot whose index equals the selected page. This relies
                            // on llAdvPoint holding one dot per item. With fewer than 2 items
                            // there are no dots and the loop does nothing.
                            int childCount = binding.llAdvPoint.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                if (i == position) {
                                    ((ImageView) binding.llAdvPoint.getChildAt(i))
                                            .setImageResource(R.drawable.base_shape_oval_bg_ff6600);
                                } else {
                                    ((ImageView) binding.llAdvPoint.getChildAt(i))
                                            .setImageResource(R.drawable.base_shape_oval_bg_999999);
                                }
                            }
                        }
                    });
                }else {
                    // The adapter and page callback already exist from an earlier reply, so only
                    // the data is swapped and the pager is reset to the first page without
                    // animation.
                    advCompRvAdapter.replaceData(list);
                    binding.vp2CompAdv.setCurrentItem(0, false);
                }
                // The dots are rebuilt after the data is set, and the auto-scroll restarts 3
                // seconds later from page 0.
                initAdvPointLinear(list.size());
                handler.postDelayed(runnable, 3000);
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }
    /**
     * Asks ScoreManager to record the search task under code "031" and shows a score toast only
     * when points were actually granted. A score of "5" shows "+5" followed by the points label;
     * an empty score or "0" shows nothing.
     */
    public void addTaskCollect() {
        ScoreManager.getInstance().collectScore(context, "031", new ServerResponseListener<ScoreCollectInfo>(){
            @Override
            public void onSuccess(ScoreCollectInfo data) {
                if (!TextUtils.isEmpty(data.getScore()) && !"0".equals(data.getScore())) {
                    ToastUtil.showScoreToast(context, "+" + data.getScore() + "积分");
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initUI() {
        // The status bar is made transparent with dark text, so the vStatus spacer below is sized
        // to the status-bar height to keep content out from under it.
        StatusBarUtil.setStatusBarTransparency(this);
        StatusBarUtil.setTransparentAndTextBlack(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);

        initTab();
        binding.myToolbar.setHintString("搜索关键词");
        // The camera action appears on the product tabs and is cleared with drawable id 0 on the
        // shop tab 3. changeTab applies the same rule.
        if (tabPosition != 3 )
            binding.myToolbar.setActionDrawableId(R.drawable.pro_icon_camera_grey);
        else binding.myToolbar.setActionDrawableId(0);
        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        if (CommonUtils.isNotBlank(keyword)) binding.myToolbar.setEditString(keyword);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every fragment, not only the visible one, receives the typed text, so a later
                // tab switch can compare it against what that fragment last searched.
                for (BaseMainSearchFragment searchFragment : fragments) {
                    searchFragment.keywords = s.toString();
                }
                onSearchTextChange(s.toString());
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        // The carousel is refreshed with the submitted text, not the start
                        // keyword.
                        getRecommendCompany(binding.myToolbar.getEditString());
                        // The index check comes first because only indexes 0 to 2 hold
                        // MainProSearchFragment. Without it the cast would fail on the shop tab.
                        if (binding.vp.getCurrentItem() < 3
                                && ((MainProSearchFragment) fragments.get(binding.vp.getCurrentItem())).isNeedAddTaskCollect(binding.vp.getCurrentItem()))
                            addTaskCollect();
                        fragments.get(binding.vp.getCurrentItem()).doSearch();
                        binding.rvHotWord.setVisibility(View.GONE);
                        KeyboardUtils.hideSoftInput(MainSearchResultActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActionClick() {
                // Starts image search: it requests the image and video permissions, then opens the
                // scanner.
                UMTracker.sendEvent(context, "image_search", "screen_name", "产品搜索列表页");
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // The scan result is handled on the UI thread. The detail screen is queued
                        // with the scanned code, and the scanning activity passed into the
                        // callback is finished.
                        QRCodeUtil.startScan(context, 1, (activity, barCode, barcodeFormat) -> runOnUiThread(() -> {
                            context.runOnUiThread(() -> CameraGoDetail.goDetail(activity, barCode));
                            activity.finish();
                        }));
                    }

                    @Override
                    public void onDeny() {
                        // On denial only a dialog is shown, asking the user to allow camera and
                        // storage access in the phone settings.
                        new AlertDialog(context).builder()
                                .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                                .setPositiveButton("好的", null)
                                .show();
                    }
                }, CommonUtils.getImageVideoPermissions());
            }
        });
        // Swiping is off, so pages change only through changeTab, which keeps tabPosition and the
        // tab visuals in step with the pager.
        binding.vp.setUserInputEnabled(false);
        binding.ivChangeArrange.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                // Tells the current fragment to switch its list layout. The selected state of
                // ivChangeArrange mirrors the new mode.
                fragments.get(binding.vp.getCurrentItem()).onChangeLayout();
                binding.ivChangeArrange.setSelected(!binding.ivChangeArrange.isSelected());
            }
        });
        binding.llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFlitrate();
            }
        });
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(0);
            }
        });
        binding.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
            }
        });
        binding.rlNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(2);
            }
        });
        binding.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(3);
            }
        });
        initHotWord();

        // Detects the soft keyboard from layout changes and pins the voice-search button just
        // above it. Keyboard height is the root height minus the bottom of the visible frame,
        // minus the navigation bar when one exists. With a root of 2000, r.bottom of 1200 and a
        // navigation bar of 100, the height is 700, which is above 0.15 × 2000 = 300, so the
        // button shows with a 700 px bottom margin.
        final View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so that the first layout pass is always evaluated.
            private int mPreviousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int currentKeyboardHeight;

                if (BottomNavBarUtil.isNavigationBarExist(MainSearchResultActivity.this.context)) {
                    currentKeyboardHeight = screenHeight - r.bottom - BottomNavBarUtil
                            .getNavigationBarHeight(MainSearchResultActivity.this.context);
                } else {
                    currentKeyboardHeight = screenHeight - r.bottom;
                }

                // Work runs only when the measured height changes, so repeated layout passes at
                // the same height cost nothing.
                if (currentKeyboardHeight != mPreviousKeyboardHeight) {
                    if (currentKeyboardHeight > screenHeight * 0.15 && isVoiceSearchNeedShow()) {
                        binding.rlRecordLogo.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlRecordLogo.getLayoutParams();
                        lp.setMargins(0, 0, 0, currentKeyboardHeight);
                        binding.rlRecordLogo.setLayoutParams(lp);
                    } else {
                        binding.rlRecordLogo.setVisibility(View.GONE);
                    }

                    mPreviousKeyboardHeight = currentKeyboardHeight;
                }
            }
        });
        initVoiceSearchUI();
    }

    /**
     * Voice search is enabled only when the AI config exists and its value is exactly "true". Any
     * other value, including null, disables it.
     */
    private boolean isVoiceSearchNeedShow() {
        AppConfigInfo cfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (cfgInfo == null) {
            return false;
        }
        if (!"true".equals(cfgInfo.getCfgValue())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same config test as isVoiceSearchNeedShow. When voice search is off, the method
     * returns before any listener is attached and before the wave view is set up.
     */
    private void initVoiceSearchUI() {
        AppConfigInfo cfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (cfgInfo == null) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }
        if (!"true".equals(cfgInfo.getCfgValue())) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }
        binding.rlRecordLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, so the layout listener removes the
                // keyboard-anchored button while the record panel opens.
                KeyboardUtils.hideSoftInput(context);
                startRecord();

            }
        });
        binding.imgRecordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopRecord runs while the panel is still visible, so its visibility check
                // passes and the recognizer is stopped.
                stopRecord();
                binding.rlRecord.setVisibility(View.GONE);
                binding.imgReRecord.setVisibility(View.GONE);
            }
        });
        // Retry runs the same path as the first recording, including a new permission request and
        // a new 15-second timer.
        binding.imgReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                startRecord();
            }
        });

        initVoiceWaveView();

        // The hint is built from HTML so that the example sentence shows in grey after the plain
        // prompt.
        binding.tvRecordHint.setText(Html.fromHtml(
                "你可以试试这样说：<font color=\"#999999\">搜索价格在50-100价格区间的印花产品</font>"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Configures the wave animation. The order of the add calls sets the bar order: two header
     * bars of 4, body bars rising in steps of 6 from 8 to 50 and falling back to 8, then two
     * footer bars of 4.
     */
    private void initVoiceWaveView() {
        VoiceWaveView waveView = binding.waveV;
        waveView.setLineColor(Color.parseColor("#FFD698"));
        waveView.setWaveMode(WaveMode.LEFT_RIGHT);
        waveView.addHeader(4);
        waveView.addHeader(4);
        waveView.addBody(8);
        waveView.addBody(14);
        waveView.addBody(20);
        waveView.addBody(26);
        waveView.addBody(32);
        waveView.addBody(38);
        waveView.addBody(44);
        waveView.addBody(50);
        waveView.addBody(44);
        waveView.addBody(38);
        waveView.addBody(32);
        waveView.addBody(26);
        waveView.addBody(20);
        waveView.addBody(14);
        waveView.addBody(8);
        waveView.addFooter(4);
        waveView.addFooter(4);
    }

    private void startRecord() {
        // The wave animation starts before the permission result, so it also runs when the
        // permission is denied.
        binding.waveV.start();
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // The 15-second stop timer starts before the recognizer, so even a slow token
                // fetch counts toward the limit.
                startTimer();
                binding.rlRecord.setVisibility(View.VISIBLE);
                binding.imgReRecord.setVisibility(View.GONE);
                binding.tvAsr.setText("请说，我在聆听");
                binding.tvRecordHint.setVisibility(View.VISIBLE);
                binding.waveV.setVisibility(View.VISIBLE);

                if (mAudioRecorder == null) {
                    int channelConfig = AudioFormat.CHANNEL_IN_MONO;
                    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
                    // 2560 bytes of 16-bit mono audio at 16000 Hz hold 2560 / 2 = 1280 samples,
                    // which is 80 ms of sound.
                    int bufferSize = 2560;
                    mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000,
                            channelConfig, audioFormat, bufferSize);
                }
                // The speech token is fetched once and cached in this activity. If fetching fails
                // nothing starts, and the panel offers a retry.
                if (StringUtil.isNotBlank(speechToken)) {
                    initSpeechRecognizer(speechToken);
                    SpeechRecognizerUtil.start();
                } else {
                    AliSpeechTransManager.getInstance().getSpeechToken(context, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            speechToken = data;
                            initSpeechRecognizer(speechToken);
                            SpeechRecognizerUtil.start();
                        }

                        @Override
                        public void onFailed(String errorCode, String message) {
                            stopTimer();
                            showRecordRetry();
                        }

                        @Override
                        public void onError() {
                            stopTimer();
                            showRecordRetry();
                        }
                    });
                }
            }

            @Override
            public void onDeny() {

            }
        }, permissions);
    }

    /**
     * Registers the recognizer callback. The final result stops the timer, is parsed with
     * JSON.parseObject into SpeechModel and is shown. Its text is then sent to getAiKeyword, which
     * may yield a keyword and a price range. The current tab's fragment searches with them, and
     * the record panel closes. Any blank, missing or failed step ends in the retry state. View
     * changes go through MyApplication.runUi.
     */
    private void initSpeechRecognizer(String token) {
        SpeechRecognizerUtil.initSpeechRecognizer(context, token, new INativeNuiCallback() {
            @Override
            public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
                Log.e("TAG", "nui_instance EVENT ==" + nuiEvent);
                if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                    // The timer is cancelled as soon as a final result arrives, so RecordStopTask
                    // does not fire later into a finished session.
                    stopTimer();
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtil.isNotBlank(asrResult.asrResult)) {
                                SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                                if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                    String str = speechModel.getPayload().getResult();
                                    binding.tvAsr.setText(str);
                                    AliSpeechTransManager.getInstance().getAiKeyword(context, str, new ServerResponseListener<AIKeywordInfo>() {
                                        @Override
                                        public void onSuccess(AIKeywordInfo data) {
                                            if (data != null && !StringUtil.isBlank(data.getContent())) {
                                                // The keyword reply carries its own JSON string in
                                                // content, which is parsed a second time into
                                                // AiKeywordContent.
                                                AIKeywordInfo.AiKeywordContent aiKeywordContent = JSON.parseObject(data.getContent(), AIKeywordInfo.AiKeywordContent.class);
                                                if (null != aiKeywordContent.getValue() && aiKeywordContent.getValue().isHasKeyword()) {
                                                    if (StringUtil.isNotBlank(aiKeywordContent.getValue().getKeyword())) {
                                                        // Writing the keyword into the toolbar also gives it
                                                        // to the fragments through the text listener before
                                                        // doSearch runs below.
                                                        binding.myToolbar.setEditString(aiKeywordContent.getValue().getKeyword());
                                                    }
                                                    if (aiKeywordContent.getValue().isHasPrice()) {
                                                        // fragments.get(tabPosition) is the page on screen,
                                                        // because changeTab updates tabPosition whenever the
                                                        // pager moves.
                                                        fragments.get(tabPosition).doSearch(aiKeywordContent.getValue().getPriceLower(), aiKeywordContent.getValue().getPriceUpper());
                                                    } else {
                                                        fragments.get(tabPosition).doSearch();
                                                    }
                                                    // Points follow the same rule as typed searches:
                                                    // only on product tabs, and only when a keyword was
                                                    // found.
                                                    if (tabPosition < 3 && StringUtil.isNotBlank(aiKeywordContent.getValue().getKeyword())) {
                                                        addTaskCollect();
                                                    }
                                                    binding.rvHotWord.setVisibility(View.GONE);
                                                    stopRecord();
                                                } else {
                                                    // A reply without a keyword leaves the panel open
                                                    // with the retry prompt.
                                                    showRecordRetry();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailed(String errorCode, String message) {
                                            showRecordRetry();
                                        }

                                        @Override
                                        public void onError() {
                                            showRecordRetry();
                                        }
                                    });
                                } else {
                                    // Same prompt and retry button as showRecordRetry, but the
                                    // wave view keeps its visibility here.
                                    binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                    binding.tvRecordHint.setVisibility(View.VISIBLE);
                                    binding.imgReRecord.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                binding.tvRecordHint.setVisibility(View.VISIBLE);
                                binding.imgReRecord.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                    // Partial results and sentence ends only replace the prompt with the live
                    // text; no search runs until the final result.
                    MyApplication.runUi(() -> {
                        if (StringUtil.isNotBlank(asrResult.asrResult)) {
                            SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                            if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                binding.tvRecordHint.setVisibility(View.GONE);
                                String str = speechModel.getPayload().getResult();
                                binding.tvAsr.setText(str);
                            }
                        }
                    });
                } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
                    // Recognition errors end the timer and switch the panel to the retry state.
                    stopTimer();
                    MyApplication.runUi(() -> showRecordRetry());
                }
            }

            @Override
            public int onNuiNeedAudioData(byte[] audioData, int len) {
                if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    return -1;
                }
                return mAudioRecorder.read(audioData, 0, len);
            }

            @Override
            public void onNuiAudioStateChanged(Constants.AudioState state) {
                Log.e("TAG", "nui_instance audioState ==" + state);
                if (state == Constants.AudioState.STATE_OPEN) {
                    mAudioRecorder.startRecording();
                } else if (state == Constants.AudioState.STATE_CLOSE) {
                    mAudioRecorder.release();
                    mAudioRecorder = null;
                } else if (state == Constants.AudioState.STATE_PAUSE) {
                    mAudioRecorder.stop();
                }
            }

            @Override
            public void onNuiAudioRMSChanged(float v) {

            }

            @Override
            public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

            }
        });
    }

    /**
     * Runs on the Timer thread when 15 seconds pass without a final result or error, and moves the
     * stop call onto the UI thread.
     */
    public class RecordStopTask extends TimerTask {
        @Override
        public void run() {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    // 语音停止
                    SpeechRecognizerUtil.stop();
                }
            });
        }
    }

    /**
     * Cancels any earlier timer first, so a quick retry never leaves two stop tasks pending. The
     * delay is 15 * 1000 = 15000 ms.
     */
    private void startTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        recordTimer = new Timer();
        recordTimer.schedule(new RecordStopTask(), 15 * 1000);
    }

    private void stopTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * Puts the record panel in its failed state: retry prompt, hint and re-record button visible,
     * wave view hidden. The panel itself stays open.
     */
    private void showRecordRetry() {
        binding.tvAsr.setText("未能识别，请点击麦克风重试");
        binding.tvRecordHint.setVisibility(View.VISIBLE);
        binding.imgReRecord.setVisibility(View.VISIBLE);
        binding.waveV.setVisibility(View.GONE);
    }

    /**
     * Acts only while the panel is visible, so repeated calls stop the recognizer once. It also
     * resets the prompt text for the next recording.
     */
    private void stopRecord() {
        if (binding.rlRecord.getVisibility() == View.VISIBLE) {
            binding.rlRecord.setVisibility(View.GONE);
            binding.tvAsr.setText("请说，我在聆听");
            binding.tvRecordHint.setVisibility(View.VISIBLE);
            SpeechRecognizerUtil.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Released on every stop. Each recording path calls initSpeechRecognizer again before
        // start, so returning to the screen still works.
        SpeechRecognizerUtil.release();
    }

    /**
     * Shows the suggestion list when text is present and hides it when the text is empty, then
     * fetches up to 10 hot words for non-blank text. Text of only spaces shows the list but sends
     * no request. The shop tab 3 queries CompanyManager and the other tabs query ProductManager.
     */
    private void onSearchTextChange(String inputText) {
        if (inputText.length() > 0 && binding.rvHotWord.getVisibility() == View.GONE) {
            binding.rvHotWord.setVisibility(View.VISIBLE);
        }
        if (inputText.length() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
            binding.rvHotWord.setVisibility(View.GONE);
        }
        if (StringUtil.isBlank(inputText)) {
            return;
        }

        if (!TextUtils.isEmpty(inputText)) {
            if (binding.vp.getCurrentItem() == 3) {
                CompanyManager.getInstance().searchHotWord(this, inputText, 10, new MspServerResponseListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data, MspPage page) {
                        List<String> hotTagInfos = data;
                        // A null reply becomes an empty list, so the old suggestions are cleared
                        // instead of left on screen.
                        if (hotTagInfos == null) {
                            hotTagInfos = new ArrayList<String>();
                        }
                        searchHotWordAdapter.setInputString(inputText);
                        searchHotWordAdapter.replaceData(hotTagInfos);
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                    }
                });
            } else {
                ProductManager.getInstance().searchHotWord(this, inputText, 10, new MspServerResponseListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data, MspPage page) {
                        List<String> hotTagInfos = data;
                        if (hotTagInfos == null) {
                            hotTagInfos = new ArrayList<String>();
                        }
                        searchHotWordAdapter.setInputString(inputText);
                        searchHotWordAdapter.replaceData(hotTagInfos);
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                    }
                });
            }
        }
    }

    private void initHotWord() {
        searchHotWordAdapter = new SearchHotWordAdapter();
        searchHotWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // The tapped word goes into the toolbar, and the current fragment then searches
                // with it. Points are collected only on tabs 0 to 2.
                String keyWords = (String) adapter.getData().get(pos);
                binding.myToolbar.setEditString(keyWords);
                if (binding.vp.getCurrentItem() < 3)
                    addTaskCollect();
                binding.rvHotWord.setVisibility(View.GONE);
                fragments.get(binding.vp.getCurrentItem()).doSearch();
                binding.rvHotWord.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(MainSearchResultActivity.this);
            }
        });
        binding.rvHotWord.setAdapter(searchHotWordAdapter);
        binding.rvHotWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Links the tab views to their indexes, marks the start tab bold with its indicator, and moves
     * the pager there without animation. It relies on fragments already being filled by initData.
     */
    private void initTab() {
        tabTv = new TextView[4];

        tabTv[0] = binding.tvTab;
        tabTv[1] = binding.tvGoodTab;
        tabTv[2] = binding.tvNowTab;
        tabTv[3] = binding.tvShopTab;

        tabIv = new ImageView[4];
        tabIv[0] = binding.ivTabSelect;
        tabIv[1] = binding.ivGoodTabSelect;
        tabIv[2] = binding.ivNowTabSelect;
        tabIv[3] = binding.ivShopTabSelect;

        tabTv[tabPosition].setSelected(true);
        tabTv[tabPosition].getPaint().setFakeBoldText(true);
        tabIv[tabPosition].setVisibility(View.VISIBLE);

        binding.vp.setCurrentItem(tabPosition, false);
        // The product tabs show the layout toggle, filter and binding.v. The shop tab keeps only
        // the filter. showFlitrateView applies the same rule on later switches.
        if (tabPosition == 0 || tabPosition == 1 || tabPosition == 2) {
            binding.ivChangeArrange.setVisibility(View.VISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.VISIBLE);
        }
        if (tabPosition == 3) {
            binding.ivChangeArrange.setVisibility(View.INVISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.INVISIBLE);
        }
        // Marks only the start fragment's arguments with firstSearch = true.
        Bundle bundle = fragments.get(tabPosition).getArguments();
        if (bundle != null) {
            bundle.putBoolean("firstSearch", true);
            fragments.get(tabPosition).setArguments(bundle);
        }
    }

    /**
     * Switches to another tab; a tap on the current tab does nothing. The new page gets the
     * toolbar text. The old page, still named by tabPosition at that point, is told through
     * changeTab. The new page searches only when its keywords differ from what it last searched
     * and it is already added; otherwise it is only flagged firstSearch.
     */
    private void changeTab(int position) {
        if (tabPosition == position) {
            return;
        }
        showFlitrateView(position);
        tabTv[tabPosition].setSelected(false);
        tabTv[tabPosition].getPaint().setFakeBoldText(false);
        tabTv[position].setSelected(true);
        tabTv[position].getPaint().setFakeBoldText(true);
        tabIv[tabPosition].setVisibility(View.INVISIBLE);
        tabIv[position].setVisibility(View.VISIBLE);

        binding.vp.setCurrentItem(position);

        fragments.get(position).keywords = binding.myToolbar.getEditString();
        // This must run before tabPosition is reassigned below, or the new tab would be notified
        // instead of the old one.
        fragments.get(tabPosition).changeTab();

        // With "shirt" in the toolbar and a target page whose searchkeywords is also "shirt", no
        // new request is made. If that page last searched "dress" and is added, doSearch runs at
        // once.
        if (fragments.get(position).keywords.equals(fragments.get(position).searchkeywords) || !fragments.get(position).isAdded()) {
            Bundle bundle = fragments.get(position).getArguments();
            if (bundle != null) {
                bundle.putBoolean("firstSearch", true);
                fragments.get(position).setArguments(bundle);
            }
        } else {
            fragments.get(position).doSearch();
        }
        // Updated last, after every use of the previous index above.
        tabPosition = position;

        if (position != 3)
            binding.myToolbar.setActionDrawableId(R.drawable.pro_icon_camera_grey);
        else binding.myToolbar.setActionDrawableId(0);
    }

    private void showFlitrateView(int position) {
        if (position == 0 || position == 1 || position == 2) {
            binding.ivChangeArrange.setVisibility(View.VISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.VISIBLE);
        } else {
            binding.ivChangeArrange.setVisibility(View.INVISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the current page's filter dialog only when that fragment is attached, which keeps it
     * from acting on a page the pager has not created yet.
     */
    private void doFlitrate() {
        BaseMainSearchFragment baseMainFragment = fragments.get(binding.vp.getCurrentItem());
        if (baseMainFragment != null && baseMainFragment.isAdded()) {
            baseMainFragment.showFilterDialog();
        }
    }

    /**
     * Rebuilds the carousel dots. With 0 or 1 item, no dots are added and the row is hidden.
     * Otherwise each dot is 3 dp square with a 5 dp left margin, and the first one is highlighted
     * to match the reset to page 0.
     */
    private void initAdvPointLinear(int count) {
        binding.llAdvPoint.removeAllViews();
        if (count < 2) {
            binding.llAdvPoint.setVisibility(View.GONE);
        } else {
            binding.llAdvPoint.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                ImageView pointImg = new ImageView(context);
                pointImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 3),
                        CommonUtils.dip2px(context, 3));
                params.setMargins(CommonUtils.dip2px(context, 5), 0, 0, 0);
                pointImg.setLayoutParams(params);
                if (i == 0) {
                    pointImg.setImageResource(R.drawable.base_shape_oval_bg_ff6600);
                } else {
                    pointImg.setImageResource(R.drawable.base_shape_oval_bg_999999);
                }
                binding.llAdvPoint.addView(pointImg);
            }
        }
    }

    /**
     * Returns the prebuilt fragment instances instead of creating new ones. Item ids come from
     * System.identityHashCode, so containsItem matches on the identity of the objects now in the
     * list.
     */
    public static class PagerFragmentStateAdapter extends FragmentStateAdapter {
        private List<BaseMainSearchFragment> fragments;

        public PagerFragmentStateAdapter(FragmentActivity fragmentActivity, List<BaseMainSearchFragment> fragmentList) {
            super(fragmentActivity);
            this.fragments = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            for (Fragment fragment : fragments) {
                if (System.identityHashCode(fragment) == itemId) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the page the pager currently shows.
        fragments.get(binding.vp.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending voice stop and the carousel loop, so neither runs after the activity
        // is destroyed.
        stopTimer();
        handler.removeCallbacks(runnable);
    }
}
