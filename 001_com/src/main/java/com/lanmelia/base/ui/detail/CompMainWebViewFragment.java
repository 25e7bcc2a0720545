/*
 * Hosts a WebView that loads the URL from the fragment arguments with two extra request headers
 * and a user-agent suffix, after the sign-in cookies are written for both mall domains. A custom
 * WebViewClient handles link taps. It turns product and company detail links into native route
 * navigation and swallows two custom schemes. It hands links on other hosts to an external app,
 * and it reloads in-domain links with the same headers and fresh cookies. Pages call back into the
 * app through the object registered as msAndroid, which posts its work through MyApplication.runUi
 * and answers by running a JavaScript function on the same webView. initData sets url and
 * extraHeaders and initUI reads them, so initData has to run first.
 */
package com.lanmelia.base.ui.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.google.zxing.ClipboardInterface;
import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.base.webview.model.H5UserTransInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.io.File;
import java.util.HashMap;

public class CompMainWebViewFragment extends BaseFragment implements View.OnClickListener {
    protected WebView webView;
    protected String url;
    /**
     * Sent with every loadUrl this fragment issues: the first load and each in-domain link
     * reloaded in shouldOverrideUrlLoading.
     */
    protected HashMap<String, String> extraHeaders;

    public static CompMainWebViewFragment newInstance(Bundle bundle) {
        CompMainWebViewFragment fragment = new CompMainWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData() {
        // A missing url key gives an empty string, which is then passed unchanged to
        // setWebViewCookie and loadUrl. The arguments must be non-null, which newInstance
        // provides.
        url = getArguments().getString("url", "");

        extraHeaders = new HashMap<String, String>();
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initUI() {
        webView = (WebView) rootView.findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        // Appends the app marker and the app rs value to the stock user agent rather than
        // replacing it, so pages still see the normal browser string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        //触屏缩放
        webSettings.setSupportZoom(false);
        //js开启
        webSettings.setJavaScriptEnabled(true);
        //设置插件状态
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置字符编码
        webSettings.setDefaultTextEncodingName("gb2312");

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setBuiltInZoomControls(false);

        // Wide viewport together with overview mode makes wide pages open zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists only from Lollipop, hence the version check.
            // Compatibility mode lets an HTTPS page load some HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        MyWebViewDownLoadListener myWebViewDownLoadListener = new MyWebViewDownLoadListener(context);
        webView.setDownloadListener(myWebViewDownLoadListener);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Cookies are rewritten before every decision, so an in-domain reload carries the
                // current sign-in.
                setWebViewCookie(url);

                // Example: a product link ending in "detail-123.htm" splits on "detail-" to give
                // "123.htm", then on ".htm" to give "123", which becomes the id. split takes a
                // regex, so the dot matches any character.
                if ((url.contains("m.mall-one.example/products") || url.contains("m.mall-two.example/products")) && url.contains("detail-")) {
                    String[] prdUrl = url.split("detail-")[1].split(".htm");
                    Bundle b = new Bundle();
                    b.putString("id", prdUrl[0]);
                    ARouterHelper.build("/activity_product/detail").with(b).navigation();
                    return true;
                } else if ((url.contains("m.mall-one.example/company") || url.contains("m.mall-two.example/company")) && (url.contains("data=") || url.contains("company/d"))) {
                    Bundle bundle = new Bundle();
                    // The id is the data query value up to the next '&' when present. Otherwise it
                    // is the text after "company/d" with every '/' removed, so "company/d456/"
                    // gives "456".
                    String id = url.contains("data=") ? url.split("data=")[1].split("&")[0] : url.split("company/d")[1].replace("/", "");
                    bundle.putString("id", id);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    return true;
                } else if (url.startsWith("mtnc:") || url.startsWith("mqfc:")) {

                    return true;
                }

                // A URL with no host, or a host outside the two mall domains, is sent as an
                // ACTION_VIEW intent. If no app handles it, the exception is only logged and the
                // page stays where it is.
                if (!isTrustedHost(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        // Cookies are written before the first loadUrl, so the initial request already carries the
        // sign-in.
        setWebViewCookie(url);


        // Runs before the first load and before msAndroid is registered, so the first page opens
        // with file access off and the three listed bridge names removed.
        addSecureJS(webView);
        webView.loadUrl(url, extraHeaders);
        //给js环境添加一个内部对象，用户让js在外部调用
        webView.addJavascriptInterface(new QfcJsCallClass(), "msAndroid");
    }

    /**
     * Accepts each bare domain or any of its subdomains. Because the suffix check includes the
     * leading dot, a host that only ends with the same letters is rejected.
     */
    private static boolean isTrustedHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return host.equals("mall-one.example") || host.endsWith(".mall-one.example")
                || host.equals("mall-two.example") || host.endsWith(".mall-two.example");
    }

    /**
     * 移除不安全的js调用接口
     */
    private void addSecureJS(WebView view) {
        if (view == null) {
            return;
        }

        // All steps share one try, so an exception skips the remaining removals and is only
        // logged.
        try {
            WebSettings settings = view.getSettings();
            settings.setAllowFileAccess(false);

            view.removeJavascriptInterface("searchBoxJavaBridge_");
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless an SSO sign is cached. Otherwise it sets two cookies, the sign and the
     * encoded user name, on each parent domain with Path=/, so every subdomain receives them. The
     * url argument is not read. flush writes the cookies to persistent storage right away.
     */
    public void setWebViewCookie(String url) {
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            CookieManager cookieManager = CookieManager.getInstance();

            final String accessSign = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
            final String accessAccount = "_de_us=" + CacheDataManager.getInstance().getEncodeUserName();

            final String domain = "Domain=.mall-one.example";
            final String path = "Path=/";
            cookieManager.setCookie(".mall-one.example", accessSign + "; " + domain + "; " + path);
            cookieManager.setCookie(".mall-one.example", accessAccount + "; " + domain + "; " + path);

            final String domainQfc = "Domain=.mall-two.example";
            final String pathQfc = "Path=/";
            cookieManager.setCookie(".mall-two.example", accessSign + "; " + domainQfc + "; " + pathQfc);
            cookieManager.setCookie(".mall-two.example", accessAccount + "; " + domainQfc + "; " + pathQfc);
            cookieManager.flush();
        }


    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Passes the whole app cache directory to deleteFile, which removes the directory as well as
     * its contents.
     */
    public void clearWebViewCache() {
        //清理Webview缓存数据
        deleteFile(context.getApplicationContext().getCacheDir().getAbsoluteFile());
    }

    /**
     * Depth first: children go before their directory, because File.delete does not remove a
     * non-empty directory. Only logs when the path does not exist.
     */
    public void deleteFile(File file) {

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

    // 转义后放入JS单引号字符串中
    private static String escapeJs(String text) {
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled. Example: a'b becomes a\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread, which is why view and
     * activity work is posted through MyApplication.runUi.
     */
    public class QfcJsCallClass {
        /**
         * 提供Js调用
         * JS传入路由，由APP解析并跳转
         */
        @JavascriptInterface
        public void goPageRoute(String url) {
            // Null or empty routes are ignored. Otherwise TncUrlParseUtil receives the route under
            // the key "url".
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        }

        /**
         * 提供Js调用
         * 拨打电话
         */
        @JavascriptInterface
        public void telCall(final String tel) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    // ACTION_DIAL only opens the dialer with the number filled in. The number is
                    // used exactly as the page passed it.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }

        /**
         * 提供Js调用
         * 向JS传入本地用户信息参数
         */
        @JavascriptInterface
        public void getUserPersonalInfo() {
            H5UserTransInfo userTransInfo = new H5UserTransInfo();
            userTransInfo.setUserName(CacheDataManager.getInstance().getUserName());
            userTransInfo.setAccountId(CacheDataManager.getInstance().getUserId());
            // The JSON is built on the calling thread and only loadUrl is posted. escapeJs keeps
            // any quote in it from ending the single-quoted JS argument.
            final String json = JSON.toJSONString(userTransInfo);
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(String.format("javascript:callbackGetUserInfo('%s')", escapeJs(json)));
                }
            });
        }

        /**
         * 提供JS调用
         * 向JS传入剪切板内容
         */
        @JavascriptInterface
        public void getTextFromCutBoard() {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    CharSequence content = ClipboardInterface.getText(context);
                    // A null or empty clipboard still runs the page callback, with an empty
                    // string, so the page always gets an answer.
                    if ((content != null) && (!TextUtils.isEmpty(content))) {
                        webView.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", escapeJs(content.toString())));
                    } else {
                        webView.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", ""));
                    }
                }
            });
        }
    }

    /**
     * Hands every download to whatever app handles ACTION_VIEW for its URL. Only the url argument
     * is used.
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        private Context mContext;

        public MyWebViewDownLoadListener(Context context) {
            mContext = context;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }
}
