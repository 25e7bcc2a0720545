/*
 * Shows a full-screen web page that talks to the app through a JavaScript bridge. initData reads
 * the url and title from the intent extras and keeps the url's host. initBaseUI then configures
 * the WebView, installs the bridge as msAndroid, writes the login cookies and requests a jwt. Only
 * when a token arrives does it store the token and load the page; otherwise it closes the screen.
 * Links whose host isTrustedHost rejects go to an outside app. Page calls into JsCallClass are
 * moved onto the UI thread and drive chat, dialing, sharing and exhibition selection, and several
 * of them share the exhibitionId preference.
 */
package com.midarel.exhibition.ui.live;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.exhibition.databinding.LiveActivityBindWebNoTitleBinding;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.manager.ExhibitionInfoManager;
import com.midarel.exhibition.manager.ExhibitionLiveManager;
import com.midarel.exhibition.model.ExhibitionJwtInfo;
import com.midarel.exhibition.model.ExhibitionLiveInfoParam;
import com.midarel.exhibition.model.ExhibitionUserInfo;
import com.midarel.exhibition.model.LiveRecordInfo;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

public class WebViewNoTitleActivity extends BaseViewBindingActivity<LiveActivityBindWebNoTitleBinding> {

    /**
     * Set only after the page asks to share, and its presence decides whether activity results go
     * to UMShareAPI.
     */
    private ShareHelper shareHelper;
    /**
     * 加载的url
     */
    protected String url;

    /**
     * Host of the page this screen was opened with; it and the cookie's hosts load here, beside the bridge.
     */
    private String trustedHost;

    /**
     * 标题
     */
    private String title;

