/*
 * Hosts the worker order-list web page in a WebView, bridges it to native screens, and feeds
 * native results back into the page. The page calls the methods of FlJsCallClass, registered as
 * "msAndroid", to open address, chat, message, payment and web screens, copy text, recolor the
 * status bar and query unread counts. Native results return to the page as calls to the page's
 * JavaScript callbacks: event-bus events for address choice and payment, and unread counts. Image
 * picks from the page's file inputs go through onActivityResult, which compresses each file and
 * answers the callbacks pending in webViewHandler. Events are received only between initData and
 * onDestroy, and setStatusBarColor needs the statusView that initTitle creates.
 */
package com.cn.elvilix.findcloth.fragment.bro;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.AndroidBug5497Workaround;
import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroMainActivity;
import com.cn.elvilix.findcloth.event.FindClothOrderListRefreshEvent;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.findcloth.ui.msg.FlLeaveMsgActivity;
import com.cn.elvilix.findcloth.ui.pay.FlUnionPayActivity;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.webview.QfcWebViewFragment;
import com.cn.elvilix.module.base.webview.TncWebViewFragment;
import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.eventbus.events.order.ChooseAddressEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.databinding.ActivityWebBinding;
import com.midarel.lib.ui.base.webview.IBaseWebView;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.model.findcloth.FindClothOrderInfo;
import com.midarel.model.im.NimFlOrderInfo;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.trade.ContactInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlBroOrderFragment extends TncWebViewFragment implements IBaseWebView {
    /**
     * Created once in initWebChromeClient and reused, so the image-count settings stored by
     * selectImgMaxCount stay on the same instance.
     */
    private MsWebChromeClient msWebChromeClient;
    /**
     * Request code shared with WebViewHandler; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int PHOTO_REQUEST = 100;
    /**
     * Holds the pending file-chooser callbacks: mUploadMessage takes a single Uri and
     * mUploadMessageLarge takes a Uri array. onActivityResult must answer whichever one is set.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(context, PHOTO_REQUEST);

    /**
     * Spacer as tall as the status bar, placed above the page because the status bar is made
     * transparent; setStatusBarColor paints it.
     */
    private View statusView;

    @Override
    public void initData() {
        super.initData();
        // onProgressChanged later overwrites url with the page actually shown, and compares
        // against this same literal to tell whether the list page is showing.
        url = "https://m.findcloth-app.example/findcloth/workerOrderList";
        // Without this registration the @Subscribe handlers below never fire; onDestroy undoes it.
        EventBusUtil.register(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The status bar turns transparent and the toolbar is hidden, so the spacer added next at
        // index 0 keeps page content from sliding under the status bar.
        StatusBarUtil.setStatusBarTransparency(context);
        ((ActivityWebBinding) binding).myToolbar.getRoot().setVisibility(View.GONE);

        statusView = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context)
        );
        statusView.setLayoutParams(params);
        ((ActivityWebBinding) binding).llMain.addView(statusView, 0);
        AndroidBug5497Workaround.assistActivity(context);  // 解决软键盘覆盖编辑框
    }

    /**
     * Bridge methods are invoked by the WebView on a background thread, which is why those that
     * touch views or start chats wrap their work in MyApplication.runUi.
     */
    @Override
    public void addJavascriptInterface() {
        ((ActivityWebBinding) binding).webview.addJavascriptInterface(new FlJsCallClass(), "msAndroid");
    }

    @Override
    public void initWebChromeClient() {
        // Lazy creation keeps one client across repeated calls instead of discarding stored
        // image-select settings.
        if (null == msWebChromeClient) {
            msWebChromeClient = new MsWebChromeClient(context, webViewHandler);
        }
        ((ActivityWebBinding) binding).webview.setWebChromeClient(msWebChromeClient);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ChooseAddressEvent event) {
        ContactInfo contactInfo = event.getData();
        if (null == contactInfo || StringUtil.isBlank(contactInfo.getProvince())) {
            return;
        }
        ((ActivityWebBinding) binding).webview.evaluateJavascript("callbackSelectAddress(" + JSON.toJSONString(JSON.toJSONString(contactInfo)) + ")", null);
    }

    @Subscribe
    public void onEventMainThread(AddAddressEvent event) {
        ContactInfo contactInfo = event.getData();
        if (null == contactInfo || StringUtil.isBlank(contactInfo.getProvince())) {
            return;
        }
        ((ActivityWebBinding) binding).webview.evaluateJavascript("callbackSelectAddress(" + JSON.toJSONString(JSON.toJSONString(contactInfo)) + ")", null);
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        ((ActivityWebBinding) binding).webview.loadUrl(String.format("javascript:callbackOrderSuccess()"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理HTML5无法上传的问题
        if (requestCode == PHOTO_REQUEST && resultCode == Activity.RESULT_OK) {
            // If no file input is waiting, there is nothing to answer.
            if (null == webViewHandler.mUploadMessage && null == webViewHandler.mUploadMessageLarge) {
                return;
            } else {
                ArrayList<String> paths = ChooseImageHelper.onActivityResult(context, data, requestCode); // 得到选择的图片
                if (paths == null || paths.isEmpty()) {
                    // The array callback takes precedence over the single one, here and below.
                    if (webViewHandler.mUploadMessageLarge != null) {
                        webViewHandler.mUploadMessageLarge.onReceiveValue(null);
                    } else {
                        webViewHandler.mUploadMessage.onReceiveValue(null);
                    }
                    return;
                }
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, paths); // 5.0
                } else if (webViewHandler.mUploadMessage != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The single-value callback can take only one file, so only the first
                        // picked path is compressed and passed on.
                        File file = new File(paths.get(0));
                        file = ImageCompressHelper.getCompressedFile(context, file);
                        webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(file));
                    } else {
                        webViewHandler.mUploadMessage.onReceiveValue(null);
                    }
                }
            }
        } else if (requestCode == PHOTO_REQUEST) {
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null); // 5.0
            } else if (webViewHandler.mUploadMessage != null) {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        }
    }

    /**
     * Turns the picked paths into Uris of compressed files for the array callback. results stays
     * null unless the pick succeeded with at least one path. For example, two paths yield a
     * Uri[2]. A null path leaves its slot null rather than shrinking the array.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> resultPaths) {
        if (requestCode != PHOTO_REQUEST || webViewHandler.mUploadMessageLarge == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (resultPaths != null && !resultPaths.isEmpty()) {
                results = new Uri[resultPaths.size()];
                for (int i = 0; i < resultPaths.size(); i++) {
                    String filePath = resultPaths.get(i);
                    if (filePath != null) {
                        File file = new File(filePath);
                        file = ImageCompressHelper.getCompressedFile(context, file);
                        results[i] = Uri.fromFile(file);
                    }
                }
            }
        }
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);
    }

    /**
     * Event wrapper carrying one parsed order.
     */
    public static class FlH5OrderStatusChangeEvent {
        private FindClothOrderInfo orderInfo;

        public FlH5OrderStatusChangeEvent(FindClothOrderInfo orderInfo) {
            setOrderInfo(orderInfo);
        }

        public FindClothOrderInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(FindClothOrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    /**
     * JSON shape for a horizontal status-bar gradient: left and right hold color strings.
     */
    public static class FLStatusBarBg {
        private String left;
        private String right;

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }
    }

    /**
     * Chrome client that mirrors the page title into the header, forwards loading progress to the
     * WebView, and reports whether the list page is showing.
     */
    public class MsWebChromeClient extends DefaultWebChromeClient {

        public MsWebChromeClient(Activity activity, WebViewHandler webViewHandler) {
            super(activity, webViewHandler);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setMiddleView(true, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ((ActivityWebBinding) binding).webview.onProgressChanged(view, newProgress);
            // Keeps url in step with the page actually displayed, including navigation inside the
            // WebView.
            url = view.getUrl();
            super.onProgressChanged(view, newProgress);

            // Posted on every progress update, so many times per load. The flag is true only for
            // an exact match: "…/workerOrderList?x=1" gives false.
            FlBroMainActivity.FlBroMainEvent flBroMainEvent = new FlBroMainActivity.FlBroMainEvent(
                    "https://m.findcloth-app.example/findcloth/workerOrderList".equals(view.getUrl())
            );
            EventBus.getDefault().post(flBroMainEvent);

        }
    }

    /**
     * Overridden with an empty body, so calls here do nothing.
     */
    @Override
    protected void changeTopStyle() {

    }

    /**
     * Adds the page-facing methods of this screen to the inherited bridge. Methods wrapped in
     * MyApplication.runUi do their work on the main thread; the others do it on the bridge thread.
     */
    public class FlJsCallClass extends QfcWebViewFragment.QfcJsCallClass {

        @JavascriptInterface
        public void selectImgMaxCount(String imgSelectInfo) {
            // The page's JSON is parsed into ImgSelectInfo and stored on the shared chrome client
            // for later image picks.
            DefaultWebChromeClient.ImgSelectInfo imgSelect = JSONObject.parseObject(imgSelectInfo, DefaultWebChromeClient.ImgSelectInfo.class);
            msWebChromeClient.setImgSelectInfo(imgSelect);
        }


        @JavascriptInterface
        public void goSelectAddress(String deliveryId) {
            Bundle bundle = new Bundle();
            bundle.putString("isFrom", "FlOrder");
            if (StringUtil.isNotBlank(deliveryId)) {
                bundle.putString("deliveryId", deliveryId);
            }
            ARouterHelper.build("/activity_trade/address_list").with(bundle).navigation();
        }

        @JavascriptInterface
        public void goAddAddress() {
            Bundle bundle = new Bundle();
            ARouterHelper.build("/activity_trade/address_add").with(bundle).navigation();
        }

        @JavascriptInterface
        public void goBroLeaveMsgByIM(String flImInfo) {
            FLWebViewActivity.FlIMInfo flImInfoObj = JSON.parseObject(flImInfo, FLWebViewActivity.FlIMInfo.class);
            NimFlOrderInfo nimFlOrderInfo = new NimFlOrderInfo();
            nimFlOrderInfo.setFlOrderId(flImInfoObj.getFindOrderId());
            nimFlOrderInfo.setFlOrderImg(flImInfoObj.getBigImg());
            nimFlOrderInfo.setFlOrderName(flImInfoObj.getTradeContent());
            nimFlOrderInfo.setFlOrderPrice(flImInfoObj.getGoodPrice());
            nimFlOrderInfo.setOrderReceiveId(flImInfoObj.getOrderReceiveId());
            nimFlOrderInfo.setFlOrderNo(flImInfoObj.getOrderNo());
            nimFlOrderInfo.setFormBro(false);
            FlIMChatUtil.startChat(context, nimFlOrderInfo, flImInfoObj.getAccid());
        }

        @JavascriptInterface
        public void goPurLeaveMsgByIM(String flImInfo) {
            FLWebViewActivity.FlIMInfo flImInfoObj = JSON.parseObject(flImInfo, FLWebViewActivity.FlIMInfo.class);
            if (null == flImInfoObj) {
                return;
            }

            // isFromTrade equal to "1" sends a purchase card. Any other value, including null,
            // sends an order card with formBro true.
            if (!TextUtils.isEmpty(flImInfoObj.getIsFromTrade()) && "1".equals(flImInfoObj.getIsFromTrade())) {
                NimPurInfo nimPurInfo = new NimPurInfo();
                nimPurInfo.setPurName(flImInfoObj.getTradeContent());
                nimPurInfo.setPurNum(flImInfoObj.getBuyAmount());
                nimPurInfo.setPurUnit(flImInfoObj.getBuyUnit());
                nimPurInfo.setPurId(flImInfoObj.getRefTradeInfoId());
                // A null or empty image becomes "", so the purchase card never carries a null
                // image.
                if (null == flImInfoObj.getBigImg() || flImInfoObj.getBigImg().isEmpty()) {
                    nimPurInfo.setPurImg("");
                } else {
                    nimPurInfo.setPurImg(flImInfoObj.getBigImg());
                }
                FlIMChatUtil.startChat(context, nimPurInfo, flImInfoObj.getAccid());
            } else {
                NimFlOrderInfo nimFlOrderInfo = new NimFlOrderInfo();
                nimFlOrderInfo.setFlOrderId(flImInfoObj.getFindOrderId());
                nimFlOrderInfo.setFlOrderImg(flImInfoObj.getBigImg());
                nimFlOrderInfo.setFlOrderName(flImInfoObj.getTradeContent());
                nimFlOrderInfo.setFlOrderPrice(flImInfoObj.getGoodPrice());
                nimFlOrderInfo.setOrderReceiveId(flImInfoObj.getOrderReceiveId());
                nimFlOrderInfo.setFlOrderNo(flImInfoObj.getOrderNo());
                nimFlOrderInfo.setFormBro(true);
                // Quote orders are tagged "findQuote" and all others "find".
                nimFlOrderInfo.setFlOrderType(flImInfoObj.isFlQuote() ? "findQuote" : "find");
                nimFlOrderInfo.setIntentSupplierId(flImInfoObj.getIntentSupplierId());
                FlIMChatUtil.startChat(context, nimFlOrderInfo, flImInfoObj.getAccid());
            }
        }

        @JavascriptInterface
        public void goBroLeaveMsg(String orderId) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putBoolean("isBro", false);
            CommonUtils.jumpTo(context, FlLeaveMsgActivity.class, bundle);
        }

        @JavascriptInterface
        public void goPurLeaveMsg(String orderId) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putBoolean("isBro", true);
            CommonUtils.jumpTo(context, FlLeaveMsgActivity.class, bundle);
        }

        @JavascriptInterface
        public void goImChat(String flImInfo) {
            MyApplication.runUi(() -> {
                NimIMChatUtil.startChat(context, flImInfo);
            });
        }

        @JavascriptInterface
        public void goIm(String orderJson) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {

                    FLWebViewActivity.FlIMInfo flImInfoObj = JSON.parseObject(orderJson, FLWebViewActivity.FlIMInfo.class);
                    NimFlOrderInfo nimFlOrderInfo = new NimFlOrderInfo();
                    nimFlOrderInfo.setFlOrderId(flImInfoObj.getFindOrderId());
                    nimFlOrderInfo.setFlOrderImg(flImInfoObj.getBigImg());
                    nimFlOrderInfo.setFlOrderName(flImInfoObj.getTradeContent());
                    nimFlOrderInfo.setFlOrderPrice(flImInfoObj.getGoodPrice());
                    nimFlOrderInfo.setOrderReceiveId(flImInfoObj.getOrderReceiveId());
                    nimFlOrderInfo.setFlOrderNo(flImInfoObj.getOrderNo());
                    nimFlOrderInfo.setFormBro(flImInfoObj.isBro());
                    FlIMChatUtil.startChat(context, nimFlOrderInfo, flImInfoObj.getAccid());
                }
            });
        }

        @JavascriptInterface
        public void goCopyToCutBoard(String nowString) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", nowString);
                        clipboard.setPrimaryClip(clip);
                    } catch (Exception e) {
                        Toast.makeText(context, "复制到剪切板失败～", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


        @JavascriptInterface
        public void notifyFlOrderStatus(String orderJson) {
            FindClothOrderInfo findClothOrderInfo = JSON.parseObject(orderJson, FindClothOrderInfo.class);
            if (findClothOrderInfo != null) {
                EventBus.getDefault().post(new FLWebViewActivity.FlH5OrderStatusChangeEvent(findClothOrderInfo));
            }
        }


        @JavascriptInterface
        public void setStatusBarColor(String colorJson) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    if (StringUtil.isBlank(colorJson)) {
                        return;
                    }
                    QfcWebViewActivity.FLStatusBarBg flStatusBarBg = JSON.parseObject(colorJson, QfcWebViewActivity.FLStatusBarBg.class);

                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{
                                    Color.parseColor(flStatusBarBg.getLeft()),
                                    Color.parseColor(flStatusBarBg.getRight())
                            }
                    );
                    statusView.setBackground(gd);
                }
            });
        }

        @JavascriptInterface
        public void goPay(String orderJson) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    FindClothOrderInfo tmpOrderInfo = JSON.parseObject(orderJson, FindClothOrderInfo.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", "示例平台");
                    bundle.putString("orderNo", tmpOrderInfo.getTradeOrderNo());
                    bundle.putString("orderId", tmpOrderInfo.getTradeOrderId());
                    bundle.putString("amount", tmpOrderInfo.getGoodPrice());
                    bundle.putString("proName", tmpOrderInfo.getTradeContent());
                    CommonUtils.jumpTo(context, FlUnionPayActivity.class, bundle);

                }
            });
        }

        @JavascriptInterface
        public void goPushPurchaseOrder(String nowString) {
            Bundle bundle = new Bundle();
            bundle.putString("url", nowString);
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        }

        @JavascriptInterface
        public void goToHtml(String nowString) {
            Bundle bundle = new Bundle();
            bundle.putString("url", nowString);
            ARouterHelper.build("/findcloth/web").with(bundle).navigation();
        }

        //派发刷新列表的事件
        @JavascriptInterface
        public void goScoreMsg() {
            EventBus.getDefault().post(new FindClothOrderListRefreshEvent());
        }

        @JavascriptInterface
        public void getIMUnReadNumList(String jsonArr) {
            Log.e("UnReadNum", String.valueOf(jsonArr));
            if (StringUtil.isBlank(jsonArr)) {
                return;
            }

            // Counts are read on the calling thread; only the script back into the page is posted
            // to the main thread.
            List<String> accountIds = JSON.parseArray(jsonArr, String.class);

            List<FLWebViewActivity.IMUnreadNum> unreadNums = new ArrayList<>();
            for (String accountId : accountIds) {
                int unReadNum = NimIMChatUtil.getUnreadCountByAccount(accountId);
                FLWebViewActivity.IMUnreadNum unreadNum = new FLWebViewActivity.IMUnreadNum(accountId, unReadNum);
                unreadNums.add(unreadNum);
            }
            Log.e("UnReadNumCall", JSON.toJSONString(unreadNums));

            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    ((ActivityWebBinding) binding).webview.evaluateJavascript("callbackIMUnReadNumList(" + JSON.toJSONString(JSON.toJSONString(unreadNums)) + ")", null);
                }
            });
        }
    }
}
