/*
 * Runs a search entry screen with a four-tab pager (all, good fabrics, in-stock fabrics, shops)
 * whose page fragments come from the subclass factory methods. Typing in the toolbar asks the
 * product or company service for suggestion words, depending on the current tab. Tapping a
 * suggestion, the menu item or the keyboard search key all lead to doSearch. doSearch saves the
 * keyword under a per-tab history key and routes to the result screen with the keyword, the tab
 * and any price bounds. Voice search appears only when the AI config value is "true". It records
 * 16 kHz PCM into a speech recognizer, stops after 15 seconds, and turns the final text into a
 * keyword through an AI keyword request before searching.
 */
package com.cn.elvilix.module.base.search;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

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
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.thrid.AliSpeechTransManager;
import com.midarel.model.ai.AIKeywordInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.TncMainFragmentBindSearchHistoryBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.SearchKeyWordsUtil;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索引导页，按产品/好面料/现货面料/商铺分 tab
 */
public abstract class BaseSearchHistoryFragment extends BaseTitleViewBindingFragment<TncMainFragmentBindSearchHistoryBinding> implements View.OnClickListener {
    /**
     * Tab indexes; they must match the order of titles in MyPagerAdapter and the cases in its
     * getItem switch.
     */
    final int POS_PRO = 0;
    final int POS_GOOD_PRO = 1;
    final int POS_NOW_PRO = 2;
    final int POS_COM = 3;
    /**
     * Selected tab, seeded from the "position" argument and updated in onPageSelected; it picks
     * the suggestion source, the hint, the camera icon and the history key.
     */
    private int currentPosition = 0;
    private MyPagerAdapter adapter;
    private Fragment proFragment;
    private Fragment goodProFragment;
    private Fragment nowProFragment;
    private Fragment comFragment;
    private SearchHotWordAdapter searchHotWordAdapter;
    /**
     * Only filled when the screen opens on tab 0; doSearch falls back to it for an empty box, and
     * onSearchTextChange ignores text equal to it.
     */
    private String hint = "";
    /**
     * Set once tab 0 is reached by paging and never reset, after which doSearch stops using hint
     * as a fallback keyword.
     */
    private boolean isChange = false;

    @Override
    public void initBaseTitle() {
    }

