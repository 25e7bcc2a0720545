/*
 * Turns push messages into screen launches in two stages. The get…PendingIntent builders map a
 * PushMsgInfoV2 to an Intent whose extras carry a "goto" type plus ids, URLs or dates. Most of
 * these intents target the launcher class from getJumpClazz; later, jumpToGTActivity reads the
 * same Bundle, switches on "goto", opens the target through jumpNextActivity or TncUrlParseUtil,
 * and usually finishes the calling activity. Some builders skip that second stage and target a
 * detail screen directly, using StartActivity instead when the app has not started normally. The
 * PUSH_ACTIVITY_TYPE strings are the shared vocabulary, so a new type needs both a builder entry
 * and a switch case.
 */
package com.midarel.tnc.getui.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailActivity;
import com.cn.elvilix.findcloth.ui.FlFundRecordListActivity;
import com.cn.elvilix.module.base.util.HtmlToNativeRuleUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.lanmelia.base.ui.decoration.CompDecorationUseActivity;
import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.midarel.comp.ui.open.OpenCompanyAcceptActivity;
import com.midarel.comp.ui.open.OpenCompanyProgressActivity;
import com.midarel.exhibition.ui.ExhibitionWebViewActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pur.ui.detail.PurDetailActivity;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.pur.ui.pub.AddPurchaseActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.ProWebViewActivity;
import com.midarel.tnc.ui.push.LeaveMsgDetailActivity;
import com.midarel.tnc.ui.start.StartActivity;
import com.midarel.tnc.ui.start.WelComeActivity;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.my.CurtainOrderDetailActivity;
import com.brilaria.base.ui.my.MyTradeDetailActivity;

/**
 * 跳转 GetuiActivity
 */

public class GTJumpManager {
    /**
     * Name of the extra that holds the routing type; the methods below use the literal "goto"
     * instead of this constant, so the two must stay equal.
     */
    public static final String KEY_PUSH_ACTIVITY_TYPE = "goto";
    /**
     * Every constant below is written into "goto" by a builder and matched as a case label in
     * jumpToGTActivity, so the values must stay distinct, since duplicate case labels will not
     * compile.
     */
    public static final String PUSH_ACTIVITY_TYPE_COMMON = "common";//通用消息
    public static final String PUSH_ACTIVITY_TYPE_ACTIVE = "active";//活动
    public static final String PUSH_ACTIVITY_TYPE_SYSTEM = "system";//系统消息
    public static final String PUSH_ACTIVITY_TYPE_LEAVE_MSG = "leaveMsg";//留言消息
    public static final String PUSH_ACTIVITY_TYPE_PURCHASE = "purchase";//采购单详情
    public static final String PUSH_ACTIVITY_TYPE_PRODUCT = "product";//产品详情
    public static final String PUSH_ACTIVITY_TYPE_ORDER = "order";//交易单详情
    public static final String PUSH_ACTIVITY_TYPE_QUOTE = "quote";//报价单详情
    public static final String PUSH_ACTIVITY_TYPE_COMPANY = "company";//公司详情
    public static final String PUSH_ACTIVITY_TYPE_MAIN = "tnc_main";//首页
    public static final String PUSH_ACTIVITY_TYPE_FL_LEAVE_MSG_BRO = "fl_leave_msg_bro";      //留言消息_品牌商收到
    public static final String PUSH_ACTIVITY_TYPE_FL_LEAVE_MSG_PUR = "fl_leave_msg_pur";      //留言消息_采购商收到
    public static final String PUSH_ACTIVITY_TYPE_FL_COUPON = "fl_coupon";        //优惠券
    public static final String PUSH_ACTIVITY_TYPE_FL_ORDER_STATUS = "fl_order_status";         //采购单状态变更
    public static final String PUSH_ACTIVITY_TYPE_FL_SYSTEM = "fl_system";             //系统消息
    public static final String PUSH_ACTIVITY_TYPE_FL_NEW_PUR = "fl_new_pur";            //新采购单
    public static final String PUSH_ACTIVITY_TYPE_QUOTE_NEW = "quoteNew";            //采购单报价
    public static final String PUSH_ACTIVITY_TYPE_FL_FUND_STATUS = "fl_fund_status";          //资金变更
    public static final String PUSH_ACTIVITY_TYPE_FL_ACCOUNT_STATUS = "fl_account_status";       //账户变更
    public static final String PUSH_ACTIVITY_TYPE_FL_DELIVERY_ORDER = "fl_delivery_order";       //订单交货
    public static final String PUSH_ACTIVITY_TYPE_CERTIFY_PURCHASER = "certify_purchaser";         //采购商认证
    public static final String PUSH_ACTIVITY_TYPE_CERTIFY_FL_BRO = "certify_fl_bro";         //品牌商认证
    public static final String PUSH_ACTIVITY_TYPE_REJECT_PRODUCT = "rejectedProduct";   //产品被驳回
    public static final String PUSH_ACTIVITY_TYPE_REJECT_PURCHASE = "rejectedPurchase";  //采购单被驳回
    public static final String PUSH_ACTIVITY_TYPE_REJECT_CERT = "rejectedCert";      //认证被驳回
    public static final String PUSH_ACTIVITY_TYPE_REJECT_SHOP_DECO = "shop_deco";     //商铺装修被驳回
    public static final String PUSH_ACTIVITY_TYPE_SYSTEM_WEB = "systemWebView";  //系统消息_网页
    public static final String PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH = "systemDailyPush";  //系统消息_采购信息推送
    public static final String PUSH_ACTIVITY_TYPE_EXHIBITION = "systemExhibition";  //系统消息_数字会展
    public static final String PUSH_ACTIVITY_TYPE_LIVE = "systemLive";  //系统消息_看播

