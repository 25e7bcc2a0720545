/*
 * Hosts an H5 page in a web view activity that hides the shared toolbar, puts a status-bar-height
 * spacer at the top and exposes a bridge object to page scripts under the name msAndroid. Bridge
 * methods either open native screens directly or wrap their payload in a JsInData with a method
 * code and pass it to the inherited js dispatcher; for goBroLeaveMsgByIM that dispatch runs the
 * handler registered in the bridge constructor. Results flow back by calling global JavaScript
 * functions through loadUrl, from event bus subscribers and from the unread-count query. File
 * chooser results return through the WebViewHandler callbacks. The activity registers with the
 * event bus in initData and unregisters in onDestroy, and lifecycle callbacks are wrapped in page
 * tracing calls.
 */
package com.cn.elvilix.findcloth.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.AndroidBug5497Workaround;
import com.cn.elvilix.findcloth.event.FindClothOrderListRefreshEvent;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.findcloth.ui.msg.FlLeaveMsgActivity;
import com.cn.elvilix.findcloth.ui.pay.FlUnionPayActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.cn.elvilix.module.base.wb.JsInData;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.eventbus.events.order.ChooseAddressEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.databinding.ActivityWebBinding;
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
import com.umeng.pagesdk.PageManger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：验厂宝网页容器
 */
public class FLWebViewActivity extends TncWebViewActivity {
    public static final String SHARE_LOGO = "https://img.shop.example/static/prj/shop/images/icons/logo-bro.jpg";

    /**
     * Base address for the page constants below; each detail constant ends in its query key, so
     * callers append only the id, e.g. URL_BUYER_ORDER_DETAIL + id.
     */
    public static final String URL_FL_DOMAIN = "https://m.shop.example/findcloth/"; //外链H5
    public static final String URL_BUYER_ORDER_LIST = URL_FL_DOMAIN + "workerOrderList";//工单列表
    public static final String URL_BUYER_ORDER_DETAIL = URL_FL_DOMAIN + "buyerOrderDetail?findOrderId=";//需求详情
    public static final String URL_BRO_ORDER_DETAIL = URL_FL_DOMAIN + "workerOrderDetail?orderReceiveId=";//接单详情
    public static final String URL_BUYER_ORDER_CANCEL = URL_FL_DOMAIN + "buyerCancelOrder?findOrderId=";//需求详情-取消订单
    public static final String URL_FL_BRO_DETAIL = URL_FL_DOMAIN + "worker/detail?c=";//工厂详情 -- 外链H5
    public static final String URL_FL_INTRODUCE = "https://m.shop.example/html/service/findCloth/serviceIntro.html";//验厂宝介绍 -- 外链H5
    public static final String URL_FL_BRO_RULE = "https://m.shop.example/html/service/findCloth/orderRule.html";//接单规则 -- 外链H5


    public static final String URL_FL_SERVICE_INTRODUCE = "https://m.shop.example/html/service/findCloth/serviceDesc.html";//服务说明 -- 外链H5

    /**
     * Request code passed to the WebViewHandler for the image picker and checked again in
     * onActivityResult to recognise that result; both places must use this same value.
     */
    private static final int PHOTO_REQUEST = 100;

    /**
     * Created on the first initWebChromeClient call and reused afterwards; selectImgMaxCount
     * writes into this instance, so it relies on initWebChromeClient having run.
     */
    private MsWebChromeClient msWebChromeClient;

