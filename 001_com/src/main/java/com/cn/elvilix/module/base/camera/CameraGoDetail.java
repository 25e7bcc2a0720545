/*
 * Routes a scanned code or link string to the screen that matches it. goDetail trims the input,
 * hands app-scheme links to TncUrlParseUtil, returns digit-only text to the calling activity as a
 * scan result, and sorts web links by substring tests in a fixed order, so earlier, more specific
 * patterns win. parseUrlOld handles the older link shapes. It pulls an id out of the URL by
 * splitting and passes it to jumpToActivityWithRoutePath, which either starts the activity class
 * registered for a route or navigates through ARouterHelper. For unrecognised hosts it asks the
 * server which shop owns the URL and falls back to a web page.
 */
package com.cn.elvilix.module.base.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CameraGoDetail {

    /**
     * Null input becomes the empty string, so the trim and every pattern test below work on a
     * non-null value.
     */
    public static void goDetail(final Activity activity, String rs) {
        if (rs == null) {
            rs = "";
        }
        rs = rs.trim();
        // App-scheme links are checked first, so they reach TncUrlParseUtil even when the rest of
        // the text would match a later rule.
        if (rs != null && rs.startsWith("tncapp://m.elvilix.com.cn")) {
            TncUrlParseUtil.parseUrlAndJump(activity, rs);
        } else {
            // Text that passes the digit-only check is treated as a barcode and handed back to the
            // caller instead of being opened.
            if (JackRexUtil.checkRE("[0-9]*", rs)) {
                handleBarCode(activity, rs);
            } else {
                // The link needs both an http or https m. host on one of the two site domains and
                // the live path. The page opens only when the text also has a liveId= part.
                if (rs.matches("https?://m\\.(elvilix\\.com\\.cn|qfc\\.cn)/.*") && rs.contains("fzzb/fclive")) {
                    String[] ar = rs.split("liveId=");
                    if (ar.length > 1) {
                        String liveId = ar[1];
                        final Bundle bundle = new Bundle();
                        bundle.putString("title", "直播专题");
                        bundle.putString("url", rs);
                        CommonUtils.jumpTo(activity, QfcWebViewActivity.class, bundle);
                    }
                } else if (rs.contains("m.elvilix.com.cn/app/orderPay/pay") || rs.contains("m.qfc.cn/app/orderPay/pay")) {
                    // Payment links open in the page web view with isTitleChange set to true and
                    // no fixed title.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", rs);
                    bundle.putBoolean("isTitleChange", true);
                    ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
                } else if (rs.contains("m.elvilix.com.cn/study/live/detailPage") || rs.contains("m.qfc.cn/study/live/detailPage")) {
                    //教育专题
                    Bundle bundle = new Bundle();
                    // This test comes before the broader study test below, which would also match
                    // these detailPage URLs.
                    bundle.putString("title", "全球纺织网大讲堂");
                    bundle.putString("url", rs);
                    ARouterHelper.build("/activity_main/edu_webView").with(bundle).navigation();
                } else if (rs.contains("m.elvilix.com.cn/study") || rs.contains("m.qfc.cn/study")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "全球纺织网大讲堂");
                    bundle.putString("url", rs);
                    ARouterHelper.build("/activity_main/edu_webView").with(bundle).navigation();
                } else if ((rs.contains("m.elvilix.com.cn/products") || rs.contains("m.qfc.cn/products")) && rs.contains("detail-")) {
                    // For a URL ending in products/detail-123.htm, splitting on detail- and then
                    // on .htm leaves 123 as the id. The .htm argument is a regex, so its dot
                    // matches any character.
                    String[] ar = rs.split("detail-");
                    ar = ar[1].split(".htm");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ar[0]);
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                } else if (rs.contains("m.elvilix.com.cn/company") || rs.contains("m.qfc.cn/company")) {
                    String[] ars = rs.split("company/d");
                    try {
                        Bundle bundle = new Bundle();
                        // The id is the data= query value up to the next &. Without data=, it is
                        // the text after company/d with slashes removed, so company/d456/ gives
                        // 456. If the URL has neither part, indexing throws, the catch swallows
                        // the exception and nothing opens.
                        bundle.putString("id", rs.contains("data=") ? rs.split("data=")[1].split("&")[0] : ars[1].replace("/", ""));
                        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (rs.contains("/findcloth/detail")) {
                    // Detail links are tested before the broader findcloth page below, so they
                    // take the native route through parseUrlOld.
                    Bundle bundle = new Bundle();
                    parseUrlOld(rs, activity, bundle);
                } else if (rs.contains("m.elvilix.com.cn/findcloth")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", rs);
                    ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                } else if (rs.contains("/buyoffer/detail-qfc")) {
                    Bundle bdl = new Bundle();
                    parseUrlOld(rs, activity, bdl);
                } else {
                    // Any other non-numeric text only shows a short toast saying the code is not a
                    // valid product or shop code.
                    Toast.makeText(activity, "不是有效的产品或商铺二维码", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * When isStartApp is set, this starts the activity class registered for the route through
     * CommonUtils and does nothing if the route has no class. Otherwise it navigates through
     * ARouterHelper. A null bundle selects the overload without extras.
     */
    private static void jumpToActivityWithRoutePath(Context context, String routePath, Bundle bundle, boolean isStartApp) {

        if (isStartApp) {
            if (ARouterHelper.getActivityClazz(routePath) == null) {
                return;
            }
            if (bundle != null) {
                CommonUtils.jumpToActivities(context, ARouterHelper.getActivityClazz(routePath), bundle);
            } else {
                CommonUtils.jumpToActivities(context, ARouterHelper.getActivityClazz(routePath));
            }
        } else {
            if (bundle != null) {
                ARouterHelper.build(routePath).with(bundle).navigation();
            } else {
                ARouterHelper.build(routePath).navigation();
            }
        }
    }

    /**
     * Puts the scanned text under scanResult in a result intent and sets it on the activity as
     * RESULT_OK.
     */
    private static void handleBarCode(Activity activity, String result) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("scanResult", result);
        resultIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * 根据url处理跳转
     *
     * @param url     要处理的url
     * @param context context
     */
    public static void parseUrlOld(final String url, final Context context, final Bundle bundle) {
        // Delegates with isStartApp false, so every target opens through router navigation.
        parseUrlOld(url, context, bundle, false);
    }

    /**
     * 根据url处理跳转
     *
     * @param url        要处理的url
     * @param context    context
     * @param isStartApp 是否是直接启动应用
     */
    public static void parseUrlOld(final String url, final Context context, final Bundle bundle, boolean isStartApp) {

        //产品详情
        if (url.contains("products/detail-")) {
            // The three product patterns are tried in this order. Each takes the text after its
            // marker and before .htm as the id, so product-d789.htm yields 789.
            String[] ar = url.split("detail-");
            ar = ar[1].split(".htm");
            Bundle bdl = new Bundle();
            bdl.putString("id", ar[0]);
            jumpToActivityWithRoutePath(context, "/activity_product/detail", bdl, isStartApp);
            //产品详情
        } else if (url.contains("product/d")) {
            String[] ar = url.split("product/d");
            ar = ar[1].split(".htm");
            Bundle bdl = new Bundle();
            bdl.putString("id", ar[0]);
            jumpToActivityWithRoutePath(context, "/activity_product/detail", bdl, isStartApp);
            //产品详情
        } else if (url.contains("product-d")) {
            String[] ar = url.split("product-d");
            ar = ar[1].split(".htm");
            Bundle bdl = new Bundle();
            bdl.putString("id", ar[0]);
            jumpToActivityWithRoutePath(context, "/activity_product/detail", bdl, isStartApp);
            //商铺
        } else if (url.contains("/company/d")) {
            // For a shop URL such as company/d456/about, the id is the first path segment after
            // company/d, here 456.
            String[] ar = url.split("company/d");
            ar = ar[1].split("/");
            Bundle bdl = new Bundle();
            bdl.putString("id", ar[0]);
            jumpToActivityWithRoutePath(context, "/activity_company/detail", bdl, isStartApp);

        } else if (url.contains("https://tnccloud.yifangjia.com/m/")) {
            //交易平台
            final Bundle bdl = new Bundle();

            // An eId query value is saved in shared preferences as exhibitionId before the
            // exhibition web page opens. An empty value leaves the stored one untouched.
            if (url.contains("eId")) {
                Uri uri = Uri.parse(url);
                String exhibitionId = uri.getQueryParameter("eId");
                if (!TextUtils.isEmpty(exhibitionId)) {
                    SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", exhibitionId);
                }

            }
            bdl.putString("url", url);
            jumpToActivityWithRoutePath(context, "/exhibition/web", bdl, isStartApp);

        } else if (!url.startsWith("tel:")
                && !url.contains("//m.")
                && !url.contains("//my.")
                && !url.contains("//ml.")
                && !url.contains("//www.")
                && !url.contains("//pb.")
                && !url.contains("//member.")
                && !url.contains("//img.qfc")
                && !url.contains("//img.tnc")
                ) {
            // A link is sent here when it is not tel: and none of the listed host prefixes appear
            // in it; it is treated as a possible custom shop address. The server lookup runs on
            // the io scheduler, and its result is handled on the main thread with a progress
            // indicator.
            AppConfigManager.getInstance().getMainService().getCompIdByUrl(url)
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String json) {
                            // A non-blank shopId opens the shop page. A blank one opens the
                            // generic web view with the caller's bundle unchanged.
                            String shopId = JSON.parseObject(json).getString("shopId");
                            if (CommonUtils.isNotBlank(shopId)) {
                                //商铺
                                Bundle bdl = new Bundle();
                                bdl.putString("id", shopId);
                                jumpToActivityWithRoutePath(context, "/activity_company/detail", bdl, isStartApp);
                            } else {
                                jumpToActivityWithRoutePath(context, "/activity_main/pro_webView", bundle, isStartApp);
                            }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup falls back to the same generic web view with the
                            // caller's bundle.
                            jumpToActivityWithRoutePath(context, "/activity_main/pro_webView", bundle, isStartApp);
                        }
                    }, context, true)
                    );

        } else if (url.contains("/buyoffer/detail-qfc-")) {
            String[] ar = url.split("/buyoffer/detail-qfc-");
            String tradeInfoId;
            // The trade id ends at .htm if present, otherwise at the next slash, otherwise it is
            // left empty. For example, detail-qfc-55.htm gives 55.
            if (ar[1].contains(".htm")) {
                tradeInfoId = ar[1].split(".htm")[0];
            } else if (ar[1].contains("/")) {
                tradeInfoId = ar[1].split("/")[0];
            } else {
                tradeInfoId = "";
            }
            Bundle bdl = new Bundle();
            bdl.putString("tradeInfoId", tradeInfoId);
            jumpToActivityWithRoutePath(context, "/activity_purchase/purchase_detail", bdl, isStartApp);
            //findcloth Web 采购详情
        } else if (url.contains("/findcloth/detail")) {
            // Everything after /findcloth/detail- becomes the order id, including any query string
            // that follows it.
            String[] split = url.split("/findcloth/detail-");
            String findOrderId = split[1];
            Bundle bdl = new Bundle();
            bdl.putString("findOrderId", findOrderId);
            bdl.putBoolean("isPurchase", true);
            jumpToActivityWithRoutePath(context, "/findcloth/purchase_order_detail_for_support", bdl, isStartApp);

        } else if (url.contains("elvilix.com.cn/activity/product/apply")) {
            jumpToActivityWithRoutePath(context, "/active/activity_list", null, isStartApp);

        } else if (url.contains("elvilix.com.cn/im/proxy")) {
            // The chat account is the trimmed text after accid=. startChatTrack is used on app
            // launch and startChat otherwise, and nothing happens when the URL has no accid= part.
            String[] split = url.split("accid=");
            if (split.length > 1) {
                String accid = split[1].trim();
                if (isStartApp) {
                    NimIMChatUtil.startChatTrack(context, accid);
                } else {
                    NimIMChatUtil.startChat(context, accid);
                }
            }
        } else if (url.contains("m.globaltextiles.com/download")) {
            //直接调启系统浏览器打开H5页面
            Intent intent = new Intent();
            // Download links leave the app through an ACTION_VIEW intent rather than opening in an
            // in-app page.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        } else {
            //广告
            if (1 == bundle.getInt("shareType", 0)) {
                jumpToActivityWithRoutePath(context, "/activity_main/adv_webView", bundle, isStartApp);
            } else {
                jumpToActivityWithRoutePath(context, "/activity_main/pro_webView", bundle, isStartApp);
            }
        }
    }


}
