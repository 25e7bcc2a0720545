/*
 * Shows a web page passed in the intent extras inside a ProgressWebView and keeps every navigation
 * inside shouldOverrideUrlLoading. That method refreshes the sign-in cookies, records the current
 * url, hands payment, dial and other app links to other apps, and loads everything else with
 * extraHeaders. The url and shareType fields are shared by navigation, the back handlers and the
 * share menu: moving to or back onto course pages changes shareType, and the options menu is
 * rebuilt from it. Full-screen video swaps the web view for a frame and flips the screen
 * orientation.
 */
package com.midarel.lib.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.midarel.lib.R;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.widget.webview.ProgressWebView;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 打开网页的页面
 */
public class WebViewActivity extends SimpleTitleActivity  implements View.OnClickListener{
    protected ProgressWebView webView;
    protected String url;
    /** Host of the page this screen was opened with; it and the shop's hosts get the sign-in cookie. */
    private String cookieHost;
    protected String shareUrl;

    /**
     * Zero hides the share menu. Values 1 to 6 pick the title, text and image used by
     * showShareDialog.
     */
    protected int shareType;
    private String shareName = "web分享";
    private String title;
    private String content;
    private ShareHelper shareHelper;
    protected HashMap<String, String> extraHeaders;

    private FrameLayout fl;
    /**
     * Set once a payment link has been handed off to the WeChat app. After that, the toolbar back
     * button closes the screen instead of walking back through history.
     */
    protected boolean jumpWx = false;

    private boolean isTracker = false;

