/*
 * Shows a service introduction page in a WebView, with an agreement tick box and a confirm button
 * that opens FlBroPersonalActivity. initData builds the extra headers. initUI sets up the WebView,
 * which loads URL at once, makes the agreement title tappable and requests the personal info. The
 * confirm button gets its listener only when that request answers. On success it demands the tick
 * first; on failure or error it skips that check. The lifecycle overrides put page-trace calls
 * around each super call.
 */
package com.cn.elvilix.findcloth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.elvilix.findcloth.activity.bro.FlBroPersonalActivity;
import com.cn.elvilix.findcloth.databinding.FlActivityServiceIntroBroBinding;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.HashMap;

/**
 * 布匹小哥服务条约
 */

@Deprecated
public class FLBroServiceIntroActivity extends SimpleTitleViewBindingActivity<FlActivityServiceIntroBroBinding> {

    /**
     * Sent with the first load and with every http(s) link the WebView client intercepts; null
     * until initData runs.
     */
    protected HashMap<String, String> extraHeaders;

    /**
     * Preference key set to true when the personal-info request succeeds.
     */
    public static final String KEY_BRO_SERVICE_RULE = "key_bro_service_rule";

    /**
     * The agreement page opened from the clickable span; URL is the intro page under the same
     * path.
     */
    public static final String PROTOCOL_URL = "https://m.tnc.example/findcloth/worker/service";
    public static final String URL = PROTOCOL_URL + "/intro";

    @Override
    public void initUI() {
        initWebView();
        // The tick view's selected state is the only record of agreement that the confirm button
        // checks.
        binding.imgTick.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        SpannableString msp = new SpannableString("我已阅读并同意《找布小哥协议》");
        // The span covers characters 7 to 15. The seven-character prefix ends at 7, and the
        // eight-character 《…》 title fills 7–15, which is the end of the string.
        msp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#407AFE"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bd = new Bundle();
                bd.putString("url", PROTOCOL_URL);
                bd.putString("title", "找布小哥协议");
                CommonUtils.jumpTo(context, TncWebViewActivity.class, bd);
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(msp);
        // Until this request answers, tvOk has no click listener at all.
        getInfo();
    }

    private void initWebView() {
        WebSettings settings = binding.webview.getSettings();
        String userAgent = settings.getUserAgentString();
        // Appends a tncApp/ marker and the app's rs value to the WebView's default user agent.
        settings.setUserAgentString(userAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDomStorageEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient());
        //非http(s)链接交给系统处理，其余链接带上额外请求头在当前页面加载
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL lets the WebView handle it by default.
                if (null == url) {
                    return false;
                }
                try {
                    // Non-http(s) schemes go to an ACTION_VIEW intent. If parsing or starting the
                    // activity throws, the exception is dropped, and returning true still keeps
                    // the WebView from loading that URL.
                    if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // http(s) links are reloaded in this view so the extra headers go with them;
                // returning true stops the default load from running as well.
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        addSecureJS(binding.webview);
        loadUrl();
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces; any exception is
     * printed and ignored.
     */
    private void addSecureJS(WebView aWebView) {
        if (aWebView == null) {
            return;
        }
        try {
            aWebView.getSettings().setAllowFileAccess(false);
            aWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            aWebView.removeJavascriptInterface("accessibility");
            aWebView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUrl() {
        binding.webview.loadUrl(URL, extraHeaders);
    }

    @Override
    public void initData() {
        extraHeaders = new HashMap<>();
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "服务介绍");
    }

    private void getInfo() {
        FindClothManager.getInstance().getBroPersonalInfo(context, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo info) {
                // The flag is written on every success, even when info is null or has no broId.
                SharedPrefsUtil.putValue(context, KEY_BRO_SERVICE_RULE, true);
                binding.tvOk.setOnClickListener(v -> {
                    if (binding.imgTick.isSelected()) {
                        // With a non-blank broId the info is passed as a parcelable extra;
                        // otherwise the page opens with no extras.
                        if (info != null && !StringUtil.isBlank(info.getBroId())) {
                            Bundle bd = new Bundle();
                            bd.putParcelable("com/elvilix/module/info", info);
                            CommonUtils.jumpTo(context, FlBroPersonalActivity.class, bd);
                        } else {
                            CommonUtils.jumpTo(context, FlBroPersonalActivity.class);
                        }
                        // Finishing removes this page, so Back from the personal page does not
                        // return here.
                        finish();
                    } else {
                        ToastUtil.showToast("请阅读并同意相关协议！");
                    }

                });
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                // On a failed request the button skips the tick check and opens the page without
                // extras; onError below does the same.
                binding.tvOk.setOnClickListener(v -> {
                    CommonUtils.jumpTo(context, FlBroPersonalActivity.class);
                    finish();
                });
            }

            @Override
            public void onError() {
                binding.tvOk.setOnClickListener(v -> {
                    CommonUtils.jumpTo(context, FlBroPersonalActivity.class);
                    finish();
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace comes before super.onCreate, and the page-trace begin/end pair
        // surrounds it, so the measured span covers the framework's creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // The begin/end pair surrounds super.onResume; the launch trace comes after it with a
        // false flag, unlike the other launch-trace calls.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块服务介绍页";
    }

    /**
     * Together with getTrackerName this opts the page into tracking under that name.
     */
    @Override
    public boolean isTracker() {
        return true;
    }
}
