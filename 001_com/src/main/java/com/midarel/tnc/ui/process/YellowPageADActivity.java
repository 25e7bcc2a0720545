/*
 * Shows a web page whose url and title come from the launching intent's extras, and turns certain
 * page navigations into native actions. initUI sets up the WebView and calls loadWebView, which
 * starts the load and installs the chrome client, the URL-intercepting client and a JavaScript
 * bridge. The mapUrl field holds the last map page URL the interceptor saw, so that a later
 * map-banner link can reload it. A share button opens a popup with shortcuts to two other screens.
 * The back key walks the WebView history before closing the activity.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cn.elvilix.R;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.webview.OpenFileChooserHelper;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.LogUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.my.OpinionActivity;
import com.midarel.util.common.PackageInfoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 主要功能：广告页面
 */

public class YellowPageADActivity extends BaseTitleActivity implements View.OnClickListener {

    private WebView webView;
    /**
     * Passed to the file chooser helper when a page asks for a file, and supplies the request code
     * used with startActivityForResult.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this);
    /**
     * Set by the URL interceptor whenever a map page with stall info is requested, and loaded
     * again when a map-banner link is blocked; it is null until such a page has been seen.
     */
    private String mapUrl;
    @Override
    public int getActivityLayout() {
        return R.layout.activity_pager_yellow_ad;
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
    }

