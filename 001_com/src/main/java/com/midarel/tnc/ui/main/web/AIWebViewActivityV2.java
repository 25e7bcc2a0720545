/*
 * Hosts a web chat page in a WebView and bridges it to native search navigation, status-bar
 * height, speech recognition and speech playback. initData requests a speech token; only its
 * success path initializes the recognizer, and the same token later initializes text-to-speech on
 * first use. The page drives recording through startAIVoice, which creates an AudioRecord that the
 * recognizer callbacks open, read and close, and recognized text is buffered in voiceStr until the
 * page stops recording. File-chooser results come back through onActivityResult and are handed to
 * the pending upload callbacks held by webViewHandler. Clear and delete events from the settings
 * screen arrive over EventBus and are forwarded to page scripts.
 */
package com.midarel.tnc.ui.main.web;

import android.Manifest;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.KwsResult;
import com.cn.elvilix.databinding.MainActivityAiServiceBinding;
import com.cn.elvilix.findcloth.AndroidBug5497Workaround;
import com.cn.elvilix.module.base.webview.WebViewUtil;
import com.cn.elvilix.speech.AudioPlayerCallback;
import com.cn.elvilix.speech.IMainRecorderCallback;
import com.cn.elvilix.speech.SpeechModel;
import com.cn.elvilix.speech.SpeechRecognizerUtil;
import com.cn.elvilix.speech.TtsUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.thrid.AliSpeechTransManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AIWebViewActivityV2 extends BaseViewBindingActivity<MainActivityAiServiceBinding> implements INativeNuiCallback, IMainRecorderCallback {

    /**
     * Also passed to WebViewHandler, so chooser results for web uploads return here with this
     * request code and are matched in onActivityResult.
     */
    private static final int PHOTO_REQUEST = 100;
    public static final int VIDEO_REQUEST = 101;

    /**
     * Evaluated once when the class is initialized, so MyApplication.app() must already return the
     * application by the time this class is first touched.
     */
    public static final String IMG_SAVE_PATH = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/QFC_EXHIBITION/";

    private String url;
    /**
     * Holds the pending upload callbacks mUploadMessage and mUploadMessageLarge; onActivityResult
     * completes whichever one is set.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this, PHOTO_REQUEST);
    private String webTitle;

    /**
     * Stays null until the token request succeeds; startAIVoiceBroadcasting returns early while it
     * is blank.
     */
    private String token;

    // 录音
    private AudioRecord mAudioRecorder;
    /**
     * Set from the page's status string before any branching, and read by onNuiEventCallback to
     * choose between sending a result at once ("0") or holding it in voiceStr.
     */
    private String voiceRecordState = "0";//0 语音已经停止  1 当前录音中

    /**
     * Latest recognized sentence not yet sent to the page; cleared after delivery, on cancel, or
     * when a result is blank.
     */
    private String voiceStr;


    @Override
    public void initData() {
        // Paired with the unregister call in onDestroy; the two onEventMainThread subscribers
        // below depend on this registration.
        EventBus.getDefault().register(this);
        url = getIntent().getStringExtra("url");

        //获取阿里云语音的token 进行语音AI的初始化
        AliSpeechTransManager.getInstance().getSpeechToken(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                token = s;
                //初始化语音识别
                SpeechRecognizerUtil.initSpeechRecognizer(context, token, AIWebViewActivityV2.this);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }


    @Override
    public void initBaseUI() {

        // The status-bar placeholder takes exactly the status bar height, since onCreate makes the
        // bar transparent and the page would otherwise draw under it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);

        // Each page title received is copied into the header text view.
        WebViewUtil.initWeb(context, binding.webview, new DefaultWebChromeClient(context, webViewHandler) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                webTitle = title;
                binding.tvAiName.setText(webTitle);
            }
        }, new InfoJsCallClass(context, binding.webview), new WebViewClient());

        binding.webview.loadUrl(url);

        binding.imgVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, AISettingActivity.class);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before any content
        // view is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentAndTextBlack(AIWebViewActivityV2.this);
        StatusBarUtil.setStatusBarTransparency(this);
        //解决软键盘覆盖webView底部的问题
        AndroidBug5497Workaround.assistActivity(this);
    }

    // 转义后再拼入 JS 单引号字符串，避免文本中的引号等字符破坏脚本
    private static String escapeJs(String text) {
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example it's plus a newline becomes it\'s\n, which stays inside one
        // quoted JS string.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }


    /**
     * Methods annotated with JavascriptInterface are called on a WebView background thread, so any
     * work that touches views or loadUrl is posted to the UI thread.
     */
    public class InfoJsCallClass extends WebViewUtil.QfcJsCallClass {
        public InfoJsCallClass(FragmentActivity context, WebView webview) {
            super(context, webview);
        }


        /**
         * 搜索产品
         * JS ==> Native
         */
        @JavascriptInterface
        public void searchPro(String keyWord) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyWord);
            // The app type picks both the route and the extra: "TNC" opens the common search
            // result with position 0, any other type opens the main search result with
            // firstFragment 1; keyword is sent either way.
            if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
                bundle.putInt("position", 0);
                ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
            } else {
                bundle.putInt("firstFragment", 1);
                ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
            }
        }

        //查询刘海高度
        // JS ==>   Native
        @JavascriptInterface
        public void getStatusBarHeight() {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    Log.e("callbackStatusBarHeight", "callbackStatusBarHeight ++ " + UIUtil.pxToDp(context, StatusBarUtil.getStatusBarHeight(context)));
                    // The height is converted from pixels to dp before being passed as a quoted
                    // string argument to callbackStatusBarHeight.
                    binding.webview.loadUrl(String.format("javascript:callbackStatusBarHeight('%s')", UIUtil.pxToDp(context, StatusBarUtil.getStatusBarHeight(context))));
                }
            });
        }


        // JS ==>   Native
        @JavascriptInterface
        public void startAIVoice(String state) {
            //1表示开始 0表示结束 -1表示取消
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // state is JSON such as {"status":"1"}; a blank string, or a recognizer that
                    // is not yet initialized, ends the call without any reply to the page.
                    if (StringUtil.isBlank(state)) {
                        return;
                    }
                    if (!SpeechRecognizerUtil.ismInit()) {
                        return;
                    }
                    RecordVoiceState recordVoiceState = JSON.parseObject(state, RecordVoiceState.class);
                    if (recordVoiceState == null) {
                        return;
                    }
                    // Stored before the branches so a recognition result arriving later sees the
                    // newest status.
                    voiceRecordState = recordVoiceState.getStatus();
                    if ("1".equals(recordVoiceState.getStatus())) {
                        //开始录音
                        String[] mRecordPermissions = {Manifest.permission.RECORD_AUDIO};
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mRecordPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
                        }
                        // The recorder is created only after permission is granted;
                        // SpeechRecognizerUtil.start then leads to onNuiAudioStateChanged and
                        // onNuiNeedAudioData, which use this recorder.
                        RxPermissionUtil.requestPermissionV2(context, "", new RxPermissionUtil.PermissionListener() {
                            @Override
                            public void onGrant() {
                                // Parameters are 16000 Hz sample rate, mono, 16-bit PCM and a
                                // 2560-byte buffer.
                                mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000, AudioFormat.CHANNEL_IN_MONO,
                                        AudioFormat.ENCODING_PCM_16BIT, 2560);
                                SpeechRecognizerUtil.start();
                            }

                            @Override
                            public void onDeny() {
                                Toast.makeText(context, "录音权限被禁止，语音功能无法使用~", Toast.LENGTH_SHORT).show();
                            }
                        }, new RxPermissionUtil.NeedRequestListener() {
                            @Override
                            public void need() {
                                // Tells the page with "0" that the record permission has to be
                                // requested.
                                binding.webview.loadUrl(String.format("javascript:callBackAIAudioAuthStatus('%s')", "0"));
                            }
                        }, mRecordPermissions);
                    }
                    if ("0".equals(recordVoiceState.getStatus())) {
                        // Stopping first and then sending any held text delivers the last sentence
                        // once; clearing voiceStr keeps it from being sent again by a later
                        // result.
                        SpeechRecognizerUtil.stop();
                        if (StringUtil.isNotBlank(voiceStr)) {
                            binding.webview.loadUrl(String.format("javascript:callBackAIAudioText('%s')", escapeJs(voiceStr)));
                            voiceStr = "";
                        }
                    }
                    if ("-1".equals(recordVoiceState.getStatus())) {
                        // A cancel ("-1") stops recognition and drops the held text without
                        // notifying the page.
                        SpeechRecognizerUtil.stop();
                        voiceStr = "";
                    }
                }
            });
        }

        // JS ==>   Native
        @JavascriptInterface
        public void startAIVoiceBroadcasting(String resultJson) {
            // initTts needs the token, so nothing is played before the token request has
            // succeeded; these early returns send nothing back to the page.
            if (StringUtil.isBlank(token)) {
                return;
            }
            if (StringUtil.isBlank(resultJson)) {
                return;
            }
            TtsInfo ttsInfo = JSON.parseObject(resultJson, TtsInfo.class);
            if (ttsInfo == null) {
                return;
            }
            // TTS is initialized lazily on the first broadcast; only playOver is handled, and it
            // tells the page on the UI thread that playback has ended.
            if (!TtsUtil.isIsInit()) {
                TtsUtil.initTts(context, token, new INativeTtsCallback() {
                    @Override
                    public void onTtsEventCallback(TtsEvent ttsEvent, String taskId, int retCode) {

                    }

                    @Override
                    public void onTtsDataCallback(String info, int infoLen, byte[] bytes) {

                    }

                    @Override
                    public void onTtsVolCallback(int volume) {

                    }
                }, new AudioPlayerCallback() {

                    @Override
                    public void playStart() {

                    }

                    @Override
                    public void playOver() {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                binding.webview.loadUrl("javascript:callBackAIVoiceBroadcastingEnd()");
                            }
                        });
                    }
                });
            }
            // ttsInfo.getText() is null when the JSON has no "text" field.
            TtsUtil.startTts(ttsInfo.getText());
        }

        // JS ==>   Native
        @JavascriptInterface
        public void stopAIVoiceBroadcasting() {
            TtsUtil.stopTts();
        }
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, AsrResult asrResult) {
        // Posted to the UI thread because the handler calls loadUrl and writes voiceStr, which
        // startAIVoice also changes on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Trace: a result "hello" arriving while status is "1" is only kept in voiceStr,
                // and the later status "0" from the page sends it; if the page already sent "0",
                // it is sent at once and cleared.
                if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                    String asrMsg = "";
                    if (StringUtil.isNotBlank(asrResult.asrResult)) {
                        SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                        if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                            asrMsg = speechModel.getPayload().getResult();
                            voiceStr = asrMsg;
                            Log.e("", "Constants.NuiEvent.EVENT_ASR_RESULT == " + voiceStr);
                            if ("0".equals(voiceRecordState)) {
                                binding.webview.loadUrl(String.format("javascript:callBackAIAudioText('%s')", escapeJs(voiceStr)));
                                voiceStr = "";
                            }
                        } else {
                            // A payload with no result text clears any held text, so an older
                            // sentence is not sent after an empty one.
                            voiceStr = "";
                        }
                    } else {
                        voiceStr = "";
                    }
                } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
                    // On a recognition error the page is notified, but voiceStr is left unchanged.
                    binding.webview.loadUrl("javascript:callBackAIAudioTextError()");
                }
            }
        });
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        // The recorder is null until permission has been granted at least once, so audio state
        // changes before that are ignored.
        if (mAudioRecorder == null) {
            return;
        }
        // Open starts capture, close releases the recorder, and pause stops it without releasing
        // it.
        if (state == Constants.AudioState.STATE_OPEN) {
            mAudioRecorder.startRecording();
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            mAudioRecorder.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            mAudioRecorder.stop();
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] bytes, int len) {
        // Returns 0 with no recorder, -1 when the recorder failed to initialize, otherwise the
        // count AudioRecord.read wrote into the SDK's buffer, up to len bytes.
        if (mAudioRecorder == null) {
            return 0;
        }
        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            return -1;
        }
        int readSize = mAudioRecorder.read(bytes, 0, len);
        return readSize;
    }

    @Override
    public int onRecorderData(byte[] bytes, int size, boolean vad) {
        return 0;
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {

    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

    }


    /**
     * Both events come from the settings screen and are forwarded to the page, which handles the
     * clear or delete itself.
     */
    @Subscribe
    public void onEventMainThread(AISettingActivity.AIClearEvent event) {
        binding.webview.loadUrl("javascript:callBackAIMessages()");
    }

    @Subscribe
    public void onEventMainThread(AISettingActivity.AIDelEvent event) {
        binding.webview.loadUrl("javascript:callBackAIDeleteHistory()");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three cases: a successful photo pick, a successful video pick, and any other result for
        // either request code, which completes the upload with null.
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // Nothing is pending, so there is no callback to complete.
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }
            ArrayList<String> pathList = ChooseImageHelper.onActivityResult(this, data, requestCode);
            // An empty selection still completes the pending callback with null so the page's
            // chooser is closed.
            if (pathList == null || pathList.isEmpty()) {
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, null);
                } else {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
                return;
            }
            // The newer callback takes a Uri array and is preferred; the older one receives one
            // compressed file built from the first path.
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, pathList);
                return;
            }
            if (webViewHandler.mUploadMessage != null) {
                File file = ImageCompressHelper.getCompressedFile(context, new File(pathList.get(0)));
                webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(file));
            }
        } else if (requestCode == VIDEO_REQUEST && resultCode == RESULT_OK) {
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }
            // Every picked path is measured and compared with 100; the first one above that shows
            // a toast and returns without calling either callback.
            List<String> pathList = Matisse.obtainPathResult(data);
            for (String path : pathList) {
                double sizeByType = FileSizeUtil.getFileOrFilesSize(path, 3);
                if (sizeByType > 100) {
                    ToastUtil.showToast("视频最大不能超过100M~");
                    return;
                }
            }
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, (ArrayList<String>) pathList);
                return;
            }
            if (webViewHandler.mUploadMessage != null) {
                File file = ImageCompressHelper.getCompressedFile(context, new File(pathList.get(0)));
                webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(file));
            }

        } else if (requestCode == VIDEO_REQUEST || requestCode == PHOTO_REQUEST) {
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null);
                return;
            }
            if (webViewHandler.mUploadMessage != null) {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        }
    }


    /**
     * Only the first path is used and compressed; results stay null when the result is not OK, the
     * list is null or empty, or the first path is null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> pathList) {
        if (requestCode != PHOTO_REQUEST && requestCode != VIDEO_REQUEST) {
            return;
        }
        if (webViewHandler.mUploadMessageLarge != null) {
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == RESULT_OK && pathList != null && !pathList.isEmpty()) {
                // take the first one
                String compressPath = pathList.get(0);
                if (compressPath != null) {
                    // save it as Uri
                    File file = ImageCompressHelper.getCompressedFile(context, new File(compressPath));
                    results = new Uri[]{Uri.fromFile(file)};
                }
            }
            webViewHandler.mUploadMessageLarge.onReceiveValue(results);
            return;
        }
    }


    @Override
    public void onBackPressed() {
        // Back moves through the WebView history first and closes the screen only when no history
        // is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the recognizer and TTS set up during this screen's life before dropping the
        // EventBus subscription.
        SpeechRecognizerUtil.release();
        TtsUtil.release();

        EventBus.getDefault().unregister(this);
    }


    /**
     * Parsed from the page's broadcast JSON, for example {"text":"hi"}; only text is read.
     */
    public static class TtsInfo {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


    /**
     * Parsed from the page's voice JSON; status holds "1" to start, "0" to stop and send, or "-1"
     * to cancel.
     */
    public static class RecordVoiceState {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


}