    /**
     * Dispatches on the "goto" extra; isAppNormalRunning is only passed on to jumpNextActivity or
     * parseUrlAndJump, and each case that opens a screen then finishes the calling activity.
     */
    public static void jumpToGTActivity(Activity activity, Bundle data, boolean isAppNormalRunning) {
        // With no Bundle, MainActivity opens without extras and the calling activity is not
        // finished.
        if (data == null) {
            CommonUtils.jumpTo(activity, MainActivity.class);
            return;
        }
        // A default of "" keeps the String switch from throwing when the key is missing; an empty
        // or unknown type lands in the default branch.
        String gotoType = data.getString("goto", "");
        // Only the FL_NEW_PUR case uses this value; other cases read their ids from the Bundle on
        // the target side.
        String id = data.getString("id", "");
        switch (gotoType) {
            case PUSH_ACTIVITY_TYPE_MAIN://首页
                jumpNextActivity(activity, MainActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_ACTIVE://活动
                // An activity message with a url is resolved by URL parsing; without one,
                // MainActivity opens with position 2, which is what getActiveMsgPendingIntent
                // produces when the message href is null.
                String url = data.getString("url");
                if (StringUtil.isNotBlank(url)) {
                    // Passes true here instead of isAppNormalRunning, unlike the other
                    // parseUrlAndJump calls.
                    TncUrlParseUtil.parseUrlAndJump(activity, data, true);
                } else {
                    data.putInt("position", 2);
                    jumpNextActivity(activity, MainActivity.class, data, isAppNormalRunning);
                }
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_COMMON://通用消息
            case PUSH_ACTIVITY_TYPE_SYSTEM_WEB: //系统消息-网页
                TncUrlParseUtil.parseUrlAndJump(activity, data, isAppNormalRunning);
                activity.finish();
                break;
            // Comes from getQuoteMsgPendingIntent when the quote message has an href and is
            // resolved from its "url" extra like a common message.
            case PUSH_ACTIVITY_TYPE_QUOTE_NEW: //采购单报价
                TncUrlParseUtil.parseUrlAndJump(activity, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_SYSTEM://系统消息
                // Reached from getSystemMsgPendingIntent when the message has no link;
                // MainActivity gets position 2 and subPosition 1 as int extras.
                data.putInt("position", 2);
                data.putInt("subPosition", 1);
                jumpNextActivity(activity, MainActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_LEAVE_MSG://留言消息
                jumpNextActivity(activity, LeaveMsgDetailActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_PURCHASE://采购详情
                jumpNextActivity(activity, PurDetailActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_PRODUCT://产品详情
                jumpNextActivity(activity, ProductDetailActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_ORDER://交易详情
                // Same curtainFlag rule as getOrderMsgPendingIntent, so the screen matches
                // whichever path delivers the order message.
                if ("1".equals(data.getString("curtainFlag"))) {
                    jumpNextActivity(activity, CurtainOrderDetailActivity.class, data, isAppNormalRunning);
                } else {
                    jumpNextActivity(activity, MyTradeDetailActivity.class, data, isAppNormalRunning);
                }
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_QUOTE://报价
                // Mirrors getQuoteMsgPendingIntent: no purchase id (null or "") opens the purchase
                // list, an id opens that purchase's quote list.
                if (TextUtils.isEmpty(data.getString("id"))) {//跳转我求购的报价列表
                    jumpNextActivity(activity, MyPurchaseListActivity.class, data, isAppNormalRunning);
                } else {// 跳转报价单列表
                    jumpNextActivity(activity, MyPurQuoteListActivity.class, data, isAppNormalRunning);
                }
                activity.finish();
                break;
            // The two leave-message types come from getFLMsgPendingIntent categories "7" and "8"
            // and are resolved from their "url" extra.
            case PUSH_ACTIVITY_TYPE_FL_LEAVE_MSG_PUR://留言消息_采购商收到
                //读取消息url
                data.putString("url", data.getString("url"));
                TncUrlParseUtil.parseUrlAndJump(activity, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_FL_LEAVE_MSG_BRO://留言消息_品牌商收到
                //读取消息url
                data.putString("url", data.getString("url"));
                TncUrlParseUtil.parseUrlAndJump(activity, data, isAppNormalRunning);
                activity.finish();
                break;
            // These four types carry the message href under "url", set by getFLMsgPendingIntent or
            // getCouponMsgPendingIntent, and TncUrlParseUtil picks the screen from it.
            case PUSH_ACTIVITY_TYPE_FL_COUPON://优惠券
            case PUSH_ACTIVITY_TYPE_FL_ORDER_STATUS://采购单状态变更
            case PUSH_ACTIVITY_TYPE_FL_SYSTEM://系统消息
            case PUSH_ACTIVITY_TYPE_FL_DELIVERY_ORDER://订单交货
                //读取消息url
                data.putString("url", data.getString("url"));
                TncUrlParseUtil.parseUrlAndJump(activity, data, isAppNormalRunning);
                activity.finish();
                break;
            // The id extra holds the message's ref id from getFLMsgPendingIntent; it is copied to
            // "findOrderId" before the purchase order detail opens.
            case PUSH_ACTIVITY_TYPE_FL_NEW_PUR://新采购单
                //读取采购单id
                data.putString("findOrderId", id);
                jumpNextActivity(activity, FlPurchaseOrderDetailActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            // No screen opens and the calling activity is not finished, so it stays on screen.
            case PUSH_ACTIVITY_TYPE_FL_ACCOUNT_STATUS://账户变更
            case PUSH_ACTIVITY_TYPE_LIVE: //看播
                // 不跳转
                break;
            // Arrives with a "date" extra cut from the message href by getPurListMsgPendingIntent
            // or getSystemMsgPendingIntent.
            case PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH://采购信息推送
                jumpNextActivity(activity, MyDailyPushPurListActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_FL_FUND_STATUS://资金变更
                jumpNextActivity(activity, FlFundRecordListActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            // Both certification types come from getCertifyMsgPendingIntent and are resolved from
            // the message href in "url".
            case PUSH_ACTIVITY_TYPE_CERTIFY_PURCHASER://采购商认证
            case PUSH_ACTIVITY_TYPE_CERTIFY_FL_BRO://品牌商认证
                //读取消息url
                data.putString("url", data.getString("url"));
                TncUrlParseUtil.parseUrlAndJump(activity, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_COMPANY: //公司详情
                jumpNextActivity(activity, CompanyDetailActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            // The "url" extra is either the exhibition link from the message or the default chosen
            // in getSystemMsgPendingIntent.
            case PUSH_ACTIVITY_TYPE_EXHIBITION: //数字会展
                jumpNextActivity(activity, ExhibitionWebViewActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_SHOP_DECO: // 商铺装修被驳回
                jumpNextActivity(activity, CompDecorationUseActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_PRODUCT: //产品被驳回
                jumpNextActivity(activity, ProductPostActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_PURCHASE: //采购单被驳回
                jumpNextActivity(activity, AddPurchaseActivity.class, data, isAppNormalRunning);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_CERT: //认证被驳回
                // Company status is read now, at jump time, and may differ from the status seen
                // when the notification was built; with no personal info it is "", which leads to
                // the progress screen.
                String companyStatus = LoginManager.getInstance().getPersonalInfo() == null ? "" : LoginManager.getInstance().getPersonalInfo().getCompStatus();
                // Status "1" opens the accept screen; any other status, including "", opens the
                // progress screen with companyStatus added to the extras.
                if ("1".equals(companyStatus)) {
                    jumpNextActivity(activity, OpenCompanyAcceptActivity.class, data, isAppNormalRunning);
                } else {
                    data.putString("companyStatus", companyStatus);
                    jumpNextActivity(activity, OpenCompanyProgressActivity.class, data, isAppNormalRunning);
                }
                activity.finish();
                break;
            default:
                // Also reached when "goto" is absent, for example from getFLMsgPendingIntent or
                // getCertifyMsgPendingIntent with an unmatched subcategory; it always uses
                // CommonUtils.jumpTo whatever isAppNormalRunning is.
                CommonUtils.jumpTo(activity, MainActivity.class, data);
                activity.finish();
                break;
        }
    }


    /**
     * 获取消息推送待跳转activity的Intent
     */
    public static Intent getPurListMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        // With a null message, or an href without "/buy/booklist", the result is a bare Intent
        // with no target class and no extras.
        Intent intent = new Intent();
        if (null == info) {
            return intent;
        }
        if (!StringUtil.isBlank(info.getMcsHref()) && info.getMcsHref().contains("/buy/booklist")) {
            Bundle data = new Bundle();
            data.putString("id", info.getSendId());
            data.putString("title", info.getMcsTitle());
            data.putString("url", info.getMcsHref());
            String date = "";
            // Splits on "date=": "/buy/booklist?date=abc" gives ["/buy/booklist?", "abc"], so date
            // is "abc". Any text after the value, such as "&k=v", stays in date. With no "date="
            // the array has one element and date stays "".
            String[] strings = info.getMcsHref().split("date=");
            if (strings.length > 1) {
                date = strings[1].trim();
            }
            data.putString("date", date);
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH);
            intent.setClass(context, getJumpClazz());
            intent.putExtras(data);
        }
        return intent;
    }

    /**
     * 获取消息推送待跳转activity的Intent
     */
    public static Intent getSystemMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        // A null message yields a bare Intent; every other path sets a target class.
        Intent intent = new Intent();
        if (null == info) {
            return intent;
        }
        Bundle data = new Bundle();
        // A blank link routes to the system-message tab via the SYSTEM type, carrying only "goto".
        if (StringUtil.isBlank(info.getMcsHref())) {//没有链接的,直接跳转到首页系统消息界面
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_SYSTEM);
            intent.setClass(context, getJumpClazz());
            intent.putExtras(data);
            return intent;
        }
        // The send id is stored under both "msgId" and "id".
        data.putString("msgId", info.getSendId());
        data.putString("id", info.getSendId());
        data.putString("title", info.getMcsTitle());
        data.putString("url", info.getMcsHref());
        String subMcsCategory = info.getSubMcsCategory();
        // Subcategory "24" sends the daily purchase push, with its date parsed from the href the
        // same way as in getPurListMsgPendingIntent.
        if ("24".equals(subMcsCategory)) {//需要跳转到采购信息推送页面
            String date = "";
            String[] strings = info.getMcsHref().split("date=");
            if (strings.length > 1) {
                date = strings[1].trim();
            }
            data.putString("date", date);
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH);
            intent.setClass(context, getJumpClazz());
        } else {
            // In-app "tncapp:" links are converted by HtmlToNativeRuleUtil, and the "pageroute"
            // query parameter picks the target.
            if (info.getMcsHref().startsWith("tncapp:")) {//跳转到app指定页面
                Uri uri = HtmlToNativeRuleUtil.getNewRuleUri(info.getMcsHref());
                // Without a usable pageroute, the StartActivity intent returns before any extras
                // are attached.
                if (uri == null || StringUtil.isBlank(uri.getQueryParameter("pageroute"))) {//任何地址都跳转到启动页
                    intent.setClass(context, StartActivity.class);
                    return intent;
                }
                // "push_event" opens the home screen through the MAIN type.
                if ("push_event".equals(uri.getQueryParameter("pageroute"))) {//首页
                    data.putString("goto", PUSH_ACTIVITY_TYPE_MAIN);
                    intent.setClass(context, getJumpClazz());
                    intent.putExtras(data);
                    return intent;
                } else if ("CloudExihibition".equals(uri.getQueryParameter("pageroute"))) {//数字展会
                    String exb_url = uri.getQueryParameter("url");
                    // A missing url parameter falls back to the default exhibition home link.
                    if (StringUtil.isBlank(exb_url)) {//默认数字展会首页链接
                        exb_url = "https://cloud.exhibition.example/m/";
                    }
                    String exb_route = uri.getQueryParameter("exhibitionRoute");
                    if (!TextUtils.isEmpty(exb_route)) {
                        //具体哪个数字展会
                        if ("exhibitionDetail".equals(exb_route)) {
                            String exb_id = uri.getQueryParameter("exhibitionId");
                            SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", exb_id);
                        }
                    }
                    // Replaces the tncapp link stored under "url" earlier, so the exhibition
                    // screen gets a web URL.
                    data.putString("url", exb_url);
                    data.putString("goto", PUSH_ACTIVITY_TYPE_EXHIBITION);
                    // Extras for this branch are attached by the shared putExtras at the end.
                    intent.setClass(context, getJumpClazz());
                } else {//默认跳转系统消息web
                    data.putString("goto", PUSH_ACTIVITY_TYPE_SYSTEM_WEB);
                    intent.setClass(context, getJumpClazz());
                    intent.putExtras(data);
                }
            } else if (info.getMcsHref().contains("https://cloud.exhibition.example/m/")) {//跳转到数字展会
                String exb_url = info.getMcsHref();
                // The substring test only gates parsing; the eId query value is stored only when
                // it is non-empty.
                if (exb_url.contains("eId")) {
                    Uri exb_uri = Uri.parse(exb_url);
                    String exb_id = exb_uri.getQueryParameter("eId");
                    if (!TextUtils.isEmpty(exb_id)) {
                        SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", exb_id);
                    }
                }
                data.putString("url", exb_url);
                data.putString("goto", PUSH_ACTIVITY_TYPE_EXHIBITION);
                intent.setClass(context, getJumpClazz());
            } else {
                //默认跳转系统消息web
                data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_SYSTEM_WEB);
                intent.setClass(context, getJumpClazz());
            }
        }
        // Attaches the extras for every branch that did not return early.
        intent.putExtras(data);
        return intent;
    }

    /**
     * 获取消息推送待跳转activity的Intent
     */
    public static Intent getOtherSystemMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        // Unlike the other builders, this returns null when the message has no href, so callers
        // must check for null.
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("msgId", info.getSendId());
        // App state is read when the intent is built: normal start targets the web page directly,
        // otherwise StartActivity.
        boolean isAppNormalRunning = CacheDataManager.getInstance().isAppNormalStart();
        if (StringUtil.isNotBlank(info.getMcsHref())) {
            data.putString("title", info.getMcsTitle());
            data.putString("url", info.getMcsHref());
            // The share title is taken from the message title.
            ShareInfo mShareInfo = new ShareInfo();
            mShareInfo.setShareTitle(info.getMcsTitle());
            data.putParcelable("shareInfo", mShareInfo);
            intent.putExtras(data);
            intent.setClass(context, isAppNormalRunning ? ProWebViewActivity.class : StartActivity.class);
        } else {
            return null;
        }
        return intent;
    }

    /**
     * 获取消息推送待跳转activity的Intent
     */
    public static Intent getOrderMsgPendingIntent(Context context, PushMsgInfoV2 info, String companyType, String curtainFlag) {
        // Targets the order detail screen directly, or StartActivity when the app has not started
        // normally; "goto" and "curtainFlag" are set to the values the ORDER case of
        // jumpToGTActivity checks.
        Intent intent = new Intent();
        Bundle data = new Bundle();
        boolean isAppNormalRunning = CacheDataManager.getInstance().isAppNormalStart();
        data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_ORDER);
        data.putString("orderId", info.getMcsRefId());
        // companyType "seller" gives userType 2; anything else, null included, gives 1.
        data.putInt("userType", "seller".equals(companyType) ? 2 : 1);
        data.putString("curtainFlag", curtainFlag);
        intent.putExtras(data);
        if ("1".equals(curtainFlag)) {
            intent.setClass(context, isAppNormalRunning ? CurtainOrderDetailActivity.class : StartActivity.class);
        } else {
            intent.setClass(context, isAppNormalRunning ? MyTradeDetailActivity.class : StartActivity.class);
        }
        return intent;
    }

    /**
     * Always goes through the launcher class; a null href makes the ACTIVE case open MainActivity
     * at position 2 instead of parsing a URL.
     */
    public static Intent getActiveMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_ACTIVE);
        data.putString("url", info.getMcsHref());
        data.putString("title", info.getMcsTitle());
        intent.putExtras(data);
        intent.setClass(context, getJumpClazz());
        return intent;
    }

    /**
     * Picks the target by subcategory; an unmatched subcategory returns a bare Intent, because the
     * Bundle holding msgId is never attached.
     */
    public static Intent getLeaveMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("msgId", info.getSendId());
        boolean isAppNormalRunning = CacheDataManager.getInstance().isAppNormalStart();
        String subMcsCategory = info.getSubMcsCategory();
        if ("message".equals(subMcsCategory)) {//留言，将跳转到留言详情页面
            data.putString("id", info.getMcsRefId());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_LEAVE_MSG);
            intent.setClass(context, isAppNormalRunning ? LeaveMsgDetailActivity.class : StartActivity.class);
            intent.putExtras(data);
            return intent;
        } else if ("rejected-businessLicense".equals(subMcsCategory) || "rejected-id".equals(subMcsCategory)) {//认证未通过
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_REJECT_CERT);
            String companyStatus = LoginManager.getInstance().getPersonalInfo() == null ? "" : LoginManager.getInstance().getPersonalInfo().getCompStatus();
            if ("1".equals(companyStatus)) {
                intent.setClass(context, isAppNormalRunning ? OpenCompanyAcceptActivity.class : StartActivity.class);
            } else {
                data.putString("companyStatus", companyStatus);
                intent.setClass(context, isAppNormalRunning ? OpenCompanyProgressActivity.class : StartActivity.class);
            }
            intent.putExtras(data);
            return intent;
        } else if ("rejected-product".equals(subMcsCategory)) {//被驳回的产品
            // The rejected product id travels as "productId", while the purchase and shop cases
            // use "tradeInfoId" and "id".
            data.putString("productId", info.getMcsRefId());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_REJECT_PRODUCT);
            intent.setClass(context, isAppNormalRunning ? ProductPostActivity.class : StartActivity.class);
            intent.putExtras(data);
            return intent;
        } else if ("rejected-buy".equals(subMcsCategory)) {//被驳回的采购单
            data.putString("tradeInfoId", info.getMcsRefId());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_REJECT_PURCHASE);
            intent.setClass(context, isAppNormalRunning ? AddPurchaseActivity.class : StartActivity.class);
            intent.putExtras(data);
            return intent;
        } else if ("rejected-shopDiy".equals(subMcsCategory)) { // 商铺装修被驳回
            data.putString("id", info.getMcsRefId());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_REJECT_SHOP_DECO);
            intent.setClass(context, isAppNormalRunning ? CompDecorationUseActivity.class : StartActivity.class);
            intent.putExtras(data);
            return intent;
        } else if ("score".equals(subMcsCategory)) {//积分，按通用消息跳转链接
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_COMMON);
            intent.putExtras(data);
            intent.setClass(context, getJumpClazz());
            return intent;
        }
        return intent;
    }

    /**
     * 获取消息推送待跳转activity的Intent
     */
    public static Intent getQuoteMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        String mcsHref = info.getMcsHref();
        Intent intent = new Intent();
        Bundle data = new Bundle();
        // With no href, the intent targets a list screen directly and is marked with isMsg true.
        if (TextUtils.isEmpty(mcsHref)) {
            boolean isAppNormalRunning = CacheDataManager.getInstance().isAppNormalStart();
            data.putBoolean("isMsg", true);//消息推送传递
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_QUOTE);
            if (TextUtils.isEmpty(info.getMcsRefId())) {//采购单id为空，跳转我求购的列表
                // subPosition is stored here as the String "1", while the SYSTEM case stores
                // subPosition as an int.
                data.putString("subPosition", "1");
                intent.putExtras(data);
                intent.setClass(context, isAppNormalRunning ? MyPurchaseListActivity.class : StartActivity.class);
            } else {// 采购单id不为空，跳转报价单列表
                data.putString("id", info.getMcsRefId());
                intent.putExtras(data);
                intent.setClass(context, isAppNormalRunning ? MyPurQuoteListActivity.class : StartActivity.class);
            }
        } else {
            // With an href, the message is resolved from its URL through the launcher class as
            // quoteNew.
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_QUOTE_NEW);
            data.putString("url", mcsHref);
            intent.putExtras(data);
            intent.setClass(context, getJumpClazz());
        }
        return intent;
    }

    /**
     * 获取找布消息推送待跳转activity的Intent
     */
    public static Intent getFLMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        // Maps subcategories "1" to "8" to FL types; only "1", "2", "6", "7" and "8" carry the
        // href. Any other value leaves "goto" unset, and the default case opens MainActivity.
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("msgId", info.getSendId());
        data.putString("id", info.getMcsRefId());
        if ("1".equals(info.getSubMcsCategory())) {
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_SYSTEM);
        } else if ("2".equals(info.getSubMcsCategory())) {
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_ORDER_STATUS);
        } else if ("3".equals(info.getSubMcsCategory())) {
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_NEW_PUR);
        } else if ("4".equals(info.getSubMcsCategory())) {
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_FUND_STATUS);
        } else if ("5".equals(info.getSubMcsCategory())) {
            // Account status messages open nothing in jumpToGTActivity.
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_ACCOUNT_STATUS);
        } else if ("6".equals(info.getSubMcsCategory())) {
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_DELIVERY_ORDER);
        } else if ("8".equals(info.getSubMcsCategory())) {
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_LEAVE_MSG_BRO);
        } else if ("7".equals(info.getSubMcsCategory())) {
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_LEAVE_MSG_PUR);
        }
        intent.setClass(context, getJumpClazz());
        intent.putExtras(data);
        return intent;
    }

    /**
     * 获取认证消息推送待跳转activity的Intent
     */
    public static Intent getCertifyMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("msgId", info.getSendId());
        data.putString("id", info.getMcsRefId());
        data.putString("url", info.getMcsHref());
        // A null subcategory becomes "" so the String switch does not throw.
        switch (info.getSubMcsCategory() == null ? "" : info.getSubMcsCategory()) {
            // "1" and "2" map to brand certification and "3" and "4" to purchaser certification;
            // other values leave "goto" unset.
            case "1":
            case "2":
                data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_CERTIFY_FL_BRO);
                break;
            case "3":
            case "4":
                data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_CERTIFY_PURCHASER);
                break;
        }
        intent.setClass(context, getJumpClazz());
        intent.putExtras(data);
        return intent;
    }

    /**
     * 获取优惠券消息推送待跳转activity的Intent
     */
    public static Intent getCouponMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        // Always routed through the launcher class as a coupon message resolved from its href.
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_FL_COUPON);
        data.putString("url", info.getMcsHref());
        intent.putExtras(data);
        intent.setClass(context, getJumpClazz());
        return intent;
    }

    /**
     * 获取签到消息推送待跳转activity的Intent
     */
    public static Intent getScoreSignMsgPendingIntent(Context context, PushMsgInfoV2 info) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("msgId", info.getSendId());
        // Only "score" messages get a target; any other subcategory returns a bare Intent.
        if ("score".equals(info.getSubMcsCategory())) {//签到
            data.putString("url", info.getMcsHref());
            data.putString("goto", GTJumpManager.PUSH_ACTIVITY_TYPE_COMMON);
            intent.putExtras(data);
            intent.setClass(context, getJumpClazz());
        }
        return intent;
    }

    /**
     * Checks the app state at each call: WelComeActivity after a normal start, StartActivity
     * otherwise.
     */
    public static Class<? extends Activity> getJumpClazz() {
        return CacheDataManager.getInstance().isAppNormalStart() ? WelComeActivity.class : StartActivity.class;
    }

    /**
     * The flag chooses between CommonUtils.jumpToActivities and CommonUtils.jumpTo; both receive
     * the same class and Bundle.
     */
    private static void jumpNextActivity(final Context context, Class<? extends Activity> cls, Bundle bundle, boolean isAppNormalRunning) {
        if (isAppNormalRunning) {
            CommonUtils.jumpToActivities(context, cls, bundle);
        } else {
            CommonUtils.jumpTo(context, cls, bundle);
        }
    }
}