    @Override
    public void initUI() {
        ((ImageView)findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });
        // Carries the url and title supplied by the caller, including the detail-page jump this
        // activity makes to a new copy of itself.
        Bundle bundle = getIntent().getExtras();
        ImageView back = (ImageView) findViewById(R.id.back_img);
        back.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.toolbar_mid_tv);


        webView = (WebView) findViewById(R.id.wv_page_yellow);
        WebSettings settings = webView.getSettings();
        // Appends the app code to the default user agent, so every request carries it; loadWebView
        // adds the same code again as the fc query parameter.
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setSupportZoom(true);// 可以缩放
        settings.setJavaScriptEnabled(true);// 设置支持 javascript.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);

        //以下是支持H5定位的设置
        settings.setDatabaseEnabled(true);
        // getDir creates this app-private directory if it is missing, and its path becomes the
        // geolocation database location.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setBuiltInZoomControls(true);
        // Runs before the first load, so file access is already off and the three interfaces are
        // already gone when the page starts.
        addSecureJS(webView);
        // With a blank url the activity shows a network-failure toast and closes without loading
        // anything.
        if (CommonUtils.isNotBlank(bundle.getString("url"))) {
            loadWebView(bundle.getString("url"));
            title.setText(bundle.getString("title"));
        } else {
            DialogLoaderHelper.showToast(context, "连接失败，请检查网络设置");
            finish();
        }
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces; any exception is
     * printed and ignored so that setup continues.
     */
    private void addSecureJS(WebView webView) {
        if (webView == null) return;
        try {
            // 禁止文件访问，并移除系统默认注入的 JavaScript 接口
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses & when the URL already has a query and ? otherwise, so a/b?x=1 becomes a/b?x=1&fc=CODE
     * and a/b becomes a/b?fc=CODE. The clients and the bridge are installed again on every call,
     * including the reload from the map-banner branch.
     */
    private void loadWebView(String url) {
        String loadUrl;
        if (url.contains("?")) {
            loadUrl = url + "&fc=" + NetConstManager.getNetConst().getAppRs();
        } else {
            loadUrl = url + "?fc=" + NetConstManager.getNetConst().getAppRs();
        }
        webView.loadUrl(loadUrl);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every origin that asks and passes false for retain, so no
                // prompt is shown and the grant is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("YELLOW_PAGE_URL_OR" , url);
                if (url.contains("//m.marketplace.example/webapp/yellow-company/map.html?compStallInfo=")) {
                    mapUrl = url;
                }
                /**搜索页面跳转搜索第二层页面*/
                if (url.contains("cateId=")) {
                    Bundle bundle = new Bundle();
                    // For p?k=a&b=c the name is taken as b, the text after the first & up to the
                    // next =, and the id as c, the text after the second =.
                    bundle.putString("cateName", url.split("=")[1].split("&")[1]);
                    bundle.putString("cateId", url.split("=")[2]);
                    CommonUtils.jumpTo(YellowPageADActivity.this, SecondProcessActivity.class, bundle);
                }
                /**后退按钮点击事件*/
                if (url.contains("/webapp/yellow-company/goback.html")) {
                    // The goback link steps back in the WebView history, or closes the activity
                    // when there is no history.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                /**联系按钮点击事件*/
                if (url.contains("/webapp/yellow-company/callback.html")){
                    YellowPageADActivity.this.finish();
                }
                /**纠错按钮点击事件*/
                if (url.contains("/webapp/yellow-company/feedback.html?companyId=")){
                    webView.stopLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("entrance","check");
                    // The company id is the text between the first and second = in the URL, so
                    // ...?companyId=7 gives 7.
                    bundle.putString("companyId",url.split("=")[1]);
                    CommonUtils.jumpTo(YellowPageADActivity.this,OpinionActivity.class,bundle);
                }

                /**跳转第三页的画面*/
                if (url.contains("//m.marketplace.example/webapp/yellow-company/compDetail.html?companyId=")&&url.contains("title=")) {
                    webView.stopLoading();
                    Bundle bun = new Bundle();
                    try {
                        // The title is the URL-decoded text after title=, and the url passed on is
                        // everything before title=. A new copy of this activity opens with them
                        // and the current one closes.
                        bun.putString("title", URLDecoder.decode(url.split("title=")[1],"utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bun.putString("url", url.split("title=")[0]);
                    CommonUtils.jumpTo(YellowPageADActivity.this, YellowPageADActivity.class, bun);
                    finish();
                }
                /**呼叫事件*/
                if(url.startsWith("tel://")){
                    webView.stopLoading();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.split("://")[1]));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                /**品牌跳转到详情页面*/
                if (url.contains("//m.marketplace.example/webapp/yellow-company/product.html?advRefId")&&
                        !url.contains("//m.marketplace.example/webapp/yellow-company/product.html?advRefId=0")){
                    webView.stopLoading();
                    // Links with advRefId=0 never reach this point. The id is the text between
                    // advRefId= and the first &, and the value of the second parameter picks the
                    // route: for ?advRefId=42&x=1 the id is 42 and the company route is used,
                    // while any value other than 1 uses the product route.
                    String productOrCompanyId = url.split("&")[0].split("advRefId=")[1];
                    if(CommonUtils.isNotBlank(productOrCompanyId)) {
                        if(url.split("&")[1].split("=")[1].equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id",productOrCompanyId);
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id",productOrCompanyId);
                            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                        }
                    }
                }
                // The banner link is not followed; a toast says the feature is closed in the web
                // version, and mapUrl is loaded again through loadWebView.
                if (url.contains("baidumap://map?&src=webapp.default.poidetailmappg.mapbanner")) {
                    webView.stopLoading();
                    DialogLoaderHelper.showToast(context, "该功能网页版暂不开放");
                    loadWebView(mapUrl);
                    return true;
                }

                /**地图查看点击事件*/
                if (url.contains("m.marketplace.example/webapp/yellow-company/map.html?compStallInfo")) {
                    // A navigation intent is built only when the map app's package is installed;
                    // otherwise the load is stopped and a toast asks the user to install it.
                    if (PackageInfoUtil.isAppExist(YellowPageADActivity.this, "com.baidu.BaiduMap")) {
                        webView.stopLoading();
                        // compStallInfo holds a comma pair before the next &, so
                        // compStallInfo=A,B&... gives destination=A,B, with the origin set to the
                        // user's location and the coordinate type gcj02ll.
                        String navUrl = "baidumap://map/direction?origin=我的位置&destination=" + url.split("compStallInfo=")[1].split("&")[0].split(",")[0] + "," +
                                url.split("compStallInfo=")[1].split("&")[0].split(",")[1] +
                                "&coord_type=gcj02ll&mode=navigation#Intent;scheme=bdapp;package =com.baidu.BaiduMap;end";
                        Intent intent = new Intent().setData(Uri.parse(navUrl));
                        startActivity(intent);
                    } else {
                        webView.stopLoading();
                        DialogLoaderHelper.showToast(YellowPageADActivity.this, "请安装百度地图");
                    }
                }

                // Falls through to WebViewClient's default, which lets the WebView load the URL
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Page scripts reach JsCallClass under the name tncandroid; only its methods annotated
        // with JavascriptInterface can be called.
        webView.addJavascriptInterface(new JsCallClass(), "tncandroid");
    }


    public class JsCallClass {

        @JavascriptInterface
        public void openFileChooser(String acceptType) {
            Intent i = OpenFileChooserHelper.
                    createChooserIntent(context, "image/*", webViewHandler);
            startActivityForResult(i, webViewHandler.getFileChooserResultCode());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it closes the activity without walking the WebView
        // history.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Shows a popup below the share view. The first button opens the push screen, and the other
     * opens the main screen and closes this activity. Both targets are found by a class name built
     * from the app's UI prefix.
     */
    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_company_yellow_detail,
                null);
        TextView btn01 = (TextView) contentView.findViewById(R.id.btn_01);
        TextView btn03 = (TextView) contentView.findViewById(R.id.btn_03);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Setting a background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // For an anchor spanning x 100 to 160 with its bottom at 80, the x offset is 100 + 60 / 2
        // = 130 and the y offset is 80 minus 23dp in pixels.
        int popupWidth = view.getRight() - view.getLeft();
        popupWindow.showAsDropDown(view, view.getLeft() + popupWidth / 2, view.getBottom() - CommonUtils.dip2px(context, 23));
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".push.PushActivity");
                context.startActivity(intent);
            }
        });
        btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".main.MainActivity");
                context.startActivity(intent);
                context.finish();

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history and closes the activity once there is none;
        // super.onKeyDown is not called for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            if (webView.canGoBack()){
                webView.goBack();
            } else {
                if(webView.canGoBack()) {
                    webView.goBack();//返回上一页面
                }else {
                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