    /**
     * Read once when the activity object is built. getExhibitionJwt sends this value, while
     * initBaseUI reads the cache again.
     */
    private String ssoSign = CacheDataManager.getInstance().getSsoSign();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            // Share results can only arrive after yzShareClick has built a helper, so other
            // results skip the share SDK.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Bundle mBundle = getIntent().getExtras();
        title = mBundle.getString("title", "");
        url = mBundle.getString("url", "");
        trustedHost = Uri.parse(url).getHost();

    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initBaseUI() {
        WebSettings webSettings = binding.wv.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(false);// 不支持缩放
        // 设置支持javaScript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);// 禁止缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 设置HTML5【本地存储】功能有效
        webSettings.setDomStorageEnabled(true);
        binding.wv.setWebChromeClient(new WebChromeClient());
        binding.wv.setWebViewClient(new WebViewClient() {

            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // Navigation inside the page is checked here, so only hosts accepted by
                // isTrustedHost stay in this WebView with the bridge and cookies.
                if (!isTrustedHost(newUrl)) {
                    // a page elsewhere opens outside the app, away from the bridge and the jwt
                    try {
                        // If no app can open the link, the exception is printed and the navigation
                        // is still consumed by returning true.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Keeps url at the latest page loaded in place; returning true after the explicit
                // loadUrl stops the WebView from loading it a second time itself.
                url = newUrl;
                view.loadUrl(newUrl);
                return true;
            }
        });

        // Runs before msAndroid is added, so the removals cannot touch the bridge this screen
        // installs.
        addSecureJS(binding.wv);
        binding.wv.addJavascriptInterface(new JsCallClass(), "msAndroid");
        // 设置完之后加载
        setWebViewCookie();

        // 开始获取jwt
        ExhibitionInfoManager.getInstance().getJwtInfo(context, CacheDataManager.getInstance().getSsoSign(), new ServerResponseListener<ExhibitionJwtInfo>() {
            @Override
            public void onSuccess(ExhibitionJwtInfo param) {
                // A missing or blank token counts as failure, and both failure callbacks also
                // close the screen, so the page is only loaded once a jwt exists.
                if (param != null && !StringUtil.isBlank(param.getAccess_token())) {
                    String jwt = param.getAccess_token();
                    // Stored under "token" in the app preferences before the page starts loading.
                    SharedPrefsUtil.putValue(MyApplication.app(), "token", jwt);
                    // 开始加载
                    binding.wv.loadUrl(url);
                    getPersonalInfo();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                finish();
            }

            @Override
            public void onError() {
                finish();
            }
        });
    }

    private boolean isTrustedHost(String pageUrl) {
        String host = Uri.parse(pageUrl).getHost();
        // Accepts the opening page's host, the fixed domain itself, or any of its subdomains. The
        // dot in the suffix check means a host that merely ends in the same letters, without a dot
        // before them, fails. A url without a host also fails.
        return host != null && (host.equals(trustedHost)
                || host.equals("sample-expo.example") || host.endsWith(".sample-expo.example"));
    }

    /**
     * 获取个人基本信息
     */
    private void getPersonalInfo() {
        // Called once after the first jwt arrives and again whenever the page picks an exhibition.
        ExhibitionInfoManager.getInstance().getPersonalInfo(context, new ServerResponseListener<ExhibitionUserInfo>() {
            @Override
            public void onSuccess(ExhibitionUserInfo param) {

            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        }, false);
    }



    public class JsCallClass {

        /**
         * 聊天
         */
        @JavascriptInterface
        public void yzChatClick(String accid) {
            runOnUiThread(() -> {
                // The exhibition id comes from the preference written by
                // yzExihibitionSelectedClick, and is "" if none has been chosen yet.
                ExhibitionIMChatUtil.startChat(context, accid, SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
            });
        }

        /**
         * 拨打电话
         */
        @JavascriptInterface
        public void telCall(String tel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call; for example, "123" becomes "tel:123".
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                            + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });

        }

        /**
         * 消息中心
         */
        @JavascriptInterface
        public void yzMessageCenterClick() {
            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                // Passes the current exhibition to the recent-contacts screen, or "" if none has
                // been chosen.
                bundle.putString("exhibitionId", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
                CommonUtils.jumpTo(WebViewNoTitleActivity.this, ExhibitionRecentContactsActivity.class, bundle);
            });
        }

        /**
         * 回到首页
         */
        @JavascriptInterface
        public void yzBackToHomeClick() {
            runOnUiThread(WebViewNoTitleActivity.this::finish);
        }

        /**
         * 选择展会
         */
        @JavascriptInterface
        public void yzExihibitionSelectedClick(String exibitionId) {
            runOnUiThread(() -> {
                // Later chat and message-center calls read this id, and the personal info is
                // fetched again for it.
                SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", exibitionId);
                getPersonalInfo();
            });
        }

        /**
         * 观看回放
         */
        @JavascriptInterface
        public void yzWatchReplayClick(String liveId) {
            runOnUiThread(() -> goRecord(liveId));
        }

        /**
         * 获取展会jwt信息
         */
        @JavascriptInterface
        public void getExhibitionJwt() {
            runOnUiThread(() -> {
                // Answers through page functions: onExhibitionJwtInfoCallBackSuc gets the token as
                // a quoted argument, while a blank token, a failure or an error each call
                // onExhibitionJwtInfoCallBackFail with no arguments. For example, token abc runs
                // javascript:onExhibitionJwtInfoCallBackSuc('abc').
                ExhibitionInfoManager.getInstance().getJwtInfo(context, ssoSign, new ServerResponseListener<ExhibitionJwtInfo>() {
                    @Override
                    public void onSuccess(ExhibitionJwtInfo param) {
                        if (param != null && !StringUtil.isBlank(param.getAccess_token())) {
                            String jwt = param.getAccess_token();
                            binding.wv.loadUrl(String.format("javascript:onExhibitionJwtInfoCallBackSuc('%s')", jwt));
                        } else {
                            binding.wv.loadUrl("javascript:onExhibitionJwtInfoCallBackFail()");
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        binding.wv.loadUrl("javascript:onExhibitionJwtInfoCallBackFail()");
                    }

                    @Override
                    public void onError() {
                        binding.wv.loadUrl("javascript:onExhibitionJwtInfoCallBackFail()");
                    }
                });
            });
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void yzShareClick(String param) {
            runOnUiThread(() -> {
                // Expects a JSON object with the keys title, desc, logo and url; the last
                // constructor argument is a fixed platform name.
                JSONObject jsonParam = JSON.parseObject(param);
                // Kept in the field so onActivityResult forwards the share result to UMShareAPI.
                shareHelper = new ShareHelper(WebViewNoTitleActivity.this,
                        jsonParam.getString("title"),
                        jsonParam.getString("desc"),
                        jsonParam.getString("logo"),
                        jsonParam.getString("url"),
                        "示例博览平台");
                shareHelper.showShareDialog();
            });
        }

        @JavascriptInterface
        public void yzProductBackClick() {
            context.finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Back moves through the WebView history first and leaves the screen only when there is no
        // earlier page.
        if (binding.wv.canGoBack()) {
            binding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            // Turns off file access for this WebView's settings.
            webView.getSettings().setAllowFileAccess(false);
            // Removes these three interface names if they are present; any exception is printed
            // and setup continues.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goRecord(String liveId) {
        // Copies the fetched record into an ExhibitionLiveInfoParam, where compId and id both take
        // member_extension_id.
        ExhibitionLiveManager.getInstance().getLiveRecordInfo(context, liveId, new ServerResponseListener<LiveRecordInfo>() {
            @Override
            public void onSuccess(LiveRecordInfo param) {
                ExhibitionLiveInfoParam paramInfo = new ExhibitionLiveInfoParam();
                paramInfo.setIconUrl(param.getComp_logo());
                paramInfo.setRoomId(param.getYx_zb_room_id());
                paramInfo.setRoomName(param.getComp_name());
                paramInfo.setCompId(param.getMember_extension_id());
                paramInfo.setId(param.getMember_extension_id());
                paramInfo.setLiveTitle(param.getLive_topic());
                paramInfo.setLiveImg(param.getLive_image());
                paramInfo.setLiveId(param.getLiveid());
                paramInfo.setLiveInfo(param.getLive_summary());
                paramInfo.setIsLand(param.getHz_flag());
                paramInfo.setAccid(param.getMember_accid());
                paramInfo.setIsFav(param.getIs_fav());
                paramInfo.setIsRecordLiving(param.getIslive());
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * 同步cookie
     */
    public void setWebViewCookie() {
        String sso = CacheDataManager.getInstance().getSsoSign();
        // Without an sso sign, no cookie is written.
        if (sso != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            String ssoCookie = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
            String nameCookie = "_de_us=" + CacheDataManager.getInstance().getEncodeUserName();
            // The leading dot scopes each cookie to the domain and its subdomains, which are the
            // hosts isTrustedHost lets load in place. Each setCookie call adds one name=value
            // pair.
            cookieManager.setCookie(".sample-expo.example", ssoCookie);
            cookieManager.setCookie(".sample-expo.example", nameCookie);
            // flush writes the cookies to storage straight away, ahead of the page load that waits
            // for the jwt.
            CookieManager.getInstance().flush();
        }

    }


}
