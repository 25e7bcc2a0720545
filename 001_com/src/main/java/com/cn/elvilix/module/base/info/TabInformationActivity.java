/*
 * Shows an information page in a WebView with the toolbar hidden and a white spacer, as tall as
 * the status bar, in its place. Links to product, company and purchase detail pages are caught in
 * shouldOverrideUrlLoading and opened as native screens through ARouter. URLs on other hosts are
 * first sent to the server to look up a shop id. The page calls back into the app through the
 * "msAndroid" bridge to search, open share popups, play an item's audio in a floating window or
 * build a poster share. Lifecycle methods wrap their super calls in page and launch tracing.
 */
package com.cn.elvilix.module.base.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.interceptor.ScoreInterceptor;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.info.floatwindow.InfoFloatServiceManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.information.InfomationVoice;
import com.midarel.manager.information.InformationManager;
import com.midarel.model.information.InfomationDetail;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TabInformationActivity extends TncWebViewActivity {
    @Override
    public void initData() {
        // Runs after the base setup and swaps in an empty ShareInfo. The share popups then always
        // get a non-null object, even before the page has sent any share data.
        super.initData();
        shareInfo = new ShareInfo();
    }

    @Override
    public void initTitle() {
        super.initTitle();

        // The toolbar is hidden, and a spacer as tall as the status bar is inserted at index 0 of
        // llMain. onCreate makes the status bar transparent, so without the spacer the web content
        // would draw under it.
        binding.myToolbar.getRoot().setVisibility(View.GONE);

        statusView = new View(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        statusView.setBackgroundColor(UIUtil.getColor(context, R.color.white));
        statusView.setLayoutParams(lp);
        binding.llMain.addView(statusView, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(TabInformationActivity.this, "page_onCreate", true);
        PageManger.onTracePageBegin(TabInformationActivity.this, "onCreate", true);
        // Hide the window title.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // Transparent status bar with dark text, which keeps the text readable over the white
        // spacer added in initTitle.
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        PageManger.onTracePageEnd(TabInformationActivity.this, "onCreate", true);
    }

    @Override
    public void initWebChromeClient() {
        // The chrome client gets the WebView and the flVideo container, so it has somewhere to
        // place video shown full screen.
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo));
    }

    @Override
    public void initWebViewClient() {
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error, the bundled asset page replaces the one that failed.
                binding.webview.loadUrl("file:///android_asset/404.htm");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The product id is the text between "detail-" and ".htm". For example,
                // ".../products/detail-123.htm" splits into "123.htm", and then into "123", which
                // is opened as the native product detail. Returning true stops the WebView from
                // loading the link itself.
                if (url.contains("products/detail-")) {
                    String[] arr_ = url.split("detail-");
                    String productId = arr_[1];
                    productId = productId.split(".htm")[0];

                    Bundle bd = new Bundle();
                    bd.putString("id", productId);
                    ARouterHelper.build("/activity_product/detail")
                            .with(bd)
                            .navigation();
                    return true;
                } else if (url.contains("product/d")) {
                    String[] arr_ = url.split("product/d");
                    String productId = arr_[1];

                    productId = productId.split(".htm")[0];
                    Bundle bd = new Bundle();
                    bd.putString("id", productId);
                    ARouterHelper.build("/activity_product/detail")
                            .with(bd)
                            .navigation();
                    return true;

                } else if (url.contains("/company/d")) {
                    String[] arr_ = url.split("company/d");
                    String companyId = arr_[1];

                    companyId = companyId.split("/")[0];
                    Bundle bd = new Bundle();
                    bd.putString("id", companyId);
                    ARouterHelper.build("/activity_company/detail")
                            .with(bd)
                            .navigation();
                    return true;

                } else if (!url.contains("m.") && !url.contains("ml.") && !url.contains("www.") && !url.contains("pb.") && !url.contains("member.")) {
                    AppConfigManager.getInstance().getMainService().getCompIdByUrl(url)
                            .map(new HttpResultFunc<>())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                                @Override
                                public void onNext(String data) {
                                    // The response is a JSON string, and only its "shopId" field
                                    // is read. A blank or missing shopId falls back to showing the
                                    // page itself.
                                    JSONObject object = JSON.parseObject(data);
                                    String shopId = object.getString("shopId");
                                    if (CommonUtils.isNotBlank(shopId)) {
                                        Bundle bd = new Bundle();
                                        bd.putString("id", shopId);
                                        ARouterHelper.build("/activity_company/detail")
                                                .with(bd)
                                                .navigation();
                                    } else {
                                        view.loadUrl(url);
                                    }
                                }

                            }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                                @Override
                                public void onError(Throwable e) {
                                    // If the request fails, the user still reaches the link
                                    // because it is loaded as a normal page.
                                    view.loadUrl(url);
                                }
                            }, context, true));
                    return true;

                } else if (url.contains("/buyoffer/detail-qfc-")) {
                    String[] arr_ = url.split("/buyoffer/detail-qfc-");
                    String id = "";
                    if (arr_[1].contains(".htm")) {
                        id = arr_[1].split(".htm")[0];
                    } else if (arr_[1].contains("/")) {
                        id = arr_[1].split("/")[0];
                    }

                    Bundle bd = new Bundle();
                    bd.putString("tradeInfoId", id);
                    ARouterHelper.build("/activity_purchase/purchase_detail")
                            .with(bd)
                            .navigation();
                    return true;

                }
                // Links not matched above go to the inherited refreshUrl and then load in place.
                refreshUrl(url);
                view.loadUrl(url);
                //如果没有需要拦截就返回false
                return false;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, oldScale);
            }
        });
    }

    @Override
    public void addJavascriptInterface() {
        // The page reaches these methods through the global name msAndroid, for example
        // msAndroid.searchPro(words).
        binding.webview.addJavascriptInterface(new InfoJsCallClass(), "msAndroid");
    }

    @Override
    public void loadUrl() {
        // Headers sent with the first page load only. showTitle "0" goes with the page being shown
        // without the native toolbar.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("com/elvilix/module/info", "FromAndroid");
        headMap.put("showTitle", "0");
        binding.webview.loadUrl(url, headMap);
    }


    /**
     * Bridge object for this page, built on the inherited bridge class. Its constructor also
     * registers "showShareWindow" with the inherited js dispatcher, so the share menu can be
     * reached either through that dispatcher or through the annotated method below.
     */
    public class InfoJsCallClass extends QfcWebViewActivity.QfcJsCallClass {
        public InfoJsCallClass() {
            js.addJsMethod("showShareWindow", params -> {
                showInformationPopMenuDialog();
            });
        }

        /**
         * Builds a search request from the given keyword. If the app type is "TNC", it opens the
         * common search result screen at position 0. Otherwise it opens the main search result
         * with firstFragment set to 1.
         */
        @JavascriptInterface
        public void searchPro(String words) {
            Bundle bd = new Bundle();
            bd.putString("keyword", words);
            if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
                bd.putInt("position", 0);
                ARouterHelper.build("/activity_main_common/main_search_result")
                        .with(bd)
                        .navigation();
            } else {
                bd.putInt("firstFragment", 1);
                ARouterHelper.build("/activity_main/search_result")
                        .with(bd)
                        .navigation();
            }
        }

        @JavascriptInterface
        public void showShareWindow() {
            // Bridge methods are called on a WebView thread, not the UI thread. That is why the
            // popup helpers post their work with runOnUiThread.
            showInformationPopMenuDialog();
        }

        @JavascriptInterface
        public void showDetailShareWindow(String data) {
            appShowDetailShareWindow(data);
        }

        @JavascriptInterface
        public void getInfoId(String data) {
            // Expects JSON such as {"infoId":"12","type":"audio"}. If parsing gives null or type
            // is null, it returns before the switch. Any type other than "audio" or "poster" is
            // ignored.
            InfoDetail detail = JSONObject.parseObject(data, InfoDetail.class);
            if (detail == null || detail.type == null || (TextUtils.isEmpty(detail.infoId) && TextUtils.isEmpty(detail.type)))
                return;

            switch (detail.getType()) {
                case "audio":
                    playVoice(detail.infoId);
                    break;
                case "poster":
                    posterShare(detail.infoId);
                    break;
            }
        }
    }

    /**
     * Target of fastjson parsing in getInfoId. The fields are private, so fastjson fills them
     * through these setters.
     */
    private static class InfoDetail {
        private String infoId;
        private String type;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Loads the item's details, then shows the poster popup at the top of the window, passing the
     * WebView's current URL. A failed or errored request shows nothing.
     */
    private void posterShare(String infoId) {
        InformationManager.getInstance().getInformationDetail(context, infoId, new ServerResponseListener<InfomationDetail>() {
            @Override
            public void onSuccess(InfomationDetail infomationDetail) {
                InfoSharePopupWindowV2 infoSharePopupWindow = new InfoSharePopupWindowV2(TabInformationActivity.this.context, infomationDetail, binding.webview.getUrl(), null);
                infoSharePopupWindow.init();
                infoSharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Any floating player already shown is closed first, so a new item never plays alongside an
     * old one. A response with no audio URL does nothing. A failed request shows the server's
     * message as a toast.
     */
    private void playVoice(String infoId) {
        if (InfoFloatServiceManager.get().isWindowAdd()) {
            InfoFloatServiceManager.get().finishFloatingWindow();
        }
        InformationManager.getInstance().getInformationVoice(context, infoId, new ServerResponseListener<InfomationVoice>() {
            @Override
            public void onSuccess(InfomationVoice infomationVoice) {
                if (infomationVoice != null && infomationVoice.getUrl() != null) {
                    // Records which item was played before the floating player opens.
                    UMTracker.sendEvent(context, "broadcast", "offer_id", infoId);
                    InfoFloatServiceManager.get().popWindow(context, infomationVoice);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Posted to the UI thread because it is reached from bridge calls. When the user picks share
     * in the menu, the page's sendShareEvent() runs and a click event is sent with the current
     * page URL.
     */
    private void showInformationPopMenuDialog() {
        runOnUiThread(() -> {
            InformationPopMenuDialog popMenuDialog = new InformationPopMenuDialog(TabInformationActivity.this.context, () -> {
                binding.webview.evaluateJavascript("javascript:sendShareEvent()", (value) -> {
                });
                CountManager.getInstance().sendClickEvent(context, binding.webview.getUrl(), "info_top_share", "share");
            });
            popMenuDialog.showAtLocation(toolbar, Gravity.TOP);
        });
    }

    /**
     * dataStr is JSON with title, content, url (the share image) and shareUrl. Blank or unparsable
     * input returns before any popup is shown. Otherwise shareInfo is replaced and passed to the
     * inherited initShareInfo before the bottom popup is built from it.
     */
    private void appShowDetailShareWindow(final String dataStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtil.isBlank(dataStr)) {
                    return;
                } else {
                    JSONObject obj = JSON.parseObject(dataStr);
                    if (obj == null)
                        return;
                    shareInfo = new ShareInfo(obj.getString("title"), obj.getString("content"));
                    shareInfo.setShareImgUrl(obj.getString("url"));
                    shareInfo.setShareUrl(obj.getString("shareUrl"));
                    initShareInfo();
                }

                InfoMorePopupWindow morePopWindow = new InfoMorePopupWindow(TabInformationActivity.this, shareInfo, new InfoMorePopupWindow.OnInfoMorePopupWindowMoreListener() {
                    @Override
                    public void onSelectTf(String word) {
                        // The word is passed through JSON.toJSONString so it reaches the script as
                        // a quoted, escaped string literal. For example, ab"c becomes "ab\"c", and
                        // the quote inside cannot break the call.
                        binding.webview.evaluateJavascript(String.format("javascript:callBackInfoWordSet(%s)", JSON.toJSONString(word)), (value) -> {
                        });
                    }

                    @Override
                    public void onPosterShare() {
                        sendeEvent("poster");
                        // Instead of sharing natively, this hands the poster choice back to the
                        // page by calling callBackInfoId with "poster".
                        binding.webview.loadUrl(String.format("javascript:callBackInfoId('%s')", "poster"));
                    }

                    @Override
                    public void onShareWechat() {
                        sendeEvent("wechat");
                        // Each share target takes the same shareInfo built from dataStr, so title,
                        // text, image and link all come from the page's JSON.
                        ShareHelper.umShareWeb(SHARE_MEDIA.WEIXIN, context, shareInfo);
                    }

                    @Override
                    public void onShareWechatMonemts() {
                        sendeEvent("moments");
                        ShareHelper.umShareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, context, shareInfo);
                    }

                    @Override
                    public void onShareSina() {
                        sendeEvent("weibo");
                        ShareHelper.umShareWeb(SHARE_MEDIA.SINA, context, shareInfo);
                    }

                    @Override
                    public void onCopyLink() {
                        sendeEvent("url");
                        // Copy link puts only shareInfo's shareUrl on the clipboard.
                        ShareHelper.copy(context, shareInfo.getShareUrl());
                    }

                    // Every share action posts a ScoreShareEvent before doing its work. The event
                    // carries the fixed code "013", the share URL, the channel name and the raw
                    // page JSON.
                    private void sendeEvent(String type) {
                        EventBus.getDefault().post(new ScoreInterceptor.ScoreShareEvent("013", shareInfo.getShareUrl(), type, dataStr));
                    }
                });
                morePopWindow.init();
                morePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Left empty, so calling it here changes nothing at the top of the screen.
     */
    @Override
    protected void changeTopStyle() {
    }

    @Override
    protected void onPause() {
        // Begin and End trace calls sit on either side of super, so the traced span covers only
        // the base class's work for this callback.
        PageManger.onTracePageBegin(TabInformationActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(TabInformationActivity.this, "onPause", true);

    }

    @Override
    protected void onRestart() {
        // Only a launch trace is recorded here, before super. The same pattern is used in onStop.
        LaunchManager.onTracePage(TabInformationActivity.this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(TabInformationActivity.this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(TabInformationActivity.this, "onResume", true);
        // Unlike the other launch trace calls, the last argument here is false.
        LaunchManager.onTracePage(TabInformationActivity.this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        // The launch trace comes first, then the page trace brackets super.onStart, the same order
        // as in onCreate.
        LaunchManager.onTracePage(TabInformationActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(TabInformationActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(TabInformationActivity.this, "onStart", true);

    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(TabInformationActivity.this, "page_onStop", true);
        super.onStop();
    }
}