    private String trackerName = "";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        // When there are no extras, url and extraHeaders stay null and shareType stays 0.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            content = bundle.getString("content", "");
            // Long text is cut for the share card. A 12-character string keeps its first 10
            // characters followed by "...".
            if (content.length() > 10) {
                content = content.substring(0, 10) + "...";
            }
            shareType = bundle.getInt("shareType", 0);
            shareName = bundle.getString("shareName", "web分享");
            extraHeaders = new HashMap<String, String>();
            extraHeaders.put("com/elvilix/module/info", "FromAndroid");
            extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
            if (CommonUtils.isNotBlank(bundle.getString("HIDEBAR"))) {
                extraHeaders.put("HIDEBAR", bundle.getString("HIDEBAR"));
            }
            isTracker = bundle.getBoolean("isTracker", false);
            trackerName = bundle.getString("trackerName", "");
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public void initUI() {
        webView = (ProgressWebView) findViewById(R.id.webview);
        fl = (FrameLayout) findViewById(R.id.fl_video);
        fl.setVisibility(View.GONE);
        WebSettings settings = webView.getSettings();
        // Appends an app marker and the app's value to the default user agent, so every request
        // from this view carries both.
        String headerUrl= settings.getUserAgentString() + " shopApp/" + NetConstManager.getNetConst().getAppRs();
        settings.setUserAgentString(headerUrl);
        settings.setSupportZoom(false);

        settings.setJavaScriptEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("gb2312");

        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 能够打开新窗口
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setDownloadListener(new MyWebViewDownLoadListener(this));

        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new MyWebChromeClient());
        // Every branch below returns true, so the WebView never loads a link by itself; pages load
        // only through the loadUrl calls here, which keeps extraHeaders on each request.
        webView.setWebViewClient(new WebViewClient() {

            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Cookies are set before the new page loads, and the url field is updated so that
                // sharing and back handling use the latest page.
                setWebViewCookie(url);
                WebViewActivity.this.url = url;
                if(url.startsWith("weixin://wap/pay?")){
                    try{
                        // Set even if starting the app fails.
                        jumpWx = true;
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);

                    }catch (Exception e) {
                        Log.e("AAAAAA", "====拉起微信异常:" + e.getMessage());
                    }
                    return true;
                }else if (url.contains("m.shop.example/study/live/detailPage")) {
                    shareType = 6;
                    invalidateOptionsMenu();
                    view.loadUrl(url, extraHeaders);
                } else if (url.contains("https://wx.tenpay.com")) {
                    // A local map that replaces the field for this load: only the Referer header
                    // is sent, not extraHeaders.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer","http://my.shop.example");
                    view.loadUrl(url, extraHeaders);
                } else if (url.startsWith("alipays:")
                        || url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                    } catch (Exception e) {

                        // Reached when no installed app can open the link. The positive button
                        // opens a web page in the browser instead.
                        new AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                Uri alipayUrl = Uri
                                                        .parse("https://d.alipay.com");
                                                startActivity(new Intent(
                                                        "android.intent.action.VIEW",
                                                        alipayUrl));
                                            }
                                        }).setNegativeButton("取消", null).show();
                    }
                    return true;

                } else if (url.startsWith("tel:")) {
                    // Opens the dialer with the number filled in; the number is not called.
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mtnc:") || url.startsWith("mqfc:")) {
                    return true;
                } else {
                    view.loadUrl(url, extraHeaders);
                }

                return true;
            }

        });
        // cookieHost has to be set before the first setWebViewCookie call, because the host check
        // compares against it. With it still null, the opening page would only get cookies if its
        // host belonged to the shop.
        cookieHost = url == null ? null : Uri.parse(url).getHost();
        setWebViewCookie(url);
        // Applied before the first load.
        addSecureJS(webView);
        webView.loadUrl(url, extraHeaders);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back logic runs unless a WeChat hand-off has happened or the page is the
                // service page, an Alipay client page, or an Alipay return page (its url contains
                // "method=alipay.trade.wap.pay.return") on the service or study paths. For
                // example, a study url with that method fails the last clause and closes the
                // screen. A study url without it passes and goes back.
                if (!jumpWx && webView.getUrl() != null && !webView.getUrl().equals("https://m.shop.example/html/zhaoyang/service.html")
                        && !webView.getUrl().startsWith("https://mclient.alipay.com")
                        && ((!webView.getUrl().contains("zhaoyang/service.html") && !webView.getUrl().contains("m.shop.example/study")) || !webView.getUrl().contains("method=alipay.trade.wap.pay.return"))) {
                    if (webView.canGoBack()) {
                        // The previous history entry, at the current index minus one, is read
                        // before goBack so that shareType can be set for the page being returned
                        // to: 6 for a live detail page, 5 for other study pages, and unchanged
                        // otherwise.
                        WebBackForwardList bf = webView.copyBackForwardList();
                        if (bf != null && bf.getSize() != 0) {
                            int index = bf.getCurrentIndex();
                            WebHistoryItem item = bf.getItemAtIndex(index - 1);
                            if (null != item) {
                                url = item.getUrl();
                            }
                        }
                        if (null != url && url.contains("m.shop.example/study/live/detailPage")) {
                            shareType = 6;
                            invalidateOptionsMenu();
                        } else if (null != url && url.contains("m.shop.example/study")){
                            shareType = 5;
                            invalidateOptionsMenu();
                        }
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    context.finish();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rules as the toolbar button, except that a WeChat hand-off does not force the
        // screen to close here.
        if (webView.getUrl() != null && !webView.getUrl().equals("https://m.shop.example/html/zhaoyang/service.html")
                && !webView.getUrl().startsWith("https://mclient.alipay.com")
                && ((!webView.getUrl().contains("zhaoyang/service.html") && !webView.getUrl().contains("m.shop.example/study")) || !webView.getUrl().contains("method=alipay.trade.wap.pay.return"))) {
            if (webView.canGoBack()) {
                WebBackForwardList bf = webView.copyBackForwardList();
                if (bf != null && bf.getSize() != 0) {
                    int index = bf.getCurrentIndex();
                    WebHistoryItem item = bf.getItemAtIndex(index - 1);
                    if (null != item) {
                        url = item.getUrl();
                    }
                }
                if (null != url && url.contains("m.shop.example/study/live/detailPage")) {
                    shareType = 6;
                    invalidateOptionsMenu();
                } else if (null != url && url.contains("m.shop.example/study")){
                    shareType = 5;
                    invalidateOptionsMenu();
                }
                webView.goBack();
            } else {
                finish();
            }
        } else {
            context.finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar for video, and portrait shows it again. Other orientation
        // values change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
            }

            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
            }

        }
    }

    /**
     * Flips the requested orientation. It is called both when video enters and when it leaves full
     * screen, so portrait goes to landscape and then back.
     */
    private void fullScreen() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            fullScreen();
            // The web view is hidden and the page's video view is put in the frame.
            // onHideCustomView empties the frame and shows the web view again.
            webView.setVisibility(View.GONE);
            fl.setVisibility(View.VISIBLE);

            fl.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            fl.setVisibility(View.GONE);
            fl.removeAllViews();
            super.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, title);
            // The page title replaces the stored title only for live course pages, so case 6 in
            // showShareDialog shares it.
            if (6 == shareType) {
                title = s;
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Forwards progress to ProgressWebView so that its own progress display updates.
            webView.onProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    public void showShareDialog(int shareType) {

        // Share type 0 means no sharing, so nothing is shown.
        if (shareType == 0)
            return;

        if (url.contains("?")) {
            shareUrl = url
                    + "&f="
                    + NetConstManager.getNetConst().getShareRs()
                    + "&fc="
                    + NetConstManager.getNetConst().getFc();
        } else {
            shareUrl = url
                    + "?f="
                    + NetConstManager.getNetConst().getShareRs()
                    + "&fc="
                    + NetConstManager.getNetConst().getFc();
        }

        String shareImg = NetConstManager.getNetConst().getShareIconUrl(); // app小图片
        switch (shareType) {
            case 1:
                CountManager.getInstance().sendClickEvent(context, shareUrl,
                        "act","share");
                UMTracker.sendEvent(context, "social_share", "screen_name", shareName);

                shareHelper = new ShareHelper(this, title, "分享一个活动给您", shareImg,
                        shareUrl, shareName);
                break;
            case 2:
                shareHelper = new ShareHelper(this, "采购规则", "有布采购查看规则",
                        shareImg, shareUrl, "采购规则分享");
                break;
            case 3:
                UMTracker.sendEvent(context, "social_share", "screen_name", shareName);

                shareHelper = new ShareHelper(this, title, content, shareImg, shareUrl,
                        shareName);
                break;
            case 4:
                shareHelper = new ShareHelper(this, "有布App不同账号权限说明",
                        "老板再也不用担心我不会用有布App了！", shareImg, shareUrl,
                        shareName);
                break;
            case 5:
                shareHelper = new ShareHelper(this, "行业大讲堂",
                        "多位纺织行业专家、大咖通过直播为企业带来全方位的资讯及干货,赶紧关注学习吧~", R.drawable.main_ic_textile_share_logo,
                        shareUrl, shareName);
                break;
            // title here is the page title stored by onReceivedTitle.
            case 6:
                shareHelper = new ShareHelper(this, title ,
                        "发现一节不错的纺织课程，邀请你速来看看", R.drawable.main_ic_textile_share_logo,
                        shareUrl, shareName);
                break;

        }
        shareHelper.showShareDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share library so that share flows started by
        // ShareHelper receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Called again after each invalidateOptionsMenu, so the share icon follows the current
        // shareType.
        if (shareType == 0) {
            menu.clear();
        } else {
            getMenuInflater().inflate(R.menu.toolbar_share_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // These four topic pages send the share event when the button is tapped, before the
            // dialog opens.
            if ("花型设计专题详情页".equals(shareName) || "专题广告1详情页".equals(shareName) || "专题广告2详情页".equals(shareName)
                    || "专题广告3详情页".equals(shareName)) {
                UMTracker.sendEvent(context, "social_share", "screen_name", shareName);
            }
            showShareDialog(shareType);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 给webview设置cookie
     */
    public void setWebViewCookie(String url) {
        // The sign-in and encoded user-name cookies are set only when a sign value is cached and
        // the host is cookieHost, "shop.example" or one of its subdomains. For example,
        // "m.shop.example" matches by its ".shop.example" suffix, while "myshop.example" does not,
        // because the suffix includes the dot. flush writes the cookies to storage.
        String host = url == null ? null : Uri.parse(url).getHost();
        if (CacheDataManager.getInstance().getSsoSign() != null && host != null
                && (host.equals(cookieHost) || host.equals("shop.example") || host.endsWith(".shop.example"))) {
            CookieManager cookieManager = CookieManager.getInstance();
            String accountCookie = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
            String userNameCookie = "_de_us=" + CacheDataManager.getInstance().getEncodeUserName();
            cookieManager.setCookie(url, accountCookie);
            cookieManager.setCookie(url, userNameCookie);
            CookieManager.getInstance().flush();
        }
    }

    /**
     * 清理WebView缓存
     */
    public void clearWebViewCache() {
        deleteFile(getApplicationContext().getCacheDir().getAbsoluteFile());
    }

    /**
     * Walks the tree depth first: a directory's entries are deleted before the directory itself,
     * because only an empty directory can be deleted. A path that does not exist is only logged.
     */
    public void deleteFile(File file) { // 清理app缓存目前的时候，递归算法
        Log.i("TAG", "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e("TAG", "delete file no exists " + file.getAbsolutePath());
        }
    }

    public class MyWebViewDownLoadListener implements DownloadListener {
        private Context mContext;

        public MyWebViewDownLoadListener(Context context) {
            mContext = context;
        }

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not handled in the app; the link is passed to whatever app handles it
            // as a view action.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            mContext.startActivity(intent);

        }
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces from the view. Any
     * exception is printed and ignored, so page loading goes ahead either way.
     */
    private void addSecureJS(WebView web) {

        if (web == null) {
            return;
        }
        try {
            web.getSettings().setAllowFileAccess(false);
            web.removeJavascriptInterface("searchBoxJavaBridge_");
            web.removeJavascriptInterface("accessibility");
            web.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
