/*
 * Hosts web pages in a WebView and turns links the page tries to open into native screens where it
 * can. Links to in-app schemes, products, companies, buy offers, activities, chats and live rooms
 * each open their own screen. Links to the site's own hosts, phone links and image hosts stay in
 * the WebView, with two download cases handed to outside apps. Any other link is first sent to a
 * server lookup: if it maps to a shop, the company screen opens; otherwise the page loads. An
 * intent extra can make the toolbar follow the page's title.
 */
package com.midarel.tnc.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.cn.elvilix.module.base.webview.TncPayWebViewActivity;
import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.lib.databinding.ActivityWebBinding;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.webview.IBaseWebView;
import com.midarel.lib.ui.base.webview.client.H5PayWebViewClient;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProWebViewActivity extends TncPayWebViewActivity {

    private static final String TAG = "ProWebViewActivity";
    /**
     * When true, the toolbar title follows the title of each page loaded; it is read in
     * initWebChromeClient, so it only takes effect if the base class calls initData before that
     * method.
     */
    private boolean isTitleChange = false;

    @Override
    public void initData() {
        super.initData();
        // The extra is optional; without it the flag stays false and the base chrome client is
        // used.
        if (getIntent() != null) {
            isTitleChange = getIntent().getBooleanExtra("isTitleChange", false);
        }
    }

    @Override
    public void initWebViewClient() {
        // Replaces the base client with the routing client below, so link interception applies to
        // every page in this screen.
        binding.webview.setWebViewClient(new QfcBusinessWevView(this));
    }

    /**
     * 清除详情缓存
     */
    private void removeProCache(String url) {
        // A blank id has no cache entry to clear, so it is skipped.
        if (StringUtil.isBlank(url)) {
            return;
        }
        // The key is the prefix plus the product id passed in, so removing it before opening the
        // detail screen makes that screen fetch fresh data.
        if (ACacheUtil.isKeyExist("cache_pro_detail" + url)) {
            ACacheUtil.removeCache("cache_pro_detail" + url);
        }
    }

    @Override
    public void initWebChromeClient() {
        if(isTitleChange) {
            binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo){
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Blank titles are ignored, so the last non-blank title stays shown.
                    if (!StringUtil.isNotBlank(title)) {
                        return;
                    }
                    ProWebViewActivity.this.title = title;
                    setMiddleView(true, title);
                }
            });
        } else {
            super.initWebChromeClient();
        }
    }



    /**
     * Tries each rule in order and stops at the first match; the specific routes come before the
     * host check, so a product link on a site host opens natively rather than in the WebView.
     */
    public class QfcBusinessWevView extends H5PayWebViewClient {
        public QfcBusinessWevView(IBaseWebView baseWebView) {
            super(baseWebView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // If the base payment client has already handled the link, nothing else is tried.
            if(super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // In-app scheme links are handed whole to the shared URL parser, which picks the
            // target screen.
            if (url.startsWith("tncapp:")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                BaseActivityIntentUtil.parseUrl(context, bundle);
                return true;
            }

            //产品详情
            if (url.contains("products/detail-")) {
                // The id is the text between the marker and ".htm": "products/detail-42.htm" gives
                // "42".
                String[] str = url.split("detail-");
                String proId = str[1].split(".htm")[0];
                Bundle bundle = new Bundle();
                bundle.putString("id", proId);
                removeProCache(proId);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                return true;
            }
            if (url.contains("product/d")) {
                // "product/d42.htm" gives the id "42" in the same way.
                String[] str = url.split("product/d");
                String proId = str[1].split(".htm")[0];
                Bundle bundle = new Bundle();
                bundle.putString("id", proId);
                removeProCache(proId);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                return true;
            }
            if (url.contains("product-d")) {
                // "product-d42.htm" gives the id "42".
                String[] str = url.split("product-d");
                String proId = str[1].split(".htm")[0];
                Bundle bundle = new Bundle();
                bundle.putString("id", proId);
                removeProCache(proId);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                return true;
            }

            //公司详情
            if (url.contains("/company/d")) {
                // The id runs up to the next slash: "/company/d88/index" gives "88".
                String[] str = url.split("company/d");
                String temp = str[1];
                String companyId = temp.split("/")[0];
                Bundle bundle = new Bundle();
                bundle.putString("id", companyId);
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                return true;
            }

            //求购详情
            if(url.contains("/buyoffer/detail-qfc-")) {
                String tradeNo = "";
                String[] tradeArr = url.split("/buyoffer/detail-qfc-");
                String temp = tradeArr[1];
                // The number ends at ".htm" if present, else at the next slash; if neither
                // appears, the detail screen still opens with an empty id.
                if (temp.contains(".htm")) {
                    tradeNo = temp.split(".htm")[0];
                } else if (temp.contains("/")) {
                    tradeNo = temp.split("/")[0];
                }
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", tradeNo);
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                return true;
            }

            //活动专题
            if (url.contains("elvilix.com.cn/activity/product/apply")) {
                CommonUtils.jumpTo(context, ActivityListActivity.class);
                return true;
            }

            if(url.contains("elvilix.com.cn/im/proxy")) {
                // The chat session id is everything after "accid="; a link without it is still
                // consumed, but no chat opens.
                String[] imArr = url.split("accid=");
                if(imArr.length > 1) {
                    String sessionId = imArr[1].trim();
                    NimIMChatUtil.startChat(context,sessionId);
                }
                return true;
            }

            //直播间
            if ((url.contains("m.elvilix.com.cn") || url.contains("m.qfc.cn")) && url.contains("live/room")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                BaseActivityIntentUtil.parseUrl(context, bundle);
                return true;
            }

            // 站内域名直接处理，其他域名先查询是否为商铺地址
            if (url.startsWith("tel:") || url.contains("//m.") ||
                    url.contains("//my.") || url.contains("//ml.") ||
                    url.contains("//www.") || url.contains("//pb.") ||
                    url.contains("//member.") || url.contains("//img.qfc") ||
                    url.contains("//img.tnc")) {
                // The download page opens in an outside app through ACTION_VIEW instead of the
                // WebView.
                if (url.contains("m.globaltextiles.com/download")) {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                } else if (url.contains("play.google.com/store/apps") && url.contains("com.midarel.global.textile")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens the Play Store page for this app's own package, pinned to the Play
                        // Store app.
                        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                        intent.setPackage("com.android.vending");
                        // If the Play Store app cannot take the intent, the original web link is
                        // opened instead.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent();
                            intent2.setAction(android.content.Intent.ACTION_VIEW);
                            intent2.setData(Uri.parse(url));
                            context.startActivity(intent2);
                        }
                    } catch (ActivityNotFoundException e) {
                        // A failed launch only shows a message; the link is still treated as
                        // handled.
                        Toast.makeText(context, "跳转失败,请确保您已安装Google Play", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Other site links load here with the base class's extra headers.
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }
            // Unknown hosts may be shop domains, so the server is asked for a shop id before
            // anything is shown.
            AppConfigManager.getInstance().getMainService().getCompIdByUrl(url)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String data) {
                            // The reply is JSON text; a non-blank shopId opens the company screen
                            // with it as the id.
                            JSONObject dataJson = JSON.parseObject(data);
                            String shopId = dataJson.getString("shopId");
                            if (CommonUtils.isNotBlank(shopId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", shopId);
                                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                            } else {
                                view.loadUrl(url, extraHeaders);
                            }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // If the lookup fails, the link is simply loaded, so the page is never
                            // left blank.
                            view.loadUrl(url, extraHeaders);
                        }
                    }, context, false));
            // Returns true at once because loading or navigation happens later in the callback,
            // not in the WebView's default handling.
            return true;
        }
    }

}