    /**
     * Built when the field is initialised, from this activity and PHOTO_REQUEST; it holds the
     * pending file chooser callbacks mUploadMessage and mUploadMessageLarge, which
     * onActivityResult and onActivityResultAboveL complete.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this, PHOTO_REQUEST);


    /**
     * Replaces the toolbar with a transparent status bar. The toolbar view is hidden, and a plain
     * View as tall as the status bar is inserted at index 0 of llMain, so the page starts below
     * the system icons instead of under them.
     */
    @Override
    public void initTitle() {
        super.initTitle();
        binding.myToolbar.getRoot().setVisibility(View.GONE);


        //添加statusBar占位
        statusView = new View(context);
        // The height is read from StatusBarUtil at runtime, so the spacer matches each device, and
        // MATCH_PARENT makes it span the full width of the column.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        statusView.setLayoutParams(lp);
        binding.llMain.addView(statusView, 0);
        StatusBarUtil.setStatusBarTransparency(this);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
    }

    @Override
    public void addJavascriptInterface() {
        //与js交互,添加js调用类
        binding.webview.addJavascriptInterface(new FlJsCallClass(), "msAndroid");
    }

    /**
     * Creates the chrome client only once and reuses it on later calls, so any ImgSelectInfo
     * already stored on it by the page survives a repeated setup.
     */
    @Override
    public void initWebChromeClient() {
        if (msWebChromeClient == null) {
            msWebChromeClient = new MsWebChromeClient(context, webViewHandler);
        }
        binding.webview.setWebChromeClient(msWebChromeClient);
    }


    /**
     * Unregisters after the base teardown, which pairs this with the register call in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Chrome client that copies each page title into the activity's middle title view and hands
     * load progress to the binding's web view widget before the default handling runs.
     */
    public class MsWebChromeClient extends DefaultWebChromeClient {

        public MsWebChromeClient(Activity act, WebViewHandler webViewHandler) {
            super(act, webViewHandler);
        }

        /**
         * 获取web页面的加载的title 并
         * 传递给需要改变的对象
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Runs each time the web view reports a title, so navigation inside the page also
            // updates the native title.
            setMiddleView(true, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress goes to the web view widget first and then to the default client.
            binding.webview.onProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * 转义后放入JS单引号字符串
     */
    private static String escapeJsString(String s) {
        // Backslashes are doubled before quotes are escaped; in the reverse order the backslash
        // added in front of each quote would be doubled too. Example: a'b\c becomes a\'b\\c, which
        // stays a single literal inside '...'.
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Passes a chosen address to the page by calling callbackSelectAddress with the ContactInfo
     * serialised to JSON and escaped for a single-quoted string. Events with no data or a blank
     * province are dropped, and the page is not called.
     */
    @Subscribe
    public void onEventMainThread(ChooseAddressEvent event) {
        ContactInfo contactInfo = event.getData();
        if (contactInfo != null) {
            if (!StringUtil.isBlank(contactInfo.getProvince()))
                binding.webview.loadUrl(String.format("javascript:callbackSelectAddress('%s')", escapeJsString(JSON.toJSONString(contactInfo))));
        }

    }

    /**
     * Newly added addresses reach the page through the same callbackSelectAddress function and the
     * same checks as chosen ones, so the page receives both in the same form.
     */
    @Subscribe
    public void onEventMainThread(AddAddressEvent event) {
        ContactInfo contactInfo = event.getData();
        if (contactInfo != null) {
            if (!StringUtil.isBlank(contactInfo.getProvince()))
                binding.webview.loadUrl(String.format("javascript:callbackSelectAddress('%s')", escapeJsString(JSON.toJSONString(contactInfo))));
        }
    }

    /**
     * Any PayOrderEvent triggers callbackOrderSuccess with no arguments; nothing from the event
     * itself is read.
     */
    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        binding.webview.loadUrl(String.format("javascript:callbackOrderSuccess()"));
    }


    /**
     * The order id and invoice issue id are written into the call without quotes, so the page
     * receives them as JavaScript literals; for ids 12 and 34 the script is invoiceFinish(12,34).
     */
    @Subscribe
    public void onEventMainThread(InvoiceActivity.InvoiceEvent event) {
        binding.webview.loadUrl(String.format("javascript:invoiceFinish(%s,%s)", event.getOrderId(), event.getInvoiceIssueId()));
    }

