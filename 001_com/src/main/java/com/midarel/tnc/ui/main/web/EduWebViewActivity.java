/*
 * Hosts an H5 page in a WebView and exposes a "msAndroid" JavaScript bridge. Through it the page
 * can read the cached user's name and id, open in-app routes, start WeChat or Alipay mini-program
 * payments and open the share dialog. initData registers the activity with EventBus, so payment
 * results arrive as events; their handlers call the page's payFinish function or open a result
 * page, and onDestroy unregisters. Page titles reported by the chrome client replace the title bar
 * text. The share menu item hands sharing to the page through sendShareEvent.
 */
package com.midarel.tnc.ui.main.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cn.elvilix.R;
import com.cn.elvilix.module.base.uppay.WXPayType;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.webview.TncPayWebViewActivity;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.model.H5UserTransInfo;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

public class EduWebViewActivity extends TncPayWebViewActivity {

    /**
     * WeChat API handle created in initData and used only by goWxMiniProgramPay to send the
     * mini-program launch request.
     */
    private IWXAPI api;

    @Override
    public void initData() {
        super.initData();

        // Registered here and unregistered in onDestroy, so the two @Subscribe payment handlers
        // below receive events only during that span.
        EventBusUtil.register(this);
        shareInfo = new ShareInfo();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "hasShare" extra gives false; with no extras bundle at all, eduHasShare
            // keeps its previous value.
            eduHasShare = bundle.getBoolean("hasShare", false);
        }
    }

    @Override
    public void addJavascriptInterface() {
        // The page calls the JsCallClass methods through this name, for example
        // msAndroid.goShare(json).
        binding.webview.addJavascriptInterface(new JsCallClass(), "msAndroid");
    }

    @Override
    public void initWebChromeClient() {
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo) {
            @Override
            public void onReceivedTitle(WebView webview, final String text) {
                super.onReceivedTitle(webview, text);
                // Blank titles are ignored, so the bar keeps the last non-blank title instead of
                // going empty.
                if (StringUtil.isNotBlank(text)) {
                    title = text;
                    setMiddleView(true, title);
                }
            }
        });
    }

    public class JsCallClass {

        @JavascriptInterface
        public void getUserPersonalInfo() {
            H5UserTransInfo userInfo = new H5UserTransInfo();
            userInfo.setUserName(CacheDataManager.getInstance().getUserName());
            userInfo.setAccountId(CacheDataManager.getInstance().getUserId());
            String json = JSON.toJSONString(userInfo);
            // The user-info JSON is encoded a second time, so callbackGetUserInfo receives one
            // quoted, escaped string rather than an object and has to parse it itself.
            runOnUiThread(() -> binding.webview.loadUrl(String.format("javascript:callbackGetUserInfo(%s)", JSON.toJSONString(json))));
        }

        @JavascriptInterface
        public void goPageRoute(final String url) {
            // Null or empty URLs are dropped; any other value is passed to TncUrlParseUtil under
            // the "url" key, and that utility chooses the destination.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        }

        @JavascriptInterface
        public void goWxMiniProgramPay(final String payPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Without WeChat installed, the user only sees a toast and no request is sent.
                    if (!CommonUtils.isWxExist(context)) {
                        Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_WX_MINI_PROGRAM_ID";
                        // The page's payPath is used unchanged as the mini-program path; an
                        // exception while building or sending is only printed.
                        req.path = payPath;
                        req.miniprogramType = WXPayType.getWXPayType(); //正式版:0，测试版:1，体验版:2
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goAliPayMiniProgramPay(final String payPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same guard as the WeChat path: if the Alipay app is missing, the user gets a
                    // toast and no pay request is sent.
                    if (!CommonUtils.isAliPayInstalled(context)) {
                        Toast.makeText(context, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        // 支付宝小程序支付渠道
                        UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
                        unifyPayRequest.payChannel = "04";
                        unifyPayRequest.payData = payPath;
                        UnifyPayPlugin.getInstance(context).sendPayRequest(unifyPayRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goShare(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Blank input, or JSON that parses to null, returns here without changing
                    // shareInfo.
                    if (StringUtil.isBlank(json)) {
                        return;
                    }
                    JSONObject shareJson = JSON.parseObject(json);
                    if (shareJson == null) {
                        return;
                    }
                    // Reads the keys "title", "content" and "url", where "url" becomes the share
                    // image URL; initShareInfo runs before showShareDialog, which receives the raw
                    // JSON string.
                    shareInfo = new ShareInfo(shareJson.getString("title"), shareJson.getString("content"));
                    shareInfo.setShareImgUrl(shareJson.getString("url"));
                    initShareInfo();
                    showShareDialog(json);
                }
            });
        }

    }

    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        if (event.isSuccess) {
            if (StringUtil.isNotBlank(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", event.url);
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                finish();
            }
        } else {
            binding.webview.loadUrl(String.format("javascript:payFinish('%s')", "1001"));
            CommonUtils.jumpTo(context, EduWebViewActivity.class);
        }
    }

    @Subscribe
    public void onEventMainThread(final AliMiniProgramPayEvent event) {
        // Because delivery may happen off the UI thread, the WebView call is posted to it; the
        // event's errCode goes straight to payFinish.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webview.loadUrl(String.format("javascript:payFinish('%s')", event.errCode));
                CommonUtils.jumpTo(context, EduWebViewActivity.class);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // The page's sendShareEvent function starts sharing. Every item is reported as
            // handled, so no item falls through to the superclass.
            binding.webview.loadUrl("javascript:sendShareEvent()");
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