    @Override
    public void initData() {
        // Without arguments the screen opens on tab 0 with an empty hint.
        if (null != getArguments()) {
            currentPosition = getArguments().getInt("position", 0);
            // getString may give null here; the later checks use TextUtils.isEmpty, which treats
            // null as empty.
            if (currentPosition == 0) {
                hint = getArguments().getString("hint");
            }
        }
        // Needed for onEventMainThread to receive keyboard events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        if (getArguments() != null) {
            // Prefills the search box, defaulting to an empty string when no keyword was passed.
            binding.myToolbar.setEditString(getArguments().getString("keyword", ""));
        }
        // Sizes the spacer view to the status bar height so the toolbar sits below it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        initTitle();
        searchHotWordAdapter = new SearchHotWordAdapter();
        // A tapped suggestion is copied into the box and searched at once, the same path as
        // pressing search.
        searchHotWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.myToolbar.setEditString((String) adapter.getData().get(position));
                doSearch();
            }
        });
        binding.rvHotWord.setAdapter(searchHotWordAdapter);
        binding.rvHotWord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With no hint, tab 3 gets the supplier prompt and every other tab the product prompt;
        // with a hint, it is shown and the keyboard is raised.
        if (TextUtils.isEmpty(hint)) {
            if (3 == currentPosition) {
                binding.myToolbar.setHintString("搜索供应商");
            } else {
                binding.myToolbar.setHintString("搜索产品关键词");
            }
        } else {
            binding.myToolbar.setHintString(hint);
            showSoftInput(binding.myToolbar.getSearchBar());
        }
        // The camera icon is set for the starting tab whatever it is; only onPageSelected later
        // removes it for the shop tab.
        binding.myToolbar.setActionDrawableId(R.drawable.pro_icon_camera_grey);
        adapter = new MyPagerAdapter(fm);
        binding.pager.setAdapter(adapter);
        // A limit of 3 keeps every one of the four pages alive, so switching tabs does not rebuild
        // their fragments.
        binding.pager.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.pager);
        binding.pager.setCurrentItem(currentPosition);
        // The listener is added after setCurrentItem, so the starting tab does not trigger
        // onPageSelected; its hint and icon come from the code above.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On a tab switch the current text is run through the suggestion lookup again, so
                // the list comes from the new tab's service. The action icon is kept only for the
                // three product tabs, and 0 is passed for the shop tab.
                currentPosition = position;
                if (currentPosition == 0) {
                    isChange = true;
                }
                String hintStr = 3 == currentPosition ? "搜索供应商/主营产品/地区" : "搜索产品关键词";
                onSearchTextChange(binding.myToolbar.getEditString());
                binding.myToolbar.setHintString(hintStr);
                binding.myToolbar.setActionDrawableId(currentPosition == POS_PRO || currentPosition == POS_GOOD_PRO || currentPosition == POS_NOW_PRO ? R.drawable.pro_icon_camera_grey : 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initVoiceSearchUI();
    }

    /**
     * Returns true only when the AI config exists and its value is exactly "true"; null config or
     * any other value gives false.
     */
    private boolean isVoiceSearchNeedShow() {
        boolean isShow = false;
        AppConfigInfo appAICfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (null == appAICfgInfo) {
            return isShow;
        }
        if (!"true".equals(appAICfgInfo.getCfgValue())) {
            return isShow;
        } else {
            isShow = true;
        }
        return isShow;
    }

    /**
     * Uses the same config test as isVoiceSearchNeedShow; when it fails the microphone entry is
     * hidden and none of the voice listeners or the wave view are set up.
     */
    private void initVoiceSearchUI() {
        AppConfigInfo appAICfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (appAICfgInfo == null) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }
        if (!"true".equals(appAICfgInfo.getCfgValue())) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }

        binding.rlRecordLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                startRecord();
            }
        });

        binding.imgRecordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopRecord only acts while rlRecord is visible, so it has to run before the
                // panel is hidden on the next line.
                stopRecord();
                binding.rlRecord.setVisibility(View.GONE);
                binding.imgReRecord.setVisibility(View.GONE);
            }
        });

        binding.imgReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                startRecord();
            }
        });

        initVoiceWaveView();

        // Html.fromHtml lets the example phrase be drawn in grey after the plain lead-in text.
        String html = "你可以试试这样说：<font color=\"#999999\">搜索价格在50-100价格区间的印花产品</font>";
        binding.tvRecordHint.setText(Html.fromHtml(html));
    }

    /**
     * Factories called lazily from MyPagerAdapter.getItem; once one returns non-null its result is
     * kept in a field and reused.
     */
    protected abstract Fragment getProFragment();

    protected abstract Fragment getGoodProFragment();

    protected abstract Fragment getNowProFragment();

    protected abstract Fragment getComFragment();


    /**
     * Pager adapter with four titled pages whose order must match the POS_ constants.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles = {"全部", "好面料", "现货面料", "商铺"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0..3 would throw, since titles has exactly four entries.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for a position not matched by any case.
            Fragment fragment = null;
            switch (position) {
                case POS_PRO:
                    if (proFragment == null) {
                        proFragment = getProFragment();
                    }
                    fragment = proFragment;
                    break;
                case POS_GOOD_PRO:
                    if (goodProFragment == null) {
                        goodProFragment = getGoodProFragment();
                    }
                    fragment = goodProFragment;
                    break;
                case POS_NOW_PRO:
                    if (nowProFragment == null) {
                        nowProFragment = getNowProFragment();
                    }
                    fragment = nowProFragment;
                    break;
                case POS_COM:
                    if (comFragment == null) {
                        comFragment = getComFragment();
                    }
                    fragment = comFragment;
                    break;
            }
            return fragment;
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "搜索引导页";
    }

    /**
     * Makes the field focusable and focused, then posts the showSoftInput request to the UI thread
     * 300 ms later instead of calling it at once.
     */
    private void showSoftInput(final EditText textView) {
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.requestFocus();
        final InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        MyApplication.runUiDelayed(() -> inputManager.showSoftInput(textView, 0), 300L);
    }

    /**
     * Wires the toolbar: the action icon starts an image scan, the "搜索" menu and the keyboard
     * search key run doSearch, and text changes drive suggestions.
     */
    private void initTitle() {
        binding.myToolbar.addMenu("搜索");
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onActionClick() {
                // Logs the tap, then asks for the image and video permissions before the scanner
                // can open.
                UMTracker.sendEvent(context, "image_search", "screen_name", "搜索引导页");
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // The scanner's result is handed to CameraGoDetail through the host
                        // activity's UI thread, and the scanner activity is then finished.
                        QRCodeUtil.startScan(context, 1, (activity, result, format) -> activity.runOnUiThread(() -> {

                            context.runOnUiThread(() -> CameraGoDetail.goDetail(activity, result));
                            activity.finish();
                        }));
                    }

                    @Override
                    public void onDeny() {
                        // On refusal, a dialog asks the user to grant camera and storage access in
                        // system settings, naming the app.
                        new AlertDialog(context)
                                .builder()
                                .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                                .setPositiveButton("好的", null)
                                .show();
                    }
                }, CommonUtils.getImageVideoPermissions());
            }

            @Override
            public void onMenuClick(int menuId) {
                doSearch();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChange(s.toString());
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is handled. The event's "object" is "产品" on tab 0 and
                // "企业" on tab 3, with none on tabs 1 and 2. The trimmed keyword is sent only when
                // it is not blank.
                String keyword = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    if (currentPosition == 0) {
                        params.put("object", "产品");
                    } else if (3 == currentPosition) {
                        params.put("object", "企业");
                    }
                    if (CommonUtils.isNotBlank(keyword)) {
                        params.put("keyword", keyword);
                    }
                    params.put("screen_name", "搜索引导列表页");
                    UMTracker.sendEvent(context, "search", params);
                    doSearch();
                }
            }
        });
    }




    /**
     * Order matters: text equal to the hint is ignored, and empty text hides the list. Blank text
     * stops before any request, so whitespace-only input such as "   " skips the hiding step and
     * leaves the old suggestions in place.
     */
    private void onSearchTextChange(String keyword) {
        if (!TextUtils.isEmpty(hint) && keyword.equals(hint)) {
            return;
        }
        if (keyword.length() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
            binding.rvHotWord.setVisibility(View.GONE);
        }
        if (StringUtil.isBlank(keyword)) {
            return;
        }
        // Tabs 0 to 2 share product suggestions; only tab 3 asks the company service.
        if (currentPosition == POS_PRO || currentPosition == POS_GOOD_PRO || currentPosition == POS_NOW_PRO) {
            getProHotWord(keyword);
        }
        if (currentPosition == POS_COM) {
            getCompHotWord(keyword);
        }
    }


    /**
     * Asks the company service for suggestions for inputText; a null list counts as empty. Error
     * and failure callbacks change nothing, so the previous list stays shown.
     */
    private void getCompHotWord(final String inputText) {
        CompanyManager.getInstance().searchHotWord(getActivity(), inputText, 10, new MspServerResponseListener<List<String>>() {
            @Override
            public void onSuccess(List<String> resultList, MspPage page) {
                if (resultList == null) {
                    resultList = new ArrayList<>();
                }
                searchHotWordAdapter.setInputString(inputText);
                searchHotWordAdapter.replaceData(resultList);
                // The list is shown only when results exist and hidden when there are none.
                if (resultList.size() > 0 && binding.rvHotWord.getVisibility() == View.GONE) {
                    binding.rvHotWord.setVisibility(View.VISIBLE);
                }
                if (resultList.size() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
                    binding.rvHotWord.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String failCode, String failText) {
            }
        });
    }

    /**
     * Same flow as getCompHotWord, but against the product service; used by tabs 0 to 2.
     */
    private void getProHotWord(final String inputText) {
        ProductManager.getInstance().searchHotWord(getActivity(), inputText, 10, new MspServerResponseListener<List<String>>() {
            @Override
            public void onSuccess(List<String> resultList, MspPage page) {
                if (resultList == null) {
                    resultList = new ArrayList<>();
                }
                searchHotWordAdapter.setInputString(inputText);
                searchHotWordAdapter.replaceData(resultList);
                if (resultList.size() > 0 && binding.rvHotWord.getVisibility() == View.GONE) {
                    binding.rvHotWord.setVisibility(View.VISIBLE);
                }
                if (resultList.size() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
                    binding.rvHotWord.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String failCode, String failText) {
            }
        });
    }

    /**
     * Hides suggestions and uses the box text as the keyword. Example: an empty box, hint "X", tab
     * 0 and no earlier paging to tab 0 search for "X". Once isChange is true, the empty string is
     * searched instead. The keyword is saved to history under the current tab's key, then the
     * result screen is opened.
     */
    private void doSearch() {
        binding.rvHotWord.setVisibility(View.GONE);
        String keyword = binding.myToolbar.getEditString();
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(hint) && currentPosition == POS_PRO && !isChange) {
            keyword = hint;
        }
        KeyboardUtils.hideSoftInput(context);
        Bundle data = new Bundle();
        data.putString("keyword", keyword);
        if (currentPosition == POS_COM) {
            SearchKeyWordsUtil.putHistoryKeyword(context, "companySearchHistoryKey", keyword);
        } else if (currentPosition == POS_NOW_PRO) {
            SearchKeyWordsUtil.putHistoryKeyword(context, "nowProductSearchHistoryKey", keyword);
        } else if (currentPosition == POS_GOOD_PRO) {
            SearchKeyWordsUtil.putHistoryKeyword(context, "goodProductSearchHistoryKey", keyword);
        } else if (currentPosition == POS_PRO) {
            SearchKeyWordsUtil.putHistoryKeyword(context, "productSearchHistoryKey", keyword);
        }
        data.putInt("position", currentPosition);
        // Price bounds come from the last voice-derived aiKeywordContent. The field is not cleared
        // here, so a later typed search still carries them until a voice result clears it.
        if (null != aiKeywordContent && null != aiKeywordContent.getValue() && StringUtil.isNotBlank(aiKeywordContent.getValue().getPriceLower())) {
            data.putString("proPriceLower", String.valueOf(aiKeywordContent.getValue().getPriceLower()));
        }
        if (null != aiKeywordContent && null != aiKeywordContent.getValue() && StringUtil.isNotBlank(aiKeywordContent.getValue().getPriceUpper())) {
            data.putString("proPriceUpper", String.valueOf(aiKeywordContent.getValue().getPriceUpper()));
        }
        // The Bundle carries "keyword", "position" and, when set, "proPriceLower" and
        // "proPriceUpper".
        ARouterHelper.build("/activity_main_common/main_search_result").with(data).navigation();
    }

    /**
     * Sets up the recording animation: colour, left-right mode and a symmetric run of bar heights
     * rising from 8 to 50 and back, padded by two header and two footer entries of 4.
     */
    private void initVoiceWaveView() {
        VoiceWaveView waveView = binding.waveV;
        waveView.setLineColor(Color.parseColor("#FFD698"));
        //波形模式
        waveView.setWaveMode(WaveMode.LEFT_RIGHT);

        //添加头部间距
        waveView.addHeader(4);
        waveView.addHeader(4);
        //添加身体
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
        //添加尾部间距
        waveView.addFooter(4);
        waveView.addFooter(4);
    }


    /**
     * Created lazily in startRecord and released and nulled when the recognizer reports
     * STATE_CLOSE, so each session may build a new one.
     */
    private AudioRecord mAudioRecorder;
    /**
     * Pending 15-second auto-stop; startTimer and stopTimer keep at most one alive.
     */
    private Timer recordTimer;
    /**
     * Fetched once and cached, so later recordings skip the token request.
     */
    private String speechToken;
    /**
     * Last parsed voice keyword result; doSearch reads its price bounds, and failed voice lookups
     * set it to null.
     */
    private AIKeywordInfo.AiKeywordContent aiKeywordContent;

    /**
     * The wave animation starts before permission is asked; on refusal nothing else happens. On
     * grant it starts the timer, shows the panel and builds the recorder if needed. It then starts
     * the recognizer with the cached token or after fetching one. If the fetch fails the
     * recognizer never starts, but the timer still fires later.
     */
    private void startRecord() {
        binding.waveV.start();
        String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                startTimer();
                binding.rlRecord.setVisibility(View.VISIBLE);
                binding.imgReRecord.setVisibility(View.GONE);
                binding.tvAsr.setText("请说，我在聆听");
                binding.tvRecordHint.setVisibility(View.VISIBLE);
                binding.waveV.setVisibility(View.VISIBLE);
                if (mAudioRecorder == null) {
                    // 16000 Hz mono 16-bit PCM is 32000 bytes per second, so the 2560-byte buffer
                    // holds about 80 ms of audio.
                    mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 2560);
                }
                if (StringUtil.isBlank(speechToken)) {
                    AliSpeechTransManager.getInstance().getSpeechToken(context, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String token) {
                            speechToken = token;
                            initSpeechRecognizer(token);
                            SpeechRecognizerUtil.start();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String failureCode, String msg) {

                        }

                    });
                } else {
                    initSpeechRecognizer(speechToken);
                    SpeechRecognizerUtil.start();
                }
            }

            @Override
            public void onDeny() {

            }
        }, PERMISSIONS);
    }

    /**
     * Registers the recognizer callback. Recognition events update views only through
     * MyApplication.runUi, and the audio callbacks drive the AudioRecord instance.
     */
    private void initSpeechRecognizer(String speechToken) {
        SpeechRecognizerUtil.initSpeechRecognizer(context, speechToken, new INativeNuiCallback() {
            @Override
            public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, int arg2, KwsResult kwsResult, final AsrResult asrResult) {
                Log.e("TAG", "nui_instance EVENT ==" + nuiEvent);
                // Final result: the auto-stop timer is cancelled, and the JSON is parsed into
                // SpeechModel. If it holds text, that text is shown and sent for AI keyword
                // extraction. Otherwise the retry prompt appears.
                if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                    stopTimer();
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtil.isNotBlank(asrResult.asrResult)) {
                                final SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                                if (null != speechModel && null != speechModel.getPayload() && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                    String result = speechModel.getPayload().getResult();
                                    binding.tvAsr.setText(result);
                                    AliSpeechTransManager.getInstance().getAiKeyword(context, result, new ServerResponseListener<AIKeywordInfo>() {
                                        @Override
                                        public void onSuccess(AIKeywordInfo info) {
                                            if (null != info && !StringUtil.isBlank(info.getContent())) {
                                                final AIKeywordInfo.AiKeywordContent aiKeywordContent = JSON.parseObject(info.getContent(), AIKeywordInfo.AiKeywordContent.class);
                                                if (null != aiKeywordContent.getValue() && aiKeywordContent.getValue().isHasKeyword()) {
                                                    binding.myToolbar.setEditString(aiKeywordContent.getValue().getKeyword());
                                                    // The parsed content must be stored before doSearch
                                                    // so its price bounds go into the search Bundle.
                                                    BaseSearchHistoryFragment.this.aiKeywordContent = aiKeywordContent;
                                                    doSearch();
                                                    // Runs after the search has been routed; it hides
                                                    // the panel and stops the recognizer.
                                                    stopRecord();
                                                } else {
                                                    // No keyword was found, so old price bounds are
                                                    // dropped and the retry button is shown with the
                                                    // wave hidden.
                                                    BaseSearchHistoryFragment.this.aiKeywordContent = null;
                                                    binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                                    binding.tvRecordHint.setVisibility(View.VISIBLE);
                                                    binding.imgReRecord.setVisibility(View.VISIBLE);
                                                    binding.waveV.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // This clears the fragment field, since the local of
                                                // the same name exists only in the branch above; the
                                                // panel is left unchanged on this path.
                                                aiKeywordContent = null;
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            aiKeywordContent = null;
                                        }

                                        @Override
                                        public void onFailed(String failureCode, String msg) {
                                            aiKeywordContent = null;
                                        }
                                    });

                                } else {
                                    // The result held no text, so the retry button and hint are
                                    // shown.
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
                } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT ||
                        nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                    // Interim and sentence-end events only show the text so far and hide the
                    // example hint; the timer keeps running.
                    MyApplication.runUi(() -> {
                        if (StringUtil.isNotBlank(asrResult.asrResult)) {
                            final SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                            if (null != speechModel && null != speechModel.getPayload()) {
                                if (StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                    binding.tvRecordHint.setVisibility(View.GONE);
                                    String result = speechModel.getPayload().getResult();
                                    binding.tvAsr.setText(result);
                                }

                            }
                        }
                    });
                } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
                    // On recognizer error the timer is cancelled and the retry state is shown with
                    // the wave hidden.
                    stopTimer();
                    MyApplication.runUi(() -> {
                        binding.tvAsr.setText("未能识别，请点击麦克风重试");
                        binding.tvRecordHint.setVisibility(View.VISIBLE);
                        binding.imgReRecord.setVisibility(View.VISIBLE);
                        binding.waveV.setVisibility(View.GONE);
                    });
                }

            }

            @Override
            public int onNuiNeedAudioData(byte[] bytes, int len) {
                // Returns -1 when the recorder is not initialized; otherwise returns what
                // AudioRecord.read returns for up to len bytes.
                if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    return -1;
                }
                return mAudioRecorder.read(bytes, 0, len);
            }

            @Override
            public void onNuiAudioStateChanged(Constants.AudioState audioState) {
                Log.e("TAG", "nui_instance audioState ==" + audioState);
                // The recorder follows the recognizer's audio state: open starts capture, pause
                // stops it, close releases it and nulls the field so startRecord builds a new one.
                if (audioState == Constants.AudioState.STATE_OPEN) {
                    mAudioRecorder.startRecording();
                } else if (audioState == Constants.AudioState.STATE_CLOSE) {
                    mAudioRecorder.release();
                    mAudioRecorder = null;
                } else if (audioState == Constants.AudioState.STATE_PAUSE) {
                    mAudioRecorder.stop();
                }
            }

            @Override
            public void onNuiAudioRMSChanged(float val) {

            }

            @Override
            public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

            }
        });
    }


    /**
     * Cancels any pending timer first, so only one 15000 ms auto-stop is ever scheduled.
     */
    private void startTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        recordTimer = new Timer();
        recordTimer.schedule(new RecordStopTask(), 15000);
    }

    private void stopTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * Runs on the Timer's own thread and posts the recognizer stop to the UI thread.
     */
    public class RecordStopTask extends TimerTask {
        @Override
        public void run() {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    SpeechRecognizerUtil.stop();
                }
            });
        }
    }

    /**
     * Acts only while the panel is visible, so repeated calls do nothing. It resets the prompt
     * text and hint for the next session and stops the recognizer.
     */
    private void stopRecord() {
        if (binding.rlRecord.getVisibility() == View.VISIBLE) {
            binding.rlRecord.setVisibility(View.GONE);
            binding.tvAsr.setText("请说，我在聆听");
            binding.tvRecordHint.setVisibility(View.VISIBLE);
            SpeechRecognizerUtil.stop();
        }
    }


    /**
     * Puts the microphone button above the keyboard with a bottom margin of event.yPosition, and
     * only when voice search is enabled. Any other state hides it.
     */
    @Subscribe
    public void onEventMainThread(KeyboardUtils.SoftInputStateEvent event) {
        // state 1：软键盘弹出
        if (1 == event.state && isVoiceSearchNeedShow()) {
            binding.rlRecordLogo.setVisibility(View.VISIBLE);
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlRecordLogo.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, event.yPosition);
            binding.rlRecordLogo.setLayoutParams(layoutParams);
        } else {
            binding.rlRecordLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The recognizer is released on every stop; each later startRecord calls
        // initSpeechRecognizer again before starting.
        SpeechRecognizerUtil.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending auto-stop so its task cannot run after the fragment is gone, then
        // drops the EventBus subscription taken in initData.
        stopTimer();
        EventBus.getDefault().unregister(this);
    }
}