    /**
     * Bridge object exposed as msAndroid. It extends the shared QfcJsCallClass and uses the
     * inherited js field both to register handlers by method code and to dispatch JsInData to
     * them.
     */
    public class FlJsCallClass extends QfcWebViewActivity.QfcJsCallClass {
        public FlJsCallClass() {
            // Handler for method code goBroLeaveMsgByIM, reached by the IM bridge methods below.
            // It parses the params back into FlIMInfo, returns if that gives null, and starts an
            // IM chat with accid carrying either a purchase card or an order card.
            js.addJsMethod("goBroLeaveMsgByIM", data -> {
                FlIMInfo flIMInfo = JSON.parseObject(data.getParams(), FlIMInfo.class);
                if (flIMInfo == null) {
                    return;
                }
                // Only an isFromTrade value of exactly "1" selects the purchase card; any other
                // value, including null or empty, takes the order card branch.
                if (!TextUtils.isEmpty(flIMInfo.getIsFromTrade()) && "1".equals(flIMInfo.getIsFromTrade())) {
                    //来自求购
                    NimPurInfo purInfo = new NimPurInfo();
                    purInfo.setPurName(flIMInfo.getTradeContent());
                    purInfo.setPurNum(flIMInfo.getBuyAmount());
                    purInfo.setPurUnit(flIMInfo.getBuyUnit());
                    purInfo.setPurId(flIMInfo.getRefTradeInfoId());
                    // A null or empty image becomes an empty string in the purchase card rather
                    // than null.
                    if (flIMInfo.getBigImg() != null && !flIMInfo.getBigImg().isEmpty()) {
                        purInfo.setPurImg(flIMInfo.getBigImg());
                    } else {
                        purInfo.setPurImg("");
                    }
                    FlIMChatUtil.startChat(FLWebViewActivity.this.context, purInfo, flIMInfo.getAccid());
                } else {
                    NimFlOrderInfo orderInfo = new NimFlOrderInfo();
                    orderInfo.setFlOrderId(flIMInfo.getFindOrderId());
                    orderInfo.setFlOrderImg(flIMInfo.getBigImg());
                    orderInfo.setFlOrderName(flIMInfo.getTradeContent());
                    orderInfo.setFlOrderPrice(flIMInfo.getGoodPrice());
                    orderInfo.setOrderReceiveId(flIMInfo.getOrderReceiveId());
                    orderInfo.setFlOrderNo(flIMInfo.getOrderNo());
                    orderInfo.setFormBro(flIMInfo.isFormBro());
                    // The order type is findQuote when rs is site_quote and find otherwise; a
                    // missing rs counts as find because getRs turns null into an empty string.
                    orderInfo.setFlOrderType(flIMInfo.isFlQuote() ? "findQuote" : "find");
                    orderInfo.setIntentSupplierId(flIMInfo.getIntentSupplierId());
                    FlIMChatUtil.startChat(FLWebViewActivity.this.context, orderInfo, flIMInfo.getAccid());
                }
            });
        }

        /**
         * web选择图片，最多几张
         */
        @JavascriptInterface
        public void selectImgMaxCount(String imgSelectInfo) {
            // Parses the page's image selection settings and stores them on the chrome client
            // instance created in initWebChromeClient.
            DefaultWebChromeClient.ImgSelectInfo mImgSelectInfo = JSONObject.parseObject(imgSelectInfo, DefaultWebChromeClient.ImgSelectInfo.class);
            msWebChromeClient.setImgSelectInfo(mImgSelectInfo);
        }

        /**
         * 进入选择地址页
         */
        @JavascriptInterface
        public void goSelectAddress(String deliveryId) {
            // Builds a tncapp page route to the address selector and dispatches it under method
            // code goPageRoute through the js dispatcher. A non-blank deliveryId is appended, so
            // 88 ends the route with deliveryId=88, while a blank or null id leaves the parameter
            // out entirely.
            JsInData jsInData = JsInData.getOldJsInData();
            jsInData.setMethodCode("goPageRoute");
            Map<String, Object> params = new HashMap<>();
            String pageRoute;
            if (StringUtil.isNotBlank(deliveryId)) {
                pageRoute = "tncapp://m.shop.example?pageroute=address_select&isFrom=FlOrder&deliveryId=";
                pageRoute += deliveryId;
            } else {
                pageRoute = "tncapp://m.shop.example?pageroute=address_select&isFrom=FlOrder";
            }
            params.put("page", pageRoute);
            jsInData.setParams(JSONObject.toJSONString(params));
            js.doAppMethod(jsInData.toJsonString());
        }

        /**
         * 进入新增地址页
         */
        @JavascriptInterface
        public void goAddAddress() {
            // Opens the add-address route with an empty Bundle; unlike goSelectAddress it
            // navigates directly instead of going through the js dispatcher.
            Bundle extras = new Bundle();
            ARouterHelper.build("/activity_trade/address_add")
                    .with(extras)
                    .navigation();
        }

        /**
         * 进入买家验厂宝留言页
         */
        @JavascriptInterface
        public void goBroLeaveMsg(String orderId) {
            // Opens FlLeaveMsgActivity with isBro false; goPurLeaveMsg below differs only in
            // passing true, so that flag alone separates the two calls.
            Bundle extras = new Bundle();
            extras.putString("orderId", orderId);
            extras.putBoolean("isBro", false);
            CommonUtils.jumpTo(context, FlLeaveMsgActivity.class, extras);
        }

        /**
         * 进入验厂宝采购留言页
         */
        @JavascriptInterface
        public void goPurLeaveMsg(String orderId) {
            Bundle extras = new Bundle();
            extras.putString("orderId", orderId);
            extras.putBoolean("isBro", true);
            CommonUtils.jumpTo(context, FlLeaveMsgActivity.class, extras);
        }

        /**
         * 进入买家留言页，以IM的方式联系
         */
        @JavascriptInterface
        public void goBroLeaveMsgByIM(String orderJson) {
            // Sets formBro to false, serialises the info again and dispatches it under method code
            // goBroLeaveMsgByIM. That dispatch runs the handler registered in the constructor, not
            // this bridge method.
            FlIMInfo flIMInfo = JSON.parseObject(orderJson, FlIMInfo.class);
            flIMInfo.setFormBro(false);
            JsInData jsInData = JsInData.getOldJsInData();
            jsInData.setMethodCode("goBroLeaveMsgByIM");
            jsInData.setParams(JSONObject.toJSONString(flIMInfo));
            js.doAppMethod(JSONObject.toJSONString(jsInData));
        }

        /**
         * 采购进入买家留言页，以IM的方式联系
         */
        @JavascriptInterface
        public void goPurLeaveMsgByIM(String orderJson) {
            // Same dispatch as goBroLeaveMsgByIM but with formBro set to true; in the
            // constructor's handler formBro is copied into the order card.
            FlIMInfo flIMInfo = JSON.parseObject(orderJson, FlIMInfo.class);
            flIMInfo.setFormBro(true);
            JsInData jsInData = JsInData.getOldJsInData();
            jsInData.setMethodCode("goBroLeaveMsgByIM");
            jsInData.setParams(JSONObject.toJSONString(flIMInfo));
            js.doAppMethod(JSONObject.toJSONString(jsInData));
        }

        /**
         * 以IM的方式联系
         */
        @Override
        @JavascriptInterface
        public void goImChat(String info) {
            // Overrides the inherited method so the chat starts on the UI thread, because bridge
            // methods are called on a web view background thread, not the main thread.
            runOnUiThread(() ->
                    NimIMChatUtil.startChat(FLWebViewActivity.this.context, info));
        }

        /**
         * 进入买家or验厂宝留言页，以IM的方式联系
         * 接收json，按其中是否是宝的标识设置来源
         */
        @JavascriptInterface
        public void goIm(final String orderJson) {
            // Unlike the two methods above, formBro comes from the payload: a target of "1" sets
            // it to true, and any other target, including a missing one, sets it to false. The
            // parse and the dispatch both run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("goPurLeaveMsg", "goPurLeaveMsgByIM + " + orderJson);
                    FlIMInfo flIMInfo = JSON.parseObject(orderJson, FlIMInfo.class);
                    flIMInfo.setFormBro(flIMInfo.isBro());
                    JsInData jsInData = JsInData.getOldJsInData();
                    jsInData.setMethodCode("goBroLeaveMsgByIM");
                    jsInData.setParams(JSONObject.toJSONString(flIMInfo));
                    js.doAppMethod(JSONObject.toJSONString(jsInData));
                }
            });
        }

        /**
         * 复制到剪切板
         */
        @JavascriptInterface
        public void goCopyToCutBoard(final String info) {

            // Copies the text on the UI thread. Any exception from getting the clipboard service
            // or setting the clip is caught and shown as a short toast, so it does not reach the
            // bridge.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", info));
                    } catch (Exception e) {
                        Toast.makeText(context, "复制到剪切板失败～",Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        /**
         * 通知验厂宝订单状态修改
         */
        @JavascriptInterface
        public void notifyFlOrderStatus(String orderJson) {
            // Posts the parsed order on the default bus for other screens; input that parses to
            // null posts nothing. This activity has no subscriber for this event.
            FindClothOrderInfo orderInfo = JSON.parseObject(orderJson, FindClothOrderInfo.class);
            if (orderInfo != null) {
                EventBus.getDefault().post(new FlH5OrderStatusChangeEvent(orderInfo));
            }
        }

        /**
         * 进入付款
         */
        @JavascriptInterface
        public void goPay(final String orderJson) {

            // Opens the payment screen on the UI thread. It passes the trade order number, the
            // trade order id, the goods price as amount and the trade content as product name, all
            // taken from the page's order JSON, plus a fixed company name.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FindClothOrderInfo orderInfo = JSON.parseObject(orderJson, FindClothOrderInfo.class);
                    Bundle extras = new Bundle();
                    extras.putString("compName", "示例商城");
                    extras.putString("orderNo", orderInfo.getTradeOrderNo());
                    extras.putString("orderId", orderInfo.getTradeOrderId());
                    extras.putString("amount", orderInfo.getGoodPrice());
                    extras.putString("proName", orderInfo.getTradeContent());
                    CommonUtils.jumpTo(context, FlUnionPayActivity.class, extras);
                }
            });
        }

        /**
         * 按传入的路由跳转页面
         */
        @JavascriptInterface
        public void goPushPurchaseOrder(String orderJson) {
            // A payload that contains the text undefined is ignored, which drops routes a script
            // built from an unset value, such as one ending in id=undefined. Any other input,
            // including empty or null, is sent unchanged as the page route.
            if (!TextUtils.isEmpty(orderJson) && orderJson.contains("undefined")) {
                return;
            }
            JsInData jsInData = JsInData.getOldJsInData();
            jsInData.setMethodCode("goPageRoute");
            Map<String, Object> params = new HashMap<>();
            params.put("page", orderJson);
            jsInData.setParams(JSONObject.toJSONString(params));
            js.doAppMethod(jsInData.toJsonString());
        }

        /**
         * 通知刷新订单列表
         */
        @JavascriptInterface
        public void goScoreMsg() {
            // Posts a refresh event for order lists; nothing is read from the page.
            EventBus.getDefault().post(new FindClothOrderListRefreshEvent());
        }

        /**
         * 跳转H5页面
         *
         * @param url
         */
        @JavascriptInterface
        public void goToHtml(String url) {
            // Opens the given address in a new web container through the /findcloth/web route; the
            // url is passed unchanged under the key url.
            Bundle extras = new Bundle();
            extras.putString("url", url);
            ARouterHelper.build("/findcloth/web")
                    .with(extras)
                    .navigation();
        }

        /**
         * 评分页面，接收评分
         *
         * @param score
         */
        @JavascriptInterface
        public void getBroScore(final String score) {
            // Hands the score string back to the screen that started this one, with RESULT_OK
            // under the key score, and then closes. setResult must come before finish for the
            // caller to receive the data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("testt", "getBroScore = " + score);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("score", score);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }

        /**
         * 接收IM未读消息数
         */
        @JavascriptInterface
        public void getIMUnReadNumList(String accids) {
            // Expects a JSON array of account ids, such as ["a1","b2"], and returns without
            // calling the page on blank input. Counts are looked up on the calling thread; the
            // list is then serialised as [{"accid":"a1","unreadNum":3},...] and passed to
            // callbackIMUnReadNumList.
            Log.e("UnReadNum", String.valueOf(accids));
            if (StringUtil.isBlank(accids)) {
                return;
            }
            List<String> accidList = JSON.parseArray(accids, String.class);
            List<IMUnreadNum> unreadNums = new ArrayList<>();
            for (String accid : accidList) {
                int unreadNum = NimIMChatUtil.getUnreadCountByAccount(accid);
                unreadNums.add(new IMUnreadNum(accid, unreadNum));
            }
            Log.e("UnReadNumCall", JSON.toJSONString(unreadNums));
            // loadUrl must run on the UI thread, so only this final step is posted there.
            FLWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webview.loadUrl(String.format("javascript:callbackIMUnReadNumList('%s')", escapeJsString(JSON.toJSONString(unreadNums))));
                }
            });
        }
    }

    /**
     * Pair of an account id and its unread count; its getters produce the accid and unreadNum keys
     * in the JSON the page receives.
     */
    public static class IMUnreadNum {
        private String accid;
        private int unreadNum;

        public IMUnreadNum(String accid, int unreadNum) {
            this.accid = accid;
            this.unreadNum = unreadNum;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }
    }

    /**
     * Payload parsed from page JSON by the IM bridge methods and serialised again as the params of
     * the goBroLeaveMsgByIM dispatch, where the constructor's handler reads it back. Fields map to
     * JSON keys through the accessors.
     */
    public static class FlIMInfo {
        private String accid;
        private String goodPrice;
        private String tradeContent;
        private String findOrderId;
        private String orderNo; //需求订单号
        private String bigImg;
        /**
         * Each of the three IM bridge methods overwrites this before dispatch, with false, with
         * true, or with the result of isBro, so any value the page sends here is replaced.
         */
        private boolean isFormBro;
        private String orderReceiveId;//接单Id
        private String rs; //留言来源(site_quote为报价单)

        //求购去留言添加字段
        private String isFromTrade;//是否来自求购，等于1则来自求购
        private String buyAmount;//购买量
        private String buyUnit;//购买量单位
        private String refTradeInfoId;//求购id

        private String intentSupplierId;

        public String getIntentSupplierId() {
            return intentSupplierId;
        }

        public void setIntentSupplierId(String intentSupplierId) {
            this.intentSupplierId = intentSupplierId;
        }

        /**
         * Compares against getRs rather than the field, so a null rs gives false without a
         * separate null check.
         */
        public boolean isFlQuote() {
            return "site_quote".equals(getRs());
        }

        public String getRs() {
            // Never returns null: a missing rs reads as an empty string.
            return rs == null ? "" : rs;
        }

        public void setRs(String rs) {
            this.rs = rs;
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderReceiveId() {
            return orderReceiveId;
        }

        public void setOrderReceiveId(String orderReceiveId) {
            this.orderReceiveId = orderReceiveId;
        }

        public String getFindOrderId() {
            return findOrderId;
        }

        public void setFindOrderId(String findOrderId) {
            this.findOrderId = findOrderId;
        }

        public String getTradeContent() {
            return tradeContent;
        }

        public void setTradeContent(String tradeContent) {
            this.tradeContent = tradeContent;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(String goodPrice) {
            this.goodPrice = goodPrice;
        }

        public boolean isFormBro() {
            return isFormBro;
        }

        public void setFormBro(boolean formBro) {
            isFormBro = formBro;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        /**
         * Read by isBro, which treats only "1" as true; any other value, null included, gives
         * false.
         */
        private String target;

        public boolean isBro() {
            return "1".equals(target);
        }

        public String getIsFromTrade() {
            return isFromTrade;
        }

        public void setIsFromTrade(String isFromTrade) {
            this.isFromTrade = isFromTrade;
        }

        public String getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(String buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getBuyUnit() {
            return buyUnit;
        }

        public void setBuyUnit(String buyUnit) {
            this.buyUnit = buyUnit;
        }

        public String getRefTradeInfoId() {
            return refTradeInfoId;
        }

        public void setRefTradeInfoId(String refTradeInfoId) {
            this.refTradeInfoId = refTradeInfoId;
        }
    }

    /**
     * Event carrying the order parsed in notifyFlOrderStatus; it is posted on the default bus.
     */
    public static class FlH5OrderStatusChangeEvent {
        private FindClothOrderInfo orderInfo;

        public FlH5OrderStatusChangeEvent(FindClothOrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public FindClothOrderInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(FindClothOrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    /**
     * For PHOTO_REQUEST results this completes the page's pending file chooser; other request
     * codes are left to the base class call. Only one callback is answered: the multi-file
     * mUploadMessageLarge when it is set, otherwise the single-file mUploadMessage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // With neither callback pending there is nothing to answer, so the result is dropped.
            if ((webViewHandler.mUploadMessage == null) && (webViewHandler.mUploadMessageLarge == null)) {
                return;
            }
            ArrayList<String> imgList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            // An empty pick still answers the chooser with null; a chooser that is never answered
            // stops the page from opening it again.
            if (imgList == null || imgList.isEmpty()) {
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, null);
                } else {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
                return;
            }

            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, imgList);
            } else if (webViewHandler.mUploadMessage != null) {
                // The single-file path compresses and returns only the first image, so three picks
                // return only imgList.get(0).
                if (resultCode == RESULT_OK) {
                    File imgPath = ImageCompressHelper.getCompressedFile(context, new File(imgList.get(0)));
                    Uri uri = Uri.fromFile(imgPath);
                    webViewHandler.mUploadMessage.onReceiveValue(uri);
                } else {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
            }
        } else if (requestCode == PHOTO_REQUEST) {
            // A cancelled or failed PHOTO_REQUEST also answers whichever callback is pending with
            // null.
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null);
            } else if (webViewHandler.mUploadMessage != null) {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        }
    }

    /**
     * Builds one Uri per path, each pointing at a compressed copy of the image, and passes the
     * array to mUploadMessageLarge. A non-OK result or a null or empty list passes null. A null
     * path leaves a null slot at its index, so [p1, null] gives [uri1, null].
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> imgList) {
        if (requestCode != PHOTO_REQUEST || webViewHandler.mUploadMessageLarge == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (imgList != null && !imgList.isEmpty()) {
                results = new Uri[imgList.size()];
                for (int i = 0; i < imgList.size(); i++) {
                    String path = imgList.get(i);
                    if (path != null) {
                        File file = ImageCompressHelper.getCompressedFile(context, new File(path));
                        results[i] = Uri.fromFile(file);
                    }
                }
            }
        }
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page trace begin is logged before super.onCreate and the end after it, so the
        // measured span covers exactly the base class setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // Same begin and end bracketing as onCreate, here around the base pause.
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
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch trace for resume is logged after the base call with false as its last flag;
        // the other launch traces in this class pass true and are logged before the base call.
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
}
